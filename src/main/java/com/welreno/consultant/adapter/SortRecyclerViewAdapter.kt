/*
 * Shows sort options as rows labelled with each item's value, and highlights the row whose key
 * equals the fixed selectedSort with a colour and a check icon. Each holder is inflated from
 * item_sort and records its inflated text colours and check visibility, so binding can restore
 * them on rows that do not match. A tap hands the tapped ReorderItem to the listener. The adapter
 * never reassigns selectedSort, so a tap does not move the highlight inside this class. Every
 * override first offers the call to PatchProxy; when PatchProxy accepts it, its result is returned
 * and the body is skipped.
 */
package com.welreno.consultant.adapter

import android.content.Context
import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.consultant.R
import com.welreno.consultant.listener.OnSortItemSelectedListener
import com.welreno.consultant.model.bean.ReorderItem

class SortRecyclerViewAdapter(private val context: Context, val sortItems: ArrayList<ReorderItem>, private val selectedSort: ReorderItem,
                              val onItemSelectedListener: OnSortItemSelectedListener) : RecyclerView.Adapter<SortRecyclerViewAdapter.ViewHolder>() {
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvSort: TextView = itemView.findViewById(R.id.tvSort)
        val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)
        /**
         * These are read once, at construction and before any bind has changed them, so they hold
         * the layout's own colour and visibility that onBindViewHolder uses to undo highlighting.
         */
        val defaultTextColors = tvSort.textColors
        val defaultCheckVisibility = ivCheck.visibility

        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // When PatchProxy.isSupport accepts this call with changeQuickRedirect,
                    // accessDispatch runs instead and the click body is skipped; the same guard
                    // opens every override below.
                    if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 2088, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 2088, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    // adapterPosition is NO_POSITION (-1) while a row is being removed or not yet
                    // laid out, so this check keeps sortItems from being indexed with -1.
                    if (adapterPosition != RecyclerView.NO_POSITION)
                        onItemSelectedListener.onSortItemSelected(sortItems[adapterPosition])
                }
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2090, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2090, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java) as ViewHolder
        }
        // With attachToRoot false, parent only supplies layout params, and RecyclerView attaches
        // the view itself.
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_sort, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2089, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2089, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        return sortItems.size
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 2091, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 2091, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }
        // Positions map one to one onto sortItems with no offset, running from 0 to sortItems.size
        // - 1.
        val sort = sortItems[position]
        holder?.tvSort?.text = sort.value
        // Only the matching row is recoloured and its check shown; other rows get the holder's
        // inflated colour and check visibility back, so a recycled holder keeps no earlier styling.
        if (sort.key == selectedSort.key) {
            holder?.tvSort?.setTextColor(ContextCompat.getColor(context, R.color.google_green))
            holder?.ivCheck?.visibility = View.VISIBLE
        } else if (holder != null) {
            holder.tvSort.setTextColor(holder.defaultTextColors)
            holder.ivCheck.visibility = holder.defaultCheckVisibility
        }
    }

    companion object {
        /**
         * This is shared by all instances and stays null unless assigned from outside; each
         * PatchProxy guard in this class reads it.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
