/*
 * Contract for the user module: login and first-start flags, privacy and safety-tip switches, the
 * stored UserResponse with its info and settings, and Intents for the login screens. UserResponse
 * calls setUserResponse when its userInfo is replaced, and UserInfo calls updateUserInfoSp when a
 * watched field changes, so implementations receive those writes.
 */
package com.welreno.router.user

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welreno.router.iRouter.BaseRouter

interface IUserRouter : BaseRouter {

    fun isLogin(): Boolean

    fun isSafePrivacyClicked(): Boolean

    fun putSafePrivacyClicked(clicked: Boolean)

    fun isFirstLogin(): Boolean

    fun setFirstLogin(first: Boolean)

    fun isFirstStart(): Boolean

    /**
     * Returns a nullable value, so callers must handle a null result.
     */
    fun getUserResponse(): UserResponse?

    fun setUserResponse(userInfo: UserResponse?)

    // 获取用户Info
    fun getUserInfo(): UserResponse.UserInfo?

    // 获取用户设置
    fun getUserSetting(): UserSetting?

    // 登录方式
    fun loginWayIntent(context: Context): Intent

    // 输入手机
    fun inputPhoneIntent(activity: Activity, smsAction: String): Intent

    // 私聊设置 隐私权限变化
    fun privacyIntent(activity: Activity): Intent

    // 清空用户信息
    fun clearUserInfo()

    //改变安全隐私提示
    fun setTrendsSafeTip(status: Boolean)

    //查看是否已经关闭提示
    fun safeTipViewGone(): Boolean

    fun getChatTeamHisShow(): Boolean

    fun setChatTeamHisShowed(showed: Boolean)

    fun isBindPhone(): Boolean

    fun putUnlockCheckSuccessTime(time: Long)

    fun errorAgainTime(): Long
    // 更新用户信息
    fun updateUserInfoSp(userInfo: UserResponse.UserInfo?)
    // 更新用户设置
    fun updateUserSetingSp(userSetting: UserSetting?)

}
