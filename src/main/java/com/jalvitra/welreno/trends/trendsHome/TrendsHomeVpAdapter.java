/*
 * Pager adapter that serves a fixed fragment array as its pages and names each page by position
 * from a title list.
 */
package com.jalvitra.welreno.trends.trendsHome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TrendsHomeVpAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Number of pages the presenter builds; with three pages, only the first three titles are ever
     * read.
     */
    public static final int dataSize = 3;
    private Fragment[] mFragments;
    private String[] titles = new String[]{"最新", "热门", "关注", "待回答", "我回答的"};

    public void setDatas(Fragment[] fragments) {
        this.mFragments = fragments;
    }

    public TrendsHomeVpAdapter(FragmentManager fm) {
        super(fm);
    }

    public TrendsHomeVpAdapter(FragmentManager fm, Fragment[] mFragments) {
        super(fm);
        this.mFragments = mFragments;
    }

    @Override
    public Fragment getItem(int position) {
        // getCount reports zero for an empty array, so the pager does not request items in that
        // case.
        return mFragments.length > 0 ? mFragments[position] : null;
    }

    @Override
    public int getCount() {
        // A null or empty array gives zero pages.
        return mFragments != null && mFragments.length > 0 ? mFragments.length : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When PatchProxy reports support, the title comes from its dispatch instead of the array.
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3600, new Class[]{Integer.TYPE}, CharSequence.class)) {
            return (CharSequence) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 3600, new Class[]{Integer.TYPE}, CharSequence.class);
        }
        // Titles are read by position, so page 0 is titled from titles[0].
        return mFragments.length > 0 ? titles[position] : super.getPageTitle(position);
    }

}
