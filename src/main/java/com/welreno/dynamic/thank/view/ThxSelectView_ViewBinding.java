/*
 * Connects a ThxSelectView to its inflated layout. The constructor looks up nine required child
 * views in source, stores them in the target's package-private fields and attaches a debounced
 * click listener to each of the three tile containers, each forwarding to target.click. unbind
 * nulls those fields and detaches the three listeners. It can succeed only once, because a second
 * call finds target already null and throws IllegalStateException.
 */
package com.welreno.dynamic.thank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

public class ThxSelectView_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Nulled by unbind; a null value marks the binding as already released.
   */
  private ThxSelectView target;

  /**
   * view2131493243, view2131493240 and view2131493244 keep the left, center and right containers
   * so unbind can still detach their listeners after the target's own fields are nulled.
   */
  private View view2131493243;

  private View view2131493240;

  private View view2131493244;

  @UiThread
  public ThxSelectView_ViewBinding(ThxSelectView target) {
    // Uses the target itself as the lookup root, the case where a view has inflated its layout
    // into itself.
    this(target, target);
  }

  @UiThread
  public ThxSelectView_ViewBinding(final ThxSelectView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from source; the description string names the
    // field and the click method in that error.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'click'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view2131493243 = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a rapid double tap reaches click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Inside the anonymous listener this refers to the listener, so the redirect check is made
        // against it and not against the binding.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1414, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1414, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.click(p0);
      }
    });
    // The text views need only type-checked lookups because nothing listens on them.
    target.tv_left_up = Utils.findRequiredViewAsType(source, R.id.tv_left_up, "field 'tv_left_up'", TextView.class);
    target.tv_left_down = Utils.findRequiredViewAsType(source, R.id.tv_left_down, "field 'tv_left_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_center, "field 'll_center' and method 'click'");
    target.ll_center = Utils.castView(view, R.id.ll_center, "field 'll_center'", LinearLayout.class);
    view2131493240 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1415, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1415, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.click(p0);
      }
    });
    target.tv_center_up = Utils.findRequiredViewAsType(source, R.id.tv_center_up, "field 'tv_center_up'", TextView.class);
    target.tv_center_down = Utils.findRequiredViewAsType(source, R.id.tv_center_down, "field 'tv_center_down'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'll_right' and method 'click'");
    target.ll_right = Utils.castView(view, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    view2131493244 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1416, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1416, new Class[]{View.class}, Void.TYPE);
          return;
        }
        target.click(p0);
      }
    });
    target.tv_right_up = Utils.findRequiredViewAsType(source, R.id.tv_right_up, "field 'tv_right_up'", TextView.class);
    target.tv_right_down = Utils.findRequiredViewAsType(source, R.id.tv_right_down, "field 'tv_right_down'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {

    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1417, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1417, new Class[0], Void.TYPE);
      return;
    }
    ThxSelectView target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the view no longer references its children, so a later select, cleanSelect
    // or setData call on it would dereference null fields.
    target.ll_left = null;
    target.tv_left_up = null;
    target.tv_left_down = null;
    target.ll_center = null;
    target.tv_center_up = null;
    target.tv_center_down = null;
    target.ll_right = null;
    target.tv_right_up = null;
    target.tv_right_down = null;

    // Listeners are removed through the saved views because the target's references were nulled
    // just above.
    view2131493243.setOnClickListener(null);
    view2131493243 = null;
    view2131493240.setOnClickListener(null);
    view2131493240 = null;
    view2131493244.setOnClickListener(null);
    view2131493244 = null;
  }
}
