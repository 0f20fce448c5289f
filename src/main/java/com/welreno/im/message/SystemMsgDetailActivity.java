/*
 * Lists the system messages of one type, with the type and screen title taken from the launching
 * intent. Pages come from ImHttp and are handled on the main thread; the first page loads on open
 * and each pull-down fetches the next page, which is placed above the rows already shown. The
 * activity is its own PtrHandler, so the pull-to-refresh frame asks it whether a pull may start
 * and calls it to start the request. After the first page arrives the list scrolls to its last
 * row.
 */
package com.welreno.im.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welreno.im.R;
import com.welreno.im.http.ImHttp;
import com.welreno.im.http.ImHttpImpl;
import com.welreno.im.message.bean.SystemMsgBean;
import com.welreno.im.message.param.MsgListParam;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.TitleBar;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SystemMsgDetailActivity extends BaseActivity implements PtrHandler {
    PtrFrameLayout store_house_ptr_frame;
    ListView lv_content;
    View ll_empty;
    TitleBar titlebar;

    int type;
    String title;
    SystemMsgAdapter adapter;
    /**
     * Last page requested; pages are 1-based, so 0 only before the first load.
     */
    int page=0;

    @Override public int layoutResId() {
        return R.layout.activity_system_msg_detail;
    }

    @Override public void initDataAndEvent() {
        store_house_ptr_frame=(PtrFrameLayout)findViewById(R.id.store_house_ptr_frame);
        lv_content=(ListView)findViewById(R.id.lv_content);
        ll_empty=findViewById(R.id.ll_empty);
        titlebar = findViewById(R.id.title_bar);

        // type defaults to 0 when the intent has no extra, and is sent with every page request.
        type = getIntent().getIntExtra("type",0);
        title = getIntent().getStringExtra("title");

        init();
    }

    void init(){
        titlebar.setTitle(title);
        // The header is set as the frame's header view and also added as its UI handler, so it is
        // notified of pull progress and refresh state.
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);

        adapter = new SystemMsgAdapter(this);
        lv_content.setAdapter(adapter);
        // ll_empty is shown in place of the list while the adapter has no rows.
        lv_content.setEmptyView(ll_empty);
        getMsgData(false);
    }

    /**
     * A first load resets to page 1, and each pull-down requests the next page. Page is advanced
     * even when that request comes back empty, and stepped back when a pull-down request fails.
     */
    private void getMsgData(final boolean loadMore){
        if(loadMore){
          page++;
        }else{
          page=1;
        }
        ImHttp httpHelper = ImHttpImpl.Companion.getInstance();
        httpHelper.getSysMsgList(new MsgListParam(page+"",type))
                .compose(RxUtils.<List<SystemMsgBean>>resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<SystemMsgBean>>(){
                               @Override
                               public void accept(List<SystemMsgBean> systemMsgBeans) throws Exception {
                                    onMsgListLoaded(loadMore,systemMsgBeans);
                               }
                           },
                        new ThrowableConsumer() {
                            @Override
                            public void accept(@NotNull String msg) {
                                // Stops the refresh here too, so the header leaves its refreshing
                                // state when the request fails.
                                store_house_ptr_frame.refreshComplete();
                                if(loadMore){
                                  // For example, a failed request for page 3 leaves page at 2, so
                                  // the next pull asks for page 3 again.
                                  page--;
                                }
                                ToastHelper.Companion.show(msg);
                            }
                        });

    }

    /**
     * New items go in front of the current rows: with 10 rows shown and a page of 10 loaded, the
     * adapter holds 20 with the new page at positions 0 to 9. An empty page leaves the rows as
     * they are but still stops the refresh.
     */
    final void onMsgListLoaded(boolean loadMore,List<SystemMsgBean> systemMsgBeans) throws Exception {
        store_house_ptr_frame.refreshComplete();
        if(!systemMsgBeans.isEmpty()) {
            List<SystemMsgBean> newTemps = new ArrayList<SystemMsgBean>();
            newTemps.addAll(systemMsgBeans);
            newTemps.addAll(adapter.getDataList());
            adapter.update(newTemps);
            // Only the first load scrolls, after a 300 ms timer observed on the main thread; a
            // pull-down keeps the list where the user pulled it.
            if (!loadMore)
                Observable.timer(300L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                            @Override
                            public void accept(Long aLong) throws Exception {
                                scrollToLast(aLong);
                            }
                        });
        }
    }

    final void scrollToLast(Long aLong) throws Exception {
        // Smooth-scrolls to index count minus 1, for example row 19 when the adapter holds 20.
        lv_content.smoothScrollToPosition(adapter.getCount() - 1);
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The default check runs on lv_content rather than the content view the frame passes, so a
        // pull can start only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // Every pull-down is a load-more request for the next page and never a reload of page 1.
        getMsgData(true);
    }

}
