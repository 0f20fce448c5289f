package com.jalvitra.welreno.common.event;

/**
 * 刷新我的烦恼 在发布烦恼成功后通知或者需要刷新从而
 */

public class PublishWorrryEvent {
}
