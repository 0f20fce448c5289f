/*
 * Shows a paged list of trends in a RecyclerView, loading either a topic's trends or one member's
 * trends through TrendsListPresenter and drawing the results in the ITrendsListView callbacks. In
 * onAttach the host TopicDetailActivity or MembersActivity receives mHandler, and later posts
 * refresh messages through it that reset paging and start a new fetch. Every fetch goes through
 * fetchDatas and is guarded by isTrendsListLoading. A refresh that arrives during a request sets
 * isReloadPending, and the next success or error callback fetches again instead of drawing.
 * Scrolling to the end fetches the next page, keyed for topic lists by the last loaded trend's id,
 * and like requests are sent one at a time under isDoLikeAction.
 */
package com.welreno.dynamic.trendList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.BaseFragment;
import com.welreno.dynamic.DynamicConstants;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.dynamic.model.TopicListDataBean;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.dynamic.model.ZanResult;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendList.adapter.TrendsListAdapter;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;
import com.welreno.ydlcommon.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class TrendListInFragment extends BaseFragment implements ITrendsListView {
    Unbinder unbinder;
    Context context;
    @BindView(R2.id.rcv_trends)
    RecyclerView trendsRcv;
    @BindView(R2.id.trend_nodata_iv)
    ImageView mTrendNoDataIv;
    @BindView(R2.id.trend_nodata_tv)
    TextView mTrendNoDataTv;
    @BindView(R2.id.trend_nodata_rel)
    RelativeLayout mTrendNoDataRel;
    /**
     * Created in the constructor so it already exists when onAttach hands it to the host activity;
     * its queued messages are removed in onDestroyView.
     */
    public Handler mHandler;

    /**
     * True from sending a like request until showLikedView, showDisLikeView or
     * showLikeActionFailed runs, so taps in between send nothing.
     */
    private boolean isDoLikeAction;

    List<TrendsListBean.Trend> trendsDatas;
    TrendsListAdapter mRcvAdapter;

    /**
     * Set when a presenter request starts and cleared at the top of showTrendsListView and
     * showTrendsErrorView; while it is set, getTopicTrends and getMemberTrends start nothing.
     */
    private boolean isTrendsListLoading;
    /**
     * Set when a refresh is asked for during a running request; the next result callback clears it
     * and fetches again.
     */
    private boolean isReloadPending;
    /**
     * Starts at 1; a result for page 1 replaces the list, a result for a higher page is appended
     * to it.
     */
    private int page = 1;
    /**
     * These four counts are refreshed in onScrolled and read when scrolling stops to decide
     * whether to load more.
     */
    int lastVisibleItem;
    int totalItemCount;
    int visibleItemCount;
    int firstVisibleItem;
    private RecyclerView.OnScrollListener mScrollListener;
    private TrendsListPresenter mPresenter;
    /**
     * Passed through Integer.valueOf for topic requests, so it must hold a decimal integer
     * whenever trendType is "default".
     */
    private String topicId = "0";
    private String trendType;
    private String userId;
    private MembersActivity membersActivity;
    private TopicDetailActivity topicDetailActivity;
    /**
     * Taken from the "tab" argument; it picks which host refresh message this instance reacts to
     * and is sent to the presenter as an integer.
     */
    private String tab = "1";
    /**
     * Id of the last loaded trend, sent with topic requests; 0 asks for the first page.
     */
    private int last_id;

    public TrendListInFragment() {
        // Runs on the main thread of the process, so the fields it changes are not touched from
        // two threads.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                LogUtil.d("what: " + msg.what + " tab: " + tab);
                // message codes sent by the host activity
                switch (msg.what) {
                    // Only the instance whose tab is "1" reacts; the message object carries the
                    // new topic id as a String.
                    case DynamicConstants.TOPIC_DETAIL_NEW_REFRESH:
                        if (tab.equals("1")) {
                            topicId = (String) msg.obj;
                            page = 1;
                            last_id = 0;
                            // If a request is already running, the fetch starts once it returns;
                            // that result is dropped.
                            if (!isTrendsListLoading) {
                                fetchDatas();
                            } else {
                                isReloadPending = true;
                            }
                        }
                        break;
                    // Same reset as above, but only for the instance whose tab is "2".
                    case DynamicConstants.TOPIC_DETAIL_HOT_REFRESH:
                        if (tab.equals("2")) {
                            topicId = (String) msg.obj;
                            page = 1;
                            last_id = 0;
                            if (!isTrendsListLoading) {
                                fetchDatas();
                            } else {
                                isReloadPending = true;
                            }
                        }
                        break;
                    // Switches this instance to member trends whatever its tab and sets topicId to
                    // "0"; last_id is left alone because member requests do not send it.
                    case DynamicConstants.MEMBER_REFRESH:
                        trendType = "member_trend";
                        userId = (String) msg.obj;
                        topicId = "0";
                        page = 1;
                        if (!isTrendsListLoading) {
                            fetchDatas();
                        } else {
                            isReloadPending = true;
                        }
                        break;
                }
            }
        };
    }
    /**
     * Stores all four values as string arguments; onAttach reads tab and initFileds reads the
     * rest, so a fragment built without this factory would get null from getArguments.
     */
    public static TrendListInFragment newInstance(String title, String topicId, String GetTrendType, String userId) {
        TrendListInFragment newsFragment = new TrendListInFragment();
        Bundle b = new Bundle();
        b.putString("tab", title);
        b.putString("topic_id", topicId);
        b.putString("GetTrendType", GetTrendType);
        b.putString("Trend_User_id", userId);
        newsFragment.setArguments(b);
        return newsFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here, before any view exists, because setHandler below registers the handler under
        // this tab.
        tab = getArguments().getString("tab");
        LogUtil.d("onAttach tab: " + tab);
        // A host that is neither of these two activities never gets the handler, so no refresh
        // messages reach this fragment.
        if (context instanceof TopicDetailActivity) {
            topicDetailActivity = (TopicDetailActivity) context;
            topicDetailActivity.setHandler(mHandler, tab);
        } else if (context instanceof MembersActivity) {
            membersActivity = (MembersActivity) context;
            membersActivity.setHandler(mHandler, tab);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_trend_list_in, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Fields must be set first: initView reads trendType, and fetchDatas needs the presenter
        // and the argument values.
        initFileds();
        initView();
        fetchDatas();
        return view;
    }

    private void initFileds() {
        LogUtil.d("initFileds");
        isTrendsListLoading = false;
        isDoLikeAction = false;
        mPresenter = new TrendsListPresenter(this);
        // The application context is stored, so this field does not hold on to the activity.
        context = getActivity().getApplicationContext();
        topicId = getArguments().getString("topic_id");
        trendType = getArguments().getString("GetTrendType");
        userId = getArguments().getString("Trend_User_id");
        last_id = 0;
    }

    private void initView() {
        // The "default" topic list gets one empty-state text; every other type, such as member
        // trends, gets the other.
        if ("default".equals(trendType)) {
            mTrendNoDataTv.setText("今天等你来发布咯～");
        } else {
            mTrendNoDataTv.setText("TA有点懒，点亮红心赐给他点能量");
        }
        trendsDatas = new ArrayList<>();
        mRcvAdapter = new TrendsListAdapter(getActivity(), trendsDatas);
        mRcvAdapter.setOnItemClickListener(new TrendListInFragmentItemClickListener(this));

        final LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        trendsRcv.setAdapter(mRcvAdapter);
        trendsRcv.setLayoutManager(layoutManager);
        // A zero change duration lets notifyItemChanged after a like or comment update redraw the
        // row at once, without the default cross-fade.
        trendsRcv.getItemAnimator().setChangeDuration(0);
        mScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Loads more only when scrolling has stopped, no request is running, the last
                    // visible position has reached the end and the list is longer than the screen;
                    // e.g. totalItemCount 21, lastVisibleItem 20 and 9 children gives 21 <= 21, 21
                    // > 9 and 9 > 0, so a fetch starts.
                    if (!isTrendsListLoading && (totalItemCount <=(lastVisibleItem + 1)) &&
                            totalItemCount > visibleItemCount && visibleItemCount > 0) {
                        // Read before page++ so the request asks for the trends after the last one
                        // now shown.
                        last_id = getLastId();
                        LogUtil.i("loadMore last id: " + last_id + " page: " + page);
                        page++;
                        fetchDatas();
                    }

                    // Once the first fully visible row is at position 10 or later, a
                    // TrendsHomeFragment parent is asked to display its showcase.
                    int firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (firstPosition >= 10) {
                        Fragment parentFragment = getParentFragment();
                        if (parentFragment != null && parentFragment instanceof TrendsHomeFragment) {
                            ((TrendsHomeFragment) parentFragment).displayShowCase();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast expects the WrapContentLinearLayoutManager set above; if anything fails
                // here it is only printed, and the previous counts stay.
                try {
                    WrapContentLinearLayoutManager linearLayoutManager = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                    visibleItemCount = linearLayoutManager.getChildCount();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        trendsRcv.addOnScrollListener(mScrollListener);
        // Added after the adapter and listener are in place; its parent is trendsRcv, which is
        // already bound.
        mRcvAdapter.addFooterView(getFooterView());
    }
    /**
     * 数据请求的入口
     */
    private void fetchDatas() {
        // Dispatches on trendType; any value other than "default" or "member_trend" fetches
        // nothing and leaves isTrendsListLoading false.
        LogUtil.d("trendType " + trendType);
        if ("default".equals(trendType)) {
            getTopicTrends();
        } else if ("member_trend".equals(trendType)) {
            getMemberTrends();
        }
    }

    private void getTopicTrends() {
        // Clears the "trend_state" value that onResume checks, so a stored "success" triggers only
        // one reload.
        SharedPreferencesEditor.putString("trend_state", "");
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            // tab and topicId must both hold decimal integers here, or Integer.valueOf throws
            // NumberFormatException.
            mPresenter.fetchTrendsInfo(Integer.valueOf(tab), page, Integer.valueOf(topicId), last_id);
        }
    }

    private void getMemberTrends() {
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            // Member requests send userId and page but no last_id; the third argument is fixed at
            // 1.
            mPresenter.fetchUserTrendsList(userId, page, 1);
        }
    }

    private View getFooterView() {
        // With a null root the footer is inflated without a parent, so the layout parameters from
        // its XML root are not applied.
        if (trendsRcv == null) {
            return LayoutInflater.from(getActivity()).inflate(R.layout.progress_item, null);
        }
        return LayoutInflater.from(getActivity()).inflate(R.layout.progress_item, trendsRcv, false);
    }

    /**
     * Returns the id of the last trend in trendsDatas as an int, or 0 when the list is empty or
     * that id is null or ""; e.g. ids "31" then "27" give 27.
     */
    private int getLastId() {
        int last_id = 0;
        if (trendsDatas != null && trendsDatas.size() > 0) {
            LogUtil.i("TAG get last content: " + trendsDatas.get(trendsDatas.size() - 1).toString());
            String last_id_str = trendsDatas.get(trendsDatas.size() - 1).id;
            if (last_id_str != null && !last_id_str.equals("")) {
                last_id = Integer.valueOf(last_id_str);
            }
        }
        return last_id;
    }

    /**
     * Called from the item click listener; a logged-out user is sent to the login screen instead,
     * and the presenter answers through showLikedView, showDisLikeView or showLikeActionFailed.
     */
    final void doLikeAction(View view, int position, List<TrendsListBean.Trend> datas) {
        if (!DynamicIn.INSTANCE.isLogin()) {
            startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
            return;
        }
        if (!isDoLikeAction) {
            isDoLikeAction = true;
            mPresenter.doLikeAction(view, position, Integer.valueOf(datas.get(position).id), datas);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When another screen has stored "success" under "trend_state", the list is emptied and
        // loaded again from page 1; getTopicTrends then clears that value.
        if ("success".equals(SharedPreferencesEditor.getString("trend_state"))) {
            page = 1;
            last_id = 0;
            trendsDatas.clear();
            mRcvAdapter.notifyDataSetChanged();
            if (!isTrendsListLoading) {
                fetchDatas();
            } else {
                isReloadPending = true;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (data != null || resultCode == TrendsDetailActivity.RESULT_CODE) {
            int position = data.getIntExtra("position", 0);
            int likestate = data.getIntExtra("like_state", 0);
            int comments_count = data.getIntExtra("comment_count", 0);
            switch (requestCode) {
                case DynamicConstants.JUMP_TREND_INFO:
                    // A null list leaves the row's comments as they were; an empty list clears
                    // them.
                    if (data.getStringArrayListExtra("comment_datas") != null) {
                        LogUtil.d("comment data is not null");
                        if (data.getStringArrayListExtra("comment_datas").size() > 0) {
                            List<TrendsListBean.Trend.Comments> comments_list = new ArrayList<>();
                            for (String str : data.getStringArrayListExtra("comment_datas")) {
                                // Each entry is "name/content/to_name": the name ends at the first
                                // "/", the to_name (empty when none) follows the last, and the
                                // content, which may hold "/" itself, lies between.
                                String[] datas = str.split("/", -1);
                                TrendsListBean.Trend.Comments comments = new TrendsListBean.Trend.Comments();
                                LogUtil.d("str length: " + datas.length);
                                comments.name = datas[0];
                                // E.g. "Ann/a/b/Bob": datas[0] is "Ann", so content runs from
                                // index 4 up to the last slash at index 7, giving "a/b", and
                                // to_name is "Bob".
                                comments.content = str.substring(datas[0].length() + 1, str.lastIndexOf("/"));
                                // The -1 limit in split keeps a trailing empty field, so "Ann/hi/"
                                // gives three parts with an empty last one, and to_name becomes
                                // "".
                                if (datas.length >= 3) {
                                    if (!TextUtils.isEmpty(datas[datas.length - 1])) {
                                        comments.to_name = datas[datas.length - 1];
                                    } else {
                                        comments.to_name = "";
                                    }
                                } else {
                                    comments.to_name = "";
                                }

                                comments_list.add(comments);
                            }
                            // The returned position counts header rows, so the header count is
                            // taken off to reach the data index; e.g. with one header, row 3 is
                            // trend 2.
                            mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).comments = comments_list;
                            mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).comments_count = comments_count;
                            mRcvAdapter.notifyItemChanged(position);
                        } else {
                            //comment data is empty
                            mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).comments.clear();
                            mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).comments_count = comments_count;
                            mRcvAdapter.notifyItemChanged(position);
                        }
                    }
                    LogUtil.d("resultcode: " + resultCode + " position: " + position + " likestate: " + likestate);
                    if (likestate != 0) {
                        TrendsListBean.Trend mDatas = mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount());
                        int is_zan = mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).zan_count;
                        // is_zan is 1 for liked and 2 for not liked, so going from 2 to 1 gives 2
                        // - 1 + count, one more like; from 1 to 2, one fewer; an unchanged state
                        // keeps the count. The old is_zan must be read before the next line
                        // overwrites it.
                        mDatas.zan_count = mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).is_zan - likestate + is_zan;
                        mRcvAdapter.getDatas().get(position - mRcvAdapter.getHeadersCount()).is_zan = likestate;
                        mRcvAdapter.notifyItemChanged(position);
                    }
                    break;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

        if (mHandler != null) {
            // Removes queued refresh messages so none calls fetchDatas after the views have been
            // unbound.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showLoadingDialog(boolean show) {
        // Only member lists show the progress dialog; topic lists load without one.
        if (trendType.equals("member_trend")) {
            showProgressDialog(getActivity().getString(R.string.dialog_loading));
        }

    }

    @Override
    public void hideLoadingView() {
        dismissProgressDialog();
    }

    @Override
    public void hideRefreshProgress() {
    }

    @Override
    public void showTrendsListView(List<TrendsListBean.Trend> datas) {
        // Cleared first so the fetch below and later scroll loads are not blocked.
        isTrendsListLoading = false;
        if (isReloadPending) {
            isReloadPending = false;
            // Whoever set the flag has already reset page to 1, so this fetch asks for the first
            // page again.
            fetchDatas();
            return;
        }
        if (datas != null || datas.size() > 0) {
            // A first page replaces the shown trends; a later page is appended after them.
            if (page == 1) {
                trendsDatas.clear();
            }
            LogUtil.i("TAG get datas  " + datas.toString());
            // A full page of 20 or more passes one mode code to the adapter; a shorter page is
            // logged as having no more data and passes the other code.
            if (datas.size() >= 20) {
                showLoadSuccessView();
                trendsDatas.addAll(datas);
                mRcvAdapter.setDatas(trendsDatas, 201002);
                mRcvAdapter.notifyDataSetChanged();
            } else {
                LogUtil.i("TAG get datas no more data" + datas);
                showLoadSuccessView();
                trendsDatas.addAll(datas);
                mRcvAdapter.setDatas(trendsDatas, 201000);
                mRcvAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showTrendsErrorView(Throwable e) {
        isTrendsListLoading = false;
        if (isReloadPending) {
            isReloadPending = false;
            fetchDatas();
            return;
        }
        // A first-page failure shows the empty view; a later failure keeps the loaded list
        // visible and steps page back so that page is asked for again.
        if (page == 1) {
            mTrendNoDataRel.setVisibility(View.VISIBLE);
            trendsRcv.setVisibility(View.GONE);
        } else {
            page--;
            trendsRcv.setVisibility(View.VISIBLE);
            mTrendNoDataRel.setVisibility(View.GONE);
        }
    }

    @Override
    public void showRecommendTopicView(TopicListDataBean data) {

    }

    @Override
    public void showRecommendTopicErrorView(Throwable e) {
    }

    @Override
    public void showLikedView(View view, int position, ZanResult zanResult, List<TrendsListBean.Trend> datas) {
        //点赞数加1
        BuryPointUtils.getInstance().createMap().put("warmth_dynamic_name", datas.get(position).title)
                .put("warmth_dynamic_ID", datas.get(position).id)
                .put("warmth_category", datas.get(position).topic_title)
                .put("warmth_way", "动态流页面").burryPoint("Warmth_dynamic");
        // The row's icon and count are set directly on the passed view rather than by rebinding
        // the row through the adapter.
        datas.get(position).is_zan = 1;
        datas.get(position).zan_count = datas.get(position).zan_count + 1;
        ((ImageView) view.findViewById(R.id.item_trend_zan_iv)).setImageResource(R.mipmap.newsfeed_like_sel);
        ((TextView) view.findViewById(R.id.text_zan_num)).setText("" + datas.get(position).zan_count);
        startLikeViewAnimation(view.findViewById(R.id.item_trend_zan_iv), position);
        isDoLikeAction = false;
    }

    @Override
    public void showDisLikeView(View view, int position, ZanResult zanResult, List<TrendsListBean.Trend> datas) {
        //点赞数减1
        datas.get(position).is_zan = 2;
        datas.get(position).zan_count = datas.get(position).zan_count - 1;
        ((ImageView) view.findViewById(R.id.item_trend_zan_iv)).setImageResource(R.mipmap.newsfeed_like);
        ((TextView) view.findViewById(R.id.text_zan_num)).setText(datas.get(position).zan_count == 0 ? "温暖" : "" + datas.get(position).zan_count);
        startLikeViewAnimation(view.findViewById(R.id.item_trend_zan_iv), position);
        // Released only after the row shows the new state, so the next tap starts from that state.
        isDoLikeAction = false;
    }

    @Override
    public void showTopTrendsView(List<TrendsListBean.ExtData> datas) {
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLikeActionFailed() {
        // Clearing the flag lets the user tap again; the row keeps the like state it had.
        isDoLikeAction = false;
    }

    private void showLoadSuccessView() {
        mTrendNoDataRel.setVisibility(View.GONE);
        trendsRcv.setVisibility(View.VISIBLE);
    }

    private void startLikeViewAnimation(View heart_iv, int position) {
        // The heart scales up to 1.5 times its size and back on both axes together, over the 500
        // ms set below.
        ObjectAnimator animator_X = ObjectAnimator.ofFloat(heart_iv, "scaleX", 1, 1.5f, 1);
        ObjectAnimator animator_Y = ObjectAnimator.ofFloat(heart_iv, "scaleY", 1, 1.5f, 1);
        AnimatorSet set = new AnimatorSet();
        set.setDuration(500);
        set.playTogether(animator_X, animator_Y);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {

            }
        });
        set.start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Tells the presenter the fragment is going away; mPresenter is null only if onCreateView
        // never ran.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
    }
}
