/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.avchat.model;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/** The record of a call, which the IM server keeps in both sides' sessions when the call ends. */
public class AVChatAttachment implements MsgAttachment {
    private final AVChatType type;
    /** seconds; 0 when the call never connected */
    private final int duration;

    public AVChatAttachment(AVChatType type, int duration) {
        this.type = type;
        this.duration = duration;
    }

    public AVChatType getType() {
        return type;
    }

    public int getDuration() {
        return duration;
    }

    @Override
    public String toJson(boolean send) {
        return "{\"type\":" + type.getValue() + ",\"duration\":" + duration + "}";
    }
}
