package com.welreno.ydlcommon.view.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A pull-to-refresh layout whose list may sit deeper than its direct child: the pull starts only
 * when the view given to setViewGroup is scrolled to its top.
 */
public class MultiSwipeRefreshLayout extends SwipeRefreshLayout {
    private ViewGroup viewGroup;

    public MultiSwipeRefreshLayout(Context context) {
        super(context);
    }

    public MultiSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    /**
     * A true result here means the list can still scroll up, so the layout leaves the gesture to
     * it and no pull starts.
     */
    @Override
    public boolean canChildScrollUp() {
        if (viewGroup != null) {
            return viewGroup.canScrollVertically(-1);
        }
        // With no view set, the default check on the direct child applies.
        return super.canChildScrollUp();
    }
}
