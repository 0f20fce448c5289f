package com.welreno.phonecall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.welreno.router.RouterManager;
import com.welreno.user.UserTestSupport;
import com.welreno.ydlcommon.ActivityManager;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the phone-call and FM tests need beyond the app's start (the Application registers the
 * routers): nobody signed in; the backend stand-in with requests sent at once and answers delivered
 * on the main looper; the media player knowing the backend's voice samples and programmes.
 */
public final class PhoneCallFmTestSupport {
    public static Backend backend;

    private PhoneCallFmTestSupport() {
    }

    public static Backend start() {
        backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        ActivityManager.Companion.finishAll();
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        for (JsonElement l : backend.rows("listeners")) {
            media(Backend.text(l.getAsJsonObject(), "voice_url"), 8000);
        }
        for (JsonElement fm : backend.rows("fms")) {
            media(Backend.text(fm.getAsJsonObject(), "fm_url"), 600000);
        }
        return backend;
    }

    private static void media(String url, int duration) {
        if (!url.isEmpty()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(duration, 0));
        }
    }

    /** Signs the backend user in and keeps it in the user module, as a login does. */
    public static void signIn(String uid) {
        UserTestSupport.signIn(backend, backend.find("users", "uid", uid));
    }

    public static void stop() {
        ActivityManager.Companion.finishAll();
        if (MyPlayer.isStart()) {
            MyPlayer.getInstance().releaseMedia();
        }
        // the programme id outlives the player: the next test starts with none
        com.welreno.fm.oldplayer.MyPlayer fm = com.welreno.fm.oldplayer.MyPlayer.getInstance();
        fm.setFmId(0);
        fm.releaseMedia();
        backend.stop();
        RxJavaPlugins.reset();
    }

    /**
     * Runs the step (one that runs the main looper) while time moves on as on a device: the
     * pull-to-refresh header scrolls by the clock and posts itself until its time is up.
     */
    public static void withFrames(Runnable step) {
        AtomicBoolean running = new AtomicBoolean(true);
        Thread frames = new Thread(() -> {
            while (running.get()) {
                ShadowSystemClock.advanceBy(Duration.ofMillis(16));
                try {
                    Thread.sleep(1);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        frames.setDaemon(true);
        frames.start();
        try {
            step.run();
        } finally {
            running.set(false);
        }
    }

    /** Starts the activity the way the system does, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T[] started = (T[]) new Activity[1];
        withFrames(() -> started[0] = Robolectric.buildActivity(type, intent).setup().get());
        show(started[0]);
        return started[0];
    }

    /** Runs what the main looper holds, then lays the screen out tall enough for every row. */
    public static void show(Activity activity) {
        withFrames(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            View root = activity.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 6000);
            shadowOf(Looper.getMainLooper()).idle();
        });
    }

    /** The first shown view with this text under view, or null. */
    public static View withText(View view, String text) {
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

    /** The list row (the view inflated for one item) that shows this text. */
    public static View row(View list, String text) {
        View v = withText(list, text);
        while (v != null && !(v.getParent() instanceof android.widget.AbsListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** Runs the main looper until the check holds (in real time: the player prepares on its own thread). */
    public static void await(BooleanSupplier check) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            withFrames(() -> shadowOf(Looper.getMainLooper()).idle());
            if (check.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
    }
}
