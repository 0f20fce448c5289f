package com.welreno.consultant;

import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IMLoginInfo;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.MainLooper;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * What the tests need beyond the app's start (the Application registers the routers and starts IM):
 * nobody signed in, an empty IM server, the backend stand-in; requests answered synchronously.
 */
public final class ConsultantTestSupport {
    private ConsultantTestSupport() {
    }

    public static Backend start() {
        Backend backend = Backend.start();
        // I/O work runs on the calling thread, so a request has finished by the time the
        // triggering call returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A TestScheduler runs nothing until its time is advanced, and each one made here is not
        // kept, so computation-scheduled work never runs.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        // Every test starts with nobody signed in.
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        // Whatever a previous test left on the IM server is cleared.
        LocalServer.get().reset();
        return backend;
    }

    /** Signs a seeded user in on the server, in the user module and to IM, as a login does. */
    public static void signIn(Backend backend, String phone) {
        String uid = Backend.text(backend.user(phone), "uid");
        UserResponse response = new UserResponse();
        response.setUid(uid);
        // The access token is the one the backend issued for this user's sign-in.
        response.setAccessToken(backend.signIn(backend.user(phone)));
        // UserInfo is an inner class, so it is created from the response instance.
        UserResponse.UserInfo info = response.new UserInfo();
        info.setUid(uid);
        info.setPhone(phone);
        response.setUserInfo(info);
        RouterManager.INSTANCE.getUserRouter().setUserResponse(response);
        // The IM login uses the seeded user's hxpwd.
        RouterManager.INSTANCE.getImRouter().login(new IMLoginInfo(uid, Backend.text(backend.user(phone), "hxpwd")), null);
        // The IM login completes on the main looper, so the looper is idled before the method
        // returns.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        backend.stop();
        // The Rx hooks are reset last, so the next test starts with the default schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Lays out a view that is not in an activity's window (a popup's content) at the given size. */
    public static void layout(View view, int width, int height) {
        // With EXACTLY specs the view takes the given size whatever its own layout params ask for.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The child of a list (RecyclerView) showing adapter position, the list laid out at its size first. */
    public static View row(ViewGroup list, int position) {
        // Adapter changes that are still waiting on the main looper are applied before the layout.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        // forceLayout keeps the measure from being skipped when the list's size has not changed.
        list.forceLayout();
        layout(list, list.getWidth(), list.getHeight());
        // Only rows that are laid out have a view holder; for any other position the lookup
        // returns null and this throws.
        return ((android.support.v7.widget.RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
