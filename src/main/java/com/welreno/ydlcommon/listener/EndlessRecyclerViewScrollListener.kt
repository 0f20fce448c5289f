package com.welreno.ydlcommon.listener

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.StaggeredGridLayoutManager

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Page numbers passed to onLoadMore start at startingPageIndex + 1, both on the first load and
 * after a reset, since the page shown first is startingPageIndex.
 */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener {
    var mScrollThreshold: Int = 5
    // The minimum amount of items to have below the current scroll position before loading more
    private var visibleThreshold = 5
    // The current offset index of data you have loaded
    private var currentPage = 1
    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0
    // True if we are still waiting for the last set of data to load.
    private var loading = true
    // Sets the starting page index
    private val startingPageIndex = 1

    internal var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: GridLayoutManager) : super() {
        this.mLayoutManager = layoutManager
        // The threshold counts items, so a grid multiplies it by the span count to keep the same
        // number of rows in reserve; 2 spans gives 10 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) : super() {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: LinearLayoutManager) : super() {
        this.mLayoutManager = layoutManager
    }

    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0

        if (PatchProxy.isSupport(arrayOf<Any>(lastVisibleItemPositions), this, changeQuickRedirect, false, 9197, arrayOf<Class<*>>(IntArray::class.java), Integer.TYPE)) {
            maxSize = PatchProxy.accessDispatch(arrayOf<Any>(lastVisibleItemPositions), this, changeQuickRedirect, false, 9197, arrayOf<Class<*>>(IntArray::class.java), Integer.TYPE) as Int
        } else {
            // Staggered grids report one last position per span; the largest of them is the true
            // last visible item, and an empty array gives 0.
            for (i in lastVisibleItemPositions.indices) {
                if (i == 0) {
                    maxSize = lastVisibleItemPositions[i]
                } else if (lastVisibleItemPositions[i] > maxSize) {
                    maxSize = lastVisibleItemPositions[i]
                }
            }
        }

        return maxSize
    }


    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (PatchProxy.isSupport(arrayOf<Any?>(view, dx, dy), this, changeQuickRedirect, false, 9198, arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any?>(view, dx, dy), this, changeQuickRedirect, false, 9198, arrayOf<Class<*>>(RecyclerView::class.java, Integer.TYPE, Integer.TYPE), Void.TYPE)
        } else {
            var lastVisibleItemPosition = 0
            val totalItemCount = mLayoutManager.itemCount
            // Staggered is tested first because it shares no type with the others;
            // GridLayoutManager is tested before LinearLayoutManager since it is a subclass of it
            // and both branches give the same result.
            if (mLayoutManager is StaggeredGridLayoutManager) {
                val lastVisibleItemPositions = (mLayoutManager as StaggeredGridLayoutManager)
                        .findLastVisibleItemPositions(null)
                lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            } else if (mLayoutManager is GridLayoutManager) {
                lastVisibleItemPosition = (mLayoutManager as GridLayoutManager).findLastVisibleItemPosition()
            } else if (mLayoutManager is LinearLayoutManager) {
                lastVisibleItemPosition = (mLayoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            }
            // If the total item count dropped below the previous one, assume the
            // list is invalidated and should be reset back to initial state
            if (totalItemCount < previousTotalItemCount) {
                currentPage = this.startingPageIndex
                previousTotalItemCount = totalItemCount
                if (totalItemCount == 0) {
                    this.loading = true
                }
            }
            // If it’s still loading, we check to see if the dataset count has
            // changed, if so we conclude it has finished loading and update the total item count.
            if (loading && totalItemCount > previousTotalItemCount) {
                loading = false
                previousTotalItemCount = totalItemCount
            }
            // If it isn’t currently loading, we check to see if we have breached
            // the visibleThreshold and need to reload more data.
            // If we do need to reload some more data, we execute onLoadMore to fetch the data.
            // threshold should reflect how many total columns there are too
            if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
                currentPage++
                onLoadMore(currentPage, totalItemCount, view)
                loading = true
            }
            val shouldTriggerScroll: Boolean
            // 然后再判断垂直方向的滑动超过了一定的距离
            shouldTriggerScroll = Math.abs(dy) > mScrollThreshold
            // 只有真正发生大的滚动的时候，才会触发下面的事件，避免频繁的触发。
            if (shouldTriggerScroll) {
                // 首先判断recylerview是不是真的滚动到顶部了，而不仅仅是mScrollY == 0
                if (!view!!.canScrollVertically(-1)) {
                    onScrollTop()
                } else if (dy > 0) {
                    // 在recylerview又向下滚动到一定距离，然后又向上了
                    onScrollUp()
                } else {
                    // 在recylerview又向上滚动到一定距离，然后又向下了
                    onScrollDown()
                }
            }
        }
    }

    open fun onScrollTop() {

    }

    open fun onScrollDown() {

    }

    open fun onScrollUp() {

    }

    /**
     * 重置流加载数据
     */
    fun resetState() {
        // Call this after replacing the data; a previous count of 0 lets the first nonzero count
        // end the pending load.
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }

    // Defines the process for actually loading more data based on page
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

}
