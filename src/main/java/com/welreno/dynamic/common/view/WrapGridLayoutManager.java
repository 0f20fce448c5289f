package com.welreno.dynamic.common.view;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Grid layout for a picture grid nested in a list row: the grid measures to the height of its
 * rows, and a layout pass that meets a list changed under it is skipped instead of crashing.
 */
public class WrapGridLayoutManager extends GridLayoutManager {

    public WrapGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
        // Without auto-measure a wrap_content grid nested in a row would not size to its rows.
        setAutoMeasureEnabled(true);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // The exception is swallowed, so that pass lays out nothing until the next one.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
