/*
 * Contract for a play view: accepts course data with flags and follows host lifecycle calls.
 */
package com.welreno.course.coursePlay

import com.welreno.course.coursePlay.moudle.CoursePlayBean

interface PlayViewInterface {
    fun setData(bean: CoursePlayBean, isTestPlay: Boolean, from: Int)
    fun onNewIntent()
    fun onResume()
    fun onDestroy()
}
