/*
 * Connects TrendsHomeFragment's four view fields to views in its inflated layout and later clears
 * them. ButterKnife.bind reaches the constructor, which looks each view up by id in source and
 * checks its type. unbind sets the fields and the stored target to null.
 */
package com.welreno.dynamic.trendsHome;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.ydlcommon.view.SafeTipView;

public class TrendsHomeFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TrendsHomeFragment target;

    @UiThread
    public TrendsHomeFragment_ViewBinding(TrendsHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the quoted field if the id is missing
        // from the layout or the view has a different type.
        target.stlTabs = Utils.findRequiredViewAsType(source, R.id.stl_tabs, "field 'stlTabs'", TabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.imagMusic = Utils.findRequiredViewAsType(source, R.id.img_music, "field 'imagMusic'", ImageView.class);
        target.safeTipView = Utils.findRequiredViewAsType(source, R.id.safe_tip_view, "field 'safeTipView'", SafeTipView.class);
    }

    @CallSuper
    @Override
    public void unbind () {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1800, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1800, new Class[0], Void.TYPE);
            return;
        }
        TrendsHomeFragment target = this.target;
        // target serves as the bound flag: null means unbind has already run, so a second call
        // throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.stlTabs = null;
        target.vpContent = null;
        target.imagMusic = null;
        target.safeTipView = null;
    }
}
