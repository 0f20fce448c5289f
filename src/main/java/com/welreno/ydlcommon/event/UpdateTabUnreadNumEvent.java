package com.welreno.ydlcommon.event;

/**
 *  跟新底部消息的状态,
 */

public class UpdateTabUnreadNumEvent {
}
