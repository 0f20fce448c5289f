/*
 * Shows a two-level picker in a popup: a list of regions drives a second list holding the selected
 * region's subs. Tapping a region swaps the sub list's contents for that region's subs and scrolls
 * it to the top. Tapping a sub reports the current region and that sub through
 * onRegionSelectedListener, and the popup stays open. selectedRegion and selectedSub hold the
 * current choice; their constructor values also set each list's starting scroll position.
 */
package com.welreno.consultant.popupwindow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.welreno.common.tools.RxDeviceTool
import com.welreno.common.tools.RxImageTool
import com.welreno.consultant.R
import com.welreno.consultant.adapter.RegionRecyclerViewAdapter
import com.welreno.consultant.adapter.SubRecyclerViewAdapter
import com.welreno.consultant.model.bean.RegionItem
import com.welreno.consultant.model.bean.SubItem
import com.welreno.ydlcommon.adapter.MyBaseAdapter

class AreaPopupWindow(val context: Context, regionList: ArrayList<RegionItem>,
                      private var selectedRegion: RegionItem, private var selectedSub: SubItem)
    :PopupWindow(null, ViewGroup.LayoutParams.MATCH_PARENT, RxImageTool.dp2px(369f))
{
    /**
     * Empty when subAdapter below is built; init fills it from selectedRegion.sub, and region taps
     * refill this same instance.
     */
    private val subList = arrayListOf<SubItem>()
    private val regionAdapter = RegionRecyclerViewAdapter(context, regionList, selectedRegion)
    private val subAdapter = SubRecyclerViewAdapter(context, subList, selectedSub)

    var onRegionSelectedListener: OnRegionSelectedListener? = null

    init {
        subList.addAll(selectedRegion.sub)
        val view = LayoutInflater.from(context).inflate(R.layout.ui_region_popup_window, null)
        contentView = view

        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        // Overrides the height passed to the superclass. If dp2px(90f) gives 270 on a 1920px
        // screen, the height is (1920 - 270) * 0.8 = 1320.
        height = ((RxDeviceTool.getScreenHeight(context) - RxImageTool.dp2px(90f)) * 0.8).toInt()

        val rvRegion = view.findViewById<RecyclerView>(R.id.rvRegion)
        // Region RecyclerView
        rvRegion.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        regionAdapter.onItemClickListener = (object : MyBaseAdapter.OnItemClickListener<RegionItem> {
            override fun onItemClickListener(itemView: View, position: Int, t: RegionItem) {
                selectedRegion = t
                // Clears and refills the shared subList in place, then notifies subAdapter so the
                // sub column shows the tapped region's subs.
                subList.clear()
                subList.addAll(selectedRegion.sub)
                subAdapter.notifyDataSetChanged()
                val rvSub = view.findViewById<RecyclerView>(R.id.rvSub)
                rvSub.scrollToPosition(0)
            }
        })
        rvRegion.adapter = regionAdapter
        rvRegion.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))

        // Counts the regions before the first one whose key matches selectedRegion.key, and counts
        // all of them if none matches. If the selected region is at index 2, the count is 2 and
        // the list scrolls to position 3.
        val beforeList = mutableListOf<RegionItem>()
        for(item in regionList){
            if (item.key == selectedRegion.key)
                break
            else
                beforeList.add(item)
        }
        rvRegion.scrollToPosition(beforeList.size + 1)


        val rvSub = view.findViewById<RecyclerView>(R.id.rvSub)
        // Sub RecyclerView
        rvSub.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        subAdapter.onItemClickListener = (object : MyBaseAdapter.OnItemClickListener<SubItem> {
            override fun onItemClickListener(view: View, position: Int, t: SubItem) {
                // Pairs the tapped sub with the region tapped last; if no listener is set, the tap
                // only updates selectedSub.
                selectedSub = t
                onRegionSelectedListener?.onRegionSelected(selectedRegion, selectedSub)
            }
        })
        rvSub.adapter = subAdapter
        rvSub.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        // 滚动至选中元素位置
        rvSub.scrollToPosition(subList.indexOf(selectedSub) + 1)
    }

    interface OnRegionSelectedListener{
        fun onRegionSelected(region: RegionItem, sub: SubItem)
    }
}
