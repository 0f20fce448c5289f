/*
 * Binds a BuyPhoneCallActivity to its layout: it finds four views under a root view, writes them
 * into the activity's fields, and sends debounced clicks on the pay button to the activity's click
 * method. unbind reverses this once, nulling the fields and removing the listener. Each patched
 * method runs its else branch only when PatchProxy.isSupport returns false.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.jalvitra.welreno.view.SelectNumView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class BuyPhoneCallActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private BuyPhoneCallActivity target;

  /**
   * Kept so unbind can remove the click listener after the activity's fields have been cleared.
   */
  private View rcbPayView;

  @UiThread
  public BuyPhoneCallActivity_ViewBinding(BuyPhoneCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPhoneCallActivity_ViewBinding(final BuyPhoneCallActivity target, View source) {
    this.target = target;

    target.jtv_type = Utils.findRequiredViewAsType(source, R.id.jtv_type, "field 'jtv_type'",
      JumpTextView.class);
    target.jtv_pay_money = Utils.findRequiredViewAsType(source, R.id.jtv_pay_money, "field 'jtv_pay_money'",
      JumpTextView.class);
    target.snv_select = Utils.findRequiredViewAsType(source, R.id.snv_select, "field 'snv_select'",
      SelectNumView.class);
    View view;
    // Fails with an exception carrying this description if the layout has no rcb_pay view, so a
    // layout change shows up at bind time rather than as a null field later.
    view = Utils.findRequiredView(source, R.id.rcb_pay, "field 'rcb_pay' and method 'click'");
    target.rcb_pay = Utils.castView(view, R.id.rcb_pay, "field 'rcb_pay'", RoundCornerButton.class);
    rcbPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 177, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 177, new Class[]{View.class}, void.class);
        } else {
          target.click(p0);
        }
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 178, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 178, new Class[0], void.class);
    } else {
      BuyPhoneCallActivity target = this.target;
      // A second unbind finds target already null and throws, so callers must unbind at most once.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.jtv_type = null;
      target.jtv_pay_money = null;
      target.snv_select = null;
      target.rcb_pay = null;

      rcbPayView.setOnClickListener(null);
      rcbPayView = null;
    }
  }
}
