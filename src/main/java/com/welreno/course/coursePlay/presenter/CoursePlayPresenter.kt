/*
 * Fetches course-play data for a course and type on an IO thread and delivers the outcome to the
 * activity on the main thread, with a loading dialog shown while the request runs. getInitData
 * starts a request and adds it to a shared CompositeDisposable. onDestroy disposes that container,
 * which drops the callbacks of any request still pending.
 */
package com.welreno.course.coursePlay.presenter

import com.welreno.common.tools.ToastUtil
import com.welreno.course.coursePlay.CoursePlayActivity
import com.welreno.course.coursePlay.common.net.Command
import com.welreno.course.coursePlay.common.net.RetrofitUtils
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/**
 * Drives a single course-play request and routes its outcome to the activity. The activity is held
 * strongly until the request completes or onDestroy disposes the subscription.
 */
class CoursePlayPresenter(val view: CoursePlayActivity){
    /**
     * Once disposed, a CompositeDisposable disposes anything added later at once, so requests
     * started after onDestroy never reach their callbacks.
     */
    private val disposables = CompositeDisposable()

    fun getInitData(course_id: Int, type: Int) {
        view.showLoadingDialog()
        disposables.add(RetrofitUtils.getCoursePlayData(Command.GetCoursePlayData(course_id, type)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { response ->
                    view.dissmissLoadingDialog()
                    // A code of 0 counts as success; any other code shows the server's msg text
                    // instead.
                    if (response.code == 0) {
                        // The data is checked for both null and type because it is cast explicitly
                        // on the next line.
                        if (response.data != null && response.data is CoursePlayBean) {
                            view.updateView(response.data as CoursePlayBean)
                        } else {
                            ToastUtil.toastShort(view,"解析出错")
                        }
                    } else {
                        ToastUtil.toastShort(view,response.msg)

                    }
                }, Consumer { throwable ->
                    view.dissmissLoadingDialog()
                    // Network and parsing failures land here rather than in the success branch,
                    // after the dialog is closed.
                    RetrofitUtils.handleError(view, throwable)
                }))
    }

    fun onDestroy() {
        disposables.dispose()
    }
}
