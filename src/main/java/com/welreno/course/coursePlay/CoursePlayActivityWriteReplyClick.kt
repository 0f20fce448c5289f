/*
 * Click listener for writing a reply on the course play screen. A tap opens an InputTextDialog on
 * the activity's mContext with a fixed hint; cancel just dismisses it, and commit passes the
 * dialog and text to the activity's commitReply. It mirrors the write button in CourseHeadView,
 * but it holds the activity as a non-null constructor value, so no null check comes before
 * building the dialog. Each callback first lets PatchProxy route to a replacement when
 * changeQuickRedirect holds one.
 */
package com.welreno.course.coursePlay

import android.app.Dialog
import android.view.View

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.dialog.InputTextDialog

class CoursePlayActivityWriteReplyClick(private val activity: CoursePlayActivity) : View.OnClickListener {

    override fun onClick(v: View?) {
        if(PatchProxy.isSupport(arrayOf(v), this, changeQuickRedirect, false, 2846, arrayOf<Class<*>>(View::class.java), Void.TYPE)){
            PatchProxy.accessDispatch(arrayOf(v), this, changeQuickRedirect, false, 2846, arrayOf<Class<*>>(View::class.java), Void.TYPE);
        }else {
            InputTextDialog(activity.mContext)
                .setCallBackListener(object : InputTextDialog.CallBack {
                    override fun cancel(dia: Dialog) {
                        if(PatchProxy.isSupport(arrayOf(dia), this, changeQuickRedirect, false, 2844, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE)){
                            PatchProxy.accessDispatch(arrayOf(dia), this, changeQuickRedirect, false, 2844, arrayOf<Class<*>>(Dialog::class.java), Void.TYPE);
                        }else {
                            dia.dismiss()
                        }
                    }

                    override fun commit(dia: Dialog, content: String) {
                        if(PatchProxy.isSupport(arrayOf(dia, content), this, changeQuickRedirect, false, 2845, arrayOf<Class<*>>(Dialog::class.java, String::class.java), Void.TYPE)){
                            PatchProxy.accessDispatch(arrayOf(dia, content), this, changeQuickRedirect, false, 2845, arrayOf<Class<*>>(Dialog::class.java, String::class.java), Void.TYPE);
                        }else {
                            // The dialog is not dismissed here; commitReply receives it and is
                            // responsible for closing it.
                            activity.commitReply(dia, content)
                        }
                    }
                })
                .setHintText("总结是你的第二个老师，写下心得和体会吧")
                .show()
        }
    }

    companion object {
        @kotlin.jvm.JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
