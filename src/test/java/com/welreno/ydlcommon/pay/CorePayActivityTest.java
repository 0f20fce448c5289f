package com.welreno.ydlcommon.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

/**
 * The pay screen, opened for an order: the balance decides what goes through a payment channel;
 * Alipay (the billing stand-in) answers unpaid, so the screen stays open without a paid result.
 */
@RunWith(RobolectricTestRunner.class)
public class CorePayActivityTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        // Clears a user the user module kept from an earlier test; each test signs its own user in
        // through open().
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        backend = Backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Signs the phone's user into the backend, adds an unpaid pay row for payId, and opens the pay
     * screen for result with request code 7.
     */
    private Activity open(String phone, String payId, float needPay) {
        JsonObject user = backend.user(phone);
        backend.signIn(user);
        JsonObject pay = new JsonObject();
        pay.addProperty("payId", payId);
        pay.addProperty("uid", Backend.text(user, "uid"));
        // Stored as String.valueOf(float): 30f becomes "30.0".
        pay.addProperty("money", String.valueOf(needPay));
        pay.addProperty("title", "倾诉订单");
        pay.addProperty("status", "unpaid");
        backend.rows("pays").add(pay);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        YdlCommonOut.INSTANCE.startPayActivity(host, new PayParams(PayParams.CREATOR.getPAY(), "倾诉订单", false, "确认", needPay, payId), 7);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PayActivity.class, started).setup().get();
    }

    @Test
    public void alipayAnswersUnpaidAndTheScreenStaysOpen() {
        // With this user, the choice of a payment channel is shown.
        Activity pay = open("13800000002", "501", 30f);
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_select_pay).getVisibility());

        // Alipay is chosen first, then paid with.
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.rcb_pay).performClick();

        Backend.Call order = backend.lastRequest("pay/get-recharge");
        assertEquals("501", order.field("payId"));
        // The channel sent for Alipay is "aliapp".
        assertEquals("aliapp", order.field("type"));
        assertEquals("unpaid", Backend.text(backend.find("pays", "payId", "501"), "status"));
        assertEquals("支付宝支付在此不可用，未支付 (Alipay is not available here: not paid)", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // No result was set, so the caller would get RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(pay).getResultCode());
    }

    @Test
    public void aBalanceShortOfThePriceLeavesTheRestToAChannel() {
        // At a price of 30, this user's balance is short, so the balance, the rest to pay and the
        // channels are all shown.
        Activity pay = open("13800000001", "502", 30f);

        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_can_use_money).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_should_pay).getVisibility());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_select_pay).getVisibility());
        TextView rest = pay.findViewById(R.id.jtv_should_pay).findViewById(R.id.tv_right_text);
        // A rest of 4.50 means the balance covers 25.50 of the 30.
        assertEquals("4.50", rest.getText().toString());
    }
}
