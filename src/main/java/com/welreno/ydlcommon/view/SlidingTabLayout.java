/*
 * setViewPager rebuilds the tabs from the adapter, and a page-change listener keeps selectTab in
 * step with the pager, whether a tab tap or a swipe changed the page. selectTab recolours the tab
 * texts, scrolls the selected tab toward the centre and tells TabStrip which child to underline.
 * TabStrip draws that underline and the dividers itself, reading its colours at each draw.
 */
package com.welreno.ydlcommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs, one per page title of the ViewPager given to setViewPager. Tapping a tab turns to
 * its page; the selected tab is underlined with the indicator colour and dividers (if a colour is
 * set) separate the tabs. With setIsDoubleTab(true) the tabs share the width equally, otherwise
 * they take their text's width and the row scrolls.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child, which holds the tab TextViews.
     */
    private final TabStrip strip;
    private ViewPager viewPager;
    private boolean isDoubleTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // fillViewport stretches the strip to the full width when the tabs are narrower than the
        // view, which the equal-width mode needs.
        setFillViewport(true);
        strip = new TabStrip(context);
        addView(strip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * setViewPager reads this only while it builds the tabs, so it must be called before
     * setViewPager.
     */
    public void setIsDoubleTab(boolean isDoubleTab) {
        this.isDoubleTab = isDoubleTab;
    }

    /**
     * Only the first colour is used; no arguments make the indicator transparent.
     */
    public void setSelectedIndicatorColors(int... colors) {
        strip.indicatorColor = colors.length > 0 ? colors[0] : Color.TRANSPARENT;
        strip.invalidate();
    }

    public void setDividerColors(int... colors) {
        strip.dividerColor = colors.length > 0 ? colors[0] : Color.TRANSPARENT;
        strip.invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first, so passing null leaves no tabs.
        strip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives no tabs.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            int padding = (int) (16 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the pager, whose listener then calls selectTab.
                    SlidingTabLayout.this.viewPager.setCurrentItem(position);
                }
            });
            // In equal-width mode each tab has width 0 and weight 1, so the strip splits evenly;
            // otherwise each tab wraps its text.
            LinearLayout.LayoutParams params = isDoubleTab
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            strip.addView(tab, params);
        }
        // No page change fires for the current page, so selectTab is called here for the first
        // selection.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        strip.selected = position;
        for (int i = 0; i < strip.getChildCount(); i++) {
            TextView tab = (TextView) strip.getChildAt(i);
            tab.setSelected(i == position);
            // The selected tab's text takes the indicator colour, or black when that colour is
            // transparent; the other tabs are gray.
            tab.setTextColor(i == position ? (strip.indicatorColor != Color.TRANSPARENT ? strip.indicatorColor : Color.BLACK) : Color.GRAY);
        }
        View tab = strip.getChildAt(position);
        if (tab != null) {
            // Centres the tab: left 400, width 100 and view width 300 give a scroll to 300;
            // HorizontalScrollView clamps values beyond its range.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        strip.invalidate();
    }

    /** The tabs in a row, drawing the selected tab's underline and the dividers between tabs. */
    private static class TabStrip extends LinearLayout {
        private final Paint paint = new Paint();
        int indicatorColor = 0xFF52D085;
        int dividerColor = Color.TRANSPARENT;
        int selected;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; setWillNotDraw(false) makes this onDraw run.
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            float density = getResources().getDisplayMetrics().density;
            paint.setColor(dividerColor);
            // A 1dp divider at the left edge of each tab after the first, over the middle half of
            // the height. It is transparent until setDividerColors sets a colour.
            for (int i = 1; i < getChildCount(); i++) {
                float x = getChildAt(i).getLeft();
                canvas.drawRect(x, getHeight() / 4f, x + density, getHeight() * 3 / 4f, paint);
            }
            View tab = getChildAt(selected);
            if (tab != null) {
                paint.setColor(indicatorColor);
                // A 3dp underline across the selected tab's width at the bottom; an index with no
                // child draws nothing.
                canvas.drawRect(tab.getLeft(), getHeight() - 3 * density, tab.getRight(), getHeight(), paint);
            }
        }
    }
}
