/*
 * Holds the display data for one playlist row: title, play URL, trial flag, playing flag and
 * duration text, which defaults to "00:00".
 */
package com.jalvitra.welreno.course.coursePlay.dialog

class CoursePlayListBean {
    var title = ""
        set(value) {
            field = value
        }

    var playUrl = ""
        set(value) {
            field = value
        }

    var isTestPlay: Boolean = false

    var isPlay: Boolean = false

    var playTime: String = "00:00"
        set(value) {
            field = value
        }
}
