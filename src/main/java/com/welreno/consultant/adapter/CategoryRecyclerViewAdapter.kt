/*
 * Shows categories as selectable labels whose selection lives in a caller-supplied list that
 * clicks change in place. Binding highlights a label when its category is in that list, and each
 * holder's click listener edits the list and then refreshes only the rows whose highlight changed.
 */
package com.welreno.consultant.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.welreno.consultant.R
import com.welreno.consultant.model.bean.CateItem

import java.util.ArrayList

/**
 * selectedCategories is shared with the caller, so its edits are visible outside; contains and
 * remove depend on CateItem equality.
 */
class CategoryRecyclerViewAdapter(private val context: Context, private val categories: ArrayList<CateItem>, private val selectedCategories: ArrayList<CateItem>) : RecyclerView.Adapter<CategoryRecyclerViewAdapter.ViewHolder>() {
    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        if (holder != null) {
            val category = categories[position]
            holder.tvSubjectName.text = categories[position].cateName
            // Selection is recomputed on every bind, so a recycled view never keeps a stale
            // highlight.
            holder.tvSubjectName.setSelected(selectedCategories.contains(category))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(context).inflate(R.layout.item_subject, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int  = categories.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
        val tvSubjectName:TextView = itemView.findViewById(R.id.tvSubjectName)
        init {
            // The first item excludes all others; deselecting the last other item falls back to the first one.
            itemView.setOnClickListener(object :View.OnClickListener{
                override fun onClick(view: View?) {
                    // The position is NO_POSITION while the holder is detached or pending removal;
                    // skipping it avoids indexing with -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        val subject = categories[adapterPosition]
                        if (adapterPosition === 0) {
                            selectedCategories.clear()
                            selectedCategories.add(subject)
                            // Every row is refreshed because any number of previously selected
                            // rows may lose their highlight.
                            notifyDataSetChanged()
                        } else {
                            if (selectedCategories.contains(subject)) {
                                selectedCategories.remove(subject)
                                notifyItemChanged(adapterPosition)
                                // Example: with only B selected, tapping B empties the list, so
                                // item 0 is re-added and one selection always remains.
                                if (selectedCategories.size === 0) {
                                    selectedCategories.add(categories[0])
                                    notifyItemChanged(0)
                                }
                            } else {
                                selectedCategories.add(subject)
                                notifyItemChanged(adapterPosition)
                                // Example: with only item 0 selected, tapping C gives {item 0, C},
                                // then item 0 is dropped, leaving {C}.
                                if (selectedCategories.contains(categories[0])) {
                                    selectedCategories.remove(categories[0])
                                    notifyItemChanged(0)
                                }
                            }
                        }
                    }
                }
            })
        }
    }
}
