package com.welreno.ydlcommon.event;

/**
 * 修改感谢状态
 */

public class ThankReplyUpdateEvent {
}
