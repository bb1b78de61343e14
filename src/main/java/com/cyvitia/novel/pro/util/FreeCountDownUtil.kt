/*
 * The one countdown to the end of the current free-reading period. start(seconds) (re)starts it;
 * every second the remaining whole seconds are posted to countDownTimer, and 0 when it runs out.
 * The free-limit screens and the home feed observe that LiveData; cancel() stops the ticking.
 */
package com.cyvitia.novel.pro.util

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData

object FreeCountDownUtil {

    /** Remaining seconds of the free period. */
    @JvmField
    val countDownTimer = MutableLiveData<Long>()

    private var timer: CountDownTimer? = null

    @JvmStatic
    fun getCountDownTimer(): MutableLiveData<Long> = countDownTimer

    /** Starts counting down from [seconds], replacing a countdown already running. */
    @JvmStatic
    fun start(seconds: Long) {
        cancel()
        countDownTimer.value = seconds
        timer = object : CountDownTimer(seconds * 1000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownTimer.value = (millisUntilFinished + 999) / 1000
            }

            override fun onFinish() {
                timer = null
                countDownTimer.value = 0L
            }
        }.start()
    }

    @JvmStatic
    fun start(seconds: Int) = start(seconds.toLong())

    @JvmStatic
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
