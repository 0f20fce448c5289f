/*
 * Binds RechargeResultActivity's two JumpTextView fields to views found under a root view and
 * clears them in unbind(). The one-argument constructor uses the window's decor view as that root.
 * unbind() may run only once, and PatchProxy can redirect it to a patched body.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.JumpTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private RechargeResultActivity target;

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeResultActivity_ViewBinding(RechargeResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the id is missing or the view is not
    // a JumpTextView.
    target.jtv_money = Utils.findRequiredViewAsType(source, R.id.jtv_money, "field 'jtv_money'", JumpTextView.class);
    target.jtv_id = Utils.findRequiredViewAsType(source, R.id.jtv_id, "field 'jtv_id'", JumpTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If a patch is installed for this method, the patch runs in place of the clearing below.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 363, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 363, new Class[0], void.class);
    } else {
      RechargeResultActivity target = this.target;
      // Nulling target just after this check makes a repeated unbind() throw.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.jtv_money = null;
      target.jtv_id = null;
    }
  }
}
