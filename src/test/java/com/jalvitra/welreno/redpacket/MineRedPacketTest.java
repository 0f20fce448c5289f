/*
 * Drives the red packet screens under Robolectric, with the backend and the signed-in user
 * prepared by MineTestSupport. The send and receive screens are opened from intents that ImIn
 * builds, using the mine tab's main screen as their context. The record page is reached by a tap
 * on the mine tab instead. Payment is judged by reading backend rows after the pay screen's result
 * has been handed back to the send screen.
 */
package com.jalvitra.welreno.redpacket;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.mine.AccountHistoryActivity;
import com.jalvitra.welreno.mine.MineTestSupport;
import com.welreno.im.router.ImIn;
import com.welreno.router.app.ReceiveRedPacketParam;
import com.welreno.ydlcommon.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Red packets: one sent to a consultant is ordered at the server and paid on the pay screen, where
 * the balance falls short and WeChat, not installed here, leaves it unpaid (an amount under 0.1 is
 * refused first); an expired one leads to the balance; the user's red packet record page.
 */
@RunWith(RobolectricTestRunner.class)
public class MineRedPacketTest {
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

    /**
     * Reads the text of a view on the given screen; each id passed here names a TextView.
     */
    private String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aRedPacketIsOrderedAndLeftUnpaid() {
        // The main screen only serves as the context ImIn builds intents from; 1002 is the
        // recipient, sent back below as to_uid.
        Activity chat = MineTestSupport.mineTab().host.get();
        SendRedPacketActivity send = open(ImIn.INSTANCE.sendRedPacketIntent(chat, "1002"));
        // tv_price_hint follows the chosen amount with one decimal: 2.0 before any choice, 0.0
        // once 0.05 is typed, 30.0 after the rcb_06 preset.
        assertEquals("2.0", text(send, R.id.tv_price_hint));

        MineTestSupport.openAmountField(send.findViewById(R.id.recharge_tv));
        ((EditText) send.findViewById(R.id.recharge_et)).setText("0.05");
        assertEquals("0.0", text(send, R.id.tv_price_hint));
        click(send.findViewById(R.id.rcb_next));
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the screen: no uc/ready-bonus order reaches the backend.
        assertNull(backend.lastRequest("uc/ready-bonus"));

        // Picking the rcb_06 preset replaces the typed 0.05, so the next tap orders 30.0.
        click(send.findViewById(R.id.rcb_06));
        assertEquals("30.0", text(send, R.id.tv_price_hint));
        ((EditText) send.findViewById(R.id.recharge_thanks_content)).setText("谢谢林医生");
        click(send.findViewById(R.id.rcb_next));

        Backend.Call order = backend.lastRequest("uc/ready-bonus");
        assertEquals("1002", order.field("to_uid"));
        assertEquals("谢谢林医生", order.field("title"));
        Intent payRequest = shadowOf(send).getNextStartedActivity();
        PayActivity pay = open(payRequest);
        // The pay screen asks for 4.50, which is the 30.00 packet less the 25.50 balance this user
        // holds.
        assertEquals("4.50", ((TextView) pay.findViewById(com.welreno.ydlcommon.R.id.jtv_should_pay)
                .findViewById(com.welreno.ydlcommon.R.id.tv_right_text)).getText().toString());
        click(pay.findViewById(com.welreno.ydlcommon.R.id.ll_wechat));
        click(pay.findViewById(com.welreno.ydlcommon.R.id.rcb_pay));

        assertEquals("目前您的微信版本过低或未安装微信，需要安装微信才能使用", ShadowToast.getTextOfLatestToast());
        // The WeChat channel fails, and the pay screen's result is delivered back to the send
        // screen, which stays open afterwards.
        shadowOf(send).receiveResult(payRequest, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertFalse(send.isFinishing());
        // The newest red_packets row is the one just ordered: money 30.0, status still 0, and its
        // payId leads to a pays row left unpaid.
        JsonObject packet = backend.rows("red_packets").get(backend.rows("red_packets").size() - 1).getAsJsonObject();
        assertEquals("30.0", Backend.text(packet, "money"));
        assertEquals(0, packet.get("status").getAsInt());
        assertEquals("unpaid", Backend.text(backend.find("pays", "payId", Backend.text(packet, "payId")), "status"));
    }

    @Test
    public void anExpiredRedPacketLeadsToTheBalance() {
        Activity chat = MineTestSupport.mineTab().host.get();
        // The first argument 4 with amount 6.66 yields the timed-out heading and the amount line
        // asserted below.
        ReceiveRedPacketParam param = new ReceiveRedPacketParam(4, "6.66", "晴天", "", "", "", "");
        ReceiveRedPacketActivity packet = open(ImIn.INSTANCE.receiveRedPacketIntent(chat, param));

        assertEquals("已超时（过期）", text(packet, R.id.receive_name));
        assertEquals("金额6.66", text(packet, R.id.receive_name_));
        TextView mind = packet.findViewById(R.id.receive_mind);
        Spanned link = (Spanned) mind.getText();
        // The link in receive_mind is a ClickableSpan, and its onClick is called directly with the
        // TextView, as a tap on that text would call it.
        link.getSpans(0, link.length(), ClickableSpan.class)[0].onClick(mind);
        assertEquals(AccountHistoryActivity.class.getName(), shadowOf(packet).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRecordPageShowsTheUsersRedPackets() {
        MyRedPacketActivity mine = open(MineTestSupport.mineTab().tap(R.id.jtv_red_packet));

        // wv_content wraps a WebView, and the record page is loaded into it, so only the loaded
        // URL is checked; that URL is also the failure message.
        android.webkit.WebView inner = (android.webkit.WebView) mine.wv_content.getView();
        String url = shadowOf(inner).getLastLoadedUrl();
        assertTrue(url, url.startsWith("https://h2.consult.example/consult/bonus"));
    }
}
