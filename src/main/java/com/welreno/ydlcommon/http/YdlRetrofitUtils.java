/*
 * Holds one lazily built Retrofit, plus helpers that turn request objects into the form fields and
 * multipart parts its services take. The Retrofit's client signs each request, passes it through a
 * PostCacheInterceptor backed by a DiskLruCacheHelper in the app's cache dir, and redirects it
 * through BackendUrl. getPostList walks a request's class chain by reflection, and getMaps,
 * getFileMaps and MapUtils.bean2Map all build on it. handleError logs a failure and shows its
 * message as a short toast.
 */
package com.welreno.ydlcommon.http;

import android.content.Context;

import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.constant.YdlConstants;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The Retrofit of the older request style (request objects flattened into form fields), and the
 * helpers that flatten them and show a request's error.
 */
public class YdlRetrofitUtils {
    private static final MediaType TEXT = MediaType.parse("text/plain; charset=utf-8");
    private static Retrofit rxRetrofit;

    /**
     * synchronized so that two threads calling this first at the same time don't build two
     * clients. After that, the one instance is reused.
     */
    public static synchronized Retrofit getRxRetrofit() {
        if (rxRetrofit == null) {
            // Interceptors run in the order they are added: signing, then the cache, then
            // BackendUrl. The URL is rewritten only after the first two have seen the request.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .addInterceptor(RetrofitProviderSignHeaderInterceptor.INSTANCE)
                    .addInterceptor(new PostCacheInterceptor(new DiskLruCacheHelper(
                            new File(YdlCommonApp.INSTANCE.getApp().getCacheDir(), "post-cache"))))
                    .addInterceptor(new BackendUrl())
                    .build();
            rxRetrofit = new Retrofit.Builder()
                    .baseUrl(YdlConstants.API_HOST)
                    .client(client)
                    .addConverterFactory(GsonRespConvertFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return rxRetrofit;
    }

    /** The fields of a request object (its own and its superclasses'), null ones left out. */
    public static List<FormatText> getPostList(Object request) {
        List<FormatText> list = new ArrayList<>();
        // Walks from the request's class up to, but not including, Object, so subclass fields come
        // first. A superclass field with the same name is listed again later, so in getMaps the
        // superclass value wins.
        for (Class<?> c = request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Static, transient and synthetic fields, such as an inner class's reference to
                // its outer instance, are skipped. isFormField also makes private fields readable.
                if (!MapUtils.isFormField(field)) {
                    continue;
                }
                try {
                    Object value = field.get(request);
                    if (value != null) {
                        // String.valueOf uses the value's toString: an Integer 3 becomes "3", a
                        // Boolean becomes "true". Nested objects are not flattened.
                        list.add(new FormatText(field.getName(), String.valueOf(value)));
                    }
                } catch (IllegalAccessException e) {
                    // A field that can't be read is logged and left out, and the remaining fields
                    // are still listed.
                    LogUtil.d(e.getMessage());
                }
            }
        }
        return list;
    }

    public static Map<String, String> getMaps(List<FormatText> list) {
        Map<String, String> map = new HashMap<>();
        for (FormatText text : list) {
            // For duplicate keys, the last value put stays.
            map.put(text.getmKey(), text.getmValue());
        }
        return map;
    }

    public static Map<String, String> getMaps(Object request) {
        return getMaps(getPostList(request));
    }

    /** A request object's fields as text parts, and the files (none when null) as parts named name[i]. */
    public static Map<String, RequestBody> getFileMaps(Object request, String name, File[] files) {
        // LinkedHashMap keeps the text parts in field order, followed by the files in index order.
        Map<String, RequestBody> map = new LinkedHashMap<>();
        for (FormatText text : getPostList(request)) {
            map.put(text.getmKey(), RequestBody.create(TEXT, text.getmValue()));
        }
        for (int i = 0; files != null && i < files.length; i++) {
            // Retrofit writes a part-map key inside name="..." of the Content-Disposition header.
            // This key closes that quote and adds a filename attribute. For name "img" and file
            // a.jpg, the header becomes name="img[0]"; filename="a.jpg".
            map.put(name + "[" + i + "]\"; filename=\"" + files[i].getName(),
                    RequestBody.create(MediaType.parse("multipart/form-data"), files[i]));
        }
        return map;
    }

    /** Shows the user what went wrong with a request. */
    public static void handleError(Context context, Throwable throwable) {
        LogUtil.d("request error: " + throwable);
        ToastUtil.showShortToast(context, ThrowableUtil.getMessage(throwable));
    }
}
