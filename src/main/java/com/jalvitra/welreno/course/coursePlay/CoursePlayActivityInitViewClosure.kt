/*
 * Click listener that opens the same reflection-writing dialog as the header's write button, built
 * on the activity's mContext. Cancel dismisses the dialog, and commit passes the dialog and text
 * to the activity's commitReply.
 */
package com.jalvitra.welreno.course.coursePlay

import android.app.Dialog
import android.view.View
import com.jalvitra.welreno.common.dialog.InputTextDialog

class CoursePlayActivityInitViewClosure(private val activity: CoursePlayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val inputTextDialog = InputTextDialog(activity.mContext).setCallBackListener(object : InputTextDialog.CallBack {
            override fun cancel(dia: Dialog) {
                dia.dismiss()
            }

            override fun commit(dia: Dialog, content: String) {
                activity.commitReply(dia, content)
            }
        })
        inputTextDialog.setHintText("总结是你的第二个老师，写下心得和体会吧").show()
    }
}
