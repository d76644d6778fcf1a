/*
 * Sends token-authenticated POST requests, mostly about a target user id, and publishes the parsed
 * beans to LiveData on the main thread. Screens observe these holders; each fetch call overwrites
 * the matching holder. The family and friend invites use nested callbacks that only show a toast
 * for one specific failure code each. A separate CountDownTimer feeds countdownSeconds, one timer
 * at a time, and onCleared cancels it so it cannot outlive the ViewModel.
 */
package com.lannevel.poros.pro.activity.user.social

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.blankj.utilcode.util.ToastUtils
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.BoxKeyNumBean
import com.lannevel.poros.pro.entity.SmallGameTeam
import com.lannevel.poros.pro.entity.TaskVideoDataBean
import com.lannevel.poros.pro.entity.UserCenterInfo
import com.lannevel.poros.pro.network.extensions.postWithToken
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class UserInfoViewModel : ViewModel() {
    val userCenterInfo = MutableLiveData<UserCenterInfo>()
    val smallGameTeam = MutableLiveData<SmallGameTeam>()
    val taskVideoData = MutableLiveData<TaskVideoDataBean>()
    /**
     * Only a successful popup_info response writes here; a failure leaves the previous value in
     * place.
     */
    var boxKeyData = MutableLiveData<BoxKeyNumBean.Data>()
    var countdownSeconds = MutableLiveData<Long>()
    private var countDownTimer: CountDownTimer? = null
    fun fetchBoxKeyPopup(uid: String?) {
        RetrofitClient.newRequest("https://gateway.example/service/views/gift_box/popup_info")
            .addParam(
                "target_user_id",
                uid
            )
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<BoxKeyNumBean.Data>() {
                override fun onSuccess(result: BoxKeyNumBean.Data) {
                    boxKeyData.value = result
                }

                override fun onFailure(result: BoxKeyNumBean.Data) {}
            })
    }

    fun fetchQuestionJump() {
        RetrofitClient.newRequest("https://backend.example/beginner/question/jump")
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<TaskVideoDataBean>() {
                override fun onSuccess(result: TaskVideoDataBean) {
                    taskVideoData.value = result
                }

                // Success and failure both land in taskVideoData, so observers must tell them
                // apart from the bean's own contents.
                override fun onFailure(result: TaskVideoDataBean) {
                    taskVideoData.value = result
                }
            })
    }

    fun inviteGame(uid: String?) {
        RetrofitClient.newRequest("https://gateway.example/service/views/game/invite_game")
            .addParam(
                "target_user_id",
                uid
            )
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<SmallGameTeam>() {
                override fun onSuccess(result: SmallGameTeam) {
                    smallGameTeam.value = result
                }

                // As with taskVideoData, a failed invite still reaches observers of smallGameTeam.
                override fun onFailure(result: SmallGameTeam) {
                    smallGameTeam.value = result
                }

            })
    }

    fun inviteJoinFamily(uid: String?) {
        RetrofitClient.newRequest("https://gateway.example/service/family/invite_join")
            .addParam(
                "target_user_id",
                uid
            )
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InviteJoinCallback())
    }

    fun sendFriendInvite(status: Int, targetUserId: String) {
        RetrofitClient.newRequest("https://backend.example/users/cp_level/send_friend_invite")
            .addParam(
                "to_user_id",
                targetUserId
            )
            .addParam(
                "status",
                status
            )
            .addParam(
                "status_str",
                "等待同意"
            )
            .postWithToken()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(CpInviteCallback())
    }

    /**
     * A success is silent. On failure, only code 20000 shows the server message as a long toast,
     * and any other code is ignored.
     */
    class InviteJoinCallback : BaseBeanObserver<BaseBean>() {
        override fun onSuccess(result: BaseBean) {
        }

        override fun onFailure(result: BaseBean) {
            when (result.code) {
                20000 -> {
                    ToastUtils.showLong(result.msg)
                }
            }
        }
    }

    /**
     * Same pattern as InviteJoinCallback, but only failure code 18001 is shown, through
     * ToastHelper2.
     */
    class CpInviteCallback : BaseBeanObserver<BaseBean>() {
        override fun onSuccess(result: BaseBean) {
        }

        override fun onFailure(result: BaseBean) {
            when (result.code) {
                18001 -> {
                    ToastHelper2.showText(result.msg)
                }
            }
        }
    }

    /**
     * The argument is treated as seconds despite its name: startCountdown(60) runs a 60 000 ms
     * timer that ticks every 1000 ms. Calling stopCountdown first cancels any running timer, so
     * repeated calls never leave two timers writing to countdownSeconds.
     */
    fun startCountdown(timeMillis: Long) {
        stopCountdown()
        object : CountDownTimer(timeMillis * 1000, 1000) {
            override fun onTick(millis: Long) {
                // Integer division truncates, so a tick with 59 400 ms left publishes 59.
                val sec = millis / 1000
                countdownSeconds.value = sec
            }

            override fun onFinish() {
                // -1 marks the end; tick values are never negative, so observers can tell them
                // apart.
                countdownSeconds.value = -1
            }
        }.also { countDownTimer = it }.start()
    }

    fun stopCountdown() {
        countDownTimer?.cancel()
        // Clearing the reference makes a later stopCountdown a no-op.
        countDownTimer = null
    }

    override fun onCleared() {
        stopCountdown()
        super.onCleared()
    }
}
