/*
 * Supplies the rows of the category popup: one text row per CourseCategoryBean showing its name,
 * coloured green when its index equals the activity's currentPosition and black otherwise, and
 * wired to a select click handler that receives this adapter and the row index.
 */
package com.welreno.course.courseNew.courseList

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import com.welreno.course.R
import com.welreno.course.model.CourseCategoryBean
import com.welreno.ydlcommon.view.BaseViewHolder

/**
 * 课程分类弹窗的适配器
 */
class CourseListContainerActivityCategoryAdapter internal constructor(
        val activity: CourseListContainerActivity,
        val categoryData: List<CourseCategoryBean>?,
        val popupWindow: PopupWindow?,
        val rcv: RecyclerView) : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * A null list and an empty list both give zero rows, so the popup shows nothing rather than
     * failing.
     */
    override fun getItemCount(): Int {
        return if (categoryData != null && categoryData.size > 0) {
            categoryData.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder?, position: Int) {
        holder?.setOnClickListener(R.id.tv_course_category, CourseListContainerActivityCategoryDismissClick(this))
        holder?.setText(R.id.tv_course_category, categoryData?.get(position)?.name)

        // Colour is set on every bind, in both branches, because a recycled holder keeps the
        // colour of the row it showed before.
        if (activity.currentPosition == position) {
            holder?.setTextColor(R.id.tv_course_category, activity.resources.getColor(R.color.google_green))
        } else {
            holder?.setTextColor(R.id.tv_course_category, activity.resources.getColor(R.color.color_black_333333))
        }

        // 每个item的点击事件
        holder?.setOnClickListener(R.id.tv_course_category, CourseListContainerActivityCategorySelectClick(this, position))
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder {
        val tvView = LayoutInflater.from(activity).inflate(R.layout.item_tv_popupwindow, parent, false)
        return BaseViewHolder(tvView)
    }

}
