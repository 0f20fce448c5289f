/*
 * Stand-in for the NetEase NIM SDK's chat rooms (the live-room server can't be had): entering
 * a room always succeeds and this client is its only member, so nothing arrives from others.
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomResultData {
    private final ChatRoomInfo roomInfo;

    public EnterChatRoomResultData(ChatRoomInfo roomInfo) {
        this.roomInfo = roomInfo;
    }

    public ChatRoomInfo getRoomInfo() {
        return roomInfo;
    }
}
