/*
 * Callbacks the presenter uses on its screen; showLoadErrorView is called when a fetch fails.
 */
package com.welreno.course.courseNew.courseList;

public interface ICourseListView {

    void showLoadErrorView();

    void hideRefreshView();
}
