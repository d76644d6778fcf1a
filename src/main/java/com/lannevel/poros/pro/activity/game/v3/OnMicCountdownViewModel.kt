package com.lannevel.poros.pro.activity.game.v3

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.http.observer.BaseBeanObserver
import com.lannevel.base.utils.ToastHelper2
import com.lannevel.library.retrofitx.RetrofitClient
import com.lannevel.poros.pro.entity.OnMicCircle
import com.lannevel.poros.pro.entity.OnMicReward
import com.lannevel.poros.pro.network.extensions.postWithToken
import com.lannevel.poros.pro.utils.TimeUtils
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

class OnMicCountdownViewModel : ViewModel() {
    private var timerRunning = false

    val rewardData by lazy { MutableLiveData<OnMicReward>() }

    val circleData by lazy { MutableLiveData<OnMicCircle>() }

    private var circleActive = false

    // Effectively endless timer that ticks once per second until cancelled
    private var countDownTimer = RewardCountDownTimer(Int.MAX_VALUE.toLong(), 1000L)

    val stringBuffer by lazy { StringBuffer() }

    var circleCount = 0

    val maxCircleCount = 10

    val rewardText: String
        get() {
            // Empty when the remaining time is missing or not above zero, so nothing is prepended
            // in that case.
            val remainTime = rewardData.getValue()?.reward_remain_time
            return if (remainTime != null && remainTime > 0) {
                "还有${remainTime}分钟就可以获得所有奖励了\n\n"
            } else {
                ""
            }
        }

    fun requestReward(isTimerRunning: Boolean, isAutoCircle: Boolean) {
        postWithToken(RetrofitClient.factory.createRequest("https://api.example/reward/on_mic_circle"))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseBeanObserver<OnMicReward>() {
                override fun onSuccess(result: OnMicReward) {
                    rewardData.postValue(result)
                    startCountdown(result, isTimerRunning, isAutoCircle)
                }

                override fun onFailure(result: OnMicReward) {
                    ToastHelper2.showText(result.toast)
                }
            })
    }

    fun begin() {
        // Restart only when no timer is running and reward data already exists. Circling is still
        // switched on and the count reset either way.
        if (!timerRunning) {
            rewardData.getValue()?.let {
                startCountdown(it, true, true)
            }
        }

        this.circleActive = true

        circleCount = 0
    }

    fun startCountdown(onMicReward: OnMicReward, isTimerRunning: Boolean, isAutoCircle: Boolean) {
        // With both flags false nothing is shown and no timer starts.
        if (!isTimerRunning && !isAutoCircle) {
            return
        }

        // The buffer is shared with onTick, so it is cleared before each reuse.
        stringBuffer.delete(0, stringBuffer.length)
        val hintText = stringBuffer.append("活动倒计时\n(")
            .append(TimeUtils.formatDuration(onMicReward.remain_time)).append(")")
            .toString()
        val onMicCircle =
            OnMicCircle(
                onMicReward.circle_time_interval,
                onMicReward.circle_time_interval - onMicReward.circle_time_remain,
                hintText
            )
        circleData.setValue(onMicCircle)

        // Cancel before restarting so the single timer does not tick from two starts at once.
        stopCountdown()
        this.circleActive = isAutoCircle
        countDownTimer.start()
        this.timerRunning = true

        circleCount = 0
    }

    fun stopCircle() {
        this.circleActive = false
    }

    fun stopCountdown() {
        countDownTimer.cancel()
        this.timerRunning = false
    }

    inner class RewardCountDownTimer(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onFinish() {
        }

        override fun onTick(millisUntilFinished: Long) {
            // This needs circleData to hold a circle with non-null max and curr, which
            // startCountdown sets before starting; otherwise the tick throws.
            val max = circleData.getValue()!!.max!!
            var passed = circleData.getValue()!!.curr!!
            // While circling is stopped the circle stays frozen at its current position.
            if (circleActive) {
                passed += 1
            }

            rewardData.getValue()?.apply {
                // One tick per second, so remain_time counts seconds, e.g. 90 becomes 89.
                remain_time = rewardData.getValue()?.let { it.remain_time + -1 }
            }

            val onMicReward = rewardData.getValue()
            val remainTime = onMicReward?.let { TimeUtils.formatDuration(it.remain_time) }

            stringBuffer.delete(0, stringBuffer.length)
            val hintText = stringBuffer.append("活动倒计时\n(").append(remainTime).append(")")
                .toString()
            val onMicCircle = OnMicCircle(max, passed, hintText)
            circleData.postValue(onMicCircle)

            // A full circle was completed: request the reward every maxCircleCount circles
            if (passed == max) {
                // The count starts at 0, so the first full circle requests a reward, then the
                // 10th, 20th and so on. A successful request restarts the countdown, which resets
                // the count.
                if (circleCount % (maxCircleCount) == 0) {
                    stopCircle()
                    requestReward(true, true)
                }

                circleCount++
            }
        }
    }
}
