/*
 * Connects SearchPhoneCallActivity to its layout: the constructor finds each required view by id,
 * stores it in the activity's field and routes clicks on btn_cancel and rcb_next to the activity's
 * click method, and unbind later clears those fields and listeners. The one-argument constructor
 * binds against the window's decor view, so the activity's layout must already be set.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.DeleteEditTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class SearchPhoneCallActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Set by the constructor and cleared by unbind; once it is null, the binding counts as released.
   */
  private SearchPhoneCallActivity target;

  /**
   * Both clickable views are kept so unbind can remove their listeners, even though rcb_next has
   * no field in the activity.
   */
  private View btnCancelView;

  private View rcbNextView;

  @UiThread
  public SearchPhoneCallActivity_ViewBinding(SearchPhoneCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchPhoneCallActivity_ViewBinding(SearchPhoneCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'click'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    btnCancelView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before handing the click to
    // target.click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clicked) {
         // When the patch redirect handles the click, the activity's click method is not called.
         if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 389, new Class[]{View.class}, Void.TYPE)) {
           PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 389, new Class[]{View.class}, Void.TYPE);
         } else {
           target.click(clicked);
         }
      }
    });
    target.det_search = Utils.findRequiredViewAsType(source, R.id.det_search, "field 'det_search'", DeleteEditTextView.class);
    // These two ids come from a different R class than the other views.
    target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
    target.load_more_list_view_container = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
    target.lin_empty = Utils.findRequiredView(source, R.id.lin_empty, "field 'lin_empty'");
    // rcb_next is looked up only to attach its listener; no activity field receives it.
    view = Utils.findRequiredView(source, R.id.rcb_next, "method 'click'");
    rcbNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;
      @Override
      public void doClick(View clicked) {
         if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 390, new Class[]{View.class}, Void.TYPE)) {
           PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 390, new Class[]{View.class}, Void.TYPE);
         } else {
           target.click(clicked);
         }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
     if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 391, new Class[0], Void.TYPE)) {
       PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 391, new Class[0], Void.TYPE);
       return;
     } 
    SearchPhoneCallActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_cancel = null;
    target.det_search = null;
    target.store_house_ptr_frame = null;
    target.load_more_list_view_container = null;
    target.lv_content = null;
    target.lin_empty = null;

    // The listeners are removed so these views no longer reach the activity after release.
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    rcbNextView.setOnClickListener(null);
    rcbNextView = null;
  }
}
