/*
 * Stand-in for NetEase's live-streaming push SDK (a jar with native code, not served): see
 * lsMediaCapture.java.
 */
package com.netease.LSMediaCapture;

/** Receives the push SDK's state messages. */
public interface lsMessageHandler {
    void handleMessage(int what, Object object);
}
