/*
 * Stand-in for the NetEase NIM SDK's chat rooms (the live-room server can't be had).
 */
package com.netease.nimlib.sdk.chatroom;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.standin.Message;

public class ChatRoomMessageBuilder {
    private ChatRoomMessageBuilder() {
    }

    public static IMMessage createChatRoomTextMessage(String roomId, String text) {
        return new Message(roomId, SessionTypeEnum.ChatRoom, MsgTypeEnum.text, text, null);
    }
}
