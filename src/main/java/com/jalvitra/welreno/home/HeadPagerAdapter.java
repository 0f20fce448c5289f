/*
 * Feeds a fixed array of image views to a ViewPager as its pages, handing back the same view
 * objects instead of creating new ones.
 */
package com.jalvitra.welreno.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

public class HeadPagerAdapter extends PagerAdapter {

    public HeadPagerAdapter(ImageView[] mImageViews) {
        this.mImageViews = mImageViews;
    }
    public ImageView[] mImageViews;
    @Override
    public int getCount() {
        return mImageViews.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {

    }

    @Override
    public Object instantiateItem(View container, int position) {
        try {
            ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
          } catch (Exception e) {
            // failures while adding the page view are ignored
        }
        return mImageViews[position % mImageViews.length];
    }
}
