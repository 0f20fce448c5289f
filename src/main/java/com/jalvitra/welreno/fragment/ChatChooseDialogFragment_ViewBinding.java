/*
 * The constructor fills the fragment's tv_title and lv_content from the given root view, and
 * unbind sets both fields back to null. If either id is missing, or its view has another type, the
 * constructor throws.
 */
package com.jalvitra.welreno.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;

/**
 * The binding ButterKnife looks up for ChatChooseDialogFragment's @BindView fields: tv_title
 * and lv_content.
 */
public class ChatChooseDialogFragment_ViewBinding implements Unbinder {
  private ChatChooseDialogFragment target;

  @UiThread
  public ChatChooseDialogFragment_ViewBinding(ChatChooseDialogFragment target, View source) {
    // The target is kept only so that unbind can reach the fragment's fields.
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatChooseDialogFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.lv_content = null;
  }
}
