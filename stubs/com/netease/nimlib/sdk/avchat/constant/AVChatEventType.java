/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the call server is AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.constant;

/** How the other side answered a placed call. */
public enum AVChatEventType {
    CALLEE_ACK_AGREE
}
