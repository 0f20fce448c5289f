/*
 * Implements the router interface that other modules call. Each method returns an Intent for one
 * screen of this module without starting it, and the caller starts it. Most methods delegate to
 * the target activity's newIntent; the members screen's Intent is built here.
 */
package com.welreno.dynamic.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.welreno.dynamic.activity.TrendsReplyInfoActivity
import com.welreno.dynamic.members.MembersActivity
import com.welreno.dynamic.publishTrend.PublishTrendActivity
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity
import com.welreno.router.dynamic.IDynamicRouter

/**
 * The trends module's router: builds the Intents of its screens for the other modules.
 */
class DynamicRouterImp : IDynamicRouter {
    override fun topicDetailIntent(context: Context, isSplash: Boolean, topicId: String): Intent {
        return TopicDetailActivity.newIntent(context, isSplash, topicId)
    }

    override fun replyInfoIntent(activity: Activity, replyId: String, aid: String): Intent {
        return TrendsReplyInfoActivity.newIntent(activity, replyId, aid)
    }

    /**
     * Three overloads forward to the matching TrendsDetailActivity.newIntent overloads. The
     * shorter ones leave the omitted arguments to that activity.
     */
    override fun trendsDetailIntent(activity: Activity, trendId: Int, isScrollToZan: Boolean, lastId: Int): Intent {
        return TrendsDetailActivity.newIntent(activity, trendId, isScrollToZan, lastId)
    }

    override fun trendsDetailIntent(activity: Activity, trendId: Int, isScrollToZan: Boolean): Intent {
        return TrendsDetailActivity.newIntent(activity, trendId, isScrollToZan)
    }

    override fun trendsDetailIntent(activity: Activity, trendId: Int): Intent {
        return TrendsDetailActivity.newIntent(activity, trendId)
    }

    /**
     * The user id goes into a Bundle under "user_id", and the Bundle is stored as the "bundle"
     * extra. MembersActivity reads exactly these two keys, so renaming either one on only one side
     * loses the id.
     */
    override fun membersIntent(activity: Activity, userId: String): Intent {
        val intent = Intent(activity, MembersActivity::class.java)
        val bundle = Bundle()
        bundle.putString("user_id", userId)
        intent.putExtra("bundle", bundle)
        return intent
    }

    override fun publishTrendIntent(activity: Activity, url: String, cover: String, title: String): Intent {
        return PublishTrendActivity.newIntent(activity, url, cover, title)
    }
}
