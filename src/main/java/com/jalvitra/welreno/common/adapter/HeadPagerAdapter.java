/*
 * Pages a fixed array of ImageViews in a ViewPager, with each image acting as its own page key.
 * instantiateItem picks the image at the position modulo the array length, so any non-negative
 * position maps into the array. destroyItem leaves the views in the container.
 */
package com.jalvitra.welreno.common.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class HeadPagerAdapter extends PagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;
    public ImageView[] mImageViews;

    public HeadPagerAdapter(ImageView[] imageviews) {
        this.mImageViews = imageviews;
    }

    @Override
    public int getCount() {
        // The page count is the array length, read on every call, so replacing the public array
        // changes the count directly.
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
        // A replacement registered through changeQuickRedirect takes over the whole call.
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 536, new Class[]{View.class, Integer.TYPE}, Object.class)) {
            return PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 536, new Class[]{View.class, Integer.TYPE}, Object.class);
        }
        // The image is inserted at child index 0. Any exception from addView is ignored, for
        // example the IllegalStateException thrown when the image already has a parent, and the
        // same image is still returned as the key.
        try {
            ((ViewPager) container).addView(mImageViews[position % mImageViews.length], 0);
        } catch (Exception e) {

        }
        // Example: with five images, position 7 returns mImageViews[7 % 5], which is
        // mImageViews[2].
        return mImageViews[position % mImageViews.length];
    }
}
