/*
 * Looks up HeadViewPager's pager and dot container in a source view, assigns them to its fields,
 * and clears them again on unbind.
 */
package com.jalvitra.welreno.home.itemView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.DisallowParentTouchViewPager;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HeadViewPager_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private HeadViewPager target;

    @UiThread
    public HeadViewPager_ViewBinding(HeadViewPager target) {
        // The view itself is the source for the lookups.
        this(target, target);
    }

    @UiThread
    public HeadViewPager_ViewBinding(HeadViewPager target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type, so
        // an inflated layout without these views fails at bind time.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", DisallowParentTouchViewPager.class);
        target.group = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.index_viewGroup, "field 'group'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When PatchProxy reports a redirect for this method, the call goes there and the default
        // unbinding below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1450, new Class[0], Void.TYPE);
            return;
        }
        HeadViewPager headViewPager = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing twice.
        if (headViewPager == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            headViewPager.viewPager = null;
            headViewPager.group = null;
        }
    }
}
