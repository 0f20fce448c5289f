/*
 * Shows the user's course lists in two swipeable pages under a tab bar. Callers open it through
 * either start method, which puts a page index in the intent. initDataAndEvent reads that index,
 * wires the TabLayout to the ViewPager, installs the adapter and selects the starting page. It
 * then posts setIndicator, which reaches the tab strip inside TabLayout by reflection and gives
 * every tab an equal share of the width with side margins. The nested adapter keeps the two list
 * fragments and their titles in parallel arrays.
 */
package com.welreno.course.courseNew.mine;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreno.course.CourseListFragment;
import com.welreno.course.R;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.utils.DisplayUtils;

import java.lang.reflect.Field;

public class MyCourseActivity extends BaseActivity {

    /**
     * Intent extra key written by both start methods and read back in initDataAndEvent.
     */
    public static final String TAB_KEY = "tab_index";
    public static final int TAB_PAIED = 2;
    public static final int TAB_COLLECT = 1;
    private int tabIndex;

    /**
     * Opens on the bought page by passing TAB_PAIED as the index.
     */
    public static void start(Context context) {
        Intent i = new Intent(context, MyCourseActivity.class);
        i.putExtra(TAB_KEY, TAB_PAIED);
        context.startActivity(i);
    }

    /**
     * Any index may be passed, but only TAB_COLLECT leads to page 0; every other value, including
     * unknown ones, selects the TAB_PAIED page.
     */
    public static void start(Context context, int index) {
        Intent intent = new Intent(context, MyCourseActivity.class);
        intent.putExtra(TAB_KEY, index);
        context.startActivity(intent);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_my_course;
    }

    @Override
    public void initDataAndEvent() {
        // Picks the page to select below; -1 is returned when the extra is absent.
        tabIndex = getIntent().getIntExtra(TAB_KEY, -1);
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTitle.setText("我的课程");
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        findViewById(R.id.tv_left_menu).setVisibility(View.GONE);
        ivBack.setOnClickListener(view -> finish());
        TabLayout tabLayout = (TabLayout) findViewById(R.id.my_courses_tabs);
        ViewPager viewPager = (ViewPager) findViewById(R.id.my_course_vp);
        // The tabs take their count and titles from the adapter's getCount and getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setAdapter(new MyCourseFragmentAdapter(getSupportFragmentManager()));
        // Selects the saved page for TAB_COLLECT, otherwise TAB_PAIED (2), which the ViewPager clamps
        // to the last page, the bought list.
        viewPager.setCurrentItem(tabIndex == TAB_COLLECT ? 0 : TAB_PAIED);
        // Posting defers the reflection step to a later pass of the UI thread's queue, after
        // initDataAndEvent has returned.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                setIndicator(tabLayout, 15, 15);
            }
        });
    }


    // Reads the TabLayout's internal tab strip by reflection to set equal-width tabs with side margins
    public void setIndicator(TabLayout tabLayout, int leftDip, int rightDip) {
        Class<?> tabLayoutClass = tabLayout.getClass();
        Field tabStrip = null;
        try {
            // The lookup goes by the name of a private field inside TabLayout, so it depends on
            // that library class's internals.
            tabStrip = tabLayoutClass.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        tabStrip.setAccessible(true);
        LinearLayout llTab = null;
        try {
            llTab = (LinearLayout) tabStrip.get(tabLayout);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        // Converts dip to pixels with the system display metrics, and the cast truncates; at
        // density 3.0, 15 dip becomes 45 px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, Resources.getSystem().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, Resources.getSystem().getDisplayMetrics());

        for (int i = 0; i < llTab.getChildCount(); i++) {
            View child = llTab.getChildAt(i);
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip evenly among its tabs, so with two tabs each
            // gets half the width minus its margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            // The margins are the pixel values converted above.
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    static class MyCourseFragmentAdapter extends FragmentPagerAdapter {
        /**
         * Titles pair with mFragments by index: position 0 holds the fragment built with 1, and
         * position 1 the one built with 2.
         */
        private String[] titles = {"收藏", "已购"};
        private Fragment[] mFragments;

        public MyCourseFragmentAdapter(FragmentManager fm) {
            super(fm);
            // Both fragments are made once, when the adapter is built, and getItem hands back
            // those same instances.
            this.mFragments = new Fragment[]{CourseListFragment.newInstance(1), CourseListFragment.newInstance(2)};
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments[position];
        }

        @Override
        public int getCount() {
            // Two pages, so getItem and getPageTitle only receive positions 0 and 1.
            return mFragments.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
