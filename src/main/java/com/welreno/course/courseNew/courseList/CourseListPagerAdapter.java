/*
 * Pager adapter that shows one CourseListFragment per category in the given list, titled by the
 * category name. Fragments are created on first request and cached in an array sized once from the
 * list, so the list's length must not change after construction.
 */
package com.welreno.course.courseNew.courseList;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import com.welreno.common.tools.LogUtil;
import com.welreno.course.CourseListFragment;
import com.welreno.course.model.CourseCategoryBean;

import java.util.List;

public class CourseListPagerAdapter extends FragmentStatePagerAdapter {

    private Fragment[] mFragments;

    private List<CourseCategoryBean> mData;

    private int childType;

    public CourseListPagerAdapter(FragmentManager fm, List<CourseCategoryBean> data, int childType) {
        super(fm);
        this.mData = data;
        this.childType = childType;
        mFragments = new Fragment[mData.size()];
    }

    @Override
    public Fragment getItem(int position) {
        if (mFragments[position] == null) {
            // Categories that have children get the adapter's childType, and categories without
            // children get -1.
            mFragments[position] = CourseListFragment.newInstance(mData.get(position).getType(), mData.get(position).getChild() != null ? childType : -1);
        }
        return mFragments[position];
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only logs the position. The fragment stays in mFragments and is returned again by
        // getItem.
        LogUtil.i("desrtoy item: "  + position);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mData.get(position).getName();
    }
}
