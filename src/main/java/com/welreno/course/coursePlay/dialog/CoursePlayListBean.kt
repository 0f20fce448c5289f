/*
 * Holds one row of the course play list that CoursePlayListDialog shows: a title, a play address,
 * a duration text and two flags. Each of the three string setters first asks PatchProxy whether a
 * patch is registered on changeQuickRedirect. If one is, the assignment is handed to that patch;
 * if not, the value is stored in the backing field.
 */
package com.welreno.course.coursePlay.dialog

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

class CoursePlayListBean() {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
    /**
     * setList in the dialog sets isPlay to mark the current item. isTestPlay controls the trial
     * badge on the row. Both flags use plain setters with no patch check.
     */
    var isPlay : Boolean = false
    var isTestPlay: Boolean = false//是否正在试听
    var title = "" //标题
        set(value) {
        if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 2941, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 2941, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            field = value
        }
    }
    var playUrl= "" //播放地址
        set(value) {
        if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 2942, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 2942, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            field = value
        }
    }
    /**
     * The default duration is the text 00:00 until a caller assigns a real value.
     */
    var playTime = "00:00" //播放时长
        set(value) {
        if (PatchProxy.isSupport(arrayOf<Any>(value), this, changeQuickRedirect, false, 2943, arrayOf<Class<*>>(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(value), this, changeQuickRedirect, false, 2943, arrayOf<Class<*>>(String::class.java), Void.TYPE)
        } else {
            field = value
        }
    }
}
