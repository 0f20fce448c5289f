/*
 * Shows a live chat room screen: the host's avatar and name, the room title, an online count, an
 * elapsed-time clock and one of three status panels. Views are looked up in onActivityCreated.
 * updateView fills the header from a ChatRoomExtra and the SDK's ChatRoomInfo, and seeds the clock
 * from the extra's openLong. startTimer then ticks that clock once per second on the main thread
 * and starts two GIF animations, while setStatus switches between the panels. The interval
 * subscription is released in onDestroyView, and the refresh button calls back into
 * ChatRoomActivity.
 */
package com.jalvitra.welreno.IM.chatroom.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.chatroom.activity.ChatRoomActivity;
import com.jalvitra.welreno.IM.chatroom.model.ChatRoomExtra;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.view.CircleImageView;
import com.jalvitra.welreno.view.TitleBar;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChatRoomFragment extends TFragment {

    private CircleImageView ivMasterHead;

    private TextView tvMasterName;

    private TextView tvOnlineCount;

    private TitleBar titleBar;

    private ImageView ivLeftMusic;

    private ImageView ivRightMusic;

    private TextView tvOnlineTime;

    private View llStatusConnected;

    private View llStatusConnecting;

    private View llStatusError;

    private TextView tvErrorHint;

    private ChatRoomExtra chatRoomExtra;

    /**
     * Elapsed seconds shown by the clock: seeded by updateView and raised by one on each timer
     * tick.
     */
    private long seconds;

    /**
     * Kept so onDestroyView can stop the ticks, which would otherwise keep writing to tvOnlineTime
     * after the view is gone.
     */
    private Subscription subscribe;

    /**
     * Status codes accepted by setStatus; any other value is only logged.
     */
    public static final int STATUS_CONNECTED = 1;

    public static final int STATUS_CONNECTING = 0;

    public static final int STATUS_ERROR = 2;

    public static final int STATUS_HOST_LEFT = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chat_room_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setStatus, updateView, startTimer and updateOnlineNum all use view fields that stay null
        // until this lookup runs.
        findViews();
    }

    /**
     * Leaves exactly one panel visible for each known code; STATUS_ERROR and STATUS_HOST_LEFT
     * share the error panel and differ only in the hint text.
     */
    public void setStatus(int status) {
        switch (status) {
            case STATUS_CONNECTED:
                llStatusConnected.setVisibility(View.VISIBLE);
                llStatusConnecting.setVisibility(View.GONE);
                llStatusError.setVisibility(View.GONE);
                break;
            case STATUS_CONNECTING:
                llStatusConnected.setVisibility(View.GONE);
                llStatusConnecting.setVisibility(View.VISIBLE);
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
                // An unknown code leaves the panels as they were.
                LogUtil.i("error_status");
        }
    }

    public void updateView(ChatRoomExtra extra, ChatRoomInfo roomInfo){
        // Stored before updateOnlineNum runs so that the count includes the extra's
        // live_online_counter.
        this.chatRoomExtra = extra;

        Glide.with(this).load(extra.hostHead).into(ivMasterHead);
        tvMasterName.setText(extra.hostName);
        titleBar.setTitle(extra.roomName);

        updateOnlineNum(roomInfo.getOnlineUserCount());

        // The clock continues from openLong rather than zero, e.g. an openLong of 3599 makes the
        // first tick show 01:00:00.
        this.seconds = extra.openLong;
    }

    public void startTimer() {
        // counts the elapsed live time up once per second, shown as hh:mm:ss
        subscribe = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // The field is raised before formatting, so the first tick already shows one
                    // second past the seed.
                    seconds = seconds + 1;
                    long hours = seconds / 3600;
                    long minutes = seconds % 3600 / 60;
                    // This local shadows the field, which is why the field is read through this;
                    // e.g. 3725 gives hours 1, minutes 125 / 60 = 2 and seconds 5, shown as
                    // 01:02:05.
                    long seconds = this.seconds % 60;
                    String time = String.format(Locale.getDefault(),"%02d:%02d:%02d", hours, minutes, seconds);
                    tvOnlineTime.setText(time);
                }, Throwable::printStackTrace);

        // The two GIF animations start together with the clock rather than when the view is built.
        GlideApp.with(this)
                .asGif()
                .load(R.mipmap.zhibo_left)
                .into(ivLeftMusic);

        GlideApp.with(this)
                .asGif()
                .load(R.mipmap.zhibo_right)
                .into(ivRightMusic);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The subscription is still null if startTimer was never called.
        if (subscribe != null) {
            subscribe.unsubscribe();
        }
    }

    private void findViews() {
        ivMasterHead = findView(R.id.iv_master_head);
        tvMasterName = findView(R.id.tv_master_name);
        tvOnlineCount = findView(R.id.tv_online_count);
        // The title bar id is taken from a different R class than the other views.
        titleBar = findView(com.jalvitra.welreno_atk7.R.id.title_bar);
        titleBar.setOnLeftTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View view, boolean isLongClick) {
                getActivity().onBackPressed();
            }
        });

        titleBar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View view, boolean isLongClick) {
                share();
            }
        });

        ivLeftMusic = findView(R.id.iv_left_music);
        ivRightMusic = findView(R.id.iv_right_music);
        tvOnlineTime = findView(R.id.tv_online_time);
        llStatusConnected = findView(R.id.ll_status_connected);
        llStatusConnecting = findView(R.id.ll_status_connecting);
        llStatusError = findView(R.id.ll_status_error);
        tvErrorHint = findView(R.id.tv_error_hint);
        // The cast assumes the fragment is hosted by ChatRoomActivity, which handles the
        // reconnect.
        findView(R.id.btn_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChatRoomActivity)getActivity()).reconnect();
            }
        });
    }

    /**
     * Relies on updateView having set chatRoomExtra with a share entry; tapping share before that
     * does nothing.
     */
    private void share(){
        // Before updateView runs, or when the extra carries no share data, the tap is ignored.
        if (chatRoomExtra == null || chatRoomExtra.share == null) {
            return;
        }
        ShareUtils.INSTANCE.share(getActivity(),
                chatRoomExtra.share.title,
                chatRoomExtra.share.shareUrl,
                chatRoomExtra.share.desc,
                chatRoomExtra.share.cover);
    }

    /**
     * Adds the extra's live_online_counter to the SDK's online user count.
     */
    public void updateOnlineNum(int num){
        int hostCount = 0;
        // Before updateView, only num is shown.
        if (chatRoomExtra != null){
            hostCount = chatRoomExtra.live_online_counter;
        }

        // The + operator works left to right, so the two ints are summed before the suffix is
        // appended: 5 and 12 give "17人", not "512人".
        String personCount = hostCount + num + "人";
        tvOnlineCount.setText(personCount);
    }
}
