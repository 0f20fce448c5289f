package com.welreno.course;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanvarix.musicPlayer.service.HMusicPlayService;
import com.welreno.course.coursePlay.CoursePlayer;
import com.welreno.course.router.CourseRouterImp;
import com.welreno.router.RouterEnum;
import com.welreno.router.RouterManager;
import com.welreno.router.fm.IFMRouter;
import com.welreno.router.user.IUserRouter;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.router.IYdlCommonRouter;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

import com.google.gson.JsonObject;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start as far as the course part needs it (the module routers are not registered by the
 * Application yet): the course router, a user router and common-module router answering for the
 * signed-in backend user, the music service bound to the player views; the backend stand-in with
 * requests sent at once and answers delivered on the main looper.
 */
final class CourseTestSupport {
    static Backend backend;
    /** The signed-in user's backend row, or null when signed out. */
    static JsonObject user;
    static ServiceController<HMusicPlayService> music;

    private CourseTestSupport() {
    }

    static Backend start() {
        backend = Backend.start();
        user = null;
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager.Companion.finishAll();
        RouterManager.INSTANCE.registerRouter(new CourseRouterImp(), RouterEnum.COURSE);
        RouterManager.INSTANCE.registerRouter(router(IUserRouter.class), RouterEnum.USER);
        RouterManager.INSTANCE.registerRouter(router(IFMRouter.class), RouterEnum.FM);
        YdlCommonRouterManager.INSTANCE.initYdlCommonRoute(router(IYdlCommonRouter.class));
        // bindService hands the player views the binder of a created music service
        music = Robolectric.buildService(HMusicPlayService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HMusicPlayService.class),
                music.get().onBind(new Intent()));
        for (com.google.gson.JsonElement c : backend.rows("courses")) {
            for (String key : new String[]{"attachmentMedia", "attachmentDemo"}) {
                for (com.google.gson.JsonElement url : c.getAsJsonObject().getAsJsonArray(key)) {
                    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url.getAsString()),
                            new ShadowMediaPlayer.MediaInfo(120000, 0));
                }
            }
        }
        return backend;
    }

    static void signIn(String uid) {
        user = backend.find("users", "uid", uid);
        backend.signIn(user);
    }

    static void stop() {
        ActivityManager.Companion.finishAll();
        CoursePlayer.INSTANCE.onDestroy(RuntimeEnvironment.getApplication());
        music.destroy();
        backend.stop();
        RxJavaPlugins.reset();
    }

    /** A router answering from the signed-in user; an intent-returning call gives an intent named after the method. */
    @SuppressWarnings("unchecked")
    private static <T> T router(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            switch (method.getName()) {
                case "isLogin":
                    return user != null;
                case "getUid":
                    return user == null ? 0 : Integer.parseInt(Backend.text(user, "uid"));
                case "getUserInfo":
                    if (user == null) {
                        return null;
                    }
                    if (type == IYdlCommonRouter.class) {
                        return new YdlUserInfo(Backend.text(user, "uid"), Backend.text(user, "accessToken"), "");
                    }
                    UserResponse.UserInfo info = new UserResponse().getUserInfo();
                    info.setUid(Backend.text(user, "uid"));
                    info.setNick_name(Backend.text(user, "nick_name"));
                    info.setHead(Backend.text(user, "head"));
                    return info;
                default:
                    if (method.getReturnType() == Intent.class) {
                        return new Intent(method.getName());
                    }
                    if (method.getReturnType() == boolean.class) {
                        return false;
                    }
                    if (method.getReturnType() == long.class) {
                        return 0L;
                    }
                    return method.getReturnType() == int.class ? 0 : null;
            }
        });
    }

    /** Runs what the main looper holds, then lays the screen out tall enough for every row. */
    static void show(Activity activity) {
        show(activity.getWindow());
    }

    static void show(android.app.Dialog dialog) {
        show(dialog.getWindow());
    }

    private static void show(android.view.Window window) {
        shadowOf(Looper.getMainLooper()).idle();
        View root = window.getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    /** The texts of the TextViews with this id under view, in layout order. */
    static List<CharSequence> texts(View view, int id) {
        List<CharSequence> out = new ArrayList<>();
        collect(view, id, out);
        return out;
    }

    private static void collect(View view, int id, List<CharSequence> out) {
        if (view.getId() == id && view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            out.add(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    /** Taps the view, or its nearest ancestor that takes clicks, and runs what the tap posted. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view with this text under view, or null. */
    static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
