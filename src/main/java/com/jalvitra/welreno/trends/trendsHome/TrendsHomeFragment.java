/*
 * Hosts a three-page tabbed feed whose page fragments come from TrendsHomePresenter through the
 * ITrendHomeView callback and are then wired into a ViewPager and TabLayout. onCreateView binds
 * views, registers for EventBus events, fetches the fragments and builds the pager, so the fetch
 * must finish before initViewPager reads mFragments. A music icon shows while either player is
 * playing and opens that player's screen when tapped. Page selections record analytics and may
 * send a signed-out user to login, and reselecting a tab twice quickly scrolls that page to the
 * top.
 */
package com.jalvitra.welreno.trends.trendsHome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.FMDetailActivity;
import com.jalvitra.welreno.common.event.UpdateSafeTipViewEvent;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.MyPlayer;
import com.jalvitra.welreno.course.coursePlay.CoursePlayActivity;
import com.jalvitra.welreno.course.coursePlay.CoursePlayer2;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.notification.UpdatePlayStatusEvent;
import com.jalvitra.welreno.safePrivate.SafeTipView;
import com.jalvitra.welreno.trends.trendList.TrendsListFragment;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.netease.nim.uikit.glide.GlideApp;

import de.greenrobot.event.EventBus;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class TrendsHomeFragment extends Fragment implements ITrendHomeView {

    @BindView(R.id.stl_tabs)
    TabLayout stlTabs;

    @BindView(com.jalvitra.welreno_atk7.R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.img_music)
    ImageView imagMusic;
    private TrendsHomeVpAdapter vpAdapter;

    private TrendsHomePresenter mPresenter;
    /**
     * Pages supplied by onFetchedDatas; shared with the adapter and used by the reselect handler
     * to find the page to scroll.
     */
    private Fragment[] mFragments;
    private Unbinder mUnbinder;

    /**
     * Time in milliseconds of the reselect that opened the current double-tap window; zero until
     * the first reselect.
     */
    private long lastTabClick = 0;
    @BindView(R.id.safe_tip_view)
    SafeTipView safeTipView;
    /**
     * Requested start tab: "hot" opens page 1, anything else including null opens page 0; it only
     * takes effect if set before onCreateView.
     */
    String tab;

    /**
     * Returns this so it can be chained after newInstance.
     */
    public TrendsHomeFragment setTab(String tab) {
        this.tab = tab;
        return this;
    }

    public TrendsHomeFragment() {
    }

    public static TrendsHomeFragment newInstance() {
        TrendsHomeFragment fragment = new TrendsHomeFragment();
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_moments, container, false);
        mUnbinder = ButterKnife.bind(this, root);
        // Registered here and unregistered in onDestroyView, so the event handlers only run while
        // the bound views exist.
        EventBus.getDefault().register(this);
        LogUtil.d("TrendsHomeFragment onCreateView");
        // Order matters: initDatas fills mFragments synchronously through onFetchedDatas, and
        // initViews hands that array to the adapter; swapping them would give the adapter null.
        initDatas();
        initViews();
        // Selection happens after the adapter is attached so the index is valid; with three pages,
        // "hot" maps to index 1 and every other value to index 0.
        if ("hot".equals(tab)) {
            vpContent.setCurrentItem(1);
        } else if ("new".equals(tab)) {
            vpContent.setCurrentItem(0);
        } else {
            vpContent.setCurrentItem(0);
        }
        return root;
    }


    private void initDatas() {
        // A new presenter per view creation means each recreated view gets freshly built page
        // fragments.
        mPresenter  = new TrendsHomePresenter();
        mPresenter.callBack = this;
        mPresenter.fetchDats();
    }

    private void initViews() {

        //加载音乐图标gif
        GlideApp.with(getContext()).asGif().load(R.mipmap.music).into(imagMusic);
        // The music player takes priority: if both players report playing, only the FM detail
        // screen opens; if neither does, the tap does nothing.
        imagMusic.setOnClickListener(v -> {
            if (MyPlayer.getInstance().isPlaying()) {
                Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                intent.putExtra("id", MyPlayer.getInstance().getFmId());
                startActivity(intent);
            } else if (CoursePlayer2.INSTANCE.isPlaying()) {
                Intent intent = new Intent(getActivity(), CoursePlayActivity.class);
                intent.putExtra("course_id", CoursePlayer2.INSTANCE.getPlayControl().getCourse_id());
                intent.putExtra("course_type", CoursePlayer2.INSTANCE.getPlayControl().getPlayType());
                startActivity(intent);
            }
        });

        safeTipView.setLocation("askList");
        initViewPager();
    }

    /**
     * 初始化viewPager
     */
    private void initViewPager() {
        vpAdapter = new TrendsHomeVpAdapter(getChildFragmentManager(), mFragments);
        vpContent.setAdapter(vpAdapter);
        // A limit of 2 with three pages keeps every page alive, since from any page the other two
        // lie within two positions.
        vpContent.setOffscreenPageLimit(2);
        // Once linked to the pager, the tabs take their titles from the adapter's getPageTitle.
        stlTabs.setupWithViewPager(vpContent);
        stlTabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Only reselects count: the first records the time, and a second within 1800 ms
                // scrolls to top. lastTabClick is not reset after a scroll, so reselects at 0,
                // 1000 and 1700 ms scroll twice, both measured from the first.
                long current = System.currentTimeMillis();
                //若两次点击时间间隔不超过1800毫秒认为是双击
                if (current - lastTabClick <= 1800) {
                    //查找当前页位置
                    int pos = tab.getPosition();
                    //获取当前页
                    Fragment fragment = mFragments[pos];
                    if (fragment != null) {
                        ((TrendsListFragment) fragment).scrollToTop();
                    }
                } else {
                    lastTabClick = current;
                }
            }
        });

        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each position logs a topTabClick event with its tab name; positions 0 and 1 also
                // record a screen view.
                switch (position) {
                    case 0:
                        BuryPointUtils.getInstance().createMap().put("toptab_name", "最新").burryPoint("topTabClick");
                        BuryPointUtils.getInstance().trackViewScreen(getActivity(), "动态-最新",
                                "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                        break;
                    case 1:
                        BuryPointUtils.getInstance().createMap().put("toptab_name", "热门").burryPoint("topTabClick");
                        BuryPointUtils.getInstance().trackViewScreen(getActivity(), "动态-热门",
                                "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                        break;
                    case 2:
                        BuryPointUtils.getInstance().createMap().put("toptab_name", "关注").burryPoint("topTabClick");
                        // Page 2 records its screen view only for signed-in users; otherwise the
                        // login chooser opens while the pager stays on page 2.
                        if (!LoginHelper.getInstance().isLogin()) {
                            startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                        } else {
                            BuryPointUtils.getInstance().trackViewScreen(getActivity(), "动态-关注",
                                    "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                        }
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onFetchedDatas(Fragment[] mFragments) {
        LogUtil.i(mFragments.length + " length");
        this.mFragments = mFragments;
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume TrendsHomeFragement");
        // Refreshed on every resume because playback may have started or stopped while this screen
        // was hidden.
        updateRightIcon();
        safeTipView.updateVisibility();
    }

    /**
     * 刷新音频播放图标
     */
    private void updateRightIcon() {
        //根据当前播放状态显示或隐藏音乐图标
        if (MyPlayer.getInstance().isPlaying() || CoursePlayer2.INSTANCE.isPlaying()) {
            imagMusic.setVisibility(View.VISIBLE);
        } else {
            imagMusic.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFetchedDataFailed() {

    }

    /**
     * 刷新图标
     */
    public void onEventMainThread(UpdatePlayStatusEvent event) {
        updateRightIcon();
    }

    /**
     * Plain onEvent is delivered on the posting thread, so this update runs on whatever thread
     * posted the event.
     */
    public void onEvent(UpdateSafeTipViewEvent event) {
        safeTipView.updateVisibility();
    }

    /**
     * 第一次进入 提示双击tab返回顶部
     */
    public void displayShowCase() {
        // get the specific view that needs to be highlighted
        ViewGroup tabStrip = (ViewGroup) stlTabs.getChildAt(0);
        View firstTab = tabStrip.getChildAt(0);
        FancyShowCaseView showCaseView = new FancyShowCaseView.Builder(getActivity())
                .focusOn(firstTab)
                .title("双击tab标题可返回顶部")
                .focusShape(FocusShape.ROUNDED_RECTANGLE)
                .roundRectRadius(1)
                .titleGravity(Gravity.CENTER)
                .titleSize(24, TypedValue.COMPLEX_UNIT_SP)
                .showOnce(TrendsHomeFragment.class.getSimpleName())
                .build();
        showCaseView.show();
    }

    /**
     * Called when the view previously created by {@link #onCreateView} has been
     * detached from the fragment.  The next time the fragment needs to be displayed,
     * a new view will be created.  This is called after {@link #onStop()} and before
     * {@link #onDestroy()}.  It is called regardless of whether {@link #onCreateView}
     * returned a non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; the binding throws on a second unbind, and the single bind
        // in onCreateView keeps the calls paired.
        mUnbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
