/*
 * Turns timer tick n into a resend label using 59 - n, so tick 4 gives 重发(55).
 */
package com.jalvitra.welreno.user.view

import rx.functions.Func1

object SmsFastLoginActivityCountdownTextFunction : Func1<Long, String> {
    override fun call(pos: Long?): String {
        return String.format("重发(%d)", 59 - pos!!)
    }
}
