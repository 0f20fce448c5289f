/*
 * Wires FootViewHomePager's four fields to views found in the inflated layout and gives each a
 * debounced click listener that forwards to target.click. The constructor looks up, casts, stores
 * and hooks each view in turn. unbind reverses this by nulling the target's fields and detaching
 * every listener, and may run only once per binding.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FootViewHomePager_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private FootViewHomePager target;

  /**
   * This and the next three fields each keep one bound view so unbind can later remove its click
   * listener.
   */
  private View view2131820894;

  private View view2131821456;

  private View view2131821457;

  private View view2131821458;

  @UiThread
  public FootViewHomePager_ViewBinding(FootViewHomePager target) {
    // When the view is its own layout root it is both the object whose fields are filled and the
    // tree that is searched.
    this(target, target);
  }

  @UiThread
  public FootViewHomePager_ViewBinding(final FootViewHomePager target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, quoting the description string, if source has no view with this id,
    // so a layout lacking it fails here at binding time rather than later in init.
    view = Utils.findRequiredView(source, R.id.rcb_next, "field 'cornerButton' and method 'click'");
    // castView throws if the found view is not a RoundCornerButton, so the layout and the field
    // type must agree.
    target.cornerButton = Utils.castView(view, R.id.rcb_next, "field 'cornerButton'", RoundCornerButton.class);
    view2131820894 = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that follow too closely on an earlier
    // one, so a quick double tap does not launch two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3856,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3856,
              new Class[]{View.class}, void.class);
          return;
        }
        // clicked is the tapped view; click reads its id to choose the action.
        target.click(clicked);
      }
    });
    // The three text links repeat the same find, cast, store and listen steps, and all four
    // listeners call the same target.click.
    view = Utils.findRequiredView(source, R.id.text_more_topic, "field 'text_more_topic' and method 'click'");
    target.text_more_topic = Utils.castView(view, R.id.text_more_topic, "field 'text_more_topic'", TextView.class);
    view2131821456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3857,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3857,
              new Class[]{View.class}, void.class);
          return;
        }
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more_trends, "field 'text_more_trends' and method 'click'");
    target.text_more_trends = Utils.castView(view, R.id.text_more_trends, "field 'text_more_trends'", TextView.class);
    view2131821457 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3858,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3858,
              new Class[]{View.class}, void.class);
          return;
        }
        target.click(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.text_more_experts, "field 'text_more_experts' and method 'click'");
    target.text_more_experts = Utils.castView(view, R.id.text_more_experts, "field 'text_more_experts'", TextView.class);
    view2131821458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 3859,
            new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 3859,
              new Class[]{View.class}, void.class);
          return;
        }
        target.click(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3860, new Class[0], void.class);
      return;
    }
    FootViewHomePager target = this.target;
    // A second unbind finds target null and throws, before the already-nulled view fields below
    // could be dereferenced.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cornerButton = null;
    target.text_more_topic = null;
    target.text_more_trends = null;
    target.text_more_experts = null;

    // Removing each listener drops the view's reference to the anonymous listener, which itself
    // holds target.
    view2131820894.setOnClickListener(null);
    view2131820894 = null;
    view2131821456.setOnClickListener(null);
    view2131821456 = null;
    view2131821457.setOnClickListener(null);
    view2131821457 = null;
    view2131821458.setOnClickListener(null);
    view2131821458 = null;
  }
}
