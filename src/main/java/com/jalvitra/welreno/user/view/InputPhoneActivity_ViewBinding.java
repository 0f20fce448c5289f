/*
 * Binds the views of an InputPhoneActivity layout into that activity's fields and sends clicks on
 * three of them to the activity's click method. The constructor looks up each view by id, casts it
 * and stores it on the target. It keeps the clickable views in its own fields, which lets unbind
 * detach their listeners after it has nulled the target's fields. unbind can succeed only once per
 * binding.
 */
package com.jalvitra.welreno.user.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class InputPhoneActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Doubles as the once-only guard: unbind nulls it, and a second unbind then throws.
     */
    private InputPhoneActivity target;

    /**
     * These hold the clickable views independently of the target's fields, so unbind can still
     * reach them to remove listeners.
     */
    private View view2131820890;
    private View view2131820893;
    private View view2131820894;

    @UiThread
    public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
        // Uses the activity's window decor view as the root, so lookups search the whole window;
        // the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
        this.target = target;

        View view;
        // A required lookup fails when the id is absent, and the description string names the
        // field and method in the error message.
        view = Utils.findRequiredView(source, R.id.jtv_country, "field 'jtv_country' and method 'click'");
        target.jtv_country = Utils.castView(view, R.id.jtv_country, "field 'jtv_country'", JumpTextView.class);
        view2131820890 = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks before they reach doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                // When PatchProxy reports a redirect for this method through changeQuickRedirect,
                // the call is dispatched there and target.click is skipped.
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3779, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3779, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        // Bound without a listener, unlike the three clickable views.
        target.detv_phone = Utils.findRequiredViewAsType(source, R.id.detv_phone, "field 'detv_phone'", DeleteEditTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'click'");
        target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
        view2131820893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3780, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3780, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        target.ll_protocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'll_protocol'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rcb_next, "field 'rcb_next' and method 'click'");
        target.rcb_next = Utils.castView(view, R.id.rcb_next, "field 'rcb_next'", RoundCornerButton.class);
        view2131820894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 3781, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 3781, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(p0);
            }
        });
        target.tvFreePacketHint = Utils.findRequiredViewAsType(source, R.id.tv_free_packet_hint, "field 'tvFreePacketHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3782, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3782, new Class[0], Void.TYPE);
            return;
        }
        InputPhoneActivity target = this.target;
        // Catches a second unbind, or an unbind after the target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views it no longer owns.
        target.jtv_country = null;
        target.detv_phone = null;
        target.tv_protocol = null;
        target.ll_protocol = null;
        target.rcb_next = null;
        target.tvFreePacketHint = null;

        // The anonymous listeners capture target, so clearing them breaks the path from each view
        // back to the activity.
        view2131820890.setOnClickListener(null);
        view2131820890 = null;
        view2131820893.setOnClickListener(null);
        view2131820893 = null;
        view2131820894.setOnClickListener(null);
        view2131820894 = null;
    }
}
