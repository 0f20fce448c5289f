/*
 * Stand-in for the NetEase NIM SDK's chat rooms (the live-room server can't be had).
 */
package com.netease.nimlib.sdk.chatroom.model;

import java.io.Serializable;

/** A live room as the chat-room server describes it. */
public class ChatRoomInfo implements Serializable {
    private final String roomId;
    private final int onlineUserCount;

    public ChatRoomInfo(String roomId, int onlineUserCount) {
        this.roomId = roomId;
        this.onlineUserCount = onlineUserCount;
    }

    public String getRoomId() {
        return roomId;
    }

    public int getOnlineUserCount() {
        return onlineUserCount;
    }
}
