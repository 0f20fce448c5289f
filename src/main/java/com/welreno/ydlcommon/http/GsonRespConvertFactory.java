/*
 * Retrofit converter factory that routes response and request bodies through one shared Gson.
 * responseBodyConverter pairs that Gson with the type adapter for the declared type and hands both
 * to GsonResponseBodyConverter; requestBodyConverter does the same for GsonRequestBodyConverter.
 * Instances come only from the create methods, because the constructor is private.
 */
package com.welreno.ydlcommon.http;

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
 * <p>Description:自定义的GsonConvertFactory </p>
 */
public class GsonRespConvertFactory extends Converter.Factory {
    /**
     * When PatchProxy.isSupport reports true for this field and a method's fixed number, that
     * method returns PatchProxy.accessDispatch's result and skips its own body; every method in
     * this class opens with that guard.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private final Gson gson;

    public static GsonRespConvertFactory create() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 8071, new Class[0], GsonRespConvertFactory.class)) {
            return (GsonRespConvertFactory) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 8071, new Class[0], GsonRespConvertFactory.class);
        }
        // Falls back to a Gson with default settings.
        return create(new Gson());
    }

    public static GsonRespConvertFactory create(Gson gson) {
        if (PatchProxy.isSupport(new Object[]{gson}, null, changeQuickRedirect, true, 8072, new Class[]{Gson.class}, GsonRespConvertFactory.class)) {
            return (GsonRespConvertFactory) PatchProxy.accessDispatch(new Object[]{gson}, null, changeQuickRedirect, true, 8072, new Class[]{Gson.class}, GsonRespConvertFactory.class);
        } else if (gson == null) {
            // A null Gson fails here, at creation, rather than on the first conversion.
            throw new NullPointerException("gson == null");
        } else {
            return new GsonRespConvertFactory(gson);
        }
    }

    private GsonRespConvertFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 8073, new Class[]{Type.class, Annotation[].class, Retrofit.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, annotations, retrofit}, this, changeQuickRedirect, false, 8073, new Class[]{Type.class, Annotation[].class, Retrofit.class}, Converter.class);
        }
        // TypeToken.get keeps generic arguments, so a declared BaseResponse<List<Foo>> gets an
        // adapter for the full type, not the raw class.
        return new GsonResponseBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        if (PatchProxy.isSupport(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 8074, new Class[]{Type.class, Annotation[].class, Annotation[].class, Retrofit.class}, Converter.class)) {
            return (Converter) PatchProxy.accessDispatch(new Object[]{type, parameterAnnotations, methodAnnotations, retrofit}, this, changeQuickRedirect, false, 8074, new Class[]{Type.class, Annotation[].class, Annotation[].class, Retrofit.class}, Converter.class);
        }
        // Request bodies use the same Gson and the adapter for the parameter's declared type.
        return new GsonRequestBodyConverter(this.gson, this.gson.getAdapter(TypeToken.get(type)));
    }
}
