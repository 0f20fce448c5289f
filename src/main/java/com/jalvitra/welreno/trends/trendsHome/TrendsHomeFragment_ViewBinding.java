/*
 * Butter Knife binding for TrendsHomeFragment: the constructor looks up the four annotated views
 * in the inflated root and assigns them to the fragment's fields, and unbind sets them back to
 * null. The binding keeps its target so that unbind can succeed only once.
 */
package com.jalvitra.welreno.trends.trendsHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.safePrivate.SafeTipView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TrendsHomeFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TrendsHomeFragment target;

    @UiThread
    public TrendsHomeFragment_ViewBinding(TrendsHomeFragment target, View source) {
        this.target = target;


        // Each lookup throws if the id is missing or the view has another type, so a layout
        // lacking any of these views fails at bind time.
        target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stl_tabs, "field 'stlTabs'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.imagMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imagMusic'", ImageView.class);
        target.safeTipView = Utils.findRequiredViewAsType(source, R.id.safe_tip_view, "field 'safeTipView'", SafeTipView.class);
    }

    @CallSuper
    public void unbind() {
        // When PatchProxy reports support for this method, the call is dispatched through it and
        // the body below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3598, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3598, new Class[0], Void.TYPE);
            return;
        }

        TrendsHomeFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.stlTabs = null;
        target.vpContent = null;
        target.imagMusic = null;
        target.safeTipView = null;
    }
}
