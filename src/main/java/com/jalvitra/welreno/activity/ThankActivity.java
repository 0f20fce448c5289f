/*
 * Shows the thanks screen for one answer: a header view with the answer's details, above a paged
 * list loaded over Retrofit and RxJava using the answer id from the intent. onCreate reads the
 * intent extras, and init sets up the pull-to-refresh frame and the load-more container, then
 * starts two requests: the header request, whose countPage decides hasMore, and page 1 of the
 * list. Pulling down reloads from page 1, and reaching the end of the list calls getData(true),
 * which moves to the next page and appends it. EventBus events can close the screen or raise the
 * like count of a received answer; the activity listens for them from onCreate until onDestroy.
 */
package com.jalvitra.welreno.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.common.adapter.ThxZanListAdapter;
import com.jalvitra.welreno.common.event.ShowDoctor;
import com.jalvitra.welreno.common.event.ThankReplyUpdateEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.item.ThankHeadView;
import com.jalvitra.welreno_atk7.R;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Acts as its own pull-to-refresh handler (checkCanDoRefresh, onRefreshBegin) and load-more
 * handler (onLoadMore); both lead into getData.
 */
public class ThankActivity extends BaseActivity implements PtrHandler, LoadMoreHandler {
    @BindView(R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    @BindView(R.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(com.jalvitra.welreno.R.id.lv_content)
    ListView lv_content;
    ThankHeadView headView;
    int listNum;//列表顺序
    int answerId;
    /**
     * Stays null if the intent has no such extra or the cast in onCreate fails; init then leaves
     * the header's answer unset.
     */
    ResponseStruct.WorryDetailAnswer worryDetailAnswer;
    /*
        通过EventBus收到的答案，收到感谢回复时更新其点赞数
     */
    ResponseStruct.WorryDetailAnswer worryDetailAnswerForEventBus;
    /**
     * Page number of the last list request, starting at 1. A load-more bumps it before the request
     * is sent and steps it back if that request fails.
     */
    int page=1;
    /**
     * Set to false when the header reports at most one page or a list page returns fewer than 20
     * entries; while false, getData(true) stops at once, and getData(false) sets it back to true.
     */
    boolean hasMore=true;
    ResponseStruct.ThxData thxData;
    ThxZanListAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.jalvitra.welreno.R.layout.activity_thank);
        ButterKnife.bind(this);
        // Both ids default to 0 when the extra is missing, and that 0 is then sent to the server
        // as the answer id.
        listNum=getIntent().getIntExtra("listNum",0);
        answerId=getIntent().getIntExtra("answerId",0);
        try{
            worryDetailAnswer= (ResponseStruct.WorryDetailAnswer) getIntent().getSerializableExtra("worryDetailAnswer");
        }catch (Exception e){
            e.printStackTrace();
        }
        init();
        // The onEvent methods below receive events only between this call and the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    void init() {
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = this.getResources().getIntArray(com.jalvitra.welreno.R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the header is full width and as tall as
        // its content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        int dis_size = (int) getResources().getDimension(com.jalvitra.welreno.R.dimen.default_dis_size);
        header.setPadding(0, dis_size, 0, dis_size);
        header.setPtrFrameLayout(store_house_ptr_frame);

        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        // The footer starts hidden, and ISLoadMoreFooterView shows it on its first loading or
        // load-finished callback.
        final ISLoadMoreFooterView footerView = new ISLoadMoreFooterView(this);
        footerView.setVisibility(View.GONE);
        load_more_list_view_container.setLoadMoreView(footerView);
        load_more_list_view_container.setLoadMoreUIHandler(footerView);
        load_more_list_view_container.setLoadMoreHandler(this);
        adapter=new ThxZanListAdapter(this);
        headView=new ThankHeadView(this);
        if(worryDetailAnswer!=null){
            headView.setWorryDetailAnswer(worryDetailAnswer);
        }
        headView.setAnswerId(answerId);
        headView.setlistNum(listNum);
        // The header request and the list request in getData both run asynchronously, so either
        // response can reach the adapter first.
        getHeadDate();
        // The header is added before setAdapter, which ListView required on older Android
        // versions.
        lv_content.addHeaderView(headView);
        lv_content.setAdapter(adapter);
        getData(false);
    }
    private void getHeadDate() {
        Command.GetThxHeadDate cmd = new Command.GetThxHeadDate(answerId);
        RetrofitUtils.getThxHeadData(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp)->onHeadDataLoaded(resp),(throwable)->onHeadDataError(throwable));
    }

    /**
     * Exceptions here, for example from a response with no data, are only logged and leave the
     * header as it was. A countPage of 3 sets hasMore to true and page back to 1.
     */
    void onHeadDataLoaded(ResponseStruct.ThxData resp) {
        try {
            thxData=resp;
            headView.setData(thxData);
            if(thxData.countPage<=1){
                hasMore=false;
            }else{
                hasMore=true;
                page=1;
            }
            if(thxData.zanList==null||thxData.zanList.size()==0){
                setListViewNull();
            }else{
                adapter.setDataList(thxData.zanList);
            }
        }catch (Exception e){
            LogUtil.d(e.getMessage());
        }
    }

    void onHeadDataError(Throwable throwable) {
        RetrofitUtils.handleError(mContext,throwable);
    }

    /**
     * Reports an empty list with nothing more to load, so the footer shows its empty-state text.
     */
    private void setListViewNull() {
        load_more_list_view_container.loadMoreFinish(true, false);
    }

    /**
     * A refresh (loadMore false) starts again at page 1 with hasMore set to true. A load-more
     * moves page forward before the request, so from page 2 it asks for page 3.
     */
    void getData(boolean loadMore) {

        // Tells the container that loading ended with nothing more, so it stops asking for pages.
        if (loadMore&&!hasMore) {
            load_more_list_view_container.loadMoreFinish(false, false);
            return;

        } else {
            if (loadMore) {
                page++;
            } else {
                page = 1;
                hasMore = true;
            }
        }
        Command.GetZanList cmd = new Command.GetZanList(page,answerId);
        RetrofitUtils.getZanList(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((resp)->onDataLoaded(loadMore,resp),(throwable)->{
                    // A failed load-more undoes the page step, so the next attempt asks for the
                    // same page again, for example 3 falls back to 2.
                    if (loadMore) {
                        page--;
                        load_more_list_view_container.loadMoreFinish(false, true);
                    }
                    onDataError(throwable);
                });
    }
    /**
     * Marks the load as finished with more to come, then overrides that when the page has fewer
     * than 20 entries: with 12 entries, hasMore becomes false and the footer shows its end text.
     */
    void onDataLoaded(boolean loadMore ,ResponseStruct.ThxListDate resp) {
        load_more_list_view_container.loadMoreFinish(false, true);
        try {
            ResponseStruct.ThxListDate thxListDate=resp;
            if(thxListDate.array_name==null||thxListDate.array_name.zanList==null||thxListDate.array_name.zanList.size()<20){
                hasMore=false;
                load_more_list_view_container.loadMoreFinish(false, false);
            }
            // A refresh replaces the adapter's list, while a load-more appends and skips a null
            // list.
            if (!loadMore){
                adapter.setDataList(thxListDate.array_name.zanList);
            }else {
                if(thxListDate.array_name.zanList!=null){
                    adapter.addDataList(thxListDate.array_name.zanList);
                }
            }
            // An empty first page shows the empty-state footer, not the end-of-list one.
            if(page==1&&(thxListDate.array_name==null||thxListDate.array_name.zanList==null||thxListDate.array_name.zanList.size()==0)){
                setListViewNull();
            }
        }catch (Exception e){
            LogUtil.d(e.getMessage());
        }
    }
    void onDataError(Throwable throwable) {
        RetrofitUtils.handleError(mContext,throwable);
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks lv_content itself, not the content argument, to decide whether the list is
        // scrolled to the top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // The refresh spinner closes after 1800 ms whether or not the list request has finished by
        // then.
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

    /**
     * Shows an image toast and closes the screen.
     */
    public void onEvent(ShowDoctor showDoctor) {
        ToastUtil.toastImg(this,com.jalvitra.welreno.R.drawable.dialog_send_thx_success);
        finish();
    }
    /**
     * Closes the screen and, if an answer was received earlier through EventBus, marks it liked
     * and adds one to its like count on that same object.
     */
    public void onEvent(ThankReplyUpdateEvent event) {
        finish();
        if(worryDetailAnswerForEventBus!=null){
            worryDetailAnswerForEventBus.pIsZan=true;
            worryDetailAnswerForEventBus.pZan++;
        }
    }
    /**
     * Only keeps a reference to the answer, for the like update in the ThankReplyUpdateEvent
     * handler.
     */
    public void onEvent(ResponseStruct.WorryDetailAnswer worryDetailAnswer) {
        this.worryDetailAnswerForEventBus=worryDetailAnswer;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Footer below the list that shows a loading text while a page is fetched and a short text
     * once loading ends.
     */
    class ISLoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {

        private TextView mTextView;

        public ISLoadMoreFooterView(Context context) {
            super(context);
            setupViews();
        }


        private void setupViews() {
            LayoutInflater.from(getContext()).inflate(com.jalvitra.welreno.R.layout.cube_views_load_more_default_footer, this);
            mTextView = (TextView) findViewById(com.jalvitra.welreno.R.id.cube_views_load_more_default_footer_text_view);
            mTextView.setText("");
        }


        @Override
        public void onLoading(LoadMoreContainer container) {
            setVisibility(View.VISIBLE);
            mTextView.setText("正在加载...");
            mTextView.setTextColor(0xff545454);
        }

        @Override
        public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
            // With no more pages, an empty list gets the encouragement text and a non-empty list
            // gets the thanks text; with more pages, the thanks text is shown as well.
            if (!hasMore) {
                setVisibility(View.VISIBLE);
                if (empty) {
                    mTextView.setText("小小的鼓励，满满的收获～");
                    mTextView.setTextColor(0xffc0c0c0);
                } else {
                    mTextView.setText("感谢大家的鼓励：）");
                    mTextView.setTextColor(0xffc0c0c0);
                }

            } else {
                setVisibility(View.VISIBLE);
                mTextView.setText("感谢大家的鼓励：）");
                mTextView.setTextColor(0xffc0c0c0);
            }
        }

        @Override
        public void onWaitToLoadMore(LoadMoreContainer container) {
            // Clears the text while the container waits for the next load.
            mTextView.setText("");
        }
    }
}
