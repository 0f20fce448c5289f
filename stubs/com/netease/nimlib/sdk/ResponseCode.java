/*
 * Stand-in for the NetEase NIM SDK (not served by any registry); see standin/LocalServer.java.
 */
package com.netease.nimlib.sdk;

/** Result codes handed to RequestCallback.onFailed. */
public interface ResponseCode {
    int RES_SUCCESS = 200;
    /** wrong account or token */
    int RES_EUIDPASS = 302;
    /** the target account or session does not exist */
    int RES_ENONEXIST = 404;
    /** the client is not logged in */
    int RES_EUNLOGIN = 408;
    int RES_EXCEPTION = 1000;
}
