/*
 * Connects the views of the identifying-code screen's layout to fields of
 * GetIdentifyingCodeActivity and sends taps on its get-code text and submit button to the
 * activity's click method. The constructor finds each view by id under a root view, casts it to
 * the field's type and stores it in the activity. It also keeps the two clickable views so their
 * listeners can be removed later. unbind undoes all of this and may run once per binding. Every
 * method first asks PatchProxy whether the call is redirected and, if so, hands it to
 * PatchProxy.accessDispatch instead of running its own body.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class GetIdentifyingCodeActivity_ViewBinding implements Unbinder {
    /**
     * Handle passed to PatchProxy.isSupport in unbind to decide whether that call is redirected.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Activity whose fields are filled; unbind sets this to null, which is how a second unbind is
     * detected.
     */
    private GetIdentifyingCodeActivity target;
    /**
     * Kept only so unbind can detach the click listener from the get-code view.
     */
    private View tvGetCodeView;
    private View rcbSubmitView;

    @UiThread
    public GetIdentifyingCodeActivity_ViewBinding(GetIdentifyingCodeActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GetIdentifyingCodeActivity_ViewBinding(GetIdentifyingCodeActivity target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing under source or the view has another
        // type; the quoted text names the field in that error message.
        target.tb_title = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tb_title'", TitleBar.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
        target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
        View view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'click'");
        target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
        this.tvGetCodeView = view;
        // The debouncing listener collapses rapid repeat taps into one; the tap goes to
        // target.click with the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                // If PatchProxy reports a redirect for this listener, the tap is dispatched
                // through it and target.click is skipped.
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3763, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3763, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }
            }
        });
        target.lin_login_pass = Utils.findRequiredViewAsType(source, R.id.lin_login_pass, "field 'lin_login_pass'", LinearLayout.class);
        // These two ids come from the com.jalvitra.welreno R class, not the one imported for the
        // other views; both must resolve to the same layout.
        target.text_pass_tip = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.text_pass_tip, "field 'text_pass_tip'", TextView.class);
        target.et_password = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.et_password, "field 'et_password'", EditText.class);
        // The reused local now holds the submit button; its reference is kept for unbind, as with
        // the get-code view.
        view = Utils.findRequiredView(source, R.id.rcb_submit, "field 'rcb_submit' and method 'click'");
        target.rcb_submit = Utils.castView(view, R.id.rcb_submit, "field 'rcb_submit'", RoundCornerButton.class);
        this.rcbSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3764, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3764, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3765, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3765, new Class[0], Void.TYPE);
        } else {
            // The local copy lets the field be cleared first while the old activity's fields are
            // still reset below.
            GetIdentifyingCodeActivity target = this.target;
            if (target == null) {
                // A second unbind finds target null and fails here, so each binding supports
                // exactly one unbind.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;

                target.tb_title = null;
                target.tv_phone = null;
                target.et_code = null;
                target.tv_get_code = null;
                target.lin_login_pass = null;
                target.text_pass_tip = null;
                target.et_password = null;
                target.rcb_submit = null;

                // Both listeners capture the activity, so removing them stops the views from
                // keeping it reachable.
                tvGetCodeView.setOnClickListener(null);
                tvGetCodeView = null;
                rcbSubmitView.setOnClickListener(null);
                rcbSubmitView = null;
            }
        }
    }
}
