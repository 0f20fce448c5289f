/*
 * Declares the course endpoints as Retrofit methods with paths relative to the Retrofit base URL.
 * Each form-encoded POST takes a flat string map as its body, and each method returns an RxJava
 * Observable of a BaseResponse that wraps the typed payload. RetrofitUtils gets the implementation
 * at runtime with create(NetApiStore.class).
 */
package com.welreno.course.coursePlay.common.net;

import com.welreno.course.courseNew.home.ResultBean;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.course.coursePlay.moudle.CourseAddOrderBean;
import com.welreno.course.coursePlay.moudle.CoursePlayBean;
import com.welreno.course.model.CourseCategoryBean;
import com.welreno.course.model.TopicCourseBean;
import com.welreno.ydlcommon.http.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface NetApiStore {
    @FormUrlEncoded
    @POST("course/play")
    Observable<BaseResponse<CoursePlayBean>> getCoursePlayData(@FieldMap Map<String,String> params);
    @FormUrlEncoded
    @POST("course/add-order")
    Observable<BaseResponse<CourseAddOrderBean>> addCourseOrder(@FieldMap Map<String,String> params);
    /**
     * The payload is left untyped as Object.
     */
    @FormUrlEncoded
    @POST("course/create-comment")
    Observable<BaseResponse<Object>> commitCourseReply(@FieldMap Map<String,String> params);

    @FormUrlEncoded
    @POST("course/zan")
    Observable<BaseResponse<Object>> coursePlayZan(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/comments")
    Observable<BaseResponse<List<CoursePlayBean.Comments>>> courseReplyList(@FieldMap Map<String, String> params);

    /**
     * The only GET, and it sends no parameters; RetrofitUtils calls it on a Retrofit built with
     * its own base URL.
     */
    @GET("course/home")
    Observable<BaseResponse<List<ResultBean>>> getCourseHomePageDatas();

    @FormUrlEncoded
    @POST("course/list")
    Observable<BaseResponse<List<Course>>> getCourseList(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/cats")
    Observable<BaseResponse<List<CourseCategoryBean>>> getCourseCats(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("course/course-special")
    Observable<BaseResponse<TopicCourseBean>> getCourseTopic(@FieldMap Map<String, String> params);
}
