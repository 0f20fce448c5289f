package com.welreno.ydlcommon;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main looper as the tests drive it. Robolectric's clock stands still while the looper runs
 * what is due, so a task that posts itself again at once until its time is up (the pull-to-refresh
 * header's scroll) would run for ever; here the clock moves on a frame at a time while tasks are
 * due. Work that the app's timers and players hand over from their own threads reaches the views
 * on the main looper only.
 */
public final class MainLooper {
    /**
     * One frame of about 60 per second; each pass of the frame task moves the clock by this much.
     */
    private static final Duration FRAME = Duration.ofMillis(16);
    /** How long tasks may keep posting themselves before the test fails. */
    private static final long LIMIT_MS = 60_000;

    private MainLooper() {
    }

    /**
     * Rx's main thread for RxAndroidPlugins: on the main thread a task runs at once (an answer is
     * on the screen when the test reads it); from any other thread, or after a delay, it is posted
     * to the main looper.
     */
    public static Scheduler scheduler() {
        // Delayed or off-thread work goes through the standard looper scheduler.
        Scheduler looper = AndroidSchedulers.from(Looper.getMainLooper());
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker now = Schedulers.trampoline().createWorker();
                Worker posted = looper.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        // The trampoline worker runs the task inside this call, so a result
                        // delivered on the main thread is shown before schedule returns.
                        return delay <= 0 && Looper.myLooper() == Looper.getMainLooper()
                                ? now.schedule(run) : posted.schedule(run, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        now.dispose();
                        posted.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        // Only the posted worker is asked; dispose() still disposes both.
                        return posted.isDisposed();
                    }
                };
            }
        };
    }

    /** Runs what the main looper holds, the clock moving on a frame whenever tasks are due. */
    public static void idle() {
        // With zero time it runs until the queue is idle, within the 60 s limit.
        during(Duration.ZERO, () -> {
        });
    }

    /**
     * Runs a step (one that runs the main looper, such as an activity's setup) and then the main
     * looper, while the clock moves on a frame at a time: for the given time, and on after it
     * while tasks are due.
     */
    public static void during(Duration time, Runnable step) {
        Handler main = new Handler(Looper.getMainLooper());
        // Taken before the step runs. Example: at an uptime of 1000 with 1 s given, frames go on
        // until 2000 and past it while tasks are due.
        long end = SystemClock.uptimeMillis() + time.toMillis();
        Runnable frame = new Runnable() {
            @Override
            public void run() {
                long now = SystemClock.uptimeMillis();
                // The frame is off the queue while it runs, so isIdle sees only other tasks; the
                // loop ends at the first frame after the end that finds none.
                if (now < end || !Looper.getMainLooper().getQueue().isIdle()) {
                    // With a 16 ms frame, 60 s past the end is 3750 frames.
                    if (now > end + LIMIT_MS) {
                        throw new AssertionError("the main looper still had tasks due after " + (now - end) + " ms");
                    }
                    ShadowSystemClock.advanceBy(FRAME);
                    main.post(this);
                }
            }
        };
        // Posted before the step, so the step's own looper runs already move the clock.
        main.post(frame);
        try {
            step.run();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // In finally, so a failing step or the limit's error leaves no frame queued.
            main.removeCallbacks(frame);
        }
    }
}
