/*
 * Gives each RecyclerView row a light grey band of space pixels beneath it, plus one band above
 * the first row. getItemOffsets reserves the gaps in the layout and onDraw paints the bands into
 * them, so both read the same space value.
 */
package com.jalvitra.welreno.home.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.support.v4.view.ViewCompat
import android.support.v7.widget.RecyclerView
import android.view.View
import com.evbevia.lib.util.SizeUtil

class ExpertItemDecoration(val context: Context) : RecyclerView.ItemDecoration() {

    /**
     * Gap height in pixels, 10dp converted for the screen density; changing it resizes both the
     * reserved gaps and the painted bands.
     */
    var space = SizeUtil.dp2px(context, 10f)

    override fun onDraw(c: Canvas?, parent: RecyclerView?, state: RecyclerView.State?) {

        if (parent != null && c != null) {
            val dividerDrawable = ColorDrawable(Color.parseColor("#f3f3f3"))
            val left = parent.paddingLeft
            // Bands span the parent's width inside its horizontal padding, not the child's own
            // width.
            val right = parent.width - parent.paddingRight

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val lp = child.layoutParams as RecyclerView.LayoutParams

                // The band starts past the child's bottom margin and follows its translationY, so
                // it moves with animating rows; e.g. bottom 200, margin 0 and translation 4.6 give
                // top 205 and, with space 30, bottom 235.
                val top = child.bottom + lp.bottomMargin + Math.round(ViewCompat.getTranslationY(child))
                val bottom = top + space

                // The first child also gets a divider above it
                if (i == 0) {
                    dividerDrawable.setBounds(left, child.top - space, right, child.top)
                    dividerDrawable.draw(c)
                }

                dividerDrawable.setBounds(left, top, right, bottom)
                dividerDrawable.draw(c)
            }
        }
    }

    override fun getItemOffsets(outRect: Rect?, view: View?, parent: RecyclerView?, state: RecyclerView.State?) {

        if (parent != null && outRect != null) {
            // Only adapter position 0 gets extra room on top; every item gets space below.
            val pos = parent.getChildAdapterPosition(view)
            if (pos == 0) {
                outRect.top = space
            }
            outRect.bottom = space
        }
    }
}
