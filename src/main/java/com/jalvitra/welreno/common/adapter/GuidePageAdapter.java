/*
 * Shows a prepared list of views as guide pages in a ViewPager, and each page's key object is the
 * view itself. instantiateItem adds the view at the requested index to the pager and returns it,
 * isViewFromObject matches by identity, and destroyItem removes the view at the same index. The
 * list therefore must not change while the pager shows it. Every method except isViewFromObject
 * first offers the call to PatchProxy through changeQuickRedirect.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    List<View> viewList;
    Context context;

    public GuidePageAdapter(Context context, List<View> viewList) {
        this.context = context;
        this.viewList = viewList;
    }

    /**
     * 返回数量
     */
    @Override
    public int getCount() {
        // A null list yields zero pages instead of throwing, so new GuidePageAdapter(ctx, null)
        // gives an empty pager, and the item methods are then never asked for a position.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 533, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 533, new Class[0], Integer.TYPE)).intValue() : viewList != null ? viewList.size() : 0;
    }

    /**
     * 判断是否由对象生成界面
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    /**
     * 销毁位置
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 534, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 534, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
        } else {
            ((ViewPager) container).removeView(viewList.get(position));
        }
    }

    /**
     * 生成Item布局
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 535, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 535, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }
        // Calls BuryPointUtils.eventStartTime with the key "AppStartInfoTime" each time a page is
        // instantiated, before it is added. A page that is re-created after destroyItem triggers
        // it again.
        BuryPointUtils.eventStartTime("AppStartInfoTime");
        ((ViewPager) container).addView(viewList.get(position));
        // The returned view is the key the pager later hands to isViewFromObject and destroyItem.
        return viewList.get(position);
    }
}
