/*
 * Binds a MoreClickView's image, text and container fields to views found under a source view, and
 * sends clicks on five of those containers to the target's single click method. Construction does
 * all lookups and listener setup at once. unbind then clears the target's fields and detaches the
 * listeners, and may run only once per binding. Every method, including each click callback, first
 * asks PatchProxy whether a replacement is registered in changeQuickRedirect and, if so, runs that
 * instead of its own body.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MoreClickView_ViewBinding implements Unbinder {
  /**
   * Consulted by the PatchProxy check in unbind. Each nested click listener declares its own field
   * of the same name, so its check is made separately from the outer class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MoreClickView target;

  /**
   * The five clickable views are kept here rather than read back from the target, so unbind can
   * still remove their listeners after it has nulled the target's fields.
   */
  private View moreMsgView;

  private View moreHomepageView;

  private View moreServiceView;

  private View moreRayView;

  private View rlMainView;

  @UiThread
  public MoreClickView_ViewBinding(MoreClickView target) {
    // Uses the target view itself as the lookup root, so every id is searched within its own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public MoreClickView_ViewBinding(final MoreClickView target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with a message naming the field if the id is absent under source
    // or the view has another type. A layout change therefore fails at bind time instead of
    // leaving a null field.
    target.triangle = Utils.findRequiredViewAsType(source, R.id.triangle, "field 'triangle'", ImageView.class);
    target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    target.msg_new = Utils.findRequiredViewAsType(source, R.id.msg_new, "field 'msg_new'", ImageView.class);
    // The container is found once as a plain View and then cast, so the same instance is stored in
    // the field, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.more_msg, "field 'more_msg' and method 'click'");
    target.more_msg = Utils.castView(view, R.id.more_msg, "field 'more_msg'", LinearLayout.class);
    moreMsgView = view;
    // The debouncing listener ignores a click that arrives before it has re-enabled itself after
    // the previous one, so rapid taps reach target.click once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When a patch is registered for this callback, PatchProxy dispatches to it and
        // target.click is skipped.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3927, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3927, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(v);
        }
      }
    });
    // Like the other four containers, this one calls the same target.click, so that method must
    // tell the sources apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.more_homepage, "field 'more_homepage' and method 'click'");
    target.more_homepage = Utils.castView(view, R.id.more_homepage, "field 'more_homepage'", LinearLayout.class);
    moreHomepageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3928, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3928, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.more_service, "field 'more_service' and method 'click'");
    target.more_service = Utils.castView(view, R.id.more_service, "field 'more_service'", LinearLayout.class);
    moreServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3929, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3929, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(v);
        }
      }
    });
    view = Utils.findRequiredView(source, R.id.more_ray, "field 'more_ray' and method 'click'");
    target.more_ray = Utils.castView(view, R.id.more_ray, "field 'more_ray'", LinearLayout.class);
    moreRayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3930, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3930, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(v);
        }
      }
    });
    // The root layout is cast to RelativeLayout rather than LinearLayout, so the layout's root
    // must be of that type or binding fails here.
    view = Utils.findRequiredView(source, R.id.rl_main, "field 'rl_main' and method 'click'");
    target.rl_main = Utils.castView(view, R.id.rl_main, "field 'rl_main'", RelativeLayout.class);
    rlMainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3931, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3931, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(v);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3932, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3932, new Class[0], Void.TYPE);
    } else {
      MoreClickView target = this.target;
      // Because target is nulled just below, a second unbind reaches this throw instead of
      // touching views that were already released.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      // Nulling the target's fields drops its references to the bound views.
      target.triangle = null;
      target.tv_msg = null;
      target.msg_new = null;
      target.more_msg = null;
      target.more_homepage = null;
      target.more_service = null;
      target.more_ray = null;
      target.rl_main = null;

      // Removing each listener breaks the link from the view back to the target through its
      // anonymous listener, and nulling the kept view ends this binding's own reference to it.
      moreMsgView.setOnClickListener(null);
      moreMsgView = null;
      moreHomepageView.setOnClickListener(null);
      moreHomepageView = null;
      moreServiceView.setOnClickListener(null);
      moreServiceView = null;
      moreRayView.setOnClickListener(null);
      moreRayView = null;
      rlMainView.setOnClickListener(null);
      rlMainView = null;
    }
  }
}
