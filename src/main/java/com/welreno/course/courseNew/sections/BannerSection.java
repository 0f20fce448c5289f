/*
 * Supplies a sectioned RecyclerView with a single row that holds a looping banner carousel. The
 * owning list asks isBelongTo which section a view type is for. It then calls onCreateViewHolder,
 * which inflates the row and builds the pager over the constructor's banner list. Each later
 * bindViewHolder gives the pager a fresh adapter over the same list.
 */
package com.welreno.course.courseNew.sections;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.common.tools.LogUtil;
import com.welreno.course.R;
import com.welreno.course.courseNew.BannerBean;
import com.welreno.course.courseNew.CourseHeadPagerAdapter;
import com.welreno.ydlcommon.view.LoopViewPager;

import java.util.List;

public class BannerSection extends Section {
    /**
     * Decimal prefix of this section's view types, which isBelongTo matches on.
     */
    private final int IDENTIFY_TYPE = 100001;
    private List<BannerBean> mBanners;

    public BannerSection(List<BannerBean> banners) {
        super(R.layout.item_course_banner);
        mBanners = banners;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int i) {
        LogUtil.i("bindViewHolder");
        if (holder instanceof BannerViewHolder) {
            ((BannerViewHolder) holder).notifyData(mBanners);
        }
    }

    @Override
    public int getTotalDataNum() {
        // The section is one row however many banners there are, since the banners are pages
        // inside that row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return combineType(IDENTIFY_TYPE, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        // Inflated without attaching, because RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(group.getContext()).inflate(itemResourceId, group, false);
        return new BannerViewHolder(view, mBanners);
    }

    @Override
    public boolean isBelongTo(int viewType) {
        // Compares decimal text, so a type such as 1000012 matches and 1000042 does not.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        return false;
    }

    @Override
    public boolean isFooterType(int position) {
        return false;
    }

    static class BannerViewHolder extends RecyclerView.ViewHolder{
        private LoopViewPager mHeadViewPager;
        private CourseHeadPagerAdapter mAdapter;
        public BannerViewHolder(View itemView, List<BannerBean> data) {
            super(itemView);
            mHeadViewPager = (LoopViewPager) itemView.findViewById(R.id.vp_head_bar);
            mAdapter = new CourseHeadPagerAdapter(data, itemView.getContext());
            mHeadViewPager.setAdapter(mAdapter);
        }

        /**
         * Each bind builds and sets a new adapter, so the pager is rebuilt from the given list
         * every time the row is bound.
         */
        public void notifyData(List<BannerBean> banners) {
            mAdapter = new CourseHeadPagerAdapter(banners, itemView.getContext());
            mHeadViewPager.setAdapter(mAdapter);
        }
    }
}
