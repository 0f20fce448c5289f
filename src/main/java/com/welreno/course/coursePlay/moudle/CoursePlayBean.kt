/*
 * Logic-free mutable holder: scalars default to zero or empty text, while the nested objects and
 * lists start null, so readers must null-check them.
 */
package com.welreno.course.coursePlay.moudle

import com.welreno.ydlcommon.data.ShareData

import java.util.ArrayList

class CoursePlayBean {

    var id: Int = 0
    var title: String = ""
    var doctor: Doctor? = null
    var is_zan: Int = 0
    var zan_count: Int = 0
    var is_buy: Int = 0
    var share: ShareData? = null
    var button_status: Int = 0
    /**
     * 0.toFloat() yields 0.0f, the same as the literal 0f.
     */
    var apply_fee: Float = 0.toFloat()
    var host_uid: Int = 0
    var pic: String = ""
    var attachmentIndex: Int = 0
    var comments: ArrayList<Comments>? = null
    var courseIds: ArrayList<String>? = null
    var attachmentTitle: ArrayList<String>? = null
    var attachmentMedia: ArrayList<String>? = null
    var attachmentDemo: ArrayList<String>? = null

    /**
     * Being inner, each Doctor instance needs an enclosing CoursePlayBean to be created, unlike
     * Comments.
     */
    inner class Doctor {

        var doctor_id: Int = 0
        var uid: Int = 0
        var name: String = ""
        var desc: String = ""
        var consult_num: String = ""
        var ths_num: String = ""
        var head: String = ""
        var fans_num: String = ""
    }

    /**
     * Unlike Doctor, this class is not inner, so it needs no enclosing instance.
     */
    class Comments {

        var uid: String = ""
        var create_time: String = ""
        var content: String = ""
        var name: String = ""
        var head: String = ""
    }
}
