package com.welreno.im.bean;

/**
 * 举报原因：编号和文字
 */
public class Report {
    private String report_id;
    private String content;

    public Report(String report_id, String content) {
        this.report_id = report_id;
        this.content = content;
    }

    public String getReport_id() {
        return report_id;
    }

    public String getContent() {
        return content;
    }
}
