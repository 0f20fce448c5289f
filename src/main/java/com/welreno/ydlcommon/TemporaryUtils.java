package com.welreno.ydlcommon;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * URL helpers of the H5 pages: the app's marker appended to a page URL (isFromApp=1, so the page
 * knows it runs in the app), and a URL's query as a map.
 */
public class TemporaryUtils {
    public static String getSuffix(String url) {
        // Any existing "isFromApp=", whatever its value, leaves the URL unchanged, so a second
        // call adds nothing.
        if (url == null || url.contains("isFromApp=")) {
            return url;
        }
        // "a" becomes "a?isFromApp=1", "a?" becomes "a?isFromApp=1", and "a?x=1" becomes
        // "a?x=1&isFromApp=1".
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + separator + "isFromApp=1";
    }

    public static Map<String, String> getUrlParams(String url) {
        Map<String, String> params = new HashMap<>();
        if (url == null || !url.contains("?")) {
            return params;
        }
        // Everything after the first ? is split on &. A pair without = maps to "", and a later
        // duplicate key overwrites an earlier one.
        for (String pair : url.substring(url.indexOf('?') + 1).split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(Uri.decode(key), Uri.decode(value));
        }
        return params;
    }
}
