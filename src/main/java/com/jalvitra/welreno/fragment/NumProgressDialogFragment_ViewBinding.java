/*
 * Fills NumProgressDialogFragment's progress bar field from an inflated view and clears it again
 * on unbind, which may run only once.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class NumProgressDialogFragment_ViewBinding implements Unbinder {
  private NumProgressDialogFragment target;

  @UiThread
  public NumProgressDialogFragment_ViewBinding(NumProgressDialogFragment target, View source) {
    this.target = target;

    // Throws if the view with this id is missing or is not a NumberProgressBar.
    target.npb_progress = Utils.findRequiredViewAsType(source, R.id.npb_progress, "field 'npb_progress'", NumberProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1245, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1245, new Class[0], Void.TYPE);
    } else {
      NumProgressDialogFragment target = this.target;
      // A null target means unbind already ran, so a second call fails here.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.npb_progress = null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
