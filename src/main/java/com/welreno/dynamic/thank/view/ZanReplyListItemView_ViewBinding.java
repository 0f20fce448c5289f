/*
 * Binds five child views of ZanReplyListItemView by id into its fields, mixing ids from the
 * imported R class with two from the welreno_atk7 R class. There are no click handlers, so unbind
 * only nulls the fields, and a second unbind throws. Both paths defer to a Robust patch when
 * PatchProxy.isSupport reports one.
 */
package com.welreno.dynamic.thank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welreno.dynamic.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ZanReplyListItemView_ViewBinding implements Unbinder {
  public static ChangeQuickRedirect changeQuickRedirect;

  private ZanReplyListItemView target;

  @UiThread
  public ZanReplyListItemView_ViewBinding(ZanReplyListItemView target) {
    this(target, target);
  }

  @UiThread
  public ZanReplyListItemView_ViewBinding(ZanReplyListItemView target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so the
    // layout must provide all five views.
    target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
    target.tv_zan_num = Utils.findRequiredViewAsType(source, R.id.tv_zan_num, "field 'tv_zan_num'", TextView.class);
    // These two ids come from the welreno_atk7 R class, not the imported one.
    target.tv_name = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tv_content, "field 'tv_content'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2372, new Class[0], void.class)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2372, new Class[0], void.class);
    } else {
      ZanReplyListItemView target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // Clearing target first makes any later unbind hit the check above.
      this.target = null;

      target.sdv_head = null;
      target.tv_zan_num = null;
      target.tv_name = null;
      target.tv_time = null;
      target.tv_content = null;
    }
  }
}
