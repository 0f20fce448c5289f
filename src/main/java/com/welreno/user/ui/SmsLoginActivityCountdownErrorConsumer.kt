/*
 * Object singleton implementing the RxJava Consumer for Throwable that ignores every error passed
 * to it.
 */
package com.welreno.user.ui

import com.meituan.robust.ChangeQuickRedirect

import io.reactivex.functions.Consumer

object SmsLoginActivityCountdownErrorConsumer : Consumer<Throwable> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun accept(t: Throwable) {}
}
