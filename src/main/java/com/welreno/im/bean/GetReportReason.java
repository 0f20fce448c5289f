package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：获取举报原因（ask/report-reason）
 */
public class GetReportReason extends BaseCommand {

    public GetReportReason() {

    }
}
