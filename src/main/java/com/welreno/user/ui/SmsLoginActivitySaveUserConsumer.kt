/*
 * Object singleton Consumer that forwards each UserResponse it receives to LoginUtils.saveData and
 * holds no state of its own.
 */
package com.welreno.user.ui

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.user.UserResponse
import com.welreno.user.LoginUtils

import io.reactivex.functions.Consumer

object SmsLoginActivitySaveUserConsumer : Consumer<UserResponse> {
    var changeQuickRedirect: ChangeQuickRedirect? = null
    override fun accept(it: UserResponse) {
        // If PatchProxy.isSupport matches id 2560 against changeQuickRedirect, accessDispatch runs
        // instead and saveData is not called here.
        if (PatchProxy.isSupport(arrayOf(it), this, changeQuickRedirect, false, 2560, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE)) PatchProxy.accessDispatch(arrayOf(it), this, changeQuickRedirect, false, 2560, arrayOf<Class<*>>(UserResponse::class.java), Void.TYPE) else LoginUtils.saveData(it)
    }
}
