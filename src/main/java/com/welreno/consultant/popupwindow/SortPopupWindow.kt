/*
 * Shows a full-width, content-height popup listing sort options vertically with dividers.
 * SortRecyclerViewAdapter renders the rows from sortItems, the initial selection and the listener;
 * the popup itself only hosts the list and exposes a refresh.
 */
package com.welreno.consultant.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import com.welreno.consultant.R
import com.welreno.consultant.adapter.SortRecyclerViewAdapter
import com.welreno.consultant.listener.OnSortItemSelectedListener
import com.welreno.consultant.model.bean.ReorderItem

/**
 * @des 筛选排序PopupWindow
 */
class SortPopupWindow(val context: Context, private val sortItems: ArrayList<ReorderItem>,
                      selectedSort: ReorderItem, private val onSortItemSelectedListener: OnSortItemSelectedListener) : PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT) {
    private var adapter: SortRecyclerViewAdapter

    /**
     * The adapter received this value at construction, so assigning a new object here later does
     * not change what the adapter holds.
     */
    var selectedSort = selectedSort

    init {
        val contentView = LayoutInflater.from(context).inflate(R.layout.ui_sort_popup_window, null)
        setContentView(contentView)
        setFocusable(true)
        setBackgroundDrawable(BitmapDrawable())
        setOutsideTouchable(true)
        val rvSortItem = contentView.findViewById<RecyclerView>(R.id.rvSortItem)
        adapter = SortRecyclerViewAdapter(this.context, sortItems, this.selectedSort, onSortItemSelectedListener)
        rvSortItem.adapter = adapter
        rvSortItem.layoutManager = LinearLayoutManager(this.context, RecyclerView.VERTICAL, false)
        rvSortItem.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
    }

    /**
     * Rebinds every row from the same sortItems list passed in, so callers mutate that list or the
     * selection first and then call this.
     */
    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }
}
