/*
 * Shows the encouragement (zan) records for one answer as a list under a header view, with
 * pull-to-refresh and paged load-more. initDataAndEvent reads listNum, answerId and an optional
 * WorryDetailAnswer from the launching Intent. It then calls init, which wires the refresh frame,
 * footer and adapter and starts two requests: one for header data that also carries a first zan
 * list, and one for page 1 of the list. Both responses are handled on the main thread and write to
 * the same page, hasMore and adapter, so whichever arrives last sets the list contents and paging
 * state. The activity also keeps the last WorryDetailAnswer posted on EventBus and updates its zan
 * fields when an OK result with request code 0 comes back, then closes.
 */
package com.welreno.dynamic.thank;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.thank.data.ThxData;
import com.welreno.dynamic.thank.data.ThxListDate;
import com.welreno.dynamic.thank.view.ThankHeadView;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThankActivity extends BaseActivity implements PtrHandler, LoadMoreHandler{
    @BindView(R2.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    @BindView(R2.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(R2.id.lv_content)
    ListView lv_content;

    ThxZanListAdapter adapter;
    /**
     * Current 1-based page of the zan list; reset to 1 by a refresh and advanced by each load-more
     * request.
     */
    int page = 1;
    /**
     * Whether another page may exist; cleared when a page returns fewer than 20 items or the
     * header reports at most one page, and checked before every load-more.
     */
    boolean hasMore = true;
    int listNum;
    int answerId;
    ThxData thxData;
    ThankHeadView headView;
    WorryDetailAnswer worryDetailAnswer;
    /**
     * Last WorryDetailAnswer received through onEvent, kept apart from the Intent copy; only this
     * object has its zan fields changed in onActivityResult.
     */
    WorryDetailAnswer worryDetailAnswerForEventBus;

    /**
     * Must run after ButterKnife.bind so the three bound views are non-null; the material header
     * serves both as header view and as UI handler, and this activity handles both refresh and
     * load-more.
     */
    void init(){
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int sDis = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, sDis, 0, sDis);
        header.setPtrFrameLayout(store_house_ptr_frame);

        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);

        ISLoadMoreFooterView footerView = new ISLoadMoreFooterView(this);
        // The footer starts hidden and becomes visible on the first loading or finish callback.
        footerView.setVisibility(View.GONE);
        load_more_list_view_container.setLoadMoreView(footerView);
        load_more_list_view_container.setLoadMoreUIHandler(footerView);
        load_more_list_view_container.setLoadMoreHandler(this);

        adapter= new ThxZanListAdapter(ThankActivity.this);

        // The header receives the answer, id and count before getHeadDate, so the later setData
        // lands on a view that already has them.
        headView = new ThankHeadView(ThankActivity.this);
        if(worryDetailAnswer != null){
            headView.setWorryDetailAnswer(worryDetailAnswer);
        }
        headView.setAnswerId(answerId);
        headView.setlistNum(listNum);
        getHeadDate();
        // The header view is added before setAdapter, which older platform versions of ListView
        // require.
        lv_content.addHeaderView(headView);
        lv_content.setAdapter(adapter);
        getData(false);
    }

    /*
    设置头部附加数据
     */
    private void getHeadDate(){
        // On success the header data also seeds paging: countPage 3 sets hasMore true and page 1,
        // so the next load-more asks for page 2, while countPage 1 clears hasMore.
        Command.GetThxHeadDate cmd = new Command.GetThxHeadDate(answerId);
        RetrofitUtils.getThxHeadData(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp ->{
                    // Any exception while applying the response, such as from a null field, is
                    // logged and dropped so the subscription does not fail.
                    try {
                        thxData = resp;
                        headView.setData(thxData);
                        if (thxData.countPage <= 1){
                            hasMore = false;
                        } else {
                            hasMore = true;
                            page = 1;
                        }
                        if (thxData.zanList == null || thxData.zanList.size() == 0) {
                            setListViewNull();
                        } else {
                            adapter.setDataList(thxData.zanList);
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                    },
                throwable -> RetrofitUtils.handleError(this,throwable));
    }
    /**
     * Finishes loading as empty with no more pages, which makes the footer show its empty-state
     * text.
     */
    private void setListViewNull() {
        load_more_list_view_container.loadMoreFinish(true, false);
    }

    /*
    获取打赏记录
     */
    void getData(boolean isNextPage){
        // A load-more when hasMore is false only closes the footer as not empty with no more data,
        // and sends no request.
        if(isNextPage && !hasMore){
            load_more_list_view_container.loadMoreFinish(false, false);
            return;
        }
        if(isNextPage){
            // The page is incremented before the request and is rolled back if the request
            // fails; the footer is then released so the user can load more again.
            page++;
        }else{
            // A refresh always restarts from page 1 and assumes more pages until the response says
            // otherwise.
            page = 1;
            hasMore = true;
        }
        Command.GetZanList cmd = new Command.GetZanList(page,answerId);
        RetrofitUtils.getZanList(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            // The footer is first released as having more data; the size check
                            // below may then switch it to no more.
                            load_more_list_view_container.loadMoreFinish(false, true);
                            try {
                                final ThxListDate thxListDate = resp;
                                // 不足一页(20条)说明没有更多数据
                                if(thxListDate.array_name == null || thxListDate.array_name.zanList == null || thxListDate.array_name.zanList.size() < 20) {
                                    // For example, a page of 20 items keeps hasMore true, while 19
                                    // items clears it and stops further requests.
                                    hasMore = false;
                                    load_more_list_view_container.loadMoreFinish(false, false);
                                }
                                // The first page replaces the adapter contents, while later pages
                                // are appended only when they carry a list.
                                if (isNextPage == false) {
                                    adapter.setDataList(thxListDate.array_name.zanList);
                                } else {
                                    if(thxListDate.array_name.zanList != null){
                                        adapter.addDataList(thxListDate.array_name.zanList);
                                    }
                                }
                                // An empty first page marks the list empty so the footer shows the
                                // empty-state message.
                                if (page == 1 && (thxListDate.array_name == null || thxListDate.array_name.zanList == null || thxListDate.array_name.zanList.size() == 0)) {
                                    setListViewNull();
                                }
                            } catch (Exception e) {
                                LogUtil.d(e.getMessage());
                            }

                        },
                throwable -> {
                    // A failed refresh leaves page at 1 and the footer as it was.
                    if (isNextPage && page > 1) {
                        page--;
                        load_more_list_view_container.loadMoreFinish(false, true);
                    }
                    RetrofitUtils.handleError(ThankActivity.this,throwable);
                });
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling down is allowed only when lv_content itself is scrolled to the top, not judged
        // by the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // The refresh indicator closes after a fixed 1800 ms, independent of when the request
        // finishes.
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                store_house_ptr_frame.refreshComplete();
            }
        }, 1800);
        getData(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getData(true);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_thank;
    }

    @Override
    public void initDataAndEvent() {
        ButterKnife.bind(this);
        // Missing extras default to 0, so answerId 0 is sent with both requests if the caller did
        // not supply it.
        listNum = getIntent().getIntExtra("listNum",0);
        answerId = getIntent().getIntExtra("answerId", 0);
        // A failed read or cast is logged and leaves worryDetailAnswer null, and init then skips
        // passing it to the header.
        try{
            worryDetailAnswer = (WorryDetailAnswer)getIntent().getSerializableExtra("worryDetailAnswer");
        }catch (Exception e){
            e.printStackTrace();
        }
        init();
        // Registered after init and unregistered in onDestroy, so each instance is registered once
        // for its lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After a success toast, the event-supplied answer, if any, is changed in place: it is
        // marked as zanned and its count goes up by one, e.g. pZan 4 becomes 5.
        if(requestCode == 0 && resultCode == RESULT_OK){
            ToastUtil.toastImg(this, R.mipmap.dialog_send_thx_success);
            if(worryDetailAnswerForEventBus != null){
                worryDetailAnswerForEventBus.pIsZan = true;
                worryDetailAnswerForEventBus.pZan++;
            }
            finish();
        }
    }

    /**
     * This EventBus delivers to public methods named onEvent by parameter type; each posted
     * WorryDetailAnswer replaces the one kept before.
     */
    public void onEvent(WorryDetailAnswer worryDetailAnswer){
        worryDetailAnswerForEventBus = worryDetailAnswer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Footer for the load-more container that switches between a loading text and a thank-you or
     * empty-state message.
     */
    class ISLoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {
        /**
         * TextView of the default view.
         */
        private TextView mTextView;

        public ISLoadMoreFooterView(Context context) {
            super(context);
            setupViews();
        }

        private void setupViews() {
            // Reuses the library's default footer layout and clears its text so nothing shows
            // until a load callback.
            LayoutInflater.from(getContext()).inflate(in.srain.cube.R.layout.cube_views_load_more_default_footer, this);
            mTextView = (TextView) findViewById(in.srain.cube.R.id.cube_views_load_more_default_footer_text_view);
            mTextView.setText("");
        }

        @Override
        public void onLoading(LoadMoreContainer frame) {
            this.setVisibility(View.VISIBLE);
            mTextView.setText("正在加载...");
            mTextView.setTextColor(0xff545454);
        }

        @Override
        public void onLoadFinish(LoadMoreContainer frame, boolean empty, boolean hasMore) {
            if (!hasMore) {
                this.setVisibility(View.VISIBLE);
                if(empty){
                    mTextView.setText("小小的鼓励，满满的收获～");
                    mTextView.setTextColor(0xffC0C0C0);
                }else{
                    mTextView.setText("感谢大家的鼓励：）");
                    mTextView.setTextColor(0xffC0C0C0);
                }
            }else{
                this.setVisibility(View.VISIBLE);
                mTextView.setText("感谢大家的鼓励：）");
                mTextView.setTextColor(0xffC0C0C0);
            }
        }

        @Override
        public void onWaitToLoadMore(LoadMoreContainer loadMoreContainer) {
            // Clears the text while the container waits for the next scroll to trigger a load.
            mTextView.setText("");
        }

    }
}
