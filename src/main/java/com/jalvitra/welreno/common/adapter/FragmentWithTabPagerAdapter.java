/*
 * Feeds a tabbed ViewPager with fragments and tab titles from two caller-supplied lists, where
 * index i of the fragment list pairs with index i of the title list. Each override first asks
 * PatchProxy whether a replacement is registered through the static changeQuickRedirect, and if so
 * returns that result. Otherwise it reads the lists directly.
 */
package com.jalvitra.welreno.common.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class FragmentWithTabPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept parallel to fragmentList: getPageTitle reads the same index, so this list needs at
     * least as many entries as fragmentList for every page to get a title.
     */
    List<String> titleList;
    List<Fragment> fragmentList;

    public FragmentWithTabPagerAdapter(FragmentManager fm, List<String> titleList, List<Fragment> fragmentList) {
        super(fm);
        this.titleList = titleList;
        this.fragmentList = fragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 530, new Class[]{Integer.TYPE}, Fragment.class) ? (Fragment) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 530, new Class[]{Integer.TYPE}, Fragment.class) : fragmentList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragmentList alone, and titleList is never consulted here;
        // with three fragments the pager shows three tabs.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 531, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 531, new Class[0], Integer.TYPE)).intValue() : fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 532, new Class[]{Integer.TYPE}, CharSequence.class) ? (CharSequence) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 532, new Class[]{Integer.TYPE}, CharSequence.class) : titleList.get(position);
    }
}
