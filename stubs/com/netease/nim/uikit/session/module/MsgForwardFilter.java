/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Says which messages can't be forwarded. */
public interface MsgForwardFilter {
    boolean shouldIgnore(IMMessage message);
}
