/*
 * Runs the invite, answer and channel requests and exposes their outcomes as LiveData. Each
 * request method builds a parameterised request, posts it with postWithToken, and publishes the
 * parsed body into its own LiveData. A failed call posts to the same LiveData as a successful one,
 * so observers must read the body to tell them apart. Separately, one CountDownTimer at a time
 * publishes the remaining whole seconds into countdown.
 */
package app.game.invite

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.BaseBean
import com.lannevel.poros.pro.entity.SmallGameSubmitAnswerResult
import com.lannevel.poros.pro.entity.SmallGameTeam
import com.lannevel.poros.pro.network.ApiConstants
import com.lannevel.poros.pro.network.extensions.postWithToken

class InviteViewModel : ViewModel() {

    /**
     * Holds at most one running timer, and is null once stopCountdown has run.
     */
    private var countdownTimer: CountDownTimer? = null

    /**
     * These are typed BaseBean but receive the SmallGameTeam that each observer parses.
     */
    val acceptResult = MutableLiveData<BaseBean>()
    val inviteResult = MutableLiveData<BaseBean>()
    val inviteGameResult = MutableLiveData<SmallGameTeam>()

    val answerResult = MutableLiveData<SmallGameSubmitAnswerResult>()
    val joinResult = MutableLiveData<BaseBean>()
    var countdown = MutableLiveData<Long>()

    /**
     * Sends the three fields as parameters and posts the resulting SmallGameTeam to inviteResult
     * for both outcomes.
     */
    fun sendInvite(inviteId: Int, targetUserId: String?, isPlaying: Boolean) {
        val request = RetrofitClient.newRequest(ApiConstants.SEND_INVITE_URL)
        request.addParam("invite_id", inviteId)
        request.addParam("target_user_id", targetUserId)
        request.addParam("is_playing", isPlaying)

        request.postWithToken().subscribe(object :
            BaseBeanObserver<SmallGameTeam>() {
            override fun onFailure(result: SmallGameTeam) {
                // postValue can be called from any thread, but if two posts arrive before the main
                // thread dispatches, observers see only the later value.
                inviteResult.postValue(result)
            }

            override fun onSuccess(result: SmallGameTeam) {
                inviteResult.postValue(result)
            }
        })
    }

    /**
     * Follows the same pattern as sendInvite, but uses a fixed endpoint, sends only the target
     * user and posts to inviteGameResult.
     */
    fun inviteToGame(targetUserId: String?) {
        val request = RetrofitClient.newRequest("https://api.example/service/views/game/invite_game")
        request.addParam("target_user_id", targetUserId)

        request.postWithToken().subscribe(object :
            BaseBeanObserver<SmallGameTeam>() {
            override fun onFailure(result: SmallGameTeam) {
                inviteGameResult.postValue(result)
            }

            override fun onSuccess(result: SmallGameTeam) {
                inviteGameResult.postValue(result)
            }
        })
    }

    /**
     * Posts the team result to acceptResult whether the call succeeds or fails.
     */
    fun acceptInvite(inviteId: Int, targetUserId: String?) {
        val request = RetrofitClient.newRequest(ApiConstants.ACCEPT_INVITE_URL)
        request.addParam("invite_id", inviteId)
        request.addParam("target_user_id", targetUserId)

        request.postWithToken().subscribe(object :
            BaseBeanObserver<SmallGameTeam>() {
            override fun onFailure(result: SmallGameTeam) {
                acceptResult.postValue(result)
            }

            override fun onSuccess(result: SmallGameTeam) {
                acceptResult.postValue(result)
            }
        })
    }

    /**
     * Stops any earlier timer first, so calling this again restarts the countdown instead of
     * running two timers. With seconds = 3 the timer spans 3000 ms and ticks every 1000 ms, and a
     * tick with 2400 ms left posts 2 because integer division drops the fraction.
     */
    fun startCountdown(seconds: Long) {
        stopCountdown()
        countdownTimer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val currentSeconds = millisUntilFinished / 1000
                countdown.postValue(currentSeconds)
                // A tick at 0 ends the timer here, so onFinish does not post 0 again.
                if (currentSeconds == 0L) stopCountdown()
            }

            // Posts 0 when no tick reached 0, so the countdown always ends on 0.
            override fun onFinish() {
                countdown.postValue(0L)
                stopCountdown()
            }
        }.start()
    }

    /**
     * Cancelling stops any further onTick or onFinish calls, and clearing the field lets a later
     * start begin fresh.
     */
    fun stopCountdown() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    /**
     * Posts the parsed SmallGameSubmitAnswerResult to answerResult for both outcomes.
     */
    fun submitAnswer(requestId: Int, recordId: String, select: Int) {
        val request = RetrofitClient.newRequest(ApiConstants.SUBMIT_ANSWER_URL)
        request.addParam("request_id", requestId)
        request.addParam("record_id", recordId)
        request.addParam("select", select)

        request.postWithToken().subscribe(object :
            BaseBeanObserver<SmallGameSubmitAnswerResult>() {
            override fun onFailure(result: SmallGameSubmitAnswerResult) {
                answerResult.postValue(result)
            }

            override fun onSuccess(result: SmallGameSubmitAnswerResult) {
                answerResult.postValue(result)
            }
        })
    }

    /**
     * Takes the URL from ApiConstants.channelApi and posts the team result to joinResult.
     */
    fun joinChannel(inviteId: Int, channelId: String?) {
        val request = RetrofitClient.newRequest(ApiConstants.channelApi.url())
        request.addParam("invite_id", inviteId)
        request.addParam("channel_id", channelId)

        request.postWithToken().subscribe(object :
            BaseBeanObserver<SmallGameTeam>() {
            override fun onFailure(result: SmallGameTeam) {
                joinResult.postValue(result)
            }

            override fun onSuccess(result: SmallGameTeam) {
                joinResult.postValue(result)
            }
        })
    }
}
