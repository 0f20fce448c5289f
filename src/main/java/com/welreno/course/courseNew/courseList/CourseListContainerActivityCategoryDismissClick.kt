/*
 * Closes the category adapter's popup window when the bound view is tapped, and does nothing if
 * the adapter currently holds no popup.
 */
package com.welreno.course.courseNew.courseList

import android.view.View

class CourseListContainerActivityCategoryDismissClick(
        private val categoryAdapter: CourseListContainerActivityCategoryAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        categoryAdapter.popupWindow?.dismiss()
    }
}
