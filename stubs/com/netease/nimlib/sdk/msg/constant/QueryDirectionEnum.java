/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk.msg.constant;

/** Which side of the anchor message a history query reads. */
public enum QueryDirectionEnum {
    QUERY_OLD, QUERY_NEW
}
