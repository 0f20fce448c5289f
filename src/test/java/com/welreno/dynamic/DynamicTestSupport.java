package com.welreno.dynamic;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.welreno.router.RouterManager;
import com.welreno.router.user.UserResponse;

import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the trends tests need beyond the app's start (the Application registers the routers): user
 * 1001 (晴天) signed in at the backend stand-in and kept by the user module; requests sent at once,
 * their answers delivered on the main looper.
 */
final class DynamicTestSupport {
    private DynamicTestSupport() {
    }

    static Backend start() {
        Backend backend = Backend.start();
        // Requests run at once on the calling thread instead of on io threads.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Work scheduled on the computation scheduler goes to a TestScheduler that nothing
        // advances, so it never runs.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        UserResponse signedIn = new UserResponse();
        signedIn.setUid("1001");
        // The token comes from the backend's own sign-in, so requests carry a token it accepts.
        signedIn.setAccessToken(backend.signIn(backend.find("users", "uid", "1001")));
        // UserInfo is an inner class and needs the enclosing UserResponse instance.
        UserResponse.UserInfo info = signedIn.new UserInfo();
        info.setUid("1001");
        info.setNick_name("晴天");
        info.setPhone("13800000001");
        signedIn.setUserInfo(info);
        RouterManager.INSTANCE.getUserRouter().setUserResponse(signedIn);
        return backend;
    }

    static void stop(Backend backend) {
        backend.stop();
        RxJavaPlugins.reset();
        // Signed out again, so every test starts from its own start().
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
    }

    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Lets the main looper run what is due within the next second (posted answers, delays). */
    static void idle() {
        // Advances the looper clock by one second. Work posted with a longer delay stays pending.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
}
