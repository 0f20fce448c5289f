package com.welreno.course.model;

import com.welreno.course.courseNew.home.ResultBean;

import java.util.List;

/**
 * A home block with one list of courses (classified courses, topics).
 */
public class NormalCourseBean {

    public ResultBean.Head head;
    public ResultBean.Footer footer;
    public boolean diviLine;
    /**
     * Null until filled; a block without a course list keeps it null.
     */
    public List<CourseBean> body;

}
