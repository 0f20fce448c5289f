/*
 * Handles the combined voice/video button in the chat panel. onClick logs a click event through
 * DeliveryListener. It then either opens the native call screen or hands off to DeliveryListener's
 * h5Video, depending on the user type read from ImIn. The icon and label are fixed, whatever type
 * is passed.
 */
package com.welreno.im.session.action;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.DeliveryListener;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.welreno.im.R;
import com.welreno.im.avchat.activity.AVChatActivity;
import com.welreno.im.router.ImIn;

import org.json.JSONObject;

public class H5VideoActiom extends BaseAction {
    public static ChangeQuickRedirect changeQuickRedirect;
    private AVChatType avChatType;

    public H5VideoActiom(AVChatType type) {
        super(R.drawable.chatbar_audiocall, R.string.input_panel_video_h5);
        this.avChatType = type;
    }

    @Override
    public void onClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4397, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4397, new Class[0], Void.TYPE);
        } else if (DeliveryListener.getL() == null) {
            ToastUtil.toastShort(getActivity(), "请退出聊天重试");
        } else {
            // A failure while building or sending the event is only printed, so the call still
            // goes ahead.
            try {
                JSONObject jsb = new JSONObject();
                jsb.put("button_name", "语音/视频");
                DeliveryListener.getL().buryPoint("messageClick", jsb);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 用户类型 3 直接发起音视频，其余走 H5
            if (ImIn.INSTANCE.getUserInfo().getUser_type() == 3) {
                // The avChatType given to the constructor decides audio versus video here.
                AVChatActivity.launch(getActivity(), getAccount(), avChatType.getValue(), 1);
            } else {
                DeliveryListener.getL().h5Video();
            }
        }
    }
}
