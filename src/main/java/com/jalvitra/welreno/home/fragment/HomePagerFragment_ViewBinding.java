/*
 * Fills HomePagerFragment's view fields from the inflated layout given as source. It also connects
 * home_tv and tip_view to the fragment's click method through DebouncingOnClickListener.
 * findRequiredView throws if an id is missing, so the layout must contain every id listed. unbind
 * undoes this work and works only once: a second call finds target null and throws.
 */
package com.jalvitra.welreno.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.view.TipView;
import com.jalvitra.welreno.view.FixRequestDisallowTouchEventPtrFrameLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HomePagerFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set to null by unbind; a null value marks the binding as cleared.
     */
    private HomePagerFragment target;
    /**
     * Holds the home_tv view so unbind can detach its click listener.
     */
    private View view2131821322;
    /**
     * Holds the tip_view view so unbind can detach its click listener.
     */
    private View view2131821323;

    @UiThread
    public HomePagerFragment_ViewBinding(final HomePagerFragment target, View source) {
        this.target = target;
        // The quoted description is used in the error message when the id is missing or the cast
        // fails.
        View view2 = Utils.findRequiredView(source, R.id.home_tv, "field 'home_tv' and method 'click'");
        target.home_tv = Utils.castView(view2, R.id.home_tv, "field 'home_tv'", TextView.class);
        this.view2131821322 = view2;
        // DebouncingOnClickListener drops a click that quickly follows another, so rapid taps do
        // not call click repeatedly.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1433, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1433, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Both bound views call the same click method, which receives the tapped View.
                target.click(v);
            }
        });
        target.home_center = Utils.findRequiredViewAsType(source, R.id.home_center, "field 'home_center'", ImageView.class);
        target.home_right_play = Utils.findRequiredViewAsType(source, R.id.home_right_play, "field 'home_right_play'", ImageView.class);
        target.lv_article = Utils.findRequiredViewAsType(source, R.id.lv_article, "field 'lv_article'", ListView.class);
        // Unlike the other ids, this one is read from the com.jalvitra.welreno_atk7 R class, not
        // the imported R.
        target.store_house_ptr_frame = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame, "field 'store_house_ptr_frame'", FixRequestDisallowTouchEventPtrFrameLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.tip_view, "field 'mTipView' and method 'click'");
        target.mTipView = Utils.castView(view3, R.id.tip_view, "field 'mTipView'", TipView.class);
        this.view2131821323 = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void doClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1434, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1434, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.click(v);
            }
        });
        // No type is checked here; ivTitleDivide is assigned as a plain View.
        target.ivTitleDivide = Utils.findRequiredView(source, R.id.iv_title_divide, "field 'ivTitleDivide'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // A supported patch replaces the whole unbind, including the checks and clearing below.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1435, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1435, new Class[0], Void.TYPE);
            return;
        }
        HomePagerFragment target = this.target;
        // Guards against a second unbind, which would otherwise hit the view fields that are
        // already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first marks the binding as cleared, so any later call fails at the check
        // above.
        this.target = null;
        target.home_tv = null;
        target.home_center = null;
        target.home_right_play = null;
        target.lv_article = null;
        target.store_house_ptr_frame = null;
        target.mTipView = null;
        target.ivTitleDivide = null;
        // The anonymous listeners capture target, so removing them stops the views from keeping
        // the fragment reachable.
        this.view2131821322.setOnClickListener(null);
        this.view2131821322 = null;
        this.view2131821323.setOnClickListener(null);
        this.view2131821323 = null;
    }
}
