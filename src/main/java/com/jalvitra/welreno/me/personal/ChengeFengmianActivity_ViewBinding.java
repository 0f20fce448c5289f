/*
 * Connects ChengeFengmianActivity's annotated fields and its back-button handler to the views of a
 * layout, and undoes that in unbind. The constructors look up image_back, tv_center_title and
 * recy_imglist and store them on the activity, and image_back also gets a click listener that
 * forwards to the activity's onclick. doClick and unbind first ask Robust's PatchProxy whether a
 * patch is registered for them and, if so, run that instead of their own body.
 */
package com.jalvitra.welreno.me.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ChengeFengmianActivity_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    private ChengeFengmianActivity target;
    /**
     * Kept so unbind can remove the click listener set on image_back.
     */
    private View view2131820765;

    @UiThread
    public ChengeFengmianActivity_ViewBinding(ChengeFengmianActivity target) {
        // Searches from the activity window's decor view, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChengeFengmianActivity_ViewBinding(final ChengeFengmianActivity target, View source) {
        this.target = target;
        // Throws with this description if the layout has no such view, so a missing id fails at
        // bind time rather than on first use.
        View view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'onclick'");
        target.imageBack = (ImageView)Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        this.view2131820765 = view;
        // ButterKnife's debouncing listener drops clicks that arrive before the main thread
        // re-enables it after the previous one, so a fast double tap calls onclick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View clickedView) {
                if (PatchProxy.isSupport(new Object[]{clickedView}, this, changeQuickRedirect, false, 2540, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{clickedView}, this, changeQuickRedirect, false, 2540, new Class[]{View.class}, Void.TYPE);
                } else {
                    target.onclick(clickedView);
                }
            }
        });
        target.tvCenterTitle = (TextView)Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.recyImglist = (GridView)Utils.findRequiredViewAsType(source, R.id.recy_imglist, "field 'recyImglist'", GridView.class);
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2541, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2541, new Class[0], Void.TYPE);
        } else {
            ChengeFengmianActivity target = this.target;
            if (target == null) {
                // A second unbind is an error rather than a no-op.
                throw new IllegalStateException("Bindings already cleared.");
            } else {
                this.target = null;
                target.imageBack = null;
                target.tvCenterTitle = null;
                target.recyImglist = null;
                // Removing the listener drops its reference to the activity, so the view no longer
                // keeps the activity reachable.
                this.view2131820765.setOnClickListener(null);
                this.view2131820765 = null;
            }
        }
    }
}
