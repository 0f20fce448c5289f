package com.welreno.consultant;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.consultant.router.ConsultantRouterImp;
import com.welreno.router.RouterEnum;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IIMRouter;
import com.welreno.router.im.IMRequestCallback;
import com.welreno.router.user.IUserRouter;
import com.welreno.tests.router.TestsRouterImp;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.router.IYdlCommonRouter;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The app's start as far as the expert search and the tests need it, while the Application is not
 * in the build: the common module, the consultant and tests routers, a common route that hands
 * requests the signed-in user, stand-ins for the user and IM routers; the backend stand-in; requests
 * answered synchronously.
 */
public final class ConsultantTestSupport {
    /** The user the requests carry (uid, accessToken), null when signed out. */
    public static YdlUserInfo user;

    private ConsultantTestSupport() {
    }

    public static Backend start() {
        Backend backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        YdlCommonApp.INSTANCE.initApp((Application) RuntimeEnvironment.getApplication());
        user = null;
        YdlCommonRouterManager.INSTANCE.initYdlCommonRoute((IYdlCommonRouter) Proxy.newProxyInstance(
                IYdlCommonRouter.class.getClassLoader(), new Class<?>[]{IYdlCommonRouter.class}, (p, m, a) -> {
                    if (m.getName().equals("getUserInfo")) {
                        return user;
                    }
                    Class<?> r = m.getReturnType();
                    return r == boolean.class ? (Object) (user != null) : r == int.class ? (Object) 0 : r == long.class ? (Object) 0L : null;
                }));
        RouterManager.INSTANCE.registerRouter(new ConsultantRouterImp(), RouterEnum.CONSULTANT);
        RouterManager.INSTANCE.registerRouter(new TestsRouterImp(), RouterEnum.TESTS);
        imCalls.clear();
        RouterManager.INSTANCE.registerRouter(router(IUserRouter.class), RouterEnum.USER);
        RouterManager.INSTANCE.registerRouter(router(IIMRouter.class), RouterEnum.IM);
        return backend;
    }

    /** Signs a seeded user in on the server; the app's requests then carry its uid and token. */
    public static void signIn(Backend backend, String phone) {
        String token = backend.signIn(backend.user(phone));
        user = new YdlUserInfo(Backend.text(backend.user(phone), "uid"), token, "");
    }

    /** Calls that reached the IM router, as "method arg0 arg1 ...". */
    public static final List<String> imCalls = new ArrayList<>();

    /**
     * A module router of the other parts: the user one answers isLogin from the signed-in user and
     * gives intents named after the method; the IM one records its calls and answers a send as
     * delivered.
     */
    @SuppressWarnings("unchecked")
    private static <T> T router(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> {
            if (type == IIMRouter.class) {
                StringBuilder call = new StringBuilder(m.getName());
                for (Object arg : a == null ? new Object[0] : a) {
                    call.append(' ').append(arg instanceof IMRequestCallback ? "callback" : arg);
                    if (arg instanceof IMRequestCallback) {
                        ((IMRequestCallback<Object>) arg).onSuccess(null);
                    }
                }
                imCalls.add(call.toString());
            }
            Class<?> r = m.getReturnType();
            return r == Intent.class ? new Intent(m.getName()) : r == boolean.class ? (Object) (user != null) : null;
        });
    }

    public static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Lays out a view that is not in an activity's window (a popup's content) at the given size. */
    public static void layout(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    /** The child of a list (RecyclerView) showing adapter position, after pending layout passes. */
    public static View row(ViewGroup list, int position) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((android.support.v7.widget.RecyclerView) list).findViewHolderForAdapterPosition(position).itemView;
    }
}
