/*
 * Ties the login screen's three MVP roles together: the view gets start, stop, success and failure
 * callbacks, the presenter accepts a LoginParam, and the model answers it with an Observable of
 * the wrapped UserResponse.
 */
package com.welreno.user

import com.welreno.router.user.UserResponse
import com.welreno.user.http.request.LoginParam
import com.welreno.ydlcommon.http.BaseResponse
import com.welreno.ydlcommon.mvp.MVPModel
import com.welreno.ydlcommon.mvp.MVPPresenter
import com.welreno.ydlcommon.mvp.MVPView
import io.reactivex.Observable

interface LoginContract {
    interface View : MVPView {
        fun showErrorUserType()
        fun loginSuccess(userInfo: UserResponse?)
        fun loginFail(msg: String)
        fun startLogin()
        fun onLoginStop()
    }

    interface Presenter : MVPPresenter<View, Model> {
        fun login(param: LoginParam)
    }

    interface Model : MVPModel {
        fun login(param: LoginParam): Observable<BaseResponse<UserResponse>>
    }
}
