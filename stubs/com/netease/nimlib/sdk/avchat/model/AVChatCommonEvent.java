/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the call server is AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

/** What the hang-up observers are told: the call that the other side ended. */
public class AVChatCommonEvent {
    private final long chatId;

    public AVChatCommonEvent(long chatId) {
        this.chatId = chatId;
    }

    public long getChatId() {
        return chatId;
    }
}
