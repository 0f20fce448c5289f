package com.welreno.dynamic.adapter;

import android.support.v4.view.PagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

/**
 * Pager adapter whose pages are created when the pager instantiates them but only added to the
 * container once they are shown, or once LazyViewPager finds enough of them scrolled into view.
 */
public abstract class LazyPagerAdapter<T> extends PagerAdapter {

    private final SparseArray<T> mLazyItems = new SparseArray<>();

    /**
     * Creates the page of a position without adding it to the container.
     */
    protected abstract T getItem(ViewGroup container, int position);

    /**
     * Adds a page made by getItem to the container.
     */
    protected abstract void addItem(ViewGroup container, int position, T item);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        T item = getItem(container, position);
        // A second instantiate for the same position replaces the pending page there.
        mLazyItems.put(position, item);
        return item;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // Runs on every primary change. Once a page is added, addLazyItem finds nothing and does
        // nothing.
        addLazyItem(container, position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only the pending entry is dropped, so a page destroyed before it is shown is never
        // added.
        mLazyItems.remove(position);
    }

    /**
     * True only while a page is made but not yet added.
     */
    public boolean isLazyItem(int position) {
        return mLazyItems.get(position) != null;
    }

    /**
     * Adds a page still waiting to be shown; returns it, or null when it was added before.
     */
    public T addLazyItem(ViewGroup container, int position) {
        T item = mLazyItems.get(position);
        if (item != null) {
            addItem(container, position, item);
            // The entry is removed after the add, so each page is added to the container at most
            // once.
            mLazyItems.remove(position);
        }
        return item;
    }
}
