/*
 * ViewPager that, while it is being touched, asks an enclosing
 * FixRequestDisallowTouchEventPtrFrameLayout to stop its pull handling, and releases it when the
 * gesture ends. That parent is given through setNestParent; until then the pager acts as a plain
 * ViewPager. Every event passes through setIntercepTouchEvent from dispatch, intercept and touch
 * handling. The flag is therefore written several times per event, always with the same value.
 */
package com.welreno.ydlcommon.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DisallowParentTouchViewPager extends ViewPager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public boolean isClick;
    public DisallowParentTouchViewPager(Context context) {
        super(context);
    }

    public DisallowParentTouchViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only setNestParent sets this; the view hierarchy is not searched for it.
     */
    private FixRequestDisallowTouchEventPtrFrameLayout parent;

    public void setNestParent(FixRequestDisallowTouchEventPtrFrameLayout parent) {
        this.parent = parent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3844,
                new Class[]{MotionEvent.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3844,
                    new Class[]{MotionEvent.class}, boolean.class);
        }
        // The parent has already dispatched this event, so the flag written here takes effect from
        // the next event the parent handles.
        setIntercepTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    // Keeps the parent from intercepting while a gesture is in progress, releases it on up/cancel
    private void setIntercepTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3845,
                new Class[]{MotionEvent.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3845,
                    new Class[]{MotionEvent.class}, void.class);
            return;
        }
        // Trace for one swipe: DOWN and each MOVE leave the parent's flag true, while UP or CANCEL
        // sets it true and then false, so the parent ends the gesture free to handle touches
        // again.
        if (parent != null) {
            parent.myRequestDisallowInterceptTouchEvent(true);
            if ((ev.getAction() == MotionEvent.ACTION_CANCEL) || (ev.getAction() == MotionEvent.ACTION_UP)) {
                parent.myRequestDisallowInterceptTouchEvent(false);
            }
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3846,
                new Class[]{MotionEvent.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3846,
                    new Class[]{MotionEvent.class}, boolean.class);
        }
        setIntercepTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3847,
                new Class[]{MotionEvent.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3847,
                    new Class[]{MotionEvent.class}, boolean.class);
        }
        setIntercepTouchEvent(ev);
        return super.onTouchEvent(ev);
    }
}
