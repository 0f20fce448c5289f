package com.welreno.ydlcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welreno.ydlcommon.constant.YdlConstants;
import com.welreno.ydlcommon.http.BackendUrl;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.http.RetrofitProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** The backend setting moves the app's requests to the stand-in host, keeping path, query and the signature. */
@RunWith(RobolectricTestRunner.class)
public class CoreBackendSettingTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        // Cleared so that later tests send requests to the default host; the second test relies on
        // that.
        System.clearProperty(BackendUrl.PROPERTY);
        server.shutdown();
    }

    @Test
    public void requestGoesToTheSettingWithPathQueryAndSignature() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":0}"));
        // The server must be started before its url() is read.
        server.start();
        System.setProperty(BackendUrl.PROPERTY, server.url("/").toString());
        // Built against the app's own host; only the system property moves it to the mock server.
        Request request = new Request.Builder().url(YdlConstants.API_HOST + "user/login?from=test")
                .post(new FormBody.Builder().add("phone", "13800000000").add("code", "1234").build()).build();

        RetrofitProvider.INSTANCE.getRetrofit().callFactory().newCall(request).execute().close();

        RecordedRequest received = server.takeRequest();
        // The host changes, but the path of API_HOST (here /v3/), the rest of the path and the
        // query are kept.
        assertEquals("/v3/user/login?from=test", received.getPath());
        // The form fields are signed sorted by name, so code comes before phone even though phone
        // was added first. The session key is appended and the MD5 is sent after "YDL ".
        String signed = "code=1234&phone=13800000000" + RetrofitProvider.SESSION_KEY;
        assertEquals("YDL " + EncryptUtils.encryptMD5ToString(signed), received.getHeader("Authorization"));
    }

    @Test
    public void withoutTheSettingTheUrlStays() {
        okhttp3.HttpUrl url = okhttp3.HttpUrl.parse(YdlConstants.API_HOST + "a?b=1");
        // Identity, not equality: without the property, rewrite hands back the same HttpUrl
        // object.
        assertTrue(url == BackendUrl.rewrite(url));
    }
}
