/*
 * Wraps a ViewPager for guide pages. Each constructor inflates ui_head_view_pager from the base R
 * class into this layout and binds the pager. setData then passes a list of ready-made page views
 * to a new GuidePageAdapter. The pager has no adapter, and so shows no pages, until setData is
 * called.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalvitra.welreno.common.adapter.GuidePageAdapter;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Holds the last list given to setData, the same list object that the adapter received.
     */
    List<View> mlist = new ArrayList<>();
    GuidePageAdapter adapter;
    /**
     * The id comes from the welreno_atk7 R class, while the layout comes from the base R class,
     * so both must agree on the same id.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    public GuideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each constructor inflates before binding so that viewPager can be found among the new
        // children.
        inflate(context, com.jalvitra.welreno.R.layout.ui_head_view_pager, this);
        ButterKnife.bind(this);
    }

    public GuideViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, com.jalvitra.welreno.R.layout.ui_head_view_pager, this);
        ButterKnife.bind(this);
    }

    public GuideViewPager(Context context) {
        super(context);
        inflate(context, com.jalvitra.welreno.R.layout.ui_head_view_pager, this);
        ButterKnife.bind(this);
    }

    public void setData(List<View> data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2313, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2313, new Class[]{List.class}, Void.TYPE);
        } else {
            // Each call replaces both the list and the adapter, so new pages replace the old ones
            // rather than being appended to them.
            mlist = data;
            adapter = new GuidePageAdapter(getContext(), data);
            viewPager.setAdapter(adapter);
        }
    }
}
