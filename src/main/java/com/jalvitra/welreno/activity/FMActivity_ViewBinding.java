/*
 * Resolves FMActivity's title bar, tab strip and pager by id, storing each in the activity's
 * fields, and clears them on unbind. The three lookups each require the view to exist with the
 * stated type. Unbind nulls the stored target before the fields, so a repeated unbind throws
 * rather than running again.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.SlidingTabLayout;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FMActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FMActivity target;

    @UiThread
    public FMActivity_ViewBinding(FMActivity target) {
        // With no root given, lookups start from the window's decor view, which requires the
        // content view to be set already.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMActivity_ViewBinding(FMActivity target, View source) {
        this.target = target;
        // Throws if the id is missing from the layout or the view is not a TitleBar, so the layout
        // change fails here rather than later.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.stl_tab = Utils.findRequiredViewAsType(source, R.id.stl_tab, "field 'stl_tab'", SlidingTabLayout.class);
        target.vp_content = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vp_content'", ViewPager.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 205, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 205, new Class[0], Void.TYPE);
            return;
        }
        FMActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a later unbind sees null and throws "Bindings already
        // cleared.".
        this.target = null;
        target.tb_title = null;
        target.stl_tab = null;
        target.vp_content = null;
    }
}
