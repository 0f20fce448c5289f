package com.welreno.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.welreno.router.RouterEnum;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IIMRouter;
import com.welreno.router.im.IMRequestCallback;
import com.welreno.router.user.UserSetting;
import com.welreno.router.app.IAppRouter;
import com.welreno.router.course.ICourseRouter;
import com.welreno.router.fm.IFMRouter;
import com.welreno.router.phoneCall.IPhoneCallRouter;
import com.welreno.user.route.UserRouterImp;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.app.YdlCommonApp;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as far as the user part needs it (the Application is not in the build yet): the
 * common module, the user router, and recording routers of the other modules; the backend stand-in;
 * requests sent at once on the calling thread, their answers delivered on the main looper.
 */
final class UserTestSupport {
    /** Calls that reached the IM router, as "method arg0 arg1". */
    static final List<String> imCalls = new ArrayList<>();
    static UserRouterImp userRouter;

    private UserTestSupport() {
    }

    static Backend start() {
        Backend backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        Application app = RuntimeEnvironment.getApplication();
        YdlCommonApp.INSTANCE.initApp(app);
        ActivityManager.Companion.finishAll();
        imCalls.clear();
        userRouter = new UserRouterImp();
        RouterManager.INSTANCE.registerRouter(userRouter, RouterEnum.USER);
        RouterManager.INSTANCE.registerRouter(recording(IIMRouter.class), RouterEnum.IM);
        RouterManager.INSTANCE.registerRouter(recording(IAppRouter.class), RouterEnum.APP);
        RouterManager.INSTANCE.registerRouter(recording(ICourseRouter.class), RouterEnum.COURSE);
        RouterManager.INSTANCE.registerRouter(recording(IFMRouter.class), RouterEnum.FM);
        RouterManager.INSTANCE.registerRouter(recording(IPhoneCallRouter.class), RouterEnum.PHONECALL);
        UserHelper.INSTANCE.setUserinfo(null);
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        FingerPrintUtil fingerPrint = FingerPrintUtil.Companion.instance();
        fingerPrint.setManager(null);
        fingerPrint.setKeyManager(null);
        fingerPrint.setContext(app);
        return backend;
    }

    static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        backend.stop();
        RxJavaPlugins.reset();
    }

    /**
     * A module router that records IM calls, answers an IM login as succeeded and gives intents
     * named after the method (e.g. action "mainIntent").
     */
    @SuppressWarnings("unchecked")
    private static <T> T recording(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (type == IIMRouter.class) {
                StringBuilder call = new StringBuilder(method.getName());
                for (Object a : args == null ? new Object[0] : args) {
                    call.append(' ').append(a instanceof IMRequestCallback ? "callback" : a);
                }
                imCalls.add(call.toString());
                if (method.getName().equals("login") && args[1] != null) {
                    ((IMRequestCallback<Object>) args[1]).onSuccess(args[0]);
                }
            }
            if (method.getReturnType() == Intent.class) {
                return new Intent(method.getName());
            }
            if (method.getReturnType() == boolean.class) {
                return false;
            }
            if (method.getReturnType() == int.class) {
                return 0;
            }
            return null;
        });
    }

    /** Clicks a view and lets the main looper deliver what the click led to. */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Draws a gesture through the numbered points (1..9 row by row) of a gesture pad. */
    static void draw(View pad, String points) {
        float cell = Math.min(pad.getWidth(), pad.getHeight()) / 3f;
        for (int i = 0; i < points.length(); i++) {
            int node = points.charAt(i) - '1';
            float x = cell * (node % 3) + cell / 2;
            float y = cell * (node / 3) + cell / 2;
            pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
