/*
 * Supplies LoginPresenter's login request by returning the Observable from the UserHttpImpl
 * singleton unchanged.
 */
package com.welreno.user

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.router.user.UserResponse
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.request.LoginParam
import com.welreno.ydlcommon.http.BaseResponse
import io.reactivex.Observable

class LoginModel : LoginContract.Model {
    override fun login(param: LoginParam): Observable<BaseResponse<UserResponse>> {
        // When PatchProxy.isSupport accepts the call, accessDispatch produces the result, which is
        // cast to the declared Observable type.
        if (PatchProxy.isSupport(arrayOf<Any?>(param), this, changeQuickRedirect, false, 2269, arrayOf<Class<*>>(LoginParam::class.java), Observable::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(param), this, changeQuickRedirect, false, 2269, arrayOf<Class<*>>(LoginParam::class.java), Observable::class.java) as Observable<BaseResponse<UserResponse>>
        } else {
            return UserHttpImpl.getInstance().login(param)
        }
    }

    /**
     * Read by the PatchProxy check in login; null unless assigned elsewhere.
     */
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
