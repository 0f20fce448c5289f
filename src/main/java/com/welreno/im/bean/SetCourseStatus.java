package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：设置直播状态（course/set-live-status）
 */
public class SetCourseStatus extends BaseCommand {
    public int course_id;
    public int status;

    public SetCourseStatus(int course_id, int status) {
        this.course_id = course_id;
        this.status = status;
    }
}
