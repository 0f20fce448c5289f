/*
 * Binds a ThxSelectView's three tile containers and six labels to its fields, and routes clicks on
 * the containers to the view's click method. Each container is found once, cast into the matching
 * field and given a debounced listener. The raw views are kept so that unbind can detach those
 * listeners after nulling all nine fields. Every method defers to a Robust patch when
 * PatchProxy.isSupport reports one, and unbind throws if it is called a second time.
 */
package com.jalvitra.welreno.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ThxSelectView_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ThxSelectView target;

  /**
   * Holds the left container only so its listener can be detached in unbind; llCenterView and
   * llRightView serve the same role.
   */
  private View llLeftView;

  private View llCenterView;

  private View llRightView;

  @UiThread
  public ThxSelectView_ViewBinding(ThxSelectView target) {
    // Searches the target's own children as the source views.
    this(target, target);
  }

  @UiThread
  public ThxSelectView_ViewBinding(ThxSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is missing, and castView throws if
    // the view is not a LinearLayout, so the layout must hold all three containers with these ids.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'click'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    llLeftView = view;
    // The listener captures target and calls its click with the tapped container, whose id click
    // then maps to index 0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // When a patch is installed for this listener, the patch handles the tap and target.click
        // is skipped.
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2367, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2367, new Class[]{View.class}, void.class);
        } else {
          target.click(clickedView);
        }
      }
    });
    target.tv_left_up = Utils.findRequiredViewAsType(source, R.id.tv_left_up, "field 'tv_left_up'", TextView.class);
    target.tv_left_down = Utils.findRequiredViewAsType(source, R.id.tv_left_down, "field 'tv_left_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center, "field 'll_center' and method 'click'");
    target.ll_center = Utils.castView(view, R.id.ll_center, "field 'll_center'", LinearLayout.class);
    llCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2368, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2368, new Class[]{View.class}, void.class);
        } else {
          target.click(clickedView);
        }
      }
    });
    target.tv_center_up = Utils.findRequiredViewAsType(source, R.id.tv_center_up, "field 'tv_center_up'", TextView.class);
    target.tv_center_down = Utils.findRequiredViewAsType(source, R.id.tv_center_down, "field 'tv_center_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'click'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2369, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2369, new Class[]{View.class}, void.class);
        } else {
          target.click(clickedView);
        }
      }
    });
    target.tv_right_up = Utils.findRequiredViewAsType(source, R.id.tv_right_up, "field 'tv_right_up'", TextView.class);
    target.tv_right_down = Utils.findRequiredViewAsType(source, R.id.tv_right_down, "field 'tv_right_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2370, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2370, new Class[0], void.class);
    } else {
      ThxSelectView target = this.target;
      // target is nulled on the first call, so a repeated unbind fails here before touching any
      // fields.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ll_left = null;
      target.tv_left_up = null;
      target.tv_left_down = null;
      target.ll_center = null;
      target.tv_center_up = null;
      target.tv_center_down = null;
      target.ll_right = null;
      target.tv_right_up = null;
      target.tv_right_down = null;

      // Removing the listeners releases the anonymous listener objects that hold target, after the
      // fields on target have been cleared.
      llLeftView.setOnClickListener(null);
      llLeftView = null;
      llCenterView.setOnClickListener(null);
      llCenterView = null;
      llRightView.setOnClickListener(null);
      llRightView = null;
    }
  }
}
