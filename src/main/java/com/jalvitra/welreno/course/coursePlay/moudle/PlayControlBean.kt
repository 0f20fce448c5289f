/*
 * Mutable holder of playback settings: Int codes are documented per field, url defaults to empty,
 * headUrl, pic and title are nullable, and playList starts empty.
 */
package com.jalvitra.welreno.course.coursePlay.moudle

import com.jalvitra.welreno.course.coursePlay.dialog.CoursePlayListBean

class PlayControlBean {
    /**
     * 1 音频，2 视频
     */
    var playType = 0
    /**
     *  1 病例，2 课程
     */
    var playMoudle = 0
    /**
     * 是否付费
     */
    var is_buy: Int = 0
    /**
     * 内容的头像
     */
    var headUrl: String? = null
    /**
     * 滤镜图片
     */
    var pic: String? = null
    /**
     * 标题
     */
    var title: String? = null
    /**
     * 链接
     */
    var url: String = ""
    var index: Int = 0
    /**
     * 是否可以播放下一个
     */
    internal var canNext = true
    /**
     * 播放的id
     */
    var course_id: Int = 0
    /**
     * video的列表
     */
    var playList: ArrayList<CoursePlayListBean> = ArrayList()

}
