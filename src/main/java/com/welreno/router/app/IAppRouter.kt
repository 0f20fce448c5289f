/*
 * Declares the navigation contract the app module offers through the router. Most methods build an
 * Intent from the given Activity or Context and return it for the caller to start, covering pages
 * such as the main screen, recharge, feedback, splash and red packets. A few methods have side
 * effects instead: clearing unread counts and reacting to an account change event.
 */
package com.welreno.router.app

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.welreno.router.iRouter.BaseRouter
import com.welreno.ydlcommon.event.AccountChangeEvent
import com.welreno.ydlcommon.h5.WebViewClientClickListener

/**
 * The two mainIntent overloads differ: the Activity form takes no tab or animation choice, while
 * the Context form lets the caller set both.
 */
interface IAppRouter : BaseRouter {

    /**
     * 主页
     */
    fun mainIntent(activity: Activity): Intent

    /**
     * 主页
     * @param selectTab 默认选中主页的index
     * @param animation 是否启动动画
     */
    fun mainIntent(context: Context, selectTab: Int, animation: Boolean): Intent

    /**
     * 发红包
     */
    fun sendRedPacketIntent(activity: Activity, toUid: String): Intent

    /**
     * 充值页面
     */
    fun rechargeIntent(activity: Activity): Intent

    /**
     * 个人信息
     */
    fun personalInfoIntent(activity: Activity): Intent

    /**
     * 发送反馈
     */
    fun feedBackIntent(activity: Activity): Intent

    /**
     * 启动页面
     */
    fun splashIntent(activity: Activity): Intent

    /**
     * 我的红包
     */
    fun myRedPockIntent(activity: Activity): Intent

    /**
     * 收到红包弹框
     */
    fun receiverRedPacketIntent(activity: Activity, param: ReceiveRedPacketParam): Intent

    /**
     * 清空未读数
     */
    fun cleanUnReadnum()

    /**
     * IM退出登录 登录
     */
    fun ImLoginStatusChange(event: AccountChangeEvent)

    /**
     * Unlike the other members, this returns a WebViewClientClickListener built for the given
     * Activity rather than an Intent.
     */
    fun wvClickAbstractListener(activity: Activity): WebViewClientClickListener

}
