/*
 * ButterKnife binding for FMDetailActivity. The constructor looks up each view by id under a root
 * view and stores it in the activity's fields. On the four image buttons it also installs
 * debounced click listeners that all forward to the activity's click method. unbind reverses this:
 * it clears the target, nulls every bound field, and removes the four listeners. Only one unbind
 * is allowed per binding. Every method first offers the call to a Robust patch through PatchProxy
 * and skips its own body when a patch handles it.
 */
package com.jalvitra.welreno.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.RoundProgressBar;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FMDetailActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind; unbind reads it as the "still bound" flag and then
     * sets it to null.
     */
    private FMDetailActivity target;
    /**
     * The four clickable views are kept here so unbind can detach their listeners after the
     * activity's fields have been nulled.
     */
    private View ivPlayView;
    private View ivLoveView;
    private View ivNextView;
    private View ivShareView;

    @UiThread
    public FMDetailActivity_ViewBinding(FMDetailActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity's
        // content view is set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FMDetailActivity_ViewBinding(final FMDetailActivity target, View source) {
        this.target = target;

        // Only this id comes from the welreno_atk7 R class; the other ids use the welreno R
        // class, so both must resolve to ids in the same layout.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        // findRequiredViewAsType throws with the quoted description if the id is missing from the
        // layout or the view is not the given class.
        target.rpb_progress = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.rpb_progress, "field 'rpb_progress'", RoundProgressBar.class);
        target.sdv_head = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.sdv_head, "field 'sdv_head'", ImageView.class);
        target.circle_progress = Utils.findRequiredViewAsType(source, R.id.circle_progress, "field 'circle_progress'", ProgressBar.class);
        View view;
        // Lookup and cast are split here because the raw View is also needed to attach the click
        // listener; the description names both the field and the method for the error message.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.iv_play, "field 'iv_play' and method 'click'");
        target.iv_play = Utils.castView(view, com.jalvitra.welreno.R.id.iv_play, "field 'iv_play'", ImageView.class);
        ivPlayView = view;
        // ButterKnife's DebouncingOnClickListener drops rapid repeat clicks before calling
        // doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

            
            // Runs a Robust patch when one supports this listener; otherwise it forwards the
            // clicked view.
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 236, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 236, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The same click method receives all four buttons, so it gets the clicked view
                    // as its argument.
                    target.click(p0);
                }
            }
        });
        target.tv_fm_title = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_fm_title, "field 'tv_fm_title'", TextView.class);
        target.tv_anchor = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_anchor, "field 'tv_anchor'", TextView.class);
        target.tv_like_and_listen = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_like_and_listen, "field 'tv_like_and_listen'", TextView.class);
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.iv_love, "field 'iv_love' and method 'click'");
        target.iv_love = Utils.castView(view, com.jalvitra.welreno.R.id.iv_love, "field 'iv_love'", ImageView.class);
        ivLoveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

            
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 237, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 237, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.iv_next, "field 'iv_next' and method 'click'");
        target.iv_next = Utils.castView(view, com.jalvitra.welreno.R.id.iv_next, "field 'iv_next'", ImageView.class);
        ivNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

            
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 238, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 238, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(p0);
                }
            }
        });
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.iv_share, "field 'iv_share' and method 'click'");
        target.iv_share = Utils.castView(view, com.jalvitra.welreno.R.id.iv_share, "field 'iv_share'", ImageView.class);
        ivShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;

            
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 239, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 239, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(p0);
                }
            }
        });
        // These views get no listener, so only their fields are set and unbind only nulls them.
        target.ll_bottom = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
        target.tv_currentTime = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_currentTime, "field 'tv_currentTime'", TextView.class);
        target.fm_progress = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.fm_progress, "field 'fm_progress'", SeekBar.class);
        target.ll_root = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_root, "field 'll_root'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
		// A patch that handles unbind returns early, so none of the clearing below runs.
		if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 240, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 240, new Class[0], Void.TYPE);
            return;
        }
        FMDetailActivity target = this.target;
        // A second unbind call fails here instead of hitting a NullPointerException further down.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are nulled, so the guard above trips on any
        // later call, even one made after an exception partway through.
        this.target = null;

        // Nulling the fields drops the activity's references to views of a layout it no longer
        // uses.
        target.tb_title = null;
        target.rpb_progress = null;
        target.sdv_head = null;
        target.circle_progress = null;
        target.iv_play = null;
        target.tv_fm_title = null;
        target.tv_anchor = null;
        target.tv_like_and_listen = null;
        target.iv_love = null;
        target.iv_next = null;
        target.iv_share = null;
        target.ll_bottom = null;
        target.tv_currentTime = null;
        target.fm_progress = null;
        target.ll_root = null;

        // Each anonymous listener captured target. Removing it stops these views from keeping the
        // activity reachable after unbind.
        ivPlayView.setOnClickListener(null);
        ivPlayView = null;
        ivLoveView.setOnClickListener(null);
        ivLoveView = null;
        ivNextView.setOnClickListener(null);
        ivNextView = null;
        ivShareView.setOnClickListener(null);
        ivShareView = null;
    }
}
