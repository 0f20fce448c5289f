/*
 * Mutable holder for one playable item, with scalar fields defaulting to zero or empty, plus a
 * nested Doctor and lists of Comments and attachment strings.
 */
package com.jalvitra.welreno.course.coursePlay.moudle

import com.jalvitra.welreno.h5.ShareData

class CoursePlayBean {
    var title: String = ""
    var pic: String = ""
    var host_uid: Int = 0
    var button_status: Int = 0
    var share: ShareData? = null
    /**
     * 0.toFloat() yields 0.0f.
     */
    var apply_fee: Float = 0.toFloat()
    var is_buy: Int = 0
    var id: Int = 0
    var doctor: Doctor? = null
    var zan_count: Int = 0
    var is_zan: Int = 0
    var attachmentIndex: Int = 0
    /**
     * All four lists default to null rather than empty, so reads need null checks.
     */
    var attachmentTitle: ArrayList<String>? = null
    var attachmentDemo: ArrayList<String>? = null
    var attachmentMedia: ArrayList<String>? = null
    var comments: ArrayList<Comments>? = null

    /**
     * Inner class: each Doctor needs an enclosing CoursePlayBean, unlike the nested Comments.
     */
    inner class Doctor {
        var uid: Int = 0
        var head: String = ""
        var name: String = ""
        var desc: String = ""
        var consult_num: String = ""
        var ths_num: String = ""
        var fans_num: String = ""
        var doctor_id: Int = 0
    }

    class Comments {
        var uid: String = ""
        var name: String = ""
        var head: String = ""
        var create_time: String = ""
        var content: String = ""
    }
}
