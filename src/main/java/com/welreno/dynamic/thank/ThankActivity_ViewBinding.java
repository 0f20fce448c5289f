/*
 * Fills ThankActivity's three bound view fields from views found by id under a root view, which
 * defaults to the window's decor view, and clears them again in unbind. Each lookup throws, naming
 * the field, if the view is missing or of another type.
 */
package com.welreno.dynamic.thank;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class ThankActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ThankActivity target;

    @UiThread
    public ThankActivity_ViewBinding(ThankActivity target) {
        // With no root given, lookups search the whole window through its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThankActivity_ViewBinding(ThankActivity target, View source) {
        this.target = target;

        target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
        target.load_more_list_view_container = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
        target.lv_content = Utils.findRequiredViewAsType(source, R.id.lv_content, "field 'lv_content'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // When a patch is installed for this method, the call goes to the patch proxy and the body
        // below is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1397, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1397, new Class[0], Void.TYPE);
            return;
        }
        ThankActivity target = this.target;
        // unbind works once; the target is nulled right after, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.store_house_ptr_frame = null;
        target.load_more_list_view_container = null;
        target.lv_content = null;
    }
}
