/*
 * Fills the three @BindView fields of ThankActivity from a source view, by default the window's
 * decor view. Each lookup fails if the id is missing or the view has the wrong type. unbind sets
 * those fields to null and drops the target, so calling it a second time throws.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ThankActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private ThankActivity target;

  @UiThread
  public ThankActivity_ViewBinding(ThankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThankActivity_ViewBinding(ThankActivity target, View source) {
    this.target = target;

    target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
    target.load_more_list_view_container = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
    target.lv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.lv_content, "field 'lv_content'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // If PatchProxy reports a redirect for this method, the call goes through it and the normal
    // unbinding below is skipped.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 436, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 436, new Class[0], Void.TYPE);
      return;
    }
    ThankActivity target = this.target;
    // Clearing target just after this check makes a second unbind fail here rather than silently
    // clear the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.store_house_ptr_frame = null;
    target.load_more_list_view_container = null;
    target.lv_content = null;
  }
}
