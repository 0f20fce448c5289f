/*
 * Maps countdown ticks to resend-button text. For tick index t, it stores allTime - 1 - t in the
 * shared WithDrawActivity.time and returns the label with that number: with allTime 60, tick 0
 * gives 59 and tick 59 gives 0.
 */
package com.jalvitra.welreno.mine

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import io.reactivex.functions.Function

class WithDrawActivityCountdownTextFunction : Function<Long, String> {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    private var allTime: Long = 0

    constructor (allTime: Long) {
        this.allTime = allTime
    }

    override fun apply(t: Long): String {
        if (PatchProxy.isSupport(arrayOf(t),this, changeQuickRedirect,false,791, arrayOf(java.lang.Long::class.java),java.lang.String::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(t),this, changeQuickRedirect,false,791, arrayOf(java.lang.Long::class.java),java.lang.String::class.java) as String;
        }
        // Writing the static field lets WithDrawActivity read the current count as a side effect
        // of each tick.
        WithDrawActivity.time = allTime - 1 - t
        return String.format("重新发送(%d)", WithDrawActivity.time)
    }
}
