/*
 * Generic envelope for a server reply, holding code, status, message, the page count read from
 * "total_page" and the typed payload in data.
 */
package com.evbevia.lib.net;

import com.evbevia.lib.typeadapter.IntegerTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    public int code;
    public int status;
    public String msg;
    @SerializedName("total_page")
    public int totalPage;

    private static final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntegerTypeAdapter())
            .create();

    public T data;
}
