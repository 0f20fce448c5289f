/*
 * Shows the user's fund history as a paged list under a balance header row, with pull-to-refresh
 * and scroll-to-load-more both routed into getData. Each resume and each pull reloads page 1 and
 * replaces the adapter's records, while each load-more requests the next page and appends to them.
 * The fields page and hasMore are the state these paths share: hasMore turns false once a response
 * brings fewer records than AppConstants.FUND_PAGE_SIZE, and after that load-more returns without
 * a request until a refresh. The title bar's right text opens withdrawal with the current balance,
 * or asks the user to bind a phone first, and tapping a record row opens its order page.
 */
package com.jalvitra.welreno.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jalvitra.welreno.AppConstants;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.AppDataManager;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.phonecall.LoadMoreFooterView;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.TitleBar;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class AccountHistoryActivity extends BaseActivity implements PtrHandler, LoadMoreHandler {
    TitleBar title_bar;
    ListView lv_content;
    LinearLayout ll_empty;
    LoadMoreListViewContainer load_more_list_view_container;
    PtrFrameLayout  store_house_ptr_frame  ;

    /**
     * Current page number, set to 1 by each refresh; it stays 0 only until the first getData call.
     */
    int                     page               = 0;
    FundData                fundData;
    LoadMoreFooterView      loadMoreFooterView;
    AccountHistoryListAdapter adapter;
    /**
     * Cleared when a page comes back short and set again only by a refresh, so load-more cannot
     * reopen paging by itself.
     */
    boolean hasMore = true;

    @Override
    public int layoutResId() {
        return R.layout.activity_account_history;
    }

    @Override
    public void initDataAndEvent() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        lv_content = (ListView) findViewById(R.id.lv_content);
        ll_empty = (LinearLayout) findViewById(R.id.ll_empty);
        load_more_list_view_container = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
        store_house_ptr_frame = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        // init calls methods on the views found above, so the lookups must come first.
        init();
    }

    void init() {
        title_bar.setmRightText("提现");
        title_bar.setRightTextColor(getResources().getColor(R.color.google_green));
        title_bar.setmLeftText("返回");
        title_bar.setLeftTextColor(getResources().getColor(R.color.google_green));
        title_bar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View view, boolean left) {
                // With no phone number on the user, withdrawal is blocked and only a dialog
                // offering to bind one is shown.
                if (TextUtils.isEmpty(DynamicIn.INSTANCE.getUserInfo().getPhone())) {
                    CommonDialog.create(AccountHistoryActivity.this)
                            .setLeftOnclick("忍痛放弃", null)
                            .setRightClick("果断绑定", v -> {startActivity(DynamicIn.INSTANCE.inputPhoneIntent(AccountHistoryActivity.this, "wxbind"));})
                            .setMessage(
                                    "\n" +
                                    "为了您的账户安全，请先绑定手机\n")
                            .show();
                } else {
                    String money;
                    // The count includes the header row, so more than 1 means at least one record
                    // is loaded; otherwise "0.00" is passed to withdrawal.
                    if (adapter.getCount() > 1) {
                        money = ((FundData.Fund) adapter.getItem(0)).available;
                    } else {
                        money = "0.00";
                    }
                    WithDrawActivity.Companion.start(AccountHistoryActivity.this, money);
                }
            }
        });

        MaterialHeader header = new MaterialHeader(this);
        int[]          colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ((int) getResources().getDimension(R.dimen.default_dis_size));
        header.setPadding(0, padding, 0, padding);
        // The header is wired both as the frame's header view and as its UI handler so it can draw
        // pull progress, and setPtrHandler routes the pull to onRefreshBegin.
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);

        loadMoreFooterView = new LoadMoreFooterView(this);
        load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
        load_more_list_view_container.setLoadMoreView(loadMoreFooterView);
        // Reaching the list end calls onLoadMore, which runs getData(true).
        load_more_list_view_container.setLoadMoreHandler(this);

        adapter = new AccountHistoryListAdapter(this);
        lv_content.setEmptyView(ll_empty);
        lv_content.setAdapter(adapter);

        //交易记录点击
        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the balance header row
                if(position != 0) {
                    // Row positions are shifted by the header, so row 3 maps to record index 2.
                    FundData.Fund fund = adapter.getDataList().get(position - 1);
                    if ("1".equals(fund.type_int)) {//查看咨询单
                        // The record's url is used as a prefix and "orderid=" is appended straight
                        // after it, with no separator added here.
                        H5Params h5Params = new H5Params(fund.url + "orderid=" + fund.orderid, null);
                        h5Params.setShowMenu(true);
                        NewH5Activity.start(AccountHistoryActivity.this, h5Params);
                    }else if ("2".equals(fund.type_int)) {//查看预约单
                        H5Params h5Params = new H5Params("https://h5.app.example/booking/order-detail?orderid=" + fund.orderid, null);
                        NewH5Activity.start(AccountHistoryActivity.this, h5Params);
                    }
                }
            }
        });
    }


    void getData(boolean loadMore) {
        // When paging has ended, the footer is finished and no request is made, leaving page
        // unchanged.
        if(loadMore && !hasMore){
            load_more_list_view_container.loadMoreFinish(false, false);
            return;
        }
        if (loadMore){
            page += 1;
        }else{
            // A refresh restarts from page 1 and reopens paging; load-more advances the page
            // before the request, and a failed load-more steps it back again.
            page   = 1;
            hasMore = true;
        }
        showProgressDialog();
        AppDataManager.INSTANCE.getHttp().getMyFundList(new FundListParam(1, page + ""))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fundData -> {
                    dismissProgressDialog();
                    load_more_list_view_container.loadMoreFinish(false, false);
                    // A short page ends paging; if the last page is exactly full, hasMore stays
                    // true, so one more load-more runs and its empty response stops paging.
                    if(fundData == null || fundData.fund == null || fundData.fund.size() < AppConstants.FUND_PAGE_SIZE) {
                        hasMore = false;
                    }
                    load_more_list_view_container.loadMoreFinish(false, hasMore);
                    // A refresh replaces the records, while load-more appends only a non-null
                    // list.
                    if(!loadMore) {
                        adapter.setDataList(fundData.fund);
                    } else if (null != fundData.fund) {
                        adapter.addDataList(fundData.fund);
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String message) {
                        dismissProgressDialog();
                        if (loadMore) {
                            // Undoes the advance made before the request, e.g. a failed page 3
                            // sets page back to 2 so the next load-more asks for page 3 again.
                            page -= 1;
                            load_more_list_view_container.loadMoreFinish(false, hasMore);
                        }
                        ToastHelper.Companion.show(message);
                    }
                });
    }


    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Checks the list view itself rather than the content argument, so the pull starts only
        // when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The refresh indicator is closed after a fixed 1800 ms, whether or not the response has
        // arrived.
        frame.postDelayed(new Runnable() {
            @Override
            public void run() {
                store_house_ptr_frame.refreshComplete();
            }
        }, 1800);
        getData(false);
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        getData(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the foreground, e.g. after the withdrawal screen closes, reloads from
        // page 1.
        getData(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
