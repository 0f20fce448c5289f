/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** Says which messages can't be revoked. */
public interface MsgRevokeFilter {
    boolean shouldIgnore(IMMessage message);
}
