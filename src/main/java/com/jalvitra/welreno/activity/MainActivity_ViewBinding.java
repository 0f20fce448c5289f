/*
 * Binds MainActivity's view fields to views found by id, wires a debounced click handler, and
 * undoes it all in unbind. Construction looks up the view pager, bottom navigation and small red
 * packet image in the given root and assigns them to the activity. The red packet view's clicks
 * are forwarded to target.onClick. unbind clears the fields and the listener, and a second call
 * throws IllegalStateException.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MainActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MainActivity target;
    /**
     * Kept so that unbind can remove the click listener from the same view it was set on.
     */
    private View view2131820905;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root, so each id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
        // findRequiredView throws when the id is not found, and the description names both the
        // field and the onClick method for that error message.
        View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.iv_small_red_packet, "field 'ivSmallRedPacket' and method 'onClick'");
        target.ivSmallRedPacket = Utils.castView(view, com.jalvitra.welreno.R.id.iv_small_red_packet, "field 'ivSmallRedPacket'", ImageView.class);
        this.view2131820905 = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier click is still
        // within its debounce window, so rapid taps reach target.onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 316, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 316, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(clickedView);
                }
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 317, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 317, new Class[0], Void.TYPE);
            return;
        }
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields, so any later call to unbind fails on the null
        // check above.
        this.target = null;
        target.mViewPager = null;
        target.bottomNavigation = null;
        target.ivSmallRedPacket = null;
        this.view2131820905.setOnClickListener(null);
        this.view2131820905 = null;
    }
}
