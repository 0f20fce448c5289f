package com.welreno.im.bean;

import com.welreno.ydlcommon.http.BaseCommand;

/**
 * 请求参数：举报（ask/report）
 */
public class ReportWorry extends BaseCommand {
    public int id;
    public int reasonId;
    public int answerId;
    public String answerContent;
    public int type;

    public ReportWorry(int id, int reasonId, int answerId, String answerContent, int type) {
        this.id = id;
        this.reasonId = reasonId;
        this.answerId = answerId;
        this.answerContent = answerContent;
        this.type = type;
    }
}
