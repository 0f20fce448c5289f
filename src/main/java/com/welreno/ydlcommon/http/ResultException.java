package com.welreno.ydlcommon.http;

import java.io.IOException;

/**
 * A response body that did not parse into the expected type: the server's code and message.
 */
public class ResultException extends IOException {
    /**
     * Public; callers read the server's code directly.
     */
    public int code;

    public ResultException(int code, String msg) {
        super(msg);
        this.code = code;
    }
}
