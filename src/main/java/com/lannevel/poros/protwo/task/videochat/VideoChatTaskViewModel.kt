/*
 * Loads the task data for one task type and reports the outcome through two LiveData that
 * VideoChatTaskFragment observes. loadTasks picks an endpoint from the type, adds the account
 * token as a parameter and subscribes to the request. It then posts the bean to successLiveData or
 * failureLiveData.
 */
package com.lannevel.poros.protwo.task.videochat

import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.LogUtils
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.channel.RoomConfig
import com.lannevel.poros.pro.utils.UserManager
import com.lannevel.poros.protwo.bean.VideoTaskInfo
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class VideoChatTaskViewModel : ViewModel() {

    /**
     * Built lazily on first access, so the fragment's observer and the network callback share one
     * instance per view model.
     */
    val successLiveData by lazy {
        UnPeekLiveData<VideoTaskInfo.DataBean>()
    }

    val failureLiveData by lazy {
        UnPeekLiveData<VideoTaskInfo.DataBean>()
    }

    fun loadTasks(taskType: Int) {
        // Each task type has its own task list endpoint
        val url = when(taskType) {
            RoomConfig.VALUE_THREE -> {
                "https://api.tasks.example/signed_female/anchor/video_tasks"
            }
            RoomConfig.VALUE_SEVEN -> {
                "https://api.tasks.example/signed_female/video_match/tasks"
            }
            RoomConfig.VALUE_FIVE -> {
                "https://api.tasks.example/signed_female/video_female/tasks"
            }
            RoomConfig.VALUE_SIX -> {
                "https://api.tasks.example/signed_female/voice_female/tasks"
            }
            RoomConfig.VALUE_FOUR, RoomConfig.MAX_MIC_COUNT -> {
                "https://api.tasks.example/signed_female/anchor/tasks"
            }
            else -> {
                null
            }

        }
        RetrofitClient.request(url)
            .apply {
                addParam(
                    "token",
                    UserManager.getInstance().accountToken
                )
            }
            .build()
            .subscribe(object : BaseBeanObserver<VideoTaskInfo.DataBean>() {
                override fun onFailure(bean: VideoTaskInfo.DataBean) {
                    LogUtils.log("sign_female_fail = $bean")
                    // postValue may be called from a background thread and delivers on the main
                    // thread, where the fragment shows its failure toast.
                    failureLiveData.postValue(bean)
                }

                override fun onSuccess(bean: VideoTaskInfo.DataBean) {
                    LogUtils.log("sign_female_success = " + bean.msg)
                    // The whole data bean is handed to the fragment, which splits it into the
                    // daily, monthly and commission sections.
                    successLiveData.postValue(bean)
                }
            })
    }
}
