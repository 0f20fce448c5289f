/*
 * AHBottomNavigation tab listener that returns the result of onBottomTabSelected on the captured
 * MainActivity, passing the tab position and whether that tab was already selected.
 */
package com.jalvitra.welreno.activity;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class MainActivityLambda2 implements AHBottomNavigation.OnTabSelectedListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final MainActivity activity;

    MainActivityLambda2(MainActivity activity) {
        this.activity = activity;
    }

    public boolean onTabSelected(int position, boolean wasSelected) {
        // Unlike the void forwarders, this path must return a value. accessDispatch's Object
        // result is cast to Boolean and unboxed, and wasSelected is packed into a Byte of 1 or 0
        // for the patch check, so true becomes 1 while Boolean.TYPE keeps the declared type.
        return PatchProxy.isSupport(new Object[]{new Integer(position), new Byte((byte)(wasSelected ? 1 : 0))}, this, changeQuickRedirect, false, 263, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE) ? ((Boolean)PatchProxy.accessDispatch(new Object[]{new Integer(position), new Byte((byte)(wasSelected ? 1 : 0))}, this, changeQuickRedirect, false, 263, new Class[]{Integer.TYPE, Boolean.TYPE}, Boolean.TYPE)).booleanValue() : this.activity.onBottomTabSelected(position, wasSelected);
    }
}
