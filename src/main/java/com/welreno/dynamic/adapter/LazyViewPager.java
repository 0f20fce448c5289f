/*
 * Extends ViewPager so that, with a LazyPagerAdapter, a neighbouring page marked lazy is added
 * only once the user has dragged it at least a set fraction into view, and so that the parent may
 * take over a gesture only on the first or last page. The fraction comes from an XML attribute or
 * setInitLazyItemOffset. setAdapter caches the lazy adapter, and onPageScrolled checks it on every
 * scroll callback before handing on to ViewPager. Each override first lets PatchProxy take the
 * call and returns early if it does.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;

/**
 * Description：item懒加载
 */

public class LazyViewPager extends ViewPager {
    private static final float DEFAULT_OFFSET = 0.5f;
    /**
     * When PatchProxy.isSupport reports true for this hook, an overridden method skips its body
     * and takes its result from accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LazyPagerAdapter mLazyPagerAdapter; //存在懒加载item的adapter
    private float mInitLazyItemOffset = DEFAULT_OFFSET;//懒加载的offset

    public LazyViewPager(Context context) {
        super(context);
    }

    public LazyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the threshold from the LazyViewPager styleable, defaulting to 0.5, and passes it
        // through the setter's range check; the TypedArray is recycled once read.
        final TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.LazyViewPager);
        setInitLazyItemOffset(typedArray.getFloat(R.styleable.LazyViewPager_init_lazy_item_offset,
                DEFAULT_OFFSET));
        typedArray.recycle();
    }

    /**
     * 设置初始化懒加载的offset值
     * @param initLazyItemOffset
     */
    public void setInitLazyItemOffset(float initLazyItemOffset) {
        // Accepts only values in (0, 1]; for example, 0 or 1.5 is ignored and the previous
        // threshold stays.
        if (initLazyItemOffset > 0 && initLazyItemOffset <= 1) {
            mInitLazyItemOffset = initLazyItemOffset;
        }
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (PatchProxy.isSupport(new Object[]{adapter}, this, changeQuickRedirect, false, 1001, new Class[]{PagerAdapter.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{adapter}, this, changeQuickRedirect, false, 1001, new Class[]{PagerAdapter.class}, Void.TYPE);
            return;
        }
        super.setAdapter(adapter);
        // Any other adapter, or null, clears the cache, which turns off all lazy loading in
        // onPageScrolled.
        mLazyPagerAdapter = adapter != null && adapter instanceof LazyPagerAdapter ?
                (LazyPagerAdapter)adapter : null;

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (PatchProxy.isSupport(new Object[]{position, positionOffset, positionOffsetPixels}, this, changeQuickRedirect, false, 1002, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{position, positionOffset, positionOffsetPixels}, this, changeQuickRedirect, false, 1002, new Class[]{Integer.TYPE, Float.TYPE, Integer.TYPE}, Void.TYPE);
            return;
        }
        if(mLazyPagerAdapter != null) {
            // position is the left page of the pair on screen. When it equals the current page,
            // the drag is toward the next page, whose visible share is positionOffset. For
            // example, with threshold 0.5, current 2 and offset 0.6, page 3 is added if it is
            // still lazy.
            if(getCurrentItem() == position) {
                int lazyPosition = position + 1;
                if(positionOffset >= mInitLazyItemOffset && mLazyPagerAdapter.isLazyItem(lazyPosition)) {
                    // The add is bracketed by startUpdate and finishUpdate, as PagerAdapter
                    // expects around item changes.
                    mLazyPagerAdapter.startUpdate(this);
                    mLazyPagerAdapter.addLazyItem(this, lazyPosition);
                    mLazyPagerAdapter.finishUpdate(this);
                }
            }else if(getCurrentItem() > position) {
                // Here the drag is back toward the page at position, whose visible share is 1 -
                // positionOffset. For example, current 3, position 2 and offset 0.4 give 0.6 ≥
                // 0.5, so page 2 is added.
                if(1 - positionOffset >= mInitLazyItemOffset && mLazyPagerAdapter.isLazyItem(position)) {
                    mLazyPagerAdapter.startUpdate(this);
                    mLazyPagerAdapter.addLazyItem(this, position);
                    mLazyPagerAdapter.finishUpdate(this);
                }
            }
        }
        // Called whether or not a page was added, so ViewPager's own scroll handling runs on every
        // frame.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (PatchProxy.isSupport(new Object[]{ev}, this, changeQuickRedirect, false, 1003, new Class[]{MotionEvent.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{ev}, this, changeQuickRedirect, false, 1003, new Class[]{MotionEvent.class}, Boolean.TYPE)).booleanValue();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Parent interception is blocked from the start of every gesture; the move case
                // below may release it.
                getParent().requestDisallowInterceptTouchEvent(true);//在子View中设置
                break;
            case MotionEvent.ACTION_MOVE:
                //当当前是第一页或最后一页时不屏蔽父控件的拦截响应
                int isFirst = getCurrentItem();
                int isLast = getAdapter().getCount() - 1;
                // With a single page the last index is 0, so both tests hold and the parent may
                // intercept. An adapter must be set, because its count is read here.
                if (isFirst == isLast || isFirst == 0) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
