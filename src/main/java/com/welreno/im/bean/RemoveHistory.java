package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：删除与某人的聊天记录（consult/rm-history）
 */
public class RemoveHistory extends BaseCommand {
    public int msgId;
    public String toUid;
    public int type;
}
