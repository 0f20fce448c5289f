/*
 * Contract for instant messaging: account setup, login and logout, starting one-to-one sessions,
 * sending test-result and reply-count messages, and switching chat notifications on or off. Calls
 * that report an outcome do so through IMRequestCallback, by onSuccess, onFailed with a code, or
 * onException.
 */
package com.welreno.router.im

import android.app.Activity
import android.content.Context
import android.support.v7.app.AppCompatActivity
import com.welreno.router.iRouter.BaseRouter

interface IIMRouter : BaseRouter {

    fun setAccount(account: String)

    /**
     * The callback is typed in IMLoginInfo, so a callback for a supertype such as
     * IMRequestCallback<Any> is accepted, and null may be passed when no outcome is needed.
     */
    fun login(info: IMLoginInfo, callback: IMRequestCallback<in IMLoginInfo>?)

    fun logout()

    fun clear()

    //开始云信会话
    fun startP2PSession(context: Context, expert: IMExpertBuild)

    //开始云信会话
    fun startP2PSession(context: AppCompatActivity, toUid: String)

    //开始美人鱼小易单聊
    fun startP2PXiaoYi(context: Context)

    // 测试结果发送
    fun sendTestResultMessage(
            uid: String, content: String, title: String?,
            head: String?, url: String?, id: Int, share_url: String?,
            callback: IMRequestCallback<in Void>
    )

    //剩余可回复次数发送
    fun sendSubscriptionTimeMessage(
            sessionId: String?, content: String,
            callback: IMRequestCallback<in Void>
    )

    //开始登录云信通讯服务器
    fun imLogin(info: IMLoginInfo)

    fun showSelector(activity: Activity, requestCode: Int)

    //开启所有聊天通知
    fun setChattingAccountAll()

    //关闭所有聊天通知
    fun setChattingAccountNone()
}
