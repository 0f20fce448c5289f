/*
 * Plain holder for one upload_log row, filled by UploadLogDb.queryAll from columns read by
 * position.
 */
package com.netease.neliveplayer.uploadlog;

public final class UploadLogEntry {
    public int id;
    public String sdkInfo;
    public String sdkLog;
    public int status;
    public String createTime;
}
