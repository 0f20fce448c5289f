/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.helper;

import com.netease.nim.uikit.MsgHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Puts a "message revoked" tip where a revoked message stood. */
public class MessageHelper {
    private static final MessageHelper INSTANCE = new MessageHelper();

    public static MessageHelper getInstance() {
        return INSTANCE;
    }

    public void onRevokeMessage(IMMessage item) {
        IMMessage tip = MessageBuilder.createTipMessage(item.getSessionId(), item.getSessionType());
        boolean mine = item.getFromAccount() != null && item.getFromAccount().equals(NimUIKit.getAccount());
        tip.setContent(mine ? "你撤回了一条消息" : "对方撤回了一条消息");
        tip.setStatus(MsgStatusEnum.success);
        MsgHelper.onMsgSend(tip);
    }
}
