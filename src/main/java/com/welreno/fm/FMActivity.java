/*
 * Builds a two-tab screen whose ViewPager holds two FMListViewFragment pages, tagged 0 and 1, and
 * links it to a SlidingTabLayout through one shared adapter. initDataAndEvent looks up the views,
 * then initTags fills the parallel title and fragment lists and wires the tabs to the pager.
 * Tapping the title bar's right image opens a popup, and its handle is kept so onBackPressed can
 * close it first. Each method first asks PatchProxy whether a patch replaces it and, if so, runs
 * that instead of its own body.
 */
package com.welreno.fm;

import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.adapter.FragmentWithTabPagerAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.tool.PopUtils;
import com.welreno.ydlcommon.view.SlidingTabLayout;
import com.welreno.ydlcommon.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class FMActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TitleBar tb_title;
    private SlidingTabLayout stl_tab;
    private ViewPager vp_content;
    /**
     * Titles and fragments are parallel lists: the title at index i labels the fragment at index
     * i, so both lists must keep the same size and order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Set only when the right title image is tapped, and stays null until then.
     */
    private PopupWindow popupWindow;

    @Override
    public int layoutResId() {
        return R.layout.activity_fm;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3004, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3004, new Class[0], Void.TYPE);
            return;
        }
        // The views must be found before initTags runs, because it uses stl_tab and vp_content.
        tb_title = (TitleBar) findViewById(R.id.tb_title);
        stl_tab = (SlidingTabLayout) findViewById(R.id.stl_tab);
        vp_content = (ViewPager) findViewById(R.id.vp_content);
        initTags();
        tb_title.setRightImageListener(view -> {
            popupWindow = PopUtils.showMoreItem(FMActivity.this, tb_title.getRootView(), 0, 0);
        });
        tb_title.setRightImageIfShouldSee();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3005, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3005, new Class[0], Void.TYPE);
        } else if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    private void initTags() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3006, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3006, new Class[0], Void.TYPE);
            return;
        }
        titleList.add("全部");
        titleList.add("我喜欢的");
        // Tag id 0 goes with the "全部" tab and tag id 1 with "我喜欢的", matching titleList by index.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(new FMListViewFragment().setTagId(i));
        }
        FragmentWithTabPagerAdapter adapter = new FragmentWithTabPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        stl_tab.setBackgroundColor(Color.WHITE);
        vp_content.setAdapter(adapter);
        stl_tab.setIsDoubleTab(true);
        stl_tab.setSelectedIndicatorColors(0xFF52D085);
        stl_tab.setDividerColors(Color.TRANSPARENT);
        stl_tab.setViewPager(vp_content);
        vp_content.setCurrentItem(0);
    }

    @Override
    public void onResume() {
        // onResume and onPause add nothing beyond the patch check and pass straight to the base
        // class.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3007, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3007, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3008, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3008, new Class[0], Void.TYPE);
        } else {
            super.onPause();
        }
    }
}
