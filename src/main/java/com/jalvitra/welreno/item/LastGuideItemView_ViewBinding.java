/*
 * Hooks the rcb_next view of a LastGuideItemView to its click method and unhooks it on unbind. The
 * constructor finds the view, keeps it in rcbNextView and sets a debouncing listener. That
 * listener calls target.click unless a Robust patch takes the call. unbind clears target and then
 * removes the listener, and it can run only once.
 */
package com.jalvitra.welreno.item;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class LastGuideItemView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private LastGuideItemView target;
    /**
     * Kept so unbind can detach the listener, since the item has no field for this view.
     */
    private View rcbNextView;

    @UiThread
    public LastGuideItemView_ViewBinding(LastGuideItemView target) {
        this(target, target);
    }

    @UiThread
    public LastGuideItemView_ViewBinding(final LastGuideItemView target, View source) {
        this.target = target;

        // The view is required; a layout without rcb_next throws here.
        View view = Utils.findRequiredView(source, R.id.rcb_next, "method 'click'");
        rcbNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2319, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2319, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2320, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2320, new Class[0], Void.TYPE);
        } else {

            // This class tests and clears the field directly; a second call finds null and throws.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            target = null;

            // Removing the listener drops the handler's reference to the item.
            rcbNextView.setOnClickListener(null);
            rcbNextView = null;

        }
    }
}
