/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the call server is AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatEventType;

/** What the callee-ack observers are told: the placed call and how the other side answered it. */
public class AVChatCalleeAckEvent {
    private final long chatId;
    private final AVChatEventType event;

    public AVChatCalleeAckEvent(long chatId, AVChatEventType event) {
        this.chatId = chatId;
        this.event = event;
    }

    public long getChatId() {
        return chatId;
    }

    public AVChatEventType getEvent() {
        return event;
    }
}
