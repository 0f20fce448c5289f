/*
 * Shows the given categories in a three-column grid inside a focusable popup that closes on
 * outside touches. The selection is handed back when the confirm button is pressed.
 * CategoryRecyclerViewAdapter receives both the full list and selectedCategories. The confirm
 * handler reports that same selectedCategories instance through onSubjectsSelectedListener and
 * then dismisses the popup.
 */
package com.welreno.consultant.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow

import com.welreno.common.tools.RxImageTool
import com.welreno.consultant.R
import com.welreno.consultant.adapter.CategoryRecyclerViewAdapter
import com.welreno.consultant.common.view.SpaceItemDecorator
import com.welreno.consultant.listener.OnCategoriesSelectedListener
import com.welreno.consultant.model.bean.CateItem

class CategoryPopupWindow(context: Context, categories: ArrayList<CateItem>, selectedCategories: ArrayList<CateItem>)
    :PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
{
    var onSubjectsSelectedListener: OnCategoriesSelectedListener? = null

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.ui_subject_popup_window, null)
        contentView = view

        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        val rvSubject = view.findViewById<RecyclerView>(R.id.rvSubject)
        // Subject RecyclerView
        val adapter = CategoryRecyclerViewAdapter(context, categories, selectedCategories)
        rvSubject.adapter = adapter
        rvSubject.layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)

        // Uses 8dp spacing with a span count of 3, which matches the grid's column count above.
        rvSubject.addItemDecoration(SpaceItemDecorator(RxImageTool.dp2px(8f), 3))

        // Keeps the popup working with an input method whatever its focus state.
        inputMethodMode = INPUT_METHOD_NEEDED

        // btnConfirm
        val btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
        btnConfirm.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                // Passes the list given to the constructor; if no listener is set, confirm only
                // dismisses.
                onSubjectsSelectedListener?.onCategoriesSelected(selectedCategories)
                dismiss()
            }
        })
    }

}
