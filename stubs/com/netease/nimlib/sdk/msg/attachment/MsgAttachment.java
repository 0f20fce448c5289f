/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

/** The payload of a non-text message; it travels as the JSON toJson gives. */
public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
