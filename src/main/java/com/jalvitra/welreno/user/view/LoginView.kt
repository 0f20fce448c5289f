/*
 * Callbacks LoginPresenter drives: progress, transport error, server failure text, success with
 * user info, and a rejected user type.
 */
package com.jalvitra.welreno.user.view

import com.jalvitra.welreno.data.ResponseStruct.UserInfo
import com.hannesdorfmann.mosby3.mvp.MvpView

interface LoginView : MvpView {
    fun showProgress()
    fun loginError(t: Throwable?)
    fun loginFailed(msg: String?)
    fun loginSuccess(userInfo: UserInfo)
    fun showErrorUserType()
}
