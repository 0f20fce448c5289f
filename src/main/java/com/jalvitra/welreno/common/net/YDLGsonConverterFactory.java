/*
 * Retrofit converter factory that serializes request bodies and parses response bodies through
 * Gson TypeAdapters, using this package's own converter classes. Both converter methods look up
 * the adapter for the requested type on one shared gson and pass gson plus adapter to a new
 * converter. On the response side that is YDLGsonResponseBodyConverter, which reports malformed
 * JSON as a RetrofitException.
 */
package com.jalvitra.welreno.common.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 使用Gson的TypeAdapter来解析服务端返回数据
 */
public class YDLGsonConverterFactory extends Converter.Factory {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Uses a default Gson, so no custom type adapters or naming policies apply.
     */
    public static YDLGsonConverterFactory create() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 883, new Class[0], YDLGsonConverterFactory.class)) {
            return (YDLGsonConverterFactory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 883, new Class[0], YDLGsonConverterFactory.class);
        }
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static YDLGsonConverterFactory create(Gson gson) {
        // A null Gson fails here, when the factory is built, rather than on the first request.
        if (PatchProxy.isSupport(new Object[]{gson}, null, changeQuickRedirect, true, 884, new Class[]{Gson.class}, YDLGsonConverterFactory.class)) {
            return (YDLGsonConverterFactory) PatchProxy.accessDispatch(new Object[]{gson}, null, changeQuickRedirect, true, 884, new Class[]{Gson.class}, YDLGsonConverterFactory.class);
        } else if (gson == null) throw new NullPointerException("gson == null");
        return new YDLGsonConverterFactory(gson);
    }

    /**
     * Shared by every converter this factory creates.
     */
    private final Gson gson;

    private YDLGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    /**
     * Returns a converter for any type instead of null, so converter factories registered after
     * this one are not asked about response bodies.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 885, new Class[]{Type.class, Annotation[].class, Retrofit.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 885, new Class[]{Type.class, Annotation[].class, Retrofit.class}, Converter.class);
        }
        // The type is the method's declared result, e.g. List<Order>; TypeToken keeps its generic
        // arguments, so the adapter builds the right element type.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new YDLGsonResponseBodyConverter<>(gson, adapter);
    }

    /**
     * Likewise accepts every parameter type, so any body argument is written through gson.
     */
    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 886, new Class[]{Type.class, Annotation[].class, Annotation[].class, Retrofit.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 886, new Class[]{Type.class, Annotation[].class, Annotation[].class, Retrofit.class}, Converter.class);
        }
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new YDLGsonRequestBodyConverter<>(gson, adapter);
    }
}
