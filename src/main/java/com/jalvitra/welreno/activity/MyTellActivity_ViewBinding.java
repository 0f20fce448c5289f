/*
 * Finds the views of a MyTellActivity and stores them in its fields when ButterKnife.bind builds
 * this binder, and clears them again on unbind. The one-argument constructor looks the views up in
 * the activity's decor view, so setContentView must already have run.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welreno.ydlcommon.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class MyTellActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
     */
    private MyTellActivity target;

    @UiThread
    public MyTellActivity_ViewBinding(MyTellActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTellActivity_ViewBinding(MyTellActivity target, View source) {
        this.target = target;
        // Each required lookup throws an exception naming the field when its id is missing from
        // the layout or the view has another type, so a layout change shows up at bind time.
        target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", PtrFrameLayout.class);
        target.load_more_list_view_container = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'load_more_list_view_container'", LoadMoreListViewContainer.class);
        target.lv_content = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.lv_content, "field 'lv_content'", ListView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // ll_empty is bound as a plain View, so any view type can serve as the empty state.
        target.ll_empty = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.ll_empty, "field 'll_empty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 330, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 330, new Class[0], Void.TYPE);
            return;
        }
        MyTellActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Each field set in the constructor is cleared, so the activity holds no view references
        // after unbinding.
        this.target = null;
        target.store_house_ptr_frame = null;
        target.load_more_list_view_container = null;
        target.lv_content = null;
        target.titleBar = null;
        target.ll_empty = null;
    }
}
