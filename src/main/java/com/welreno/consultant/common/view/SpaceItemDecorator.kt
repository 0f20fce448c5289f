/*
 * Gives every RecyclerView item the same space on its left, right and bottom sides, and adds top
 * space only to the first row.
 */
package com.welreno.consultant.common.view

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * For example, with spanCount 3, adapter positions 0 to 2 get top space, so gaps between rows are
 * never doubled.
 */
class SpaceItemDecorator(val space: Int, val spanCount: Int = 1) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // only items in the first row get a top offset
        if (parent.getChildAdapterPosition(view) < spanCount) {
            outRect.top = space
        }
    }
}
