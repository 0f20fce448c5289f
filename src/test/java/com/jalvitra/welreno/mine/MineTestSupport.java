package com.jalvitra.welreno.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvitra.welreno.MainActivity;
import com.jalvitra.welreno.R;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.router.RouterManager;
import com.welreno.router.user.UserResponse;
import com.welreno.router.user.UserSetting;
import com.welreno.user.UserHelper;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.MainLooper;
import com.welreno.ydlcommon.http.EncryptUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The mine tests start as the app does: Robolectric creates the Application (YDLApplication, which
 * registers the routers and starts IM), then the main screen opens on the mine tab. Between tests:
 * nobody signed in, an empty IM server, a fresh backend stand-in; requests and their answers run at
 * once on the calling thread, timers wait.
 */
public final class MineTestSupport {
    /** The clock of the app's timers (Rx computation scheduler). */
    public static TestScheduler timers;

    private MineTestSupport() {
    }

    private static final List<ActivityController<MainActivity>> hosts = new ArrayList<>();

    /**
     * The scheduler handlers are set before the backend starts and before any screen builds its Rx
     * chains, so those chains take these schedulers.
     */
    public static Backend start() {
        // IO work runs on the calling thread, so a request and its answer finish within the click
        // that made them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A fresh clock for each test. Timers move only when a test advances this clock, as the
        // wallet test does by 300 ms.
        timers = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        Backend backend = Backend.start();
        LocalServer.get().reset();
        // Screens and sign-in left over from the previous test are cleared. The user setting is a
        // new object, not null.
        ActivityManager.Companion.finishAll();
        UserHelper.INSTANCE.setUserinfo(null);
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        return backend;
    }

    public static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        // the main screens go, and with them their tabs' event subscriptions
        for (ActivityController<MainActivity> host : hosts) {
            // Each host goes through pause, stop and destroy in lifecycle order. The list is then
            // cleared so the next test does not destroy them a second time.
            host.pause().stop().destroy();
        }
        hosts.clear();
        backend.stop();
        // The plugins are reset after the backend stops. Until start sets them again, Rx uses its
        // default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Signs the user in at the backend as the user module does and keeps the user in the app. */
    public static UserResponse signIn(Backend backend, String phone, String password) throws IOException {
        // The password goes as its MD5 string under passwd, the way the user module sends it.
        Request request = new Request.Builder().url(backend.url() + "v3/user/user").post(new FormBody.Builder()
                .add("userName", phone).add("passwd", EncryptUtils.encryptMD5ToString(password)).build()).build();
        // try-with-resources closes the response and its body even if parsing throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // Only the answer's "data" object is mapped to UserResponse.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserResponse user = new Gson().fromJson(data, UserResponse.class);
            RouterManager.INSTANCE.getUserRouter().setUserResponse(user);
            return user;
        }
    }

    /** The main screen opened on the mine tab, as the other modules open it through AppIn. */
    public static final class MineTab {
        public final ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class,
                MainActivity.newIntent(RuntimeEnvironment.getApplication(), 4, false));
        public final MineFragment fragment;

        MineTab() {
            // the home tab refreshes itself on opening (header scrolled out and back): let it end
            MainLooper.during(Duration.ofSeconds(5), host::setup);
            // The host is kept so stop() can destroy it after the test.
            hosts.add(host);
            ViewPager tabs = host.get().findViewById(R.id.viewPager);
            fragment = (MineFragment) ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        }

        public View view(int id) {
            return fragment.getView().findViewById(id);
        }

        /** Taps an entry and returns the intent it started. */
        public Intent tap(int id) {
            click(view(id));
            // Robolectric only records the started intent. The caller opens the screen with
            // open().
            return shadowOf(host.get()).getNextStartedActivity();
        }

        /** Back on the tab after another screen: the tab resumes. */
        public void back() {
            host.pause().resume();
        }
    }

    public static MineTab mineTab() {
        return new MineTab();
    }

    /** Starts the screen an intent names, as the system does for startActivity. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) {
        try {
            // The intent must name its component. For an implicit intent getComponent() is null
            // and this line throws a NullPointerException.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test with an AssertionError instead of a checked
            // exception.
            throw new AssertionError(e);
        }
    }

    /** The screen an activity started last. */
    public static <T extends Activity> T openNext(Activity from) {
        // getNextStartedActivity consumes the intent it returns. A second call gives the following
        // one, or null.
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks a view and lets the main looper deliver what the click led to. */
    public static void click(View view) {
        view.performClick();
        // Idling runs the work the click posted to the main looper, so its effects are visible
        // when click returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps the button that opens a screen's own-amount field: the field slides in, and 500 ms
     * after that the screen taps the field from a java.util.Timer thread through Instrumentation.
     * That injected tap reaches no window under Robolectric, so the tap is made here as the
     * screen's timer makes it: a press and release at the field's place on the screen.
     */
    public static void openAmountField(View button) {
        click(button);
        // One second covers the slide-in and the 500 ms wait before the screen's own tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View screen = button.getRootView();
        int[] at = new int[2];
        // The press lands at the field's top-left corner in screen coordinates.
        screen.findViewById(R.id.recharge_et).getLocationOnScreen(at);
        long now = SystemClock.uptimeMillis();
        // Down and up share one time, so the pair is a tap with no movement.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
