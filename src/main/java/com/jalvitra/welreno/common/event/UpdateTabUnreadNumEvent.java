package com.jalvitra.welreno.common.event;

/**
 *  跟新底部消息的状态,
 */

public class UpdateTabUnreadNumEvent {
}
