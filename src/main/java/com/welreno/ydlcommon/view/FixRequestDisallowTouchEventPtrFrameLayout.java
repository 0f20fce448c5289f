/*
 * Pull-to-refresh frame whose pull handling a child can switch off for the rest of a gesture. A
 * child calls myRequestDisallowInterceptTouchEvent, which records the request and forwards it to
 * the usual ViewGroup mechanism. dispatchTouchEvent then reads the recorded flag on every event.
 */
package com.welreno.ydlcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public class FixRequestDisallowTouchEventPtrFrameLayout extends PtrClassicFrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context) {
        super(context);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixRequestDisallowTouchEventPtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Starts false, so pull handling is active until a child asks otherwise; only
     * myRequestDisallowInterceptTouchEvent changes it.
     */
    private boolean disallowInterceptTouchEvent = false;
    public void myRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The boolean argument goes to PatchProxy boxed as a Byte of 1 or 0.
        if (PatchProxy.isSupport(new Object[]{new Byte(disallowIntercept ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 3849, new Class[]{boolean.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(disallowIntercept ? (byte) 1 : (byte) 0)}, this,
                    changeQuickRedirect, false, 3849, new Class[]{boolean.class}, void.class);
            return;
        }
        this.disallowInterceptTouchEvent = disallowIntercept;
        // Also passes the request through the standard ViewGroup call, which carries it on to the
        // ancestors above this layout.
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 3850,
                new Class[]{MotionEvent.class}, boolean.class)) {
            return (Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 3850,
                    new Class[]{MotionEvent.class}, boolean.class);
        }
        if (disallowInterceptTouchEvent) {
            // dispatchTouchEventSupper goes straight to the plain ViewGroup dispatch, so while the
            // flag is set the pull-to-refresh handling in PtrFrameLayout's own dispatchTouchEvent
            // is skipped and events go directly to the children.
            return dispatchTouchEventSupper(ev);
        } else
            return super.dispatchTouchEvent(ev);
    }
}
