/*
 * Shows a paged, pull-to-refresh list of trends in a RecyclerView, set up from the fragment
 * arguments (tab, topic id, trend type, user id) that newInstance packs. Loading is lazy: lazyLoad
 * runs initDatas, initViews and a first onRefresh only when the view is prepared and the fragment
 * counts as visible, then clears isPrepared so the setup does not repeat. Requests go through
 * TrendsListPresenter, which answers through the ITrendsListView callbacks; flags such as
 * isTrendsListLoading, isTopicLoading and isDoLikeAction block repeat requests until the matching
 * callback clears them. Paging uses page and last_id: onRefresh resets them, and the scroll
 * listener advances them when the list reaches its end. Results from the detail screen come back
 * through onActivityResult and patch single rows.
 */
package com.welreno.dynamic.trendList;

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

import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.topic.AllTopicActivity;
import com.welreno.dynamic.trendList.adapter.RecommendTopAdapter;
import com.welreno.dynamic.trendList.adapter.RecommendTopicListAdapter;
import com.welreno.dynamic.trendList.adapter.TrendsListAdapter;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;
import com.welreno.ydlcommon.view.WrapContentLinearLayoutManager;
import com.welreno.ydlcommon.view.widgets.MultiSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Each fetch sets a loading flag before it calls mPresenter, and only the matching show callback
 * clears it. Those callbacks have to arrive on failure as well as on success, or further fetches
 * of that kind stay blocked.
 */
public class TrendsListFragment extends BaseLazyFragment implements ITrendsListView, SwipeRefreshLayout.OnRefreshListener {
    public static final String KEY_TAB = "tab";
    public static final String KEY_TOPIC_ID = "topic_id";
    public static final String KEY_TREND_TYPE = "trend_type";
    public static final String KEY_USER_ID = "trend_user_id";
    /**
     * Used when the trend-type argument is null or empty. With tab 1, this type adds two header
     * rows and fetches recommended topics.
     */
    public static final String TREND_TYPE_DEFAULT = "default";

    /**
     * Any non-empty type other than default and topicTrend is fetched per user through
     * fetchUserPersonalTrend. userTrend and topicTrend also turn off pull-to-refresh and nested
     * scrolling in initViews.
     */
    public static final String TREND_TYPE_USER_TREND = "userTrend";
    public static final String TREND_TYPE_MY_TREND = "myTrend";
    public static final String TREND_TYPE_TOPIC_TREND = "topicTrend";

    @BindView(R2.id.swl)
    MultiSwipeRefreshLayout swl;

    @BindView(R2.id.trends_rcv)
    RecyclerView trendsRcv;
    @BindView(R2.id.no_data_rel)
    RelativeLayout noDataRel;
    @BindView(R2.id.image_scroll_top)
    FloatingActionButton btnScrollTop;
    @BindView(R2.id.coordinator_layout)
    CoordinatorLayout mCoordinatorLayout;

    /**
     * onActivityResult compares against this code, and only results for this code update a row.
     */
    private final int REQUEST_CODE = 1001;

    private int tab;

    private int topic_id;

    private String trendType;
    protected boolean isPrepared;
    /**
     * onScrolled captures these counts and onScrollStateChanged reads them to decide on load-more.
     * They stay at zero until the first scroll callback, which blocks load-more before any scroll.
     */
    int totalItemCount;
    int lastVisibleItem;
    int visibleItemCount;
    int firstVisibleItem; // 第一个可见的Item的位置
    /**
     * A response with at least this many items counts as a full page when showTrendsListView calls
     * setDatas. A shorter response counts as the last page.
     */
    private final int eachPageDataNum = 20;

    /**
     * This list is shared with mRcvAdapter. A first page clears it and later pages append to it,
     * so adapter positions are these items shifted by the header count.
     */
    List<TrendsListBean.Trend> trendsDatas;

    TrendsListAdapter mRcvAdapter;



    private TrendsListPresenter mPresenter;

    /**
     * Page numbers start at 1. A refresh resets page to 1 and last_id to 0, each load-more
     * increments page, and a failed load-more decrements it again.
     */
    private int page;

    private int last_id;

    /**
     * isTrendsListLoading guards the feed request and isTopicLoading guards the topic request.
     * isRefresh blocks load-more while a refresh is pending. isReloadPending queues a refresh that
     * arrives during a running request. isDoLikeAction allows only one like or unlike call at a
     * time.
     */
    private boolean isTrendsListLoading,
            isTopicLoading,
            isRefresh,
            isReloadPending,

    isDoLikeAction;

    private RecyclerView.OnScrollListener mScrollListener;

    private RecommendTopicListAdapter mRecommendTopicListAdapter;

    private List<RecommendTopic> recommendTopicDatas;

    private String userid;

    /**
     * Header views for the default tab-1 list, built lazily by getHeaderCount; for other lists the
     * field stays null.
     */
    private View[] headers;

    private RecyclerView mRecommendTopRcv;

    private RecommendTopAdapter mRecommendTopAdapter;


    /**
     * initDatas and isNeedLogin read these arguments back with getArguments() and no null check,
     * so the fragment is expected to be created through this method.
     */
    public static TrendsListFragment newInstance(int tab, int topicId, String trendType, String userid) {
        TrendsListFragment listFragment = new TrendsListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB, tab);

        bundle.putInt(KEY_TOPIC_ID, topicId);
        bundle.putString(KEY_TREND_TYPE, trendType);
        bundle.putString(KEY_USER_ID, userid);
        listFragment.setArguments(bundle);
        return listFragment;
    }

    @Override
    public void afterViewCreated(Bundle savedInstanceState) {
        // Marks the bound views as ready, so lazyLoad may continue once the fragment is also
        // visible.
        isPrepared = true;
        lazyLoad();
    }

    @Override
    public int getLayoutId() {

        return R.layout.fragment_trends_list;
    }

    @Override
    public void lazyLoad() {
        // Without lazy mode the fragment is treated as visible at once, so setup and the first
        // fetch run as soon as the view exists.
        if (!isUseLazyMode) {
            isVisible = true;
        }
        if (isPrepared && isVisible) {
            initDatas();
            initViews();
            onRefresh();//在这里添加数据获取,即让其不获取不可见的页面数据
            // onVisible sets isPrepared again when the login-required tab is shown while logged
            // out. That lets this setup run again after the user logs in.
            isPrepared = false;
        }
    }
    @Override
    public TrendsListFragment setIsUseLazyMode(boolean isUseLazyMode) {
        super.setIsUseLazyMode(isUseLazyMode);
        return this;
    }

    private void initViews() {
        // Embedded user and topic lists get no pull-to-refresh and leave scrolling to an outer
        // parent. Other types register this fragment as the refresh listener.
        if (trendType.equals(TREND_TYPE_USER_TREND) || trendType.equals(TREND_TYPE_TOPIC_TREND)) {
            swl.setEnabled(false);
            trendsRcv.setNestedScrollingEnabled(false);
        } else {
            swl.setViewGroup(trendsRcv);
            swl.setOnRefreshListener(this);
            swl.setColorSchemeResources(R.color.google_green);
        }
        initRecyclerView();
    }

    private void initDatas() {
        // The request flags are reset so a new setup starts with no request marked as in flight.
        isTopicLoading = false;
        isRefresh = false;
        isDoLikeAction = false;
        isTrendsListLoading = false;
        mPresenter = new TrendsListPresenter(this);
        Bundle bundle = getArguments();
        tab = bundle.getInt(KEY_TAB);
        topic_id = bundle.getInt(KEY_TOPIC_ID);
        trendType = bundle.getString(KEY_TREND_TYPE);
        // A missing or empty type falls back to the default feed.
        trendType = TextUtils.isEmpty(trendType) ? "default" : trendType;
        userid = bundle.getString(KEY_USER_ID);
        page = 1;
        last_id = 0;
    }

    private void initRecyclerView() {
        // Each setup builds a fresh list and adapter, so old rows are dropped until the first
        // fetch fills them again.
        trendsDatas = new ArrayList<>();
        mRcvAdapter = new TrendsListAdapter(getActivity(), trendsDatas);
        mRcvAdapter.setOnItemClickListener(new TrendsListFragmentItemClickListener(this));
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        trendsRcv.setAdapter(mRcvAdapter);
        trendsRcv.setLayoutManager(layoutManager);
        // A change duration of zero makes rows updated through notifyItemChanged redraw at once,
        // without the change crossfade.
        trendsRcv.getItemAnimator().setChangeDuration(0);

        // The listener from an earlier setup is removed so that repeated setups do not stack
        // scroll listeners and trigger load-more twice.
        if (mScrollListener != null) {
            trendsRcv.removeOnScrollListener(mScrollListener);
        }
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // No load-more while a refresh is pending, because onRefresh resets page and
                    // last_id after its delay.
                    if (!isRefresh) {
                        // This loads more only when no load is running and the last laid-out row
                        // is the final adapter item. The list must also hold more items than fit on screen, so a short
                        // first page never pages on its own. The counts come from the last
                        // onScrolled call, not from this event.
                        if (!isTrendsListLoading && totalItemCount <= lastVisibleItem + 1 && totalItemCount > visibleItemCount && visibleItemCount > 0) {
                                // Example: with 2 headers, 20 items and the footer, totalItemCount
                                // is 23, and lastVisibleItem 22 passes the check. last_id becomes
                                // the last item's id and page goes from 1 to 2 before the fetch.
                                last_id = getLastId();
                                LogUtil.i("loadMore last id: " + last_id + " page: " + page);
                                page++;
                                switchDataToFetch();
                        }
                    }
                    //第一个完全可见项的位置不小于10时执行相关操作
                    if (layoutManager.findFirstCompletelyVisibleItemPosition() >= 10) {
                        // After the user scrolls past the tenth row, a TrendsHomeFragment parent
                        // is asked to show its showcase. Other parents are ignored.
                        Fragment fragment = getParentFragment();
                        if (fragment != null && fragment instanceof TrendsHomeFragment) {
                            ((TrendsHomeFragment) fragment).displayShowCase();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // At the very top the list cannot scroll up, so the scroll-to-top button
                    // shrinks and fades out over 200 ms. Any running animation on the button is
                    // cancelled first so the new one takes over.
                    if (!recyclerView.canScrollVertically(-1)) {
                        btnScrollTop.animate().cancel();
                        btnScrollTop.animate().scaleX(0).scaleY(0).alpha(0).setDuration(200).setInterpolator(
                                new FastOutLinearInInterpolator()).setListener(new AnimatorListenerAdapter() {
                            // Set when the hide is cancelled, so onAnimationEnd leaves the button
                            // visible after another animation has taken over.
                            private boolean mCancelled;

                            @Override
                            public void onAnimationStart(Animator animation) {
                                // The button stays visible while it shrinks and fades. Only an end
                                // that was not cancelled makes it invisible.
                                if (btnScrollTop != null)
                                    btnScrollTop.setVisibility(View.VISIBLE);

                                mCancelled = false;
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                mCancelled = true;
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                if (!mCancelled && btnScrollTop != null) {
                                    btnScrollTop.setVisibility(View.INVISIBLE);
                                }
                            }
                        });
                    }
                    // The counts are refreshed on every scroll event. The cast expects the
                    // WrapContentLinearLayoutManager set in initRecyclerView, and any exception is
                    // only printed.
                    WrapContentLinearLayoutManager layoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                    totalItemCount = layoutManager.getItemCount();
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    visibleItemCount = layoutManager.getChildCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        trendsRcv.addOnScrollListener(mScrollListener);
        // A footer progress row is added on every setup, so adapter positions run headers first,
        // then data, then the footer.
        mRcvAdapter.addFooterView(getFooterView());

        // Clearing headers makes getHeaderCount inflate new header views for this adapter instead
        // of reusing views tied to the previous adapter.
        headers = null;
        if (getHeaderCount()>0){
            for(int i=0;i<headers.length;i++){
                mRcvAdapter.addHeaderView(headers[i]);
            }
        }

    }
    /**
     * Logged-out users are sent to login instead. The isDoLikeAction flag is cleared by
     * showLikedView, showDisLikeView or showLikeActionFailed, so a second tap is ignored until one
     * of them runs. The trend id string is parsed with Integer.valueOf before it goes to the
     * presenter.
     */
    final void doLikeAction(View view, int position, List<TrendsListBean.Trend> datas) {
        if (!DynamicIn.INSTANCE.isLogin()) {
            startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
        } else {
            if (!isDoLikeAction) {
                isDoLikeAction = true;
                mPresenter.doLikeAction(view, position, Integer.valueOf(datas.get(position).id), datas);
            }
        }
    }
    /**
     * Builds the recommended-topic header: a horizontal list backed by recommendTopicDatas, which
     * showRecommendTopicView fills later, and a link that opens AllTopicActivity in a new task.
     */
    private View getHeaderView() {
        View headerRel = LayoutInflater.from(getActivity()).inflate(R.layout.item_trends_head_recommend_topic, null);
        recommendTopicDatas = new ArrayList<>();
        mRecommendTopicListAdapter = new RecommendTopicListAdapter(getActivity(), recommendTopicDatas);

        LinearLayout allTopicLin = (LinearLayout) headerRel.findViewById(R.id.all_topic_lin);
        allTopicLin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), AllTopicActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });

        RecyclerView headTopicRcv = (RecyclerView) headerRel.findViewById(R.id.recommend_topic_rcv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        headTopicRcv.setLayoutManager(linearLayoutManager);
        headTopicRcv.setAdapter(mRecommendTopicListAdapter);
        return headerRel;
    }

    /**
     * Builds the pinned-top header. Its list starts GONE and appears only when showTopTrendsView
     * receives a non-empty list.
     */
    private View getRecommendTopHeaderView(){
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_recommend_top, null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecommendTopAdapter = new RecommendTopAdapter(getActivity());
        mRecommendTopRcv = (RecyclerView) headerView.findViewById(R.id.recy_top);
        mRecommendTopRcv.setLayoutManager(linearLayoutManager);
        mRecommendTopRcv.setAdapter(mRecommendTopAdapter);
        mRecommendTopRcv.setVisibility(View.GONE);
        return headerView;
    }

    /**
     * Personal trends are requested with the user id, page and tab. last_id only appears in the
     * log line here.
     */
    private void fetchUserPersonalTrend(){
        LogUtil.i("TAG get param: tab: "+tab+" page: "+page+" topicId: "+topic_id+" lastId: "+last_id);
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            mPresenter.fetchUserTrendsList(userid,page,tab);
        }
    }


    /**
     * Feed requests send last_id along with page, so load-more continues after the last item
     * shown.
     */
    private void fetchTrendsList() {
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            mPresenter.fetchTrendsInfo(tab, page, topic_id, last_id);
        }
    }

    private void fetchRecommendTopicList() {
        // Recommended topics are fetched only for the default tab-1 feed, with the fixed values 2
        // and 0 passed to the presenter.
        if (tab == 1 && !isTopicLoading && trendType.equals("default")) {
            isTopicLoading = true;
            mPresenter.fetchTopicListInfo(2, 0);
        }

    }

    /**
     * The header views are inflated once per list setup and reused on later calls.
     * It returns 2 for the default tab-1 list and 0 otherwise.
     */
    private int getHeaderCount(){
        // Each call rebuilds headers when they are null. So the first call after initRecyclerView
        // clears them inflates both header views and replaces the topic and top adapters.
        int count = 0;
        if(tab == 1 && trendType.equals("default")){
            if (headers == null) {
                headers = new View[]{getHeaderView(), getRecommendTopHeaderView()};
            }
            count = headers.length;
        }
        return count;
    }

    /**
     * When the list exists, the footer is inflated against it, so it gets RecyclerView layout
     * params without being attached.
     */
    private View getFooterView(){
        if (trendsRcv!=null)
         return LayoutInflater.from(getActivity()).inflate(R.layout.progress_item, trendsRcv, false);
        else
            return LayoutInflater.from(getActivity()).inflate(R.layout.progress_item,null);
    }

    @Override
    public void onResume() {
        super.onResume();
        //判断发布微动态的状态
        String trendState = SharedPreferencesEditor.getString("trend_state");
        // A stored trend_state of success triggers a refresh. switchDataToFetch writes it back to
        // empty, so each stored success leads to one refresh on resume.
        if ("success".equals(trendState)) {
            //发布成功 --刷新数据
            onRefresh();
        }
    }

    @Override
    public void onVisible() {
        super.onVisible();
        LogUtil.d("onVisible");
        // On the login-required tab, a logged-out visit only sets isPrepared again so setup can
        // run later. A logged-in visit calls lazyLoad, which does nothing unless isPrepared is
        // set.
        if (isNeedLogin() && !DynamicIn.INSTANCE.isLogin()) {
            isPrepared = true;
        } else if (isNeedLogin() && DynamicIn.INSTANCE.isLogin()){
            lazyLoad();
        }
    }



    /**
     * Runs for every non-null feed response, including an empty later page, so the list container
     * is shown again after an earlier error.
     */
    private void showLoadSuccessView(){
        if (noDataRel.getVisibility() != View.GONE) {
            noDataRel.setVisibility(View.GONE);
        }
        if (mCoordinatorLayout.getVisibility() != View.VISIBLE) {
            mCoordinatorLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A first-page failure swaps the list for the empty view. A failed load-more keeps the
     * existing rows on screen.
     */
    private void showErrorView(){
        if (page == 1) {
            mCoordinatorLayout.setVisibility(View.GONE);
            noDataRel.setVisibility(View.VISIBLE);
        } else {
            mCoordinatorLayout.setVisibility(View.VISIBLE);
            noDataRel.setVisibility(View.GONE);
        }
    }




    @Override
    public void onRefresh() {
        LogUtil.d("TAG onRefresh");
        isRefresh = true;
        // The Handler is bound to the calling thread's looper. page and last_id are reset only
        // inside the delayed runnable, 200 ms after the call.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                page = 1;
                last_id = 0;
                swl.setRefreshing(true);
                // If a request is already running, the fetch starts once it returns; that result
                // is dropped.
                if (!isTrendsListLoading) {
                    switchDataToFetch();
                } else {
                    // showTrendsListView and showTrendsErrorView check this flag. When it is set,
                    // they start the new page-1 fetch instead of showing the stale result.
                    isReloadPending = true;
                }
            }
        }, 200);
    }

    private void switchDataToFetch() {
        // On the login-required tab while logged out, a prompt and the error view are shown and no
        // request is made.
        if (isNeedLogin() && !DynamicIn.INSTANCE.isLogin()) {
            showToast("请登录后刷新重试！");
            showErrorView();
        } else {
            // Clearing trend_state here stops onResume from refreshing again for the same stored
            // success.
            SharedPreferencesEditor.putString("trend_state", "");
            LogUtil.d("trendType "+trendType);
            if (!TextUtils.isEmpty(trendType)) {
                if (trendType.equals(TREND_TYPE_DEFAULT) || trendType.equals(TREND_TYPE_TOPIC_TREND)) {
                    // Recommended topics are fetched again only together with the first page of
                    // the default feed.
                    if ((page == 1 && trendType.equals(TREND_TYPE_DEFAULT))) {
                        fetchRecommendTopicList();
                    }
                    fetchTrendsList();
                }else if (!TextUtils.isEmpty(trendType)){
                    fetchUserPersonalTrend();
                }
            }

        }
    }

    //发布动态或者滑动到顶部
    @OnClick({R2.id.recommend_trend_add_iv, R2.id.image_scroll_top})
    public void doClick(View view) {
        // Logged-out users go to login before they can publish. The publish screen receives its
        // type inside a nested bundle stored under the key bundle.
        if (view.getId() == R.id.recommend_trend_add_iv) {//如果未登录，则跳转登录界面
            if (!DynamicIn.INSTANCE.isLogin()) {
                startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
                LogUtil.d("start ChooseLoginWayActivity");
            } else {
                Intent intent = new Intent(getActivity().getApplicationContext(), PublishTrendActivity.class);
                Bundle bundle = new Bundle();
                //发布类型：默认
                bundle.putString("publish_type", "default_publish");
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }
        } else if (view.getId() == R.id.image_scroll_top){
            scrollToTop();
        }
    }

    /**
     * Only tab 3 requires login. The tab value is read again from the arguments, which also writes
     * it into the tab field.
     */
    private boolean isNeedLogin(){
        tab = getArguments().getInt("tab");
        if (tab == 3){
            return true;
        }else return false;
    }

    /**
     * Returns the numeric id of the last loaded trend. It returns 0 when the list is empty or that
     * id is null or empty, which is the same value a refresh sends.
     */
    private int getLastId(){
        int last_id = 0;
        if (trendsDatas != null && trendsDatas.size() > 0) {
            LogUtil.i("TAG get last content: " + trendsDatas.get(trendsDatas.size() - 1).toString());
            String content = trendsDatas.get(trendsDatas.size() - 1).id;
            if (content!=null && !content.equals(""))
                last_id = Integer.valueOf(content);
        }
        return last_id;
    }

    /**
     * 滑动到顶部
     */
    public void scrollToTop() {
        // Far down the list, it first jumps to row 10 so the smooth scroll only animates the last
        // ten rows. For example, from row 150 the animation covers rows 10 down to 0.
        if (firstVisibleItem > 10) {
            trendsRcv.scrollToPosition(10);
            trendsRcv.smoothScrollToPosition(0);
        } else {
            trendsRcv.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtil.d("fragmentlist onDestroy() "+tab);
        // When the view goes away, the presenter is told to tear down and the button's hide
        // animation is cancelled.
        if (mPresenter!=null)
            mPresenter.onDestroy();
        if (btnScrollTop != null)
            btnScrollTop.animate().cancel();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LogUtil.d("requestCode " + requestCode+" resultcode: "+resultCode);
        // Only result code RESULT_CODE with data attached carries detail changes back. Any other result
        // leaves the list as it is.
        if (data != null && requestCode == REQUEST_CODE && resultCode == TrendsDetailActivity.RESULT_CODE) { //重新设置本地动态详情
            // position is an adapter position, so it includes header rows, and defaults to 0. A
            // like_state of 0 leaves the like data untouched.
            int position = data.getIntExtra("position", 0);
            int likestate = data.getIntExtra("like_state", 0);
            int commentCount = data.getIntExtra("comment_count", 0);

            if (data.getStringArrayListExtra("comment_datas") != null) {
                LogUtil.d("comment data is not null");
                if (data.getStringArrayListExtra("comment_datas").size() > 0) {
                    List<TrendsListBean.Trend.Comments> comments = new ArrayList<>();
                    for (String str : data.getStringArrayListExtra("comment_datas")) {
                        // Each comment string is name/content/to_name: the name ends at the first
                        // "/", the to_name (empty when none) follows the last, and the content, which
                        // may hold "/" itself, lies between.
                        String[] comment = str.split("/", -1);
                        TrendsListBean.Trend.Comments commentObj = new TrendsListBean.Trend.Comments();
                        LogUtil.d("str length: "+comment.length);
                        commentObj.name = comment[0];
                        // For example, "x/a/b/y" gives name x, content a/b and to_name y. "x/hi/"
                        // gives content hi and an empty to_name.
                        commentObj.content = str.substring(comment[0].length() + 1, str.lastIndexOf("/"));
                        commentObj.to_name = comment[comment.length - 1];
                        comments.add(commentObj);
                    }
                    // The returned position counts the header rows, so getHeaderCount() is taken
                    // off to index the data list. getHeaderCount() reuses the header views built
                    // for the current list.
                    mRcvAdapter.getDatas().get(position - getHeaderCount()).comments = comments;
                    mRcvAdapter.getDatas().get(position - getHeaderCount()).comments_count = commentCount;
                    mRcvAdapter.notifyItemChanged(position);
                } else {
                    // An empty returned list clears the row's comments in place, and the count is
                    // still updated.
                    mRcvAdapter.getDatas().get(position - getHeaderCount()).comments.clear();
                    mRcvAdapter.getDatas().get(position - getHeaderCount()).comments_count = commentCount;
                    mRcvAdapter.notifyItemChanged(position);
                }
            }
            LogUtil.d("resultcode: " + resultCode + " position: " + position + " likestate: " + likestate);
            if (likestate != 0) {
                TrendsListBean.Trend trend = mRcvAdapter.getDatas().get(position - getHeaderCount());
                int tempLikeCount = mRcvAdapter.getDatas().get(position - getHeaderCount()).zan_count;
                // is_zan is 1 for liked and 2 for not liked. Example: not liked with a count of 5,
                // and the detail returns 1, so 5 - 1 + 2 = 6. Liked with a count of 6, and the
                // detail returns 2, so 6 - 2 + 1 = 5. An unchanged state keeps the count.
                trend.zan_count = tempLikeCount - likestate + mRcvAdapter.getDatas().get(position - getHeaderCount()).is_zan;
                mRcvAdapter.getDatas().get(position - getHeaderCount()).is_zan = likestate;
                mRcvAdapter.notifyItemChanged(position);

            }

        }
    }


    //常规 loading dimis

    @Override
    public void showLoadingDialog(boolean isNeedShowLoading) {
    }

    @Override
    public void hideLoadingView() {
    }

    @Override
    public void hideRefreshProgress() {
        isRefresh = false;
        // The spinner is left running while the topic request is still in flight.
        if (swl.isRefreshing() && !isTopicLoading) {
            swl.setRefreshing(false);
        }
    }

    //Trendlist


    @Override
    public void showTrendsListView(List<TrendsListBean.Trend> datas) {
        //显示加载数据view
        isTrendsListLoading = false;
        // A refresh that arrived during this request drops this result and starts the page-1 fetch
        // now.
        if (isReloadPending) {
            isReloadPending = false;
            switchDataToFetch();
            return;
        }
        if (datas != null && datas.size() >= 0) {
            // A first page replaces the rows, and later pages append to them.
            if (page == 1) {//刷新重置数据源
                trendsDatas.clear();
            }
            LogUtil.i("get datas  " + datas.toString());
            showLoadSuccessView();

            // A page of 20 or more items passes 201002 to setDatas. A shorter page passes 201000,
            // provided the whole list is not empty.
            if (datas.size() >= eachPageDataNum) {

                trendsDatas.addAll(datas);
                mRcvAdapter.setDatas(trendsDatas, 201002);

                if (page == 1) {
                    mRcvAdapter.notifyDataSetChanged();
                } else {
                    // The inserted range starts after the headers and the earlier rows. With 2
                    // headers, 20 old and 20 new items, it starts at 40 + 2 - 20 = 22 and covers
                    // 20 rows.
                    mRcvAdapter.notifyItemRangeInserted(trendsDatas.size() + getHeaderCount() - datas.size(), datas.size());
                }
            } else {
                LogUtil.i("get datas no more data" + datas);
                trendsDatas.addAll(datas);
                if (trendsDatas != null && trendsDatas.size() > 0) {
                    mRcvAdapter.setDatas(trendsDatas, 201000);
                    if (page == 1) {
                        mRcvAdapter.notifyDataSetChanged();
                    } else {
                        mRcvAdapter.notifyItemRangeInserted(trendsDatas.size() + getHeaderCount() - datas.size(), datas.size());
                    }
                } else {
                    // The empty view is shown only when the whole list, not just this page, has no
                    // rows.
                    mCoordinatorLayout.setVisibility(View.GONE);
                    noDataRel.setVisibility(View.VISIBLE);
                }
            }
        }


    }

    @Override
    public void showTrendsErrorView(Throwable throwable) {
        isTrendsListLoading = false;
        if (isReloadPending) {
            isReloadPending = false;
            switchDataToFetch();
            return;
        }
        showErrorView();
        // A failed load-more rolls page back, so the next scroll to the end asks for the same page
        // again. Page 1 stays at 1.
        if (page > 1) {
            page--;
        }

    }

    //Topic List

    @Override
    public void showRecommendTopicView(TopicListDataBean topicData) {

        isTopicLoading = false;
        // A null or empty topic list keeps the topics already shown.
        if (topicData.list != null && topicData.list.size() > 0) {
            recommendTopicDatas = topicData.list;
            mRecommendTopicListAdapter.setDatas(recommendTopicDatas);
            mRecommendTopicListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showRecommendTopicErrorView(Throwable throwable) {
        isTopicLoading = false;
        LogUtil.i("Recommend Topic Fetch Failed: " + throwable.toString());
    }

    @Override
    public void showDisLikeView(View view, int position, ZanResult result, List<TrendsListBean.Trend> datas) {
        // is_zan 2 marks the row as not liked, the same value onActivityResult uses. The clicked
        // row's views are updated directly instead of notifying the adapter.
        datas.get(position).is_zan = 2;
        datas.get(position).zan_count--;
        ((ImageView) view.findViewById(R.id.item_trend_zan_iv)).setImageResource(
                R.mipmap.newsfeed_like
        );
        ((TextView) view.findViewById(R.id.text_zan_num)).setText(
                datas.get(position).zan_count == 0 ? "温暖" : "" + datas.get(position).zan_count
        );
        startLikeViewAnimation(view.findViewById(
                R.id.item_trend_zan_iv
        ), position);
        isDoLikeAction = false;
    }

    @Override
    public void showLikedView(View view, int position, ZanResult result, List<TrendsListBean.Trend> datas) {
        // A like also records an analytics event with the trend's title, id and topic title.
        BuryPointUtils.getInstance()
                .createMap()
                .put("warmth_dynamic_name",datas.get(position).title)
                .put("warmth_dynamic_ID",datas.get(position).id)
                .put("warmth_category",datas.get(position).topic_title)
                .put("warmth_way","动态流页面").burryPoint("Warmth_dynamic");

        datas.get(position).is_zan = 1;
        datas.get(position).zan_count++;
        ((ImageView) view.findViewById(R.id.item_trend_zan_iv)).setImageResource(
                R.mipmap.newsfeed_like_sel
        );
        ((TextView) view.findViewById(R.id.text_zan_num)).setText(
                ""+datas.get(position).zan_count
        );
        startLikeViewAnimation(view.findViewById(
                R.id.item_trend_zan_iv
        ), position);
        isDoLikeAction = false;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void showTopTrendsView(List<TrendsListBean.ExtData> datas) {
        // Empty or null results leave the top header list hidden.
        if (datas!=null && datas.size()>0) {
            mRecommendTopRcv.setVisibility(View.VISIBLE);
            mRecommendTopAdapter.setExtData(datas);
            mRecommendTopAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void showToast(String str) {
        ToastUtil.toastShort(getActivity(), str);
    }

    @Override
    public void showLikeActionFailed() {
        isDoLikeAction = false;
    }


    /**
     * Scales the like icon up to 1.5 times and back on both axes together over 500 ms.
     */
    private void startLikeViewAnimation(View view, int position) {
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1.5f, 1f);
        ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1.5f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        animatorSet.playTogether(animatorX, animatorY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animatorSet.start();
    }
}
