/*
 * init runs the setup in a fixed order. The shared notification config goes to DemoCache and
 * SDKOptions, the SDK starts, and the UI kit starts with the SDK's user-info provider. After that
 * come the session customizations and the global observers, and the stored user's IM login comes
 * last. flushReceivedMoney and setImMoudle are separate entry points that work against the already
 * initialized SDK.
 */
package com.welreno.im

import android.app.Application
import com.netease.nim.uikit.NimUIKit
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.SDKOptions
import com.netease.nimlib.sdk.StatusBarNotificationConfig
import com.netease.nimlib.sdk.auth.AuthService
import com.netease.nimlib.sdk.auth.AuthServiceObserver
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.avchat.AVChatManager
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.MsgServiceObserve
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.team.TeamServiceObserver
import com.welreno.im.router.ImIn
import com.welreno.im.session.SessionHelper

/**
 * 云信的初始化：SDK、UIKit、会话定制，以及全局的消息、在线状态、群、撤回和来电监听
 */
object ImApplication {

    /** 状态栏通知设置，设置页改动后重新交给 SDK */
    @JvmStatic
    val config = StatusBarNotificationConfig()

    /**
     * Called once from the Application, after the module routers are registered: a user who is
     * already logged in is signed in to IM at once.
     */
    @JvmStatic
    fun init(app: Application) {
        DemoCache.setContext(app)
        DemoCache.setNotificationConfig(config)
        val options = SDKOptions()
        options.statusBarNotificationConfig = config
        options.userInfoProvider = ImApplicationUserInfoProvider()
        // No login info is passed here, so the SDK starts without an account; the login happens
        // explicitly in loginIm at the end of init.
        NIMClient.init(app, null, options)
        // The UI kit is given the provider held in options, so the SDK and the UI kit look up user
        // names and avatars through one object.
        NimUIKit.init(app, options.userInfoProvider)
        SessionHelper.init()
        // The true flag registers each observer. They are registered before loginIm, so
        // online-status changes and messages caused by that login already have a listener.
        NIMClient.getService(MsgServiceObserve::class.java).observeReceiveMessage(ImApplicationReceivedMessagesObserver(), true)
        NIMClient.getService(MsgServiceObserve::class.java).observeRevokeMessage(ImApplicationRevokedMessageObserver(), true)
        NIMClient.getService(AuthServiceObserver::class.java).observeOnlineStatus(ImApplicationLoginLostObserver(), true)
        NIMClient.getService(TeamServiceObserver::class.java).observeTeamRemove(ImApplicationTeamRemovedObserver(), true)
        AVChatManager.getInstance().observeIncomingCall(ImApplicationIncomingCallObserver(), true)
        loginIm()
    }

    /** 已登录的用户用其 uid 和云信密码登录云信 */
    private fun loginIm() {
        val user = ImIn.getUserResponse()
        // Both conditions must hold. If the app is logged out or no user response is stored, no IM
        // account is set and no IM login is attempted.
        if (ImIn.isLogin() && user != null) {
            // The UI kit learns the account before the login request is sent, so it already knows
            // the account while the login is still pending.
            NimUIKit.setAccount(user.uid)
            NIMClient.getService(AuthService::class.java).login(LoginInfo(user.uid, user.hxpwd)).setCallback(ImApplicationLoginResultCallback())
        }
    }

    /** 没有正在进行的聊天：收到的消息都计为未读 */
    fun setImMoudle() {
        NIMClient.getService(MsgService::class.java).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None)
    }

    /** 收到“已收款”通知：把同一订单的收款消息标记为已支付 */
    @JvmStatic
    fun flushReceivedMoney(notice: IMMessage) {
        // At most 100 custom messages are queried, anchored at the notice. A payment message
        // outside that window is not reached by ImApplicationMarkReceivedMoneyCallback.
        NIMClient.getService(MsgService::class.java).queryMessageListByType(MsgTypeEnum.custom, notice, 100).setCallback(ImApplicationMarkReceivedMoneyCallback(notice))
    }
}
