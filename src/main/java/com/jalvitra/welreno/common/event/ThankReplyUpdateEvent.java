package com.jalvitra.welreno.common.event;

/**
 * 修改感谢状态
 */

public class ThankReplyUpdateEvent {
}
