/*
 * Loads the course home page list and pushes the outcome into an ICourseHomeView, keeping each
 * request in a CompositeDisposable so that onDestroy can cancel it. fetchData makes the request on
 * the io scheduler, unwraps the response through RxUtils.resultData(), and delivers it on the main
 * thread. On both success and failure it hides the refresh indicator first, then shows either the
 * body or the error view. Every method first asks PatchProxy whether changeQuickRedirect holds a
 * replacement and, if so, dispatches to it instead of running its own body.
 */
package com.welreno.course.courseNew.home

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.LogUtil
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.ydlcommon.http.RxUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class CourseHomePresenter(view: ICourseHomeView) {

    var view: ICourseHomeView = view
        set(value){
            // When a patch takes over, the backing field is not assigned, so the presenter keeps
            // talking to the previous view.
            if(PatchProxy.isSupport(arrayOf(value), this, changeQuickRedirect, false, 2827, arrayOf<Class<*>>(ICourseHomeView::class.java), Void.TYPE)){
                PatchProxy.accessDispatch(arrayOf(value), this, changeQuickRedirect, false, 2827, arrayOf<Class<*>>(ICourseHomeView::class.java), Void.TYPE);
            }else {
                field = value
            }
        }
    private val compositeSubscription = CompositeDisposable()

    fun fetchData() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2825, arrayOf<Class<*>>(), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2825, arrayOf<Class<*>>(), Void.TYPE);
        }else {
            compositeSubscription.add(RetrofitUtils.getCoursesHomePage()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<List<ResultBean>> {
                    view.hideRefreshView()
                    view.showBody(it)
                }, Consumer<Throwable> {
                    view.hideRefreshView()
                    view.showLoadErrorView(it)
                    LogUtil.e("CoursesHomePage data fetch error: $it")
                }))
        }
    }

    fun onDestroy() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2826, arrayOf<Class<*>>(), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2826, arrayOf<Class<*>>(), Void.TYPE);
        }else {
            // A disposed CompositeDisposable disposes anything added to it later right away, so a
            // fetchData call after onDestroy never reaches the view.
            compositeSubscription.dispose()
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
