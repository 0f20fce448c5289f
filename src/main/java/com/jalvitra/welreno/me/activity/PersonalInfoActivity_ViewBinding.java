/*
 * Binds PersonalInfoActivity's views. The constructor looks up each view by id in a source view
 * tree, stores it in the activity's fields, and wires seven of them to the activity's click method
 * through debouncing listeners. Those seven views are also kept in this object's own fields so
 * unbind can detach their listeners later. unbind clears the activity fields and listeners and may
 * run only once. The constructor must run after the activity's layout exists, because every lookup
 * is required.
 */
package com.jalvitra.welreno.me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class PersonalInfoActivity_ViewBinding implements Unbinder {
    /**
     * Static patch slot shared by every instance. Each listener and method here checks PatchProxy
     * before doing its own work.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields are filled. unbind sets it to null, and that is how a second unbind is
     * detected.
     */
    private PersonalInfoActivity target;

    /**
     * These seven fields hold the views that received click listeners, so unbind can remove those
     * listeners. Each is null after unbind.
     */
    private View view2131820969;
    private View view2131820972;
    private View view2131820973;
    private View view2131820974;
    private View view2131820975;
    private View view2131820976;
    private View view2131820977;

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalInfoActivity_ViewBinding(PersonalInfoActivity target, View source) {
        this.target = target;

        // tb_title is stored but gets no click listener, so unbind does not need to keep its view.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.persion_head_iv = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.persion_head_iv, "field 'persion_head_iv'", ImageView.class);
        target.person_head_hint_iv = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.person_head_hint_iv, "field 'person_head_hint_iv'", ImageView.class);
        // Lookup and cast are done in two steps because the same View object is also stored in
        // view2131820969 and given a listener.
        View view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.persion_head_rel, "field 'persion_head_rel' and method 'click'");
        target.persion_head_rel = Utils.castView(view, com.jalvitra.welreno.R.id.persion_head_rel, "field 'persion_head_rel'", RelativeLayout.class);
        view2131820969 = view;
        // ButterKnife's debouncing listener drops further clicks until its posted re-enable runs
        // on the main thread. A fast double tap therefore calls click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                // All seven listeners pass the clicked view to the same target.click. Only the
                // number given to PatchProxy differs between them.
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2496 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2496 , new Class[]{View.class}, Void.TYPE);
                } else {
                    // target here is the constructor parameter captured by this listener, so the
                    // activity stays reachable from the view until unbind removes the listener.
                    target.click(clicked);
                }
            }

            ;
        });
        // The local view is reused for each lookup. The field copy made right after is what unbind
        // relies on.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_nick, "field 'jtv_nick' and method 'click'");
        target.jtv_nick = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_nick, "field 'jtv_nick'", JumpTextView.class);
        view2131820972 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2497 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2497 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
        // Same lookup, cast and listener steps for jtv_sex, with its view kept in view2131820973.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_sex, "field 'jtv_sex' and method 'click'");
        target.jtv_sex = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_sex, "field 'jtv_sex'", JumpTextView.class);
        view2131820973 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2498 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2498 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
        // jtv_birthday follows the same steps, and its view is kept in view2131820974.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_birthday, "field 'jtv_birthday' and method 'click'");
        target.jtv_birthday = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_birthday, "field 'jtv_birthday'", JumpTextView.class);
        view2131820974 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2499 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2499 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
        // jtv_marriage_state follows the same steps, and its view is kept in view2131820975.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_marriage_state, "field 'jtv_marriage_state' and method 'click'");
        target.jtv_marriage_state = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_marriage_state, "field 'jtv_marriage_state'", JumpTextView.class);
        view2131820975 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2500 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2500 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
        // jtv_career follows the same steps, and its view is kept in view2131820976.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_career, "field 'jtv_career' and method 'click'");
        target.jtv_career = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_career, "field 'jtv_career'", JumpTextView.class);
        view2131820976 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2501 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2501 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
        // jtv_jianjie is the last of the seven views that get a listener, and its view is kept in
        // view2131820977.
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.jtv_jianjie, "field 'jtv_jianjie' and method 'click'");
        target.jtv_jianjie = Utils.castView(view, com.jalvitra.welreno.R.id.jtv_jianjie, "field 'jtv_jianjie'", JumpTextView.class);
        view2131820977 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View clicked) {
                if (PatchProxy.isSupport(new Object[]{clicked}, this, changeQuickRedirect, false, 2502 , new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clicked}, this, changeQuickRedirect, false, 2502 , new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(clicked);
                }
            }

            ;
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A patch, if present, replaces the whole cleanup below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2503 , new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2503 , new Class[0], Void.TYPE);
        } else {
            PersonalInfoActivity target = this.target;
            // A second unbind finds target null and throws, so each binding must be unbound
            // exactly once.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // The binding is marked as used before anything else is cleared.
            this.target = null;

            // Nulling the activity's view fields lets the views be released even while the
            // activity object lives on. The activity must not read these fields after unbind.
            target.tb_title = null;
            target.persion_head_iv = null;
            target.person_head_hint_iv = null;
            target.persion_head_rel = null;
            target.jtv_nick = null;
            target.jtv_sex = null;
            target.jtv_birthday = null;
            target.jtv_marriage_state = null;
            target.jtv_career = null;
            target.jtv_jianjie = null;

            // Removing each listener drops the reference it captured to the activity. Nulling the
            // field afterwards means this binding no longer holds the view.
            view2131820969.setOnClickListener(null);
            view2131820969 = null;
            view2131820972.setOnClickListener(null);
            view2131820972 = null;
            view2131820973.setOnClickListener(null);
            view2131820973 = null;
            view2131820974.setOnClickListener(null);
            view2131820974 = null;
            view2131820975.setOnClickListener(null);
            view2131820975 = null;
            view2131820976.setOnClickListener(null);
            view2131820976 = null;
            view2131820977.setOnClickListener(null);
            view2131820977 = null;
        }
    }
}
