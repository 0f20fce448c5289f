/*
 * Connects an IMRedPacketDialogFragment to its inflated layout. The constructor looks up four
 * views by id, stores them in the fragment's fields, and routes clicks on the delete icon and the
 * open button to the fragment's click method. unbind reverses all of it. The binding keeps the two
 * clickable views itself so unbind can detach their listeners after the fragment's fields are
 * cleared, and unbind may run only once per binding.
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
import com.welreno.ydlcommon.view.CircleImageView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class IMRedPacketDialogFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as cleared.
   */
  private IMRedPacketDialogFragment target;

  private View openDeleteView;

  private View openOpenView;

  @UiThread
  public IMRedPacketDialogFragment_ViewBinding(final IMRedPacketDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, and its error message names the quoted
    // description.
    view = Utils.findRequiredView(source, R.id.open_delete, "field 'open_delete' and method 'click'");
    target.open_delete = Utils.castView(view, R.id.open_delete, "field 'open_delete'", ImageView.class);
    openDeleteView = view;
    // Both clickable views call the same target.click, so that method must tell them apart by view
    // id. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        // When PatchProxy reports a replacement for this method, the call goes to it and the
        // original body is skipped; every guarded method in these classes follows this pattern.
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1239, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1239, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(p0);
        }
      }
    });
    target.open_head = Utils.findRequiredViewAsType(source, R.id.open_head, "field 'open_head'", CircleImageView.class);
    target.open_name = Utils.findRequiredViewAsType(source, R.id.open_name, "field 'open_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_open, "field 'open_open' and method 'click'");
    target.open_open = Utils.castView(view, R.id.open_open, "field 'open_open'", RoundCornerButton.class);
    openOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View p0) {
        if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 1240, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 1240, new Class[]{View.class}, Void.TYPE);
        } else {
          target.click(p0);
        }
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1241, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1241, new Class[0], Void.TYPE);
    } else {
      IMRedPacketDialogFragment target = this.target;
      // Clearing target first makes a second unbind fail here instead of nulling the fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.open_delete = null;
      target.open_head = null;
      target.open_name = null;
      target.open_open = null;

      // The listeners capture the fragment, so detaching them stops the views from keeping it
      // reachable.
      openDeleteView.setOnClickListener(null);
      openDeleteView = null;
      openOpenView.setOnClickListener(null);
      openOpenView = null;
    }
  }
  /**
   * Starts as null; PatchProxy reads it on every guarded call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
