/*
 * Wires RechargeActivity's view fields and its rcb_next click handler to views found under a root
 * view, and releases them again in unbind(). The constructor fills every bound field, then routes
 * clicks on rcb_next to target.click. unbind() nulls those fields and the listener and may be
 * called only once. Before doing their own work, the click and unbind methods each check
 * PatchProxy and hand the call to a patch if one is installed.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.RechargeGridView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * When a patch is installed here, PatchProxy.isSupport returns true and the guarded methods run
   * the patched body instead of their own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private RechargeActivity target;

  /**
   * Kept only so unbind() can detach the click listener from the same view.
   */
  private View rcbNextView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target, View source) {
    this.target = target;

    target.recharge_rgv = Utils.findRequiredViewAsType(source, R.id.recharge_rgv, "field 'recharge_rgv'", RechargeGridView.class);
    target.recharge_design = Utils.findRequiredViewAsType(source, R.id.recharge_design, "field 'recharge_design'", TextView.class);
    target.recharge_tv = Utils.findRequiredViewAsType(source, R.id.recharge_tv, "field 'recharge_tv'", TextView.class);
    target.recharge_et = Utils.findRequiredViewAsType(source, R.id.recharge_et, "field 'recharge_et'", EditText.class);
    // findRequiredView fails with the given description if the layout lacks rcb_next, so a missing
    // id shows up at bind time and not at first use.
    View view = Utils.findRequiredView(source, R.id.rcb_next, "field 'rcb_next' and method 'click'");
    target.rcb_next = Utils.castView(view, R.id.rcb_next, "field 'rcb_next'", RoundCornerButton.class);
    rcbNextView = view;
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has just
    // accepted, so a double tap starts only one recharge request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 359, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 359, new Class[]{View.class}, void.class);
        } else {
          target.click(v);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 360, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 360, new Class[0], void.class);
    } else {
      RechargeActivity target = this.target;
      // A second unbind() call finds target already null and throws instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.recharge_rgv = null;
      target.recharge_design = null;
      target.recharge_tv = null;
      target.recharge_et = null;
      target.rcb_next = null;

      rcbNextView.setOnClickListener(null);
      rcbNextView = null;
    }
  }
}
