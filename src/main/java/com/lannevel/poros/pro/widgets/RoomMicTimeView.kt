/*
 * A mic-seat timer widget that drives a countdown, a round progress ring and a label, and switches
 * what a tap does between applying to host and opening a daily task. Face data from
 * RoomFaceMonitorDataUtil arrives in onFaceData: if the watched seat is missing the countdown
 * stops, otherwise it starts, and a LiveMonitorInfo is posted on EventBus either way. Callers call
 * setCountingDown, then start with a duration and threshold, and may restore progress with
 * setContinueTime. Each tick updates the text, ring color and progress and forwards the remaining
 * value to the monitor util; release stops the timer and resets the util's counts.
 */
package com.lannevel.poros.pro.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.lannevel.base.event.Identified
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.activity.game.ActivityLauncher
import com.lannevel.poros.pro.analytics2.StatisticsReporter
import com.lannevel.poros.pro.base.PorosBaseActivity
import com.lannevel.poros.pro.entity.LiveMonitorInfo
import com.lannevel.poros.pro.feature.applyanchor.ApplyAnchorDialog
import com.lannevel.poros.pro.fragment.live.AnchorTodayTaskDialog
import com.lannevel.poros.pro.fragment.live.LiveApplyAnchorPW
import com.lannevel.poros.pro.utils.CountdownTimer
import com.lannevel.poros.pro.utils.RoomFaceMonitorDataUtil
import com.lannevel.poros.pro.utils.TimeFormatter

import java.lang.ref.WeakReference
import java.util.HashMap

import de.greenrobot.event.EventBus

class RoomMicTimeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RoomFaceMonitorDataUtil.FaceDataListener {
    /**
     * The context is held weakly. The popup and the click handler use get()!!, or cast it to
     * PorosBaseActivity, so they expect the context to still be alive and, for the apply dialog,
     * to be that activity type.
     */
    private val contextRef: WeakReference<Context?> = WeakReference(context)
    /**
     * The face check looks for this seat number in each face data list.
     */
    private var micSeat = 1
    private val countDownTimerUtil by lazy { CountdownTimer() }
    /**
     * Ticks at or above this value get the mode color on the ring; ticks below it get the alert
     * color.
     */
    private var threshold = 0L
    private var totalTime = 0L
    private var isDailyTaskMode = false
    private var faceData = ArrayList<Int>()
    /**
     * Set by the timer finishing or by setContinueTime reaching totalTime; it switches a tap from
     * the duration popup to the apply dialog.
     */
    private var timeUp = false
    var hideCountDown = false

    init {
        View.inflate(contextRef.get(), R.layout.layout_room_mic_time, this)
        RoomFaceMonitorDataUtil.instance?.setListener(this)
        countDownTimerUtil.setListener(object : CountdownTimer.CountdownListener {
            override fun onTick(millisUntilFinished: Long) {
                updateCountText(millisUntilFinished)
                findViewById<RoundProgressView>(R.id.progress_view).setOutsideColor(
                    colorFor(
                        millisUntilFinished
                    )
                )
                findViewById<RoundProgressView>(R.id.progress_view).setProgress(millisUntilFinished.toInt())
                // Every tick's remaining value is handed to the monitor util along with the UI
                // update.
                RoomFaceMonitorDataUtil.instance?.setCurrentCount(millisUntilFinished)
            }

            override fun onFinished() {
                timeUp = true
                findViewById<TextView>(R.id.tv_count_down).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_count_down).text = "申请主持"
            }
        })
    }

    private val liveApplyAnchorPW by lazy {
        LiveApplyAnchorPW(contextRef.get()!!)
    }
    private val anchorTodayTaskDialogFragment by lazy {
        AnchorTodayTaskDialog()
    }

    /**
     * With threshold 60000 in daily mode, 90000 gives #FFE183 and 30000 gives #FF6699. Outside
     * daily mode, both give #FF6699.
     */
    private fun colorFor(millisUntilFinished: Long): Int {
        return if (millisUntilFinished >= threshold) {
            Color.parseColor(if (isDailyTaskMode) "#FFE183" else "#FF6699")
        } else {
            Color.parseColor("#FF6699")
        }
    }

    private fun updateCountText(millisUntilFinished: Long) {
        findViewById<TextView>(R.id.tv_count_down).text =
            TimeFormatter.formatDuration(millisUntilFinished)
        // hideCountDown is only applied here; the finish path and the full-time branch of
        // setContinueTime set the label's visibility on their own.
        findViewById<TextView>(R.id.tv_count_down).visibility = if (hideCountDown) View.GONE else View.VISIBLE
    }

    /**
     * 设置button点击事件
     */
    private fun setupClickListener() {
        // Outside daily mode, a tap opens the apply dialog once time is up and the duration popup
        // before that; in daily mode it opens the task screen and logs a click event.
        findViewById<ConstraintLayout>(R.id.cl_mic_time).setOnClickListener {
            if (!isDailyTaskMode) {
                if (timeUp) {
                    ApplyAnchorDialog.newInstance()
                        .show((contextRef.get() as PorosBaseActivity).supportFragmentManager,
                            ApplyAnchorDialog::class.java.simpleName)
                } else {
                    liveApplyAnchorPW.setDurationHint(totalTime)
                    liveApplyAnchorPW.showPopupWindow()
                }
            } else {
                ActivityLauncher.startVideoChatTask(contextRef.get()!!)
                StatisticsReporter.logEventWithParams(
                    "pro_b_video_room_daily_task_click",
                    HashMap<String, Any>()
                )
            }
        }
    }

    private fun reportFaceState() {
        with(LiveMonitorInfo()) {
            // A face list without the watched seat counts as no face and pauses the countdown.
            if (!faceData.contains(micSeat)) {
                isNoFace = true
                stopCountDown()
            } else {
                isNoFace = false
                startCountDown()
            }
            // Posted on every face update, even when the face state has not changed.
            EventBus.getDefault().post(Identified(129, this))
        }
    }


    fun startCountDown() {
        countDownTimerUtil.start()
    }

    fun stopCountDown() {
        countDownTimerUtil.stop()
    }

    override fun onFaceData(data: ArrayList<Int>) {
        faceData = data
        reportFaceState()
    }

    fun release() {
        countDownTimerUtil.stop()
        RoomFaceMonitorDataUtil.instance?.resetCounts()
    }

    fun start(duration: Long, threshold: Long) {
        this.totalTime = duration
        this.threshold = threshold
        // The daily mode is read here, so setCountingDown must run before start for the timer to
        // get it.
        countDownTimerUtil.configure(duration, isDailyTaskMode)
        // Durations and progress values go through toInt, so they must fit in an Int.
        findViewById<RoundProgressView>(R.id.progress_view).setMaxProgress(duration.toInt())
    }

    /**
     *  是否是日常任务模式
     */
    fun setCountingDown(isDailyTask: Boolean) {
        this.isDailyTaskMode = isDailyTask
        // post defers this step, so the click listener is installed only once the message queue
        // reaches it, not during this call.
        findViewById<TextView>(R.id.tv_daily_task).post {
            findViewById<TextView>(R.id.tv_daily_task).visibility = if (isDailyTask) VISIBLE else GONE
            setupClickListener()
        }
    }

    fun setContinueTime(contiueTime: Long) {
        if (!isDailyTaskMode) {
            if (contiueTime >= totalTime) {
                // Copies this view's own visibility onto the label.
                findViewById<TextView>(R.id.tv_count_down).visibility = visibility
                findViewById<TextView>(R.id.tv_count_down).text = "申请主持"
            } else {
                updateCountText(contiueTime)
            }
            // With totalTime 600000 and contiueTime 600000, timeUp becomes true and the label
            // shows the apply text. In daily mode timeUp is left unchanged.
            timeUp = contiueTime >= totalTime
        } else {
            updateCountText(contiueTime)
        }

        // The timer receives the same value that drives the label and the ring.
        countDownTimerUtil.setElapsedSeconds(contiueTime)
        findViewById<RoundProgressView>(R.id.progress_view).setOutsideColor(
            colorFor(
                contiueTime
            )
        )
        findViewById<RoundProgressView>(R.id.progress_view).setProgress(contiueTime.toInt())
    }
}
