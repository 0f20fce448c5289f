/*
 * Stand-in for the NetEase NIM SDK's chat rooms (the live-room server can't be had): entering
 * a room always succeeds and this client is its only member, so nothing arrives from others.
 */
package com.netease.nimlib.sdk.chatroom.model;

public class EnterChatRoomData {
    private final String roomId;

    public EnterChatRoomData(String roomId) {
        this.roomId = roomId;
    }

    public String getRoomId() {
        return roomId;
    }
}
