/*
 * Fetches the course list for the given command on an IO thread, unwraps the response with
 * RxUtils.resultData, and delivers the outcome on the main thread. On failure it tells the view to
 * show its error state and logs the throwable.
 */
package com.welreno.course.courseNew.courseList;

import com.welreno.common.tools.LogUtil;
import com.welreno.course.coursePlay.common.net.Command;
import com.welreno.course.coursePlay.common.net.RetrofitUtils;
import com.welreno.ydlcommon.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CourseListPresenter {

    private ICourseListView mView;

    public CourseListPresenter(ICourseListView view) {
        this.mView = view;
    }

    public void fetchData(Command.GetCourse sendMode) {

        RetrofitUtils.getCourseList(sendMode)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(courseListBeans -> {

                }, throwable -> {
                    // Runs on the main thread because of observeOn, so the view can change its UI
                    // directly.
                    mView.showLoadErrorView();
                    LogUtil.e("load error: " + throwable.toString());
                });
    }
}
