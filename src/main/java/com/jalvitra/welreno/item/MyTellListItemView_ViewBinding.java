/*
 * Binds four child views of a list item view into that view's fields, and clears them again on
 * unbind. Both constructors look up each view by id under a source view and fail if it is missing
 * or of the wrong type; unbind drops the references and may run only once.
 */
package com.jalvitra.welreno.item;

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

/**
 * 我的倾诉列表
 */
public class MyTellListItemView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private MyTellListItemView target;

    @UiThread
    public MyTellListItemView_ViewBinding(MyTellListItemView target) {
        // Uses the target itself as the root to search for its children.
        this(target, target);
    }

    @UiThread
    public MyTellListItemView_ViewBinding(MyTellListItemView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class, and the
        // message names the field.
        target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
        target.tv_name = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.tv_name, "field 'tv_name'", TextView.class);
        target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
        target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // If the hot-patch proxy reports a patch for this method, the patched code runs instead
        // and the clearing below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2322, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2322, new Class[0], Void.TYPE);
            return;
        }
        MyTellListItemView target = this.target;
        if (target != null) {
            // Nulling target first sends any second call to the else branch below.
            this.target = null;
            target.sdv_head = null;
            target.tv_name = null;
            target.tv_time = null;
            target.tv_state = null;
        } else {
            // A repeated unbind is an error, not a silent no-op.
            throw new IllegalStateException("Bindings already cleared.");
        }
    }
}
