package com.welreno.phonecall;

import static com.welreno.phonecall.PhoneCallFmTestSupport.backend;
import static com.welreno.phonecall.PhoneCallFmTestSupport.row;
import static com.welreno.phonecall.PhoneCallFmTestSupport.show;
import static com.welreno.phonecall.PhoneCallFmTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import backend.Backend;
import com.jalvitra.welreno.mine.RechargeActivity;
import com.welreno.router.RouterManager;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The phone-call screen opened through its router: the server's tabs and listeners, a voice sample, a call. */
@RunWith(RobolectricTestRunner.class)
public class PhoneCallTest {
    @Before
    public void setUp() {
        PhoneCallFmTestSupport.start();
    }

    @After
    public void tearDown() {
        PhoneCallFmTestSupport.stop();
    }

    private PhoneCallActivity open() {
        // The plain host activity only serves as the context the router builds its intent from;
        // the screen itself starts from that intent, as the system would start it.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = RouterManager.INSTANCE.getPhoneCallRouter().phoneCallIntent(host);
        return PhoneCallFmTestSupport.open(PhoneCallActivity.class, intent);
    }

    private static View root(Activity a) {
        // Searching from the decor view covers the whole window, including the rows that show has
        // laid out.
        return a.getWindow().getDecorView();
    }

    @Test
    public void tabsListenersAndCouponComeFromTheServer() {
        PhoneCallFmTestSupport.signIn("1001");
        PhoneCallActivity screen = open();

        for (String tab : new String[]{"全部", "情感困扰", "职场压力", "家庭关系"}) {
            assertNotNull(tab, withText(root(screen), tab));
        }
        // the first tab lists everyone, with their state and price
        View warm = row(root(screen), "暖暖");
        assertEquals("在线", ((TextView) warm.findViewById(R.id.iv_show_online)).getText().toString());
        assertEquals("10", ((TextView) warm.findViewById(R.id.show_money)).getText().toString());
        assertEquals("已聆听328次", ((TextView) warm.findViewById(R.id.tv_listen_num)).getText().toString());
        assertNotNull(withText(warm, "失恋"));
        assertEquals("离线", ((TextView) row(root(screen), "小满").findViewById(R.id.iv_show_online)).getText().toString());
        assertNotNull(row(root(screen), "老周"));
        assertNotNull(row(root(screen), "林老师"));
        // The first load asks for page 1 of listen/list2.
        assertEquals("1", backend.lastRequest("listen/list2").field("page"));
        // the larger of the user's two coupons
        assertEquals("您有一个5元红包还未使用，现在连接，享立减优惠！",
                ((TextView) screen.findViewById(R.id.tv_coupon)).getText().toString());
    }

    @Test
    public void signedOutNoCouponIsAskedAndACallAsksForSignIn() {
        PhoneCallActivity screen = open();

        // Signed out, the screen never asks for a coupon and hides the coupon bar.
        assertNull(backend.lastRequest("pay/max-coupon"));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_coupon).getVisibility());
        row(root(screen), "暖暖").findViewById(R.id.ll_call).performClick();
        // A call needs a signed-in user, so the tap starts the sign-in choice screen instead of
        // connecting.
        assertEquals(ChooseLoginWayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aListenerOpensHisPage() {
        PhoneCallActivity screen = open();

        row(root(screen), "老周").findViewById(R.id.rl_root).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        // The listener's page opens in the H5 screen, with a URL that carries his id, 22.
        assertEquals(NewH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://h2.app.example/listen/detail/22", ((H5Params) page.getSerializableExtra(NewH5Activity.PARAMS)).getUrl());
    }

    @Test
    public void aVoiceSamplePlaysAndPauses() throws InterruptedException {
        PhoneCallActivity screen = open();

        View warm = row(root(screen), "暖暖");
        warm.findViewById(R.id.iv_voice).performClick();
        // The sample loads on the player's own thread, so this waits until it plays and loading
        // has ended before the row is read again.
        PhoneCallFmTestSupport.await(() -> MyPlayer.getInstance().getMediaPlayer().isPlaying()
                && !PhoneCallFmTestSupport.loading(MyPlayer.getInstance()));
        // Playing changes the row, so the screen is laid out again and the row is looked up afresh
        // below.
        show(screen);
        MediaPlayer player = MyPlayer.getInstance().getMediaPlayer();
        assertTrue(player.isPlaying());
        // The data source is the listener's voice_url, which start registered with the shadow
        // player as an 8000 ms sample.
        assertEquals(DataSource.toDataSource("http://media.example/listen/voice-21.mp3"), shadowOf(player).getDataSource());
        View voice = row(root(screen), "暖暖").findViewById(R.id.iv_voice);
        assertEquals(View.VISIBLE, voice.getVisibility());

        // a second tap while it plays pauses it
        voice.performClick();
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player).getState());
        // a listener without a sample shows no play button
        assertEquals(View.INVISIBLE, row(root(screen), "小满").findViewById(R.id.iv_voice).getVisibility());
    }

    @Test
    public void aCallRingsTheListenerAndHangingUpEndsIt() {
        PhoneCallFmTestSupport.signIn("1001");
        PhoneCallActivity screen = open();

        row(root(screen), "暖暖").findViewById(R.id.ll_call).performClick();
        show(screen);
        // The connect request names listener 21, and the backend marks him with status 2 while the
        // call rings.
        assertEquals("21", backend.lastRequest("listen/connect").field("id"));
        assertEquals("2", Backend.text(backend.find("listeners", "id", "21"), "status"));
        // The ringing dialog is found by its tag, PhoneCallDialogFragment's class name.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager()
                .findFragmentByTag(PhoneCallDialogFragment.class.getName());
        assertNotNull(dialog);
        assertEquals("请注意接听来电：通常为0571开头号码",
                ((TextView) dialog.getView().findViewById(R.id.tv_phone)).getText().toString());
        // the 5 yuan coupon went into the call
        assertEquals(1, backend.find("listen_coupons", "money", "5").get("used").getAsInt());

        // Hanging up sends listen/cancel with the call id the backend created on connect.
        dialog.getView().findViewById(R.id.iv_stop).performClick();
        show(screen);
        String callId = Backend.text(backend.rows("listen_calls").get(0).getAsJsonObject(), "call_id");
        assertEquals(callId, backend.lastRequest("listen/cancel").field("call_id"));
        assertEquals("cancelled", Backend.text(backend.find("listen_calls", "call_id", callId), "status"));
        // After the cancel the call is marked cancelled, the listener is back to status 1 and the
        // dialog is gone.
        assertEquals("1", Backend.text(backend.find("listeners", "id", "21"), "status"));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void aCallIsRefusedWhenBusyOfflineOrShortOfMoney() {
        PhoneCallFmTestSupport.signIn("1001");
        PhoneCallActivity screen = open();

        row(root(screen), "老周").findViewById(R.id.ll_call).performClick();
        assertEquals("TA正在通话哦", ShadowToast.getTextOfLatestToast());
        row(root(screen), "小满").findViewById(R.id.ll_call).performClick();
        assertEquals("聆听者不在线哦", ShadowToast.getTextOfLatestToast());
        // Busy and offline listeners are turned away on the screen with a toast, before any
        // connect request is sent.
        assertNull(backend.lastRequest("listen/connect"));

        // 50 yuan a call against a balance of 25.50 and a 5 yuan coupon
        row(root(screen), "林老师").findViewById(R.id.ll_call).performClick();
        // 50 minus the 5 coupon minus the 25.50 balance leaves 19.50, so the recharge dialog asks
        // for that and no call row is created.
        show(screen);
        Dialog recharge = ShadowDialog.getLatestDialog();
        assertNotNull(withText(recharge.getWindow().getDecorView(), "本次连接，已优惠5，最低只需充值19.50元噢～"));
        assertEquals(0, backend.rows("listen_calls").size());
        // Tapping 充值 leaves for the recharge screen.
        withText(recharge.getWindow().getDecorView(), "充值").performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRouterDialogStaysOpenUntilTheServerEndsTheCall() {
        PhoneCallFmTestSupport.signIn("1001");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();

        // Call id 999 is one the backend never created, so cancelling it fails.
        DialogFragment dialog = RouterManager.INSTANCE.getPhoneCallRouter().phoneCallFragment("", "999");
        dialog.show(host.getSupportFragmentManager(), "call");
        show(host);
        dialog.getView().findViewById(R.id.iv_stop).performClick();
        show(host);

        assertEquals("999", backend.lastRequest("listen/cancel").field("call_id"));
        assertEquals("通话不存在", ShadowToast.getTextOfLatestToast());
        // The failed cancel leaves the dialog shown, along with the backend's 通话不存在 toast.
        assertTrue(dialog.isAdded());
    }
}
