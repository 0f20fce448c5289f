/*
 * Fills HomePagerAtkTestItemView's three view fields from its inflated layout and clears them
 * again on unbind; unlike the footer binding it attaches no click listeners.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomePagerAtkTestItemView_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private HomePagerAtkTestItemView target;

  @UiThread
  public HomePagerAtkTestItemView_ViewBinding(HomePagerAtkTestItemView target) {
    this(target, target);
  }

  @UiThread
  public HomePagerAtkTestItemView_ViewBinding(HomePagerAtkTestItemView target, View source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call and throws if the id is absent or the
    // view has another type, so a mismatched layout fails at construction.
    target.sdv_cover = Utils.findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdv_cover'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_test_number = Utils.findRequiredViewAsType(source, R.id.tv_test_number, "field 'tv_test_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3862, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3862, new Class[0], void.class);
      return;
    }
    HomePagerAtkTestItemView target = this.target;
    // Each binding may be released once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, calling setData on the item view would fail, so it must not be called
    // after the binding is released.
    target.sdv_cover = null;
    target.tv_title = null;
    target.tv_test_number = null;
  }
}
