/*
 * Shows a live chat room's header, online count, elapsed live time and connection state. After
 * onActivityCreated binds the views, callers feed in data through updateView, switch panels with
 * setStatus and start the clock with startTimer. updateOnlineNum adds the server counter from the
 * stored extras to the SDK count, so it relies on updateView having stored those extras. The title
 * bar's back and share buttons and the refresh button route to the host activity, and the timer
 * subscription is disposed when the view is destroyed.
 */
package com.welreno.im.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;
import com.welreno.common.tools.LogUtil;
import com.welreno.im.R;
import com.welreno.im.chatroom.activity.ChatRoomActivity;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.view.CircleImageView;
import com.welreno.ydlcommon.view.TitleBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ChatRoomFragment extends TFragment {
    /**
     * Codes accepted by setStatus; any other value only logs and leaves the panels as they were.
     */
    public static final int STATUS_CONNECTING = 0;
    public static final int STATUS_CONNECTED = 1;
    public static final int STATUS_ERROR = 2;
    public static final int STATUS_HOST_LEFT = 3;

    private CircleImageView ivMasterHead;
    private TextView tvMasterName;
    private TextView tvOnlineCount;
    private TitleBar titleBar;//标题栏
    private ImageView ivLeftMusic;
    private ImageView ivRightMusic;
    private TextView tvOnlineTime;
    private View llStatusConnected;
    private View llStatusConnecting;
    private View llStatusError;
    private TextView tvErrorHint;
    /**
     * Handle for the one-second tick started in startTimer, disposed in onDestroyView; null until
     * startTimer runs.
     */
    private Disposable subscribe;
    /**
     * Elapsed live time in seconds, seeded from chatRoomExtra.openLong in updateView and raised by
     * one on each timer tick.
     */
    private long seconds;
    private ChatRoomExtra chatRoomExtra;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_room_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up only here, so setStatus, updateView, startTimer and updateOnlineNum
        // would hit null fields if called before this point.
        findViews();
    }

    private void findViews() {
        ivMasterHead = (CircleImageView) findView(R.id.iv_master_head);
        tvMasterName = (TextView) findView(R.id.tv_master_name);
        tvOnlineCount = (TextView) findView(R.id.tv_online_count);
        titleBar=(TitleBar)findView(R.id.title_bar);
        titleBar.setOnLeftTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isLeft) {
                getActivity().onBackPressed();
            }
        });
        titleBar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isLeft) {
                share();
            }
        });
        ivLeftMusic = (ImageView) findView(R.id.iv_left_music);
        ivRightMusic = (ImageView) findView(R.id.iv_right_music);
        tvOnlineTime = (TextView) findView(R.id.tv_online_time);
        llStatusConnected = findView(R.id.ll_status_connected);
        llStatusConnecting = findView(R.id.ll_status_connecting);
        llStatusError = findView(R.id.ll_status_error);
        tvErrorHint = (TextView) findView(R.id.tv_error_hint);
        findView(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatRoomActivity)getActivity()).reconnect();
            }
        });
    }

    private void share() {
        // Guards a tap on the right title text before any room data has arrived.
        if (chatRoomExtra == null)
            return;
        ShareUtils.INSTANCE.share(getActivity(),chatRoomExtra.share.title,chatRoomExtra.share.shareUrl,chatRoomExtra.share.desc,chatRoomExtra.share.cover);
    }

    public void setStatus(int status) {
        // Each case shows exactly one of the three panels; both error kinds share the error panel
        // and differ only in the hint text.
        switch (status) {
            case STATUS_CONNECTING:
                llStatusConnected.setVisibility(View.GONE);
                llStatusConnecting.setVisibility(View.VISIBLE);
                llStatusError.setVisibility(View.GONE);
                break;
            case STATUS_CONNECTED:
                llStatusConnected.setVisibility(View.VISIBLE);
                llStatusConnecting.setVisibility(View.GONE);
                llStatusError.setVisibility(View.GONE);
                break;
            case STATUS_ERROR:
                llStatusConnected.setVisibility(View.GONE);
                llStatusConnecting.setVisibility(View.GONE);
                llStatusError.setVisibility(View.VISIBLE);
                tvErrorHint.setText("网络异常");
                break;
            case STATUS_HOST_LEFT:
                llStatusConnected.setVisibility(View.GONE);
                llStatusConnecting.setVisibility(View.GONE);
                llStatusError.setVisibility(View.VISIBLE);
                tvErrorHint.setText("主讲人暂时离线，请稍后");
                break;
            default:
                LogUtil.i("error_status");
                break;
        }
    }

    /**
     * Share does nothing until this has run, since share reads chatRoomExtra.share; it also sets
     * chatRoomExtra before updateOnlineNum so the server counter is included.
     */
    public void updateView(ChatRoomExtra chatRoomExtra, ChatRoomInfo roomInfo) {
        this.chatRoomExtra = chatRoomExtra;
        Glide.with(this).load(chatRoomExtra.hostHead).into(ivMasterHead);
        tvMasterName.setText(chatRoomExtra.hostName);
        titleBar.setTitle(chatRoomExtra.roomName);
        updateOnlineNum(roomInfo.getOnlineUserCount());
        // If the timer is already running, its next tick continues from openLong plus one.
        seconds=chatRoomExtra.openLong;
    }

    public void startTimer() {
        // Interval ticks arrive off the main thread, so observeOn moves them to the main thread
        // before tvOnlineTime is touched.
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    seconds++;
                    // Example: seconds 3725 gives hour 1, min (3725 % 3600) / 60 = 2, sec 3725 %
                    // 60 = 5, shown as 01:02:05; hours are not wrapped at 24.
                    long hour=seconds/3600;
                    long min=(seconds%3600)/60;
                    long sec= seconds%60;
                    String time=String.format(Locale.getDefault(),"%02d:%02d:%02d",hour,min,sec);
                    tvOnlineTime.setText(time);
                }, Throwable::printStackTrace);
        GlideApp.with(this).asGif().load(R.mipmap.zhibo_left).into(ivLeftMusic);
        GlideApp.with(this).asGif().load(R.mipmap.zhibo_right).into(ivRightMusic);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when startTimer never ran.
        if (subscribe != null)
            subscribe.dispose();
    }

    public void updateOnlineNum(int count) {
        // Stays zero until updateView has stored extras, so the label then shows only the SDK
        // count; with a counter of 20 and a count of 5 it shows 25人.
        int serverCount= 0;
        if (chatRoomExtra !=null){
            serverCount= chatRoomExtra.live_online_counter;
        }
        tvOnlineCount.setText(serverCount+count + "人");
    }
}
