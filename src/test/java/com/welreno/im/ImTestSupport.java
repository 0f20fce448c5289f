package com.welreno.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.netease.nim.uikit.session.activity.MessageActivity;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.router.RouterManager;
import com.welreno.router.im.IMLoginInfo;
import com.welreno.router.user.UserResponse;
import com.welreno.router.user.UserSetting;
import com.welreno.user.UserHelper;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.MainLooper;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;

/**
 * What the IM tests need beyond the app's start (the Application registers the routers and starts
 * IM): nobody signed in, the backend stand-in and an empty IM server with no call in progress;
 * requests and their answers run at once on the calling thread.
 */
final class ImTestSupport {
    private ImTestSupport() {
    }

    static Backend start() {
        // The handlers are installed before the backend and the app ask for schedulers. Io work
        // runs at once on the caller.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // Each call returns a fresh TestScheduler that nothing here advances, so timed work on the
        // computation scheduler stays pending.
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        Backend backend = Backend.start();
        // Each test starts with an empty IM server, no call, and no activity left over from the
        // previous test.
        LocalServer.get().reset();
        AVChatManager.getInstance().reset();
        ActivityManager.Companion.finishAll();
        // Nobody is signed in until signIn keeps a user, and the user setting is reset to a new
        // object.
        UserHelper.INSTANCE.setUserinfo(null);
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        return backend;
    }

    static void stop(Backend backend) {
        ActivityManager.Companion.finishAll();
        // Glide is dropped so the next test builds its own instance, inline or not.
        Glide.tearDown();
        backend.stop();
        // Without these resets, the handlers would carry over into later test classes in the same
        // process.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /** Signs the user in at the backend as the user module does, keeps the user, and signs in to IM. */
    static UserResponse signIn(Backend backend, String phone, String password) throws IOException {
        // The password is sent as its MD5 string, the form the backend's user endpoint takes.
        Request request = new Request.Builder().url(backend.url() + "v3/user/user").post(new FormBody.Builder()
                .add("userName", phone).add("passwd", EncryptUtils.encryptMD5ToString(password)).build()).build();
        // try-with-resources closes the response and its body.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // The user is the "data" object of the JSON answer.
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            UserResponse user = new Gson().fromJson(data, UserResponse.class);
            RouterManager.INSTANCE.getUserRouter().setUserResponse(user);
            // IM signs in with the backend's uid and hxpwd. With no callback, nothing here waits
            // for the result beyond the idle below.
            RouterManager.INSTANCE.getImRouter().login(new IMLoginInfo(user.getUid(), user.getHxpwd()), null);
            shadowOf(Looper.getMainLooper()).idle();
            return user;
        }
    }

    /** Opens the chat with the account through the IM router. */
    static MessageActivity openChat(String account) {
        // A bare host whose shadow catches the chat intent the router starts.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RouterManager.INSTANCE.getImRouter().startP2PSession(host, account);
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(MessageActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    /** Glide loads on the calling thread: an image shows once the main looper idles. */
    static void glideInline() throws ReflectiveOperationException {
        // The executor constructor is not reachable as it stands, so it is opened by reflection.
        Constructor<GlideExecutor> inline = GlideExecutor.class.getDeclaredConstructor(ExecutorService.class);
        inline.setAccessible(true);
        // The running Glide is dropped first. The new one runs source, disk-cache and animation
        // work inline.
        Glide.tearDown();
        Glide.init(RuntimeEnvironment.getApplication(), new GlideBuilder()
                .setSourceExecutor(inline.newInstance(new InlineExecutorService()))
                .setDiskCacheExecutor(inline.newInstance(new InlineExecutorService()))
                .setAnimationExecutor(inline.newInstance(new InlineExecutorService())));
    }

    /** The view in the activity's window that shows the text. */
    static TextView withText(Activity activity, String text) {
        for (TextView t : find(activity, TextView.class)) {
            if (text.contentEquals(t.getText())) {
                return t;
            }
        }
        throw new AssertionError(text);
    }

    /** The views of a type in the activity's window. */
    static <T extends View> List<T> find(Activity activity, Class<T> type) {
        List<T> out = new ArrayList<>();
        // Walks down from the decor view, depth first, adding parents before their children.
        collect(activity.getWindow().getDecorView(), type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** Lays a list out on a phone-wide screen so its rows exist. */
    static void layOut(View list) {
        // Exactly 720 px wide, with the height left unbounded so the rows measure to their natural
        // size.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Laid out at least 2000 px tall: a list measuring 600 still gets 2000, so its rows get
        // created.
        list.layout(0, 0, 720, Math.max(list.getMeasuredHeight(), 2000));
    }
}
