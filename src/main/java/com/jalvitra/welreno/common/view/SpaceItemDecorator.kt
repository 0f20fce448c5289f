/*
 * Adds equal spacing around RecyclerView items. Only the first row, meaning the first spanCount
 * adapter positions, also gets top spacing, so gaps between rows are not doubled.
 */
package com.jalvitra.welreno.common.view

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class SpaceItemDecorator(val space: Int, val spanCount: Int = 1) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = space
        }
    }
}
