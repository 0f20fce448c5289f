/*
 * Handles a click on one category cell in the popup grid: it stores the position on the activity,
 * refreshes the grid, switches the pager to that page and closes the popup.
 */
package com.welreno.course.courseNew.courseList

import android.view.View

import kotlinx.android.synthetic.main.activity_courses.*

class CourseListContainerActivityCategorySelectClick(
        private val categoryAdapter: CourseListContainerActivityCategoryAdapter,
        private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        categoryAdapter.activity.apply {
            currentPosition = position
            categoryAdapter.rcv.adapter.notifyDataSetChanged()
            container.currentItem = position
            categoryAdapter.popupWindow?.dismiss()
        }
    }
}
