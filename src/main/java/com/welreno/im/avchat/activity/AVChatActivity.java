package com.welreno.im.avchat.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatData;
import com.welreno.im.avchat.AVChatProfile;
import com.welreno.ydlcommon.UserInfoCache;

/**
 * 音视频通话界面：呼出（对方帐号、通话类型）或来电（通话数据），挂断结束通话
 */
public class AVChatActivity extends Activity {
    private static final String KEY_ACCOUNT = "KEY_ACCOUNT";
    private static final String KEY_CALL_TYPE = "KEY_CALL_TYPE";
    private static final String KEY_SOURCE = "source";
    private static final String KEY_IN_CALLING = "KEY_IN_CALLING";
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
        TextView state = new TextView(this);
        String kind = type == AVChatType.VIDEO ? "视频通话" : "语音通话";
        state.setText(getIntent().getBooleanExtra(KEY_IN_CALLING, false) ? "邀请你" + kind : "正在等待对方接受" + kind + "…");
        root.addView(state);
        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(v -> finish());
        root.addView(hangUp);
        setContentView(root);
    }

    @Override
    protected void onDestroy() {
        AVChatProfile.getInstance().setAVChatting(false);
        super.onDestroy();
    }
}
