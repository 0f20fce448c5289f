/*
 * Drives RedPacketActivity against the local Backend with a signed-in user. setUp routes Rx IO
 * work onto the calling thread and main-thread work onto MainLooper's scheduler before the backend
 * starts and the user signs in. tearDown stops the backend and resets both plugins so later tests
 * get the normal schedulers.
 */
package com.jalvitra.welreno.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.welreno.user.UserTestSupport;
import com.welreno.ydlcommon.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The red packet that the main screen shows after a first sign-up: it fetches the user's course
 * coupon and shows its code; a tap outside the packet closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class OldtreeRedPacketTest {
    private Backend backend;

    @Before
    public void setUp() {
        // Trampoline runs IO work at once on the calling thread, so the coupon request completes
        // within setup().
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        backend = Backend.start();
        UserTestSupport.signIn(backend, backend.user("13800000001"));
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void firstSignUpShowsTheCouponCodeGivenToTheUser() {
        // A bare Activity serves only as the context for building the packet's intent with the
        // first-register type.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Activity packet = Robolectric.buildActivity(RedPacketActivity.class,
                RedPacketActivity.Companion.newIntent(host, RedPacketActivity.Companion.getFIRST_REGISTER())).setup().get();

        // The expected code is read from the backend's coupons for uid 1001 rather than written
        // into the test.
        String code = backend.find("coupons", "uid", "1001").get("code").getAsString();
        TextView shown = packet.findViewById(R.id.tv_coupon_code);
        assertEquals(View.VISIBLE, shown.getVisibility());
        assertEquals("优惠码：" + code + "（仅限课程使用）", shown.getText().toString());

        // A tap on the root view, outside the packet, has to finish the activity.
        packet.findViewById(R.id.red_pocket_root).performClick();
        assertEquals(true, packet.isFinishing());
    }
}
