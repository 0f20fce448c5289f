package com.jalvitra.welreno;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Tab listener for AHBottomNavigation that moves the pager to the selected tab; its boolean result is
 * whatever the activity handler returns.
 */
public final class MainActivityTabSelectedListener implements AHBottomNavigation.OnTabSelectedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityTabSelectedListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public boolean onTabSelected(int i, boolean z) {
        // Robust takes boxed arguments, so the boolean is passed as a Byte of 1 or 0. A patched
        // body must also return a Boolean, which is unboxed here.
        if (PatchProxy.isSupport(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 245, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE)) {
            // The dispatched result is cast and unboxed; a patch that returns null or a
            // non-Boolean throws here.
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(i), new Byte(z ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 245, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // As AHBottomNavigation passes them, i is the selected position and z whether that tab was
        // already selected.
        return this.activity.onBottomTabSelected(i, z);
    }
}
