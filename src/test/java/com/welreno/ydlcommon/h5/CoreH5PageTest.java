package com.welreno.ydlcommon.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welreno.ydlcommon.CoreTestRouter;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.view.TitleBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * The H5 page opened with an H5Params shows its title and loads its URL; a call of the page's
 * JS bridge reaches the host's listener with the parsed parameters.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreH5PageTest {
    /** What the host's H5 listener was asked to do: method name and first argument. */
    private final List<Object[]> hostCalls = new ArrayList<>();

    @Before
    public void setUp() {
        YdlCommonApp.INSTANCE.initApp(RuntimeEnvironment.application);
        final WebViewClientClickListener listener = (WebViewClientClickListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{WebViewClientClickListener.class},
                (proxy, method, args) -> {
                    hostCalls.add(new Object[]{method.getName(), args == null ? null : args[0]});
                    return null;
                });
        CoreTestRouter.install(listener, null);
    }

    @Test
    public void showsTitleLoadsUrlAndHandsBridgeCallsToTheHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        H5Params params = new H5Params("https://h2.app.example/help?from=mine", "帮助中心");
        params.setShowUrlTitle(false);
        NewH5Activity.start(host, params);
        Intent started = shadowOf(host).getNextStartedActivity();

        NewH5Activity page = Robolectric.buildActivity(NewH5Activity.class, started).setup().get();

        assertEquals("帮助中心", ((TitleBar) page.findViewById(R.id.tb_title)).getTitle());
        android.webkit.WebView inner = (android.webkit.WebView) page.wv_content.getView();
        assertEquals("https://h2.app.example/help?from=mine&isFromApp=1", shadowOf(inner).getLastLoadedUrl());

        JavascriptHandler bridge = (JavascriptHandler) shadowOf(inner).getJavascriptInterface("javascriptHandler");
        bridge.sendDataToOC("{\"url\":\"ydl_app\",\"cmd\":{\"action_name\":\"onorder_by_app\",\"params\":{\"product_id\":\"77\"}}}");

        Object[] last = hostCalls.get(hostCalls.size() - 1);
        assertEquals("onOrderByApp", last[0]);
        assertEquals("77", ((H5JsBean.H5JsCmd.Params) last[1]).getProduct_id());
        assertTrue(hostCalls.stream().anyMatch(c -> "ydlNative".equals(c[0])));
    }
}
