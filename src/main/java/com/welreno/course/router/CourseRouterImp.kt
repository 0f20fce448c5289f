/*
 * Implements ICourseRouter by sending each call to CoursePlayer for playback or to CourseActivity
 * for course screens.
 */
package com.welreno.course.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.welreno.course.CourseActivity
import com.welreno.course.coursePlay.CoursePlayer
import com.welreno.router.course.ICourseRouter
import com.welreno.ydlcommon.app.YdlCommonApp

class CourseRouterImp : ICourseRouter {
    /**
     * Tears the player down only while it is playing, using the application context instead of a
     * caller's; when nothing plays, this does nothing.
     */
    override fun closePlayer() {
        if (CoursePlayer.isPlaying()) {
            CoursePlayer.onDestroy(YdlCommonApp.app)
        }
    }

    override fun isPlaying(): Boolean {
        return CoursePlayer.isPlaying()
    }

    override fun startCoursePlayPage(activity: Activity, from: Int) {
        CoursePlayer.startCoursePlayActivity(activity, from)
    }

    override fun courseIntent(activity: Activity): Intent {
        return CourseActivity.newIntent(activity)
    }

    override fun toCourseList(context: Context, tab: Int) {
        CourseActivity.start(context, tab)
    }

    /**
     * Unlike the Activity overload above, this one takes any Context and passes the splash flag
     * through.
     */
    override fun courseIntent(context: Context, isSplash: Boolean): Intent {
        return CourseActivity.newIntent(context, isSplash)
    }
}
