package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：获取专家信息（consult/get-expert）
 */
public class GetExpert extends BaseCommand {
    public int toUid;
    public int canTalk;

    public GetExpert(int toUid, int canTalk) {
        this.toUid = toUid;
        this.canTalk = canTalk;
    }
}
