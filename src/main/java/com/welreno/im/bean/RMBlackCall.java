package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：取消拉黑（consult/rm-black）
 */
public class RMBlackCall extends BaseCommand {
    public String uidBlack;

    public RMBlackCall(String uidBlack) {
        this.uidBlack = uidBlack;
    }
}
