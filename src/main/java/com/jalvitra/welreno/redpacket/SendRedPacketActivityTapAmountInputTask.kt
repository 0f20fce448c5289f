/*
 * Injects a tap through Instrumentation when the timer fires, with location holding x then y.
 * sendPointerSync waits until the event is handled and must not be called from the main thread.
 */
package com.jalvitra.welreno.redpacket

import android.app.Instrumentation
import android.os.SystemClock
import android.view.MotionEvent
import java.util.TimerTask

// Simulates a tap (down then up) at the given screen position
class SendRedPacketActivityTapAmountInputTask(val location: IntArray) : TimerTask() {
    override fun run() {
        var mInst: Instrumentation?
        mInst = android.app.Instrumentation()
        // Both events use the same current time for down time and event time, so the up event
        // arrives at once, with no hold in between.
        mInst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, location[0].toFloat(), location[1].toFloat(), 0))
        mInst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, location[0].toFloat(), location[1].toFloat(), 0))

    }

}
