/*
 * Adapts a list of items of type T to a RecyclerView, with at most one header view before the
 * items and at most one footer view after them. Every data item uses the single row layout given
 * to the constructor. getItemCount, getItemViewType and onBindViewHolder map adapter positions to
 * data indices by offsetting with getHeadViewCount. Row contents are filled by the
 * BindDataCallback, and setOnLoadMoreListener registers a scroll listener that calls
 * OnLoadMoreLIstener when scrolling stops at the last row. Most methods first ask
 * PatchProxy.isSupport whether changeQuickRedirect takes the call; if so,
 * PatchProxy.accessDispatch runs instead of the local body and its return value is used.
 */
package com.welreno.ydlcommon.adapter

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.welreno.ydlcommon.view.BaseViewHolder

class CommonRecyclerAdapter<T>(recyclerView: RecyclerView?, resLayout: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for the data rows. update, addDatas and addItem change it in place and then
     * call notifyDataSetChanged, but assigning a new list only replaces the field and sends no
     * notification.
     */
    var datas : ArrayList<T> = ArrayList()
        set(datas) {
            if (PatchProxy.isSupport(arrayOf(datas), this, changeQuickRedirect, false, 8970, arrayOf(ArrayList::class.java), Void.TYPE))
                PatchProxy.accessDispatch(arrayOf(datas), this, changeQuickRedirect, false, 8970, arrayOf(ArrayList::class.java), Void.TYPE)
            else
                field = datas
        }
    var recyView:RecyclerView?=null //recycleview
    var layout:Int =0 //条目的布局id
    /**
     * Scroll bookkeeping written only by the listener from setOnScrollListener. visibleItemCount
     * is the RecyclerView's child count, while lastVisibleItem and totalItemCount are adapter
     * positions and counts, so header and footer rows are included.
     */
    private var visibleItemCount: Int = 0
    private var lastVisibleItem: Int = 0
    private var totalItemCount: Int = 0
    /**
     * Recomputed from the current layout manager on every onScrolled call.
     */
    private var layoutManagerType: LayoutManagerType = LayoutManagerType.LinearLayout
    private var currentScrollState = RecyclerView.SCROLL_STATE_IDLE
    var loadmoreListener : OnLoadMoreLIstener? = null
    var headView : View? = null
    var footView : View? = null
    var callback : BindDataCallback<T>? = null

    /**
     * recyclerView may be null, in which case setOnScrollListener registers nothing and load-more
     * never fires.
     */
    init{
        this.layout = resLayout
        this.recyView = recyclerView
    }

    private fun setOnScrollListener() {
        recyView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                var layoutManager = recyclerView?.getLayoutManager()

                // The checks run in this order, and any other layout manager makes the scroll
                // callback throw a RuntimeException.
                if (layoutManager is LinearLayoutManager) {
                    layoutManagerType = LayoutManagerType.LinearLayout
                } else if (layoutManager is GridLayoutManager) {
                    layoutManagerType = LayoutManagerType.GridLayout
                } else if (layoutManager is StaggeredGridLayoutManager) {
                    layoutManagerType = LayoutManagerType.StaggeredGridLayout
                } else {
                    throw RuntimeException(
                            "Unsupported LayoutManager used. Valid ones are LinearLayoutManager, GridLayoutManager and StaggeredGridLayoutManager")
                }

                // Only the linear and grid cases update lastVisibleItem here; a staggered layout
                // leaves the previous value in place.
                when (layoutManagerType) {
                    LayoutManagerType.LinearLayout ->
                        lastVisibleItem = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                    LayoutManagerType.GridLayout ->
                        lastVisibleItem = (layoutManager as GridLayoutManager).findLastVisibleItemPosition()
                    else -> {}
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // childCount counts only attached rows, so an empty list gives zero and the
                // load-more check below cannot fire.
                visibleItemCount = recyclerView.childCount
                // State is refreshed only for a LinearLayoutManager; for other managers this
                // callback changes nothing.
                if (recyclerView.layoutManager is LinearLayoutManager) {
                    val laymanager = recyclerView.layoutManager as LinearLayoutManager
                    totalItemCount = laymanager.itemCount
                    lastVisibleItem = laymanager.findLastVisibleItemPosition()
                    currentScrollState = newState

                    // Fires when the list has rows, the scroll has settled to idle and the last
                    // adapter position is showing. For example, a header, a footer and 8 items
                    // give totalItemCount 10, so onLoadMore runs once position 9, the footer, is
                    // visible. It fires again on each later idle state while the end stays
                    // visible.
                    if (visibleItemCount > 0 && currentScrollState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem >= totalItemCount-1) {
                        loadmoreListener?.onLoadMore()
                    }
                }
            }
        })
    }

    /**
     * Returns this for chaining. Each call also adds one more scroll listener through
     * setOnScrollListener.
     */
    fun setOnLoadMoreListener(loadmoreListener: OnLoadMoreLIstener): CommonRecyclerAdapter<T> {
        if (PatchProxy.isSupport(arrayOf(loadmoreListener), this, changeQuickRedirect, false, 8972, arrayOf(OnLoadMoreLIstener::class.java), CommonRecyclerAdapter::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(loadmoreListener), this, changeQuickRedirect, false, 8972, arrayOf(OnLoadMoreLIstener::class.java), CommonRecyclerAdapter::class.java) as CommonRecyclerAdapter<T>
        } else {
            this.loadmoreListener = loadmoreListener
            setOnScrollListener()
            return this
        }
    }

    /**
     * A null list leaves the current data untouched. A non-null list replaces the contents of the
     * existing datas object instead of swapping in a new one.
     */
    fun update(newDatas : List<T>?){
        if (PatchProxy.isSupport(arrayOf(newDatas), this, changeQuickRedirect, false, 8973, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newDatas), this, changeQuickRedirect, false, 8973, arrayOf(List::class.java), Void.TYPE);
        } else {
            newDatas?.let {
                this.datas.clear()
                this.datas.addAll(newDatas)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Appends the new items but redraws the whole list rather than only the inserted range.
     */
    fun addDatas(newDatas: List<T>){
        if (PatchProxy.isSupport(arrayOf(newDatas), this, changeQuickRedirect, false, 8974, arrayOf(List::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(newDatas), this, changeQuickRedirect, false, 8974, arrayOf(List::class.java), Void.TYPE);
        } else {
            this.datas.addAll(newDatas)
            notifyDataSetChanged()
        }
    }
    /**
     * Only one header is kept: a later call replaces it, null removes it, and no notify call is
     * made here.
     */
    fun addHeadView(headView: View?) {
        this.headView = headView
    }

    fun addItem(t : T){
        if (PatchProxy.isSupport(arrayOf<Any?>(t), this, changeQuickRedirect, false, 8975, arrayOf(Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(t), this, changeQuickRedirect, false, 8975, arrayOf(Any::class.java), Void.TYPE);
        } else {
            t?.let {
                datas.add(t)
                notifyDataSetChanged()
            }
        }
    }

    /**
     * index is an index into datas, not an adapter position, so the header offset is not applied.
     * ArrayList throws IndexOutOfBoundsException when it is outside 0..datas.size.
     */
    fun addItem(index: Int, t : T){
        if (PatchProxy.isSupport(arrayOf(index, t), this, changeQuickRedirect, false, 8976, arrayOf(Int::class.java, Any::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(index, t), this, changeQuickRedirect, false, 8976, arrayOf(Int::class.java, Any::class.java), Void.TYPE);
        } else {
            t?.let {
                datas.add(index, t)
                notifyDataSetChanged()
            }
        }
    }

    fun addFootView(footView: View?) {
        this.footView = footView
    }

    /**
     * Stores the binder used by onBindViewHolder and returns this for chaining. Without a
     * callback, data rows are created but never bound.
     */
    fun setBindDataCallback(callback: BindDataCallback<T>): CommonRecyclerAdapter<T> {
        if (PatchProxy.isSupport(arrayOf(callback), this, changeQuickRedirect, false, 8977, arrayOf(BindDataCallback::class.java), CommonRecyclerAdapter::class.java)) {
            return PatchProxy.accessDispatch(arrayOf(callback), this, changeQuickRedirect, false, 8977, arrayOf(BindDataCallback::class.java), CommonRecyclerAdapter::class.java) as CommonRecyclerAdapter<T>
        } else {
            this.callback = callback
            return this
        }
    }

    fun getHeadViewCount(): Int {
        return if (headView == null) 0 else 1
    }

    fun getFootViewCount(): Int {
        return if (footView == null) 0 else 1
    }

    /**
     * For example, a header, a footer and 3 items give 3 + 1 + 1 = 5.
     */
    override fun getItemCount(): Int {
        return if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 8978, arrayOf<Class<*>>(), Int::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 8978, arrayOf<Class<*>>(), Int::class.java) as Int else datas.size + getHeadViewCount() + getFootViewCount()
    }

    /**
     * With a header and 3 items, position 0 is HEAD, positions 1 to 3 are NORMAL, and position 4
     * or higher is FOOT because 4 >= 3 + 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (PatchProxy.isSupport(arrayOf(position), this, changeQuickRedirect, false, 8979, arrayOf(Int::class.java), Int::class.java)) {
            PatchProxy.accessDispatch(arrayOf(position), this, changeQuickRedirect, false, 8979, arrayOf(Int::class.java), Int::class.java) as Int
        } else {
            when {
                position < getHeadViewCount() -> HEAD
                position >= datas.size + getHeadViewCount() -> FOOT
                else -> NORMAL
            }
        }
    }

    /**
     * Header and footer holders wrap the one stored view, so each of those types has a single view
     * instance.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        if (PatchProxy.isSupport(arrayOf(viewGroup, viewType), this, changeQuickRedirect, false, 8980, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java)) {
            holder = PatchProxy.accessDispatch(arrayOf(viewGroup, viewType), this, changeQuickRedirect, false, 8980, arrayOf(ViewGroup::class.java, Int::class.java), RecyclerView.ViewHolder::class.java) as RecyclerView.ViewHolder
        } else {
            if (viewType == HEAD) {
                holder = BaseViewHolder(headView)
            } else if (viewType == FOOT) {
                holder = BaseViewHolder(footView)
            } else {
                // Inflating against the RecyclerView without attaching keeps the row root's
                // layout params.
                var view = LayoutInflater.from(viewGroup.context).inflate(this.layout, viewGroup, false)
                holder = BaseViewHolder(view)
            }
        }

        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (PatchProxy.isSupport(arrayOf(holder, position), this, changeQuickRedirect, false, 8981, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(holder, position), this, changeQuickRedirect, false, 8981, arrayOf(RecyclerView.ViewHolder::class.java, Int::class.java), Void.TYPE)
        } else {
            // Header and footer rows are never passed to the callback.
            if (getItemViewType(position) == HEAD || getItemViewType(position) == FOOT) {
                return
            }
            // The callback receives the data index rather than the adapter position. With a
            // header, adapter position 1 binds datas[0] with index 0.
            callback?.bindDatabindData(holder as BaseViewHolder, datas.get(position - getHeadViewCount()), position - getHeadViewCount())
        }
    }

    interface OnLoadMoreLIstener{
        fun onLoadMore()
    }

    interface BindDataCallback<T>{
        fun bindDatabindData(holder: BaseViewHolder, t: T, position: Int)
    }

    enum class LayoutManagerType {
        LinearLayout, StaggeredGridLayout, GridLayout
    }

    companion object {
        /**
         * Exposed as a static Java field so PatchProxy can read the redirect for every call in
         * this class.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        /**
         * View-type constants: settable only inside the companion and read through PatchProxy like
         * the other methods.
         */
        var HEAD: Int = 1
            private set
            get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 8963, arrayOf<Class<*>>(), Int::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 8963, arrayOf<Class<*>>(), Int::class.java) as Int else field

        var NORMAL: Int = 2
            private set
            get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 8964, arrayOf<Class<*>>(), Int::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 8964, arrayOf<Class<*>>(), Int::class.java) as Int else field

        var FOOT: Int = 3
            private set
            get() = if (PatchProxy.isSupport(arrayOf<Any>(), this, changeQuickRedirect, false, 8965, arrayOf<Class<*>>(), Int::class.java)) PatchProxy.accessDispatch(arrayOf<Any>(), this, changeQuickRedirect, false, 8965, arrayOf<Class<*>>(), Int::class.java) as Int else field
    }
}
