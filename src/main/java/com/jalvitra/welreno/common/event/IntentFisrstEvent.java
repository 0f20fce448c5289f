package com.jalvitra.welreno.common.event;

/**
 * 此时disconnect状态为 用户第一次进入们主页 需要登录IM
 */

public class IntentFisrstEvent {
}
