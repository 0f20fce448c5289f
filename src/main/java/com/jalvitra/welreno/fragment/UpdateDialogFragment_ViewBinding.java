/*
 * Binds UpdateDialogFragment's layout. The constructor looks up five required views in the source
 * view and casts each to its field's type, failing if a view is missing or of another type. Clicks
 * on tv_cancel and tv_confirm are sent to click through debouncing listeners. unbind may run only
 * once; it nulls the fragment's view fields and detaches both listeners.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.view.RoundCornerButton;

public class UpdateDialogFragment_ViewBinding implements Unbinder {
  private UpdateDialogFragment target;

  private View view2131821213;
  private View view2131821316;

  @UiThread
  public UpdateDialogFragment_ViewBinding(final UpdateDialogFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'click'");
    // The view is found once: that View gets the click listener, and the cast result fills the
    // field, so both share one object.
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", ImageView.class);
    view2131821213 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // These three views have no click handler, so they are looked up and cast in a single call.
    target.iv_bg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'iv_bg'", ImageView.class);
    target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", TextView.class);
    target.tv_update_content = Utils.findRequiredViewAsType(source, R.id.tv_update_content, "field 'tv_update_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tv_confirm' and method 'click'");
    target.tv_confirm = Utils.castView(view, R.id.tv_confirm, "field 'tv_confirm'", RoundCornerButton.class);
    view2131821316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fragment's fields can still be cleared after this.target is
    // nulled.
    UpdateDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the fragment holding no views once the binding is cleared.
    target.tv_cancel = null;
    target.iv_bg = null;
    target.tv_find = null;
    target.tv_update_content = null;
    target.tv_confirm = null;

    view2131821213.setOnClickListener(null);
    view2131821213 = null;
    view2131821316.setOnClickListener(null);
    view2131821316 = null;
  }
}
