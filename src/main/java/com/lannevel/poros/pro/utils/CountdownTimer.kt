/*
 * Counts seconds with a java.util.Timer and reports them to a CountdownListener on the Handler's
 * thread. Timer ticks only post a message, and the Handler increments elapsedSeconds and picks
 * onTick or onFinished. Callers configure, set the listener, optionally seed the count to resume,
 * then call start; stop cancels the timer and drops queued ticks.
 */
package com.lannevel.poros.pro.utils

import android.os.Handler
import android.os.Message
import java.util.Timer
import java.util.TimerTask

class CountdownTimer {
    /** 周期结束后继续累计而不停止（如 60 s 后继续计时） */
    private var repeatAfterLimit: Boolean = true
    private var listener: CountdownListener? = null
    private var elapsedSeconds = 0L
    private var limitSeconds: Long = 60L
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    /**
     * The no-arg constructor binds to the Looper of the thread that builds this object, so the
     * count changes and listener callbacks run there.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            // 每秒加一
            elapsedSeconds++
            if (elapsedSeconds <= limitSeconds) {
                listener?.onTick(elapsedSeconds)
            } else {
                // Nothing stops the timer here, so with repeating off and limit 60, ticks 61, 62
                // and onward each call onFinished.
                if (!repeatAfterLimit) {
                    listener?.onFinished()
                } else {
                    listener?.onTick(elapsedSeconds)
                }
            }
        }
    }


    /** 停止全部计时 */
    fun stop() {
        cancelTimers()
        handler.removeCallbacksAndMessages(null)
    }

    /** 取消 Timer / TimerTask */
    public fun cancelTimers() {
        timer?.cancel()
        timer = null
        timerTask?.cancel()
        timerTask = null
    }

    interface CountdownListener {
        /**
         * 每 1 s 回调一次
         * @param secondsPassed 当前已累计秒数
         */
        fun onTick(secondsPassed: Long)

        /** 周期全部结束 */
        fun onFinished()
    }

    /** 设置已累计秒数，用于恢复进度 */
    fun setElapsedSeconds(seconds: Long) {
        elapsedSeconds = seconds
    }

    /**
     * 配置计时器参数
     * @param limitSeconds  达到“上限”的秒数（默认 60 s）
     * @param repeatAfterLimit  若 true ，达到上限后继续计时；false 则超过上限后每秒回调 onFinished
     */
    fun configure(limitSeconds: Long, repeatAfterLimit: Boolean) {
        this.limitSeconds = limitSeconds
        this.repeatAfterLimit = repeatAfterLimit
    }

    fun setListener(listener: CountdownListener): CountdownTimer {
        this.listener = listener
        return this
    }

    fun start() {
        synchronized(this) {
            // A second start while running does nothing, because both fields stay set until
            // cancelTimers clears them.
            if (timer == null && timerTask == null) {
                timer = Timer()
                timerTask = object : TimerTask() {
                    override fun run() {
                        handler.sendMessage(handler.obtainMessage(1))
                    }
                }
                timer!!.schedule(timerTask, 0, 1000)
            }
        }
    }
}
