/*
 * Butter Knife binding for FillInfoActivity. The constructor finds the title bar, avatar, sex
 * label, nickname field and submit button in a root view and stores them in the activity's fields.
 * It also wires the avatar, sex label and submit button to the activity's click method through
 * debouncing listeners, and keeps those three views itself. unbind clears the activity fields and
 * detaches the listeners, and a second call throws.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.CircleImageView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FillInfoActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Non-null from construction until unbind; unbind reads null here as the sign that the bindings
   * were already cleared.
   */
  private FillInfoActivity target;
  /**
   * The three view fields hold the clickable views so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131820832;
  private View view2131820833;
  private View view2131820835;

  @UiThread
  public FillInfoActivity_ViewBinding(FillInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FillInfoActivity_ViewBinding(final FillInfoActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view has the
    // wrong type, so a layout mismatch shows up at bind time rather than as a later null.
    target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
    // The view is found once and then cast separately, because the same instance is stored in the
    // activity field, kept in this binding and given a listener.
    View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.sdv_head, "field 'sdv_head' and method 'click'");
    target.sdv_head = Utils.castView(view, com.jalvitra.welreno.R.id.sdv_head, "field 'sdv_head'", CircleImageView.class);
    this.view2131820832 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a rapid double tap reaches doClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // Robust hot-fix hook: a loaded patch takes over the call
        if(PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 3716, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 3716, new Class[]{View.class}, Void.TYPE);
        } else {
          // All three listeners call the same click method, which has to tell the views apart from
          // the clickedView argument.
          target.click(clickedView);
        }
      }
    });
    view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.tv_sex, "field 'tv_sex' and method 'click'");
    target.tv_sex = Utils.castView(view, com.jalvitra.welreno.R.id.tv_sex, "field 'tv_sex'", TextView.class);
    this.view2131820833 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // Robust hot-fix hook: a loaded patch takes over the call
        if(PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 3717, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 3717, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(clickedView);
        }
      }
    });
    // The nickname field gets no listener, so this binding stores no reference to it and unbind
    // only clears the activity field.
    target.et_nick = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.et_nick, "field 'et_nick'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rcb_submit, "field 'rcb_submit' and method 'click'");
    target.rcb_submit = Utils.castView(view, R.id.rcb_submit, "field 'rcb_submit'", RoundCornerButton.class);
    this.view2131820835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View clickedView) {
        // Robust hot-fix hook: a loaded patch takes over the call
        if(PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 3718, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 3718, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(clickedView);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Robust hot-fix hook: a loaded patch takes over the call
    if(PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3719, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3719, new Class[0], Void.TYPE);
    } else {
      // Copied to a local before this.target is cleared, so the activity's fields can still be
      // nulled through it afterwards.
      FillInfoActivity target = this.target;
      // A repeated unbind finds target already null and throws instead of silently doing nothing.
      if(target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.target = null;
        target.tb_title = null;
        target.sdv_head = null;
        target.tv_sex = null;
        target.et_nick = null;
        target.rcb_submit = null;
        // Removing the listeners cuts the link from the views to the anonymous listeners, each of
        // which captures target, so the views no longer keep the activity reachable.
        this.view2131820832.setOnClickListener((View.OnClickListener)null);
        this.view2131820832 = null;
        this.view2131820833.setOnClickListener((View.OnClickListener)null);
        this.view2131820833 = null;
        this.view2131820835.setOnClickListener((View.OnClickListener)null);
        this.view2131820835 = null;
      }
    }
  }
}
