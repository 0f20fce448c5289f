/*
 * Holds the course list endpoint and its page size, plus the base web addresses for course detail
 * and expert home pages.
 */
package com.welreno.course

object CourseConstants {

    /**
     * 所有课程列表
     */
    const val ALL_COURSE = "https://app2.api.example/v3/course/list"

    /**
     * 每页大小
     */
    const val COURSE_PAGE_SIZE = 20

    /**
     * 课程详情地址
     */
    const val COURSE_DETAIL_H5 = "https://h2.web.example/course/"

    /**
     * 专家首页
     */
    const val EXPERT_HOME = "https://h2.web.example/experts/"
}
