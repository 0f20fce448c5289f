/*
 * Caches responses for three URL prefixes on disk and answers from that cache when the device is
 * offline or the network call throws. intercept checks isNeedCache and derives a key with
 * createKey, which for these prefixes keeps only chosen body parameters via getIndexofKeyValue and
 * subString. It turns any stored text back into a Response with combineCacheToResponse. A network
 * response that arrives is flattened by createCache and written under the same key. createCache
 * and combineCacheToResponse share one layout: ten fields in fixed positions joined by "&#&#".
 */
package com.welreno.ydlcommon.http;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.RxNetTool;
import com.welreno.ydlcommon.app.YdlCommonApp;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;

/**
 * <p>Description:post请求的okhttp缓存</p>
 */
public class PostCacheInterceptor implements Interceptor {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Positions of the fields in a cache string after splitting on "&#&#"; CACHE_LENGTH is the
     * field count. createCache and combineCacheToResponse use the same positions as literal
     * indexes, so they must change together.
     */
    private final int CACHE_LENGTH;
    private final int CODE;
    private final int MEDIA_TYPE;
    private final int MESSAGE;
    private final int PROTOCAL;
    private final int RECEIVE_REPONSE_AT_MILLIS;
    private final int REPONSE_BODY;
    private final int REQUESTCONTENTTYPE;
    private final int REQUEST_METHOD;
    private final int REQUEST_URL;
    private final int SETN_REQUEST_AT_MILLIS;
    /**
     * May be null; intercept then neither reads nor stores entries but still calls the network.
     */
    final DiskLruCacheHelper cache;

    public PostCacheInterceptor(DiskLruCacheHelper cache) {
        this.REQUEST_URL = 0;
        this.REQUEST_METHOD = 1;
        this.REQUESTCONTENTTYPE = 2;
        this.PROTOCAL = 3;
        this.CODE = 4;
        this.MESSAGE = 5;
        this.REPONSE_BODY = 6;
        this.MEDIA_TYPE = 7;
        this.SETN_REQUEST_AT_MILLIS = 8;
        this.RECEIVE_REPONSE_AT_MILLIS = 9;
        this.CACHE_LENGTH = 10;
        this.cache = cache;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (PatchProxy.isSupport(new Object[]{chain}, this, changeQuickRedirect, false, 8076, new Class[]{Chain.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{chain}, this, changeQuickRedirect, false, 8076, new Class[]{Chain.class}, Response.class);
        }
        // URLs outside the three prefixes skip all cache work and go straight down the chain.
        if (!isNeedCache(chain.request().url().toString())) {
            return chain.proceed(chain.request());
        }
        // createKey can return null (active-list pages other than 1); a null key skips both the
        // lookup and each store below.
        String key = createKey(chain.request());
        LogUtil.d("cache key: " + key);
        String cacheRes = null;
        if (!(this.cache == null || key == null)) {
            cacheRes = this.cache.getAsString(key);
        }
        Response cacheResponse = null;
        // isEmpty is true for a missing entry (null) and for an empty string, leaving
        // cacheResponse null.
        if (!TextUtils.isEmpty(cacheRes)) {
            LogUtil.d("cacheRes: " + cacheRes);
            cacheResponse = combineCacheToResponse(cacheRes);
        }
        // Offline with a cached entry returns it at once; offline without one still tries the
        // network, so the failure surfaces through the catch below.
        if (!RxNetTool.isConnected(YdlCommonApp.INSTANCE.getApp())) {
            LogUtil.d("no network connected jujge cache available");
            if (cacheResponse != null) {
                LogUtil.d("no network connected, return cache： " + cacheResponse);
                return cacheResponse;
            }
        }
        LogUtil.d("waiting for network response...");
        Request request = chain.request();
        Response networkResponse = null;
        try {
            networkResponse = chain.proceed(request);
        } catch (Throwable th) {
            // A failed call with a cached entry is answered from the cache instead of failing.
            if (cacheResponse != null) {
                LogUtil.d("network request failed, return cache： " + cacheResponse);
                return cacheResponse;
            }
            // With no cached response to serve, a network failure is rethrown to the caller.
            if (th instanceof IOException) {
                throw (IOException) th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            }
            if (th instanceof Error) {
                throw (Error) th;
            }
            throw new IOException(th);
        }
        if (networkResponse == null) {
            LogUtil.d("close cache response...");
            // The cached response is not returned on this path, so its body is closed here.
            if (!(cacheResponse == null || cacheResponse.body() == null)) {
                Util.closeQuietly(cacheResponse.body());
            }
        } else {
            LogUtil.d("prepare update cache response...");
            // An entry already exists: overwrite it with the fresh response, then return the
            // unchanged networkResponse at the end.
            if (cacheResponse != null) {
                // The stored copy's request is rebuilt as a body-less GET with the same URL,
                // headers and tag. createCache therefore records "GET", and combineCacheToResponse
                // can later rebuild it with a null body, which OkHttp refuses for POST.
                Response newResponse = networkResponse.newBuilder().request(new Request.Builder().method("GET", null).url(request.url()).headers(request.headers()).tag(request.tag()).build()).build();
                LogUtil.d("update cache response");
                if (key != null) {
                    this.cache.put(key, createCache(newResponse));
                }
            } else {
                // Same GET rebuild as above, for a first-time entry.
                Request netWorkRequest = new Request.Builder().method("GET", null).url(request.url()).headers(request.headers()).tag(request.tag()).build();
                Response newResponse = networkResponse.newBuilder().request(netWorkRequest).build();
                LogUtil.d("init cache response");
                if (this.cache != null) {
                    LogUtil.d("url: " + request.url().toString());
                    // Without a body nothing is stored; control falls through and newResponse is
                    // returned.
                    if (HttpHeaders.hasBody(newResponse)) {
                        try {
                            LogUtil.d("chain request url: " + newResponse.request().url());
                            if (key != null) {
                                // createCache reads a clone of the buffered body, so
                                // networkResponse's body can still be consumed by the caller.
                                this.cache.put(key, createCache(newResponse));
                                LogUtil.d("put cache response key: " + key);
                            }
                            LogUtil.d("resp1: " + this.cache.getAsString(key));
                            // Returns the original networkResponse, whose request is still the one
                            // sent, not the GET copy.
                            return networkResponse;
                        } catch (Exception e) {
                            LogUtil.d("put cache exception: " + e);
                        }
                    }
                }
                // Reached when the cache is null, the response has no body, or storing threw; the
                // caller then gets the response carrying the GET request.
                networkResponse = newResponse;
            }
        }
        return networkResponse;
    }

    /**
     * Builds the key text as url + "&" + the body decoded as a string, e.g. url U with body
     * "page=1&tab=2" gives "U&page=1&tab=2". Requires a non-null request body, which is
     * dereferenced directly.
     */
    private String createKey(Request request) {
        if (PatchProxy.isSupport(new Object[]{request}, this, changeQuickRedirect, false, 8077, new Class[]{Request.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{request}, this, changeQuickRedirect, false, 8077, new Class[]{Request.class}, String.class);
        }
        RequestBody requestBody = request.body();
        // UTF-8 unless the body's content type names a charset.
        Charset charset = Charset.forName("UTF-8");
        String url = request.url().toString();
        StringBuilder content = new StringBuilder();
        content.append(url + "&");
        MediaType contentType = requestBody.contentType();
        if (!(contentType == null || contentType.charset() == null)) {
            charset = contentType.charset();
        }
        Buffer buffer = new Buffer();
        try {
            requestBody.writeTo(buffer);
            content.append(buffer.readString(charset));
        } catch (Exception e) {
            LogUtil.d("read request error: " + e);
        } finally {
            buffer.close();
        }
        // Active-list keys drop the URL for createTrendsKey's own prefix plus chosen parameters;
        // the result may be null.
        if (url.startsWith("https://api.app.example/v3/sq-active/active-list")) {
            return createTrendsKey(content.toString());
        }
        // Topic-list and index keys keep the URL but only chosen body parameters, so other
        // parameters, such as a changing timestamp, do not split the cache.
        if (url.startsWith("https://api.app.example/v3/sq-active/topic-list")) {
            return url + "&" + createTopicKey(content.toString());
        } else if (url.startsWith("https://api.app.example/v3/site/index")) {
            return url + "&" + createHomeKey(content.toString());
        } else {
            return content.toString();
        }
    }

    /**
     * Returns [start of key, end of its value]: end is the next "&" at or after start, or the text
     * length. E.g. key "tab=" in "version=3.1&tab=2&page=1" gives [12, 17], and subString yields
     * "tab=2". A missing key gives start -1; indexOf from -1 searches from 0, and subString then
     * returns null for the negative start. The match is the first occurrence anywhere in the text.
     */
    private int[] getIndexofKeyValue(String key, String text) {
        if (PatchProxy.isSupport(new Object[]{key, text}, this, changeQuickRedirect, false, 8078, new Class[]{String.class, String.class}, int[].class)) {
            return (int[]) PatchProxy.accessDispatch(new Object[]{key, text}, this, changeQuickRedirect, false, 8078, new Class[]{String.class, String.class}, int[].class);
        }
        int[] res = new int[2];
        res[0] = text.indexOf(key);
        res[1] = text.indexOf("&", res[0]) >= 0 ? text.indexOf("&", res[0]) : text.length();
        LogUtil.d("index0: " + res[0] + " index1: " + res[1]);
        return res;
    }

    /**
     * Picks version, tab, id, topic_id and page in that fixed order, so the key ignores the body's
     * parameter order; a missing parameter appears as "null". E.g. body "version=3.1&tab=2&page=1"
     * gives "version=3.1&tab=2&null&null&page=1". Only a result ending in "page=1" yields a key,
     * so later pages get null and are never cached.
     */
    @Nullable
    private String createTrendsKey(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 8079, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 8079, new Class[]{String.class}, String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(subString(text, getIndexofKeyValue("version=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("tab=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("id=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("topic_id=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("page=", text)));
        LogUtil.d("trends key: " + builder.toString());
        if (builder.toString().endsWith("page=1")) {
            return "https://api.app.example/v3/sq-active/active-list&" + builder.toString();
        } else {
            return null;
        }
    }

    /**
     * Key part for the index endpoint: version, then os_type, joined by "&", with "null" for a
     * missing one.
     */
    private String createHomeKey(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 8080, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 8080, new Class[]{String.class}, String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(subString(text, getIndexofKeyValue("version=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("os_type=", text)));
        LogUtil.d("home key: " + builder.toString());
        return builder.toString();
    }

    /**
     * Key part for the topic-list endpoint: version, cate and my in that order, with "null" for a
     * missing one.
     */
    private String createTopicKey(String text) {
        if (PatchProxy.isSupport(new Object[]{text}, this, changeQuickRedirect, false, 8081, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text}, this, changeQuickRedirect, false, 8081, new Class[]{String.class}, String.class);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(subString(text, getIndexofKeyValue("version=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("cate=", text)) + "&");
        builder.append(subString(text, getIndexofKeyValue("my=", text)));
        LogUtil.d("topic key: " + builder.toString());
        return builder.toString();
    }

    /**
     * Plain prefix test, so any path or query that continues one of the three prefixes also
     * counts.
     */
    private boolean isNeedCache(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 8082, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 8082, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if (url.startsWith("https://api.app.example/v3/sq-active/active-list")) {
            return true;
        } else {
            if (url.startsWith("https://api.app.example/v3/sq-active/topic-list")) {
                return true;
            }
            if (url.startsWith("https://api.app.example/v3/site/index")) {
                return true;
            }
            return false;
        }
    }

    /**
     * Inverse of createCache. split drops trailing empty strings, so the separator after the last
     * field still leaves 10 elements; field 2, the request content type, is not read back.
     */
    private Response combineCacheToResponse(String cacheString) {
        if (PatchProxy.isSupport(new Object[]{cacheString}, this, changeQuickRedirect, false, 8083, new Class[]{String.class}, Response.class)) {
            return (Response) PatchProxy.accessDispatch(new Object[]{cacheString}, this, changeQuickRedirect, false, 8083, new Class[]{String.class}, Response.class);
        }
        String[] response = cacheString.split("&#&#");
        if (response == null || response.length <= 0) {
            return null;
        }
        // The stored method is normally GET (see intercept), which the builder accepts with a null
        // body.
        Request request = new Request.Builder().url(response[0]).method(response[1], null).build();
        okhttp3.Response.Builder builder = new okhttp3.Response.Builder();
        try {
            // Protocol.get parses names such as "http/1.1" and throws IOException for an unknown
            // one, which is only printed here.
            builder.protocol(Protocol.get(response[3]));
        } catch (IOException e) {
            ThrowableExtension.printStackTrace(e);
        }
        // Code and both timestamps are parsed from their text, so a non-numeric value throws
        // NumberFormatException; the body is recreated from the stored text with the stored media
        // type.
        return builder.message(response[5]).code(Integer.valueOf(response[4]).intValue()).request(request).receivedResponseAtMillis(Long.valueOf(response[9]).longValue()).sentRequestAtMillis(Long.valueOf(response[8]).longValue()).body(ResponseBody.create(MediaType.parse(response[7]), response[6])).build();
    }

    // 将响应的各字段按下标顺序以 "&#&#" 拼接成缓存字符串
    private String createCache(Response response) {
        if (PatchProxy.isSupport(new Object[]{response}, this, changeQuickRedirect, false, 8084, new Class[]{Response.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{response}, this, changeQuickRedirect, false, 8084, new Class[]{Response.class}, String.class);
        }
        // Ten slots in field order; the result looks like
        // "U&#&#GET&#&#application/x-www-form-urlencoded&#&#http/1.1&#&#200&#&#OK&#&#{...}&#&#application/json&#&#S&#&#R&#&#".
        String[] cache = new String[10];
        cache[0] = response.request().url().toString();
        cache[1] = response.request().method();
        if (response.request().body() == null || response.request().body().contentType() == null) {
            // A GET copy from intercept has no body, so this default is what gets stored for it.
            cache[2] = "application/x-www-form-urlencoded";
        } else {
            cache[2] = response.request().body().contentType().toString();
        }
        cache[3] = response.protocol().toString();
        cache[4] = "" + response.code();
        cache[5] = response.message();
        if (response.body() == null || response.body().contentType() == null) {
            cache[7] = "application/x-www-form-urlencoded";
        } else {
            cache[7] = response.body().contentType().toString();
        }
        cache[8] = "" + response.sentRequestAtMillis();
        cache[9] = "" + response.receivedResponseAtMillis();
        if (HttpHeaders.hasBody(response)) {
            BufferedSource source = response.body().source();
            try {
                // Requesting Long.MAX_VALUE bytes makes the source buffer the whole body; reading
                // a clone leaves that buffer, and so the body, intact for whoever reads the
                // response next.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer();
                cache[6] = buffer.clone().readString(response.body().contentType().charset() == null ? Charset.forName("UTF-8") : response.body().contentType().charset());
            } catch (IOException e) {
                ThrowableExtension.printStackTrace(e);
            }
        }
        String res = "";
        // Every slot, the last included, is followed by "&#&#"; a slot never set, such as the body
        // when hasBody is false, is written as "null".
        for (String c : cache) {
            res = res + c + "&#&#";
        }
        return res;
    }

    /**
     * False for the eight hop-by-hop header names listed, matched ignoring case; true for any
     * other name.
     */
    static boolean isEndToEnd(String header) {
        if (PatchProxy.isSupport(new Object[]{header}, null, changeQuickRedirect, true, 8085, new Class[]{String.class}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{header}, null, changeQuickRedirect, true, 8085, new Class[]{String.class}, Boolean.TYPE)).booleanValue();
        } else if ("Connection".equalsIgnoreCase(header) || "Keep-Alive".equalsIgnoreCase(header) || "Proxy-Authenticate".equalsIgnoreCase(header) || "Proxy-Authorization".equalsIgnoreCase(header) || "TE".equalsIgnoreCase(header) || "Trailers".equalsIgnoreCase(header) || "Transfer-Encoding".equalsIgnoreCase(header) || "Upgrade".equalsIgnoreCase(header)) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Returns text from index[0] up to but excluding index[1], or null when index is null, has
     * fewer than 2 entries, or holds a negative value, as getIndexofKeyValue gives for a missing
     * key.
     */
    private String subString(String text, int[] index) {
        if (PatchProxy.isSupport(new Object[]{text, index}, this, changeQuickRedirect, false, 8086, new Class[]{String.class, int[].class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{text, index}, this, changeQuickRedirect, false, 8086, new Class[]{String.class, int[].class}, String.class);
        } else if (index == null || index.length < 2) {
            return null;
        } else {
            if (index[0] < 0 || index[1] < 0) {
                return null;
            }
            return text.substring(index[0], index[1]);
        }
    }
}
