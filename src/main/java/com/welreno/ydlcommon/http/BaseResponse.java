/*
 * Generic reply envelope: code, status and msg, a typed data payload, and the page count.
 */
package com.welreno.ydlcommon.http;

import com.google.gson.annotations.SerializedName;

/**
 * <p>Description:公用的请求,数据返回 </p>
 */
public class BaseResponse<T>{

    public int code;
    public int status;
    public String msg;
    public T data;

    @SerializedName("total_page")
    public int totalPage;
}
