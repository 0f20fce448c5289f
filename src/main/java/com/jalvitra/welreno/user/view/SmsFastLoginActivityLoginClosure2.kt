package com.jalvitra.welreno.user.view

import com.jalvitra.welreno.data.ResponseStruct.UserInfoData
import com.jalvitra.welreno.manager.AppSettingSP
import com.jalvitra.welreno.manager.LoginHelper
import rx.functions.Action1

/**
 * Saves the credentials and then runs the login helper. This repeats the password-login save steps
 * in the same order, so settings are written before setChannelId and login.
 */
object SmsFastLoginActivityLoginClosure2 : Action1<UserInfoData?> {
    override fun call(user: UserInfoData?) {
        val appSettingBean = AppSettingSP.instance().appSettings
        appSettingBean.hxpwd = user!!.hxpwd
        appSettingBean.accessToken = user!!.accessToken
        appSettingBean.userId = user!!.uid.toString() + ""
        AppSettingSP.instance().appSettings = appSettingBean
        LoginHelper.getInstance().setChannelId()
        LoginHelper.getInstance().login(user!!)
    }
}
