package com.welreno.im.message;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welreno.common.tools.ToastUtil;
import com.welreno.im.ImApplication;
import com.welreno.im.MsgReceiveHelper;
import com.welreno.im.R;
import com.welreno.im.bean.MsgHome;
import com.welreno.im.http.ImHttp;
import com.welreno.im.http.ImHttpImpl;
import com.welreno.im.message.bean.MsgReadAll;
import com.welreno.im.message.param.ReadMsgAllParam;
import com.welreno.im.router.ImIn;
import com.welreno.ydlcommon.base.BaseFragment;
import com.welreno.ydlcommon.event.NotifyRecentListChangeEvent;
import com.welreno.ydlcommon.event.RefreshRecentContactListEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.notification.UpdateSafeTipViewEvent;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.SafeTipView;
import com.welreno.ydlcommon.view.TitleBar;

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

import java.util.List;

import org.jetbrains.annotations.NotNull;

//消息列表页
public class NewMessageFragment extends BaseFragment implements PtrHandler, LoadMoreHandler {
    /**
     * msgDatas holds the same list object as MsgReceiveHelper.conversationList, so clear and
     * addAll here also change what MsgReceiveHelper sees. The list must never be reassigned, or
     * the adapter and the helper would stop sharing it.
     */
    List<MsgHome> msgDatas = MsgReceiveHelper.conversationList;
    MsgHomeAdapter adapter;
    TitleBar titleBar;
    ListView lvContent;
    TextView emptyInfo;
    LinearLayout llEmpty;
    LoadMoreListViewContainer loadMoreListViewContainer;
    PtrFrameLayout ptrFrameLayout;
    SafeTipView safeTipView;
    private ImHttp httpHelper;

    @Override
    public int layoutResId() {
        return R.layout.fragment_message_new;
    }

    @Override
    public void initDataAndEventLazy() {

    }

    @Override
    public void initDataAndEvent() {
        titleBar = (TitleBar) getRootView().findViewById(R.id.title_bar);
        lvContent = (ListView) getRootView().findViewById(R.id.lv_content);
        emptyInfo = (TextView) getRootView().findViewById(R.id.empty_info);
        llEmpty = (LinearLayout) getRootView().findViewById(R.id.ll_empty);
        loadMoreListViewContainer = (LoadMoreListViewContainer) getRootView().findViewById(R.id.load_more_list_view_container);
        ptrFrameLayout = (PtrFrameLayout) getRootView().findViewById(R.id.store_house_ptr_frame);
        safeTipView = (SafeTipView) getRootView().findViewById(R.id.safe_tip_view);

        init();
        httpHelper = ImHttpImpl.Companion.getInstance();
        titleBar.setRightImageVisibility(View.INVISIBLE);//隐藏右侧图标
    }


    void init() {
        //顶部下拉刷新
        final MaterialHeader header = new MaterialHeader(this.getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int dis = (int) this.getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, dis, 0, dis);
        header.setPtrFrameLayout(ptrFrameLayout);

        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.setPtrHandler(this);
        ptrFrameLayout.addPtrUIHandler(header);
        // autoRefresh calls onRefreshBegin, which depends on the handler set above. onRefreshBegin
        // then reaches adapter through getMsgData, and adapter is only assigned further down in
        // init. The refresh callback must not run before the adapter exists.
        ptrFrameLayout.autoRefresh(true);

        //加载更多组件
        ISLoadMoreFooterView footerView = new ISLoadMoreFooterView(this.getActivity());
        footerView.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(footerView);
        loadMoreListViewContainer.setLoadMoreUIHandler(footerView);
        loadMoreListViewContainer.setLoadMoreHandler(this);

        adapter = new MsgHomeAdapter(this.getActivity());
        adapter.setDataList(msgDatas);
        lvContent.setAdapter(adapter);
        lvContent.setEmptyView(llEmpty);

        //底部显示安全提示
        safeTipView.setLocation("msgList");

        //点击事件
        titleBar.setLeftListener(null);
        titleBar.setOnRightTextClick((titleBar, isLongClick) -> {
            if (ImIn.INSTANCE.isLogin()) {//登录之后
                markAllRead();
            } else {
                ToastUtil.toastShort(getContext(), "请登陆后再试");
            }
        });

    }

    int curItem = -1;

    /**
     * This handler carries no MainThread suffix, so it runs on the thread that posts the event.
     * getMsgData only switches to the main thread for the network result; the logged-out branch
     * touches the adapter directly.
     */
    public void onEvent(RefreshRecentContactListEvent event) {
        getMsgData();
    }

    public void onEvent(UpdateSafeTipViewEvent event) {//刷新底部安全提示的显示状态
        safeTipView.updateVisibility();
    }

    //处理 数据修改提醒
    public void onEventMainThread(NotifyRecentListChangeEvent event) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private ImHttp getHttpHelper() {
        if (httpHelper == null) {
            httpHelper = ImHttpImpl.Companion.getInstance();
        }
        return httpHelper;
    }

    public void getMsgData() {
        if (ImIn.INSTANCE.isLogin()) {
            // 重新请求未读消息数
            MsgReceiveHelper.reQueryUnreadNum(false);
            // The list is replaced only on success. On error the old rows stay and a toast shows
            // the message.
            getHttpHelper().msgHome()
                    .subscribeOn(Schedulers.io()).compose(RxUtils.resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((msgHomes) -> {
                        msgDatas.clear();
                        msgDatas.addAll(msgHomes);
                        adapter.notifyDataSetChanged();
                    }, new ThrowableConsumer() {
                        @Override
                        public void accept(@NotNull String error) {
                            ToastHelper.Companion.show(error);
                        }
                    });
        } else {//未登录时只显示一条客服消息
            // When logged out, the list is always reset to the single fixed customer service
            // entry, so no earlier conversations stay on screen.
            msgDatas.clear();
            msgDatas.add(new MsgHome("http://static.example/mobile/images/avatar_girl_app.png", "小壹", "我是客服小壹，找我可以领红包哦", "-10", 2, "1"));
            adapter.notifyDataSetChanged();
        }
    }

    public void nextUnReadItem() {
        if (msgDatas != null) {
            // After the last row the next call scrolls back to the top.
            if (curItem >= msgDatas.size() - 1) {
                curItem = -1;
                if (lvContent != null)
                    lvContent.smoothScrollToPosition(0);
                return;
            }
            // A row counts as unread if either the server count in num or the locally tracked
            // count for toUid is above zero. A num that does not parse as an integer is treated as
            // zero, so only the local count decides that row.
            for (int i = curItem + 1; i < msgDatas.size(); i++) {
                int unReadNum = 0;
                try {
                    unReadNum = Integer.parseInt(msgDatas.get(i).num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (unReadNum <= 0 && MsgReceiveHelper.getUnNum(msgDatas.get(i).toUid) <= 0) {
                    // Reaching the last row without finding an unread one resets curItem to -1 and
                    // scrolls to the top. If a later row is unread, the scan breaks before the
                    // last index and no wrap happens.
                    if (i == msgDatas.size() - 1) {
                        curItem = -1;
                        if (lvContent != null)
                            lvContent.smoothScrollToPosition(0);
                    }
                    continue;
                }
                if (lvContent != null)
                    lvContent.setSelectionFromTop(i, 0);
                curItem = i;
                break;

            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // The pull test uses lvContent instead of the content view passed in, so pull-down works
        // only when the list is scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {

        // The spinner is closed on a fixed 1.5 s timer, not when the request finishes, so it
        // closes even if the call fails or is never made while logged out.
        ptrFrameLayout.postDelayed(() -> {
            try {
                this.ptrFrameLayout.refreshComplete();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, 1500);
        if (ImIn.INSTANCE.isLogin())
            getMsgData();
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // No paging exists. Any load-more request ends at once with hasMore false, and the footer
        // shows "没有更多了".
        loadMoreListViewContainer.loadMoreFinish(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ImIn.INSTANCE.isLogin())
            titleBar.setRightTextVisiable(View.VISIBLE);
        else
            titleBar.setRightTextVisiable(View.GONE);
        ImApplication.INSTANCE.setImMoudle();
        // The list is fetched again on every resume. It is also fetched when the page is shown
        // again (onHiddenChanged), so both paths can send a request close together.
        getMsgData();
        safeTipView.updateVisibility();
        //友盟自定义事件
        UMEventUtils.um_msg(getActivity());
    }

    /**
     * Fragment 可见时调用
     *
     * @param isVisibleToUser 是否可见
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // safeTipView can still be null here, because this hint may arrive before initDataAndEvent
        // has found the views.
        if (isVisibleToUser) {
            if (safeTipView != null) {
                safeTipView.updateVisibility();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);

        if (ImIn.INSTANCE.isLogin()) {
            if (!isHidden) {//展示 刷新未读
                getMsgData();
            }
        }
    }

    class ISLoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {

        private TextView mTextView;

        public ISLoadMoreFooterView(Context context) {
            super(context);
            setupViews();
        }

        private void setupViews() {

            LayoutInflater.from(NewMessageFragment.this.getActivity()).inflate(in.srain.cube.R.layout.cube_views_load_more_default_footer, this);

            mTextView = (TextView) findViewById(in.srain.cube.R.id.cube_views_load_more_default_footer_text_view);

            mTextView.setText("");


        }

        @SuppressLint("WrongConstant")
        @Override
        public void onLoading(LoadMoreContainer frame) {
            this.setVisibility(View.VISIBLE);
            mTextView.setText("正在加载...");
            mTextView.setTextColor(0xff545454);
        }

        @SuppressLint("WrongConstant")
        @Override
        public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {

            // Both branches make the footer visible. Only empty with no more rows gives a blank
            // text; every other case reads "没有更多了".
            if (!hasMore) {
                this.setVisibility(View.VISIBLE);
                if (empty) {
                    mTextView.setText("");
                    mTextView.setTextColor(0xffc0c0c0);
                } else {
                    mTextView.setText("没有更多了");
                    mTextView.setTextColor(0xffb6b6b6);
                }
            } else {
                this.setVisibility(View.VISIBLE);
                mTextView.setText("没有更多了");
                mTextView.setTextColor(0xffb6b6b6);
            }
        }

        @Override
        public void onWaitToLoadMore(LoadMoreContainer container) {

            mTextView.setText("");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration is paired with the unregister in onDestroy. The onEvent handlers touch
        // views, so they can run before the views are found or after they are gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ImApplication.INSTANCE.setImMoudle();
    }

    /***
     * 标记消息全部已读
     */
    private void markAllRead() {
        // All is marked read only after the server accepts. The local rows and the shared unread
        // badge are cleared together in the success callback.
        getHttpHelper().readMsgAll(new ReadMsgAllParam(0)).compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewMessageFragmentMarkAllReadConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String error) {
                        ToastHelper.Companion.show(error);
                    }
                });
    }

    final void showAllMarkedRead(MsgReadAll msgReadAll) {
        adapter.markAllRead();
        YdlCommonRouterManager.INSTANCE.getYdlCommonRoute().cleanUnReadNum();
        ToastHelper.Companion.show("已全部标记为已读");
    }

}
