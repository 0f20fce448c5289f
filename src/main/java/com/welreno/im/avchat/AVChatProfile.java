package com.welreno.im.avchat;

/**
 * 是否正在音视频通话
 */
public class AVChatProfile {
    private static final AVChatProfile INSTANCE = new AVChatProfile();
    private boolean isAVChatting = false;

    public static AVChatProfile getInstance() {
        return INSTANCE;
    }

    public boolean isAVChatting() {
        return isAVChatting;
    }

    public void setAVChatting(boolean chatting) {
        isAVChatting = chatting;
    }
}
