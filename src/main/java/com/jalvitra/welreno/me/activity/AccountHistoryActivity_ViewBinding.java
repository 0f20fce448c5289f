/*
 * Binds and clears the five view fields of AccountHistoryActivity. The constructors look up each
 * view by id under a root view and assign it to the matching activity field.
 * Utils.findRequiredViewAsType fails when a view is missing or is of another type. unbind nulls
 * the target reference and every bound field, so the activity no longer holds those views.
 */
package com.jalvitra.welreno.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class AccountHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Patch redirect that PatchProxy checks on entry to unbind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private AccountHistoryActivity target;

  @UiThread public AccountHistoryActivity_ViewBinding(AccountHistoryActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountHistoryActivity_ViewBinding(AccountHistoryActivity target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", TitleBar.class);
    target.lv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.lv_content, "field 'lv_content'", ListView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.load_more_list_view_container = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
    target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
  }

  @Override @CallSuper public void unbind() {
    // When PatchProxy reports a redirect for this method, the redirected code runs in place of the
    // body below.
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2427, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2427, new Class[0], Void.TYPE);
      return;
    }
    AccountHistoryActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar = null;
    target.lv_content = null;
    target.ll_empty = null;
    target.load_more_list_view_container = null;
    target.store_house_ptr_frame = null;
  }
}
