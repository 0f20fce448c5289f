/*
 * Pager adapter that shows a caller-supplied list of ready-made Views, one page per list entry.
 * instantiateItem adds the View at a position to the ViewPager and returns that same View as the
 * page key, destroyItem removes it again, and isViewFromObject matches the two by identity. The
 * list is held by reference, so the caller owns its contents and order.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import java.util.List;

public class GuidePageAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;
    List<View> viewList;

    public GuidePageAdapter(Context context, List<View> viewList) {
        this.context = context;
        this.viewList = viewList;
    }

    public int getCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 589, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 589, new Class[0], Integer.TYPE)).intValue();
        }
        // A null list counts as zero pages, so the pager shows nothing instead of failing.
        return this.viewList == null ? 0 : this.viewList.size();
    }

    public boolean isViewFromObject(View view, Object obj) {
        // Identity comparison works because instantiateItem returns the page View itself as its
        // key.
        return view == obj;
    }

    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        // Position i is boxed so it can travel in the Object array given to the patch dispatcher.
        if (PatchProxy.isSupport(new Object[]{viewGroup, new Integer(i), obj}, this, changeQuickRedirect, false, 590, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{viewGroup, new Integer(i), obj}, this, changeQuickRedirect, false, 590, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);
            return;
        }
        ((ViewPager) viewGroup).removeView(this.viewList.get(i));
    }

    /**
     * Adds and returns the View at position i; one View object can sit in only one parent at a
     * time, so each list entry must be a distinct View.
     */
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        if (PatchProxy.isSupport(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 591, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 591, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        }
        // The fixed event key is recorded on every page creation, including when the pager
        // rebuilds a page after destroyItem.
        BuryPointUtils.eventStartTime("AppStartInfoTime");
        ((ViewPager) viewGroup).addView(this.viewList.get(i));
        // The View is returned as the key that isViewFromObject later compares against.
        return this.viewList.get(i);
    }
}
