/*
 * Turns a Retrofit response body into the declared type, reading the text once. When the typed
 * read fails, it raises ResultException carrying the code and msg from the same text parsed as a
 * plain BaseResponse.
 */
package com.welreno.ydlcommon.http;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;

import java.io.IOException;
import java.io.StringReader;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * <p>Description:自定义GsonResponseBodyConvert </p>
 */
public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final TypeAdapter<T> adapter;
    private final Gson gson;

    GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 8075, new Class[]{ResponseBody.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 8075, new Class[]{ResponseBody.class}, Object.class);
        }
        // string() consumes the body, so the text is kept and parsed twice from memory.
        String resp = value.string();
        LogUtil.d("resp: " + resp);
        // This runs before the try: if it throws, that exception escapes as is rather than as
        // ResultException.
        BaseResponse command = this.gson.fromJson(resp, BaseResponse.class);
        JsonReader jsonReader = new JsonReader(new StringReader(resp));
        try {
            return this.adapter.read(jsonReader);
        } catch (Exception e) {
            LogUtil.e("catch Exception!!!");
            // Any failure of the typed read becomes ResultException with the server's code and
            // msg.
            throw new ResultException(command.code, command.msg);
        } finally {
            value.close();
        }
    }
}
