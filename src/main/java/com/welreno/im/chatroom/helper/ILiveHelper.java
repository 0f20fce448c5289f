/*
 * Both roles sit behind one interface, so the live room calls the same methods whichever side the
 * user is on.
 */
package com.welreno.im.chatroom.helper;

/**
 * 直播间的推流（主播）或拉流（听众），随直播间的生命周期调用
 */
public interface ILiveHelper {
    void initAndStart();

    void onPause();

    void onResume();

    void onConfigurationChanged();

    void onDestroy();

    void onBackPressed();

    void reconnect();
}
