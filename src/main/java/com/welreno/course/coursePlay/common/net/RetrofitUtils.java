/*
 * Static entry points for course network calls. Each one turns a Command into a field list with
 * YdlRetrofitUtils.getPostList, turns that list into a map with getMaps, and passes the map to the
 * matching NetApiStore method on the shared Rx Retrofit instance. Nothing is sent until the
 * returned Observable is subscribed, as with Retrofit's RxJava adapter. Errors are passed to
 * handleError, which delegates to the shared handler.
 */
package com.welreno.course.coursePlay.common.net;

import android.content.Context;

import com.welreno.course.courseNew.home.ResultBean;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.course.coursePlay.moudle.CourseAddOrderBean;
import com.welreno.course.coursePlay.moudle.CoursePlayBean;
import com.welreno.course.model.CourseCategoryBean;
import com.welreno.course.model.TopicCourseBean;
import com.welreno.ydlcommon.http.BaseCommand;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.FormatText;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.Retrofit;

public class RetrofitUtils {
    /**
     * Delegates to the common handler, so error display stays the same as in the other modules.
     */
    public static void handleError(Context context,Throwable e){
        YdlRetrofitUtils.handleError(context,e);
    }

    public static Retrofit getRxRetrofit(){
        return YdlRetrofitUtils.getRxRetrofit();
    }

    public static Observable<BaseResponse<CoursePlayBean>> getCoursePlayData(final Command.GetCoursePlayData data){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(data);
        // create(NetApiStore.class) builds a new service proxy on every call rather than reusing a
        // cached one.
        return getRxRetrofit().create(NetApiStore.class).getCoursePlayData(YdlRetrofitUtils.getMaps(list));
    }

    public static Observable<BaseResponse<CourseAddOrderBean>> addCourseOrder(final Command.CourseAddOrder order){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(order);
        return getRxRetrofit().create(NetApiStore.class).addCourseOrder(YdlRetrofitUtils.getMaps(list));
    }
    public static Observable<BaseResponse<Object>> commitCourseReply(final Command.CourseCommitReply reply){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(reply);
        return getRxRetrofit().create(NetApiStore.class).commitCourseReply(YdlRetrofitUtils.getMaps(list));
    }

    public static Observable<BaseResponse<Object>> coursePlayZan(final Command.CoursePlayZan zan) {
        final List<FormatText> list = YdlRetrofitUtils.getPostList(zan);
        return getRxRetrofit().create(NetApiStore.class).coursePlayZan(YdlRetrofitUtils.getMaps(list));
    }

    public static Observable<BaseResponse<List<CoursePlayBean.Comments>>> courseReplyList(final Command.CourseReplyList list) {
        final List<FormatText> params = YdlRetrofitUtils.getPostList(list);
        return getRxRetrofit().create(NetApiStore.class).courseReplyList(YdlRetrofitUtils.getMaps(params));
    }

    public static Observable<BaseResponse<List<Course>>> getCourseList(final Command.GetCourse data){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(data);
        return getRxRetrofit().create(NetApiStore.class).getCourseList(YdlRetrofitUtils.getMaps(list));
    }

    // The home page data is served from a separate host
    public static Observable<BaseResponse<List<ResultBean>>> getCoursesHomePage(){
        // newBuilder copies the shared Retrofit settings and replaces only the base URL, so
        // course/home resolves against that host while the shared instance is left unchanged.
        return getRxRetrofit().newBuilder().baseUrl("https://delivery.courses.example/").build().create(NetApiStore.class).getCourseHomePageDatas();
    }

    /**
     * Unlike the other calls, this one takes any BaseCommand, so whatever fields it carries become
     * the form body.
     */
    public static Observable<BaseResponse<List<CourseCategoryBean>>> getCourseListCategory(final BaseCommand data){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(data);
        return getRxRetrofit().create(NetApiStore.class).getCourseCats(YdlRetrofitUtils.getMaps(list));
    }
    public static Observable<BaseResponse<TopicCourseBean>> getCourseTopic(final Command.CourseSpecial data){
        final List<FormatText> list = YdlRetrofitUtils.getPostList(data);
        return getRxRetrofit().create(NetApiStore.class).getCourseTopic(YdlRetrofitUtils.getMaps(list));
    }
}
