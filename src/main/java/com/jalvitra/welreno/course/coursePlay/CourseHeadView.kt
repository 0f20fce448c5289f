/*
 * Builds the header block of the course play screen: inflating the layout, binding its child views
 * and attaching three click handlers. The course-info link opens a web page for the stored course
 * id. The expert block opens the expert's page, with share data attached. The write button opens a
 * text-input dialog whose commit is passed to the activity's commitReply. setData fills courseId
 * and the doctor fields and shows or hides the write button, so both web links depend on it having
 * run first.
 */
package com.jalvitra.welreno.course.coursePlay

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.jalvitra.welreno.C
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.dialog.InputTextDialog
import com.jalvitra.welreno.course.coursePlay.moudle.CoursePlayBean
import com.jalvitra.welreno.h5.H5Params
import com.jalvitra.welreno.h5.NewH5Activity
import com.jalvitra.welreno.h5.ShareData
import com.jalvitra.welreno.view.CircleImageView
import com.jalvitra.welreno.view.JumpTextView
import com.netease.nim.uikit.ToastUtil
import com.netease.nim.uikit.glide.GlideApp

/**
 * Takes the concrete CoursePlayActivity rather than a plain Context so the handlers can call
 * commitReply and read courPlayBean.
 */
class CourseHeadView(context: CoursePlayActivity) : LinearLayout(context) {
    var activity: CoursePlayActivity? = null
    /**
     * Stays 0 until setData runs; the course-info click treats 0 as invalid and shows a toast
     * instead of navigating.
     */
    var courseId: Int = 0
    var jump_course_info: JumpTextView? = null//点击查看课程介绍
    var rela_des: RelativeLayout? = null//专家简介
    var img_head: CircleImageView? = null//专家头像
    var text_user_name: TextView? = null//专家姓名
    var text_user_des: TextView? = null//专家描述
    var text_help_num: TextView? = null//累计咨询多少
    var text_thanks: TextView? = null//累计感谢
    var text_goods: TextView? = null//累计好评
    var text_write: TextView? = null//写感悟
    /**
     * Doctor section of the bean given to setData; null before that call, or when the bean or its
     * doctor is null.
     */
    var info: CoursePlayBean.Doctor? = null

    init {
        activity = context
        // Inflating with this as root must happen before initView, whose findViewById calls look
        // up these inflated children.
        View.inflate(context, R.layout.item_course_play_head, this)
        initView()
    }

    fun initView() {
        jump_course_info = findViewById(R.id.jump_course_info)
        rela_des = findViewById(R.id.rela_des)
        img_head = findViewById(R.id.img_head)
        text_user_name = findViewById(R.id.text_user_name)
        text_user_des = findViewById(R.id.text_user_des)
        text_help_num = findViewById(R.id.text_help_num)
        text_thanks = findViewById(R.id.text_thanks)
        text_goods = findViewById(R.id.text_goods)
        text_write = findViewById(R.id.text_write)
        // Cancel dismisses the dialog here, while commit hands both the dialog and the typed text
        // to the activity.
        text_write?.setOnClickListener {
            if (activity != null) {
                val inputTextDialog = InputTextDialog(activity!!).setCallBackListener(object : InputTextDialog.CallBack {
                    override fun cancel(dia: Dialog) {
                        dia.dismiss()
                    }

                    override fun commit(dia: Dialog, content: String) {
                        activity?.commitReply(dia, content)
                    }
                })
                inputTextDialog.setHintText("总结是你的第二个老师，写下心得和体会吧").show()
            }
        }
        setCourseInfoClick()
        setExpertClick()
    }

    /**
     * 设置课程简介点击
     */
    fun setCourseInfoClick() {
        jump_course_info?.setOnClickListener {
            if (courseId == 0) {
                ToastUtil.toastShort(activity, "课程id错误")
            } else {
                val params = H5Params("https://h2.example/ex-course/$courseId", null)
                NewH5Activity.start(activity, params)
            }
        }
    }

    /**
     * 专家点击
     */
    fun setExpertClick() {
        rela_des?.setOnClickListener {
            try {
                // If info is null, the template inserts the text "null" in place of the id.
                val h5params = H5Params("https://h2.example/experts/${info?.doctor_id}", null)

                // Share id is C.SHAREZJ followed by the doctor id, and the title is the name plus
                // a fixed suffix; a missing head image becomes an empty string.
                h5params.shareData = ShareData(
                        C.SHAREZJ + info?.doctor_id,
                        info?.name + "咨询工作室",
                        info?.head ?: "",
                        "")
                NewH5Activity.start(activity, h5params)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setData(courseid: Int, info1: CoursePlayBean?) {
        courseId = courseid
        this.info = info1?.doctor
        // The error drawable is shown when the head URL is null or fails to load; img_head!!
        // throws if the layout lacks that view.
        GlideApp.with(context).load(this.info?.head).error(R.drawable.head_place_hold_pic).into(img_head!!)
        text_user_name?.text = this.info?.name
        text_user_des?.text = this.info?.desc
        text_help_num?.text = this.info?.consult_num
        text_thanks?.text = this.info?.ths_num
        text_goods?.text = this.info?.fans_num

        // The write button shows only when is_buy() returns exactly 1; any other value, or a null
        // activity or bean, hides it.
        if (activity?.courPlayBean?.is_buy() == 1) {
            text_write?.visibility = View.VISIBLE
        } else {
            text_write?.visibility = View.GONE
        }
    }
}
