/*
 * Callbacks that a login-choice presenter drives: progress, errors, failure text, success with
 * user data and profile fields, and a rejected type.
 */
package com.jalvitra.welreno.user.view

import com.jalvitra.welreno.data.ResponseStruct.UserInfoData
import com.hannesdorfmann.mosby3.mvp.MvpView

interface ChooseLoginWayView : MvpView {
    fun showProgress()
    fun loginError(t: Throwable)
    fun loginFailed(msg: String?)
    fun loginSuccess(user: UserInfoData, icon: String?, nickname: String?, gender: String?)
    fun showErrorType()
}
