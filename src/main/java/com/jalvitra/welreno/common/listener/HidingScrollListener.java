/*
 * Turns RecyclerView scroll deltas into onHide and onShow callbacks. Each onScrolled call defers
 * to a Robust patch if one applies, else forwards the event to onScrolld and toggles once distance
 * accumulated across calls passes the threshold.
 */
package com.jalvitra.welreno.common.listener;

import android.support.v7.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 滚动隐藏监听器
 */
public abstract class HidingScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Toggling needs a sum strictly above 20 in the pending direction.
     */
    private static final int HIDE_THRESHOLD = 20;
    public static ChangeQuickRedirect changeQuickRedirect;
    private int scrolledDistance = 0;
    /**
     * Starts true, so the first toggle is a hide.
     */
    private boolean controlsVisible = true;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // hot-fix patch dispatch
        if (PatchProxy.isSupport(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect, false,
                683, new Class[]{RecyclerView.class, int.class, int.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{recyclerView, new Integer(dx), new Integer(dy)}, this, changeQuickRedirect,
                    false, 683, new Class[]{RecyclerView.class, int.class, int.class}, void.class);
            return;
        }

        super.onScrolled(recyclerView, dx, dy);

        onScrolld(recyclerView, dx, dy);

        // Tests sums from earlier calls: dy 15 then 10 reaches 25, so onHide fires on the third
        // call.
        if (scrolledDistance > HIDE_THRESHOLD && controlsVisible) {
            onHide();
            controlsVisible = false;
            scrolledDistance = 0;
        } else if (scrolledDistance < -HIDE_THRESHOLD && !controlsVisible) {
            onShow();
            controlsVisible = true;
            scrolledDistance = 0;
        }

        // Only movement toward the other state adds; backtracking never reduces the sum.
        if ((controlsVisible && dy > 0) || (!controlsVisible && dy < 0)) {
            scrolledDistance += dy;
        }
    }

    /**
     * 隐藏
     */
    public abstract void onHide();

    /**
     * 显示
     */
    public abstract void onShow();

    /**
     * 监听滚动事件
     *
     */
    public abstract void onScrolld(RecyclerView recyclerView, int dx, int dy);
}
