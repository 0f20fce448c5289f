/*
 * Shows articles in swipeable tabs. On create it reads a tagId extra and asynchronously requests
 * the article tag list. When the response arrives it builds a "全部" tab plus one
 * ArticleListViewFragment per returned tag, then wires them into the ViewPager and the
 * SlidingTabLayout. Each page change records the selected index and logs a tracking event with the
 * tab title. The title bar's right image opens a popup that a back press closes first, and
 * onResume picks that image from the unread-message flag.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.FragmentWithTabPagerAdapter;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.PopUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.ArticleListViewFragment;
import com.jalvitra.welreno.view.SlidingTabLayout;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tb_title;
    @BindView(com.jalvitra.welreno_atk7.R.id.stl_tab)
    SlidingTabLayout stl_tab;
    @BindView(com.jalvitra.welreno_atk7.R.id.vp_content)
    ViewPager vp_content;
    @BindView(R.id.ll_main)
    LinearLayout ll_main;

    /**
     * Last successful tag-list response; it stays null until getTags succeeds.
     */
    ResponseStruct.ArticlesData articlesData;
    FragmentWithTabPagerAdapter adapter;

    /**
     * Index of the selected page, written by onPageSelected and read through getCurrentPosition;
     * it stays 0 until a selection event arrives.
     */
    int currentPosition = 0;
    /**
     * titleList and fragmentList are parallel lists, where index i of each describes the same tab
     * and index 0 is always the "全部" tab.
     */
    List<String> titleList = new ArrayList<>();
    List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Passed to setCurrentItem as a page position once the tabs load, so a value of 2 opens the
     * third tab.
     */
    int tagId;
    public List<String> getTitleList(){
        return titleList;
    }
    public int getCurrentPosition(){
        return currentPosition;
    }
    /**
     * Popup opened by the right title image. It is null until the first tap and is kept so
     * onBackPressed can dismiss it.
     */
    private PopupWindow popupWindow;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch is registered for this method, the call is forwarded and the body below is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 164, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 164, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        ButterKnife.bind(this);
        // A missing extra defaults to 0, which selects the "全部" tab.
        tagId = getIntent().getIntExtra("tagId",0);
        init();
    }

    void init(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 165, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 165, new Class[0], Void.TYPE);
            return;
        }

        // The request is asynchronous, so the adapter and tabs exist only after the response is
        // delivered on the main thread, which is after the listeners below are installed.
        getTags();

        tb_title.setRightImageListener(view -> {
            // The returned popup is stored so a back press can close it.
            popupWindow = PopUtils.showMoreItem(mContext, tb_title.getRootView(), 0, 0);
        });
        tb_title.setRightImageIfShouldSee();

        vp_content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 163, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 163, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }

                currentPosition = position;
                // The title lookup relies on titles and pages coming from the same list order;
                // selecting position 0 logs "全部".
                BuryPointUtils.getInstance().createMap()
                        .put("articletype_name",titleList.get(position))
                        .burryPoint("Articletype_click");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 166, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 166, new Class[0], Void.TYPE);
            return;
        }

        // The first back press closes an open popup, and only a later one leaves the activity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 获取文章类型标签列表
     */
    private void getTags() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 167, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 167, new Class[0], Void.TYPE);
            return;
        }

        Command.GetArticleList cmd = new Command.GetArticleList(1, 1, 0);
        RetrofitUtils.getArticleList(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // Any exception while building the tabs is caught and only logged, which can
                    // leave the pager without an adapter.
                    try {
                        articlesData =  resp;
                        // Tags [A(5), B(9)] give titles ["全部", A, B] and fragments with tag ids 0,
                        // 5 and 9.
                        titleList.add("全部");
                        fragmentList.add(new ArticleListViewFragment().setTagId(0));
                        for (int i = 0; i < articlesData.tags.size(); ++i) {
                            ResponseStruct.ArticleTag tmp = articlesData.tags.get(i);
                            titleList.add(tmp.name);
                            fragmentList.add(new ArticleListViewFragment().setTagId(tmp.tag_id));
                        }
                        adapter = new FragmentWithTabPagerAdapter(getSupportFragmentManager(),
                                titleList, fragmentList);

                        stl_tab.setBackgroundColor(0xffffffff);
                        vp_content.setAdapter(adapter);
                        stl_tab.setSelectedIndicatorColors(0xff52d085);
                        // A divider color of 0 is fully transparent.
                        stl_tab.setDividerColors(0);
                        stl_tab.setViewPager(vp_content);
                        vp_content.setCurrentItem(tagId);
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                }, throwable -> {
                    // Request failures go to the shared error handler and no tabs are built.
                    RetrofitUtils.handleError(mContext, throwable);
                });

    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 168, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 168, new Class[0], Void.TYPE);
            return;
        }

        super.onResume();
        // The static unread flag is re-read on each resume, so the icon reflects messages that
        // arrived while another screen was in front.
        if (MsgReceiveHelper.isHasUnread) {
            tb_title.setImage_right(getResources().getDrawable(R.drawable.more12r));
        } else {
            tb_title.setImage_right(getResources().getDrawable(R.drawable.more12x));
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 169, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 169, new Class[0], Void.TYPE);
            return;
        }

        super.onPause();
    }
}
