/*
 * Binds the four views that OtherMsgDetailActivity uses to their layout ids and clears them again
 * on unbind. Construction looks up each view under the given root, and unbind nulls the same
 * fields, so the activity must not read those views after unbinding.
 */
package com.jalvitra.welreno.message.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.ptr.PtrFrameLayout;

public class OtherMsgDetailActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private OtherMsgDetailActivity target;

    @UiThread
    public OtherMsgDetailActivity_ViewBinding(OtherMsgDetailActivity target) {
        // With no root given, the window's decor view is searched, so setContentView must already
        // have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OtherMsgDetailActivity_ViewBinding(OtherMsgDetailActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is absent or the
        // view has another type.
        target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
        target.lv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.lv_content, "field 'lv_content'", ListView.class);
        target.ll_empty = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.ll_empty, "field 'll_empty'");
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", TitleBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2588, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2588, new Class[0], Void.TYPE);
            return;
        }

        OtherMsgDetailActivity target = this.target;
        // A second unbind throws, because target is cleared on the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is dropped before the fields are cleared, so the binding no longer holds the
        // activity.
        this.target = null;

        target.store_house_ptr_frame = null;
        target.lv_content = null;
        target.ll_empty = null;
        target.titlebar = null;
    }
}
