package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：获取红包信息（uc/bonus-info）
 */
public class RedPacketDetailCmd extends BaseCommand {
    public String bonus_id;

    public RedPacketDetailCmd(String bonus_id) {
        this.bonus_id = bonus_id;
    }
}
