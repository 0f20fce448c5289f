/*
 * Two network helpers: one reports whether the device has an active network that is available, the
 * other opens an HTTP GET to a URL and hands back the response body stream. Both begin with a
 * PatchProxy check that returns a patch's result instead when one is installed. The stream helper
 * returns null on every failure path, so callers need to test its result before reading.
 */
package com.evbevia.lib.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class NetUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static boolean isNetWorkConnected(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 125, new Class[]{Context.class}, Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 125, new Class[]{Context.class}, Boolean.TYPE);
        }
        // A null context or no active network both give false; only the active network's
        // isAvailable() can yield true.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    public static InputStream getImageStream(String imgUrl) {
        if (PatchProxy.isSupport(new Object[]{imgUrl}, null, changeQuickRedirect, true, 126, new Class[]{String.class}, InputStream.class)) {
            return (InputStream) PatchProxy.accessDispatch(new Object[]{imgUrl}, null, changeQuickRedirect, true, 126, new Class[]{String.class}, InputStream.class);
        }
        try {
            URL url = new URL(imgUrl);
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();


            conn.setConnectTimeout(5000);//设置连接时间
            conn.setRequestMethod("GET");//设置连接方式

            // Blocks until the server replies; only status 200 yields a stream, and any other
            // status, such as 404, falls through to the null return.
            int code = conn.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                return conn.getInputStream();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }
}
