/*
 * Feeds banner images to a ViewPager. Each time the banner list is set, initDatas builds one
 * full-size FIT_XY ImageView per banner and starts Glide loading its image. When the list is null
 * or empty it instead builds a single view showing the default banner. instantiateItem adds the
 * prebuilt view for a position, wrapping the index with modulo, and wires a click that hands the
 * banner's linkUrl to LinkUrlRouterProtocol.jump; destroyItem removes the view again. Because
 * getItemPosition returns POSITION_NONE, calling notifyDataSetChanged after setData makes the
 * pager recreate every page from the new view array.
 */
package com.welreno.course.courseNew;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.R;

import java.util.List;

public class CourseHeadPagerAdapter extends PagerAdapter {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Current banners; may be null, which getCount and initDatas treat the same as an empty list.
     */
    private List<BannerBean> banners;

    private Context mContext;
    /**
     * Holds one prebuilt view per banner, or exactly one placeholder view. It is rebuilt whenever
     * the list changes, so it is never empty after construction.
     */
    private ImageView[] mImageViews;

    public CourseHeadPagerAdapter(List<BannerBean> banners, Context mContext) {
        this.banners = banners;
        this.mContext = mContext;
        initDatas();
    }

    /**
     * Replaces the list and rebuilds every view but does not notify the pager, so the caller must
     * call notifyDataSetChanged for the change to appear.
     */
    public void setData(List<BannerBean> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 2678, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 2678, new Class[]{List.class}, Void.TYPE);

        } else {
            this.banners = list;
            initDatas();
        }
    }

    @Override
    public int getCount() {
        // Reports at least 1 so that the placeholder page still shows: a null or empty list gives
        // 1, and three banners give 3.
        return PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2679, new Class[]{}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2679, new Class[]{}, Integer.TYPE)).intValue() : banners != null && banners.size() > 0 ? banners.size() : 1;
    }

    private void initDatas() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2680, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2680, new Class[]{}, Void.TYPE);

        } else {
            if (banners != null && banners.size() > 0) {
                mImageViews = new ImageView[banners.size()];
                for (int i = 0; i < mImageViews.length; i++) {
                    ImageView imageView = new ImageView(mContext);
                    mImageViews[i] = imageView;
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    // Runs once per banner inside the loop, emptying Glide's memory cache before
                    // each load starts.
                    Glide.get(mContext).clearMemory();
                    Glide.with(mContext)
                            .load(banners.get(i).image)
                            .into(imageView);
                }
            } else {
                mImageViews = new ImageView[1];
                ImageView imageView = new ImageView(mContext);
                mImageViews[0] = imageView;
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);

                Glide.with(mContext)
                        .load(R.mipmap.default_banner)
                        .into(imageView);
            }
        }
    }

    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE marks every existing page as stale, so on a data change all pages are
        // destroyed and instantiated again.
        return POSITION_NONE;
    }

    public void destroyItem(ViewGroup container, int position, Object object) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2681, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 2681, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE);

        } else {
            ViewPager vp = (ViewPager) container;
            // The page object is the view that was added, so it is the one removed.
            vp.removeView((View) object);
        }
    }

    public Object instantiateItem(ViewGroup container, int position) {
        if (PatchProxy.isSupport(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2682, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class)) {
            return (Object) PatchProxy.accessDispatch(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 2682, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);

        } else {
            ViewPager vp;
            try {
                vp = (ViewPager) container;
                // Index 0 puts the page ahead of existing children. The modulo maps a position
                // onto the view array, for example position 4 with 3 views gives view 1.
                vp.addView(mImageViews[position % mImageViews.length], 0);
            } catch (Exception e) {
                // the view may already be attached
            }

            // The click listener is replaced each time the page is created. The unwrapped position
            // is checked against the banner list, so the placeholder page, which has no banner
            // behind it, does nothing when tapped.
            mImageViews[position % mImageViews.length].setOnClickListener(new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                public void onClick(View p0) {
                    if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2677, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2677, new Class[]{View.class}, Void.TYPE);

                    } else if (banners != null && position < banners.size()) {

                        LinkUrlRouterProtocol.jump(container.getContext(), banners.get(position).linkUrl);
                    }
                }
            });

            return mImageViews[position % mImageViews.length];
        }
    }

}
