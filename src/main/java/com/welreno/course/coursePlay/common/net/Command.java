/*
 * Request objects for the course endpoints: each extends BaseCommand and keeps its values in
 * public fields. RetrofitUtils passes an instance to YdlRetrofitUtils.getPostList, and the result
 * becomes the form map sent through NetApiStore. Constructors fill the fields, so each object is
 * ready to send once built.
 */
package com.welreno.course.coursePlay.common.net;

import com.welreno.ydlcommon.http.BaseCommand;
import com.welreno.ydlcommon.router.YdlCommonOut;

public class Command {

    public static class GetCoursePlayData extends BaseCommand {
        public int course_id;
        public int type ;

        public GetCoursePlayData(int course_id, int type) {
            this.course_id = course_id;
            this.type = type;
        }
    }

    public static class CourseAddOrder extends BaseCommand{
        public int course_id;
        public String from;

        public CourseAddOrder(int course_id) {
            this.course_id = course_id;
            // from is filled from the shared channel name when the object is built, not supplied
            // by the caller.
            from = YdlCommonOut.INSTANCE.getChannelName();

        }
    }

    public static class CourseCommitReply extends BaseCommand{
        public int course_id;
        public String content;

        public CourseCommitReply(int course_id, String content) {
            this.course_id = course_id;
            this.content = content;
        }
    }

    public static class CoursePlayZan extends BaseCommand{
        public int course_id;
        public CoursePlayZan(int course_id){
            this.course_id = course_id;
        }
    }

    public static class CourseReplyList extends BaseCommand{
        public int page;
        public int course_id;
        public CourseReplyList(int course_id,int page){
            this.page = page;
            this.course_id = course_id;
        }
    }

    public static class GetCourse extends BaseCommand{
        public int page;
        public int type;
        public int child_type;
        /**
         * This form leaves child_type at Java's default of 0.
         */
        public GetCourse(int page,int type){
            this.page = page;
            this.type = type;
        }

        public GetCourse(int page,int type,int child_type){
            this.page = page;
            this.type = type;
            this.child_type = child_type;
        }

        /**
         * Returns a fixed absolute address, while RetrofitUtils.getCourseList sends this command
         * through NetApiStore's relative course/list path.
         */
        public String getUrl() {
            return "https://app2.courses.example/v3/course/list";
        }
    }

    public static class CourseSpecial extends BaseCommand{

        public int special_id;

        public CourseSpecial(int special_id) {
            this.special_id = special_id;
        }
    }
}
