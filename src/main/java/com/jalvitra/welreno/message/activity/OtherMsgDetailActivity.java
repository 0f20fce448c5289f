/*
 * Shows one type of message as a pull-to-load list and lets the user mark every message of that
 * type as read. onCreate reads the type and title from the Intent, then init wires up the title
 * bar, the pull header and the adapter and fetches page 1. Pulling the list down calls
 * getMsgData(true), which fetches the next page and merges it above the rows already shown, while
 * tapping the right title-bar text sends a mark-all-read request. Both requests run on the io
 * scheduler and deliver results on the main thread, where they touch the views and the shared page
 * counter.
 */
package com.jalvitra.welreno.message.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.RefreshRecentContactListEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.message.adapter.MsgListAdapter;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OtherMsgDetailActivity extends BaseActivity implements PtrHandler {
    /**
     * Robust hot-patch hook: when PatchProxy.isSupport finds a patch for a method's id, that
     * method hands the call to accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(com.jalvitra.welreno_atk7.R.id.title_bar)
    TitleBar titlebar;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    PtrFrameLayout store_house_ptr_frame;
    @BindView(R.id.lv_content)
    ListView lv_content;
    @BindView(R.id.ll_empty)
    View ll_empty;
    /**
     * Message type from the Intent extra "type", or 0 if it is absent; it is passed to the adapter
     * and to both the list and mark-read commands.
     */
    int type;
    MsgListAdapter adapter;
    String title = "";
    /**
     * Last page requested; it stays 0 until the first load sets it to 1.
     */
    int page = 0;
    /**
     * Cleared once a reply holds fewer than 20 messages.
     */
    boolean hasMore = true;
    List<ResponseStruct.MsgData> msgDatas;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2580, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2580, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_msg_detail);
        // Binding must come before init, because init reads the bound views.
        ButterKnife.bind(this);
        type = getIntent().getIntExtra("type", 0);
        // May be null; init then keeps the title bar's own title.
        title = getIntent().getStringExtra("title");
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2581, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2581, new Class[0], Void.TYPE);
            return;
        }
        if (title != null && !title.equals("")) {
            titlebar.setTitle(title);
        }
        titlebar.setRightTextColor(0xff555555);
        titlebar.setOnRightTextClick((view, isActive) -> {
            allMarkReaded();
        });

        // The header follows the frame's pull state because it is both the frame's header view and
        // one of its UI handlers.
        final MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(store_house_ptr_frame);
        store_house_ptr_frame.setHeaderView(header);
        // Makes this activity decide when a pull may start and what it loads.
        store_house_ptr_frame.setPtrHandler(this);
        store_house_ptr_frame.addPtrUIHandler(header);
        adapter = new MsgListAdapter(this, type);
        lv_content.setAdapter(adapter);
        // ll_empty is shown in place of the list while the adapter has no rows.
        lv_content.setEmptyView(ll_empty);
        // The first load resets page to 1 and replaces the adapter's data.
        getMsgData(false);
    }

    private void allMarkReaded() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2582, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2582, new Class[0], Void.TYPE);
            return;
        }
        // The dialog is dismissed on both the success and the error path below.
        showProgressDialog("");
        Command.UpdateRead cmd = new Command.UpdateRead(type);
        RetrofitUtils.updateRead(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())//需要在主线程回调
                .subscribe(updateStatusBean -> {
                    dismissProgressDialog();
                    // Only status 1 marks the shown rows as read through the adapter; the toast is
                    // the same either way.
                    if (updateStatusBean != null) {
                        if (updateStatusBean.update_status == 1) {
                            ToastUtil.toastLong(mContext, "已全部标记为已读");
                            adapter.updataAll();
                        } else {
                            ToastUtil.toastLong(mContext, "已全部标记为已读");
                        }
                    }
                    // Posted after any successful reply, even a null one, so subscribers to this
                    // event can reload recent contacts; it is not posted on error.
                    EventBus.getDefault().post(new RefreshRecentContactListEvent());
                }, throwable -> {
                    dismissProgressDialog();
                    RetrofitUtils.handleError(mContext, throwable);
                });
    }


    /**
     * 用于拉取消息 isLoadMore :true 是加载更多  false 刷新
     */
    private void getMsgData(final boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2583, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2583, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        // Page is increased before the request and is not rolled back on an empty reply; a failed
        // load-more steps it back, so the next pull asks for the same page again.
        if (isLoadMore) {
            page++;
        } else {
            page = 1;
        }
        Command.GetMsgList cmd = new Command.GetMsgList(page + "", type);
        RetrofitUtils.getMsgList(cmd)
                //统一处理错误，同时处理返回状态
                .compose(RxUtils.INSTANCE.handlerError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//需要在主线程回调
                .subscribe(msgDataList -> {
                    store_house_ptr_frame.refreshComplete();
                    msgDatas = msgDataList;
                    // An empty or null page only ends the pull animation and leaves the list as it
                    // was.
                    if (msgDatas == null || msgDatas.size() == 0){
                        return;
                    }
                    // Fewer than 20 items, for example 12, clears hasMore.
                    if (msgDatas == null || msgDatas.size() < 20) {
                        hasMore = false;
                    }
                    if (!isLoadMore) {
                        // The reply is shown reversed, so its first item sits at the bottom, and
                        // the list scrolls to that last row.
                        Collections.reverse(msgDatas);
                        adapter.setDataList(msgDatas);
                        lv_content.setSelection(msgDatas.size() - 1);
                    } else {//添加数据
                        if (msgDatas != null) {
                            List<ResponseStruct.MsgData> tempList = new ArrayList<>();
                            // Rebuilds the shown list in reply order, appends the new page, then
                            // reverses everything. For example, shown rows [B,A] from page [A,B]
                            // plus a new page [C,D] give [A,B], then [A,B,C,D], then [D,C,B,A], so
                            // the new page lands above the old rows.
                            List<ResponseStruct.MsgData> old = adapter.getDataList();
                            // Reverses the list returned by getDataList in place before it is
                            // copied.
                            Collections.reverse(old);
                            tempList.addAll(old);
                            tempList.addAll(msgDatas);
                            Collections.reverse(tempList);
                            adapter.update(tempList);
                            tempList.clear();
                        }
                    }
                }, throwable -> {
                    if (isLoadMore) {
                        page--;
                    }
                    // The error path also stops the pull animation, so the header does not stay
                    // open.
                    store_house_ptr_frame.refreshComplete();
                    RetrofitUtils.handleError(mContext, throwable);
                });

    }

    //列表可下拉时允许下拉加载更多
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2584, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 2584, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE);
        } else {
            // Checks lv_content instead of the passed content view, so a pull starts only when the
            // list is scrolled to its top.
            return PtrDefaultHandler.checkContentCanBePulledDown(frame, lv_content, header);
        }

    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

        if (PatchProxy.isSupport(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2585, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{ptrFrameLayout}, this, changeQuickRedirect, false, 2585, new Class[]{PtrFrameLayout.class}, Void.TYPE);
        } else {
            // A pull loads the next page rather than refreshing page 1.
            getMsgData(true);
        }

    }

    @Override
    public void onResume() {
        // onResume and onPause add nothing beyond the super call apart from the patch hook.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2586, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2586, new Class[0], Void.TYPE);
        } else {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2587, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2587, new Class[0], Void.TYPE);
        } else {
            super.onPause();
        }
    }
}
