package com.welreno.router.consultant

import android.app.Activity
import android.content.Intent

import com.welreno.router.iRouter.BaseRouter

/**
 * 顾问相关页面
 */
interface IConsultantRouter : BaseRouter {
    /**
     * 顾问搜索页面
     */
    fun expertSearchIntent(activity: Activity, category: Int, showType: Int, isInitShowHot: Boolean):Intent

}
