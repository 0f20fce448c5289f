/*
 * Binds PhoneCallDialogFragment's five view fields to an inflated layout and sends taps on the
 * stop button to the fragment's click method. unbind clears the fields and that listener, and may
 * run only once.
 */
package com.welreno.phonecall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PhoneCallDialogFragment_ViewBinding implements Unbinder {
  private PhoneCallDialogFragment target;

  /**
   * Kept so unbind can remove the listener after the fragment's iv_stop field is cleared.
   */
  private View ivStopView;

  @UiThread
  public PhoneCallDialogFragment_ViewBinding(final PhoneCallDialogFragment target,
      View source) {
    this.target = target;

    target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
    target.rl_head = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rl_head'", RelativeLayout.class);
    // This id comes from the R class of a different package than the other lookups.
    target.tv_phone = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    // findRequiredView throws if iv_stop is missing, and castView then checks that it is an
    // ImageView.
    View view = Utils.findRequiredView(source, R.id.iv_stop, "field 'iv_stop' and method 'click'");
    target.iv_stop = Utils.castView(view, R.id.iv_stop, "field 'iv_stop'", ImageView.class);
    ivStopView = view;
    // The debouncing listener ignores rapid repeat taps, which limits duplicate cancel requests
    // from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1256, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1256, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(p0);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1257, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1257, new Class[0], Void.TYPE);
    } else {
      PhoneCallDialogFragment target = this.target;
      // A null target means unbind already ran, so a second call throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.sdv_head = null;
      target.rl_head = null;
      target.tv_phone = null;
      target.tv_hint = null;
      target.iv_stop = null;

      // The listener holds the fragment, so it is removed before the view reference is dropped.
      ivStopView.setOnClickListener(null);
      ivStopView = null;
    }
  }
  public static ChangeQuickRedirect changeQuickRedirect;
}
