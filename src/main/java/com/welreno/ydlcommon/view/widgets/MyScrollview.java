/*
 * Forwards each scroll position change of the ScrollView to one optional listener, after the base
 * class has handled it.
 */
package com.welreno.ydlcommon.view.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * A ScrollView that reports each scroll change to its ScrollViewListener.
 */
public class MyScrollview extends ScrollView {
    public interface ScrollViewListener {
        void onScrollChanged(MyScrollview scrollview, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public MyScrollview(Context context) {
        super(context);
    }

    public MyScrollview(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only one listener is kept; a later call replaces it and null stops the reports.
     */
    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            // Passes this view along so one listener can tell which of several scroll views moved;
            // x and y are the new scroll offsets, oldx and oldy the previous ones.
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
