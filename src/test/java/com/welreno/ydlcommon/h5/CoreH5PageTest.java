/*
 * Opens NewH5Activity under Robolectric the way callers do: H5Params go through its static start
 * on a plain host activity, and the recorded intent is built into the page. The tests reach the
 * WebView inside wv_content and act on it through Robolectric's shadow, reading the loaded URL and
 * the registered JS interface. Through the same shadow they call the download listener and the
 * WebViewClient directly, then read the intents the page starts. openPage wraps the host and start
 * steps, and its overload without arguments uses default help-page parameters.
 */
package com.welreno.ydlcommon.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.welreno.fm.FMActivity;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.pay.activity.DownOrderActivity;
import com.welreno.ydlcommon.view.TitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The H5 page opened with an H5Params shows its title and loads its URL; a call of the page's
 * JS bridge reaches the app's H5 listener, which opens the order form of the product; a link to
 * another site opens in the browser.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreH5PageTest {
    @Test
    public void showsTitleLoadsUrlAndHandsBridgeCallsToTheHost() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        H5Params params = new H5Params("https://h2.app.example/help?from=mine", "帮助中心");
        // With URL titles turned off, the title bar must show the title passed in.
        params.setShowUrlTitle(false);
        NewH5Activity.start(host, params);
        Intent started = shadowOf(host).getNextStartedActivity();

        NewH5Activity page = Robolectric.buildActivity(NewH5Activity.class, started).setup().get();

        assertEquals("帮助中心", ((TitleBar) page.findViewById(R.id.tb_title)).getTitle());
        // wv_content wraps the Android WebView; getView returns it so the shadow can report what
        // was loaded.
        android.webkit.WebView inner = (android.webkit.WebView) page.wv_content.getView();
        // The page appends isFromApp=1 with an ampersand, since the URL already carries a query.
        assertEquals("https://h2.app.example/help?from=mine&isFromApp=1", shadowOf(inner).getLastLoadedUrl());

        // The bridge is registered under the name javascriptHandler; calling sendDataToOC here
        // does what a page script would do.
        JavascriptHandler bridge = (JavascriptHandler) shadowOf(inner).getJavascriptInterface("javascriptHandler");
        // A command whose action is onorder_by_app, with product_id 77 in its params, must open
        // the order form with that product id as an extra.
        bridge.sendDataToOC("{\"url\":\"ydl_app\",\"cmd\":{\"action_name\":\"onorder_by_app\",\"params\":{\"product_id\":\"77\"}}}");

        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(DownOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("77", order.getStringExtra("product_id"));
    }

    @Test
    public void bridgeCallsWithoutDataAreIgnoredAndFmWithoutParametersOpensTheFmList() {
        NewH5Activity page = openPage();
        JavascriptHandler bridge = (JavascriptHandler) shadowOf((android.webkit.WebView) page.wv_content.getView())
                .getJavascriptInterface("javascriptHandler");

        // An empty string, cut-off JSON and a call with no cmd must each start nothing.
        bridge.sendDataToOC("");
        bridge.sendDataToOC("{\"url\":");
        bridge.sendDataToOC("{\"url\":\"ydl_app\"}");
        assertNull(shadowOf(page).getNextStartedActivity());

        // An fm command with no params must open the FM list screen.
        bridge.sendDataToOC("{\"url\":\"ydl_app\",\"cmd\":{\"action_name\":\"fm\"}}");
        assertEquals(FMActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDownloadLinkOverHttpsOpensTheViewer() {
        NewH5Activity page = openPage();
        String url = "https://h2.app.example/files/guide.pdf";

        // Passes a PDF URL over https with empty user agent and content disposition and a length
        // of 1024; the page must hand it to a viewer as an ACTION_VIEW intent carrying the same
        // URL.
        shadowOf((android.webkit.WebView) page.wv_content.getView()).getDownloadListener()
                .onDownloadStart(url, "", "", "application/pdf", 1024);

        Intent view = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(url, view.getDataString());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOfTheAppsInThePage() {
        // Runs with the URL-title flag both on and off, so the link handling is shown not to
        // depend on it.
        for (boolean showUrlTitle : new boolean[]{true, false}) {
            H5Params params = new H5Params("https://h2.app.example/help?from=mine", "帮助中心");
            params.setShowUrlTitle(showUrlTitle);
            NewH5Activity page = openPage(params);
            android.webkit.WebView inner = (android.webkit.WebView) page.wv_content.getView();

            // Returning true means the WebView does not load the link itself; the page opens it in
            // the browser instead.
            assertTrue(shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "https://news.other.org/today"));
            Intent view = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals("https://news.other.org/today", view.getDataString());

            // A link to this other host starts nothing, so it stays inside the page.
            shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "https://h2.consult.example/experts/3");
            assertNull(shadowOf(page).getNextStartedActivity());
        }
    }

    /**
     * Default parameters for tests that only need some page.
     */
    private static NewH5Activity openPage() {
        return openPage(new H5Params("https://h2.app.example/help?from=mine", "帮助中心"));
    }

    /**
     * Builds the page from the intent that start records on a throwaway host activity.
     */
    private static NewH5Activity openPage(H5Params params) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NewH5Activity.start(host, params);
        return Robolectric.buildActivity(NewH5Activity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }
}
