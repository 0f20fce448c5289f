/*
 * Binds the activity's two view fields to views found under a root view and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as that root.
 * findRequiredViewAsType looks each view up by id and checks its type, using the quoted field name
 * to describe a failed lookup. unbind works once: it drops the stored target and nulls both
 * fields, and a second call throws IllegalStateException.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SelectConversationActivity_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private SelectConversationActivity target;

  @UiThread
  public SelectConversationActivity_ViewBinding(SelectConversationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectConversationActivity_ViewBinding(SelectConversationActivity target, View source) {
    this.target = target;

    target.text_empty = Utils.findRequiredViewAsType(source, R.id.text_empty, "field 'text_empty'", TextView.class);
    target.select_lv = Utils.findRequiredViewAsType(source, R.id.select_lv, "field 'select_lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 408, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 408, new Class[0], Void.TYPE);
      return;
    }

    SelectConversationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text_empty = null;
    target.select_lv = null;
  }
}
