/*
 * Shows the sort options in a full-width popup whose height wraps a vertical RecyclerView list
 * with dividers. The constructor builds a SortRecyclerViewAdapter from the items, the current
 * selection and the listener. Row taps are therefore handled by the adapter and its listener, not
 * by this class.
 */
package com.jalvitra.welreno.home.search.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.widget.PopupWindow

import com.jalvitra.welreno.R
import com.jalvitra.welreno.home.search.adapter.SortRecyclerViewAdapter
import com.jalvitra.welreno.home.search.listener.OnSortItemSelectedListener
import com.jalvitra.welreno.home.search.model.bean.ReorderItem

import java.util.ArrayList

class SortPopupWindow : PopupWindow {
    private lateinit var adapter: SortRecyclerViewAdapter
    private val onSortItemSelectedListener: OnSortItemSelectedListener
    private val sortItems: ArrayList<ReorderItem>
    /**
     * Assigning only stores the field; the adapter keeps the item it was given in the constructor,
     * so this does not change what the list shows.
     */
    var selectedSort: ReorderItem
        set(selectedSort) {
            field = selectedSort
        }
    val context: Context

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
     */
    constructor(context: Context, sortItems: ArrayList<ReorderItem>, selectedSort: ReorderItem, onSortItemSelectedListener: OnSortItemSelectedListener) : super(-1, -2) {
        this.context = context
        this.sortItems = sortItems
        this.selectedSort = selectedSort
        this.onSortItemSelectedListener = onSortItemSelectedListener
        val view = LayoutInflater.from(context).inflate(R.layout.ui_sort_popup_window, null)
        setContentView(view)
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true

        val rvSortItem = view.findViewById<RecyclerView>(R.id.rvSortItem)
        adapter = SortRecyclerViewAdapter(context, sortItems, this.selectedSort, onSortItemSelectedListener)
        rvSortItem.adapter = adapter
        rvSortItem.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvSortItem.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
    }

    /**
     * Rebinds every row. The constructor always sets the lateinit adapter, so it is ready whenever
     * this is called.
     */
    fun notifyDataSetChanged() {
        adapter.notifyDataSetChanged()
    }
}
