/*
 * Fills Item_fengmian_select's two image fields from its inflated children and clears them in
 * unbind, where Robust's PatchProxy is asked first whether a patch should run in place of the
 * body.
 */
package com.jalvitra.welreno.me.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class Item_fengmian_select_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Item_fengmian_select target;

    @UiThread
    public Item_fengmian_select_ViewBinding(Item_fengmian_select target) {
        // The item is itself the root its children were inflated into, so it serves as both target
        // and search source.
        this(target, target);
    }

    @UiThread
    public Item_fengmian_select_ViewBinding(Item_fengmian_select target, View source) {
        this.target = target;
        // Each lookup throws with the given description if the inflated children lack the id or
        // the view found is not an ImageView.
        target.imgIco = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_ico, "field 'imgIco'", ImageView.class);
        target.imgSelected = (ImageView)Utils.findRequiredViewAsType(source, R.id.img_selected, "field 'imgSelected'", ImageView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2543, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2543, new Class[0], Void.TYPE);
        } else {
            Item_fengmian_select target = this.target;
            if (target == null) {
                // Clearing twice is treated as an error.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                // No listeners were set by this binding, so nulling the two fields is all the
                // cleanup needed.
                target.imgIco = null;
                target.imgSelected = null;
            }
        }
    }
}
