/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the call server is AVChatManager.
 */
package com.netease.nimlib.sdk.avchat;

/** The outcome of placing, accepting or hanging up a call. */
public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
