package com.welreno.course.model;

import com.welreno.course.courseNew.home.ResultBean;

import java.util.ArrayList;

/**
 * The quality-course block: body holds one course list per tab (0 free, 1 paid).
 */
public class QulityCourseBean {

    public ResultBean.Head head;
    public ResultBean.Footer footer;
    public boolean diviLine;
    /**
     * The list order must stay fixed: index 0 feeds the free tab and index 1 the paid tab.
     */
    public ArrayList<ArrayList<CourseBean>> body;

}
