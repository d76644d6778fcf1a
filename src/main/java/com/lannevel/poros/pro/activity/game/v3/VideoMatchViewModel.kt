package com.lannevel.poros.pro.activity.game.v3

import android.media.AudioManager
import android.media.MediaPlayer
import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lannevel.base.utils.LogUtils
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.PorosApplication
import com.lannevel.poros.pro.R
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.entity.VideoMatchInfo
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.netease.nim.uikit.business.chatroom.custom.RoomActionAttachment
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData
import app.http.observer.BaseBeanObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class VideoMatchViewModel : ViewModel() {

    val matchInfo by lazy { MutableLiveData<VideoMatchInfo>() }
    val userInfoLiveData by lazy { MutableLiveData<UserCenterInfo.Data.UserInfo>() }
    val closeRoomResult by lazy { MutableLiveData<BaseBean>() }
    val cancelMicResult by lazy { MutableLiveData<BaseBean>() }
    val setChannelResult by lazy { MutableLiveData<BaseBean>() }
    val messageLiveData by lazy { MutableLiveData<String>() }

    /**
     * The observer is kept in a field so the same instance is passed when registering and
     * unregistering in observeMessages.
     */
    private val chatRoomObserver = Observer<MutableList<ChatRoomMessage>> { messages -> handleMessages(messages) }

    private var timer: CountDownTimer? = null
    private var elapsedSeconds = 0L

    /**
     * Only RoomActionAttachment messages with action 418 and subtype 1 or 13 call closeRoom; all
     * other messages are ignored. A null or empty batch returns at once. Every matching message in
     * one batch calls closeRoom, so two matches send two close requests.
     */
    private fun handleMessages(messages: MutableList<ChatRoomMessage>?) {
        if (messages.isNullOrEmpty()) {
            return
        }
        for (message in messages) {
            if (message.getAttachment() is RoomActionAttachment) {
                val roomAtt: RoomActionAttachment = message.getAttachment() as RoomActionAttachment
                if (roomAtt.getAction() == 418) {
                    if (roomAtt.getSubtype() == 1 || roomAtt.getSubtype() == 13) {
                        closeRoom()
                    }
                }
            }
        }
    }


    /**
     * This can be called when no timer exists. The count resets to zero, so the next startTimer
     * counts from 0 again.
     */
    fun stopTimer() {
        timer?.cancel()
        timer = null
        elapsedSeconds = 0
    }

    fun closeRoom() {
        val newRequestBuilder = RetrofitClient.factory.newRequestBuilder("https://api.example/service/views/video_match/close_room")
        // record_id comes from the last openRoom result, and is null until openRoom has posted
        // one.
        newRequestBuilder.addParam("record_id", matchInfo.value?.record_id)
        // Failure and success both post to closeRoomResult, so observers must check the result
        // themselves.
        newRequestBuilder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                closeRoomResult.postValue(result)
            }

            override fun onSuccess(result: BaseBean) {
                closeRoomResult.postValue(result)
            }
        })
    }

    fun enterChatRoom(roomId: String) {
        val service = NIMClient.getService(ChatRoomService::class.java)
        val data = EnterChatRoomData(roomId)
        service.enterChatRoomEx(data, 10)?.setCallback(RoomEnterCallback())
    }

    fun fetchUserInfo(userId: String) {
        val newRequestBuilder = RetrofitClient.factory.newRequestBuilder("https://users.example/users/user/info/other")
        newRequestBuilder.addParam("target_user_id", userId)
        newRequestBuilder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<UserCenterInfo.Data>() {
            // A failure is dropped and userInfoLiveData keeps its previous value. The same happens
            // when user_info is null.
            override fun onFailure(result: UserCenterInfo.Data) {
            }

            override fun onSuccess(result: UserCenterInfo.Data) {
                val userInfo = result.getUser_info();
                if (userInfo != null){
                    userInfoLiveData.postValue(userInfo)
                }
            }
        })
    }

    fun cancelVideoMatch(callerUserId: String) {
        val newRequestBuilder = RetrofitClient.factory.newRequestBuilder("https://api.example/service/views/video_match/cancel_video_match_mic")
        // live_id is filled from the same record_id that close_room and room_set_channel_id send.
        newRequestBuilder.addParam("live_id", matchInfo.value?.record_id)
        newRequestBuilder.addParam("close_reson", 3)
        newRequestBuilder.addParam("male_user_id", callerUserId)
        newRequestBuilder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                cancelMicResult.postValue(result)
            }

            override fun onSuccess(result: BaseBean) {
                cancelMicResult.postValue(result)
            }
        })
    }

    fun openRoom() {
        val newRequestBuilder = RetrofitClient.factory.newRequestBuilder("https://api.example/service/views/video_match/open_room")
        newRequestBuilder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<VideoMatchInfo>() {
            // A failed response is also posted to matchInfo, so its record_id is what later close,
            // cancel and channel calls send.
            override fun onFailure(result: VideoMatchInfo) {
                matchInfo.postValue(result)
            }

            override fun onSuccess(result: VideoMatchInfo) {
                matchInfo.postValue(result)
            }
        })
    }

    /**
     * Pass true to start receiving chat room messages and false to stop. Both calls use the same
     * chatRoomObserver.
     */
    fun observeMessages(isRegister: Boolean) {
        NIMClient.getService(ChatRoomServiceObserver::class.java).observeReceiveMessage(chatRoomObserver, isRegister)

    }

    fun setChannelId(channelId: String) {
        val newRequestBuilder = RetrofitClient.factory.newRequestBuilder("https://api.example/service/views/video_match/room_set_channel_id")
        newRequestBuilder.addParam("record_id", matchInfo.value?.record_id)
        newRequestBuilder.addParam("channel_id", channelId)
        newRequestBuilder.postWithToken().observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseBeanObserver<BaseBean>() {
            override fun onFailure(result: BaseBean) {
                setChannelResult.postValue(result)
            }

            override fun onSuccess(result: BaseBean) {
                setChannelResult.postValue(result)
            }
        })
    }

    /**
     * This only logs the outcome under the tag test_match_log. Nothing is posted to LiveData, so
     * callers never learn whether entering the room worked.
     */
    class RoomEnterCallback : RequestCallback<EnterChatRoomResultData> {
        override fun onSuccess(data: EnterChatRoomResultData?) {
            LogUtils.logWithTag("test_match_log", "onSuccess")
        }

        override fun onFailed(code: Int) {
            LogUtils.logWithTag("test_match_log", "onFailed = $code")
        }

        override fun onException(exception: Throwable) {
            LogUtils.logWithTag("test_match_log", "onException")
        }
    }

    fun startTimer() {
        // Stopping first keeps at most one timer alive and restarts the count from zero.
        stopTimer()

        // Int.MAX_VALUE ms is 2147483647 ms, about 24.8 days, so in practice the timer never
        // finishes. It ticks every 1000 ms, so elapsedSeconds counts seconds. For example, after
        // 65 ticks it posts formatDuration(65).
        timer = object : CountDownTimer(Int.MAX_VALUE.toLong(), 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    elapsedSeconds++
                    messageLiveData.postValue(com.lannevel.poros.pro.utils.TimeUtils.formatDuration(elapsedSeconds))
                } catch (e: Exception) {
                    // 异常就停止
                    this@VideoMatchViewModel.stopTimer()
                }
            }

            override fun onFinish() {}
        }
        timer?.start()
    }

    fun playSound() {
        try {
            // MediaPlayer.create returns null when creation fails. The next line then throws, and
            // the catch below handles it.
            val mp = MediaPlayer.create(PorosApplication.companion.getContext(), R.raw.match_sound_60)
            mp.isLooping = false
            mp.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mp.setOnCompletionListener { mp.release() } // 播放完毕后释放资源
            // Each call makes its own player, so overlapping calls play at the same time. Each
            // player releases itself on completion.
            mp.start()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
