/*
 * Links a CustomShareDialog to four clickable share views and a grid view in its layout. Either
 * constructor looks up each id and casts it into the dialog's field. For the four share views it
 * also attaches a debouncing listener that forwards to the dialog's onClick, and keeps those views
 * here so unbind can detach them. unbind clears the dialog's fields and the listeners, and throws
 * if it is called a second time.
 */
package com.welreno.ydlcommon.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welreno.ydlcommon.R;
import com.jalvitra.welreno.view.BaseGridView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CustomShareDialog_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind, which uses it to detect a second call.
     */
    private CustomShareDialog target;
    /**
     * These four views are kept only so that unbind can remove their listeners.
     */
    private View shareWeichatView;
    private View sharePyqView;
    private View shareQqzoneView;
    private View shareQqView;

    @UiThread
    public CustomShareDialog_ViewBinding(CustomShareDialog target) {
        // Uses the dialog window's decor view as the search root, so this constructor works only
        // after the dialog's content view has been set; before that, the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomShareDialog_ViewBinding(final CustomShareDialog target, View source) {
        this.target = target;

        // If the id is missing or the view is not a LinearLayout, the lookup throws and its
        // message includes this description.
        View view = Utils.findRequiredView(source, R.id.share_weichat, "field 'shareWeichat' and method 'onClick'");
        target.shareWeichat = Utils.castView(view, R.id.share_weichat, "field 'shareWeichat'", LinearLayout.class);
        shareWeichatView = view;
        // All four listeners pass the tapped view to the same onClick. They use the final target
        // parameter, so only removing them in unbind cuts the link.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 663, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 663, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(v);
                }

            }
        });
        view = Utils.findRequiredView(source, R.id.share_pyq, "field 'sharePyq' and method 'onClick'");
        target.sharePyq = Utils.castView(view, R.id.share_pyq, "field 'sharePyq'", LinearLayout.class);
        sharePyqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 664, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 664, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(v);
                }

            }
        });
        view = Utils.findRequiredView(source, R.id.share_qqzone, "field 'shareQqzone' and method 'onClick'");
        target.shareQqzone = Utils.castView(view, R.id.share_qqzone, "field 'shareQqzone'", LinearLayout.class);
        shareQqzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 665, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 665, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(v);
                }

            }
        });
        view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onClick'");
        target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
        shareQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 666, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 666, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onClick(v);
                }

            }
        });
        // gridView gets no listener, so unbind only needs to clear its field.
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", BaseGridView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 667, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 667, new Class[0], Void.TYPE);
        } else {
            CustomShareDialog target = this.target;
            // A second call finds the target null and throws, so each binding must be unbound
            // exactly once.
            if (target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.shareWeichat = null;
                target.sharePyq = null;
                target.shareQqzone = null;
                target.shareQq = null;
                target.gridView = null;
                // The listeners are removed before the references are dropped, because each one
                // captured the dialog and would otherwise keep calling onClick.
                this.shareWeichatView.setOnClickListener(null);
                this.shareWeichatView = null;
                this.sharePyqView.setOnClickListener(null);
                this.sharePyqView = null;
                this.shareQqzoneView.setOnClickListener(null);
                this.shareQqzoneView = null;
                this.shareQqView.setOnClickListener(null);
                this.shareQqView = null;
            }
        }
    }
}
