package com.welreno.im.avchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.avchat.AVChatCallback;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatCalleeAckEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatCommonEvent;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.welreno.im.avchat.AVChatProfile;
import com.welreno.ydlcommon.UserInfoCache;

/**
 * 音视频通话界面：呼出（对方帐号、通话类型）或来电（通话数据，接听），挂断结束通话
 */
public class AVChatActivity extends Activity {
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
    private static final String KEY_CALL_CONFIG = "KEY_CALL_CONFIG";
    private AVChatData avChatData;
    private boolean connected;
    private TextView state;
    /** 呼出 */
    public static void launch(Context context, String account, int callType, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, account);
        intent.putExtra(KEY_CALL_TYPE, callType);
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_IN_CALLING, false);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** 来电 */
    public static void launch(Context context, AVChatData data, int source) {
        Intent intent = new Intent(context, AVChatActivity.class);
        intent.putExtra(KEY_ACCOUNT, data.getAccount());
        intent.putExtra(KEY_CALL_TYPE, data.getChatType().getValue());
        intent.putExtra(KEY_SOURCE, source);
        intent.putExtra(KEY_IN_CALLING, true);
        intent.putExtra(KEY_CALL_CONFIG, data);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AVChatProfile.getInstance().setAVChatting(true);
        String account = getIntent().getStringExtra(KEY_ACCOUNT);
        AVChatType type = AVChatType.typeOfValue(getIntent().getIntExtra(KEY_CALL_TYPE, AVChatType.AUDIO.getValue()));
        UserInfoCache.YDLUser user = UserInfoCache.getInstance().getUser(account);
        String name = user == null || user.getNickName() == null ? account : user.getNickName();

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView peer = new TextView(this);
        peer.setTextSize(20);
        peer.setText(name);
        root.addView(peer);
        state = new TextView(this);
        String kind = type == AVChatType.VIDEO ? "视频通话" : "语音通话";
        boolean inCalling = getIntent().getBooleanExtra(KEY_IN_CALLING, false);
        state.setText(inCalling ? "邀请你" + kind : "正在等待对方接受" + kind + "…");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> hangUp());
        root.addView(hangUp);
        setContentView(root);

        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, true);
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, true);
        AVChatManager.getInstance().enableRtc();
        if (inCalling) {
            avChatData = (AVChatData) getIntent().getSerializableExtra(KEY_CALL_CONFIG);
            Button accept = new Button(this);
            accept.setText("接听");
            accept.setOnClickListener(v -> AVChatManager.getInstance().accept2(avChatData.getChatId(), new CallCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    connected = true;
                    state.setText("通话中");
                    accept.setVisibility(View.GONE);
                }
            }));
            root.addView(accept);
        } else {
            AVChatManager.getInstance().call2(account, type, null, new CallCallback<AVChatData>() {
                @Override
                public void onSuccess(AVChatData data) {
                    avChatData = data;
                }
            });
        }
    }

    private void hangUp() {
        if (avChatData == null) {
            finish();
            return;
        }
        AVChatManager.getInstance().hangUp2(avChatData.getChatId(), new CallCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }
        });
    }

    /** 对方挂断：未接通时即无人接听 */
    private final Observer<AVChatCommonEvent> hangUpObserver = new Observer<AVChatCommonEvent>() {
        @Override
        public void onEvent(AVChatCommonEvent event) {
            if (avChatData != null && event.getChatId() == avChatData.getChatId()) {
                Toast.makeText(AVChatActivity.this, connected ? "对方已挂断" : "对方无人接听", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    };

    /** 对方接听：进入通话中 */
    private final Observer<AVChatCalleeAckEvent> calleeAckObserver = new Observer<AVChatCalleeAckEvent>() {
        @Override
        public void onEvent(AVChatCalleeAckEvent event) {
            if (avChatData != null && event.getChatId() == avChatData.getChatId()
                    && event.getEvent() == AVChatEventType.CALLEE_ACK_AGREE) {
                connected = true;
                state.setText("通话中");
            }
        }
    };

    /** 呼叫、接听、挂断失败时提示并关闭界面 */
    private abstract class CallCallback<T> implements AVChatCallback<T> {
        @Override
        public void onFailed(int code) {
            Toast.makeText(AVChatActivity.this, "通话失败：" + code, Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onException(Throwable exception) {
            onFailed(-1);
        }
    }

    @Override
    protected void onDestroy() {
        AVChatManager.getInstance().observeHangUpNotification(hangUpObserver, false);
        AVChatManager.getInstance().observeCalleeAckNotification(calleeAckObserver, false);
        AVChatManager.getInstance().disableRtc();
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }
}
