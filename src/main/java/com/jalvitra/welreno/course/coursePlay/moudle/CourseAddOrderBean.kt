/*
 * Mutable holder: each String field starts empty and each Int at zero.
 */
package com.jalvitra.welreno.course.coursePlay.moudle

class CourseAddOrderBean {
    var uid: Int = 0
    var type: Int = 0
    var payId: String = ""
    var title: String = ""
    var orderId: String = ""
    var money: String = ""
    var succ: String = ""
}
