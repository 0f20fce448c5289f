/*
 * Stand-in for NetEase's live-streaming push SDK (a jar with native code, not served): see
 * lsMediaCapture.java.
 */
package com.netease.LSMediaCapture;

public class lsLogUtil {
    public enum LogLevel {
        DEBUG, INFO, WARN, ERROR
    }
}
