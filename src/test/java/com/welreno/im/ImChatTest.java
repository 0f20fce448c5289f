/*
 * Opens a chat with consultant 1002 after signing in, and checks both what the screen shows and
 * what it sends. Incoming messages are injected as if sent by 1002 through LocalServer.sendAs,
 * then the main looper is idled so they reach the list. The message RecyclerView is laid out with
 * ImTestSupport.layOut before its children are read. Other checks read the last request or rows
 * from the local Backend, and the activity or dialog the screen opened.
 */
package com.welreno.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.session.activity.MessageActivity;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.im.session.extension.CustomAttachReceivedMoney;
import com.welreno.im.session.extension.CustomAttachRedPacket;
import com.welreno.im.session.extension.CustomAttachmentReceivedSuccess;
import com.welreno.im.session.extension.CustomAttachmentReceivedTimeout;
import com.welreno.im.session.extension.StickerAttachment;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** A chat with a consultant, opened through the IM router. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {
    private Backend backend;
    /**
     * Opened fresh in every setUp, so each test starts from an empty conversation and the history
     * tip dialog it shows.
     */
    private MessageActivity chat;

    @Before
    public void setUp() throws Exception {
        backend = ImTestSupport.start();
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        ImTestSupport.glideInline();
        chat = ImTestSupport.openChat("1002");
    }

    @After
    public void tearDown() {
        ImTestSupport.stop(backend);
    }

    @Test
    public void chatShowsTheTextSentAndTheConsultantsRedPacket() {
        assertEquals("林医生", ((TextView) chat.findViewById(R.id.tv_center_title)).getText().toString());
        ImTestSupport.find(chat, EditText.class).get(0).setText("最近睡不好");
        ImTestSupport.withText(chat, "发送").performClick();
        // The red packet's text keeps its bracketed tag, but the packet row must show only the
        // part after the tag.
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P,
                "[红包]", new CustomAttachRedPacket("301", "[红包]谢谢林医生")));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = ImTestSupport.find(chat, RecyclerView.class).get(0);
        ImTestSupport.layOut(list);
        // Two rows: the text the user sent, then the received packet.
        assertEquals(2, list.getChildCount());
        assertTrue(texts(list.getChildAt(0)).contains("最近睡不好"));
        assertEquals("谢谢林医生", ((TextView) list.getChildAt(1).findViewById(R.id.packet_title)).getText().toString());
    }

    @Test
    public void titleBarDividerShowsWhenAskedTo() {
        View divider = chat.getToolBar().findViewById(R.id.iv_title_divide);
        // setDivideVisible(false) must give GONE rather than INVISIBLE, and true must restore
        // VISIBLE.
        chat.getToolBar().setDivideVisible(false);
        assertEquals(View.GONE, divider.getVisibility());
        chat.getToolBar().setDivideVisible(true);
        assertEquals(View.VISIBLE, divider.getVisibility());
    }

    @Test
    public void historyTipShowsOnce() {
        // The tip dialog appears on opening the chat. Tapping its image closes it and records in
        // the user router that it has been shown.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip instanceof ChatTeamHisDialog);

        tip.findViewById(R.id.img_tip).performClick();

        assertFalse(tip.isShowing());
        assertTrue(RouterManager.INSTANCE.getUserRouter().getChatTeamHisShow());
    }

    @Test
    public void moreMenuBlocksTheConsultant() {
        // The more menu's first item blocks the consultant. This sends set-black with uidBlack
        // "1002" and leaves exactly one blacklist row.
        chat.findViewById(R.id.tv_right_text).performClick();
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_rcv);
        ImTestSupport.layOut(items);
        assertEquals("拉黑", ((TextView) items.getChildAt(0)).getText().toString());

        items.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("1002", backend.lastRequest("consult/set-black").field("uidBlack"));
        assertEquals(1, backend.rows("im_blacklist").size());
    }

    @Test
    public void helpActionOpensTheChatHelp() {
        // Tapping the plus button and then the help action opens NewH5Activity, and its H5Params
        // url must be the chat help page.
        ImTestSupport.withText(chat, "+").performClick();
        ImTestSupport.withText(chat, "帮助").performClick();

        Intent started = shadowOf(chat).getNextStartedActivity();
        H5Params params = (H5Params) started.getSerializableExtra(NewH5Activity.PARAMS);
        assertEquals("http://static.consult.example/mobile/html/chat_help_app.html", params.getUrl());
    }

    @Test
    public void stickersSentAndReceivedShow() {
        ImTestSupport.withText(chat, "表情").performClick();
        // Stickers are matched by content description, so only ajmd001 is clicked.
        for (ImageView sticker : ImTestSupport.find(chat, ImageView.class)) {
            if (TextUtils.equals("ajmd001", sticker.getContentDescription())) {
                sticker.performClick();
            }
        }
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P,
                "贴图消息", new StickerAttachment("ajmd", "ajmd002")));
        shadowOf(Looper.getMainLooper()).idle();

        // The sent sticker is the first message, with catalog ajmd and chartlet ajmd001. Both the
        // sent and received sticker rows must end up with a drawable.
        StickerAttachment sent = (StickerAttachment) chat.getMessages().get(0).getAttachment();
        assertEquals("ajmd/ajmd001", sent.getCatalog() + "/" + sent.getChartlet());
        RecyclerView list = ImTestSupport.find(chat, RecyclerView.class).get(0);
        ImTestSupport.layOut(list);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, list.getChildCount());
        for (int i = 0; i < 2; i++) {
            assertNotNull(((ImageView) list.getChildAt(i).findViewById(R.id.message_item_sticker_image)).getDrawable());
        }
    }

    @Test
    public void receiptNoticesWithoutTheWordShow() {
        CustomAttachmentReceivedSuccess received = new CustomAttachmentReceivedSuccess();
        // Each notice is built from JSON holding only from_content. The check is the withText
        // lookups below for each notice's text, with no assertion around them.
        received.parseData(JSON.parseObject("{\"from_content\":\"林医生已领取你的心意\"}"));
        CustomAttachmentReceivedTimeout timedOut = new CustomAttachmentReceivedTimeout();
        timedOut.parseData(JSON.parseObject("{\"from_content\":\"林医生超时未领取，已退回\"}"));
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P, "", received));
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P, "", timedOut));
        shadowOf(Looper.getMainLooper()).idle();

        ImTestSupport.layOut(ImTestSupport.find(chat, RecyclerView.class).get(0));
        ImTestSupport.withText(chat, "林医生已领取你的心意");
        ImTestSupport.withText(chat, "林医生超时未领取，已退回");
    }

    @Test
    public void aPaymentNoticeMarksItsOrderPaid() {
        // Two money notices are sent, one for order o1 and one for o2. The success notice names
        // o1, and the lookup then expects the paid text for o1's amount of 50.
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P, "",
                new CustomAttachReceivedMoney("50", "咨询费", 0, "o1")));
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P, "",
                new CustomAttachReceivedMoney("30", "咨询费", 1, "o2")));
        CustomAttachmentReceivedSuccess paid = new CustomAttachmentReceivedSuccess();
        paid.parseData(JSON.parseObject("{\"from_content\":\"林医生已收款\",\"orderid\":\"o1\"}"));
        LocalServer.get().sendAs("1002", MessageBuilder.createCustomMessage("1001", SessionTypeEnum.P2P, "", paid));
        shadowOf(Looper.getMainLooper()).idle();

        ImTestSupport.layOut(ImTestSupport.find(chat, RecyclerView.class).get(0));
        ImTestSupport.withText(chat, "您支付了50元");
    }

    /**
     * Recursively joins the text of every TextView under v, each followed by '|'. The loop
     * condition checks for ViewGroup first, so a plain view adds no children.
     */
    private static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
