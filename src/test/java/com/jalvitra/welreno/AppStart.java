package com.jalvitra.welreno;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welreno.ydlcommon.MainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The README's start command (mvn -B -o test -Dtest=AppStart): runs the app in its host. Robolectric
 * creates the manifest's Application and starts the launcher activity, the backend stand-in serves
 * on this machine, and each screen the app goes to is printed with the texts it shows. The app is
 * started twice, as after an install: the first start goes through the guide to the login choice,
 * the second through the splash ad, when its countdown ends, to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private Application app;
    /**
     * The screen last shown; it is paused and stopped when the next one starts.
     */
    private ActivityController<? extends Activity> current;

    /** The app's timers (Rx computation scheduler): they move on with the main looper's clock. */
    private final TestScheduler clock = new TestScheduler();

    @Test
    public void start() throws Exception {
        Backend backend = Backend.start();
        // Requests run at once on the calling thread, so replies arrive while a screen is being
        // set up.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // The app's timers move only when show advances this clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        try {
            app = RuntimeEnvironment.getApplication();
            PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
            // The installed version is set before any screen starts, since the app reads it at
            // start.
            installed.versionCode = 1;
            installed.versionName = "4.1.0";
            // Granted up front so the splash goes on instead of stopping at the storage
            // permission.
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            System.out.println("Application: " + app.getClass().getName() + ", backend stand-in at " + backend.url());

            System.out.println("\n== first start");
            Activity screen = follow(launcher());
            // No guide page means the first start took another path; the guide steps are then
            // skipped.
            ViewPager guide = screen == null ? null : screen.findViewById(R.id.viewPager);
            if (guide != null) {
                // The main looper is idled after the jump so the page change is applied before the
                // button is looked up and tapped.
                guide.setCurrentItem(guide.getAdapter().getCount() - 1);
                shadowOf(Looper.getMainLooper()).idle();
                View next = screen.findViewById(R.id.rcb_next);
                System.out.println("(the user swipes to the last guide page and taps " + text(next) + ")");
                next.performClick();
                follow(shadowOf(app).getNextStartedActivity());
            }

            System.out.println("\n== second start");
            // Same launcher intent as the first start; the screens it leads to now differ because
            // the first start has run.
            follow(launcher());
        } finally {
            // Reset even when a step throws, so later tests get the real schedulers and the
            // backend's port is freed.
            RxJavaPlugins.reset();
            RxAndroidPlugins.reset();
            backend.stop();
        }
    }

    private Intent launcher() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().resolveActivity(launcher, 0);
        // Throws a NullPointerException if the manifest declares no launcher activity.
        launcher.setClassName(app.getPackageName(), found.activityInfo.name);
        return launcher;
    }

    /** Starts the screen an intent names and each screen that it hands on to when it finishes. */
    private Activity follow(Intent intent) throws Exception {
        Activity screen = show(intent);
        // A screen that finished during show has handed on; the loop stops at a screen that stays
        // open or when nothing was started.
        while (screen != null && screen.isFinishing()) {
            screen = show(shadowOf(app).getNextStartedActivity());
        }
        return screen;
    }

    /** Starts the screen an intent names, lets its requests come back and prints what it shows. */
    private Activity show(Intent intent) throws Exception {
        if (intent == null || intent.getComponent() == null) {
            System.out.println("(no screen started)");
            return null;
        }
        // Throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (current != null) {
            // the screen that started this one goes to the background, as on a device
            current.pause().stop();
            // Only a finishing screen is destroyed; any other stays stopped, as on a back stack.
            if (current.get().isFinishing()) {
                current.destroy();
            }
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        current = controller;
        Activity screen = controller.get();
        // Up to 8 steps of 500 ms, 4 s in all, on both the Rx clock and the main looper together,
        // ending early once the screen finishes, as the splash does when its countdown ends.
        for (int i = 0; i < 8 && !screen.isFinishing(); i++) {
            clock.advanceTimeBy(500, TimeUnit.MILLISECONDS);
            MainLooper.during(Duration.ofMillis(500), () -> {
            });
        }
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("[" + type.getSimpleName() + (screen.isFinishing() ? ", finished" : "") + "] " + String.join(" | ", texts));
        return screen;
    }

    private static void collect(View view, List<String> texts) {
        // A hidden view hides its whole subtree, so it is skipped without descending.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each screen prints on one line.
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static String text(View view) {
        // Falls back to "it" when the button has no text to quote.
        return view instanceof TextView ? "\"" + ((TextView) view).getText() + "\"" : "it";
    }
}
