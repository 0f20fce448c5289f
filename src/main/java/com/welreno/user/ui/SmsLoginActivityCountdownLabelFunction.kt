/*
 * Object singleton that maps each Long from an RxJava stream to a countdown label starting at 59.
 * The label comes from the local format call unless PatchProxy routes the call elsewhere.
 */
package com.welreno.user.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import io.reactivex.functions.Function

object SmsLoginActivityCountdownLabelFunction : Function<Long, String> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun apply(l: Long): String {
        // The label uses 59 - l: 0 gives 重发(59), 59 gives 重发(0), and 60 gives 重发(-1), since
        // nothing limits l.
        return if (PatchProxy.isSupport(arrayOf(l), this, changeQuickRedirect, false, 2554, arrayOf<Class<*>>(Long::class.javaObjectType), String::class.java)) PatchProxy.accessDispatch(arrayOf(l), this, changeQuickRedirect, false, 2554, arrayOf<Class<*>>(Long::class.javaObjectType), String::class.java) as String else String.format("重发(%d)", 59 - l)
    }
}
