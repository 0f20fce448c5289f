/*
 * Supplies the trends pager with fragments from an array given by the caller. The page count
 * follows the array length, and each page title comes from a fixed list at the same position.
 */
package com.welreno.dynamic.trendsHome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TrendsHomeVpAdapter extends FragmentPagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;
    public final static int dataSize = 3;

    private Fragment[] mFragments;

    /**
     * Positions are only requested below getCount, so with the three-page array only the first
     * three titles are ever shown.
     */
    private String[] titles = {"最新", "热门", "关注", "待回答",
            "我回答的"};

    public TrendsHomeVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public TrendsHomeVpAdapter(FragmentManager fm, Fragment[] fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    public void setDatas(Fragment[] fragments) {
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when no fragment for the position is already held
        // by the manager, so each slot's instance is handed over when its page is first created.
        return mFragments.length > 0 ? mFragments[position] : null;
    }

    @Override
    public int getCount() {
        // A null or empty array yields 0 pages.
        return mFragments != null && mFragments.length > 0 ? mFragments.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Gives the fixed title for the position when the array has entries, and the base class's
        // title otherwise.
        return PatchProxy.isSupport(new Object[]{position}, this, changeQuickRedirect, false, 1802, new Class[]{Integer.TYPE}, CharSequence.class) ? (CharSequence)PatchProxy.accessDispatch(new Object[]{position}, this, changeQuickRedirect, false, 1802, new Class[]{Integer.TYPE}, CharSequence.class) : this.mFragments.length > 0?this.titles[position]:super.getPageTitle(position);
    }
}
