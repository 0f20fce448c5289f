/*
 * Checks that the IM router signs in with the account and password it is given and reports the
 * outcome through its callback, and that restarting the Application signs the user kept by the
 * user module back in to IM. Each test starts from ImTestSupport.start, so nobody is signed in and
 * the IM server is empty, and ImTestSupport.stop tears that down again. IM answers are posted to
 * the main looper, so each test idles it before asserting.
 */
package com.welreno.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IMLoginInfo;
import com.welreno.router.im.IMRequestCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Signing in to IM: after the user signs in (through the IM router) and at the app's start. */
@RunWith(RobolectricTestRunner.class)
public class ImLoginTest {
    private Backend backend;
    /**
     * Lines recorded by the callbacks in the order they arrive, so one toString comparison checks
     * both outcomes and their order.
     */
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        backend = ImTestSupport.start();
    }

    @After
    public void tearDown() {
        ImTestSupport.stop(backend);
    }

    @Test
    public void routerLoginSignsInWithTheBackendsImPassword() {
        RouterManager.INSTANCE.getImRouter().login(new IMLoginInfo("1001", "im1001"), callback());
        // An empty account has to fail; it comes after the good login, so the account signed in
        // should still be 1001.
        RouterManager.INSTANCE.getImRouter().login(new IMLoginInfo("", ""), callback());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[ok 1001 im1001, failed 302]", results.toString());
        assertEquals("1001", NimUIKit.getAccount());
    }

    @Test
    public void appStartSignsTheKeptUserIn() throws Exception {
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        // Leaving IM while the user module still keeps the user lets the restart below show that
        // onCreate signs that user in again.
        NIMClient.getService(AuthService.class).logout();

        RuntimeEnvironment.getApplication().onCreate();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        assertEquals("1001", NimUIKit.getAccount());
    }

    private IMRequestCallback<IMLoginInfo> callback() {
        return new IMRequestCallback<IMLoginInfo>() {
            @Override
            public void onSuccess(IMLoginInfo result) {
                results.add("ok " + result.getAccount() + " " + result.getPassWord());
            }

            @Override
            public void onFailed(int code) {
                results.add("failed " + code);
            }

            @Override
            public void onException(Throwable throwable) {
                results.add("exception");
            }
        };
    }
}
