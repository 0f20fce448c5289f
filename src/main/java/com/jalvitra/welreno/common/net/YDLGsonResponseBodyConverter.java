/*
 * Reads a whole response body as UTF-8 text and parses it into T with a Gson TypeAdapter. The text
 * is kept so a parse failure can be thrown as a RetrofitException carrying the raw payload, and
 * the body is closed whether parsing succeeds or not.
 */
package com.jalvitra.welreno.common.net;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;

import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Converter;

/**
 * 使用Gson的TypeAdapter来解析服务端返回数据,解析失败时抛出{@link RetrofitException}
 */
public class YDLGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Gson gson;
    /**
     * Resolved by YDLGsonConverterFactory for this converter's target type T.
     */
    private final TypeAdapter<T> adapter;

    YDLGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        if (PatchProxy.isSupport(new Object[]{value}, this, changeQuickRedirect, false, 888, new Class[]{ResponseBody.class}, Object.class)) {
            return (T) PatchProxy.accessDispatch(new Object[]{value}, this, changeQuickRedirect, false, 888, new Class[]{ResponseBody.class}, Object.class);
        }
        BufferedSource source = value.source();
        source.request(Long.MAX_VALUE); // Buffer the entire body.
        Buffer buffer = source.buffer();

        // The buffer is drained into a String; parsing that String instead of the stream is what
        // lets the catch below attach the full text.
        String resultStr = buffer.readUtf8();
        try {
            return adapter.fromJson(resultStr);
        } catch (JsonParseException ex) {
            throw RetrofitException.jsonError(resultStr, ex);
        } finally {
            // Runs after the value or exception is produced, so the body is released in both
            // cases.
            value.close();
        }
    }
}
