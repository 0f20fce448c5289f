/*
 * Connects the ok view inside a ChatTishiDialogFragment's layout to the fragment's clic method,
 * and undoes that link on unbind. The constructor looks the view up once and keeps it so unbind
 * can detach the listener. Each click goes through a debouncing listener. Unbind may run only once
 * per binding, because a second call finds target already cleared and throws.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChatTishiDialogFragment_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ChatTishiDialogFragment target;

  private View view2131821285;

  @UiThread
  public ChatTishiDialogFragment_ViewBinding(ChatTishiDialogFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming "method 'clic'" if the layout has no ok view, so
    // the layout must contain it.
    view = Utils.findRequiredView(source, R.id.ok, "method 'clic'");
    view2131821285 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void doClick(View v) {
        // When a patch is registered in changeQuickRedirect, PatchProxy runs the patch instead,
        // and the forward to clic is skipped.
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1198, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1198, new Class[]{View.class}, void.class);
          return;
        }
        target.clic(v);
      }
    });
  }

  @Override

  @CallSuper public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1199, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1199, new Class[0], void.class);
      return;
    }
    // Copying target into a local before nulling the field lets the null check reject a second
    // unbind.
    ChatTishiDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view2131821285.setOnClickListener(null);
    view2131821285 = null;
  }
}
