/*
 * Process-wide countdown that notifies registered listeners with the remaining seconds.
 * startTimeBack first cancels any running countdown. It then waits 3 seconds and animates an
 * integer from maxTimeSecond down to 0, taking maxTimeSecond seconds.
 */
package com.symerio.baselib.utils

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

class TimeBackUtils {
    companion object {
        val instance: TimeBackUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            TimeBackUtils()
        }
    }
    var maxTimeSecond = 300
    private var lastTimeTick = 0
    private val listeners = mutableListOf<(plusLeftTime:Int)->Unit>()
    fun addOnTimeChangeListener(listener:(plusLeftTime:Int)->Unit){
        listeners.add(listener)
    }
    fun removeOnTimeChangeListener(listener:(plusLeftTime:Int)->Unit){
        listeners.remove(listener)
    }
    private var timeAni: ValueAnimator? = null
    fun startTimeBack(){
        if (timeAni!=null){
            timeAni?.cancel()
            timeAni = null
        }
        // maxTimeSecond is read only here, so changing it later does not alter a countdown that is
        // already running.
        timeAni = ValueAnimator.ofInt(maxTimeSecond,0)
        timeAni?.duration = maxTimeSecond.toLong() * 1000
        timeAni?.interpolator = LinearInterpolator()
        // The animator updates every frame, so listeners fire only when the integer changes. With
        // the default 300 they receive 300, 299 and so on down to 0, about once per second.
        timeAni?.addUpdateListener {
            val value = it.animatedValue as Int
            if (lastTimeTick != value){
                lastTimeTick = value
                listeners.forEach {
                    it.invoke(value)
                }
            }
        }
        timeAni?.startDelay = 3*1000
        timeAni?.start()
    }

}
