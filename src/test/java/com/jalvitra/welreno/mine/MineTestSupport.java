package com.jalvitra.welreno.mine;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvitra.welreno.data.AppDataManager;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.router.RouterManager;
import com.welreno.router.user.IUserRouter;
import com.welreno.router.user.UserResponse;
import com.welreno.router.user.UserSetting;
import com.welreno.user.UserHelper;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.GlobalInfo;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.router.IYdlCommonRouter;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.router.YdlCommonRouterManager;
import com.welreno.ydlcommon.router.YdlUserInfo;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Proxy;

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
 * What the mine screens need beyond the Application's start (it doesn't set the common module's
 * route up yet): a common route that answers from the user router, nobody signed in, an empty IM
 * server, the global info from the server as the splash keeps it; the backend stand-in; requests and
 * their answers run at once on the calling thread, timers wait.
 */
public final class MineTestSupport {
    /** The clock of the app's timers (Rx computation scheduler). */
    public static TestScheduler timers;

    private MineTestSupport() {
    }

    public static Backend start() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        timers = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> timers);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        Backend backend = Backend.start();
        LocalServer.get().reset();
        YdlCommonApp.INSTANCE.initApp(RuntimeEnvironment.getApplication());
        ActivityManager.Companion.finishAll();
        UserHelper.INSTANCE.setUserinfo(null);
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        IUserRouter users = RouterManager.INSTANCE.getUserRouter();
        YdlCommonRouterManager.INSTANCE.initYdlCommonRoute((IYdlCommonRouter) Proxy.newProxyInstance(
                IYdlCommonRouter.class.getClassLoader(), new Class<?>[]{IYdlCommonRouter.class}, (p, m, a) -> {
                    UserResponse user = users.getUserResponse();
                    switch (m.getName()) {
                        case "getUserInfo":
                            return user == null ? null : new YdlUserInfo(user.getUid(), user.getAccessToken(), "");
                        case "getAccessToken":
                            return user == null ? null : user.getAccessToken();
                        case "getUid":
                            return user == null ? 0 : Integer.parseInt(user.getUid());
                        case "isLogin":
                            return users.isLogin();
                        default:
                            return m.getReturnType() == boolean.class ? (Object) false
                                    : m.getReturnType() == long.class ? (Object) 0L : null;
                    }
                }));
        // the global info the splash keeps at the start
        AppDataManager.INSTANCE.getHttp().getGlobalInfo().compose(RxUtils.<GlobalInfo>resultData())
                .subscribe(YdlCommonOut.INSTANCE::setGlobalInfo);
        return backend;
    }

    public static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Signs the user in at the backend as the user module does and keeps the user in the app. */
    public static UserResponse signIn(Backend backend, String phone, String password) throws IOException {
        Request request = new Request.Builder().url(backend.url() + "v3/user/user").post(new FormBody.Builder()
                .add("userName", phone).add("passwd", EncryptUtils.encryptMD5ToString(password)).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserResponse user = new Gson().fromJson(data, UserResponse.class);
            RouterManager.INSTANCE.getUserRouter().setUserResponse(user);
            return user;
        }
    }

    /** The mine tab in a plain host activity (the main screen isn't in the build yet). */
    public static final class MineTab {
        public final ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        public final MineFragment fragment = new MineFragment();

        MineTab() {
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }

        public View view(int id) {
            return fragment.getView().findViewById(id);
        }

        /** Taps an entry and returns the intent it started. */
        public Intent tap(int id) {
            click(view(id));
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
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen an activity started last. */
    public static <T extends Activity> T openNext(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Clicks a view and lets the main looper deliver what the click led to. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
