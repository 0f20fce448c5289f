/*
 * Fills and clears, for ButterKnife, the four child-view fields of a JumpTextView. The constructor
 * looks each child up by id in the source view and casts it to its field's type, and it fails if a
 * child is missing. unbind sets those fields back to null, and it works only once per binding.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class JumpTextView_ViewBinding implements Unbinder {

    public static ChangeQuickRedirect changeQuickRedirect;
    private JumpTextView target;

    @UiThread
    public JumpTextView_ViewBinding(JumpTextView target) {
        // JumpTextView holds its own inflated children, so the target also serves as the view to
        // search.
        this(target, target);
    }

    @UiThread
    public JumpTextView_ViewBinding(JumpTextView target, View source) {
        this.target = target;

        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_left_text = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tv_left_text'", TextView.class);
        target.img_reddot = Utils.findRequiredViewAsType(source, R.id.img_reddot, "field 'img_reddot'", ImageView.class);
        target.tv_right_text = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tv_right_text'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3870, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3870, new Class[0], Void.TYPE);
            return;
        }
        JumpTextView target = this.target;
        // target is cleared before the view fields, so a second unbind finds null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.iv_icon = null;
        target.tv_left_text = null;
        target.img_reddot = null;
        target.tv_right_text = null;
    }
}
