/*
 * Declares the contract another module implements to build Intents for the dynamic feature's
 * screens: topic detail, reply detail, trend detail, members and trend publishing. Each method
 * returns an Intent instead of opening a screen, so the caller decides how to launch it.
 */
package com.welreno.router.dynamic

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welreno.router.iRouter.BaseRouter

interface IDynamicRouter : BaseRouter {
    // 话题详情
    fun topicDetailIntent(
            context: Context,
            isSplash: Boolean,
            topicId: String
    ): Intent
    // 动态回复详情
    fun replyInfoIntent(activity: Activity, replyId: String, aid: String): Intent
    // 动态详情
    fun trendsDetailIntent(
            activity: Activity,
            trendId: Int,
            isScrollToZan: Boolean,
            lastId: Int
    ): Intent

    /**
     * Overload without lastId; the value used in its place is chosen by the implementation.
     */
    fun trendsDetailIntent(
            activity: Activity,
            trendId: Int,
            isScrollToZan: Boolean
    ): Intent
    /**
     * Shortest overload, taking neither isScrollToZan nor lastId.
     */
    fun trendsDetailIntent(
            activity: Activity,
            trendId: Int
    ): Intent
    // 会员中心
    fun membersIntent(activity: Activity, userId: String): Intent
    // 发布动态
    fun publishTrendIntent(
            activity: Activity,
            url: String,
            cover: String,
            title: String
    ): Intent
}
