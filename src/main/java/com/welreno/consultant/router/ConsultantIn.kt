/*
 * Forwards chat and main-screen navigation calls to the routers held by RouterManager, so callers
 * need not look them up.
 */
package com.welreno.consultant.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.support.v7.app.AppCompatActivity
import com.welreno.router.RouterManager

object ConsultantIn {

    /**
     * 启动小忆小助手会话
     */
    fun startP2PXiaoYi(context: Context) = RouterManager.getImRouter().startP2PXiaoYi(context)

    /**
     * 单聊，参数为用户的uid
     */
    fun startP2PSession(context: AppCompatActivity, toUid: String) = RouterManager.getImRouter().startP2PSession(context, toUid)

    /*跳转主面板*/
    fun mainIntent(activity: Activity): Intent? = RouterManager.getAppRouter()?.mainIntent(activity)
}
