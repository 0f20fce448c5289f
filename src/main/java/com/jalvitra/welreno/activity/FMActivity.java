/*
 * Shows a two-tab screen in which each tab holds an FMListViewFragment, with a title bar whose
 * right-hand image opens a popup menu. onCreate sets the layout and binds the views, and only then
 * calls init, which builds the tabs and wires the title bar. The popup reference is kept so that
 * the back key can close the popup before it leaves the screen. onResume refreshes the title bar
 * image from a static unread flag. Each lifecycle method first lets a Robust patch, if one is
 * present, replace its body.
 */
package com.jalvitra.welreno.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.common.adapter.FragmentWithTabPagerAdapter;
import com.jalvitra.welreno.common.tool.PopUtils;
import com.jalvitra.welreno.fragment.FMListViewFragment;
import com.jalvitra.welreno.view.SlidingTabLayout;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音主界面
 */
public class FMActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.tb_title)
    TitleBar tb_title;

    @BindView(R.id.stl_tab)
    SlidingTabLayout stl_tab;

    @BindView(R.id.vp_content)
    ViewPager vp_content;

    /**
     * Holds the most recent popup from the title bar; each tap replaces the reference, and it
     * stays null until the first tap.
     */
    private android.widget.PopupWindow popupWindow;
    /**
     * Parallel lists: the title at index i labels the fragment at index i, so both must keep the
     * same length and order.
     */
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 199, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 199, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(com.jalvitra.welreno.R.layout.activity_fm);
        // Binding must come before init, because init reads tb_title, stl_tab and vp_content,
        // which stay null until they are bound.
        ButterKnife.bind(this);
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 200, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 200, new Class[0], Void.TYPE);
            return;
        }
        initTags();
        tb_title.setRightImageListener(v -> {
            popupWindow = PopUtils.showMoreItem(mContext, tb_title.getRootView(), 0, 0);
        });
        tb_title.setRightImageIfShouldSee();
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 201, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 201, new Class[0], Void.TYPE);
            return;
        }
        // A back press while the popup is open only dismisses the popup; the next press leaves the
        // activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        super.onBackPressed();
    }

    private void initTags() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 202, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 202, new Class[0], Void.TYPE);
            return;
        }
        titleList.add("全部");
        titleList.add("我喜欢的");
        // Tag ids 0 and 1 follow the title order, so "全部" gets tag 0 and "我喜欢的" gets tag 1. These
        // lists are only appended to, so running this a second time would duplicate both titles
        // and fragments.
        for (int i = 0; i < 2; i++) {
            fragmentList.add(new FMListViewFragment().setTagId(i));
        }

        FragmentWithTabPagerAdapter adapter = new FragmentWithTabPagerAdapter(getSupportFragmentManager(), titleList, fragmentList);
        stl_tab.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // The pager gets its adapter before the tab strip is attached to it, so the strip is
        // attached to a pager that already holds both pages.
        vp_content.setAdapter(adapter);

        stl_tab.setIsDoubleTab(true);
        stl_tab.setSelectedIndicatorColors(0xff52d085);
        stl_tab.setDividerColors(0);
        stl_tab.setViewPager(vp_content);

        vp_content.setCurrentItem(0);
    }

    /**
     * @Method 设置fm界面是否有新消息
     */
    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 203, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 203, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
        // Re-checked on every resume, so returning to this screen shows the current unread state
        // rather than the one from creation.
        if (MsgReceiveHelper.isHasUnread) {
            tb_title.setImage_right(getResources().getDrawable(com.jalvitra.welreno.R.drawable.more12r));
        } else {
            tb_title.setImage_right(getResources().getDrawable(com.jalvitra.welreno.R.drawable.more12x));
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 204, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 204, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
    }
}
