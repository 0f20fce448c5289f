package com.welreno.consultant.router

import android.app.Activity
import android.content.Intent
import com.welreno.consultant.ExpertSearchActivity
import com.welreno.router.consultant.IConsultantRouter

/**
 * Implements IConsultantRouter so other modules can open expert search through the router
 * interface without depending on ExpertSearchActivity directly.
 */
class ConsultantRouterImp : IConsultantRouter {
    /**
     * 专家搜索首页
     * @param activity 当前页面的activity
     * @param category 类别
     * @param showType 显示类型
     * @param isInitShowHot 是否初始化显示搜索热词界面
     * @return 返回意图对象
     */
    override fun expertSearchIntent(activity: Activity, category: Int, showType: Int, isInitShowHot: Boolean): Intent {
        return ExpertSearchActivity.newIntent(activity, category, showType, isInitShowHot)
    }
}
