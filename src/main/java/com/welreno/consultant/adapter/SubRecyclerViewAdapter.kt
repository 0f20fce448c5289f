/*
 * Lists SubItem choices behind one extra leading row that stands for a synthetic SubItem with a
 * null key, and marks the row whose key equals selectedSub with a colour and a check circle.
 * Adapter positions are shifted by one against subList: row 0 is the synthetic entry and row n is
 * subList[n-1]. A tap replaces selectedSub, rebinds every row so the old mark clears, then reports
 * the view, the adapter position and the new selection to onItemClickListener. Each override first
 * offers the call to PatchProxy, which can take it over.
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
import com.welreno.consultant.model.bean.SubItem
import com.welreno.ydlcommon.adapter.MyBaseAdapter

/**
 * selectedSub is a var because taps overwrite it; a caller may also assign it, but the rows only
 * change after a rebind.
 */
class SubRecyclerViewAdapter(val context: Context, val subList: ArrayList<SubItem>, var selectedSub: SubItem) : RecyclerView.Adapter<SubRecyclerViewAdapter.ViewHolder>() {
    /**
     * This is optional; when it is null, a tap still updates selectedSub and the rows but reports
     * nothing.
     */
    var onItemClickListener: MyBaseAdapter.OnItemClickListener<SubItem>? = null
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        init {
            itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (PatchProxy.isSupport(arrayOf(view), this, changeQuickRedirect, false, 2092, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf(view), this, changeQuickRedirect, false, 2092, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                        return
                    }
                    // This value goes to the listener unchanged, so it stays in adapter terms and
                    // counts the leading row.
                    val position = adapterPosition
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        // For example, a tap on row 3 selects subList[2], while a tap on row 0
                        // builds a fresh synthetic item that binding recognises by its null key.
                        selectedSub = if (adapterPosition == 0) SubItem("\u4e0d\u9650", null) else subList[adapterPosition-1]
                        // A full rebind is used because the previously selected row's position is
                        // not tracked, and that row must lose its mark.
                        notifyDataSetChanged()
                        onItemClickListener?.onItemClickListener(itemView, position, selectedSub)
                    }
                }
            })
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): SubRecyclerViewAdapter.ViewHolder {
        // A call handled by PatchProxy returns its ViewHolder without inflating item_consult_type.
        if (PatchProxy.isSupport(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2095, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(parent, viewType), this, changeQuickRedirect, false, 2095, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.java), ViewHolder::class.java) as ViewHolder
        }
        val view = LayoutInflater.from(context).inflate(R.layout.item_consult_type, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf(), this, changeQuickRedirect, false, 2094, arrayOf<Class<*>>(), Int::class.javaPrimitiveType)) {
            return PatchProxy.accessDispatch(arrayOf(), this, changeQuickRedirect, false, 2094, arrayOf<Class<*>>(), Int::class.javaPrimitiveType) as Int
        }
        // one extra leading row for the "no limit" entry
        return subList.size + 1
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 2093, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 2093, arrayOf<Class<*>>(ViewHolder::class.java, Int::class.java), Void.TYPE)
            return
        }
        // This uses the same shift as the click handler: position 0 binds a new synthetic entry,
        // and every later position reads subList[position - 1].
        val sub = if (position > 0) subList[position - 1] else SubItem("\u4e0d\u9650", null)
        holder?.itemView?.findViewById<TextView>(R.id.tvConsultTypeName)?.text = sub.value
        // Keys are compared rather than objects, so the new SubItem built on each bind of row 0
        // still matches the one stored by a tap.
        if (selectedSub.key == sub.key) {
            holder?.itemView?.findViewById<TextView>(R.id.tvConsultTypeName)?.setTextColor(ContextCompat.getColor(context, R.color.default_button_bg))
            holder?.itemView?.findViewById<ImageView>(R.id.ivCheckCircle)?.visibility = View.VISIBLE
        } else {
            // Colour and check are both set on this branch, so a recycled row keeps none of an
            // earlier selection's styling; INVISIBLE keeps the icon's space, so the text does not
            // shift.
            holder?.itemView?.findViewById<TextView>(R.id.tvConsultTypeName)?.setTextColor(ContextCompat.getColor(context, R.color.default_text_color))
            holder?.itemView?.findViewById<ImageView>(R.id.ivCheckCircle)?.visibility = View.INVISIBLE
        }
    }

    companion object {
        /**
         * This stays null unless assigned from outside, and each PatchProxy guard in this class
         * reads it.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
