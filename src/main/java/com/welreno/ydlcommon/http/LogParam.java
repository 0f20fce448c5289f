package com.welreno.ydlcommon.http;

import java.io.File;

/**
 * A log file to upload (uc/log) with the error it reports; os_type 2 is Android.
 */
public class LogParam {
    /**
     * No setters: apiurl, errorCode and errorMsg keep these defaults.
     */
    private String apiurl = "";
    private int os_type = 2;
    private int errorCode = 0;
    private String errorMsg = "";
    /**
     * The only value set from outside.
     */
    private File file;

    public LogParam(File file) {
        this.file = file;
    }

    public String getApiurl() {
        return apiurl;
    }

    public int getOs_type() {
        return os_type;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public File getFile() {
        return file;
    }
}
