package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：拉黑（consult/set-black）
 */
public class SetBlackCall extends BaseCommand {
    public String uidBlack;

    public SetBlackCall(String uidBlack) {
        this.uidBlack = uidBlack;
    }
}
