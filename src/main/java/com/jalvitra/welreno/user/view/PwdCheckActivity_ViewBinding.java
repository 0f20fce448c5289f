/*
 * Connects PwdCheckActivity's check_password and change_next fields to the layout and forwards
 * change_next clicks to the activity's no-argument click(). The constructor looks up both views,
 * keeps the clicked one in view2131820996 and attaches a debouncing listener. unbind clears the
 * fields and detaches that listener. Both generated methods first let PatchProxy hand the call to
 * accessDispatch when a redirect is installed through changeQuickRedirect, and skip their own body
 * in that case.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PwdCheckActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  private PwdCheckActivity target;

  private View view2131820996;

  /**
   * Uses the decor view, so setContentView must already have run or the required lookups throw.
   */
  @UiThread
  public PwdCheckActivity_ViewBinding(PwdCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PwdCheckActivity_ViewBinding(final PwdCheckActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or wrong view type throws, with the quoted field name in the message.
    target.check_password = Utils.findRequiredViewAsType(source, R.id.check_password, "field 'check_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.change_next, "field 'change_next' and method 'click'");
    target.change_next = Utils.castView(view, R.id.change_next, "field 'change_next'", RoundCornerButton.class);
    view2131820996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3806, new Class[]{View.class}, void.class)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3806, new Class[]{View.class}, void.class);
          return;
        }
        // click takes no argument, so the clicked view p0 is dropped here.
        target.click();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3807, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3807, new Class[0], void.class);
      return;
    }
    PwdCheckActivity target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_password = null;
    target.change_next = null;

    // Detached because the listener captured target and would keep calling click after unbind.
    view2131820996.setOnClickListener(null);
    view2131820996 = null;
  }
}
