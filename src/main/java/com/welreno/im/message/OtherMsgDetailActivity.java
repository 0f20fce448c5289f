/*
 * Lists the messages of the type given in the intent in a ListView inside a pull-to-refresh frame,
 * and lets the user mark that type as read from the title bar's right text. Requests go through
 * ImHttp and are observed on the main thread. Successes come back through small Consumer classes
 * that call the package-private showMsgPage or showMarkAllReadResult, and failures through inline
 * ThrowableConsumer instances. The page counter is shared between getMsgData and its failure
 * handler, so a failed load-more request rolls it back. Most methods first let PatchProxy run a
 * replacement and return early when one is present.
 */
package com.welreno.im.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.ImConstants;
import com.welreno.im.R;
import com.welreno.im.http.ImHttp;
import com.welreno.im.http.ImHttpImpl;
import com.welreno.im.message.bean.MsgData;
import com.welreno.im.message.bean.UpdateStatusBean;
import com.welreno.im.message.param.MsgListParam;
import com.welreno.im.message.param.ReadParam;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.RefreshRecentContactListEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OtherMsgDetailActivity extends BaseActivity implements PtrHandler {
    public static ChangeQuickRedirect changeQuickRedirect;
    MsgListAdapter adapter;
    private ImHttp httpHelper;
    View ll_empty;
    ListView lv_content;
    /**
     * Holds the last page received, replaced on every successful fetch; on a fresh load it is
     * reversed in place and passed to setDataList.
     */
    List<MsgData> msgDatas;
    PtrFrameLayout store_house_ptr_frame;
    TitleBar titlebar;
    /**
     * Message type from the "type" intent extra, 0 when absent; it is sent with both the list and
     * mark-read requests and given to the adapter.
     */
    int type;
    String title = "";
    /**
     * Page last requested: 0 until the first fetch, reset to 1 by a fresh load and raised by one
     * for each load-more.
     */
    int page = 0;
    /**
     * Cleared when a page shorter than ImConstants.PAGE_SIZE arrives.
     */
    boolean hasMore = true;

    public int layoutResId() {
        return R.layout.activity_other_msg_detail;
    }

    /**
     * Binds the views and reads the extras before calling init, because init uses titlebar, the
     * frame, the list and type.
     */
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4289, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4289, new Class[0], Void.TYPE);
            return;
        }
        this.store_house_ptr_frame = (PtrFrameLayout) findViewById(R.id.store_house_ptr_frame);
        this.lv_content = (ListView) findViewById(R.id.lv_content);
        this.ll_empty = findViewById(R.id.ll_empty);
        this.titlebar = (TitleBar) findViewById(R.id.title_bar);
        this.type = getIntent().getIntExtra("type", 0);
        // This is null when the extra is missing; init checks for that before setting the title.
        this.title = getIntent().getStringExtra("title");
        this.httpHelper = ImHttpImpl.Companion.getInstance();
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4290, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4290, new Class[0], Void.TYPE);
            return;
        }
        // A null or empty title leaves the title bar untouched.
        if (!(this.title == null || this.title.equals(""))) {
            this.titlebar.setTitle(this.title);
        }
        this.titlebar.setRightTextColor(-11184811);
        // Tapping the right text goes through OtherMsgDetailActivityMarkAllReadClick to
        // markAllReadOnRightTextClick and then onAllMarkReaded.
        this.titlebar.setOnRightTextClick(new OtherMsgDetailActivityMarkAllReadClick(this));
        MaterialHeader header = new MaterialHeader(this);
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = (int) getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(this.store_house_ptr_frame);
        this.store_house_ptr_frame.setHeaderView(header);
        this.store_house_ptr_frame.setPtrHandler(this);
        // The header is both the frame's header view and a registered UI handler, so it follows
        // the pull as it happens.
        this.store_house_ptr_frame.addPtrUIHandler(header);
        // The adapter must exist before getMsgData runs, since the page callback writes into it.
        this.adapter = new MsgListAdapter(this, this.type);
        this.lv_content.setAdapter(this.adapter);
        // The ListView shows ll_empty whenever the adapter has no rows.
        this.lv_content.setEmptyView(this.ll_empty);
        getMsgData(false);
    }

    /**
     * Called by the title-bar click handler; the view and side flag are not used.
     */
    final void markAllReadOnRightTextClick(View view, boolean right) {
        onAllMarkReaded();
    }

    private void onAllMarkReaded() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4291, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4291, new Class[0], Void.TYPE);
            return;
        }
        // The dialog is dismissed on both outcomes: in showMarkAllReadResult on success and in the
        // error consumer below.
        showProgressDialog("");
        // ReadParam carries the current type; the stream is observed on the main thread so both
        // callbacks can touch views and the dialog.
        this.httpHelper.updateRead(new ReadParam(this.type)).compose(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtherMsgDetailActivityMarkAllReadConsumer(this), new ThrowableConsumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void accept(@NotNull String message) {
                if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 4287, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 4287, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                OtherMsgDetailActivity.this.dismissProgressDialog();
            }
        });
    }

    /**
     * Success path of mark-all-read, reached through OtherMsgDetailActivityMarkAllReadConsumer on
     * the main thread.
     */
    final void showMarkAllReadResult(UpdateStatusBean updateBean) throws Exception {
        dismissProgressDialog();
        if (updateBean != null) {
            // Only status 1 also calls updataAll on the adapter; any other status shows the same
            // toast and leaves the list as it is.
            if (updateBean.update_status == 1) {
                ToastUtil.toastShort(this, "已全部标记为已读");
                this.adapter.updataAll();
            } else {
                ToastUtil.toastShort(this, "已全部标记为已读");
            }
        }
        // Posted even when updateBean is null, so subscribers to RefreshRecentContactListEvent are
        // told after every successful response.
        EventBus.getDefault().post(new RefreshRecentContactListEvent());
    }

    /**
     * Loads one page: a fresh load requests page 1 and a load-more requests the next page; the
     * result arrives in showMsgPage via OtherMsgDetailActivityMsgPageConsumer.
     */
    private void getMsgData(final boolean isLoadMore) {
        if (PatchProxy.isSupport(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4292, new Class[]{Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(isLoadMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4292, new Class[]{Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The counter moves before the request so the failure handler can undo it; for example
        // page 2 becomes 3 for the request and goes back to 2 if it fails, so the next pull asks
        // for page 3 again.
        if (isLoadMore) {
            this.page++;
        } else {
            this.page = 1;
        }
        // The page number is sent as a string, for example "3".
        this.httpHelper.getMsgList(new MsgListParam(this.page + "", this.type)).compose(RxUtils.resultData()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OtherMsgDetailActivityMsgPageConsumer(this, isLoadMore), new ThrowableConsumer() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void accept(@NotNull String message) {
                if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 4288, new Class[]{String.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 4288, new Class[]{String.class}, Void.TYPE);
                    return;
                }
                LogUtil.d("data fetch failed");
                // A failed fresh load keeps page at 1.
                if (isLoadMore) {
                    OtherMsgDetailActivity.this.page--;
                }
                // The pull animation is ended on failure too; otherwise the header would stay in
                // its refreshing state.
                OtherMsgDetailActivity.this.store_house_ptr_frame.refreshComplete();
                ToastHelper.Companion.show(message);
            }
        });
    }

    /**
     * Handles a page on the main thread; an empty page only ends the refresh and leaves the list
     * as it was.
     */
    final void showMsgPage(boolean isLoadMore, List<MsgData> dataDao) throws Exception {
        LogUtil.d("data fetch compelete");
        this.store_house_ptr_frame.refreshComplete();
        this.msgDatas = dataDao;
        if (this.msgDatas.size() != 0) {
            // A page with fewer rows than ImConstants.PAGE_SIZE means no further pages remain.
            if (this.msgDatas == null || this.msgDatas.size() < ImConstants.PAGE_SIZE) {
                this.hasMore = false;
            }
            if (!isLoadMore) {
                // A fresh page is reversed in place before display, and the list then scrolls to
                // its last row, which is the first item the server sent.
                Collections.reverse(this.msgDatas);
                this.adapter.setDataList(this.msgDatas);
                this.lv_content.setSelection(this.msgDatas.size() - 1);
            } else if (this.msgDatas != null) {
                List<MsgData> tempList = new ArrayList();
                List<MsgData> old = this.adapter.getDataList();
                // This reverses whatever list getDataList returns, in place, before its rows are
                // copied.
                Collections.reverse(old);
                tempList.addAll(old);
                tempList.addAll(this.msgDatas);
                Collections.reverse(tempList);
                this.adapter.update(tempList);
                tempList.clear();
            }
        }
    }

    /**
     * A pull may start only when lv_content cannot scroll further up; it checks lv_content itself
     * rather than the content argument.
     */
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        if (PatchProxy.isSupport(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4293, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{frame, content, header}, this, changeQuickRedirect, false, 4293, new Class[]{PtrFrameLayout.class, View.class, View.class}, Boolean.TYPE)).booleanValue();
        }
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, this.lv_content, header);
    }

    public void onRefreshBegin(PtrFrameLayout frame) {
        if (PatchProxy.isSupport(new Object[]{frame}, this, changeQuickRedirect, false, 4294, new Class[]{PtrFrameLayout.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{frame}, this, changeQuickRedirect, false, 4294, new Class[]{PtrFrameLayout.class}, Void.TYPE);
        } else {
            // Pulling down loads the next page rather than reloading page 1, so pull-to-refresh
            // acts as load-more here.
            getMsgData(true);
        }
    }

    /**
     * Apart from the patch check, onResume and onPause only call through to the superclass.
     */
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4295, new Class[0], Void.TYPE);
            return;
        }
        super.onResume();
    }

    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4296, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4296, new Class[0], Void.TYPE);
            return;
        }
        super.onPause();
    }
}
