/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); the call server is AVChatManager.
 */
package com.netease.nimlib.sdk.avchat.model;

/** How the callee's device is notified of a placed call (no device here: nothing is read). */
public class AVChatNotifyOption {
}
