/*
 * Unbinder for SelectNumView. The constructor finds the minus, number and plus views under source,
 * casts them into the target's fields, and puts DebouncingOnClickListener handlers on the two
 * images that forward to target.click. It keeps both clicked views in its own fields, so unbind
 * can remove those handlers after it has cleared the target's fields.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SelectNumView_ViewBinding implements Unbinder {

 public static ChangeQuickRedirect changeQuickRedirect;

    private SelectNumView target;

    /**
     * Holds the minus image apart from target.iv_min, so unbind can still reach it after the
     * target's fields are nulled.
     */
    private View view2131822020;

    /**
     * Holds the plus image for the same reason.
     */
    private View view2131822022;

    @UiThread
    public SelectNumView_ViewBinding(SelectNumView target) {
        this(target, target);
    }

    @UiThread
    public SelectNumView_ViewBinding(final SelectNumView target, View source) {
        this.target = target;

        View view;
        // Lookup and cast are two steps because the raw view is needed both for the typed field
        // and for attaching the listener. The message names both the field and the method.
        view = Utils.findRequiredView(source, R.id.iv_min, "field 'iv_min' and method 'click'");
        target.iv_min = Utils.castView(view, R.id.iv_min, "field 'iv_min'", ImageView.class);
        view2131822020 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before it calls doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 3990,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 3990,
                            new Class[]{View.class}, void.class);
                    return;
                }

                // Both handlers call the same click method, which branches on the view id.
                target.click(clickedView);
            }
        });

        // tv_num has no handler, so one typed lookup is enough.
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'click'");
        target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
        view2131822022 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 3991,
                        new Class[]{View.class}, void.class)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 3991,
                            new Class[]{View.class}, void.class);
                    return;
                }

                target.click(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3992, new Class[0], void.class)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3992, new Class[0], void.class);
            return;
        }

        SelectNumView target = this.target;
        // A second unbind throws here instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_min = null;
        target.tv_num = null;
        target.iv_add = null;

        // The anonymous listeners capture target, so removing them stops clicks after unbind from
        // reaching target.click.
        view2131822020.setOnClickListener(null);
        view2131822020 = null;
        view2131822022.setOnClickListener(null);
        view2131822022 = null;
    }
}
