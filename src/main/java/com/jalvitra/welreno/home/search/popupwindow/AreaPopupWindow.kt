/*
 * Shows a popup with two lists: regions, and the sub-items of whichever region was last tapped.
 * Tapping a region refills the shared subList that subAdapter shows. Tapping a sub-item reports
 * the current region and that sub-item to onRegionSelectedListener. Nothing here dismisses the
 * popup after a selection.
 */
package com.jalvitra.welreno.home.search.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.LinearSnapHelper
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.evbevia.lib.util.SizeUtil
import com.jalvitra.welreno.R
import com.jalvitra.welreno.common.adapter.MyBaseAdapter
import com.jalvitra.welreno.common.tool.DisplayUtils
import com.jalvitra.welreno.home.search.adapter.RegionRecyclerViewAdapter
import com.jalvitra.welreno.home.search.adapter.SubRecyclerViewAdapter
import com.jalvitra.welreno.home.search.model.bean.RegionItem
import com.jalvitra.welreno.home.search.model.bean.SubItem
import kotlinx.android.synthetic.main.ui_region_popup_window.view.*

class AreaPopupWindow(val context: Context, regionList: ArrayList<RegionItem>, private var selectedRegion: RegionItem, private var selectedSub: SubItem) : PopupWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dp2px(context, 369)) {

    // Changed in place rather than replaced, because subAdapter was built with this instance.
    private val subList = ArrayList<SubItem>()

    private val regionAdapter = RegionRecyclerViewAdapter(context, regionList, selectedRegion)

    private val subAdapter = SubRecyclerViewAdapter(context, subList, selectedSub)

    var onRegionSelectedListener: OnRegionSelectedListener? = null

    init {
        // Fills the second list with the starting region's entries before any tap.
        subList.addAll(selectedRegion.sub)

        val view = LayoutInflater.from(context).inflate(R.layout.ui_region_popup_window, null)
        contentView = view
        // 让popupWindow获取焦点
        isFocusable = true
        // 设置一个空的BitmapDrawable作为背景
        setBackgroundDrawable(BitmapDrawable())
        // 设置点击屏幕其他地方使得popWindow消失
        isOutsideTouchable = true

        // Replaces the 369dp height from the constructor with 80% of the screen height minus 90dp.
        // For example, on a 2000px screen where 90dp is 270px, the height is (2000 - 270) * 0.8 =
        // 1384px.
        height = ((SizeUtil.getScreenHeight(context) - DisplayUtils.dp2px(context, 90)) * 0.8).toInt()

        view.rvRegion.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        regionAdapter.onItemClickListener = object : MyBaseAdapter.OnItemClickListener<RegionItem> {

            override fun onItemClickListener(clickedView: View, position: Int, item: RegionItem) {
                // Only the region is recorded here; the listener fires only when a sub-item is
                // tapped. Until then, selectedSub can still belong to the previous region.
                selectedRegion = item
                subList.clear()
                subList.addAll(item.sub)
                subAdapter.notifyDataSetChanged()
                // Returns the sub list to its top, because the old scroll offset does not fit the
                // new entries.
                view.rvSub.scrollToPosition(0)
            }
        }
        view.rvRegion.adapter = regionAdapter
        view.rvRegion.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        val snapHelper = LinearSnapHelper()

        // Counts the regions before the first one whose key matches the selection. If no key
        // matches, the count equals the size of the whole list.
        val regionListBefore = ArrayList<RegionItem>()
        for (item in regionList) {
            if (item.key == selectedRegion.key) break
            regionListBefore.add(item)
        }

        // Scrolls to one past the selected region's index. For example, a selection at index 4
        // scrolls to position 5.
        view.rvRegion.scrollToPosition(regionListBefore.size + 1)

        view.rvSub.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        subAdapter.setOnItemClickListener(object : MyBaseAdapter.OnItemClickListener<SubItem> {
            override fun onItemClickListener(clickedView: View, position: Int, item: SubItem) {
                selectedSub = item
                onRegionSelectedListener?.onRegionSelected(selectedRegion, selectedSub)
            }
        })
        view.rvSub.adapter = subAdapter
        view.rvSub.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // indexOf uses data-class equality, so an equal copy of selectedSub is found. If it is
        // missing, indexOf gives -1 and the scroll goes to position 0.
        view.rvSub.scrollToPosition(subList.indexOf(selectedSub) + 1)
    }


    // Receives the region in effect when a sub-item is tapped, together with that sub-item.
    interface OnRegionSelectedListener {
        fun onRegionSelected(region: RegionItem, sub: SubItem)
    }
}
