/*
 * Adds an audio or video call button to the chat input panel. The constructor picks the icon and
 * label from the call type. onClick checks the network and then opens the call screen for the
 * session's account. In each method, when changeQuickRedirect holds a Robust patch for that
 * method, PatchProxy runs the patch instead of the body.
 */
package com.welreno.im.session.action;

import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.common.util.sys.NetworkUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.welreno.im.R;
import com.welreno.im.avchat.activity.AVChatActivity;

/**
 * 音视频聊天事件响应处理
 */
public class AVChatAction extends BaseAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AVChatType avChatType;

    public AVChatAction(AVChatType type) {
        // AUDIO selects the audio icon and label, and every other type, video included, falls to
        // the video ones.
        super(type == AVChatType.AUDIO ? R.drawable.message_plus_audio_chat_selector : R.drawable.message_plus_video_chat_selector,
                type == AVChatType.AUDIO ? R.string.input_panel_audio_call : R.string.input_panel_video_call);
        this.avChatType = type;
    }

    @Override
    public void onClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4395, new Class[0], Void.TYPE);
        } else if (NetworkUtil.isNetAvailable(getActivity())) {
            startAudioVideoCall(avChatType);
        } else {
            Toast.makeText(getActivity(), R.string.network_is_not_available, Toast.LENGTH_SHORT).show();
        }
    }

    public void startAudioVideoCall(AVChatType avChatType) {
        if (PatchProxy.isSupport(new Object[]{avChatType}, this, changeQuickRedirect, false, 4396, new Class[]{AVChatType.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{avChatType}, this, changeQuickRedirect, false, 4396, new Class[]{AVChatType.class}, Void.TYPE);
            return;
        }
        // The peer is the session account from getAccount, and the type is passed as its integer
        // value.
        AVChatActivity.launch(getActivity(), getAccount(), avChatType.getValue(), 1);
    }
}
