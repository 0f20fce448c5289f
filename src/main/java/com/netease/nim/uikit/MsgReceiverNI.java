/*
 * Holds one static M callback for added messages; setM replaces it, and mm stays null until it is
 * set.
 */
package com.netease.nim.uikit;

import com.netease.nimlib.sdk.msg.model.IMMessage;

public class MsgReceiverNI {
public interface M{
    public void onAddMsg(String uid, IMMessage message);
}
    public static M mm;

    public static void setM(M m) {
        mm = m;
    }
}
