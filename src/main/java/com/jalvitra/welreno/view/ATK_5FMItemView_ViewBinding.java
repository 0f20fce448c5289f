/*
 * Wires the tap target of an ATK_5FMItemView to its click() method and undoes that wiring on
 * unbind. ButterKnife.bind constructs it with the item view, and the lookup fails fast if
 * R.id.click is missing from the inflated layout. unbind may run only once, because it clears the
 * stored target.
 */
package com.jalvitra.welreno.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ATK_5FMItemView_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ATK_5FMItemView target;
    private View clickView;

    @UiThread
    public ATK_5FMItemView_ViewBinding(ATK_5FMItemView target) {
        // With only a target given, the item view itself is the tree searched for R.id.click.
        this(target, target);
    }

    @UiThread
    public ATK_5FMItemView_ViewBinding(final ATK_5FMItemView target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.click, "method 'click'");
        clickView = view;
        // The debouncing listener drops further clicks until its re-enable step runs on the main
        // thread, so a quick double tap calls click() once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3814, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3814, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click();
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3815, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3815, new Class[0], Void.TYPE);
            return;
        }
        ATK_5FMItemView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Removing the listener releases the anonymous class that captured the target view.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
