/*
 * Shows Test items in a RecyclerView followed by one footer row that reads as loading or finished,
 * depending on hasMore. getItemCount adds the footer slot, and getItemViewType marks the position
 * equal to testList.size as the footer. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder fills either a test row or the footer. A click on a test row goes to the
 * optional listener with the row's view, its position and its Test. Each override first checks
 * PatchProxy against changeQuickRedirect and returns what accessDispatch gives when a redirect
 * applies.
 */
package com.welreno.tests.list.view.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.tests.R
import com.welreno.ydlcommon.adapter.MyBaseAdapter
import com.welreno.tests.list.model.bean.Test
import com.welreno.ydlcommon.GlideApp

class TestListRecyclerAdapter(private val context: Context, internal val testList: List<Test>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var onItemClickListener: MyBaseAdapter.OnItemClickListener<Test>? = null
    /**
     * Read only when the footer is bound, so after setHasMore the footer shows the new state only
     * once RecyclerView rebinds it.
     */
    private var hasMore = true

    fun getOnItemClickListener(): MyBaseAdapter.OnItemClickListener<Test>? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: MyBaseAdapter.OnItemClickListener<Test>?) {
        this.onItemClickListener = onItemClickListener
    }

    fun getHasMore(): Boolean {
        return hasMore
    }

    fun setHasMore(hasMore: Boolean) {
        this.hasMore = hasMore
    }

    inner class NormalViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var ivCover = view.findViewById<ImageView>(R.id.ivCover)
        var tvTitle = view.findViewById<TextView>(R.id.tvTitle)
        var tvTestCount = view.findViewById<TextView>(R.id.tvTestCount)

        init {

            view.setOnClickListener(object : View.OnClickListener {

                override fun onClick(view: View?) {
                    if (PatchProxy.isSupport(arrayOf<Any?>(view), this, changeQuickRedirect, false, 3553, arrayOf<Class<*>>(View::class.java), Void.TYPE)) {
                        PatchProxy.accessDispatch(arrayOf<Any?>(view), this, changeQuickRedirect, false, 3553, arrayOf<Class<*>>(View::class.java), Void.TYPE)
                    } else {
                        // adapterPosition is NO_POSITION while the row is being removed or layout
                        // is pending. Indexing testList with it would throw, so the click is
                        // dropped.
                        if (adapterPosition == RecyclerView.NO_POSITION) {
                            return
                        }
                        if (onItemClickListener != null) {
                            onItemClickListener!!.onItemClickListener(this@NormalViewHolder.view, adapterPosition, testList[adapterPosition])
                        }
                    }
                }

            })
        }
    }

    inner class FootViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

        var pbLoading = view.findViewById<ProgressBar>(R.id.circle_progress)
        var tvContent = view.findViewById<TextView>(R.id.tv_content)
    }

    /**
     * With 5 tests the count is 6: positions 0 to 4 are tests and 5 is the footer. An empty list
     * gives 0, so no footer appears until at least one test exists.
     */
    override fun getItemCount(): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 3554, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 3554, arrayOf<Class<*>>(), Int::class.javaPrimitiveType!!) as Int
        } else {
            // one extra slot for the load-more footer
            return if (testList.size > 0) testList.size + 1 else 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder?, position: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 3555, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(holder, position), this, changeQuickRedirect, false, 3555, arrayOf<Class<*>>(RecyclerView.ViewHolder::class.java, Int::class.javaPrimitiveType!!), Void.TYPE)
        } else {
            if (holder is TestListRecyclerAdapter.NormalViewHolder) {
                // Only positions below testList.size get a NormalViewHolder, so this index stays
                // in range.
                val test: Test = testList[position]
                // Loads the cover without animation or transformation, caches it on disk with
                // DiskCacheStrategy.ALL, and shows default_img until the image is ready.
                GlideApp.with(context).load(test.cover).dontAnimate().dontTransform().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.default_img).into(holder.ivCover)
                holder.tvTitle.setText(test.name)
                // The test_count resource is a format pattern whose single argument is test.count.
                holder.tvTestCount.setText(String.format(context.getString(R.string.test_count), test.count))
            } else if (holder is TestListRecyclerAdapter.FootViewHolder) {
                if (hasMore) {
                    holder.pbLoading.setVisibility(View.VISIBLE)
                    holder.tvContent.setText(context.getString(R.string.loading))
                } else {
                    holder.pbLoading.setVisibility(View.GONE)
                    holder.tvContent.setText(context.getString(R.string.load_end))

                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        if (PatchProxy.isSupport(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 3556, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java)) {
            return PatchProxy.accessDispatch(arrayOf<Any?>(parent, viewType), this, changeQuickRedirect, false, 3556, arrayOf<Class<*>>(ViewGroup::class.java, Int::class.javaPrimitiveType!!), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else {
            // Any viewType other than TYPE_NORMAL gets the footer layout, so this relies on
            // getItemViewType returning only the two types.
            if (viewType == TYPE_NORMAL) {
                return NormalViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.item_test, parent, false))
            } else {
                return FootViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.view_footview_loadmore, parent, false))
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        if (PatchProxy.isSupport(arrayOf<Any>(position), this, changeQuickRedirect, false, 3557, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!)) {
            return PatchProxy.accessDispatch(arrayOf<Any>(position), this, changeQuickRedirect, false, 3557, arrayOf<Class<*>>(Int::class.javaPrimitiveType!!), Int::class.javaPrimitiveType!!) as Int
        } else {
            // Position testList.size, one past the last test, is the slot that getItemCount added.
            // With 3 tests, position 3 returns TYPE_FOOTER.
            if (position == testList.size) {
                return TYPE_FOOTER
            } else {
                return TYPE_NORMAL
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * The two types must stay distinct, because onCreateViewHolder compares only against
         * TYPE_NORMAL.
         */
        private val TYPE_NORMAL = 0
        private var TYPE_FOOTER = 1
    }
}
