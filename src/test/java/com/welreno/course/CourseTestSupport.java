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
import com.welreno.router.RouterManager;
import com.welreno.user.UserTestSupport;
import com.welreno.ydlcommon.ActivityManager;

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
 * What the course tests need beyond the app's start (the Application registers the routers): nobody
 * signed in, the music service bound to the player views; the backend stand-in with requests sent at
 * once and answers delivered on the main looper.
 */
final class CourseTestSupport {
    static Backend backend;
    static ServiceController<HMusicPlayService> music;

    private CourseTestSupport() {
    }

    static Backend start() {
        backend = Backend.start();
        // Anything subscribed on the io scheduler runs at once on the calling thread. A request
        // and its answer therefore complete within the call that started them.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Application app = RuntimeEnvironment.getApplication();
        // Finishes activities an earlier test left open, so they cannot react to this test's data.
        ActivityManager.Companion.finishAll();
        // Every test starts signed out; signIn() must come after start().
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        // bindService hands the player views the binder of a created music service
        music = Robolectric.buildService(HMusicPlayService.class).create();
        // its progress timer ticks every 600 ms of wall time on its own thread and tells the player
        // views from there; no test reads progress, so it stays still
        ((java.util.TimerTask) org.robolectric.util.ReflectionHelpers.getField(music.get(), "timerTask")).cancel();
        // Registered before any activity starts, so the player's bindService receives this
        // service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, HMusicPlayService.class),
                music.get().onBind(new Intent()));
        // ShadowMediaPlayer can only prepare data sources it has media info for. Each course's
        // media and demo URL is given 120000 ms (two minutes) with no preparation delay (0). Every
        // course row must carry both arrays, or getAsJsonArray returns null and the loop fails.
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

    /** Signs the backend user in and keeps it in the user module, as a login does. */
    static void signIn(String uid) {
        UserTestSupport.signIn(backend, backend.find("users", "uid", uid));
    }

    /**
     * Order matters: screens are finished first, then the player singleton is released before its
     * service is destroyed. Rx is reset last so the next start() installs its handlers fresh.
     */
    static void stop() {
        ActivityManager.Companion.finishAll();
        CoursePlayer.INSTANCE.onDestroy(RuntimeEnvironment.getApplication());
        music.destroy();
        backend.stop();
        RxJavaPlugins.reset();
    }

    /** Runs what the main looper holds, then lays the screen out tall enough for every row. */
    static void show(Activity activity) {
        show(activity.getWindow());
    }

    static void show(android.app.Dialog dialog) {
        show(dialog.getWindow());
    }

    /**
     * A 20000 px tall screen lets a list bind every row, not only the rows that would fit a phone
     * screen.
     */
    private static void show(android.view.Window window) {
        // Posted answers run before measuring, so layout sees the data.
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
        // Only views whose own visibility is VISIBLE count. Ancestors are not checked.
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
        // If no ancestor takes clicks, the walk reaches the root and fails with an exception
        // instead of tapping nothing.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first visible view with this text under view, or null. */
    static View withText(View view, String text) {
        // isShown also requires every ancestor to be visible, unlike texts().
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
