/*
 * Implements ButterKnife's Unbinder for RechargeGridView. The constructor looks up the six buttons
 * by id under the source view and writes them into the target's package-private fields, and unbind
 * clears those fields again. findRequiredViewAsType fails with a message naming the field if an id
 * is missing or has another type.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RechargeGridView_ViewBinding implements Unbinder {

 public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The view being bound; it becomes null after unbind, which marks the binding as spent.
     */
    private RechargeGridView target;

    @UiThread
    public RechargeGridView_ViewBinding(RechargeGridView target) {
        // Uses the target itself as the lookup root, which fits a view that inflated its layout
        // into itself.
        this(target, target);
    }

    @UiThread
    public RechargeGridView_ViewBinding(RechargeGridView target, View source) {
        this.target = target;

        target.rcb_01 = Utils.findRequiredViewAsType(source, R.id.rcb_01, "field 'rcb_01'", RoundCornerButton.class);
        target.rcb_02 = Utils.findRequiredViewAsType(source, R.id.rcb_02, "field 'rcb_02'", RoundCornerButton.class);
        target.rcb_03 = Utils.findRequiredViewAsType(source, R.id.rcb_03, "field 'rcb_03'", RoundCornerButton.class);
        target.rcb_04 = Utils.findRequiredViewAsType(source, R.id.rcb_04, "field 'rcb_04'", RoundCornerButton.class);
        target.rcb_05 = Utils.findRequiredViewAsType(source, R.id.rcb_05, "field 'rcb_05'", RoundCornerButton.class);
        target.rcb_06 = Utils.findRequiredViewAsType(source, R.id.rcb_06, "field 'rcb_06'", RoundCornerButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3975, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3975, new Class[0], void.class);
            return;
        }
        RechargeGridView target = this.target;
        // A second unbind throws here instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the fields are cleared; the target's mList still holds the six buttons.
        target.rcb_01 = null;
        target.rcb_02 = null;
        target.rcb_03 = null;
        target.rcb_04 = null;
        target.rcb_05 = null;
        target.rcb_06 = null;
    }
}
