package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：直播间状态（course/get-live-status）
 */
public class GetCourseStatus extends BaseCommand {
    public int course_id;

    public GetCourseStatus(int course_id) {
        this.course_id = course_id;
    }
}
