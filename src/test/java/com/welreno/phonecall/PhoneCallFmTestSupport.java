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
import com.welreno.ydlcommon.MainLooper;

import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.util.DataSource;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the phone-call and FM tests need beyond the app's start (the Application registers the
 * routers): nobody signed in; the backend stand-in with requests sent at once and answers delivered
 * on the main looper; the media player knowing the backend's voice samples and programmes.
 */
public final class PhoneCallFmTestSupport {
    /**
     * Set by start and read by the tests through a static import, one backend per test.
     */
    public static Backend backend;

    private PhoneCallFmTestSupport() {
    }

    public static Backend start() {
        backend = Backend.start();
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> new TestScheduler());
        ActivityManager.Companion.finishAll();
        // A null user response means nobody is signed in.
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        for (JsonElement l : backend.rows("listeners")) {
            // The shadow player plays a source only once its media info is added. Voice samples
            // last 8000 ms and programmes 600000 ms, both with no preparation delay.
            media(Backend.text(l.getAsJsonObject(), "voice_url"), 8000);
        }
        for (JsonElement fm : backend.rows("fms")) {
            media(Backend.text(fm.getAsJsonObject(), "fm_url"), 600000);
        }
        return backend;
    }

    private static void media(String url, int duration) {
        // A row without a url registers nothing.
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

    /** Starts the activity the way the system does, and shows it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        // The one-element array carries the activity out of the lambda.
        T[] started = (T[]) new Activity[1];
        MainLooper.during(Duration.ZERO, () -> started[0] = Robolectric.buildActivity(type, intent).setup().get());
        show(started[0]);
        return started[0];
    }

    /** Runs what the main looper holds, then lays the screen out tall enough for every row. */
    public static void show(Activity activity) {
        // Pending work runs before the layout, and what the layout posts runs after it.
        MainLooper.idle();
        View root = activity.getWindow().getDecorView();
        // A fixed 1080 by 6000 px, so every row of a list gets laid out.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 6000);
        MainLooper.idle();
    }

    /** The first shown view with this text under view, or null. */
    public static View withText(View view, String text) {
        // Only views that are shown count, so hidden text never matches.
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
        // Climbs up to the view whose parent is the list, which is the row itself.
        while (v != null && !(v.getParent() instanceof android.widget.AbsListView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /**
     * Runs the main looper until the check holds. The player prepares and starts on the app's own
     * thread, which posts the player's events to the main looper: between runs this waits for them.
     */
    public static void await(BooleanSupplier check) {
        // Gives up after 10 seconds.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        // Between runs it polls up to 100 ms for the player's thread to post to the main looper.
        for (MainLooper.idle(); !check.getAsBoolean(); MainLooper.idle()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("the player did not get there");
            }
            ((ShadowPausedLooper) shadowOf(Looper.getMainLooper())).poll(100);
        }
    }

    /** Whether a player (phone-call's or FM's MyPlayer) is still loading on its own thread. */
    public static boolean loading(Object player) {
        // Reads the player's private isBusy field by reflection.
        return org.robolectric.util.ReflectionHelpers.<Boolean>getField(player, "isBusy");
    }
}
