/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk;

import java.io.Serializable;

/** Receives the events the SDK's observer services report. */
public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
