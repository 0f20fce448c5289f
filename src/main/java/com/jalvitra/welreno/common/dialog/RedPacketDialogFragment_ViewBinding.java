/*
 * Links the views of an inflated red-packet layout to a RedPacketDialogFragment, and can later
 * undo that link. The constructor looks up each required id in the source view, casts it and
 * stores it in the matching fragment field. The five clickable views also get a debouncing
 * listener that calls the fragment's click method, and they are kept in this object's fields.
 * unbind may run only once: it nulls the fragment's fields, removes the listeners and drops the
 * kept views.
 */
package com.jalvitra.welreno.common.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class RedPacketDialogFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private RedPacketDialogFragment target;
    /**
     * These five views are kept only so that unbind can detach their listeners; the fragment's
     * fields hold the same views.
     */
    private View ivRedPacketView;
    private View ivCloseView;
    private View rlContentView;
    private View btnUseTiyanView;
    private View btnUseCourseCodeView;

    @UiThread
    public RedPacketDialogFragment_ViewBinding(final RedPacketDialogFragment target, View source) {
        this.target = target;

        // findRequiredView throws with this description when the id is missing from the source,
        // and castView throws when the view has another type. So every id here must exist in the
        // inflated layout with the declared type.
        View view = Utils.findRequiredView(source, R.id.iv_red_packet, "field 'iv_red_packet' and method 'click'");
        target.iv_red_packet = Utils.castView(view, R.id.iv_red_packet, "field 'iv_red_packet'", ImageView.class);
        this.ivRedPacketView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after one click is handled, so a quick double tap does not start two activities.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 677, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 677, new Class[]{View.class}, Void.TYPE);
                } else {
                    // This uses the final constructor parameter, not the field, so the listener
                    // would still reach the fragment after unbind clears the field; removing the
                    // listener in unbind is what stops it.
                    target.click(v);
                }

            }
        });
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'click'");
        target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
        this.ivCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 678, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 678, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }

            }
        });
        view = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.rl_content, "field 'rl_content' and method 'click'");
        target.rl_content = Utils.castView(view, com.jalvitra.welreno.R.id.rl_content, "field 'rl_content'", LinearLayout.class);
        this.rlContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 679, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 679, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }

            }
        });
        // tv_tiyan, tv_reduction_code, content, packet_detail, tv_coupon_code and prb have no
        // click handler, so they are only assigned to the fragment and not kept here.
        target.mTvTiyan = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_tiyan, "field 'mTvTiyan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_tiyan, "field 'mBtnUseTiyan' and method 'click'");
        target.mBtnUseTiyan = Utils.castView(view, R.id.btn_use_tiyan, "field 'mBtnUseTiyan'", Button.class);
        this.btnUseTiyanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 680, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 680, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }

            }
        });
        target.mTvReductionCode = Utils.findRequiredViewAsType(source, com.jalvitra.welreno.R.id.tv_reduction_code, "field 'mTvReductionCode'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_use_course_code, "field 'mBtnUseCourseCode' and method 'click'");
        target.mBtnUseCourseCode = Utils.castView(view, R.id.btn_use_course_code, "field 'mBtnUseCourseCode'", Button.class);
        this.btnUseCourseCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 681, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 681, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.click(v);
                }

            }
        });
        // Bound as a plain View, without any cast.
        target.mContent = Utils.findRequiredView(source, com.jalvitra.welreno.R.id.content, "field 'mContent'");
        target.mPacketDetail = Utils.findRequiredViewAsType(source, R.id.packet_detail, "field 'mPacketDetail'", LinearLayout.class);
        target.tvCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'tvCouponCode'", TextView.class);
        target.mBar = Utils.findRequiredViewAsType(source, R.id.prb, "field 'mBar'", ProgressBar.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 682, new Class[0], Void.TYPE);
        } else {
            RedPacketDialogFragment target = this.target;
            // A second call finds the target already null and throws, so each binding must be
            // unbound exactly once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                // The fragment's fields are cleared so that it holds no views after their
                // hierarchy is gone.
                target.iv_red_packet = null;
                target.iv_close = null;
                target.rl_content = null;
                target.mTvTiyan = null;
                target.mBtnUseTiyan = null;
                target.mTvReductionCode = null;
                target.mBtnUseCourseCode = null;
                target.mContent = null;
                target.mPacketDetail = null;
                target.tvCouponCode = null;
                target.mBar = null;
                // Each listener captured the fragment, so it is removed before the view reference
                // is dropped; a view that outlived the binding would otherwise keep calling click.
                this.ivRedPacketView.setOnClickListener(null);
                this.ivRedPacketView = null;
                this.ivCloseView.setOnClickListener(null);
                this.ivCloseView = null;
                this.rlContentView.setOnClickListener(null);
                this.rlContentView = null;
                this.btnUseTiyanView.setOnClickListener(null);
                this.btnUseTiyanView = null;
                this.btnUseCourseCodeView.setOnClickListener(null);
                this.btnUseCourseCodeView = null;
            }
        }
    }
}
