/*
 * Shows a paged feed of trend posts in a RecyclerView for one of several feed kinds chosen by the
 * fragment arguments: the general feed of a tab, one topic's posts, or one user's posts. Setup
 * runs once through lazyLoad, after the view exists and the fragment is visible. After that,
 * onRefresh and the scroll listener request pages through TrendsListPresenter, which answers
 * through the ITrendsListView callbacks that append rows, show the empty view, or update like and
 * topic state. The loading flags, page and last_id are shared between the request starters and
 * those callbacks, and they keep at most one list request in flight. Every method first asks
 * PatchProxy.isSupport whether a replacement is registered for its numeric id and, if so, returns
 * what accessDispatch gives instead of running its own body.
 */
package com.jalvitra.welreno.trends.trendList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.SharedPreferencesEditor;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.publishTrend.PublishTrendActivity;
import com.jalvitra.welreno.trends.topic.AllTopicActivity;
import com.jalvitra.welreno.trends.trendList.adapter.RecommendTopAdapter;
import com.jalvitra.welreno.trends.trendList.adapter.RecommendTopicListAdapter;
import com.jalvitra.welreno.trends.trendList.adapter.TrendsListAdapter;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.jalvitra.welreno.trends.trendsHome.TrendsHomeFragment;
import com.jalvitra.welreno.trends.view.MultiSwipeRefreshLayout;
import com.jalvitra.welreno.trends.view.WrapContentLinearLayoutManager;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the presenter's view and as the swipe-to-refresh listener. Tab 1 of the default feed
 * also carries two header rows above the posts, and tab 3 works only for a logged-in user.
 */
public class TrendsListFragment extends BaseLazyFragment implements ITrendsListView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Argument keys written by newInstance and read back in initDatas and isNeedLogin.
     */
    public final static String KEY_TOPIC_ID = "topic_id";
    public final static String KEY_TREND_TYPE = "trend_type";
    public final static String KEY_USER_ID = "trend_user_id";
    public static final String KEY_TAB = "tab";

    /**
     * Values for KEY_TREND_TYPE, with an empty or missing value treated as TREND_TYPE_DEFAULT. The
     * topic and default feeds use the paged trends request, and the user and my feeds use the user
     * request.
     */
    public final static String TREND_TYPE_TOPIC_TREND = "topicTrend";
    public final static String TREND_TYPE_USER_TREND = "userTrend";
    public final static String TREND_TYPE_MY_TREND = "myTrend";
    public final static String TREND_TYPE_DEFAULT = "default";

    /**
     * Passed to every PatchProxy.isSupport and accessDispatch call in this class, together with
     * that method's id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Matched in onActivityResult, together with result code 10001, before a returned post's like
     * and comment state is copied into the list.
     */
    private final int REQUEST_CODE = 1001;

    /**
     * Snapshot of the layout manager, taken on every onScrolled call. The idle branch of
     * onScrollStateChanged reads these to decide on loading more, and scrollToTop reads
     * firstVisibleItem.
     */
    int lastVisibleItem;
    int firstVisibleItem;
    int totalItemCount;
    int visibleItemCount;

    /**
     * Page number sent with each request. It is 1 after a refresh, is incremented before each
     * load-more, and is decremented again when that load fails.
     */
    private int page;
    private int tab;
    private int topic_id;
    /**
     * Id of the last loaded post when a load-more starts, and 0 on refresh. Only the general and
     * topic trends request sends it.
     */
    private int last_id;
    private String userid;
    /**
     * Set when the view is bound, or when a login-gated tab is shown before login. lazyLoad runs
     * setup only while it is true and then clears it, so setup happens once each time it is set.
     */
    protected boolean isPrepared;
    private String trendType;

    private Handler mHandler;
    /**
     * isRefresh runs from onRefresh until hideRefreshProgress and blocks load-more. isDoLikeAction
     * allows one like request at a time. isTrendsListLoading marks a list request in flight, and
     * isReloadPending asks for a new fetch when that request returns. isTopicLoading marks a topic
     * request in flight and keeps the refresh spinner up.
     */
    private boolean isRefresh;
    private boolean isDoLikeAction;
    private boolean isTrendsListLoading;
    private boolean isReloadPending;
    private boolean isTopicLoading;

    @BindView(com.jalvitra.welreno.R.id.trends_lastr_swl)
    MultiSwipeRefreshLayout swl;

    @BindView(R.id.image_scroll_top)
    FloatingActionButton btnScrollTop;

    @BindView(com.jalvitra.welreno.R.id.trends_rcv)
    RecyclerView trendsRcv;

    @BindView(com.jalvitra.welreno.R.id.trend_list_no_datas_rel)
    RelativeLayout noDataRel;

    TrendsListAdapter mRcvAdapter;
    private RecyclerView mRecommendTopRcv;
    private RecommendTopAdapter mRecommendTopAdapter;

    /**
     * Built lazily by getHeaderCount. Null means no headers have been built yet for the current
     * adapter.
     */
    private View[] headers;
    private TrendsListPresenter mPresenter;
    /**
     * Backing list shared with mRcvAdapter, so clearing or appending here changes what the adapter
     * holds before the notify call that follows.
     */
    List<TrendsListBean.Trend> trendsDatas;

    @BindView(com.jalvitra.welreno.R.id.cdl)
    CoordinatorLayout mCoordinatorLayout;

    private RecommendTopicListAdapter mRecommendTopicListAdapter;
    /**
     * Starts as the empty list handed to mRecommendTopicListAdapter and is replaced by the list
     * that showRecommendTopicView receives.
     */
    private List<TopicListDataBean.RecommendTopic> recommendTopicDatas;
    private RecyclerView.OnScrollListener mScrollListener;
    private final int eachPageDataNum = 20;

    /**
     * Packs the four values into the argument bundle, where initDatas and isNeedLogin read them
     * back. trendType may be null or empty, and initDatas turns that into the default feed.
     */
    public static TrendsListFragment newInstance(int tab, int topicId, String trendType, String userid) {
        if(PatchProxy.isSupport(new Object[]{tab,topicId,trendType,userid},null,changeQuickRedirect,true,3320,new Class[]{int.class,int.class,String.class,String.class},TrendsListFragment.class)){
            return (TrendsListFragment)PatchProxy.accessDispatch(new Object[]{tab,topicId,trendType,userid},null,changeQuickRedirect,true,3320,new Class[]{int.class,int.class,String.class,String.class},TrendsListFragment.class);
        }else {
            TrendsListFragment mFragment = new TrendsListFragment();
            Bundle mBundle = new Bundle();
            mBundle.putInt(KEY_TAB, tab);
            mBundle.putInt(KEY_TOPIC_ID, topicId);
            mBundle.putString(KEY_TREND_TYPE, trendType);
            mBundle.putString(KEY_USER_ID, userid);
            mFragment.setArguments(mBundle);
            return mFragment;
        }
    }

    @Override
    public void afterViewCreated(Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3321,new Class[]{Bundle.class},void.class)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3321,new Class[]{Bundle.class},void.class);
        }else {
            // Marks the view as bound, so this lazyLoad call and later ones may build the list.
            isPrepared = true;
            lazyLoad();
        }
    }

    @Override
    public int getLayoutId() {
        return com.jalvitra.welreno.R.layout.fragment_trends_list;
    }

    @Override
    public void lazyLoad() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3322,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3322,new Class[0],Void.TYPE);
        }else {
            // Without lazy mode visibility is not awaited, so setup runs as soon as the view
            // exists.
            if (!isUseLazyMode) {
                isVisible = true;
            }
            LogUtil.i("isPrepared: " + isPrepared + " isVisible: " + isVisible + " tab: " + tab);
            // Both conditions are needed: initViews touches bound views, and the fetch should
            // start only when the fragment is shown. The order matters: initDatas reads the
            // arguments and creates the presenter before initViews reads trendType and onRefresh
            // starts the first fetch.
            if (isPrepared && isVisible) {
                initDatas();
                initViews();
                onRefresh();
                // Clearing the flag here stops later visibility changes from rebuilding the
                // adapter and fetching again.
                isPrepared = false;
            }
        }
    }

    @Override
    public TrendsListFragment setIsUseLazyMode(boolean isUseLazyMode) {
        if(PatchProxy.isSupport(new Object[]{new Byte(isUseLazyMode ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,3323,new Class[]{boolean.class},TrendsListFragment.class)){
            return (TrendsListFragment)PatchProxy.accessDispatch(new Object[]{new Byte(isUseLazyMode ? (byte) 1 : (byte) 0)},this,changeQuickRedirect,false,3323,new Class[]{boolean.class},TrendsListFragment.class);
        }else {
            // Returns this so the call can be chained onto newInstance.
            super.setIsUseLazyMode(isUseLazyMode);
            return this;
        }
    }

    private void initViews() {

        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3324,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3324,new Class[0],Void.TYPE);
        }else {
            // trendType is non-null here because initDatas replaced an empty value with the
            // default. User and topic feeds get no pull-to-refresh, and their list stops nested
            // scrolling. Every other feed wires the swipe gesture to onRefresh.
            if (trendType.equals(TREND_TYPE_USER_TREND) || trendType.equals(TREND_TYPE_TOPIC_TREND)) {
                swl.setEnabled(false);
                trendsRcv.setNestedScrollingEnabled(false);
            } else {
                swl.setViewGroup(trendsRcv);
                swl.setOnRefreshListener(this);
                swl.setColorSchemeResources(com.jalvitra.welreno.R.color.google_green);
            }
            initRecyclerView();
        }
    }

    private void initDatas() {

        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3325,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3325,new Class[0],Void.TYPE);
        }else {
            // Resets the in-flight and action flags, so a rebuilt list starts with no request
            // counted as running.
            isTopicLoading = false;
            isRefresh = false;
            isDoLikeAction = false;
            isTrendsListLoading = false;
            mPresenter = new TrendsListPresenter(this);
            tab = getArguments().getInt(KEY_TAB);
            topic_id = getArguments().getInt(KEY_TOPIC_ID);
            trendType = getArguments().getString(KEY_TREND_TYPE);
            // An empty or missing type falls back to the default feed, so the later equals calls
            // on trendType never meet null.
            trendType = TextUtils.isEmpty(trendType) ? TREND_TYPE_DEFAULT : trendType;
            userid = getArguments().getString(KEY_USER_ID);
            // A fresh list starts at page 1 with no last id.
            page = 1;
            last_id = 0;
        }
    }

    private void initRecyclerView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3326,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3326,new Class[0],Void.TYPE);
        }else {
            // A new backing list and adapter are made each time setup runs, so rows from a
            // previous build are not carried over.
            trendsDatas = new ArrayList<>();
            mRcvAdapter = new TrendsListAdapter(getActivity(), trendsDatas);
            // Row clicks go through TrendsListFragmentClosure, which is handed this fragment.
            mRcvAdapter.setOnItemClickListener(new TrendsListFragmentClosure(this));

            LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
            trendsRcv.setAdapter(mRcvAdapter);
            trendsRcv.setLayoutManager(layoutManager);
            // A zero change duration makes notifyItemChanged, which is used for likes and returned
            // comments, redraw the row without the item animator's crossfade.
            trendsRcv.getItemAnimator().setChangeDuration(0);
            mScrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    if(PatchProxy.isSupport(new Object[]{recyclerView,newState},this,changeQuickRedirect,false,3315,new Class[]{RecyclerView.class,int.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{recyclerView,newState},this,changeQuickRedirect,false,3315,new Class[]{RecyclerView.class,int.class},Void.TYPE);
                    }else {
                        super.onScrollStateChanged(recyclerView, newState);
                        // Decisions are made only once scrolling stops, using the counts cached by
                        // onScrolled.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // Loads more only when the last item is visible, the list is longer
                            // than one screen, and no refresh or list request is running. Example:
                            // totalItemCount 22, visibleItemCount 6 and lastVisibleItem 21 give 22
                            // <= 22, so the next page is requested; with lastVisibleItem 18
                            // nothing happens.
                            if (!isRefresh && !isTrendsListLoading && totalItemCount <= (lastVisibleItem + 1) && totalItemCount > visibleItemCount && visibleItemCount > 0) {
                                // The last id is taken from the rows already held before page is
                                // raised, and the next request sends both values.
                                last_id = getLastId();
                                LogUtil.i("loadMore last id: " + last_id + " page: " + page);
                                page++;
                                switchDataToFetch();
                            }

                            // Once the first fully visible row is at position 10 or later, a
                            // TrendsHomeFragment parent is asked to show its showcase. Any other
                            // parent, or no parent, is ignored.
                            if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 10) {
                                Fragment mFragment = TrendsListFragment.this.getParentFragment();
                                if (mFragment != null && mFragment instanceof TrendsHomeFragment) {
                                    ((TrendsHomeFragment) mFragment).displayShowCase();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if(PatchProxy.isSupport(new Object[]{recyclerView,new Integer(dx),new Integer(dy)},this,changeQuickRedirect,false,3316,new Class[]{RecyclerView.class,int.class,int.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{recyclerView,new Integer(dx),new Integer(dy)},this,changeQuickRedirect,false,3316,new Class[]{RecyclerView.class,int.class,int.class},Void.TYPE);
                    }else {
                        super.onScrolled(recyclerView, dx, dy);
                        try {
                            // canScrollVertically(-1) being false means the list is at its top, so
                            // the scroll-to-top button shrinks and fades out over 200 ms. The
                            // running animation is cancelled first, so this one starts from the
                            // button's current state.
                            if (!recyclerView.canScrollVertically(-1)) {
                                //划到顶部
                                btnScrollTop.animate().cancel();
                                btnScrollTop.animate().scaleX(0.0f).scaleY(0.0f).alpha(0.0f)
                                        .setDuration(200)
                                        .setInterpolator(new FastOutLinearInInterpolator())
                                        .setListener(new AnimatorListenerAdapter() {
                                            // Set by onAnimationCancel so that a hide interrupted
                                            // by another animation does not make the button
                                            // invisible when it ends.
                                            private boolean mCancelled;

                                            @Override
                                            public void onAnimationStart(Animator animation) {
                                                if(PatchProxy.isSupport(new Object[]{animation},this,changeQuickRedirect,false,3313,new Class[]{Animator.class},Void.TYPE)){
                                                    PatchProxy.accessDispatch(new Object[]{animation},this,changeQuickRedirect,false,3313,new Class[]{Animator.class},Void.TYPE);
                                                }else {
                                                    // Keeps the button visible while it shrinks. It is
                                                    // made invisible only at the end.
                                                    btnScrollTop.setVisibility(View.VISIBLE);
                                                    mCancelled = false;
                                                }
                                            }

                                            @Override
                                            public void onAnimationCancel(Animator animation) {
                                                mCancelled = true;
                                            }

                                            @Override
                                            public void onAnimationEnd(Animator animation) {
                                                if(PatchProxy.isSupport(new Object[]{animation},this,changeQuickRedirect,false,3314,new Class[]{Animator.class},Void.TYPE)){
                                                    PatchProxy.accessDispatch(new Object[]{animation},this,changeQuickRedirect,false,3314,new Class[]{Animator.class},Void.TYPE);
                                                }else {
                                                    // The null check covers an end callback that arrives
                                                    // after the bound view is gone.
                                                    if (!mCancelled && btnScrollTop != null) {
                                                        btnScrollTop.setVisibility(View.INVISIBLE);
                                                    }
                                                }

                                            }

                                        });
                            }
                            // The cast depends on the layout manager set in initRecyclerView. Any
                            // exception in this block is printed, and the counters keep their
                            // previous values.
                            WrapContentLinearLayoutManager mLayoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                            totalItemCount = mLayoutManager.getItemCount();
                            firstVisibleItem = mLayoutManager.findFirstVisibleItemPosition();
                            lastVisibleItem = mLayoutManager.findLastVisibleItemPosition();
                            visibleItemCount = mLayoutManager.getChildCount();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            };
            // The footer is added first, then any headers.
            trendsRcv.addOnScrollListener(mScrollListener);
            mRcvAdapter.addFooterView(getFooterView());
            // Clearing headers makes getHeaderCount inflate new header views for this new adapter
            // instead of reusing views from an earlier build. getHeaderCount fills the array in
            // the same call that returns 2 on tab 1 of the default feed, so the loop reads a
            // filled array; every other feed returns 0 and skips it.
            headers = null;
            if (getHeaderCount() > 0) {
                for (int i = 0; i < headers.length; i++) {
                    mRcvAdapter.addHeaderView(headers[i]);
                }
            }
        }
    }

    /**
     * Sends a like or unlike for the post at position, unless the user must log in or another like
     * request is still running. isDoLikeAction is cleared by showLikedView, showDisLikeView or
     * showLikeActionFailed. The post id string is parsed with Integer.valueOf, which throws
     * NumberFormatException for a non-numeric id.
     */
    final void doLikeAction(View clickView, int position, List<TrendsListBean.Trend> trendsDatas) {
        if(PatchProxy.isSupport(new Object[]{clickView,new Integer(position),trendsDatas},this,changeQuickRedirect,false,3327,new Class[]{View.class,int.class,List.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{clickView,new Integer(position),trendsDatas},this,changeQuickRedirect,false,3327,new Class[]{View.class,int.class,List.class},Void.TYPE);
        }else {
            // A logged-out user is sent to the login chooser, and no request is made.
            if (!LoginHelper.getInstance().isLogin()) {
                startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
            } else {
                if (!isDoLikeAction) {
                    isDoLikeAction = true;
                    mPresenter.doLikeAction(clickView, position, Integer.valueOf(trendsDatas.get(position).id), trendsDatas);
                }
            }
        }
    }

    private View getHeaderView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3328,new Class[0],View.class)){
            return (View) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3328,new Class[0],View.class);
        }else {
            // Builds the topic strip header: a horizontal RecyclerView bound to an empty topic
            // list that showRecommendTopicView fills later, plus a link that opens
            // AllTopicActivity.
            View topicHeadView = LayoutInflater.from(getActivity()).inflate(com.jalvitra.welreno.R.layout.item_trends_head_recommend_topic, null);
            recommendTopicDatas = new ArrayList<>();
            mRecommendTopicListAdapter = new RecommendTopicListAdapter(getActivity(), recommendTopicDatas);
            LinearLayout allTopicLin = (LinearLayout) topicHeadView.findViewById(com.jalvitra.welreno.R.id.all_topic_lin);
            allTopicLin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,3317,new Class[]{View.class},Void.TYPE)){
                        PatchProxy.accessDispatch(new Object[]{v},this,changeQuickRedirect,false,3317,new Class[]{View.class},Void.TYPE);
                    }else {
                        Intent intent = new Intent(TrendsListFragment.this.getActivity(), AllTopicActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        TrendsListFragment.this.startActivity(intent);
                    }
                }
            });

            RecyclerView headTopicRcv = (RecyclerView) topicHeadView.findViewById(com.jalvitra.welreno.R.id.recommend_topic_rcv);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            headTopicRcv.setLayoutManager(mLayoutManager);
            headTopicRcv.setAdapter(mRecommendTopicListAdapter);
            return topicHeadView;
        }
    }

    private View getRecommendTopHeaderView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3329,new Class[0],View.class)){
            return (View)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3329,new Class[0],View.class);
        }else {
            // Builds the second header, a vertical list of recommended posts that stays GONE until
            // showTopTrendsView receives a non-empty list.
            View recommendHeadView = LayoutInflater.from(getActivity()).inflate(com.jalvitra.welreno.R.layout.item_recommend_top, null);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
            mRecommendTopAdapter = new RecommendTopAdapter(getActivity());
            mRecommendTopRcv = (RecyclerView) recommendHeadView.findViewById(com.jalvitra.welreno.R.id.recy_top);
            mRecommendTopRcv.setLayoutManager(mLayoutManager);
            mRecommendTopRcv.setAdapter(mRecommendTopAdapter);
            mRecommendTopRcv.setVisibility(View.GONE);
            return recommendHeadView;
        }
    }

    private void fetchUserPersonalTrend() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3330,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3330,new Class[0],Void.TYPE);
        }else {
            LogUtil.i("TAG get param: tab: " + tab + " page: " + page + " topicId: " + topic_id + " lastId: " + last_id);
            // Skipped while a list request is already in flight; the flag is cleared in
            // showTrendsListView or showTrendsErrorView. This request sends userid, page and tab,
            // but not last_id.
            if (!isTrendsListLoading) {
                isTrendsListLoading = true;
                mPresenter.fetchUserTrendsList(userid, page, tab);
            }
        }
    }

    private void fetchTrendsList() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3331,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3331,new Class[0],Void.TYPE);
        }else {
            LogUtil.i("TAG get param: tab: " + tab + " page: " + page + " topicId: " + topic_id + " lastId: " + last_id);
            if (!isTrendsListLoading) {
                isTrendsListLoading = true;
                // Sends tab, page, topic_id and last_id, behind the same in-flight guard as the
                // user feed.
                mPresenter.fetchTrendsInfo(tab, page, topic_id, last_id);
            }
        }
    }

    private void fetchRecommendTopicList() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3332,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3332,new Class[0],Void.TYPE);
        }else {
            // The topic strip exists only on tab 1 of the default feed, so the request is skipped
            // for every other feed and while a topic request is already running.
            if (tab == 1 && !isTopicLoading && trendType.equals(TREND_TYPE_DEFAULT)) {
                isTopicLoading = true;
                mPresenter.fetchTopicListInfo(2, 0);
            }
        }
    }

    /**
     * The first call after the list is built inflates the header views, later calls reuse them.
     * Only tab 1 of the default feed has headers: the topic strip and the recommended-top list.
     */
    private int getHeaderCount() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3333,new Class[0],Integer.TYPE)){
            return (Integer)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3333,new Class[0],Integer.TYPE);
        }else {
            int headCount = 0;
            if (tab == 1 && trendType.equals(TREND_TYPE_DEFAULT)) {
                if (headers == null) {
                    headers = new View[2];
                    headers[0] = getHeaderView();
                    headers[1] = getRecommendTopHeaderView();
                }
                // Returns 2 here and 0 for every other tab or feed type. Callers subtract it from
                // adapter positions to get an index into the post data.
                headCount = headers.length;
            }
            return headCount;
        }
    }

    private View getFooterView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3334,new Class[0],View.class)){
            return (View)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3334,new Class[0],View.class);
        }else {
            View view;
            // When the RecyclerView exists, the footer is inflated against it without being
            // attached, so its layout params come from that parent. The null-parent branch
            // inflates it without them.
            if (trendsRcv != null) {
                view = LayoutInflater.from(getActivity()).inflate(com.jalvitra.welreno.R.layout.progress_item, trendsRcv, false);
            } else {
                view = LayoutInflater.from(getActivity()).inflate(com.jalvitra.welreno.R.layout.progress_item, null);
            }
            return view;
        }
    }

    @Override
    public void onResume() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3335,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3335,new Class[0],Void.TYPE);
        }else {
            super.onResume();
            LogUtil.i("onResume " + tab + " trendType： " + trendType + " "
                    + SharedPreferencesEditor.getString("trend_state") + " page " + page);
            // A "success" value in the trend_state preference triggers a refresh when the screen
            // resumes. switchDataToFetch then resets the value to an empty string, so one such
            // value causes one refresh.
            if ("success".equals(SharedPreferencesEditor.getString("trend_state"))) {
                onRefresh();
            }
        }
    }

    @Override
    public void onVisible() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3336,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3336,new Class[0],Void.TYPE);
        }else {
            super.onVisible();
            LogUtil.d("onVisible");
            // Only tab 3 needs login. While the user is logged out, isPrepared is set again so
            // setup can run later. Once the user is logged in, lazyLoad builds the list if that
            // flag is set.
            if (isNeedLogin() && !LoginHelper.getInstance().isLogin()) {
                isPrepared = true;
            } else if (isNeedLogin() && LoginHelper.getInstance().isLogin()) {
                lazyLoad();
            }
        }
    }

    private void showLoadSuccessView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3337,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3337,new Class[0],Void.TYPE);
        }else {
            // Each visibility is changed only when it differs from the target.
            if (noDataRel.getVisibility() != View.GONE) {
                noDataRel.setVisibility(View.GONE);
            }

            if (mCoordinatorLayout.getVisibility() != View.VISIBLE) {
                mCoordinatorLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    private void showErrorView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3338,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3338,new Class[0],Void.TYPE);
        }else {
            // On page 1 the list is replaced by the empty view. A failed later page keeps the rows
            // already shown.
            if (page == 1) {
                mCoordinatorLayout.setVisibility(View.GONE);
                noDataRel.setVisibility(View.VISIBLE);
            } else {
                mCoordinatorLayout.setVisibility(View.VISIBLE);
                noDataRel.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onRefresh() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3339,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3339,new Class[0],Void.TYPE);
        }else {
            LogUtil.d("TAG onRefresh");
            // Marks a refresh, which blocks load-more until hideRefreshProgress, and restarts
            // paging from page 1 with no last id.
            isRefresh = true;
            page = 1;
            last_id = 0;
            swl.setRefreshing(true);
            // If a request is already running, the fetch starts once it returns; that result is
            // dropped.
            if (!isTrendsListLoading) {
                switchDataToFetch();
            } else {
                isReloadPending = true;
            }
        }
    }

    private void switchDataToFetch() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3340,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3340,new Class[0],Void.TYPE);
        }else {
            // On tab 3 without login, a toast asks the user to log in and the error view is shown
            // instead of fetching.
            if (isNeedLogin() && !LoginHelper.getInstance().isLogin()) {
                showToast("请登录后刷新重试！");
                showErrorView();
            } else {
                // Clearing trend_state stops onResume from refreshing again for the same stored
                // value.
                SharedPreferencesEditor.putString("trend_state", "");
                LogUtil.d("trendType " + trendType);
                // Default and topic feeds use the trends request, and page 1 of the default feed
                // also fetches the topic strip. User and my feeds, and any other non-empty type,
                // use the user request.
                if (!TextUtils.isEmpty(trendType) && (trendType.equals(TREND_TYPE_DEFAULT) || trendType.equals(TREND_TYPE_TOPIC_TREND))) {
                    if (page==1&&trendType.equals(TREND_TYPE_DEFAULT)){
                        fetchRecommendTopicList();
                    }
                    fetchTrendsList();
                } else if (!TextUtils.isEmpty(trendType)) {
                    fetchUserPersonalTrend();
                }
            }
        }
    }

    @OnClick({R.id.recommend_trend_add_iv, R.id.image_scroll_top})
    public void doClick(View v) {
        if(PatchProxy.isSupport(new Object[]{v},this,changeQuickRedirect,false,3341,new Class[]{View.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{v},this,changeQuickRedirect,false,3341,new Class[]{View.class},Void.TYPE);
        }else {
            // The scroll-to-top button scrolls the list up. The add button opens the publisher
            // with publish_type "default_publish", or opens the login chooser when the user is
            // logged out.
            switch (v.getId()) {
                case R.id.image_scroll_top:
                    scrollToTop();
                    break;
                case com.jalvitra.welreno.R.id.recommend_trend_add_iv:
                    if (!LoginHelper.getInstance().isLogin()) {
                        startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                        LogUtil.d("start ChooseLoginWayActivity");
                    } else {
                        Intent publishIntent = new Intent(getActivity().getApplicationContext(), PublishTrendActivity.class);
                        publishIntent.putExtra("publish_type", "default_publish");
                        startActivity(publishIntent);
                    }
                    break;
            }
        }
    }

    private boolean isNeedLogin() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3342,new Class[0],Boolean.TYPE)){
            return (Boolean)PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3342,new Class[0],Boolean.TYPE);
        }else {
            // Reads the tab from the arguments rather than the field, so it answers correctly when
            // onVisible calls it before initDatas has set tab. It also writes the field.
            tab = getArguments().getInt(KEY_TAB);
            return tab == 3;
        }
    }

    private int getLastId() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3343,new Class[0],Integer.TYPE)){
            return (Integer) PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3343,new Class[0],Integer.TYPE);
        }else {
            // Returns the numeric id of the last loaded post, or 0 when the list is empty or that
            // id is null or empty. Example: for ids "81" then "77", it returns 77. A non-numeric
            // id makes Integer.valueOf throw.
            int lid = 0;
            if (trendsDatas != null && trendsDatas.size() > 0) {
                LogUtil.i("TAG get last content: " + trendsDatas.get(trendsDatas.size() - 1).toString());
                String last_id = trendsDatas.get(trendsDatas.size() - 1).id;
                if (last_id != null && !last_id.equals("")) {
                    lid = Integer.valueOf(last_id);
                }
            }
            return lid;
        }
    }

    public void scrollToTop() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3344,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3344,new Class[0],Void.TYPE);
        }else {
            // When the list is far from the top, it first jumps to position 10 so the smooth
            // scroll crosses at most 10 rows. firstVisibleItem comes from the last onScrolled
            // call. Example: with firstVisibleItem 40, the list jumps to 10 and then glides to 0.
            if (firstVisibleItem > 10) {
                trendsRcv.scrollToPosition(10);
                trendsRcv.smoothScrollToPosition(0);
            } else {
                trendsRcv.smoothScrollToPosition(0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3345,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3345,new Class[0],Void.TYPE);
        }else {
            super.onDestroyView();
            LogUtil.d("fragmentlist onDestroy() " + tab);
            // Tells the presenter the view is gone, and cancels any running hide animation so its
            // listener does not touch the button after the view is destroyed.
            if (mPresenter != null)
                mPresenter.onDestroy();
            if (btnScrollTop != null)
                btnScrollTop.animate().cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data},this,changeQuickRedirect,false,3346,new Class[]{Integer.TYPE,Integer.TYPE,Intent.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data},this,changeQuickRedirect,false,3346,new Class[]{Integer.TYPE,Integer.TYPE,Intent.class},Void.TYPE);
        }else {
            LogUtil.d("requestCode " + requestCode + " resultcode: " + resultCode);
            // Acts only on REQUEST_CODE with result 10001 and non-null extras. position is an
            // adapter position, so subtracting getHeaderCount gives the data index. Example: on
            // tab 1 of the default feed, position 5 maps to index 3, while notifyItemChanged still
            // uses 5.
            if (null != data) {
                if (requestCode == REQUEST_CODE && resultCode == 10001) {
                    int position = data.getIntExtra("position", 0);//current trend position
                    int likestate = data.getIntExtra("like_state", 0);//current trend like state
                    int commentCount = data.getIntExtra("comment_count", 0); //trend comment count

                    // A null comment list leaves the post's comments untouched, an empty list
                    // clears them, and otherwise the parsed list replaces them. In the last two
                    // cases comments_count is also set from the extras.
                    if (data.getStringArrayListExtra("comment_datas") != null) {
                        LogUtil.d("comment data is not null");
                        if (data.getStringArrayListExtra("comment_datas").size() > 0) {
                            List<TrendsListBean.Trend.Comments> comment = new ArrayList<>();
                            for (String str : data.getStringArrayListExtra("comment_datas")) {
                                // Each comment string is name/content/to_name: the name ends at the
                                // first "/", the to_name (empty when none) follows the last, and the
                                // content, which may hold "/" itself, lies between.
                                String[] temp = str.split("/", -1);
                                TrendsListBean.Trend.Comments cm = new TrendsListBean.Trend.Comments();
                                LogUtil.d("str length: " + temp.length);
                                cm.name = temp[0];
                                // Example: "amy/hi/there/" splits to ["amy","hi","there",""]. The
                                // name is "amy", the substring from index 4 to the last slash at
                                // 12 is "hi/there", and to_name is "".
                                cm.content = str.substring(temp[0].length() + 1, str.lastIndexOf("/"));
                                cm.to_name = temp[temp.length - 1];
                                comment.add(cm);
                            }
                            ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).comments = comment;
                            ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).comments_count = commentCount;
                            mRcvAdapter.notifyItemChanged(position);
                        } else {
                            ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).comments.clear();
                            ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).comments_count = commentCount;
                            mRcvAdapter.notifyItemChanged(position);
                        }
                    }
                    LogUtil.d("resultcode: " + resultCode + " position: " + position + " likestate: " + likestate);
                    // A like_state of 0 leaves the like untouched. Otherwise the count shifts by
                    // the old is_zan minus the new value: 2 to 1 adds 1 (10 becomes 11), 1 to 2
                    // subtracts 1, and an equal value changes nothing. This matches showLikedView
                    // setting 1 with +1 and showDisLikeView setting 2 with -1.
                    if (likestate != 0) {
                        TrendsListBean.Trend trend = (TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount());
                        int zan_count = ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).zan_count;
                        trend.zan_count = ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).is_zan
                                - likestate + zan_count;
                        ((TrendsListBean.Trend) mRcvAdapter.getDatas().get(position - getHeaderCount())).is_zan = likestate;
                        mRcvAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    /**
     * This callback and hideLoadingView do nothing in this fragment.
     */
    @Override
    public void showLoadingDialog(boolean isShow) {

    }

    @Override
    public void hideLoadingView() {

    }

    @Override
    public void hideRefreshProgress() {
        if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3347,new Class[0],Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3347,new Class[0],Void.TYPE);
        }else {
            // Clearing isRefresh allows load-more again. The spinner stays while a topic request
            // is still running.
            isRefresh = false;
            if (swl.isRefreshing() && !isTopicLoading) {
                swl.setRefreshing(false);
            }
        }
    }

    @Override
    public void showTrendsListView(List<TrendsListBean.Trend> trendsList) {
        if(PatchProxy.isSupport(new Object[]{trendsList},this,changeQuickRedirect,false,3348,new Class[]{List.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{trendsList},this,changeQuickRedirect,false,3348,new Class[]{List.class},Void.TYPE);
        }else {
            // Clears the in-flight flag first so a pending reload can start. If onRefresh asked
            // for a reload during this request, this response is discarded and the fetch reruns
            // with the reset page.
            isTrendsListLoading = false;
            if (isReloadPending) {
                isReloadPending = false;
                switchDataToFetch();
                return;
            }
            if (trendsList == null || trendsList.size() < 0) {
                //没有数据
            } else {
                // Page 1 replaces the held rows, and later pages append to them.
                if (page == 1)
                    trendsDatas.clear();
                LogUtil.i("get datas  " + trendsList.toString());
                showLoadSuccessView();
                // A response of 20 or more posts passes 201002 to the adapter, and a shorter one
                // passes 201000. Page 1 redraws everything, while later pages notify only the
                // inserted range.
                if (trendsList.size() >= 20) {
                    //有更多数据
                    trendsDatas.addAll(trendsList);
                    mRcvAdapter.setDatas(trendsDatas, 201002);
                    if (page == 1)
                        mRcvAdapter.notifyDataSetChanged();
                    else {
                        // New rows start after the headers and the old posts. Example: 2 headers,
                        // 20 old posts and 20 new posts give start 22 (40 + 2 - 20) and count 20.
                        mRcvAdapter.notifyItemRangeInserted(trendsDatas.size() + getHeaderCount() - trendsList.size(), trendsList.size());
                    }
                } else {

                    LogUtil.i("get datas no more data" + trendsList);
                    trendsDatas.addAll(trendsList);
                    // An empty response on a later page still lands here, because earlier rows
                    // remain, and it notifies an insert of 0 rows. Only an empty page 1 reaches
                    // the no-data view.
                    if (trendsDatas != null && trendsDatas.size() > 0) {
                        //没有更多数据 但是有数据
                        mRcvAdapter.setDatas(trendsDatas, 201000);
                        if (page == 1)
                            mRcvAdapter.notifyDataSetChanged();
                        else {
                            mRcvAdapter.notifyItemRangeInserted(trendsDatas.size() + getHeaderCount() - trendsList.size(), trendsList.size());
                        }
                    } else {
                        //请求没有数据 展示没有数据界面
                        mCoordinatorLayout.setVisibility(View.GONE);
                        noDataRel.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    @Override
    public void showTrendsErrorView(Throwable throwable) {
        if(PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3349,new Class[]{Throwable.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3349,new Class[]{Throwable.class},Void.TYPE);
        }else {
            // Handles a pending reload the same way as the success callback, before any error view
            // appears.
            isTrendsListLoading = false;
            if (isReloadPending) {
                isReloadPending = false;
                switchDataToFetch();
                return;
            }
            showErrorView();
            // Undoes the increment made by load-more, so the next scroll to the bottom asks for
            // the same page again. Example: a failed page 3 leaves page at 2, and the next
            // load-more asks for 3.
            if (page > 1)
                page--;
        }
    }

    @Override
    public void showRecommendTopicView(TopicListDataBean mDatas) {
        if(PatchProxy.isSupport(new Object[]{mDatas},this,changeQuickRedirect,false,3350,new Class[]{TopicListDataBean.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{mDatas},this,changeQuickRedirect,false,3350,new Class[]{TopicListDataBean.class},Void.TYPE);
        }else {
            // An empty or missing topic list keeps whatever the strip already shows.
            isTopicLoading = false;
            if (mDatas.list == null || mDatas.list.size() <= 0) {
            } else {
                recommendTopicDatas = mDatas.list;
                mRecommendTopicListAdapter.setDatas(recommendTopicDatas);
                mRecommendTopicListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showRecommendTopicErrorView(Throwable throwable) {
        if(PatchProxy.isSupport(new Object[]{throwable},this,changeQuickRedirect,false,3351,new Class[]{Throwable.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{throwable},this,changeQuickRedirect,false,3351,new Class[]{Throwable.class},Void.TYPE);
        }else {
            // Clearing the flag lets the next page-1 fetch of the default feed retry the topics,
            // and it lets hideRefreshProgress stop the spinner.
            isTopicLoading = false;
            LogUtil.i("Recommend Topic Fetch Failed: " + throwable.toString());
        }
    }

    @Override
    public void showDisLikeView(View clickView, int position, ResponseStruct.ZanResult result, List<TrendsListBean.Trend> trendsList) {

        if(PatchProxy.isSupport(new Object[]{clickView,new Integer(position),result,trendsList},this,changeQuickRedirect,false,3352,new Class[]{View.class,int.class,ResponseStruct.ZanResult.class,List.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{clickView,new Integer(position),result,trendsList},this,changeQuickRedirect,false,3352,new Class[]{View.class,int.class,ResponseStruct.ZanResult.class,List.class},Void.TYPE);
        }else {
            // Updates the tapped row's views directly rather than notifying the adapter. A count
            // of 0 shows a fixed word in place of the number, so 1 going to 0 shows that word.
            trendsList.get(position).is_zan = 2;
            trendsList.get(position).zan_count = trendsList.get(position).zan_count - 1;
            ((ImageView) clickView.findViewById(com.jalvitra.welreno.R.id.item_trend_zan_iv)).setImageResource(com.jalvitra.welreno.R.mipmap.newsfeed_like);
            ((TextView) clickView.findViewById(com.jalvitra.welreno.R.id.text_zan_num)).setText((trendsList.get(position).zan_count == 0 ? "温暖" : (trendsList.get(position).zan_count + "")));
            startLikeViewAnimation(clickView.findViewById(com.jalvitra.welreno.R.id.item_trend_zan_iv), position);
            isDoLikeAction = false;
        }
    }

    @Override
    public void showLikedView(View clickView, int position, ResponseStruct.ZanResult result, List<TrendsListBean.Trend> trendsList) {

        if(PatchProxy.isSupport(new Object[]{clickView,new Integer(position),result,trendsList},this,changeQuickRedirect,false,3353,new Class[]{View.class,int.class,ResponseStruct.ZanResult.class,List.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{clickView,new Integer(position),result,trendsList},this,changeQuickRedirect,false,3353,new Class[]{View.class,int.class,ResponseStruct.ZanResult.class,List.class},Void.TYPE);
        }else {
            //Bury Point for Warmth (Event) Newsfeed
            BuryPointUtils.getInstance().createMap().put("warmth_dynamic_name", trendsList.get(position).title)
                    .put("warmth_dynamic_ID", trendsList.get(position).id)
                    .put("warmth_category", trendsList.get(position).topic_title)
                    .put("warmth_way", "动态流页面")
                    .burryPoint("Warmth_dynamic");
            // is_zan 1 with the count raised by 1 is the reverse of showDisLikeView.
            // isDoLikeAction is cleared at the end so the next like can be sent.
            trendsList.get(position).is_zan = 1;
            trendsList.get(position).zan_count = trendsList.get(position).zan_count + 1;
            ((ImageView) clickView.findViewById(com.jalvitra.welreno.R.id.item_trend_zan_iv)).setImageResource(com.jalvitra.welreno.R.mipmap.newsfeed_like_sel);
            ((TextView) clickView.findViewById(com.jalvitra.welreno.R.id.text_zan_num)).setText(trendsList.get(position).zan_count + "");
            startLikeViewAnimation(clickView.findViewById(com.jalvitra.welreno.R.id.item_trend_zan_iv), position);
            isDoLikeAction = false;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if(PatchProxy.isSupport(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3354,new Class[]{Bundle.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{savedInstanceState},this,changeQuickRedirect,false,3354,new Class[]{Bundle.class},Void.TYPE);
        }else {
            super.onActivityCreated(savedInstanceState);
        }
    }

    @Override
    public void showTopTrendsView(List<TrendsListBean.ExtData> recommendTrends) {
        if(PatchProxy.isSupport(new Object[]{recommendTrends},this,changeQuickRedirect,false,3355,new Class[]{List.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{recommendTrends},this,changeQuickRedirect,false,3355,new Class[]{List.class},Void.TYPE);
        }else {
            // A null or empty list leaves the header list hidden, or showing its previous items.
            if (recommendTrends != null && recommendTrends.size() > 0) {
                mRecommendTopRcv.setVisibility(View.VISIBLE);
                mRecommendTopAdapter.setExtData(recommendTrends);
                mRecommendTopAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showToast(String message) {
        if(PatchProxy.isSupport(new Object[]{message},this,changeQuickRedirect,false,3356,new Class[]{String.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{message},this,changeQuickRedirect,false,3356,new Class[]{String.class},Void.TYPE);
        }else {
            ToastUtil.toastShort(getActivity(), message);
        }
    }

    @Override
    public void showLikeActionFailed() {
        // Frees the like guard so the user can try again.
        isDoLikeAction = false;
    }

    private void startLikeViewAnimation(View view, int position) {
        if(PatchProxy.isSupport(new Object[]{view,new Integer(position)},this,changeQuickRedirect,false,3357,new Class[]{View.class,int.class},Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{view,new Integer(position)},this,changeQuickRedirect,false,3357,new Class[]{View.class,int.class},Void.TYPE);
        }else {
            // Pulses the icon on both axes together, to 1.5 times its size and back, over 500 ms.
            ObjectAnimator anim1 = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f, 1f);
            ObjectAnimator anim2 = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f, 1f);

            AnimatorSet animSetXY = new AnimatorSet();
            animSetXY.setDuration(500);
            animSetXY.playTogether(anim1, anim2);
            animSetXY.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {

                }
            });
            animSetXY.start();
        }
    }

    /**
     * Refreshes the fragment from a Runnable while holding it only through a weak reference, and
     * does nothing once that reference is cleared.
     */
    static class RefreshRunnable implements Runnable {

        public static ChangeQuickRedirect changeQuickRedirect;
        private WeakReference<TrendsListFragment> mListFragment;

        /**
         * mListFragment is assigned only here, so this must be called before run.
         */
        public void RefreshRunnable(TrendsListFragment mListFragment) {
            if(PatchProxy.isSupport(new Object[]{mListFragment},this,changeQuickRedirect,false,3318,new Class[]{TrendsListFragment.class},Void.TYPE)){
                PatchProxy.accessDispatch(new Object[]{mListFragment},this,changeQuickRedirect,false,3318,new Class[]{TrendsListFragment.class},Void.TYPE);
            }else {
                this.mListFragment = new WeakReference<>(mListFragment);
            }
        }

        @Override
        public void run() {
            if(PatchProxy.isSupport(new Object[0],this,changeQuickRedirect,false,3319,new Class[0],Void.TYPE)){
                PatchProxy.accessDispatch(new Object[0],this,changeQuickRedirect,false,3319,new Class[0],Void.TYPE);
            }else {
                if (mListFragment.get() != null) {
                    mListFragment.get().onRefresh();
                }
            }
        }
    }
}
