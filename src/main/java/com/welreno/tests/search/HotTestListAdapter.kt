/*
 * RecyclerView adapter over a fixed list of tests. Each row shows the cover through Glide with a
 * placeholder, the name and a formatted test count. A tap reports that row's test to an optional
 * click listener. The list is read by index on bind and on click, so changing it without notifying
 * the adapter can index the wrong item.
 */
package com.welreno.tests.search

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.welreno.tests.R
import com.welreno.tests.list.model.bean.Test
import com.welreno.ydlcommon.GlideApp
import com.welreno.ydlcommon.adapter.MyBaseAdapter

/**
 * The hot tests shown on the search screen before a search, in the list rows of the test list,
 * without a load-more footer (the hot list comes in one page).
 */
class HotTestListAdapter(private val testList: List<Test>) : RecyclerView.Adapter<HotTestListAdapter.ViewHolder>() {
    /**
     * Null until set; while it is null, taps are ignored.
     */
    private var onItemClickListener: MyBaseAdapter.OnItemClickListener<Test>? = null

    fun setOnItemClickListener(onItemClickListener: MyBaseAdapter.OnItemClickListener<Test>?) {
        this.onItemClickListener = onItemClickListener
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivCover: ImageView = view.findViewById(R.id.ivCover)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvTestCount: TextView = view.findViewById(R.id.tvTestCount)

        init {
            // The click handler is attached once, when the holder is created. It reads the
            // position at tap time, so a recycled row reports the test it currently shows.
            view.setOnClickListener {
                // NO_POSITION means the row is no longer bound to an adapter position. Such taps
                // are dropped instead of indexing the list with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onItemClickListener?.onItemClickListener(itemView, adapterPosition, testList[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_test, parent, false))

    override fun getItemCount(): Int = testList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val test = testList[position]
        GlideApp.with(holder.itemView.context).load(test.cover).placeholder(R.mipmap.default_img).into(holder.ivCover)
        holder.tvTitle.text = test.name
        // The count is inserted into the test_count string through String.format, so that resource
        // needs exactly one placeholder matching count's type.
        holder.tvTestCount.text = String.format(holder.itemView.context.getString(R.string.test_count), test.count)
    }
}
