package com.welreno.course.courseNew.courseList

import android.view.View

class CourseListContainerActivityInitPopupWindowOnBindViewHolderClosure2x1(
        private val closure: CourseListContainerActivityInitPopupWindowClosure2) : View.OnClickListener {

    /**
     * Closes the category popup without changing the selected page.
     */
    override fun onClick(view: View) {
        closure.popupWindow?.dismiss()
    }
}
