/*
 * Builds the header strip for the course play screen: it inflates a layout into itself, binds the
 * teacher's portrait, name, description and counts, and wires three taps. The write button opens a
 * text dialog whose commit goes to the owning CoursePlayActivity's commitReply. The course link
 * opens an in-app web page for courseId, and the teacher area opens the expert's web page with
 * share data attached. The constructor runs initView, which sets the listeners once, and the
 * listeners read courseId and info only at tap time, so they use whatever setData last stored.
 * Each method and listener defers to PatchProxy when changeQuickRedirect holds a replacement.
 */
package com.welreno.course.coursePlay

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.common.tools.ToastUtil
import com.welreno.course.R
import com.welreno.course.coursePlay.moudle.CoursePlayBean
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.data.ShareData
import com.welreno.ydlcommon.dialog.InputTextDialog
import com.welreno.ydlcommon.h5.H5Params
import com.welreno.ydlcommon.h5.NewH5Activity
import com.welreno.ydlcommon.view.CircleImageView
import com.welreno.ydlcommon.view.JumpTextView

class CourseHeadView(context: CoursePlayActivity) : LinearLayout(context) {

    /**
     * Zero means unset, and the course link refuses to open while the value is still 0.
     */
    var courseId: Int = 0
    var jump_course_info: JumpTextView? = null
    var rela_des: RelativeLayout? = null
    var img_head: CircleImageView? = null
    /**
     * Teacher record taken from the last setData call; it stays null before that, and the expert
     * link reads it only through safe calls.
     */
    var info: CoursePlayBean.Doctor? = null
    var text_user_name: TextView? = null
    var text_user_des: TextView? = null
    var text_help_num: TextView? = null
    var text_thanks: TextView? = null
    var text_goods: TextView? = null
    var text_write: TextView? = null
    /**
     * Kept as the concrete CoursePlayActivity so the write dialog can call commitReply and setData
     * can read courPlayBean.
     */
    var activity: CoursePlayActivity? = null

    init {
        this.activity = context
        // Inflation must happen before initView, because every findViewById there searches the
        // children that this call attaches.
        View.inflate(context, R.layout.item_course_play_head, this)
        initView()
    }

    fun initView() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2833, arrayOf<Class<*>>(), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2833, arrayOf<Class<*>>(), Void.TYPE);
        }else {
            jump_course_info = findViewById(R.id.jump_course_info)
            rela_des = findViewById(R.id.rela_des)
            img_head = findViewById(R.id.img_head)
            text_user_name = findViewById(R.id.text_user_name)
            text_user_des = findViewById(R.id.text_user_des)
            text_help_num = findViewById(R.id.text_help_num)
            text_thanks = findViewById(R.id.text_thanks)
            text_goods = findViewById(R.id.text_goods)
            text_write = findViewById(R.id.text_write)
            text_write?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if(PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2830, arrayOf<Class<*>>(View::class.java), Void.TYPE)){
                        PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2830, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                    }else {
                        // Cast to Activity to build InputTextDialog; when there is no activity,
                        // the tap does nothing.
                        if (this@CourseHeadView.activity != null) {
                            InputTextDialog(this@CourseHeadView.activity as Activity)
                                .setCallBackListener(object : InputTextDialog.CallBack {
                                    override fun cancel(dia: Dialog) {
                                        if(PatchProxy.isSupport(arrayOf(dia), this, changeQuickRedirect, false, 2828, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)){
                                            PatchProxy.accessDispatch(arrayOf(dia), this, changeQuickRedirect, false, 2828, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE);
                                        }else {
                                            // Cancel only dismisses the dialog; nothing is sent.
                                            dia.dismiss()
                                        }
                                    }

                                    override fun commit(dia: Dialog, content: String) {
                                        if(PatchProxy.isSupport(arrayOf(dia, content), this, changeQuickRedirect, false, 2829, arrayOf<Class<*>>(Dialog::class.java, String::class.java), Void.TYPE)){
                                            PatchProxy.accessDispatch(arrayOf(dia, content), this, changeQuickRedirect, false, 2829, arrayOf<Class<*>>(Dialog::class.java, String::class.java), Void.TYPE);
                                        }else {
                                            // Passes the dialog along so that commitReply decides
                                            // when to close it; this listener never dismisses it.
                                            this@CourseHeadView.activity?.commitReply(dia, content)
                                        }
                                    }
                                })
                                .setHintText("总结是你的第二个老师，写下心得和体会吧")
                                .show()
                        }
                    }
                }
            })
            setCourseInfoClick()
            setExpertClick()
        }
    }

    /**
     * 设置课程详情点击事件
     */
    fun setCourseInfoClick() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2834, arrayOf<Class<*>>(), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2834, arrayOf<Class<*>>(), Void.TYPE);
        }else {
            if (jump_course_info != null) {
                jump_course_info!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if(PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2831, arrayOf<Class<*>>(View::class.java), Void.TYPE)){
                            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2831, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                        }else {
                            // Guards against the default 0 left when setData has not run or was
                            // given 0; a short toast is shown and no page opens.
                            if (courseId == 0) {
                                ToastUtil.toastShort(this@CourseHeadView.activity as Context?, "课程id错误")
                                return
                            }
                            // Example: a courseId of 42 opens the course page whose path ends in
                            // /course/42, passing null as the second H5Params argument.
                            NewH5Activity.start(this@CourseHeadView.activity as Context?, H5Params("https://h2.app-host.example/course/$courseId", null))
                        }
                    }
                })
            }

        }
    }

    /**
     * 跳转到专家详情
     */
    fun setExpertClick() {
        if(PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2835, arrayOf<Class<*>>(), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2835, arrayOf<Class<*>>(), Void.TYPE);
        }else {
            if (rela_des != null) {
                rela_des!!.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        if(PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2832, arrayOf<Class<*>>(View::class.java), Void.TYPE)){
                            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2832, arrayOf<Class<*>>(View::class.java), Void.TYPE);
                        }else {
                            // Any exception while building the params or starting the page is
                            // caught and only printed, so a failed tap leaves the screen as it
                            // was.
                            try {
                                val h5Params = H5Params("https://h2.app-host.example/experts/${info?.doctor_id}", null)
                                // The share link uses a different host from the page URL. Its
                                // title is the teacher's name followed by a fixed suffix, and its
                                // image is the portrait URL, or an empty string when head is null.
                                h5Params.shareData = ShareData("http://m.app-host.example/experts/${info?.doctor_id}", "${info?.name}咨询工作室", info?.head ?: "", "")
                                NewH5Activity.start(this@CourseHeadView.activity as Context?, h5Params)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                })
            }
        }
    }

    /**
     * Stores the course id and the bean's doctor, loads the portrait with a fallback drawable on
     * error, and fills the text fields; a null bean leaves info null, so every text is set to
     * null.
     */
    fun setData(courseid: Int, info: CoursePlayBean?) {
        if(PatchProxy.isSupport(arrayOf(courseid, info), this, changeQuickRedirect, false, 2836, arrayOf<Class<*>>(Int::class.java, CoursePlayBean::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(courseid, info), this, changeQuickRedirect, false, 2836, arrayOf<Class<*>>(Int::class.java, CoursePlayBean::class.java), Void.TYPE);
        }else {
            this.courseId = courseid
            this.info = info?.doctor
            GlideApp.with(context).load(this.info?.head).error(R.drawable.head_place_hold_pic).into(img_head!!)
            text_user_name?.text = this.info?.name
            text_user_des?.text = this.info?.desc
            text_help_num?.text = this.info?.consult_num
            text_thanks?.text = this.info?.ths_num
            text_goods?.text = this.info?.fans_num
            // The write button is shown only when the activity's courPlayBean reports is_buy == 1;
            // a missing activity or bean, or any other value, sets it to GONE so it takes no
            // space.
            if (activity != null && activity?.courPlayBean != null) {
                if (activity!!.courPlayBean?.is_buy == 1) {
                    text_write?.visibility = View.VISIBLE
                }else{
                    text_write?.visibility = View.GONE
                }
            }else{
                text_write?.visibility = View.GONE
            }
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
