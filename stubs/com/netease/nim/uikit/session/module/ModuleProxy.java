/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published); the chat screen is
 * session/activity/MessageActivity.java.
 */
package com.netease.nim.uikit.session.module;

import com.netease.nimlib.sdk.msg.model.IMMessage;

/** The chat screen as its panels and actions see it. */
public interface ModuleProxy {
    /** Sends the message in this session; false when it was not sent. */
    boolean sendMessage(IMMessage message);
}
