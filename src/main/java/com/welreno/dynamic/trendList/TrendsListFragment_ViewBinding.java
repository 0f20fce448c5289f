/*
 * Binds a TrendsListFragment's views to its fields and wires two clickable views to its doClick
 * method. The constructor looks up each view by id in the source view, assigns it to the fragment,
 * and attaches a debouncing click listener to the scroll-top button and the add-trend view. unbind
 * later nulls those fragment fields and detaches both listeners. It works only once per binding,
 * because the cleared target field is how a repeat call is detected.
 */
package com.welreno.dynamic.trendList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.ydlcommon.view.widgets.MultiSwipeRefreshLayout;

public class TrendsListFragment_ViewBinding implements Unbinder {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Non-null from construction until unbind; null means the bindings were already cleared.
     */
    private TrendsListFragment target;
    /**
     * The two click views are kept only so unbind can detach their listeners.
     */
    private View scrollTopView;
    private View recommendAddView;

    @UiThread
    public TrendsListFragment_ViewBinding(final TrendsListFragment target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view has another type. The
        // quoted string names the field in that error.
        target.trendsRcv = Utils.findRequiredViewAsType(source, R.id.trends_rcv, "field 'trendsRcv'", RecyclerView.class);
        target.swl = Utils.findRequiredViewAsType(source, R.id.trends_lastr_swl, "field 'swl'", MultiSwipeRefreshLayout.class);
        target.noDataRel = Utils.findRequiredViewAsType(source, R.id.trend_list_no_datas_rel, "field 'noDataRel'", RelativeLayout.class);
        // One lookup serves both as the btnScrollTop field, cast to FloatingActionButton, and as
        // the click source.
        View view = Utils.findRequiredView(source, R.id.image_scroll_top, "field 'btnScrollTop' and method 'doClick'");
        target.btnScrollTop = Utils.castView(view, R.id.image_scroll_top, "field 'btnScrollTop'", FloatingActionButton.class);
        this.scrollTopView = view;
        // The debouncing listener suppresses rapid repeat clicks. Both click views call the same
        // doClick, which gets the clicked view to tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View additional_source) {
                if (PatchProxy.isSupport(new Object[]{additional_source}, this, changeQuickRedirect, false, 1561, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{additional_source}, this, changeQuickRedirect, false, 1561, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.doClick(additional_source);
            }
        });
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cdl, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        // This view is bound only for its click and is not stored in any fragment field.
        View addTrendView = Utils.findRequiredView(source, R.id.recommend_trend_add_iv, "method 'doClick'");
        this.recommendAddView = addTrendView;
        addTrendView.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View additional_source) {
                if (PatchProxy.isSupport(new Object[]{additional_source}, this, changeQuickRedirect, false, 1562, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{additional_source}, this, changeQuickRedirect, false, 1562, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                target.doClick(additional_source);
            }
        });
    }

    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1563, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1563, new Class[0], Void.TYPE);
            return;
        }
        TrendsListFragment target2 = this.target;
        // A second unbind call lands here and throws.
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call fail the check above.
        this.target = null;
        target2.trendsRcv = null;
        target2.swl = null;
        target2.noDataRel = null;
        target2.btnScrollTop = null;
        target2.mCoordinatorLayout = null;
        // Removing the listeners drops the views' references to the anonymous listeners that
        // capture target.
        this.scrollTopView.setOnClickListener(null);
        this.scrollTopView = null;
        this.recommendAddView.setOnClickListener(null);
        this.recommendAddView = null;
    }
}
