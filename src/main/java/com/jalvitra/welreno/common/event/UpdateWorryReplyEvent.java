package com.jalvitra.welreno.common.event;

/**
 * 发布一个回复之后，需要在烦恼详情页有所体现
 */

public class UpdateWorryReplyEvent {}
