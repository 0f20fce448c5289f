/*
 * Shows a selectable list of regions with an extra first row for the nationwide choice, so row N
 * displays regionList[N-1]. The adapter keeps the chosen region in selectedRegion. A tap on a row
 * in ViewHolder replaces it, redraws all rows so onBindViewHolder can recolour the match, and then
 * tells onItemClickListener. Every method first asks PatchProxy whether a redirect is registered
 * through changeQuickRedirect under its numeric id; if so, PatchProxy.accessDispatch runs instead
 * of the body below.
 */
package com.welreno.consultant.adapter

import android.content.Context
import android.graphics.Color
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.consultant.R
import com.welreno.consultant.model.bean.RegionItem
import com.welreno.ydlcommon.adapter.MyBaseAdapter

class RegionRecyclerViewAdapter(val context: Context, val regionList: ArrayList<RegionItem>, selectedRegion: RegionItem) : RecyclerView.Adapter<RegionRecyclerViewAdapter.ViewHolder>() {
    /**
     * onBindViewHolder compares this by key to decide which row is highlighted. Assigning it does
     * not refresh rows, so outside callers must call notifyDataSetChanged themselves.
     */
    var selectedRegion: RegionItem = selectedRegion
        set(selectedRegion) {
            // A redirected setter returns before storing, so the field keeps its old value.
            if (PatchProxy.isSupport(arrayOf<Any>(selectedRegion), this, changeQuickRedirect, false, 2076, arrayOf<Class<*>>(RegionItem::class.java), Void.TYPE)) {
                PatchProxy.accessDispatch(arrayOf<Any>(selectedRegion), this, changeQuickRedirect, false, 2076, arrayOf<Class<*>>(RegionItem::class.java), Void.TYPE)
                return
            }
            field = selectedRegion
        }
    /**
     * Optional; when it is null, taps only change the selection.
     */
    var onItemClickListener: MyBaseAdapter.OnItemClickListener<RegionItem>? = null

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 2073, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)) {
           PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 2073, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)
        } else {
            // Position 0 is the nationwide entry; list regions are shifted by one
            var region: RegionItem = RegionItem(ArrayList(), "全国", null)
            // For example, with three regions, position 3 shows regionList[2], while position 0
            // keeps the nationwide item built above.
            if (position > 0) {
                region = regionList[position - 1]
            }
            holder?.itemView?.findViewById<TextView>(R.id.tvRegionName)?.text = region.value
            // Matching is by key, so a different RegionItem object with the same key still counts
            // as selected.
            if (selectedRegion.key == region.key) {
                // The selected row gets a white background and button-colour text, and other rows
                // get light grey and default text. Both branches set colours because recycled
                // views keep their old ones.
                holder?.itemView?.findViewById<TextView>(R.id.tvRegionName)?.setBackgroundColor(Color.rgb(255, 255, 255))
                holder?.itemView?.findViewById<TextView>(R.id.tvRegionName)?.setTextColor(context.resources.getColor(R.color.default_button_bg))
            } else {
                holder?.itemView?.findViewById<TextView>(R.id.tvRegionName)?.setBackgroundColor(Color.rgb(245, 245, 245))
                holder?.itemView?.findViewById<TextView>(R.id.tvRegionName)?.setTextColor(context.resources.getColor(R.color.default_text_color))
            }
        }

    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2074, arrayOf<Class<*>>(), Int::class.java)) {
            return  PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2074, arrayOf<Class<*>>(), Int::class.java) as Int
        } else {
            // The extra row is the nationwide entry, so an empty regionList still yields one row.
            return regionList.size + 1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2075, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java)) {
            return  PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2075, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java) as ViewHolder
        } else {
            // attachToRoot is false because RecyclerView adds the view itself.
            val view = LayoutInflater.from(context).inflate(R.layout.item_region, parent, false)
            return ViewHolder(view)
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener {view: View ->
                if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 2072, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                    PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 2072, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                } else {
                    // adapterPosition is NO_POSITION when the row was removed or the data changed
                    // before the next layout; such taps are ignored.
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        // A fresh nationwide item is created on each tap, matching row 0 in
                        // onBindViewHolder.
                        selectedRegion = if (position == 0) RegionItem(ArrayList(), "全国", null) else this@RegionRecyclerViewAdapter.regionList[position - 1]
                        // A full rebind repaints both the previously selected row and the new one.
                        notifyDataSetChanged()
                        onItemClickListener?.let {
                            // The checked position is passed on as the row's adapter index, which
                            // is one more than its index in regionList.
                            it.onItemClickListener(itemView, position, selectedRegion)
                        }
                    }
                }
            }
        }
    }
    /**
     * Shared by all instances; while it is null, every PatchProxy check falls through to the
     * normal method body.
     */
    companion object {     @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
