/*
 * Pairs a report id with its content text. Both are strings, set by the constructor and changeable
 * through setters, and the field Report_id is reached through getReport_id.
 */
package com.welreno.dynamic.model;

public class Report {
    private String Report_id;
    private String content;

    public Report(String report_id, String content) {
        Report_id = report_id;
        this.content = content;
    }

    public String getReport_id() {
        return Report_id;
    }

    public void setReport_id(String report_id) {
        Report_id = report_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
