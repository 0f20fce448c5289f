package com.welreno.dynamic;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;

import com.welreno.dynamic.router.DynamicRouterImp;
import com.welreno.router.RouterEnum;
import com.welreno.router.RouterManager;
import com.welreno.router.app.IAppRouter;
import com.welreno.router.course.ICourseRouter;
import com.welreno.router.fm.IFMRouter;
import com.welreno.router.im.IIMRouter;
import com.welreno.router.phoneCall.IPhoneCallRouter;
import com.welreno.router.user.UserResponse;
import com.welreno.user.route.UserRouterImp;
import com.welreno.ydlcommon.router.IYdlCommonRouter;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the app's start (the Application registers no trends router yet) does not give the trends
 * part: the trends router, user 1001 (晴天) signed in at the backend stand-in and held by the
 * user module's router, a common route handing requests that user, routers of the other modules
 * that answer "not playing" and name their intents after the method; requests sent at once, their
 * answers delivered on the main looper.
 */
final class DynamicTestSupport {
    private DynamicTestSupport() {
    }

    static Backend start() {
        Backend backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RouterManager.INSTANCE.registerRouter(new UserRouterImp(), RouterEnum.USER);
        RouterManager.INSTANCE.registerRouter(new DynamicRouterImp(), RouterEnum.DYNAMIC);
        RouterManager.INSTANCE.registerRouter(other(IAppRouter.class), RouterEnum.APP);
        RouterManager.INSTANCE.registerRouter(other(IIMRouter.class), RouterEnum.IM);
        RouterManager.INSTANCE.registerRouter(other(IFMRouter.class), RouterEnum.FM);
        RouterManager.INSTANCE.registerRouter(other(ICourseRouter.class), RouterEnum.COURSE);
        RouterManager.INSTANCE.registerRouter(other(IPhoneCallRouter.class), RouterEnum.PHONECALL);
        YdlCommonRouterManager.INSTANCE.initYdlCommonRoute((IYdlCommonRouter) Proxy.newProxyInstance(
                IYdlCommonRouter.class.getClassLoader(), new Class<?>[]{IYdlCommonRouter.class}, (p, m, a) -> {
                    switch (m.getName()) {
                        case "getUserInfo": UserResponse u = RouterManager.INSTANCE.getUserRouter().getUserResponse();
                            return u == null ? null : new YdlUserInfo(u.getUid(), u.getAccessToken(), "");
                        default: return answer(m);
                    }
                }));

        UserResponse signedIn = new UserResponse();
        signedIn.setUid("1001");
        signedIn.setAccessToken(backend.signIn(backend.find("users", "uid", "1001")));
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
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
    }

    static AppCompatActivity host() {
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    /** Lets the main looper run what is due within the next second (posted answers, delays). */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    @SuppressWarnings("unchecked")
    private static <T> T other(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (p, m, a) -> answer(m));
    }

    private static Object answer(Method m) {
        if (m.getReturnType() == Intent.class) {
            return new Intent(m.getName());
        }
        if (m.getReturnType() == boolean.class) {
            return false;
        }
        if (m.getReturnType() == int.class) {
            return 0;
        }
        return m.getReturnType() == long.class ? 0L : null;
    }
}
