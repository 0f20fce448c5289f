package com.welreno.user;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.router.RouterManager;
import com.welreno.router.user.IUserRouter;
import com.welreno.router.user.UserResponse;
import com.welreno.router.user.UserSetting;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.ydlcommon.ActivityManager;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the user tests need beyond the app's start (the Application registers the routers and starts
 * IM): nobody signed in, an empty IM server, no fingerprint hardware yet; the backend stand-in;
 * requests sent at once on the calling thread, their answers delivered on the main looper.
 */
public final class UserTestSupport {
    /**
     * Set in start() from the router the application registered; the privacy intents are built
     * through it.
     */
    static IUserRouter userRouter;

    private UserTestSupport() {
    }

    /** Signs a backend user in and keeps it in the user module, as a login does. */
    public static void signIn(Backend backend, JsonObject row) {
        // The backend session and the user module's copy come from the same row, which fills both
        // the response and its UserInfo.
        backend.signIn(row);
        UserResponse user = new Gson().fromJson(row, UserResponse.class);
        user.setUserInfo(new Gson().fromJson(row, UserResponse.UserInfo.class));
        RouterManager.INSTANCE.getUserRouter().setUserResponse(user);
    }

    static Backend start() {
        Backend backend = Backend.start();
        // Requests on io run at once on the calling thread. Computation work goes to a fresh
        // TestScheduler that nothing here advances, so its timers stay pending.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        // Screens and IM data of an earlier test are dropped before this one starts.
        ActivityManager.Companion.finishAll();
        LocalServer.get().reset();
        userRouter = RouterManager.INSTANCE.getUserRouter();
        UserHelper.INSTANCE.setUserinfo(null);
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        FingerPrintUtil fingerPrint = FingerPrintUtil.Companion.instance();
        // FingerPrintUtil.instance() is shared between tests. Its managers are cleared and its
        // context set to this test's application.
        fingerPrint.setManager(null);
        fingerPrint.setKeyManager(null);
        fingerPrint.setContext(RuntimeEnvironment.getApplication());
        return backend;
    }

    static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        backend.stop();
        // After the backend stops, the scheduler handlers set in start() are undone.
        RxJavaPlugins.reset();
    }

    /** Clicks a view and lets the main looper deliver what the click led to. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a gesture through the numbered points (1..9 row by row) of a gesture pad. */
    static void draw(View pad, String points) {
        // The pad must be laid out; at size 0 every point lands on (0, 0). Example: a 300×300 pad
        // gives cell 100, and point "5" (node 4) is touched at (150, 150).
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        for (int i = 0; i < points.length(); i++) {
            // Only the digits 1 to 9 fall on the grid; others give points off the pad.
            int node = points.charAt(i) - '1';
            float x = cell * (node % 3) + cell / 2;
            float y = cell * (node / 3) + cell / 2;
            // The first point presses and the rest move, all stamped at time 0.
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // Lifting ends the gesture; its coordinates do not matter here.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
