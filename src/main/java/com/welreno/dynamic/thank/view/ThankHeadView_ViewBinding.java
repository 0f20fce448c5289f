/*
 * Wires ThankHeadView's fields and click handlers to the views in its layout, and undoes that in
 * unbind. The constructor looks up each required view by id, casts it to the field's type, and
 * attaches to both submit buttons a debouncing listener that forwards to ThankHeadView.click. It
 * keeps the two button views so that unbind can detach their listeners after clearing the target's
 * fields.
 */
package com.welreno.dynamic.thank.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.ydlcommon.view.RoundCornerButton;

public class ThankHeadView_ViewBinding implements Unbinder {
    /**
     * Null after unbind, so a second unbind throws IllegalStateException.
     */
    private ThankHeadView target;
    private View submitView;
    private View msgSubmitView;
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Uses the target itself as the root in which views are looked up.
     */
    @UiThread
    public ThankHeadView_ViewBinding(ThankHeadView thankHeadView) {
        this(thankHeadView, thankHeadView);
    }

    @UiThread
    public ThankHeadView_ViewBinding(final ThankHeadView thankHeadView, View view) {
        this.target = thankHeadView;
        // findRequiredViewAsType throws IllegalStateException when the id is absent, so the layout
        // must contain every bound id.
        thankHeadView.sdv_head = Utils.findRequiredViewAsType(view, R.id.sdv_head, "field 'sdv_head'", ImageView.class);
        thankHeadView.tsv_select = Utils.findRequiredViewAsType(view, R.id.tsv_select, "field 'tsv_select'", ThxSelectView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.rcb_submit, "field 'rcb_submit' and method 'click'");
        thankHeadView.rcb_submit = Utils.castView(findRequiredView, R.id.rcb_submit, "field 'rcb_submit'", RoundCornerButton.class);
        this.submitView = findRequiredView;
        // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a
        // rapid double tap reaches click once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            // Each listener carries its own patch hook, which is checked before click is called.
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1405, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1405, new Class[]{View.class}, Void.TYPE);
                } else {
                    thankHeadView.click(view);
                }
            }
        });
        thankHeadView.et_msg = Utils.findRequiredViewAsType(view, R.id.et_msg, "field 'et_msg'", EditText.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rcb_msg_submit, "field 'rcb_msg_submit' and method 'click'");
        thankHeadView.rcb_msg_submit = Utils.castView(findRequiredView2, R.id.rcb_msg_submit, "field 'rcb_msg_submit'", RoundCornerButton.class);
        this.msgSubmitView = findRequiredView2;
        // Forwards the same way as the first button; click tells the two apart by view id.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View view) {
                if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1406, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1406, new Class[]{View.class}, Void.TYPE);
                } else {
                    thankHeadView.click(view);
                }
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE);
            return;
        }
        ThankHeadView thankHeadView = this.target;
        if (thankHeadView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            thankHeadView.sdv_head = null;
            thankHeadView.tsv_select = null;
            thankHeadView.rcb_submit = null;
            thankHeadView.et_msg = null;
            thankHeadView.rcb_msg_submit = null;
            this.submitView.setOnClickListener(null);
            this.submitView = null;
            this.msgSubmitView.setOnClickListener(null);
            this.msgSubmitView = null;
        }
    }
}
