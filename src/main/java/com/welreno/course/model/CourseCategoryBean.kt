package com.welreno.course.model

/**
 * One tab of the course list screen: type is the category id sent with the list request; child,
 * when present, means the category has free and paid sub-lists.
 */
class CourseCategoryBean {
    /**
     * Stays 0 when the server gives no type, and 0 is then sent with the list request.
     */
    var type: Int = 0
    var name: String? = null
    var child: List<CourseCategoryBean>? = null
}
