/*
 * Keeps a process-wide face-data counter and forwards face data lists to one listener held by weak
 * reference. Callers push the running total with setCurrentCount and poll takeDelta for the change
 * since the previous poll. resetCounts starts both values from zero.
 */
package com.lannevel.poros.pro.utils

import java.lang.ref.WeakReference

class RoomFaceMonitorDataUtil private constructor() {

    private var currentCount: Long = 0L

    private var lastCount: Long = 0L

    private var listener: WeakReference<FaceDataListener>? = null

    companion object {
        private val roomFaceMonitorDataUtil: RoomFaceMonitorDataUtil by lazy { RoomFaceMonitorDataUtil() }

        val instance: RoomFaceMonitorDataUtil
            get() = roomFaceMonitorDataUtil
    }

    fun resetCounts() {
        currentCount = 0L
        lastCount = 0L
    }

    fun notifyFaceData(faceData: List<Int>) {
        listener?.get()?.onFaceData(faceData as ArrayList<Int>)
    }

    // Returns the growth since the previous call
    fun takeDelta(): Long {
        // Example: last 10 and current 25 gives 15 and moves last to 25, so an immediate second
        // call gives 0.
        val delta = currentCount - lastCount
        lastCount = currentCount
        return delta
    }

    fun setListener(l: FaceDataListener): RoomFaceMonitorDataUtil {
        listener = WeakReference(l)
        return this
    }

    fun setCurrentCount(count: Long) {
        currentCount = count
    }

    interface FaceDataListener {
        fun onFaceData(dataList: ArrayList<Int>)
    }
}
