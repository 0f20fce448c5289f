/*
 * ButterKnife binding for HelpActivity. The constructor finds the three JumpTextView entries under
 * a root view, stores them in the activity's fields, and gives each one a debounced listener that
 * forwards clicks to the activity's click method. unbind clears the target first, so a second call
 * throws, then nulls the fields and detaches the listeners. Each method gives a Robust patch in
 * changeQuickRedirect the first chance to run through PatchProxy.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.JumpTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HelpActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Serves as the binding's state: set by the constructor and cleared by unbind, whose null
     * check uses it to reject repeat calls.
     */
    private HelpActivity target;
    /**
     * These keep the raw views so unbind can still remove their listeners after the activity's
     * fields are nulled.
     */
    private View jtvAboutUsView;
    private View jtvFeedBackView;
    private View jtvCustomServiceView;

    @UiThread
    public HelpActivity_ViewBinding(HelpActivity target) {
        // The decor view is the lookup root, so setContentView must already have run when this
        // binding is created.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpActivity_ViewBinding(final HelpActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent; castView then throws if the view is not a
        // JumpTextView.
        view = Utils.findRequiredView(source, R.id.jtv_about_us, "field 'jtv_about_us' and method 'click'");
        target.jtv_about_us = Utils.castView(view, R.id.jtv_about_us, "field 'jtv_about_us'", JumpTextView.class);
        jtvAboutUsView = view;
        // The debounced listener drops rapid repeat taps, so one quick double tap does not start
        // the target activity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;


            
            // Returns after a patch has run, so the click reaches the activity only when no patch
            // handles it.
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 249, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 249, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        // Bound in the same way as the about-us entry: look up, cast, remember the view, then
        // attach the listener.
        view = Utils.findRequiredView(source, R.id.jtv_feed_back, "field 'jtv_feed_back' and method 'click'");
        target.jtv_feed_back = Utils.castView(view, R.id.jtv_feed_back, "field 'jtv_feed_back'", JumpTextView.class);
        jtvFeedBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;


            
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 250, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 250, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        // Wired last, though click lists this id first; the order of binding does not affect which
        // case runs.
        view = Utils.findRequiredView(source, R.id.jtv_custom_service, "field 'jtv_custom_service' and method 'click'");
        target.jtv_custom_service = Utils.castView(view, R.id.jtv_custom_service, "field 'jtv_custom_service'", JumpTextView.class);
        jtvCustomServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;


            
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 251, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 251, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 252, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 252, new Class[0], Void.TYPE);
            return;
        }
        HelpActivity target = this.target;
        // Fails fast on a second unbind, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields below, so an exception while clearing still leaves the binding
        // marked as unbound.
        this.target = null;

        target.jtv_about_us = null;
        target.jtv_feed_back = null;
        target.jtv_custom_service = null;

        // The anonymous listeners captured target; removing them stops the views from keeping the
        // activity reachable.
        jtvAboutUsView.setOnClickListener(null);
        jtvAboutUsView = null;
        jtvFeedBackView.setOnClickListener(null);
        jtvFeedBackView = null;
        jtvCustomServiceView.setOnClickListener(null);
        jtvCustomServiceView = null;
    }
}
