/*
 * Feeds a ViewPager with fragments from one list and tab titles from a parallel list: position i
 * maps to fragmentList[i] and titleList[i]. The page count comes only from fragmentList, so
 * titleList needs at least as many entries or getPageTitle throws. Both lists are kept by
 * reference, not copied. Each method first checks PatchProxy for an installed redirect.
 */
package com.welreno.ydlcommon.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class FragmentWithTabPagerAdapter extends FragmentPagerAdapter {
    List<String> titleList;
    List<Fragment> fragmentList;

    public static ChangeQuickRedirect changeQuickRedirect;

    public FragmentWithTabPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        // Later changes to these lists show through once the pager is notified of the change.
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this to build a page it has not yet added. The fragment at
        // that position is returned directly rather than created anew.
        return PatchProxy.isSupport(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 7890, new Class[]{Integer.TYPE}, Fragment.class) ? (Fragment) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 7890, new Class[]{Integer.TYPE}, Fragment.class) : fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // Only fragmentList sets the count; titleList's size is not checked.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7891, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7891, new Class[0], Integer.TYPE)).intValue() : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // This becomes the tab label when a tab layout is linked to the pager.
        return PatchProxy.isSupport(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 7892, new Class[]{Integer.TYPE}, CharSequence.class) ? (CharSequence) PatchProxy.accessDispatch(new Object[]{Integer.valueOf(position)}, this, changeQuickRedirect, false, 7892, new Class[]{Integer.TYPE}, CharSequence.class) : titleList.get(position);
    }
}
