/*
 * Logic-free mutable holder: two integers and five strings, defaulting to zero or empty.
 */
package com.welreno.course.coursePlay.moudle

class CourseAddOrderBean {

    var type: Int = 0
    var uid: Int = 0
    var payId: String = ""
    var title: String = ""
    var orderId: String = ""
    var money: String = ""
    var succ: String = ""

}
