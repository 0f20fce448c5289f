/*
 * Copies the response's hxpwd, access token and uid (as text) into app settings, writes them back,
 * then calls LoginHelper to set the channel id and log in. A null user throws at the first access.
 */
package com.jalvitra.welreno.user.view

import com.jalvitra.welreno.manager.AppSettingSP
import com.welreno.router.user.UserResponse
import com.welreno.user.LoginHelper
import rx.functions.Action1

object SmsFastLoginActivitySaveLoginAction : Action1<UserResponse?> {
    override fun call(user: UserResponse?) {
        val appSettingBean = AppSettingSP.instance().appSettings
        appSettingBean.hxpwd = user!!.hxpwd
        appSettingBean.accessToken = user!!.accessToken
        appSettingBean.userId = user!!.uid.toString() + ""
        AppSettingSP.instance().setAppSettings(appSettingBean)
        LoginHelper.setChannelId()
        LoginHelper.login(user!!)
    }
}
