/*
 * Drives the recharge flow through real screens under Robolectric: each test goes from the mine
 * tab to the account history, taps the first record's recharge link, then works the recharge and
 * pay screens by clicks. Each test then checks what the backend recorded and which toast appeared.
 * setUp and tearDown bracket every test, since MineTestSupport.start installs Rx scheduler
 * handlers and a fresh backend that stop resets again. The signed-in user's available_money is
 * read back as 25.50 to show that no payment was credited.
 */
package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Recharge from the account history: an amount of one's own (one starting with 0 is refused) goes to the pay screen, where
 * WeChat, not installed here, leaves it unpaid: no result screen, the balance stays; Alipay (the billing stand-in) answers
 * unpaid too.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRechargeTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    /** The recharge screen, from the mine tab's account history. */
    private static RechargeActivity openRecharge() {
        AccountHistoryActivity history = open(MineTestSupport.mineTab().tap(R.id.jtv_account));
        ListView records = history.findViewById(R.id.lv_content);
        // Row 0 is built straight from the adapter with no recycled view instead of being looked
        // up among the list's children; only the first record's recharge link is used.
        click(records.getAdapter().getView(0, null, records).findViewById(R.id.tv_recharge));
        return MineTestSupport.openNext(history);
    }

    /** The pay screen for the recharge screen's first amount, after a tap on 支付 through a channel. */
    private static PayActivity payTheFirstAmountWith(int channel) {
        RechargeActivity recharge = openRecharge();
        // No amount is typed, so the screen orders its first preset amount, which the third test
        // reads back from the recharges table as 50.
        click(recharge.findViewById(R.id.rcb_next));
        // The pay screen is built from the intent the recharge screen started; no result goes back
        // to the recharge screen in this helper.
        PayActivity pay = open(shadowOf(recharge).getNextStartedActivity());
        click(pay.findViewById(channel));
        click(pay.findViewById(com.welreno.ydlcommon.R.id.rcb_pay));
        return pay;
    }

    @Test
    public void aRechargeOfOnesOwnAmountStaysUnpaid() {
        RechargeActivity recharge = openRecharge();
        MineTestSupport.openAmountField(recharge.findViewById(R.id.recharge_tv));
        EditText amount = recharge.findViewById(R.id.recharge_et);
        assertEquals(View.VISIBLE, amount.getVisibility());

        // The leading zero is refused before anything is sent: the assertNull below shows the
        // pay/recharge endpoint got no call at all.
        amount.setText("05");
        click(recharge.findViewById(R.id.rcb_next));
        assertEquals("金额不能以0开头", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("pay/recharge"));

        amount.setText("80");
        click(recharge.findViewById(R.id.rcb_next));
        assertEquals("80", backend.lastRequest("pay/recharge").field("money"));
        // The intent is kept so the pay screen's result can be delivered against it;
        // getNextStartedActivity also consumes it, so the later assertNull sees only screens
        // started after that result.
        Intent payRequest = shadowOf(recharge).getNextStartedActivity();
        PayActivity pay = open(payRequest);
        click(pay.findViewById(com.welreno.ydlcommon.R.id.ll_wechat));
        click(pay.findViewById(com.welreno.ydlcommon.R.id.rcb_pay));

        assertEquals("目前您的微信版本过低或未安装微信，需要安装微信才能使用", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        // receiveResult hands the pay screen's result code and intent to the recharge screen as if
        // the pay screen had closed; with nothing paid, the recharge screen starts no further
        // screen and stays open.
        shadowOf(recharge).receiveResult(payRequest, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertNull(shadowOf(recharge).getNextStartedActivity());
        assertFalse(recharge.isFinishing());
        assertEquals("unpaid", Backend.text(backend.rows("recharges").get(0).getAsJsonObject(), "status"));
        assertEquals("25.50", Backend.text(backend.user("13800000001"), "available_money"));
    }

    @Test
    public void anAmountTypedAgainIsTheOneCharged() {
        RechargeActivity recharge = openRecharge();
        MineTestSupport.openAmountField(recharge.findViewById(R.id.recharge_tv));
        EditText amount = recharge.findViewById(R.id.recharge_et);
        // The intent this tap starts is never built into a pay screen, so the recharge screen
        // stays current and its field can be typed again.
        amount.setText("80");
        click(recharge.findViewById(R.id.rcb_next));

        amount.setText("90"); // back from the pay screen, another amount
        click(recharge.findViewById(R.id.rcb_next));
        // Only the latest pay/recharge request is read, so this checks that the second tap sent
        // 90, not that the first tap sent nothing.
        assertEquals("90", backend.lastRequest("pay/recharge").field("money"));
    }

    @Test
    public void thePayScreenPaysTheRechargeOrderItWasHanded() {
        PayActivity pay = payTheFirstAmountWith(com.welreno.ydlcommon.R.id.ll_wechat);
        click(pay.findViewById(com.welreno.ydlcommon.R.id.rcb_pay)); // a second try pays the same order

        // Two taps on rcb_pay leave a single recharges row: the pay screen reuses the order it was
        // handed, and the wx-option request carries that same rechargeId.
        assertEquals(1, backend.rows("recharges").size());
        JsonObject order = backend.rows("recharges").get(0).getAsJsonObject();
        assertEquals("50", Backend.text(order, "money"));
        assertEquals(Backend.text(order, "rechargeId"), backend.lastRequest("pay/recharge-wx-option").field("rechargeId"));
    }

    @Test
    public void anAlipayRechargeReachesAlipayAndStaysUnpaid() {
        PayActivity pay = payTheFirstAmountWith(com.welreno.ydlcommon.R.id.ll_alipay);

        assertEquals("支付宝支付在此不可用，未支付 (Alipay is not available here: not paid)", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
        assertEquals("unpaid", Backend.text(backend.rows("recharges").get(0).getAsJsonObject(), "status"));
        assertEquals("25.50", Backend.text(backend.user("13800000001"), "available_money"));
    }
}
