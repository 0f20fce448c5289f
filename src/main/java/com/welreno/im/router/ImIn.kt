/*
 * Gives the IM module one object through which it reaches other app modules and the NetEase IM
 * SDK. Most methods fetch a module router from RouterManager and forward the call. That router may
 * be null when no module is registered, so intent builders then return null and boolean checks
 * return false. The remaining methods call NIMClient, NimUIKit or UserPreferences directly. The
 * ring and vibrate setters share ImApplication.config and push it to the SDK on each change.
 */
package com.welreno.im.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.netease.nim.uikit.NimUIKit
import com.netease.nim.uikit.UserPreferences
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.uinfo.UserService
import com.netease.nimlib.sdk.uinfo.constant.UserInfoFieldEnum
import com.welreno.im.ImApplication
import com.welreno.router.RouterManager
import com.welreno.router.app.IAppRouter
import com.welreno.router.app.ReceiveRedPacketParam
import com.welreno.router.course.ICourseRouter
import com.welreno.router.dynamic.IDynamicRouter
import com.welreno.router.fm.IFMRouter
import com.welreno.router.tests.ITestsRouter
import com.welreno.router.user.IUserRouter
import com.welreno.router.user.UserResponse
import com.welreno.ydlcommon.GlobalInfo
import com.welreno.ydlcommon.router.YdlCommonOut

object ImIn {
    /**
     * Stops media playback in both the course and FM modules, so IM audio does not overlap either
     * player; a missing router is skipped.
     */
    fun closeMeidplayer() {
        val courseRouter: ICourseRouter? = RouterManager.getCourseRouter()
        courseRouter?.closePlayer()
        val fmRouter: IFMRouter? = RouterManager.getFMRouter()
        fmRouter?.closePlayer()
    }

    fun setChatTeamHisShowed() {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        userRouter?.setChatTeamHisShowed(true)
    }

    /**
     * Returns false only when the user is not logged in and flag is true, after starting the login
     * screen. For example, logged out with flag false returns true and navigates nowhere, so
     * callers use flag to choose between gating and merely checking.
     */
    fun isLogin(activity: Activity, flag: Boolean): Boolean {
        return if (!isLogin() && flag) {
            activity.startActivity(loginWayIntent(activity))
            false
        } else {
            true
        }
    }

    fun membersIntent(activity: Activity, userId: String): Intent? {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        return dynamicRouter?.membersIntent(activity, userId)
    }

    fun replayInfoIntent(activity: Activity, replyId: String, aid: String): Intent? {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        return dynamicRouter?.replyInfoIntent(activity, replyId, aid)
    }

    fun myRedPockIntent(activity: Activity): Intent? {
        val appRouter: IAppRouter? = RouterManager.getAppRouter()
        return appRouter?.myRedPockIntent(activity)
    }

    fun trendsDetailIntent(activity: Activity, trendId: Int): Intent? {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        return dynamicRouter?.trendsDetailIntent(activity, trendId)
    }

    /**
     * These trendsDetailIntent overloads differ only in how many options they pass on to the
     * dynamic router; every one returns null when that router is absent.
     */
    fun trendsDetailIntent(activity: Activity, trendId: Int, isScrollToZan: Boolean): Intent? {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        return dynamicRouter?.trendsDetailIntent(activity, trendId, isScrollToZan)
    }

    fun trendsDetailIntent(activity: Activity, trendId: Int, isScrollToZan: Boolean, lastId: Int): Intent? {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        return dynamicRouter?.trendsDetailIntent(activity, trendId, isScrollToZan, lastId)
    }

    fun topicDetailActivity(context: Context, topic_id: String) {
        val dynamicRouter: IDynamicRouter? = RouterManager.getDynamicRouter()
        val intent = dynamicRouter?.topicDetailIntent(context, false, topic_id)
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, and this method accepts any Context.
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    fun courseIntent(activity: Activity): Intent? {
        val courseRouter: ICourseRouter? = RouterManager.getCourseRouter()
        return courseRouter?.courseIntent(activity)
    }

    fun fmDetailIntent(activity: Activity, id: Int): Intent? {
        val fmRouter: IFMRouter? = RouterManager.getFMRouter()
        return fmRouter?.fmDetailIntent(activity, id)
    }

    fun sendRedPacketIntent(activity: Activity, toUid: String): Intent? {
        val appRouter: IAppRouter? = RouterManager.getAppRouter()
        return appRouter?.sendRedPacketIntent(activity, toUid)
    }

    fun testDetailIntent(activity: Activity, testId: Int): Intent? {
        val testsRouter: ITestsRouter? = RouterManager.getTestsRouter()
        return testsRouter?.testDetailIntent(activity, testId)
    }

    fun testResultIntent(activity: Activity, testId: Int): Intent? {
        val testsRouter: ITestsRouter? = RouterManager.getTestsRouter()
        return testsRouter?.testResultIntent(activity, testId)
    }

    fun receiveRedPacketIntent(activity: Activity, param: ReceiveRedPacketParam): Intent? {
        val appRouter: IAppRouter? = RouterManager.getAppRouter()
        return appRouter?.receiverRedPacketIntent(activity, param)
    }

    fun inputPhoneIntent(activity: Activity, smsAction: String): Intent? {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        return userRouter?.inputPhoneIntent(activity, smsAction)
    }

    /**
     * Asks the IM message service for its total unread count, which is separate from the user
     * router's login state.
     */
    fun getInUnreadNum(): Int {
        return NIMClient.getService(MsgService::class.java).getTotalUnreadCount()
    }

    /**
     * The account is set on NimUIKit before doLogin starts; the outcome is delivered to a new
     * ImInLoginResultCallback rather than returned.
     */
    fun loginIm(uid: String, pwd: String) {
        val info = LoginInfo(uid, pwd)
        val callback: RequestCallback<LoginInfo> = ImInLoginResultCallback()
        NimUIKit.setAccount(info.account)
        NimUIKit.doLogin(info, callback)
    }

    /**
     * The earpiece-mode flag is kept in the UI kit's UserPreferences, and getEarModeIsOpen reads
     * it back.
     */
    fun updateEarMode(boo: Boolean) {
        UserPreferences.setEarPhoneModeEnable(boo)
    }

    fun getEarModeIsOpen(): Boolean {
        return UserPreferences.isEarPhoneModeEnable()
    }

    fun updateUserHead(head: String) {
        // The map holds only the AVATAR field, so this update sends just the avatar value and
        // leaves the other profile fields out of the request.
        val fields = HashMap<UserInfoFieldEnum, Any>(1)
        fields.put(UserInfoFieldEnum.AVATAR, head)
        NIMClient.getService(UserService::class.java).updateUserInfo(fields)
    }

    fun setRing(boo: Boolean) {
        // The shared ImApplication.config object is mutated before being pushed to the SDK, so the
        // ring setting persists when setVibrate later pushes the same object, and the same holds
        // the other way.
        ImApplication.config.ring = boo
        NIMClient.updateStatusBarNotificationConfig(ImApplication.config)
    }

    fun setVibrate(boo: Boolean) {
        ImApplication.config.vibrate = boo
        NIMClient.updateStatusBarNotificationConfig(ImApplication.config)
    }

    /**
     * When the user router is absent this reports not logged in, which makes isLogin(activity,
     * true) open the login screen.
     */
    fun isLogin(): Boolean {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        return if (userRouter != null) {
            userRouter.isLogin()
        } else false
    }

    fun getUserInfo(): UserResponse.UserInfo? {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        return userRouter?.getUserInfo()
    }

    fun getUserResponse(): UserResponse? {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        return userRouter?.getUserResponse()
    }

    /**
     * Like isLogin, this falls back to false when the user router is absent; setChatTeamHisShowed
     * writes the flag it reads.
     */
    fun getChatTeamHisShow(): Boolean {
        val userRouter: IUserRouter? = RouterManager.getUserRouter()
        return if (userRouter != null) {
            userRouter.getChatTeamHisShow()
        } else false
    }

    fun loginWayIntent(context: Context): Intent? {
        return RouterManager.getUserRouter()?.loginWayIntent(context)
    }

    fun mainIntent(context: Context, selectTab: Int): Intent? {
        // The third argument is always false here, so callers choose only the tab.
        return RouterManager.getAppRouter()?.mainIntent(context, selectTab, false)
    }

    fun feedBackIntent(activity: Activity): Intent? {
        return RouterManager.getAppRouter()?.feedBackIntent(activity)
    }

    /**
     * Unlike the other lookups, this reads global info from the common module's YdlCommonOut
     * rather than from a RouterManager router.
     */
    fun getGlobalInfo(): GlobalInfo? {
        return YdlCommonOut.getGlobalInfo()
    }
}
