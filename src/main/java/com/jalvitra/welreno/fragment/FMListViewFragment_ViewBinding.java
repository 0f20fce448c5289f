/*
 * Connects FMListViewFragment's annotated view fields to views in an inflated layout and clears
 * them again. The constructor looks up each required view by id and type and assigns it to the
 * target; unbind drops the target and sets those fields to null, and may be called only once per
 * binding.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class FMListViewFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private FMListViewFragment target;

  @UiThread
  public FMListViewFragment_ViewBinding(FMListViewFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or of another type; the string names the field in
    // that error.
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.load_more_list_view_container = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
    target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // If the redirect hook supports this call, the proxy handles it instead and the body below
    // does not run.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1235, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1235, new Class[0], Void.TYPE);
      return;
    }
    FMListViewFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv_content = null;
    target.ll_empty = null;
    target.load_more_list_view_container = null;
    target.store_house_ptr_frame = null;
  }
}
