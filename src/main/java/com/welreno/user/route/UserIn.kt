/*
 * Forwards calls from the user module to other modules' routers obtained from RouterManager. It
 * builds main and splash intents, stops players, and drives IM account, chatting-account, login,
 * logout and data clearing. App, course, FM and phone-call routers are reached through safe calls,
 * so an absent router yields null or is skipped, while the IM router is called directly.
 */
package com.welreno.user.route

import android.app.Activity
import android.content.Intent

import com.welreno.router.RouterManager
import com.welreno.router.im.IMLoginInfo
import com.welreno.router.im.IMRequestCallback

/**
 * 模块内跳转服务
 */
object UserIn {
    /**
     * Returns null when no app router is available.
     */
    fun mainIntent(activity: Activity): Intent? {
        return RouterManager.getAppRouter()?.mainIntent(activity)
    }
    fun imSetAccount(account:String){
        RouterManager.getImRouter().setAccount(account)
    }
    fun splashIntent(activity: Activity): Intent? {
        return RouterManager.getAppRouter()?.splashIntent(activity)
    }

    fun setChattingAccountAll() {
        RouterManager.getImRouter().setChattingAccountAll()
    }

    fun setChattingAccountNone() {
        RouterManager.getImRouter().setChattingAccountNone()
    }

    fun imLogin(info: IMLoginInfo, callback: IMRequestCallback<IMLoginInfo>){
        RouterManager.getImRouter().login(info, callback)
    }

    fun imLogout(){
        RouterManager.getImRouter().logout()
    }

    /**
     * Each of the three routers is checked for null on its own, so a missing one does not stop the
     * others from closing their players.
     */
    fun closePlayer() {
        RouterManager.getCourseRouter()?.closePlayer()
        RouterManager.getFMRouter()?.closePlayer()
        RouterManager.getPhoneCallRouter()?.closePlayer()
    }
    fun clearImData() {
        RouterManager.getImRouter().clear()
    }

}
