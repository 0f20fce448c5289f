/*
 * Connects SetInfoActivity's two view fields to the views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view. Both constructors look up
 * det_set_info and tb_title_bar by id and type and fail if either is missing. unbind nulls those
 * fields and may run only once per binding.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SetInfoActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private SetInfoActivity target;

  @UiThread
  public SetInfoActivity_ViewBinding(SetInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetInfoActivity_ViewBinding(SetInfoActivity target, View source) {
    this.target = target;

    target.det_set_info = Utils.findRequiredViewAsType(source, R.id.det_set_info, "field 'det_set_info'", DeleteEditTextView.class);
    target.tb_title_bar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'tb_title_bar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 415, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 415, new Class[0], Void.TYPE);
      return;
    }
    SetInfoActivity target = this.target;
    // A second unbind throws instead of passing silently, because target was already set to null
    // by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.det_set_info = null;
    target.tb_title_bar = null;
  }
}
