/*
 * Binds the views of an AccountSettingActivity and wires its clicks. The constructor looks up ten
 * views by id from a root view, stores them in the activity's fields, and gives seven of them a
 * debouncing click listener that calls the activity's click method. Those seven views are also
 * kept in this binder so that unbind can later detach their listeners. unbind clears the
 * activity's fields and the listeners, and it may run only once, after the constructor has
 * completed.
 */
package com.jalvitra.welreno.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class AccountSettingActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The activity whose fields this binder fills. unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private AccountSettingActivity target;
    /**
     * Each of these seven fields holds one clickable view so that unbind can remove its listener.
     * They are non-null only between a finished constructor and unbind.
     */
    private View view2131820738;
    private View view2131820740;
    private View view2131820741;
    private View view2131820742;
    private View view2131820744;
    private View view2131820745;
    private View view2131820746;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set when this runs, or the required lookups fail.
     */
    @UiThread
    public AccountSettingActivity_ViewBinding(AccountSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is missing from source or the view has the wrong type;
     * fields assigned before the throw stay set, leaving the activity partly bound.
     */
    @UiThread
    public AccountSettingActivity_ViewBinding(final AccountSettingActivity target, View source) {
        this.target = target;
        // tb_title is resolved through the R class of com.jalvitra.welreno_atk7, while every other
        // id here comes from com.jalvitra.welreno.R.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        // The description string only feeds the exception message when the view is missing, naming
        // both the field and the click method the view is wired to.
        View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_phone, "field 'jtv_phone' and method 'click'");
        // castView checks the type of the view already found instead of searching source again.
        target.jtv_phone = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_phone, "field 'jtv_phone'", JumpTextView.class);
        // Kept so that unbind can call setOnClickListener(null) on this same view.
        this.view2131820738 = view;
        // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier
        // click from any such listener is still waiting to be re-enabled on the main thread, so a
        // double tap runs click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                // If a patch is registered for this doClick, the patch handles the click and the
                // activity is not called; otherwise the clicked view is passed on.
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2455, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2455, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // All seven listeners call the same target.click, so the clicked View is the only
                // thing that tells them apart.
                target.click(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_change_password, "field 'jtv_change_password' and method 'click'");
        target.jtv_change_password = Utils.castView(view2, com.jalvitra.welreno.R.id.jtv_change_password, "field 'jtv_change_password'", JumpTextView.class);
        this.view2131820740 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2456, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2456, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
        // ll_change_password gets no listener, so it has no slot among the seven kept views and
        // unbind only nulls its field.
        target.ll_change_password = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.ll_change_password, "field 'll_change_password'", LinearLayout.class);
        View view3 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.person_notify_setting, "field 'person_notify_setting' and method 'click'");
        target.person_notify_setting = Utils.castView(view3, com.jalvitra.welreno.R.id.person_notify_setting, "field 'person_notify_setting'", JumpTextView.class);
        this.view2131820741 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2457, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2457, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
        View view4 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.person_black_setting, "field 'person_black_setting' and method 'click'");
        target.person_black_setting = Utils.castView(view4, com.jalvitra.welreno.R.id.person_black_setting, "field 'person_black_setting'", JumpTextView.class);
        this.view2131820742 = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2458, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2458, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
        // tb_eare is a ToggleButton, but no listener for its checked state is attached here; like
        // ll_change_password, it is bound as a field only.
        target.tb_eare = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tb_eare, "field 'tb_eare'", ToggleButton.class);
        View view5 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_wechat, "field 'jtv_wechat' and method 'click'");
        target.jtv_wechat = Utils.castView(view5, com.jalvitra.welreno.R.id.jtv_wechat, "field 'jtv_wechat'", JumpTextView.class);
        this.view2131820744 = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2459, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2459, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
        View view6 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_qq, "field 'jtv_qq' and method 'click'");
        target.jtv_qq = Utils.castView(view6, com.jalvitra.welreno.R.id.jtv_qq, "field 'jtv_qq'", JumpTextView.class);
        this.view2131820745 = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2460, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2460, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
        // rcb_exit is a RoundCornerButton rather than a JumpTextView, but its clicks go through
        // the same path to target.click.
        View view7 = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.rcb_exit, "field 'rcb_exit' and method 'click'");
        target.rcb_exit = Utils.castView(view7, com.jalvitra.welreno.R.id.rcb_exit, "field 'rcb_exit'", RoundCornerButton.class);
        this.view2131820746 = view7;
        view7.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2461, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2461, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(clicked);
            }
        });
    }

    /**
     * Clears every binding exactly once. A second call throws IllegalStateException because target
     * is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2462, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2462, new Class[0], Void.TYPE);
            return;
        }
        AccountSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later call fails the guard above.
        this.target = null;
        // Nulling the activity's view fields drops its references to the views, so reading them
        // after unbind gives null.
        target.tb_title = null;
        target.jtv_phone = null;
        target.jtv_change_password = null;
        target.ll_change_password = null;
        target.person_notify_setting = null;
        target.person_black_setting = null;
        target.tb_eare = null;
        target.jtv_wechat = null;
        target.jtv_qq = null;
        target.rcb_exit = null;
        // Removing each listener releases the anonymous listener, which holds the activity through
        // the captured target; the stored view reference is then dropped as well.
        this.view2131820738.setOnClickListener(null);
        this.view2131820738 = null;
        this.view2131820740.setOnClickListener(null);
        this.view2131820740 = null;
        this.view2131820741.setOnClickListener(null);
        this.view2131820741 = null;
        this.view2131820742.setOnClickListener(null);
        this.view2131820742 = null;
        this.view2131820744.setOnClickListener(null);
        this.view2131820744 = null;
        this.view2131820745.setOnClickListener(null);
        this.view2131820745 = null;
        this.view2131820746.setOnClickListener(null);
        this.view2131820746 = null;
    }
}
