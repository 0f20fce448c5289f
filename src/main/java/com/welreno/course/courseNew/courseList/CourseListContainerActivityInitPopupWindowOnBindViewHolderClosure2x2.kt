package com.welreno.course.courseNew.courseList

import android.view.View

import kotlinx.android.synthetic.main.activity_courses.*

class CourseListContainerActivityInitPopupWindowOnBindViewHolderClosure2x2(
        private val closure: CourseListContainerActivityInitPopupWindowClosure2,
        private val position: Int) : View.OnClickListener {
    // Highlights the chosen grid item and switches the pager to it. Setting currentItem also fires
    // onPageSelected, which updates the title.
    override fun onClick(view: View) {
        closure.activity.apply {
            currentPosition = position
            closure.rcv.adapter.notifyDataSetChanged()
            container.currentItem = position
            closure.popupWindow?.dismiss()
        }
    }
}
