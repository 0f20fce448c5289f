/*
 * Object singleton Consumer whose accept ignores any value it receives.
 */
package com.welreno.user.ui

import com.meituan.robust.ChangeQuickRedirect

import io.reactivex.functions.Consumer

object SmsLoginActivityVCodeSentConsumer : Consumer<Any> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun accept(t: Any) {}
}
