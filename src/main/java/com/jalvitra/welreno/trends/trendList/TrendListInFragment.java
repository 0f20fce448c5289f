/*
 * Shows a paged, vertically scrolling list of trend posts, either for a topic tab or for one
 * user's posts, depending on the trend type argument. onViewCreated sets up fields and the
 * RecyclerView and then starts the first request through TrendsListPresenter, which reports back
 * through the view callbacks. Those callbacks append each page to trendsDatas, the list shared
 * with TrendsListAdapter. Host activities post messages through a handler held by weak reference
 * to switch the topic or user, and onResume can request a full reload; both reset paging, and
 * isReloadPending delays the restart while a request is still in flight. Likes go through the
 * presenter one at a time, and onActivityResult copies comment and like changes made on the detail
 * screen back into the list.
 */
package com.jalvitra.welreno.trends.trendList;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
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

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.Constants;
import com.jalvitra.welreno.common.tool.SharedPreferencesEditor;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.BaseFragment;
import com.jalvitra.welreno.trends.members.MembersActivity;
import com.jalvitra.welreno.trends.topic.topicDetail.TopicDetailActivity;
import com.jalvitra.welreno.trends.trendList.adapter.TrendsListAdapter;
import com.jalvitra.welreno.trends.trendList.bean.TopicListDataBean;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.jalvitra.welreno.trends.trendsHome.TrendsHomeFragment;
import com.jalvitra.welreno.trends.view.WrapContentLinearLayoutManager;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The arguments bundle must hold "tab" before onAttach runs and "topic_id", "GetTrendType" and
 * "Trend_User_id" before onViewCreated, so instances should come from newInstance.
 */
public class TrendListInFragment extends BaseFragment implements Constants ,ITrendsListView {
    /**
     * Static so it keeps no implicit reference to the fragment; it forwards every message to the
     * fragment's private handleMessage only while the fragment is still reachable.
     */
    static class UIHandler extends Handler {

        /**
         * Weak, so a message still queued does not keep a destroyed fragment in memory; such a
         * message is then dropped.
         */
        private WeakReference<TrendListInFragment>mTrendListInFragment;

        public UIHandler(TrendListInFragment trendsListFragment) {

            mTrendListInFragment=new WeakReference<TrendListInFragment>(trendsListFragment);

        }

        @Override
        public void handleMessage(Message msg) {

            if(mTrendListInFragment.get()!=null){
                mTrendListInFragment.get().handleMessage(msg);
            }

        }

    }





    @BindView(R.id.recommend_dynamic_rcv)
    RecyclerView trendsRcv;

    @BindView(R.id.trend_no_data_rel)
    RelativeLayout mTrendNoDataRel;
    @BindView(R.id.trend_no_data_tv)
    TextView mTrendNoDataTv;
    @BindView(R.id.trend_no_data_iv)
    ImageView mTrendNoDataIv;

    TrendsListAdapter mRcvAdapter;
    /**
     * The same list object is handed to the adapter in initView and again in setDatas, so clearing
     * or appending here changes what the adapter shows once it is notified.
     */
    List<TrendsListBean.Trend> trendsDatas;
    private TrendsListPresenter mPresenter;

    private RecyclerView.OnScrollListener mScrollListener;
    private boolean isTrendsListLoading;//动态列表是否正在加载数据
    /**
     * True from the moment a like request is sent until showLikedView, showDisLikeView or
     * showLikeActionFailed resets it, so taps in between are ignored.
     */
    private boolean isDoLikeAction;
    /**
     * Set when paging is reset while a request is still running; the next result or error is then
     * dropped and fetchDatas runs again with the new topic, user or page.
     */
    private boolean isReloadPending;

    /**
     * Page number sent with each request, starting at 1; page 1 replaces the list, and later pages
     * append to it.
     */
    private int page = 1;
    /**
     * Id of the last loaded trend, sent only with topic requests; 0 means start from the
     * beginning.
     */
    private int last_id;
    private String topicId="0";
    private String tab="1";
    private String trendType;
    private String userId;

    /**
     * Cached by onScrolled and read by onScrollStateChanged when scrolling stops, to decide
     * whether to load the next page.
     */
    int lastVisibleItem,firstVisibleItem,visibleItemCount,totalItemCount;


    /**
     * Messages can reach handleMessage before the views exist, since the handler is registered in
     * onAttach; this flag makes them wait until onViewCreated.
     */
    private boolean isViewCreated=false;

    private TopicDetailActivity topicDetailActivity;
    private MembersActivity membersActivity;

    /**
     * Passed to the host activity in onAttach, so the activity can post topic or user changes to
     * this fragment.
     */
    public Handler mHandler=new UIHandler(this);

    /**
     * Holds the application context, taken in initFileds, and not the activity.
     */
    Context context;

    /**
     * Registers the handler together with this fragment's tab, so the activity can tell the
     * handlers of different tabs apart; other host types get no handler.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        tab=getArguments().getString("tab");
        LogUtil.d("onAttach tab: "+tab);
        if(context instanceof TopicDetailActivity){
            topicDetailActivity=(TopicDetailActivity) context;
            topicDetailActivity.setHandler(mHandler,tab);
        }else  if(context instanceof MembersActivity){
            membersActivity=(MembersActivity) context;
            membersActivity.setHandler(mHandler,tab);
        }
    }

    public TrendListInFragment() {
    }

    /**
     * Stores all four values as strings in the arguments, where onAttach and initFileds read them
     * back.
     */
    public static TrendListInFragment newInstance(String tab,String topid,String trendType,String userId) {
        TrendListInFragment newsFragment = new TrendListInFragment();
        Bundle args=new Bundle();
        args.putString("tab",tab);
        args.putString("topic_id",topid);
        args.putString("GetTrendType",trendType);
        args.putString("Trend_User_id",userId);
        newsFragment.setArguments(args);
        return newsFragment;
    }

    Unbinder unbinder;
    /**
     * Views are bound here and released in onDestroyView, so bound fields are valid only between
     * those two calls.
     */
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_trend_list_in, container, false);
        unbinder = ButterKnife.bind(TrendListInFragment.this, view);
        LogUtil.d("onCreateView");
        return view;

    }

    /**
     * Order matters: initFileds creates the presenter and reads trendType, which initView and
     * fetchDatas both need.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtil.d("onViewCreated");
        isViewCreated=true;
        initFileds();
        initView();
        fetchDatas();
    }

    /**
     * Runs again each time the view is recreated, which resets the loading flags, the last id and
     * the presenter; page is not reset here.
     */
    private void initFileds() {
        LogUtil.d("initFileds");
        isTrendsListLoading=false;
        isDoLikeAction=false;
        mPresenter=new TrendsListPresenter(TrendListInFragment.this);
        context=getActivity().getApplicationContext();

        topicId=getArguments().getString("topic_id");
        trendType=getArguments().getString("GetTrendType");
        userId=getArguments().getString("Trend_User_id");
        last_id=0;
    }

    /**
     * Builds a fresh list and adapter each time, so any items loaded before the view was destroyed
     * are fetched again.
     */
    private void initView() {

        //没有动态内容时展示
        if ("default".equals(trendType)) {
            mTrendNoDataTv.setText("今天等你来发布咯～");
        }else{
            mTrendNoDataTv.setText("TA有点懒，点亮红心赐给他点能量");
        }


        trendsDatas = new ArrayList<>();


        mRcvAdapter=new TrendsListAdapter(getActivity(),trendsDatas);

        mRcvAdapter.setOnItemClickListener(new TrendListInFragmentClosure(this));

        final LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL,false);
        trendsRcv.setAdapter(mRcvAdapter);
        trendsRcv.setLayoutManager(layoutManager);
        // A zero change duration makes notifyItemChanged redraw a row without the default
        // cross-fade.
        trendsRcv.getItemAnimator().setChangeDuration(0);

        mScrollListener=new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE){//滑动停止
                    // Loads more only when the last item is visible, the list is longer than one
                    // screen and at least one child is laid out. Example: 21 items, last visible
                    // position 20 and 6 children give 21 <= 21, 21 > 6 and 6 > 0, so page 2 is
                    // requested.
                    if(!isTrendsListLoading&&(totalItemCount <= (lastVisibleItem + 1)) &&
                            (totalItemCount > visibleItemCount) &&visibleItemCount > 0){

                        // The last id is taken before page is advanced, so the request carries
                        // both the new page and the id of the current last item.
                        last_id= getLastId();
                        LogUtil.i("loadMore last id: "+last_id+" page: "+page);
                        page++;
                        fetchDatas();
                    }

                    // Once the first fully visible row is at position 10 or beyond, the parent
                    // TrendsHomeFragment, if that is the parent, is asked to display its showcase.
                    int position= layoutManager.findFirstCompletelyVisibleItemPosition();
                    if(position>=10){
                        Fragment fragment=getParentFragment();
                        if(fragment!=null&&fragment instanceof TrendsHomeFragment){
                            ((TrendsHomeFragment) fragment).displayShowCase();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast fails if the layout manager is not a WrapContentLinearLayoutManager;
                // the exception is caught and the cached counts keep their old values.
                try {
                    WrapContentLinearLayoutManager linearLayoutManager1 = (WrapContentLinearLayoutManager) recyclerView.getLayoutManager();
                    // 计算最后可见条目等信息
                    totalItemCount = linearLayoutManager1.getItemCount();// 得到总的条目数
                    firstVisibleItem=linearLayoutManager1.findFirstVisibleItemPosition();//得到第一个可见的条目标记
                    lastVisibleItem = linearLayoutManager1.findLastVisibleItemPosition();// 得到最后一个可见条目的标记
                    visibleItemCount = linearLayoutManager1.getChildCount();// 得到可见条目数
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        trendsRcv.addOnScrollListener(mScrollListener);
        // The footer inflated from progress_item is added once per adapter, after the scroll
        // listener is in place.
        mRcvAdapter.addFooterView(getFooterView());
    }

    /**
     * Only "default" loads topic trends and only "member_trend" loads a user's trends; any other
     * type sends no request and leaves the list empty.
     */
    private void fetchDatas() {

        LogUtil.d("trendType "+trendType);
        if("default".equals(trendType)){

            getTopicTrends();
        } else if("member_trend".equals(trendType)){

            getMemberTrends();
        }
    }


    /**
     * 获取主题动态列表数据
     */
    private void getTopicTrends() {
        // Clears the marker that onResume checks for "success", so one external request triggers
        // only one reload.
        SharedPreferencesEditor.putString("trend_state", "");
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            // tab and topicId must hold decimal integers, or Integer.valueOf throws
            // NumberFormatException.
            mPresenter.fetchTrendsInfo(Integer.valueOf(tab), page, Integer.valueOf(topicId), last_id);
        }
    }

    /**
     * Unlike the topic path, this does not touch the "trend_state" marker or send last_id; only
     * the user id and page change between calls.
     */
    private void getMemberTrends() {
        if (!isTrendsListLoading) {
            isTrendsListLoading = true;
            mPresenter.fetchUserTrendsList(userId, page, 1);
        }
    }



    /**
     * Inflating with the RecyclerView as parent, without attaching it, gives the footer that
     * parent's layout params; without the view, null is used as the parent.
     */
    private View getFooterView() {

        View view;
        if (trendsRcv!=null){
            view=LayoutInflater.from(getActivity()).inflate(R.layout.progress_item,trendsRcv,false);
        }else{
            view= LayoutInflater.from(getActivity()).inflate(R.layout.progress_item,null);
        }
        return view;
    }


    /**
     * Returns the numeric id of the last loaded trend, or 0 when the list is empty or that id is
     * null or empty. A non-numeric id makes Integer.valueOf throw.
     */
    private int getLastId() {
        int id=0;
        if(trendsDatas!=null&&trendsDatas.size()>0){

            LogUtil.i("TAG get last content: "+trendsDatas.get(trendsDatas.size()-1).toString());
            String  idStr=trendsDatas.get(trendsDatas.size()-1).id;


            if(idStr!=null&&!idStr.equals("")){
                id=Integer.valueOf(idStr);
            }
        }

        return  id;
    }



    /**
     * 喜欢这条动态点击事件
     * @param position 数据源列表item position
     */
    final void doLikeAction(View view, int position, List<TrendsListBean.Trend> datas) {

        // A user who is not logged in is sent to the login choice screen, and no request is made.
        if(!LoginHelper.getInstance().isLogin()){//如果没有登录，则跳转到登陆页面

            Intent intent=new Intent(getActivity(),ChooseLoginWayActivity.class);
            startActivity(intent);
        } else if(!isDoLikeAction) {

            isDoLikeAction=true;
            // position indexes the given datas list, and the trend's id must be numeric. The
            // presenter later passes the same view, position and list back to showLikedView or
            // showDisLikeView.
            mPresenter.doLikeAction(view, position, Integer.valueOf(datas.get(position).id), datas);


        }

    }




    @Override
    public void onResume() {
        super.onResume();
        // Another screen marks "success" in shared preferences to request a reload from page 1
        // here. The list is cleared and the adapter notified at once, before the response
        // arrives.
        if("success".equals(SharedPreferencesEditor.getString("trend_state"))){//刷新数据
            page = 1;
            last_id = 0;
            trendsDatas.clear();
            mRcvAdapter.notifyDataSetChanged();
            // When a request is already running, the reset is queued, and the running request's
            // result is discarded when it arrives.
            if(!isTrendsListLoading){
                fetchDatas();
            }else{
                isReloadPending=true;
            }
        }
    }

    /**
     * Only request code 30006 is handled, and only when an intent is returned. The "position"
     * extra is an adapter position, so the headers count is subtracted from it to index the data
     * list.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if(data!=null){
            int position=data.getIntExtra("position",0);
            int likestate=data.getIntExtra("like_state",0);
            int commentCount=data.getIntExtra("comment_count",0);
            switch (requestCode){
                case 30006:


                    // When "comment_datas" is absent, the comments are left unchanged, but the
                    // like state is still applied below.
                    if(data.getStringArrayListExtra("comment_datas")!=null){
                        LogUtil.d("comment data is not null");
                        if(data.getStringArrayListExtra("comment_datas").size()>0){
                            List<TrendsListBean.Trend.Comments> comments=new ArrayList<TrendsListBean.Trend.Comments>();

                            for(String str:data.getStringArrayListExtra("comment_datas")){//解析评论数据

                              // Each comment string is "name/content/to_name", to_name empty when
                              // none: the name ends at the first "/", the to_name follows the last,
                              // and the content, which may hold "/" itself, lies between.
                              String[] strs=  str.split("/", -1);

                                TrendsListBean.Trend.Comments comment=new TrendsListBean.Trend.Comments();
                                LogUtil.d("str length: "+strs.length);
                                comment.name=strs[0];
                                // Example: "Ann/a/b/Bob" splits into four parts, so the name is
                                // "Ann", the content is "a/b" (from after the first "/" up to the
                                // last), and to_name is "Bob". "Ann/hi/" gives the content "hi"
                                // and an empty to_name.
                                comment.content=str.substring(strs[0].length()+1, str.lastIndexOf("/"));

                                if(strs.length>=3){
                                    if(!TextUtils.isEmpty(strs[strs.length-1])){
                                        comment.to_name=strs[strs.length-1];
                                    }else{
                                        comment.to_name="";
                                    }

                                }else{
                                    comment.to_name="";
                                }

                                comments.add(comment);
                            }

                            // The parsed list replaces the trend's comments, and the count comes
                            // from the "comment_count" extra, not from the list size.
                            mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).comments=comments;
                            mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).comments_count=commentCount;
                            mRcvAdapter.notifyItemChanged(position);
                        }else{

                            // An empty list clears the existing comments in place instead of
                            // replacing them.
                            mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).comments.clear();
                            mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).comments_count=commentCount;
                            mRcvAdapter.notifyItemChanged(position);
                        }

                    }


                    LogUtil.d("resultcode: "+resultCode+" position: "+position+" likestate: "+likestate);
                    // Zero means no like state was returned. Otherwise 1 means liked and 2 means
                    // not liked, the values set by showLikedView and showDisLikeView.
                    if(likestate!=0){
                        //赋值 likeStatus,likeCount;

                        TrendsListBean.Trend trend=mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount());

                        int zan_count=mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).zan_count;
                        // The count moves by the old state minus the new one. Example: is_zan 2,
                        // likestate 1 and zan_count 5 give 2 - 1 + 5 = 6. Going from 1 to 2 lowers
                        // the count by one, and an unchanged state leaves it as it was.
                        trend.zan_count=mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).is_zan-likestate+zan_count;
                        mRcvAdapter.getDatas().get(position-mRcvAdapter.getHeadersCount()).is_zan=likestate;
                        mRcvAdapter.notifyItemChanged(position);
                    }
                    break;
                default:
                    break;
            }

        }
    }

    /**
     * Pending handler messages are removed and the presenter is detached once the bound views are
     * released, so no callback reaches views that are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if(unbinder!=null){
            unbinder.unbind();
        }
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
        if(mPresenter!=null){
            mPresenter.onDestroy();
        }

    }


    /**
     * Only the member trend list shows a progress dialog; topic lists load without one.
     */
    @Override
    public void showLoadingDialog(boolean isNewFreshLoad) {
        if(trendType.equals("member_trend")){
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
    public void showTrendsListView(List<TrendsListBean.Trend> t) {
        isTrendsListLoading=false;
        // A load that finished after paging was reset is dropped, and the request starts again
        // with the current topic, user and page.
        if(isReloadPending){
            isReloadPending=false;
            fetchDatas();
            return;
        }
        if(t!=null){
            // Page 1 replaces the list, so items from a previous topic or user are removed before
            // the new ones are added.
            if(page==1){
                trendsDatas.clear();
            }
            LogUtil.i("get datas  " + t);

            // A full page of 20 or more items is passed to the adapter as 201002; a shorter page
            // uses 201000. A shorter page shows the empty view instead when the list ends up empty.
            if (t.size() >=20) {

                showLoadSuccessView();
                trendsDatas.addAll(t);
                mRcvAdapter.setDatas(trendsDatas, 201002);
                if (page==1){
                    mRcvAdapter.notifyDataSetChanged();
                }else{
                    // The inserted range starts where the old items ended. Example: 20 items plus
                    // a new page of 20 inserts 20 items at position 20.
                    mRcvAdapter.notifyItemRangeInserted((trendsDatas.size() - t.size()) , t.size());
                }
            } else {
                LogUtil.i(" get datas no more data" + t);

                trendsDatas.addAll(t);
                // Reaching here with an empty list means page 1 returned nothing, so the
                // empty-state view replaces the list.
                if(trendsDatas.isEmpty()){
                    mTrendNoDataRel.setVisibility(View.VISIBLE);
                    trendsRcv.setVisibility(View.GONE);
                }else{
                    showLoadSuccessView();
                }
                mRcvAdapter.setDatas(trendsDatas, 201000);
                if (page==1){
                    mRcvAdapter.notifyDataSetChanged();
                }else{
                    mRcvAdapter.notifyItemRangeInserted((trendsDatas.size() - t.size()) , t.size());
                }
            }

        }
    }

    @Override
    public void showTrendsErrorView(Throwable e) {
        // The loading flag is cleared first, so the retried or next request is not blocked by the
        // guard in fetchDatas.
        isTrendsListLoading=false;
        if(isReloadPending){
            isReloadPending=false;
            fetchDatas();
            return;
        }
        // A failure on page 1 shows the empty-state view in place of the list. A failure on a
        // later page keeps the loaded items visible and steps page back so it is requested again.
        if(page==1){
            mTrendNoDataRel.setVisibility(View.VISIBLE);
            trendsRcv.setVisibility(View.GONE);
        }else {
            page--;
            trendsRcv.setVisibility(View.VISIBLE);
            mTrendNoDataRel.setVisibility(View.GONE);
        }

    }

    @Override
    public void showTopTrendsView(List<TrendsListBean.ExtData> t) {}

    @Override
    public void showRecommendTopicView(TopicListDataBean t) {

    }

    @Override
    public void showRecommendTopicErrorView(Throwable e) {

    }

    @Override
    public void showToast(String msg) {

    }

    /**
     * Reports a "Warmth_dynamic" event with the trend's title, id and topic title. It then updates
     * the data and the row's views directly, without notifying the adapter.
     */
    @Override
    public void showLikedView(View view, int position,ResponseStruct.ZanResult result,List<TrendsListBean.Trend> datas) {

        BuryPointUtils.getInstance()
                .createMap()
                .put("warmth_dynamic_name",datas.get(position).title)
                .put("warmth_dynamic_ID",datas.get(position).id)
                .put("warmth_category",datas.get(position).topic_title)
                .put("warmth_way","动态流页面")
                .burryPoint("Warmth_dynamic");

       // 1 marks a trend as liked; onActivityResult relies on the same value.
       datas.get(position).is_zan=1;

       datas.get(position).zan_count+=1;

        ((ImageView)view.findViewById(R.id.item_trend_zan_iv)).setImageResource(R.mipmap.newsfeed_like_sel);

        ((TextView)view.findViewById(R.id.text_zan_num)).setText(datas.get(position).zan_count+"");
        startLikeViewAnimation(view.findViewById(R.id.item_trend_zan_iv),position);
        isDoLikeAction=false;
    }

    @Override
    public void showDisLikeView(View view,int position,ResponseStruct.ZanResult result,List<TrendsListBean.Trend> datas) {

        // 2 marks a trend as not liked, and the text shows "温暖" in place of a zero count.
        datas.get(position).is_zan=2;

        datas.get(position).zan_count-=1;

        ((ImageView)view.findViewById(R.id.item_trend_zan_iv)).setImageResource(R.mipmap.newsfeed_like);
        ((TextView)view.findViewById(R.id.text_zan_num)).setText(datas.get(position).zan_count==0?"温暖":datas.get(position).zan_count+"");
        startLikeViewAnimation(view.findViewById(R.id.item_trend_zan_iv),position);
        isDoLikeAction=false;
    }

    @Override
    public void showLikeActionFailed() {
        isDoLikeAction=false;
    }

    private void  showLoadSuccessView(){
        mTrendNoDataRel.setVisibility(View.GONE);
        trendsRcv.setVisibility(View.VISIBLE);
    }

    /**
     * Scales the icon from 1.0 to 1.5 and back to 1.0 on both axes at once, over 500 ms.
     */
    private void startLikeViewAnimation(View view,int position) {

        ObjectAnimator objectAnimatorX =ObjectAnimator.ofFloat(view,"scaleX",1.0f,1.5f,1.0f);
        ObjectAnimator objectAnimatorY =ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.5f, 1.0f);

        AnimatorSet animatorSet=new AnimatorSet();

        animatorSet.setDuration(500);
        animatorSet.playTogether(objectAnimatorX,objectAnimatorY);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
            }
        });
        animatorSet.start();
    }

    /**
     * Handles only three message codes. Codes 32101 and 32102 switch the topic only for tabs "1"
     * and "2" respectively, and code 32103 switches the list to one user's trends; any other code
     * is ignored.
     */
    private void handleMessage(Message msg) {
        LogUtil.d("what: "+msg.what+" tab: "+tab);
        if(!isViewCreated){
            LogUtil.d("isViewCreated: false");
            return;
        }
        switch (msg.what){
            case 32101:
                // The new topic id arrives in msg.obj as a String, and the cast fails for any
                // other type.
                if(tab.equals("1")){
                    topicId=(String) msg.obj;
                    page=1;
                    last_id=0;
                    // If a load is already running, the new topic is stored and page reset, and
                    // the request is started once the running one returns; that result is dropped.
                    if(!isTrendsListLoading){
                        fetchDatas();
                    }else{
                        isReloadPending=true;
                    }
                }
                break;
            case 32102:
                if(tab.equals("2")){
                    topicId=(String) msg.obj;
                    page=1;
                    last_id=0;
                    if(!isTrendsListLoading){
                        fetchDatas();
                    }else{
                        isReloadPending=true;
                    }
                }
                break;
            case 32103:
                // Switching to member trends resets the topic id but not last_id, which the member
                // request does not use.
                trendType="member_trend";
                userId=(String) msg.obj;
                topicId="0";
                page=1;
                // As with a topic change, a running request causes the new load to be queued
                // through isReloadPending instead of started at once.
                if(!isTrendsListLoading){
                    fetchDatas();
                }else{
                    isReloadPending=true;
                }
                break;
        }

    }

}
