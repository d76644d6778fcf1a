/*
 * Runs a hold-to-record screen for a voice introduction. Pressing the record button checks
 * permissions, then starts an AudioRecorder. Releasing after more than 5 seconds completes the
 * recording; a shorter hold cancels it. The recorder callback stores the file and its length and
 * switches to the done panel, while a Timer counts seconds on the UI thread. From the done panel
 * the user can play the recording through MessageAudioControl, re-record, or upload it through
 * ProfilePresenter. Upload success in showAvatarUrl finishes the activity with RESULT_OK.
 * hasUnsavedRecord decides whether leaving shows a confirmation dialog.
 */
package com.lannevel.poros.pro.activity.user

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.Toast
import com.lannevel.base.utils.ToastCompat
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.user.social.RandomVoiceViewModel
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.dialog2.CommonDialogFragment
import com.lannevel.poros.pro.dialog2.ConfirmListener
import com.lannevel.poros.pro.dialog2.DialogBuilder
import com.lannevel.poros.pro.entity.PorosUserInfo
import com.lannevel.poros.pro.entity.RandomVoiceBean
import com.lannevel.poros.pro.feed.profile.PhotoView
import com.lannevel.poros.pro.feed.profile.ProfilePresenter
import com.lannevel.poros.pro.utils.ClickUtils
import com.lannevel.poros.pro.utils.UserManager
import com.netease.lava.nertc.sdk.NERtc
import com.netease.nim.uikit.R as NimR
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nim.uikit.business.session.audio.MessageAudioControl
import com.netease.nim.uikit.common.media.audioplayer.BaseAudioControl
import com.netease.nim.uikit.common.media.audioplayer.Playable
import com.netease.nim.uikit.common.util.sys.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import com.netease.nim.uikit.support.permission.MPermission
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionDenied
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionGranted
import com.netease.nim.uikit.support.permission.annotation.OnMPermissionNeverAskAgain
import com.netease.nimlib.sdk.media.record.AudioRecorder
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback
import com.netease.nimlib.sdk.media.record.RecordType
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import java.io.File
import java.util.Timer
import java.util.TimerTask

class UserSoundRecordActivity : PorosBaseActivity(), PhotoView, View.OnClickListener {
    /**
     * Each view getter calls findViewById on every access, and the non-null assertion throws if
     * the layout lacks that id.
     */
    private val iv_back: ImageView get() = findViewById(R.id.iv_back)!!
    private val iv_record: ImageView get() = findViewById(R.id.iv_record)!!
    private val iv_record_anim: ImageView get() = findViewById(R.id.iv_record_anim)!!
    private val iv_rerecord: ImageView get() = findViewById(R.id.iv_rerecord)!!
    private val iv_play: ImageView get() = findViewById(R.id.iv_play)!!
    private val iv_save: ImageView get() = findViewById(R.id.iv_save)!!
    private val tv_change: TextView get() = findViewById(R.id.tv_change)!!
    private val tv_voice_intro: TextView get() = findViewById(R.id.tv_voice_intro)!!
    private val tv_record_time: TextView get() = findViewById(R.id.tv_record_time)!!
    private val tv_play_time: TextView get() = findViewById(R.id.tv_play_time)!!
    private val cl_record: ConstraintLayout get() = findViewById(R.id.cl_record)!!
    private val cl_record_done: ConstraintLayout get() = findViewById(R.id.cl_record_done)!!
    /**
     * Overwritten by readExtras; it only selects which upload-success toast text is shown.
     */
    private var achievePrize = true
    private var audioRecorder: AudioRecorder? = null

    // 录音相关
    private var recordPressed = false
    /**
     * Set by onRecordSuccess and cleared by re-record; saveRecording and playback do nothing while
     * it is null.
     */
    private var recordedFile: File? = null
    /**
     * Length reported by the recorder, passed unchanged as the audio message duration for
     * playback.
     */
    private var recordDuration: Long = 0

    // 随机语音文案
    private var randomVoiceViewModel: RandomVoiceViewModel? = null

    // 用来存储 ACTION_DOWN 的时间
    private var pressStartTime: Long = 0

    // 用来存储 ACTION_UP 的时间
    private var pressEndTime: Long = 0
    private var countdownTimer: Timer? = null
    private var countdownTask: TimerTask? = null
    /**
     * Timer tick count; stopCountdown resets it to 0 while recordedSeconds keeps the last shown
     * value.
     */
    private var elapsedSeconds = 0

    /**
     * Passed to AudioRecorder as its time limit and also used to stop the on-screen counter.
     */
    var maxRecordSeconds: Int = 60
        get() {
            return field
        }
        private set

    /**
     * Last counted second, shown on the play label after recording ends.
     */
    private var recordedSeconds = 0
    private var fromPage: String? = null
    private var hasUnsavedRecord = false
    private val recordCallback: IAudioRecordCallback = object : IAudioRecordCallback {
        override fun onRecordReady() {
        }

        override fun onRecordStart(audioFile: File, recordType: RecordType) {
            // Set even when the finger was already lifted, so a later cancel or failure still sees
            // a live recording.
            recordingActive = true
            // The recording UI starts only if the press is still held when the recorder reports
            // that it has started.
            if (!recordPressed) {
                return
            }
            onRecordStarted()
        }

        override fun onRecordSuccess(audioFile: File, audioLength: Long, recordType: RecordType) {
            recordedFile = audioFile
            recordDuration = audioLength
            resetRecordViews()
        }

        override fun onRecordFail() {
            // Failures arriving after stopRecording or cancelRecording cleared the flag are
            // silent.
            if (!recordingActive) {
                return
            }
            ToastHelper2.showStringRes(R.string.record_audio_failed)
        }

        override fun onRecordCancel() {
        }

        override fun onRecordReachedMaxTime(maxTime: Int) {
            // Clearing the press flag and calling handleEndRecord(true, maxTime) lets the recorder
            // finish at its limit; the result comes back through these callbacks.
            recordPressed = false
            if (audioRecorder != null) {
                audioRecorder!!.handleEndRecord(true, maxTime)
            }
        }
    }

    private fun showPlaybackProgress(progress: Long) {
        // Whole seconds are computed from the playback progress, and the label update is posted
        // with runOnUiThread so the view is touched on the main thread.
        val second = TimeUtil.getSecondsByMilliseconds(progress).toInt()
        runOnUiThread {
            updateTimerText(second)
        }
    }

    private fun updateTimerText(seconds: Int) {
        // For example, 3 shows "3s"; a negative value blanks the label.
        if (seconds >= 0) {
            tv_play_time.text = "${seconds}s"
        } else {
            tv_play_time.text = ""
        }
    }

    /**
     * Swaps the play button background between the animated drawable while playing and the static
     * play icon when playback ends.
     */
    private val audioControlListener: BaseAudioControl.AudioControlListener = object : BaseAudioControl.AudioControlListener {
        override fun onAudioControllerReady(playable: Playable) {
            iv_play.setBackgroundResource(R.drawable.audio_play_anim)
        }

        override fun updatePlayingProgress(playable: Playable, progress: Long) {
            // 更新播放进度
            showPlaybackProgress(progress)
        }

        override fun onEndPlay(playable: Playable) {
            // 播放结束，恢复原始状态
            iv_play.setBackgroundResource(R.drawable.ic_record_play)
        }
    }
    /**
     * Created and attached in initView; its upload result arrives in showAvatarUrl, and it is
     * cleared in onDestroy.
     */
    private var voiceUploader: ProfilePresenter? = null
    /**
     * True from the recorder's start callback until stopRecording or cancelRecording; it guards
     * cancelRecording and the failure toast.
     */
    private var recordingActive = false

    /**
     * 显示退出确认弹窗
     */
    private fun showExitConfirmDialog() {
        // Confirm stops playback and finishes without uploading; cancel only logs an event and
        // keeps the screen.
        val builder = DialogBuilder()
        builder.setCancelText("取消")
        builder.setConfirmText("确定")
        builder.setTitle("提示")
        builder.setDesc("已有录制好的语音哦，退出将会清除当前语音，是否确认退出")
        builder.setListener(object : ConfirmListener {
            override fun onConfirm() {
                StatisticsReporter.logEvent("pro_b_record_voice_tag_button_click")
                MessageAudioControl.getInstance().stopAudio()
                finish()
            }

            override fun onCancel() {
                StatisticsReporter.logEvent("pro_b_record_voice_tag_cancel_button_click")
            }
        })
        builder.build().show(supportFragmentManager, CommonDialogFragment::class.java.simpleName)
    }

    /**
     * 取消当前录音
     */
    private fun cancelRecording() {
        // The keep-screen-on flag is cleared even when nothing is recording, before the early
        // return.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        if (!recordingActive) {
            return
        }
        recordingActive = false
        tv_record_time.visibility = View.GONE
        iv_record_anim.visibility = View.GONE
        iv_record_anim.clearAnimation()
        // Passing true asks the recorder to discard the take instead of delivering it.
        audioRecorder?.completeRecord(true)
        stopCountdown()
    }

    private fun initAudioRecorder() {
        // Created once on first press and reused for later takes; the record type comes from the
        // NIM UI options.
        if (audioRecorder == null) {
            val uiOptions = NimUIKitImpl.getOptions()
            audioRecorder = AudioRecorder(this, uiOptions.audioRecordType, maxRecordSeconds, recordCallback)
        }
    }

    private fun onRecordTouch(view: View?, event: MotionEvent): Boolean {
        // While this check is true the touch is ignored and no recording starts.
        if (NimUIKit.isServiceRunning) {
            return false
        }
        when (event.action) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressEndTime = System.currentTimeMillis()
                // Hold time is measured from down to up. At 6200 ms the take is kept and marked
                // unsaved; at 4800 ms, or exactly 5000 ms, it is cancelled with a toast.
                if ((pressEndTime - pressStartTime) > 5000) {
                    recordPressed = false
                    stopRecording(false)
                    setHasUnsavedRecord(true)
                } else {
                    recordPressed = false
                    cancelRecording()
                    ToastHelper2.showText("录音时间低于5s")
                }
            }

            MotionEvent.ACTION_DOWN -> {
                val map = hashMapOf<String, Any?>()
                map["user_id"] = UserManager.getInstance().userId
                map["from_page"] = fromPage
                StatisticsReporter.logEventWithParams("pro_b_record_voice_button_click", map)
                pressStartTime = System.currentTimeMillis()
                recordPressed = true
                // If any permission is missing, this press only triggers the permission request
                // and records nothing.
                val lackPermissions: List<String> = NERtc.checkPermission(this)
                if (lackPermissions.isNotEmpty()) {
                    onPermissionCheckClick(lackPermissions.toTypedArray())
                } else {
                    initAudioRecorder()
                    startRecording()
                }
            }
        }
        // Returning false lets the view's own touch handling run too; see the click listener set
        // in initView.
        return false
    }

    private fun showVoiceIntro(randomVoiceBean: RandomVoiceBean) {
        tv_voice_intro.text = randomVoiceBean.random_voice_intro
    }

    /**
     * 停止录音
     *
     * @param cancel 是否取消录音
     */
    private fun stopRecording(cancel: Boolean) {
        // Clearing the flag first keeps a failure callback from this completion from showing a
        // toast.
        recordingActive = false
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioRecorder?.completeRecord(cancel)
        // The done panel is shown right away, before the recorder's success callback stores the
        // file.
        resetRecordViews()
    }

    /**
     * 开始录音
     */
    private fun startRecording() {
        // The screen stays on while recording; stopRecording and cancelRecording clear the flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        audioRecorder?.startRecord()
    }

    /**
     * 录音开始时UI相应的变化
     */
    private fun onRecordStarted() {
        startRotateAnimation()
        tv_record_time.text = ""
        tv_record_time.visibility = View.VISIBLE
        startCountdown()
    }

    /**
     * 停止计时器
     */
    private fun stopCountdown() {
        // Both the timer and the task are nulled so the guard in startCountdown allows a fresh
        // pair next time.
        elapsedSeconds = 0
        countdownTimer?.let {
            it.cancel()
            countdownTimer = null
        }
        countdownTask?.let {
            it.cancel()
            countdownTask = null
        }
    }

    /**
     * 保存当前录音
     */
    private fun saveRecording() {
        // The upload goes through uploadAvatar tagged "user_voice"; the result returns in
        // showAvatarUrl. The call assumes initView has created voiceUploader.
        recordedFile?.let { voiceUploader!!.uploadAvatar(it.path, "user_voice") }
    }

    /**
     * 启动录音计时
     */
    private fun startCountdown() {
        // The guard stops a second timer from running while one already exists.
        if (countdownTimer == null && countdownTask == null) {
            countdownTimer = Timer()
            countdownTask = object : TimerTask() {
                override fun run() {
                    // Ticks run on the Timer thread, so the counter and label are changed on the
                    // UI thread.
                    runOnUiThread {
                        elapsedSeconds++
                        if (elapsedSeconds <= maxRecordSeconds) {
                            recordedSeconds = elapsedSeconds
                            tv_record_time.text = "${elapsedSeconds}s"
                        } else {
                            stopCountdown()
                        }
                    }
                }
            }
            // The first tick comes after 1 second and then repeats every second.
            countdownTimer?.schedule(countdownTask, 1000, 1000)
        }
    }

    /**
     * 重置录音UI
     */
    private fun resetRecordViews() {
        // Recorder callbacks can still arrive after finish, so the view changes are skipped then.
        if (isDestroyed || isFinishing) {
            return
        }
        cl_record_done.visibility = View.VISIBLE
        cl_record.visibility = View.GONE
        tv_record_time.visibility = View.GONE
        tv_play_time.visibility = View.VISIBLE
        // The label shows the timer's count, not the recorder's reported length.
        tv_play_time.text = "${recordedSeconds}s"
        iv_play.setBackgroundResource(R.drawable.ic_record_play)
        iv_record_anim.visibility = View.GONE
        iv_record_anim.clearAnimation()
        stopCountdown()
    }

    /**
     * 上传语音成功
     */
    override fun showAvatarUrl(path: String) {
        // After either toast, the unsaved flag is cleared so leaving skips the dialog, and the
        // activity closes with RESULT_OK.
        if (achievePrize) {
            ToastHelper2.showText("上传成功，请等待审核")
        } else {
            ToastHelper2.showText("上传成功，通过审核后即可得到奖励")
        }
        hasUnsavedRecord = false
        setResult(RESULT_OK)
        MessageAudioControl.getInstance().stopAudio()
        finish()
    }

    override fun showSaveResult(path: String, imageUrl: String) {
    }

    /**
     * Does nothing itself; it only exists to be installed as the record button's click listener.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun ignoreClick(v: View?) {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView(savedInstanceState: Bundle?) {
        voiceUploader = ProfilePresenter()
        voiceUploader!!.attach(this)
        // A click listener makes the view clickable, so its touch handling claims the gesture and
        // the UP or CANCEL event still reaches onRecordTouch.
        iv_record.setOnClickListener { v: View? -> ignoreClick(v) }
        iv_record.setOnTouchListener { view, event -> onRecordTouch(view, event) }
        iv_back.setOnClickListener(this)
        iv_rerecord.setOnClickListener(this)
        iv_play.setOnClickListener(this)
        iv_save.setOnClickListener(this)
        tv_change.setOnClickListener(this)

        // One intro text is fetched on open; the change button fetches another, and the observer
        // shows each text as it arrives.
        randomVoiceViewModel = getViewModel(RandomVoiceViewModel::class.java)
        randomVoiceViewModel?.fetchRandomVoice()
        randomVoiceViewModel?.secondVoice?.observe(this) {
            showVoiceIntro(it)
        }

    }

    override fun readExtras(extras: Bundle) {
        // A missing "voice_intro_achieve_prize" key reads as false, which switches the success
        // toast to the reward wording.
        achievePrize = extras.getBoolean("voice_intro_achieve_prize")
        fromPage = extras.getString("voice_intro_from")
    }

    /**
     * Closes the screen the same way as a successful upload, with RESULT_OK and playback stopped.
     */
    override fun showPorosUser(userInfo: PorosUserInfo) {
        setResult(RESULT_OK)
        MessageAudioControl.getInstance().stopAudio()
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The back button routes here too, so both exits share the unsaved-recording check.
        if (hasUnsavedRecord) {
            showExitConfirmDialog()//自定义弹窗
        } else {
            MessageAudioControl.getInstance().stopAudio()
            finish()
        }
    }

    /**
     * Both denial and never-ask-again for request code 256 lead to the same toast.
     */
    @OnMPermissionDenied(256)
    @OnMPermissionNeverAskAgain(256)
    override fun onBasicPermissionFailed() {
        val denyTips = "所需权限未正常打开，部分功能可能无法正常运行！"
        ToastCompat.show2(this, denyTips, Toast.LENGTH_SHORT)
    }

    override fun onClick(view: View) {
        // Rapid repeat clicks are dropped before any branch runs.
        if (ClickUtils.isFastClick()) {
            return
        }
        when (view.id) {
            R.id.iv_back -> {
                onBackPressed()
                StatisticsReporter.logEvent("pro_b_record_voice_back_button_click")
            }
            // 重录
            R.id.iv_rerecord -> {
                StatisticsReporter.logEvent("pro_b_new_record_voice_tag_button_click")
                // Returns to the record panel and drops the file reference so play and save do
                // nothing until a new take succeeds.
                cl_record_done.visibility = View.GONE
                tv_record_time.visibility = View.GONE
                cl_record.visibility = View.VISIBLE
                recordedFile = null
            }
            // 播放录音
            NimR.id.iv_play -> recordedFile?.let {
                // Wraps the file in a P2P audio message for the current user so the shared
                // MessageAudioControl can play it after a 500 ms delay, reporting progress through
                // audioControlListener.
                val audioMessage = MessageBuilder.createAudioMessage(UserManager.getInstance().userId, SessionTypeEnum.P2P, it, recordDuration)
                MessageAudioControl.getInstance().startPlayAudioDelay(500, audioMessage, audioControlListener)
            }
            // 保存语音
            R.id.iv_save -> {
                StatisticsReporter.logEvent("pro_b_save_record_voice_tag_button_click")
                saveRecording()
            }
            // 换一条内容
            R.id.tv_change -> {
                StatisticsReporter.logEvent("pro_b_record_voice_change_one_button_click")
                randomVoiceViewModel?.fetchRandomVoice()
            }
            else -> {}
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.pro_activity_user_sound_record
    }

    override fun getPageName(): String {
        return "user_info_setting"
    }

    /**
     * Releases the presenter, the recorder, the timer and any playback that is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        voiceUploader?.clear()
        if (audioRecorder != null) {
            audioRecorder!!.destroyAudioRecorder()
        }
        stopCountdown()
        MessageAudioControl.getInstance().stopAudio()
    }

    override fun onPostResume() {
        super.onPostResume()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding to MPermission lets it dispatch to the methods annotated for request code
        // 256.
        MPermission.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
    }

    @OnMPermissionGranted(256)
    override fun onBasicPermissionSuccess() {
    }

    fun startRotateAnimation() {
        iv_record_anim.visibility = View.VISIBLE
        // 创建一个旋转动画
        val rotate = RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f)

        rotate.duration = 1_000

        rotate.setInterpolator(LinearInterpolator())
        rotate.repeatCount = Animation.INFINITE
        rotate.repeatMode = Animation.RESTART

        iv_record_anim.startAnimation(rotate)
    }

    /**
     * Called after a kept take; showAvatarUrl clears the flag again after a successful upload.
     */
    fun setHasUnsavedRecord(hasUnsavedRecord: Boolean) {
        this.hasUnsavedRecord = hasUnsavedRecord
    }

}
