package com.welreno.im.chatroom.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.module.Container;
import com.netease.nim.uikit.session.module.ModuleProxy;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welreno.im.R;
import com.welreno.im.chatroom.fragment.ChatRoomFragment;
import com.welreno.im.chatroom.helper.ILiveHelper;
import com.welreno.im.chatroom.helper.LivePullHelper;
import com.welreno.im.chatroom.helper.LivePushHelper;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.im.chatroom.module.ChatRoomInputPanel;
import com.welreno.im.media.NEVideoView;
import com.welreno.im.session.MyP2PMoreListener;
import com.welreno.ydlcommon.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 语音直播间：主播推流、听众拉流，房间信息和直播时长，以及直播间的文字消息
 */
public class ChatRoomActivity extends BaseActivity implements ModuleProxy {
    private ChatRoomExtra extra;
    private ChatRoomFragment fragment;
    private ILiveHelper liveHelper;
    private final List<IMMessage> messages = new ArrayList<>();
    private BaseMultiItemFetchLoadAdapter adapter;
    private RecyclerView messageList;
    private boolean entered;

    public static void start(Context context, ChatRoomExtra extra, MyP2PMoreListener listener) {
        DeliveryListener.setL(listener);
        Intent intent = new Intent(context, ChatRoomActivity.class);
        intent.putExtra("room_extra", extra);
        context.startActivity(intent);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_chat_room;
    }

    @Override
    public void initDataAndEvent() {
        extra = getIntent().getParcelableExtra("room_extra");
        fragment = new ChatRoomFragment();
        fragment.setContainerId(R.id.chat_room_fragment);
        getSupportFragmentManager().beginTransaction().add(R.id.chat_room_fragment, fragment).commitNow();
        messageList = findViewById(R.id.chat_room_messages);
        messageList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BaseMultiItemFetchLoadAdapter(messages);
        messageList.setAdapter(adapter);
        new ChatRoomInputPanel(this, new Container(this, extra.roomId, SessionTypeEnum.ChatRoom, this),
                findViewById(R.id.chat_room_input), null, false, extra.isHost);
        liveHelper = extra.isHost ? new LivePushHelper(this, extra)
                : new LivePullHelper(this, extra, (NEVideoView) findViewById(R.id.chat_room_video));
    }

    @Override
    public void onStart() {
        super.onStart();
        // the fragment's views exist once the activity has started
        if (!entered) {
            entered = true;
            enterRoom();
        }
    }

    private void enterRoom() {
        setStatus(ChatRoomFragment.STATUS_CONNECTING);
        NIMClient.getService(ChatRoomService.class).enterChatRoom(new EnterChatRoomData(extra.roomId))
                .setCallback(new RequestCallback<EnterChatRoomResultData>() {
                    @Override
                    public void onSuccess(EnterChatRoomResultData result) {
                        fragment.updateView(extra, result.getRoomInfo());
                        liveHelper.initAndStart();
                    }

                    @Override
                    public void onFailed(int code) {
                        setStatus(ChatRoomFragment.STATUS_ERROR);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        setStatus(ChatRoomFragment.STATUS_ERROR);
                    }
                });
    }

    @Override
    public boolean sendMessage(IMMessage message) {
        NIMClient.getService(ChatRoomService.class).sendMessage(message, false);
        messages.add(message);
        adapter.notifyItemInserted(messages.size() - 1);
        messageList.scrollToPosition(messages.size() - 1);
        return true;
    }

    public void reconnect() {
        liveHelper.reconnect();
    }

    public void startTimer() {
        fragment.startTimer();
    }

    public void logoutChatRoom() {
        NIMClient.getService(ChatRoomService.class).exitChatRoom(extra.roomId);
        finish();
    }

    /** The live state (ChatRoomFragment.STATUS_*), from any thread. */
    public void setStatus(final int status) {
        runOnUiThread(() -> fragment.setStatus(status));
    }

    @Override
    public void onResume() {
        super.onResume();
        liveHelper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        liveHelper.onPause();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        liveHelper.onConfigurationChanged();
    }

    @Override
    public void onBackPressed() {
        liveHelper.onBackPressed();
    }

    @Override
    public void onDestroy() {
        liveHelper.onDestroy();
        super.onDestroy();
    }
}
