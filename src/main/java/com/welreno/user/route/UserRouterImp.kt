/*
 * Implements IUserRouter by delegating to UserHelper's stored user response and settings, to
 * FingerPrintUtil for lock state, and by building intents for this module's privacy, login-way and
 * phone-input screens. Setters change the object returned by UserHelper in place and do nothing
 * when it is null. Defaults differ when nothing is stored: isSafePrivacyClicked and
 * getChatTeamHisShow give true, while isFirstLogin and isBindPhone give false.
 */
package com.welreno.user.route

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.welreno.common.tools.RxAppTool
import com.welreno.router.user.IUserRouter
import com.welreno.router.user.UserResponse
import com.welreno.router.user.UserSetting
import com.welreno.user.UserHelper
import com.welreno.user.safePrivate.FingerPrintUtil
import com.welreno.user.safePrivate.PrivacyActivity
import com.welreno.user.ui.ChooseLoginWayActivity
import com.welreno.user.ui.InputPhoneActivity
import com.welreno.ydlcommon.app.YdlCommonApp

/**
 * user 模块实现module接口
 */
class UserRouterImp:IUserRouter {
    override fun getUserSetting(): UserSetting? {
        return UserHelper.getUsetSetting()
    }

    override fun updateUserInfoSp(userInfo: UserResponse.UserInfo?) {
        UserHelper.updateUserinfo(userInfo)
    }

    override fun updateUserSetingSp(userSetting: UserSetting?) {
        UserHelper.updateUserSetting(userSetting)
    }

    override fun setChatTeamHisShowed(showed: Boolean) {
        UserHelper.getUsetSetting()?.chatTeamHisShowed = showed
    }

    override fun setUserResponse(userInfo: UserResponse?) {
        UserHelper.setUserinfo(userInfo)
    }

    override fun getUserResponse(): UserResponse? {
        return UserHelper.getUserInfo()
    }

    override fun isLogin(): Boolean {
        return UserHelper.isLogin()
    }

    override fun isFirstLogin(): Boolean {
        // Null user info makes the left side null, and null == true is false, so only a stored
        // firstLogin of 1 gives true.
        return UserHelper.getUserInfo()?.let {
            it.firstLogin == 1
        } == true
    }

    override fun setFirstLogin(first: Boolean) {
        // 1 marks a first login and 2 marks a later one. For example, setFirstLogin(false) stores
        // 2, which isFirstLogin then reads as false.
        val firstLogin = if(first) 1 else 2
        UserHelper.getUserInfo()?.firstLogin = firstLogin
    }

    override fun isSafePrivacyClicked(): Boolean {
       return UserHelper.getUsetSetting()?.meSafePrivateIsClick ?: true
    }

    override fun putSafePrivacyClicked(clicked: Boolean) {
        UserHelper.getUsetSetting()?.meSafePrivateIsClick = clicked
    }

    override fun getUserInfo(): UserResponse.UserInfo? {
        return UserHelper.getUserInfo()?.userInfo
    }

    override fun isBindPhone(): Boolean {
        // A null user response, null userInfo or null or empty phone all count as not bound.
        return TextUtils.isEmpty(UserHelper.getUserInfo()?.userInfo?.phone) == false
    }

    override fun putUnlockCheckSuccessTime(time: Long) {
        UserHelper.getUsetSetting()?.unLockCheckSuccessTime = time
    }

    override fun getChatTeamHisShow(): Boolean {
       return UserHelper.getUsetSetting()?.chatTeamHisShowed ?: true
    }

    override fun privacyIntent(activity: Activity): Intent {
        return Intent(activity, PrivacyActivity::class.java)
    }

    override fun loginWayIntent(context: Context): Intent {
        return Intent(context, ChooseLoginWayActivity::class.java)
    }

    override fun inputPhoneIntent(activity: Activity, smsAction: String): Intent {
        return InputPhoneActivity.newIntent(activity, smsAction)
    }

    override fun safeTipViewGone(): Boolean {
        // The tip is hidden when the user is logged out, or when the fingerprint lock is on, a
        // hand pass is stored, or the trends safe tip flag is set. The checks stop at the first
        // true one, left to right.
        return !UserHelper.isLogin() ||
                FingerPrintUtil.instance().fingerPrintIsOpen() ||
                TextUtils.isEmpty(FingerPrintUtil.instance().getHandPass()) == false ||
                FingerPrintUtil.instance().getTrendsSafeTip()
    }

    override fun setTrendsSafeTip(status: Boolean) {
       FingerPrintUtil.instance().setTrendsSafeTip(status)
    }

    override fun errorAgainTime(): Long {
        return FingerPrintUtil.getErrorAgainTime()
    }

    override fun clearUserInfo() {
        // Clears the stored user first, then the IM data through UserIn.
        UserHelper.setUserinfo(null)
        UserIn.clearImData()
    }

    override fun isFirstStart(): Boolean {
        // Missing settings read as 0, so any positive app version code counts as a first start.
        val lastVersionCode = UserHelper.getUsetSetting()?.lastVersionCode ?: 0
        val appVersionCode = RxAppTool.getAppVersionCode(YdlCommonApp.app)
        // The first call after an upgrade writes the current code, so later calls return false.
        // For example, stored 5 and app 6 returns true and stores 6. With null settings nothing is
        // stored, and the result repeats on every call.
        return if (lastVersionCode < appVersionCode) {
            UserHelper.getUsetSetting()?.lastVersionCode = appVersionCode
            true
        }else {
            false
        }
    }

}
