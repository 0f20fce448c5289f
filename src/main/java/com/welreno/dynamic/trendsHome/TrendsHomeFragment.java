/*
 * Hosts the trends home screen: a ViewPager of three list pages under a TabLayout, plus a music
 * icon and a safety tip banner. onCreateView binds the views and registers with EventBus. It then
 * has TrendsHomePresenter fill mFragments through the onFetchedDatas callback, builds the adapter
 * and listeners from that array, and picks the starting page from tab. The same mFragments array
 * feeds both the adapter and the tab-reselect handler, which scrolls a page to the top when its
 * tab is reselected twice within 1800 ms. onResume and play-status events keep the music icon in
 * step with playback, and onDestroyView releases the bindings and the EventBus registration. Most
 * methods first ask PatchProxy whether a replacement is registered through changeQuickRedirect; if
 * so, the call is dispatched there and the body after it is skipped.
 */
package com.welreno.dynamic.trendsHome;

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

import com.bumptech.glide.Glide;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.trendList.TrendsListFragment;
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent;
import com.welreno.ydlcommon.notification.UpdateSafeTipViewEvent;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.SafeTipView;

import de.greenrobot.event.EventBus;

import me.toptas.fancyshowcase.FancyShowCaseView;
import me.toptas.fancyshowcase.FocusShape;

public class TrendsHomeFragment extends Fragment implements ITrendHomeView {
    /**
     * Passed to every PatchProxy check in this class; a method's own body runs only when
     * PatchProxy.isSupport returns false.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Requested start tab, read only in onCreateView, so setTab must be called before the view is
     * created: "hot" opens page 1, and any other value, including null, opens page 0.
     */
    String tab;
    /**
     * These four fields are filled by TrendsHomeFragment_ViewBinding when ButterKnife.bind runs in
     * onCreateView, and they are set back to null by unbind in onDestroyView, so they are usable
     * only between those two calls.
     */
    @BindView(R2.id.stl_tabs)
    TabLayout stlTabs;
    @BindView(R2.id.vp_content)
    ViewPager vpContent;
    @BindView(R2.id.img_music)
    ImageView imagMusic;
    @BindView(R2.id.safe_tip_view)
    SafeTipView safeTipView;

    /**
     * Returns this so the call can be chained straight after newInstance.
     */
    public TrendsHomeFragment setTab(String tab){
        this.tab = tab;
        return this;
    }

    /**
     * The binding created in onCreateView; calling unbind on it a second time throws
     * IllegalStateException, so it must be released once per created view.
     */
    private Unbinder mUnbinder;

    /**
     * Stays null until onFetchedDatas stores the presenter's array during initDatas, so
     * initViewPager and the reselect handler depend on initDatas having run first.
     */
    private Fragment[] mFragments;

    private TrendsHomeVpAdapter vpAdapter;

    private TrendsHomePresenter mPresenter;

    public static TrendsHomeFragment newInstance() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 1788, new Class[0],
                TrendsHomeFragment.class)) {
            return (TrendsHomeFragment) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect,
                    true, 1788, new Class[0], TrendsHomeFragment.class);
        }
        else {
            // Created with no arguments; the start tab reaches the fragment through setTab
            // instead.
            TrendsHomeFragment fragment = new TrendsHomeFragment();
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect,
                false, 1789, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this,
                    changeQuickRedirect, false, 1789,
                    new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }

        // attachToRoot is false because the fragment's container attaches the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_moments, container, false);
        // Binding has to come before initViews, which uses stlTabs, vpContent, imagMusic and
        // safeTipView.
        mUnbinder = ButterKnife.bind(this, view);
        // Paired with the unregister in onDestroyView, so event handlers run only while this
        // registration is in place.
        EventBus.getDefault().register(this);

        LogUtil.d("TrendsHomeFragment onCreateView");
        // initDatas must run before initViews, because it fills mFragments synchronously and
        // initViewPager passes that array to the adapter.
        initDatas();
        initViews();
        // The page is picked only after the adapter and page listener exist; for example, tab
        // "hot" selects index 1, while "new", null or any other value selects index 0.
        if("hot".equals(tab)){
            vpContent.setCurrentItem(1);
        }else if("new".equals(tab)){
            vpContent.setCurrentItem(0);
        }else {
            vpContent.setCurrentItem(0);
        }
        return view;
    }

    private void initDatas() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1790, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1790, new Class[0],
                    Void.TYPE);
        }
        else {
            // callBack is assigned before fetchDats because the presenter drops its result when
            // callBack is null; the fragments come back through onFetchedDatas before fetchDats
            // returns.
            mPresenter = new TrendsHomePresenter();
            mPresenter.callBack = this;
            mPresenter.fetchDats();
        }
    }

    private void initViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1791, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1791, new Class[0],
                    Void.TYPE);
        }
        else {
            // Glide loads the music resource as an animated GIF into the icon.
            Glide.with(getContext()).asGif().load(R.mipmap.music).into(imagMusic);
            imagMusic.setOnClickListener(new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1968,
                            new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1968,
                                new Class[]{View.class}, Void.TYPE);
                    }
                    else {
                        // FM playback takes priority: a playing FM opens its detail page for the
                        // current FM id, a playing course opens the course page instead, and if
                        // neither is playing the icon has nothing to open and is hidden.
                        boolean isFMPlaying = DynamicIn.INSTANCE.isFmPlaying();
                        if (isFMPlaying) {
                            startActivity(
                                    DynamicIn.INSTANCE.fmDetailIntent(getActivity(), DynamicIn.INSTANCE.getFmId()));
                        }
                        else if (DynamicIn.INSTANCE.isCoursePlaying()) {
                            DynamicIn.INSTANCE.startCoursePlayPage(getActivity());
                        }
                        else {
                            imagMusic.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // 安全贴：
            safeTipView.setLocation("askList");


            // Runs last in this method since it reads mFragments, which initDatas has already
            // filled.
            initViewPager();
        }
    }

    private void initViewPager() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1792, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1792, new Class[0],
                    Void.TYPE);
        }
        else {
            // The adapter and the reselect handler share one mFragments array, so a position means
            // the same page in both.
            vpAdapter = new TrendsHomeVpAdapter(getChildFragmentManager(), mFragments);
            vpContent.setAdapter(vpAdapter);
            // With three pages, a limit of 2 keeps every other page within reach of the current
            // one, so no page is torn down while the user swipes between them.
            vpContent.setOffscreenPageLimit(2);
            // The tabs are built from the adapter's page count and getPageTitle values.
            stlTabs.setupWithViewPager(vpContent);

            //tab点击事件
            stlTabs.addOnTabSelectedListener(
                    new TabLayout.OnTabSelectedListener() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onTabSelected(TabLayout.Tab tabLayout) {

                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tabLayout) {

                        }

                        @Override
                        public void onTabReselected (TabLayout.Tab tab){
                            if (PatchProxy.isSupport(new Object[]{tab}, this, changeQuickRedirect,
                                    false, 1786, new Class[]{TabLayout.Tab.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{tab}, this, changeQuickRedirect,
                                        false, 1786, new Class[]{TabLayout.Tab.class}, Void.TYPE);
                            }
                            else {
                                // 双击tab返回顶部
                                long currentClickTime = System.currentTimeMillis();
                                // Worked case: lastTabClick is 0, a reselect at 10000 ms gives
                                // 10000 > 1800 and stores 10000, then a reselect at 11000 ms gives
                                // 1000 <= 1800 and scrolls that tab's page to the top.
                                if (currentClickTime - lastTabClick <= 1800) {
                                    int position = tab.getPosition();
                                    Fragment fragment = mFragments[position];
                                    if (fragment != null) {
                                        // The cast holds because the presenter fills every slot
                                        // with a TrendsListFragment.
                                        TrendsListFragment trendsFragment = (TrendsListFragment)
                                                fragment;
                                        trendsFragment.scrollToTop();
                                    }
                                }
                                else {
                                    // Only a reselect outside the window records its time; a
                                    // scroll leaves lastTabClick unchanged, so further reselects
                                    // within 1800 ms of the recorded one also scroll.
                                    lastTabClick = currentClickTime;
                                }
                            }
                        }
                    }
            );

            vpContent.addOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            if (PatchProxy.isSupport(new Object[]{position}, this,
                                    changeQuickRedirect, false, 1787, new Class[]{Integer.TYPE},
                                    Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{position}, this,
                                        changeQuickRedirect, false, 1787, new Class[]{Integer.TYPE},
                                        Void.TYPE);
                            }
                            else {
                                // Each page records a topTabClick event carrying its tab title and
                                // logs a screen view; page 2 opens the login screen in place of
                                // the screen view when the user is not logged in.
                                switch (position) {
                                    case 0: //最新
                                        BuryPointUtils.getInstance().createMap().put("toptab_name", "最新").burryPoint("topTabClick");
                                        BuryPointUtils.getInstance().trackViewScreen(getActivity(),
                                                "动态-最新",
                                                "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                                        break;
                                    case 1: //热门
                                        BuryPointUtils.getInstance().createMap().put("toptab_name", "热门").burryPoint("topTabClick");
                                        BuryPointUtils.getInstance().trackViewScreen(getActivity(),
                                                "动态-热门",
                                                "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                                        break;
                                    case 2: //关注
                                        BuryPointUtils.getInstance().createMap().put("toptab_name", "关注").burryPoint("topTabClick");
                                        if (!DynamicIn.INSTANCE.isLogin()) {
                                            startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
                                        } else {
                                            BuryPointUtils.getInstance().trackViewScreen(getActivity(),
                                                    "动态-关注",
                                                    "com.jalvitra.welreno.trends.trendList.TrendsListFragment");
                                        }
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    }
            );
        }
    }

    /**
     * Time in ms of the last reselect that did not scroll; starting at 0 places the first reselect
     * outside the 1800 ms window.
     */
    private long lastTabClick = 0;

    @Override
    public void onFetchedDatas(Fragment[] fragments) {
        if (PatchProxy.isSupport(new Object[]{fragments}, this, changeQuickRedirect, false, 1793,
                new Class[]{Fragment[].class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fragments}, this, changeQuickRedirect, false, 1793,
                    new Class[]{Fragment[].class}, Void.TYPE);
        }
        else {
            LogUtil.i(fragments.length + " length");
            // Only stores the array; the adapter receives it later in initViewPager, so replacing
            // it after the pager is built would not reach the adapter.
            mFragments = fragments;
        }
    }

    @Override
    public void onFetchedDataFailed() {
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1794, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1794, new Class[0],
                    Void.TYPE);
        }
        else {
            super.onResume();
            LogUtil.d("onResume TrendsHomeFragement");
            // Both are refreshed on every resume, since playback and tip state can change while
            // this screen is not showing.
            updateRightIcon();
            safeTipView.updateVisibility();
        }
    }

    private void updateRightIcon() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1795, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1795, new Class[0],
                    Void.TYPE);
        }
        else {
            boolean isFMPlaying = DynamicIn.INSTANCE.isFmPlaying();
            // Shown whenever FM or course playback is active and hidden otherwise, matching the
            // two cases in which the click handler has a page to open.
            if (isFMPlaying || DynamicIn.INSTANCE.isCoursePlaying()) {
                imagMusic.setVisibility(View.VISIBLE);
            }
            else {
                imagMusic.setVisibility(View.GONE);
            }
        }
    }

    /**
     * By EventBus's onEventMainThread naming, this is delivered on the main thread, so changing
     * the icon's visibility here stays on the UI thread.
     */
    public void onEventMainThread(UpdatePlayStatusEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1796,
                new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1796,
                    new Class[]{UpdatePlayStatusEvent.class}, Void.TYPE);
        }
        else {
            updateRightIcon();
        }
    }

    public void onEvent(UpdateSafeTipViewEvent event) {
        if (PatchProxy.isSupport(new Object[]{event}, this, changeQuickRedirect, false, 1797,
                new Class[]{UpdateSafeTipViewEvent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{event}, this, changeQuickRedirect, false, 1797,
                    new Class[]{UpdateSafeTipViewEvent.class}, Void.TYPE);
        }
        else {
            // Reruns the same visibility check that onResume does, whenever an
            // UpdateSafeTipViewEvent is posted while the fragment is registered.
            safeTipView.updateVisibility();
        }
    }

    public void displayShowCase() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1798, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1798, new Class[0],
                    Void.TYPE);
        }
        else {
            // The TabLayout's first child is the strip that holds the tab views, so its first
            // child is the first tab; this only works after setupWithViewPager has created the
            // tabs.
            ViewGroup tlGroup = (ViewGroup) stlTabs.getChildAt(0);
            View firstTab = tlGroup.getChildAt(0);
            // showOnce keys the showcase on the class's simple name, so FancyShowCaseView displays
            // it only the first time for that key.
            FancyShowCaseView showCaseView = new FancyShowCaseView.Builder(getActivity()).focusOn(firstTab).title("双击tab标题可返回顶部").focusShape(FocusShape.ROUNDED_RECTANGLE).roundRectRadius(1).titleGravity(Gravity.CENTER).titleSize(24, TypedValue.COMPLEX_UNIT_SP).showOnce(TrendsHomeFragment.class.getSimpleName()).build();
            showCaseView.show();
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1799, new Class[0],
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1799, new Class[0],
                    Void.TYPE);
        }
        else {
            super.onDestroyView();
            // unbind sets the four view fields to null, and unregistering follows right after so
            // that handlers which use those fields stop receiving events.
            mUnbinder.unbind();
            EventBus.getDefault().unregister(this);
        }
    }
}
