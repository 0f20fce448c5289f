/*
 * Shows a paged, pull-to-refresh list of FM entries, loading either the full list (tagId 0) or the
 * user's favourites (tagId 1). initDataAndEvent wires the refresh header and the load-more
 * container to this fragment and then starts the first load. Pulling down calls getData(false) and
 * reaching the end of the list calls getData(true). getData keeps the shared page and hasMore
 * state and passes the request to allList or collectList, whose results replace or extend the
 * adapter data on the main thread. Tapping a row opens the detail screen with that row's id and
 * records a tracking event.
 */
package com.welreno.fm;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welreno.fm.param.FMParam;
import com.welreno.fm.router.FMIn;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class FMListViewFragment extends BaseFragment implements PtrHandler, LoadMoreHandler {

    FMListAdapter adapter;
    private ListView lv_content;
    private LinearLayout ll_empty;
    private LoadMoreListViewContainer load_more_list_view_container;
    private PtrFrameLayout store_house_ptr_frame;
    /**
     * Selects the data source: 0 loads all entries, 1 loads favourites, and any other value makes
     * getData request nothing. It is read in initDataAndEvent, so setTagId must be called before
     * that runs.
     */
    int tagId;
    /**
     * The 1-based page last requested; it stays 0 until the first load.
     */
    int page = 0;
    /**
     * Cleared when a response holds fewer than 20 items, which stops load-more requests until a
     * refresh sets it again.
     */
    boolean hasMore = true;


    @Override
    public int layoutResId() {
        return R.layout.fragment_fm_list_view;
    }

    @Override
    public void initDataAndEventLazy() {

    }


    @Override
    public void initDataAndEvent() {

        if (getView() != null) {
            lv_content = getView().findViewById(R.id.lv_content);
            ll_empty = getView().findViewById(R.id.ll_empty);
            load_more_list_view_container = (LoadMoreListViewContainer) getView().findViewById(R.id.load_more_list_view_container);
            // 下拉刷新
            store_house_ptr_frame = (PtrFrameLayout) getView().findViewById(R.id.store_house_ptr_frame);
        }
        /**header*/
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = new int[]{getResources().getColor(R.color.google_green)};
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int paddingValue = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, paddingValue, 0, paddingValue);
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        load_more_list_view_container.setLoadMoreHandler(this);

        adapter = new FMListAdapter(getActivity());
        lv_content.setAdapter(adapter);

        // For favourites the empty view is attached, and the spinner is shown only when logged in,
        // because no request is made otherwise. Other tags always show the spinner.
        if (tagId == 1) {
            lv_content.setEmptyView(ll_empty);
            if (FMIn.INSTANCE.isLogin()) {
                showProgressDialog("");
            }
        } else showProgressDialog("");

        lv_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getActivity(), FMDetailActivity.class);
                Bundle bundle = new Bundle();
                // The clicked position indexes adapter.mDataList directly.
                bundle.putInt("id", adapter.mDataList.get(position).getId());
                intent.putExtra("bundle",bundle);
                startActivity(intent);

                //埋点
                BuryPointUtils.getInstance().createMap().put("FM_name", adapter.mDataList.get(position).getName()).burryPoint("FM_play");
            }
        });

        // Uses the same condition as the spinner above, so a logged-out favourites tab never
        // requests data and keeps showing its empty view.
        if (tagId != 1 || FMIn.INSTANCE.isLogin()) getData(false);

    }

    /**
     * Returns this so the call can be chained after construction.
     */
    public FMListViewFragment setTagId(int tagId) {
        this.tagId = tagId;
        return this;
    }

    void getData(boolean isLoadMore) {
        // Once hasMore is false, load-more closes the footer in its no-more state without sending
        // a request.
        if (isLoadMore && !hasMore) {
            if (load_more_list_view_container != null) load_more_list_view_container.loadMoreFinish(false, false);
            return;
        }
        // The page advances before the request and is rolled back on failure, so a failed
        // load-more asks for that page again on the next try.
        if (isLoadMore) page++;
        else {
            // A refresh starts again at page 1 and allows load-more again. For example, after
            // pages 1 to 3 have loaded, pulling down sets page to 1 and the response replaces the
            // adapter data.
            page = 1;
            hasMore = true;
        }
        switch (tagId) {
            case 0://all fm list
                allList(isLoadMore);
                break;
            case 1://collect fm list
                collectList(isLoadMore);
                break;
        }
    }

    private void collectList(boolean isLoadMore) {
        FmDataManager.INSTANCE.getHttp().getFavFMs(new FMParam(page))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> dismissProgressDialog())
                .subscribe(fms -> {
                    load_more_list_view_container.loadMoreFinish(false, true);
                    // A page shorter than 20 items is taken as the last one. A page of exactly 20
                    // keeps hasMore true, so one more request is sent, and if it returns nothing,
                    // that clears the flag.
                    if (fms == null || fms.size()<20) {//没有更多数据
                        hasMore = false;
                    }
                    // A refresh passes fms to the adapter even when it is null, while load-more
                    // appends only non-null results.
                    if (!isLoadMore) adapter.setDataList(fms);
                    else {//is loadmore
                        if (fms != null) adapter.addDataList(fms);
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        if (isLoadMore) {
                            // Undoes the increment made in getData so the next load-more asks for
                            // the same page.
                            page--;
                            load_more_list_view_container.loadMoreFinish(false, true);
                        }
                        // This one server message is not shown as a toast; the empty view covers
                        // that case.
                        if (!msg.equals("还没有喜欢的电台内容")) ToastHelper.Companion.show(msg);
                    }
                });
    }

    private void allList(boolean isLoadMore) {
        FmDataManager.INSTANCE.getHttp().getAllFMs(new FMParam(page))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(() -> dismissProgressDialog())
                .subscribe(fms -> {
                    load_more_list_view_container.loadMoreFinish(false, true);
                    if (fms == null || fms.size() < 20) {//没有更多数据
                        hasMore = false;
                    }
                    if (!isLoadMore) adapter.setDataList(fms);
                    else {//is loadmore
                        if (fms != null) adapter.addDataList(fms);
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        // Unlike collectList, this closes the footer on every failure and always
                        // shows the message.
                        if (isLoadMore) page--;
                        load_more_list_view_container.loadMoreFinish(false, true);
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // Pulling down is allowed only when lv_content is scrolled to its top; the list is checked
        // in place of the content view passed in.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The header is hidden after a fixed 1800 ms whether or not the request has finished; the
        // list updates whenever the response arrives.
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
        // Called by the container when the list reaches its end; it asks for the page after the
        // current one.
        getData(true);
    }
}
