package com.welreno.ydlcommon.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The backend setting: when the system property {@code welreno.backend.url} is set (for example
 * {@code http://localhost:40123/}), every request of the app's Retrofit clients goes to that
 * scheme, host and port instead of the placeholder host; path and query stay. This is the one
 * place that reads the setting; it is read on each request.
 */
public class BackendUrl implements Interceptor {
    public static final String PROPERTY = "welreno.backend.url";

    /** The request's URL moved to the backend of the setting, or unchanged when it is not set. */
    public static HttpUrl rewrite(HttpUrl url) {
        String setting = System.getProperty(PROPERTY);
        // An empty or unparsable setting counts as unset, so requests keep their URL.
        HttpUrl backend = setting == null || setting.isEmpty() ? null : HttpUrl.parse(setting);
        if (backend == null) {
            return url;
        }
        return url.newBuilder().scheme(backend.scheme()).host(backend.host()).port(backend.port()).build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = rewrite(request.url());
        // rewrite returns the same object when unset, so this reference check skips rebuilding the
        // request.
        if (url != request.url()) {
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
