/*
 * Connects ReplyActivity's title bar and text field to their views in the constructor, and unbind
 * clears both fields and forgets the activity.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welreno.ydlcommon.view.TitleBar;
import com.jalvitra.welreno_atk7.R;

public class ReplyActivity_ViewBinding implements Unbinder {
    private ReplyActivity target;

    @UiThread
    public ReplyActivity_ViewBinding(ReplyActivity target) {
        // The decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ReplyActivity_ViewBinding(ReplyActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType fails if the view is missing or is not of the given type.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.et_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.et_content, "field 'et_content'", EditText.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReplyActivity target = this.target;
        // Unbinding twice throws, because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.tb_title = null;
            target.et_content = null;
        }
    }
}
