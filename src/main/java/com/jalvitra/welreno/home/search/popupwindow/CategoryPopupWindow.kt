/*
 * Shows categories in a three-column grid inside a focusable popup that closes on outside touches.
 * The adapter is given both the full list and selectedCategories. The confirm button hands that
 * same selectedCategories list to the listener and then closes the popup.
 */
package com.jalvitra.welreno.home.search.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evbevia.lib.util.SizeUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.view.SpaceItemDecorator
import com.jalvitra.welreno.home.search.adapter.CategoryRecyclerViewAdapter
import com.jalvitra.welreno.home.search.listener.OnCategoriesSelectedListener
import com.jalvitra.welreno.home.search.model.bean.CateItem
import kotlinx.android.synthetic.main.ui_subject_popup_window.view.*

class CategoryPopupWindow(context: Context, categories: ArrayList<CateItem>, selectedCategories: ArrayList<CateItem>) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) {
    var onSubjectsSelectedListener: OnCategoriesSelectedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_subject_popup_window, null)
        contentView = view
        // 让popupWindow获取焦点
        isFocusable = true
        // 设置一个空的BitmapDrawable作为背景
        setBackgroundDrawable(BitmapDrawable())
        // 设置点击屏幕其他地方使得popWindow消失
        isOutsideTouchable = true

        view.rvSubject.adapter = CategoryRecyclerViewAdapter(context, categories, selectedCategories)
        view.rvSubject.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        // Uses 8dp spacing and a column count of 3, matching the span count of the grid.
        view.rvSubject.addItemDecoration(SpaceItemDecorator(SizeUtil.dp2px(context, 8f), 3))

        // Lets the popup interact with the soft keyboard when one is shown.
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        view.btnConfirm.setOnClickListener {
            // The listener is optional; when none is set, confirm only dismisses the popup.
            onSubjectsSelectedListener?.onCategoriesSelected(selectedCategories)
            dismiss()
        }

    }
}
