package com.jalvitra.welreno.common.event;

/**
 * 同烦恼列表页，有的 列表元素 将已有的回复去掉了，所以要在删除成功之后，刷新一下烦恼列表
 */

public class UpdateWorryContentEvent {
}
