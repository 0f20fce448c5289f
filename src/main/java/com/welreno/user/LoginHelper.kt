package com.welreno.user

import com.welreno.router.user.UserResponse
import com.welreno.user.http.UserHttpImpl
import com.welreno.user.http.request.ChannelIdParam
import com.welreno.ydlcommon.http.RxUtils
import com.welreno.ydlcommon.tool.JPushUtils
import io.reactivex.functions.Consumer

/**
 * 登录信息助手: keeps the login state of the current user and tells the server the push channel.
 */
object LoginHelper {
    /**
     * Set when the login follows a registration on this device.
     */
    @JvmField
    var isRegister = false

    /**
     * 保存登录状态和用户信息
     */
    @JvmStatic
    fun login(userInfo: UserResponse?) {
        LoginUtils.saveData(userInfo)
    }

    /**
     * 通知服务器channelID, for a logged-in user only.
     */
    @JvmStatic
    fun setChannelId() {
        // Without a logged-in user, nothing is sent.
        if (!UserHelper.isLogin()) return
        // The result is ignored, and an error is only printed, with no retry. No scheduler is set
        // here.
        UserHttpImpl.getInstance().channelId(ChannelIdParam(JPushUtils.getRegistrationID()))
            .compose(RxUtils.resultData())
            .subscribe(Consumer { }, Consumer { it.printStackTrace() })
    }
}
