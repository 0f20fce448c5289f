/*
 * Callbacks the home presenter drives: a loaded result list, a load failure, and ending the
 * refresh indicator.
 */
package com.welreno.course.courseNew.home

import com.hannesdorfmann.mosby3.mvp.MvpView

interface ICourseHomeView : MvpView {
    fun showLoadErrorView(throwable: Throwable?)
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun showBody(resultBeans: List<ResultBean>)
    fun hideRefreshView()
}
