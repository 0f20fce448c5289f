/*
 * RelativeLayout that inflates a layout holding a ViewPager and shows a list of Views in it
 * through a GuidePageAdapter. Each of the three constructors inflates the same layout and looks up
 * the pager, so viewPager is set however the view is created. Pages appear only after setData,
 * which builds a new adapter for the given list.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

public class GuideViewPager extends RelativeLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Null until setData runs.
     */
    GuidePageAdapter adapter;
    /**
     * Starts as an empty list that is never given to an adapter; setData replaces it with the
     * caller's list.
     */
    List<View> mlist = new ArrayList<>();
    ViewPager viewPager;

    public GuideViewPager(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's views directly, which findViewById
        // on the next line depends on.
        inflate(context, R.layout.ui_head_view_pager, this);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    public GuideViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        inflate(context, R.layout.ui_head_view_pager, this);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    public GuideViewPager(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        inflate(context, R.layout.ui_head_view_pager, this);
        this.viewPager = (ViewPager) findViewById(R.id.viewPager);
    }

    /**
     * Replaces the pager's contents: a new adapter is built on each call, so earlier pages are
     * dropped instead of merged.
     */
    public void setData(List<View> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 592, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 592, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The same list reference goes to both mlist and the adapter, so changes the caller makes
        // afterwards show through both.
        this.mlist = list;
        this.adapter = new GuidePageAdapter(getContext(), list);
        // Setting the adapter makes the pager build its pages from the new list right away.
        this.viewPager.setAdapter(this.adapter);
    }
}
