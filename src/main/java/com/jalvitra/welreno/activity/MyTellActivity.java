/*
 * Shows a paged list of ResponseStruct.MyTellData items fetched through
 * RetrofitUtils.getMyListenList, with pull-to-refresh at the top and load-more at the bottom.
 * onCreate inflates the layout, binds the views and calls init, which wires the refresh header,
 * the load-more footer and the adapter, then requests the first page. Both gestures end in
 * getData, and they share the page counter and the hasMore flag: a refresh resets them to page 1,
 * and a load-more advances one page and stops asking once a short page has arrived. Results arrive
 * on the main thread and either replace or extend the adapter's rows. Every method first asks
 * PatchProxy whether a Robust patch takes over, and runs its own body only when none does.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welreno.ydlcommon.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.MyTellListAdapter;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.welreno.phonecall.LoadMoreFooterView;
import com.welreno.ydlcommon.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.api.Command;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName: MyTellActivity
 * @Description:听课列表
 */

public class MyTellActivity extends BaseActivity implements PtrHandler, LoadMoreHandler {
    /**
     * Robust patch hook that each PatchProxy.isSupport call in this class checks.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(com.jalvitra.welreno_atk7.R.id.title_bar)
    TitleBar titleBar;
    @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
    LoadMoreListViewContainer load_more_list_view_container;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    /**
     * Created in init before the first request, so the success callback always has an adapter to
     * fill.
     */
    MyTellListAdapter adapter;
    @BindView(R.id.ll_empty)
    View ll_empty;

    /**
     * Kept as a field because the container uses this one object both as the footer view and as
     * the UI handler that reacts to loadMoreFinish.
     */
    LoadMoreFooterView loadMoreFooterView;

    /**
     * Holds only the most recently received page, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    List<ResponseStruct.MyTellData> myTellDataList;
    /**
     * Number of the last page requested, counted from 1: it is 0 until the first request and is
     * set to 1 by every refresh.
     */
    int page = 0;
    /**
     * Cleared once a page comes back null or with fewer than 20 items. After that, getData(true)
     * closes the footer without making a request until a refresh sets the flag back to true.
     */
    boolean hasMore = true;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    /**
     * Left empty; all setup runs from onCreate through init.
     */
    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 322, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 322, new Class[]{Bundle.class}, Void.TYPE);
        } else {
            super.onCreate(savedInstanceState);
            // The content view must be set before ButterKnife.bind, which looks the bound views up
            // in it, and init then uses those fields, so these three steps must stay in this
            // order.
            setContentView(R.layout.activity_my_tell);
            ButterKnife.bind(this);

            init();
        }
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 323, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 323, new Class[0], Void.TYPE);
        } else {
            // The title bar's left text closes the screen.
            titleBar.setOnLeftTextClick(new TitleBar.OnTitleBarTextClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v, boolean isLeft) {
                    if (PatchProxy.isSupport(new Object[]{v, new Byte(isLeft ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 320, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v, new Byte(isLeft ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 320, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    } else {
                        finish();
                    }
                }
            });
            // Builds a Material-style pull-to-refresh header coloured with the ydl_colors array
            // and padded top and bottom by default_dis_size.
            MaterialHeader header = new MaterialHeader(this);
            int[] colors = getResources().getIntArray(R.array.ydl_colors);
            header.setColorSchemeColors(colors);
            PtrFrameLayout.LayoutParams param = new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setLayoutParams(param);
            int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
            header.setPadding(0, padding, 0, padding);
            // The header is linked both ways: it gets the frame, and the frame shows it and sends
            // it UI callbacks. This activity decides when a pull may start and what a refresh
            // does.
            header.setPtrFrameLayout(store_house_ptr_frame);
            store_house_ptr_frame.setHeaderView(header);
            store_house_ptr_frame.setPtrHandler(this);
            store_house_ptr_frame.addPtrUIHandler(header);

            // One footer object serves as both the visible footer and the handler of load states;
            // the container calls onLoadMore on this activity when the end of the list is reached.
            loadMoreFooterView = new LoadMoreFooterView(this);
            load_more_list_view_container.setLoadMoreUIHandler(loadMoreFooterView);
            load_more_list_view_container.setLoadMoreView(loadMoreFooterView);
            load_more_list_view_container.setLoadMoreHandler(this);

            // getData(false) only starts the request. The result is delivered on the main thread
            // after init returns, by which time the ListView already has this adapter and shows
            // ll_empty while the adapter holds no rows.
            adapter = new MyTellListAdapter(this);
            getData(false);
            lv_content.setEmptyView(ll_empty);
            lv_content.setAdapter(adapter);
        }
    }

    /**
     * Fetches one page and updates the list: false reloads from page 1 and replaces the rows,
     * while true fetches the next page and appends it. The request runs on an io thread, and
     * RxUtils.resultData unwraps the payload before the consumers run on the main thread. Example:
     * after a refresh, page is 1; a load-more asks for page 2; if that returns 15 rows, hasMore
     * turns false, so the next load-more only closes the footer.
     */
    void getData(final boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 324, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 324, new Class[]{Boolean.TYPE}, Void.TYPE);
        } else if (isLoadMore && !hasMore) {
            // There is nothing more to fetch, so this closes the footer's loading state and
            // reports that no more data follows, without making a request.
            load_more_list_view_container.loadMoreFinish(false, false);
        } else {
            if (isLoadMore) {
                // The page is bumped before the request and rolled back on error, so a failed
                // load-more asks for the same page on the next try.
                page++;
            } else {
                // A refresh starts over, so a list that had reached its end can load more again.
                page = 1;
                hasMore = true;
            }
            Command.GetMyListenList command = new Command.GetMyListenList(page);
            RetrofitUtils.getMyListenList(command)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.<List<ResponseStruct.MyTellData>>resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ResponseStruct.MyTellData>>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void accept(List<ResponseStruct.MyTellData> myTellData) {
                            if (PatchProxy.isSupport(new Object[]{myTellData}, this, changeQuickRedirect, false, 318, new Class[]{Object.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{myTellData}, this, changeQuickRedirect, false, 318, new Class[]{Object.class}, Void.TYPE);
                            } else {
                                // A first loadMoreFinish(false, false) runs before hasMore is
                                // recomputed, then loadMoreFinish(false, hasMore) below reports the
                                // real value, so the footer always ends its loading state even
                                // when the list is null.
                                load_more_list_view_container.loadMoreFinish(false, false);
                                // Only the latest page is stored; the adapter below is what
                                // accumulates rows.
                                myTellDataList = myTellData;
                                // a page holds 20 items; a shorter page is the last one
                                if (myTellDataList == null || myTellDataList.size() < 20) {
                                    hasMore = false;
                                }
                                load_more_list_view_container.loadMoreFinish(false, hasMore);
                                // A refresh replaces the rows even when the list is null, while a
                                // null load-more page leaves the shown rows untouched.
                                if (!isLoadMore) {
                                    adapter.setDataList(myTellDataList);
                                } else {
                                    if (myTellDataList != null) {
                                        adapter.addDataList(myTellDataList);
                                    }
                                }
                            }
                        }
                    }, new Consumer<Throwable>() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void accept(Throwable throwable) {
                            if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 319, new Class[]{Object.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 319, new Class[]{Object.class}, Void.TYPE);
                            } else {
                                // Errors are reported and the footer leaves its loading state. A
                                // failed load-more gives its page back; hasMore stays as it was.
                                if (isLoadMore) {
                                    page--;
                                }
                                // On a failed refresh, page stays at 1 and the rows shown before
                                // remain.
                                load_more_list_view_container.loadMoreFinish(false, hasMore);
                                RetrofitUtils.handleError(getMContext(), throwable);
                            }
                        }
                    });
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // A pull may start only when lv_content can be pulled down, that is, when it is scrolled
        // to its top; the content view passed in is not consulted.
        return PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 325, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE) ? ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 325, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue() : PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 326, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 326, new Class[]{PtrFrameLayout.class}, Void.TYPE);
            return;
        }
        // The header closes after a fixed 1800 ms rather than when the response comes back. A slow
        // request therefore keeps loading after the spinner is gone, and a fast one leaves the
        // spinner visible for the full delay.
        frame.postDelayed(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 321, new Class[0], Void.TYPE);
                } else {
                    store_house_ptr_frame.refreshComplete();
                }
            }
        }, 1800);
        // Requests page 1 straight away; the delayed runnable only ends the header animation.
        getData(false);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        if (PatchProxy.isSupport(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 327, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loadMoreContainer}, this, changeQuickRedirect, false, 327, new Class[]{LoadMoreContainer.class}, Void.TYPE);
        } else {
            // Each end-of-list event asks for the next page, and getData itself checks hasMore.
            getData(true);
        }
    }

    @Override
    public void onResume() {
        // onResume and onPause add nothing beyond the patch check and the base class call.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 328, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 328, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 329, new Class[0], Void.TYPE);
        } else {
            super.onPause();
        }
    }
}
