/*
 * Forwards login state, user info and login or main intents to routers fetched from RouterManager,
 * giving false or null when a router is absent.
 */
package com.welreno.course.router

import android.app.Activity
import android.content.Intent
import com.welreno.router.RouterManager

object CourseIn {
    fun isLogin()
            = RouterManager.getUserRouter()?.isLogin() ?: false

    fun getUserInfo()
            = RouterManager.getUserRouter()?.getUserInfo()

    fun loginWayIntent(activity: Activity): Intent?
            = RouterManager.getUserRouter()?.loginWayIntent(activity)
    fun mainIntent(activity: Activity): Intent?
            =  RouterManager.getAppRouter()?.mainIntent(activity)
}
