/*
 * Assigns the four views of an FMListItemView to its fields by id and clears them again on unbind.
 * The constructor looks up each view in source and checks its type. unbind can run once, after
 * which the binding holds no target. Like the item's own methods, unbind first offers the call to
 * the Robust patch redirect.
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

public class FMListItemView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FMListItemView target;

    @UiThread
    public FMListItemView_ViewBinding(FMListItemView target) {
        // Searches the item's own children, which fits an item that inflated its layout into
        // itself.
        this(target, target);
    }

    @UiThread
    public FMListItemView_ViewBinding(FMListItemView target, View source) {
        this.target = target;

        // A missing id or a view of another type throws here, and the message names the field.
        target.sdv_head = Utils.findRequiredViewAsType(source, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_anchor = Utils.findRequiredViewAsType(source, R.id.tv_anchor, "field 'tv_anchor'", TextView.class);
        target.tv_listen_num = Utils.findRequiredViewAsType(source, R.id.tv_listen_num, "field 'tv_listen_num'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2312, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2312, new Class[0], Void.TYPE);
        } else {

            // Clearing this.target first makes a second call throw instead of nulling fields on a
            // stale target.
            FMListItemView target = this.target;
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.sdv_head = null;
            target.tv_title = null;
            target.tv_anchor = null;
            target.tv_listen_num = null;

        }
    }
}
