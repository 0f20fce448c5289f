/*
 * Declares the course module's entry points: Intent factories for the course home page, queries
 * and controls for the course player, and calls that open a play page or course list.
 */
package com.welreno.router.course

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.welreno.router.iRouter.BaseRouter

/**
 * 课程培训模块 提供的所有跳转入口统一放在这里
 */
interface ICourseRouter : BaseRouter {


    /**
     * 课程主页
     */
    fun courseIntent(activity: Activity): Intent

    /**
     * 课程主页
     * @param isSplash 是否从启动页面跳转
     */
    fun courseIntent(context: Context, isSplash: Boolean): Intent

    /* 当前是否在播放课程 */
    fun isPlaying():Boolean

    /* 关闭课程播放器 */
    fun closePlayer()

    /**播放单节课**/
    fun startCoursePlayPage(activity: Activity, from: Int)

    /**
     * Like startCoursePlayPage, this returns nothing, so any navigation happens inside the
     * implementation rather than through a returned Intent.
     */
    fun toCourseList(context: Context, tab: Int)

}
