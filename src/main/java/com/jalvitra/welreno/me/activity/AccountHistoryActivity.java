/*
 * Shows the user's fund history as a paged list with pull-to-refresh and load-more on scroll.
 * onCreate binds the views, and init wires the pull header, the load-more footer, the adapter and
 * the row taps. Every load goes through getData, which keeps the page counter and the hasMore flag
 * shared by both gestures. A fresh load resets to page 1 and replaces the list, while a load-more
 * moves to the next page and appends. A failed load-more steps the page back so the same page is
 * asked for again.
 */
package com.jalvitra.welreno.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.RechargeActivity;
import com.jalvitra.welreno.common.adapter.AccountHistoryListAdapter;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.view.LoadMoreFooterView;
import com.jalvitra.welreno.view.TitleBar;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 账户流水
 */

public class AccountHistoryActivity extends BaseActivity implements PtrHandler, LoadMoreHandler{
  @BindView(com.jalvitra.welreno_atk7.R.id.title_bar) TitleBar title_bar;
  @BindView(R.id.lv_content) ListView lv_content;
  @BindView(R.id.ll_empty) LinearLayout ll_empty;
  @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container) LoadMoreListViewContainer load_more_list_view_container;
  @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame) PtrFrameLayout store_house_ptr_frame;
  /**
   * Footer that the container uses both as its load-more view and as its UI handler.
   */
  LoadMoreFooterView loadMoreFooterView;

  AccountHistoryListAdapter adapter;
  ResponseStruct.FundData fundData;
  /**
   * Page last requested; it is 0 only until the first getData runs, which sets it to 1.
   */
  int page = 0;
  /**
   * Cleared when a page returns no data or fewer than 20 entries, and set to true again by each
   * fresh load.
   */
  boolean hasMore = true;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_account_history);
    ButterKnife.bind(this);

    init();
  }

  void init(){
    title_bar.setmRightText("充值");
    title_bar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
      @Override public void onClick(View v, boolean leftorright) {
        startActivity(new Intent(mContext,RechargeActivity.class));
      }
    });
    final MaterialHeader header = new MaterialHeader(this);
    int[] colors = getResources().getIntArray(R.array.ydl_colors);
    header.setColorSchemeColors(colors);
    // -1 and -2 give match-parent width and wrap-content height.
    header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
    int dis = (int) getResources().getDimension(R.dimen.default_dis_size);
    header.setPadding(0, dis, 0, dis);
    header.setPtrFrameLayout(store_house_ptr_frame);
    store_house_ptr_frame.setHeaderView(header);
    store_house_ptr_frame.setPtrHandler(this);
    store_house_ptr_frame.addPtrUIHandler(header);

    loadMoreFooterView = new LoadMoreFooterView(this);
    load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
    load_more_list_view_container.setLoadMoreView(loadMoreFooterView);
    load_more_list_view_container.setLoadMoreHandler(this);
    adapter = new AccountHistoryListAdapter(this);
    getData(false);
    // The list shows ll_empty whenever the adapter holds no rows.
    lv_content.setEmptyView(ll_empty);
    lv_content.setAdapter(adapter);
    lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ResponseStruct.Fund fund =adapter.getDataList().get(position);
        // A row of type "1" opens its own url with "orderid=" and the order id appended, and type
        // "2" opens a fixed detail address plus the order id. Rows of any other type do nothing on
        // tap.
        if("1".equals(fund.type_int)){
          H5Params h5Params = new H5Params(fund.url + "orderid=" + fund.orderid, null);
          h5Params.setShowMenu(true);
          NewH5Activity.start(mContext,h5Params );
        }else if("2".equals(fund.type_int)){
          H5Params h5Params = new H5Params(Constant.YUYDETAIL+fund.orderid, null);
          NewH5Activity.start(mContext,h5Params );
        }
      }
    });
  }

  void getData(boolean isMore){
    // Once the last page has arrived, a load-more only closes the footer and sends no request.
    if(isMore&&!hasMore){
      load_more_list_view_container.loadMoreFinish(false,false);
      return;
    }
    if(isMore){
      page++;
    }else{
      page = 1;
      hasMore = true;
    }
    // The page goes as a string. For example, two load-mores after a fresh load send "3".
    Command.GetMyFundList cmd = new Command.GetMyFundList(1,page+"");
    RetrofitUtils.getMyFundList(cmd)
        .subscribeOn(Schedulers.io())
        .compose(RxUtils.INSTANCE.<ResponseStruct.FundData>handlerError())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<ResponseStruct.FundData>() {
          @Override public void call(ResponseStruct.FundData fundData) {
            load_more_list_view_container.loadMoreFinish(false,false);
            try {
              AccountHistoryActivity.this.fundData = fundData;
              // Fewer than 20 entries means there is no next page. For example, 12 entries set
              // hasMore to false, so the next scroll to the end returns early.
              if(fundData ==null||fundData.fund.size()<20){
                hasMore = false;
              }
              load_more_list_view_container.loadMoreFinish(false,hasMore);
              // A fresh load replaces the list, and a load-more appends only when the page has a
              // fund list.
              if(!isMore){
                adapter.setDataList(AccountHistoryActivity.this.fundData.fund);
              }else{
                if(AccountHistoryActivity.this.fundData.fund!=null){
                  adapter.addDataList(AccountHistoryActivity.this.fundData.fund);
                }
              }
            } catch (Exception e) {
              // Any exception while applying the page is printed, and the rest of this handler is
              // skipped.
              e.printStackTrace();
            }

          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // Undoes the page increase so that the next load-more asks for the same page.
            if(isMore){
              page--;
            }
            load_more_list_view_container.loadMoreFinish(false,hasMore);
            RetrofitUtils.handleError(mContext,throwable);
          }
        });

  }

  @Override public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    // A pull starts a refresh only when the list is scrolled to its top.
    return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
  }

  @Override public void onRefreshBegin(PtrFrameLayout frame) {
    // The header closes after a fixed 1800 ms, whether or not the request has finished.
    frame.postDelayed(new Runnable() {
      @Override public void run() {
        store_house_ptr_frame.refreshComplete();
      }
    }, 1800);
    getData(false);
  }

  @Override public void onLoadMore(LoadMoreContainer loadMoreContainer) {
    getData(true);
  }

  @Override public void onResume() {
    super.onResume();
    // Each return to the screen reloads from page 1. The first onResume after onCreate therefore
    // sends a second fresh request after the one made in init.
    getData(false);
  }

  @Override public void onPause() {
    super.onPause();
  }
}
