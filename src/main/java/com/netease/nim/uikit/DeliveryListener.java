/*
 * A process-wide static slot holding one ChatUI.P2PMoreListener and a needLoadNewMsg flag; setL
 * replaces any earlier listener, and getL returns null until one is set.
 */
package com.netease.nim.uikit;

import com.netease.nim.uikit.session.activity.ChatUI;

public class DeliveryListener {
    public static boolean needLoadNewMsg=false;
    private static ChatUI.P2PMoreListener listener;


    public static ChatUI.P2PMoreListener getL() {
        return listener;
    }

    public static void setL(ChatUI.P2PMoreListener l) {
        listener = l;
    }

}
