/*
 * Shows the user's conversation list and refreshes it from the server. The list object is
 * MsgReceiveHelper.conversationList itself, so every reload clears and refills it in place and
 * then notifies the adapter. getMsgData runs on resume, when the fragment is shown again, on
 * pull-to-refresh and on RefreshRecentContactListEvent; when logged out it puts in one fixed
 * customer-service row instead. EventBus registration spans onCreate to onDestroy, so events can
 * arrive before or after the views exist. Load-more is wired up, but every request finishes at
 * once with nothing more to load.
 */
package com.jalvitra.welreno.message.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseFragment;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.NotifyRecentListChangeEvent;
import com.jalvitra.welreno.common.event.RefreshRecentContactListEvent;
import com.jalvitra.welreno.common.event.UpdateSafeTipViewEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.message.adapter.MsgHomeAdapter;
import com.jalvitra.welreno.safePrivate.SafeTipView;
import com.jalvitra.welreno.view.TitleBar;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import de.greenrobot.event.EventBus;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreHandler;
import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

import java.util.List;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewMessageFragment extends BaseFragment implements PtrHandler, LoadMoreHandler{
    @BindView(R.id.empty_info)
    TextView emptyInfo;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.lv_content)
    ListView lvContent;
    @BindView(R.id.safe_tip_view)
    SafeTipView safeTipView;
    @BindView(com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame)
    PtrFrameLayout ptrFrameLayout;
    @BindView(com.jalvitra.welreno_atk7.R.id.load_more_list_view_container)
    LoadMoreListViewContainer loadMoreListViewContainer;
    @BindView(com.jalvitra.welreno_atk7.R.id.title_bar)
    TitleBar titleBar;

    /**
     * Holds the same list instance as MsgReceiveHelper, not a copy, so clear/add here also changes
     * what MsgReceiveHelper sees.
     */
    List<ResponseStruct.MsgHome> msgDatas = MsgReceiveHelper.conversationList;
    MsgHomeAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        View view = inflater.inflate(R.layout.fragment_message_new, container, false);
        ButterKnife.bind(this, view);
        init();
        return view;
    }

    /**
     * Must run after ButterKnife.bind, because every bound view is used here.
     */
    void init() {
        MaterialHeader header = new MaterialHeader(getActivity());
        int[] colors = getResources().getIntArray(R.array.ydl_colors);
        header.setColorSchemeColors(colors);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, height of the header's content.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        int padding = (int) getActivity().getResources().getDimension(R.dimen.default_dis_size);
        header.setPadding(0, padding, 0, padding);
        header.setPtrFrameLayout(ptrFrameLayout);
        ptrFrameLayout.setHeaderView(header);
        ptrFrameLayout.setPtrHandler(this);
        ptrFrameLayout.addPtrUIHandler(header);
        // Starts a refresh straight away, which leads to onRefreshBegin and so to the first fetch
        // when logged in.
        ptrFrameLayout.autoRefresh(true);

        ISLoadMoreFooterView footerView = new ISLoadMoreFooterView(getActivity());
        // Stays hidden until the container calls onLoading or onLoadFinish, which make it visible.
        footerView.setVisibility(View.GONE);
        loadMoreListViewContainer.setLoadMoreView(footerView);
        loadMoreListViewContainer.setLoadMoreUIHandler(footerView);
        loadMoreListViewContainer.setLoadMoreHandler(this);
        adapter = new MsgHomeAdapter(getActivity());
        adapter.setDataList(msgDatas);
        lvContent.setAdapter(adapter);
        // The list swaps to llEmpty whenever the adapter reports zero rows.
        lvContent.setEmptyView(llEmpty);
        safeTipView.setLocation("msgList");
        titleBar.setLeftListener(null);
        // The right title text marks every message read, but only for a logged-in user; otherwise
        // it shows a short toast asking them to log in.
        titleBar.setOnRightTextClick((view, isActive) -> {
            if(LoginHelper.getInstance().isLogin()){
                markAllRead();
            }else {
                ToastUtil.toastShort(getContext(), "请登陆后再试");
            }

        });
    }

    /**
     * With this EventBus, onEvent runs on the posting thread, unlike onEventMainThread below.
     */
    public void onEvent(RefreshRecentContactListEvent event) {
        getMsgData();
    }

    public void onEvent(UpdateSafeTipViewEvent event){
        safeTipView.updateVisibility();
    }

    /**
     * The adapter can still be null here, since registration in onCreate happens before init
     * creates it in onCreateView.
     */
    public void onEventMainThread(NotifyRecentListChangeEvent event) {
        if(adapter != null){
            adapter.notifyDataSetChanged();
        }
    }
    /**
     * When logged in, it refreshes the unread count first and then loads the list asynchronously,
     * applying the result on the main thread. When logged out, it swaps in the placeholder row at
     * once.
     */
    public void getMsgData() {
        if (LoginHelper.getInstance().isLogin()) {
            MsgReceiveHelper.reQueryUnreadNum(false);

            final Command.MsgHome cmd = new Command.MsgHome();
            RetrofitUtils.msgHome(cmd).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        LogUtil.d("get resp: " + resp);
                        if (resp.code == 0) {
                            // Replaces the contents in place, so the adapter and MsgReceiveHelper
                            // keep pointing at the same list.
                            msgDatas.clear();
                            msgDatas.addAll(resp.data);
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.toastShort(getContext(), resp.msg);
                            // Any nonzero code shows the server message; every code except 100005
                            // is also uploaded to the log.
                            if(resp.code != 100005){
                                UpLoadLogUtils.INSTANCE.upLoadLog("sms/home-new", resp.code, resp.msg);
                            }
                        }
                    }, e -> {
                        LogUtil.e("get msg list error: " + e);
                        RetrofitUtils.handleError(getActivity(), e);
                        // Only HttpException carries a status code to upload; other errors go only
                        // through handleError.
                        if (e instanceof HttpException){
                            UpLoadLogUtils.INSTANCE.upLoadLog("sms/home-new", ((HttpException) e).code(), e.getMessage());
                        }
                    });
        } else {
            msgDatas.clear();
            // The logged-out placeholder, so the list is never empty for a guest.
            msgDatas.add(new ResponseStruct.MsgHome("http://static.example/mobile/images/avatar_girl_app.png", "小壹", "我是客服小壹，找我可以领红包哦", "-10", 2, "1"));
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * This is the index of the last conversation jumped to by nextUnReadItem, or -1 before any.
     * The search resumes after it and wraps to the start when none is found.
     */
    int curItem = -1;
    /**
     * Each call moves to the next row after curItem that has unread messages, either from the
     * server count or from MsgReceiveHelper. For example, with unread rows at 2 and 5, calls jump
     * to 2, then 5. If curItem is already the last index, the list scrolls back to the top.
     */
    public void nextUnReadItem() {
        if (msgDatas != null) {
            // Also covers an empty list: size 0 gives size-1 = -1, and curItem -1 >= -1 resets and
            // scrolls to the top.
            if (curItem >= msgDatas.size() - 1) {
                curItem = -1;
                lvContent.smoothScrollToPosition(0);
                return;
            }
            for (int i = curItem + 1; i < msgDatas.size(); i++) {
                int num = 0;
                try {
                    // A missing or non-numeric num leaves 0, so only MsgReceiveHelper's count
                    // decides that row.
                    num = Integer.parseInt(msgDatas.get(i).num);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (num > 0 || MsgReceiveHelper.getUnNum(msgDatas.get(i).toUid) > 0) {
                    // Jumps without animation and puts the row at the top of the list.
                    lvContent.setSelectionFromTop(i, 0);
                    curItem = i;
                    break;
                } else if (i == msgDatas.size() - 1) {
                    curItem = -1;
                    lvContent.smoothScrollToPosition(0);
                }
            }
        }
    }

    @Override
    public boolean checkCanDoRefresh(final PtrFrameLayout frame, final View content, final View header) {
        // Checks lvContent rather than the content argument, so a pull works only when the list is
        // scrolled to its top.
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, lvContent, header);
    }

    @Override
    public void onRefreshBegin(final PtrFrameLayout frame) {
        // Closes the header after 1500 ms on a timer, whether or not the request has returned; any
        // exception is printed and ignored.
        frame.postDelayed(() -> {
                    try {
                        ptrFrameLayout.refreshComplete();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                , 1500);
        // A logged-out pull only shows the spinner and does not reload the placeholder.
        if(LoginHelper.getInstance().isLogin()){
            getMsgData();
        }
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        // Reports not-empty and no more data, so the footer's onLoadFinish takes the empty=false,
        // hasMore=false branch and shows its no-more text.
        loadMoreListViewContainer.loadMoreFinish(false, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mark-all-read action is shown only to a logged-in user.
        if(LoginHelper.getInstance().isLogin()){
            titleBar.setRightTextVisiable(View.VISIBLE);
        }else {
            titleBar.setRightTextVisiable(View.GONE);
        }
        // Tells the NIM SDK that no chat session is open; onPause does the same.
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        // Reloads on every resume, so the list reflects reads made in other screens.
        getMsgData();
        safeTipView.updateVisibility();
        UMEventUtils.um_msg(getActivity());
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before onCreateView binds the views, so safeTipView may still be
        // null.
        if (isVisibleToUser && safeTipView != null) {
            safeTipView.updateVisibility();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads when a hide/show switch makes this fragment visible again.
        if (LoginHelper.getInstance().isLogin() && !hidden) {
            getMsgData();
        }
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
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
        NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
    }

    private void markAllRead(){
        // The request result is applied on the main thread, where it updates the adapter and
        // toasts.
        final Command.ReadMsgAll cmd = new Command.ReadMsgAll(0);
        RetrofitUtils.readMsgAll(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response->{
                    ResponseStruct.MsgReadAll msgReadAll = response.data;
                    // When data is null, only the server message is shown, whatever the code. With
                    // data and code 0 the adapter marks its rows read; any other code is uploaded
                    // to the log and shown.
                    if(null != msgReadAll){
                        if(response.code == 0){
                            adapter.markAllRead();
                            ToastUtil.toastShort(getContext(), "已全部标记为已读");
                        }else{
                            UpLoadLogUtils.INSTANCE.upLoadLog("sms/update-read", response.code, response.msg);
                            ToastUtil.toastShort(getContext(), response.msg);
                        }
                    }else{
                        ToastUtil.toastShort(getContext(),response.msg);
                    }
                },throwable->{
                    RetrofitUtils.handleError(getActivity(), throwable);
                    if(throwable instanceof HttpException){
                        UpLoadLogUtils.INSTANCE.upLoadLog("sms/update-read",  ((HttpException) throwable).code(), throwable.getMessage());
                    }
                });
    }


    /**
     * Footer that shows the load-more state through a single text line.
     */
    class ISLoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {
        private TextView mTextView;

        public ISLoadMoreFooterView(Context context) {
            super(context);
            setupViews();
        }

        private void setupViews() {
            // Inflates the default footer layout straight into this RelativeLayout, so
            // findViewById below searches its children.
            LayoutInflater.from(getActivity()).inflate(R.layout.cube_views_load_more_default_footer, this);

            mTextView = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
            mTextView.setText("");
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onLoading(LoadMoreContainer container) {
            setVisibility(View.VISIBLE);
            mTextView.setText("正在加载...");
            mTextView.setTextColor(0xFF545454);
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
            // Both branches make the footer visible. Only !hasMore with empty leaves the text
            // blank; every other case shows the no-more label.
            if (!hasMore) {
                setVisibility(View.VISIBLE);
                if (empty) {
                    mTextView.setText("");
                    mTextView.setTextColor(0xFFC0C0C0);
                } else {
                    mTextView.setText("没有更多了");
                    mTextView.setTextColor(0xFFB6B6B6);
                }
            } else {
                setVisibility(View.VISIBLE);
                mTextView.setText("没有更多了");
                mTextView.setTextColor(0xFFB6B6B6);
            }
        }

        @Override
        public void onWaitToLoadMore(LoadMoreContainer container) {
            // Clears the text but leaves visibility as it was.
            mTextView.setText("");
        }
    }
}
