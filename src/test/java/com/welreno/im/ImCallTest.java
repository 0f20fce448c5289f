/*
 * Exercises audio calls through AVChatManager and AVChatActivity, with login done by
 * ImTestSupport. An outgoing call is placed from an open chat by tapping + and then 语音咨询, and the
 * started intent builds the call screen. The call then either runs out its ring timeout on the
 * main looper's clock or is picked up through the manager. An incoming call comes from
 * AVChatManager.ring, which starts the call screen from the application; it is accepted, and after
 * 30 seconds of looper time hung up. Finished calls are checked for their record line in the chat
 * with 1002.
 */
package com.welreno.im;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.netease.nim.uikit.session.activity.MessageActivity;
import com.netease.nimlib.sdk.avchat.AVChatManager;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.welreno.im.avchat.activity.AVChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

/**
 * Audio calls: placed from a chat's call action, and taken when the other side calls. Each call
 * leaves its record in the chat.
 */
@RunWith(RobolectricTestRunner.class)
public class ImCallTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ImTestSupport.start();
    }

    @After
    public void tearDown() {
        ImTestSupport.stop(backend);
    }

    @Test
    public void aCallNotPickedUpIsShownAndCloses() throws Exception {
        ImTestSupport.signIn(backend, "13800000004", "call789");
        MessageActivity chat = ImTestSupport.openChat("1002");
        AVChatActivity call = placeCall(chat);
        // The call goes to the chat's partner, 1002.
        assertEquals("1002", AVChatManager.getInstance().getCall().getAccount());

        // Advancing the looper by RING_TIMEOUT lets the unanswered call time out without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AVChatManager.RING_TIMEOUT));

        assertEquals("对方无人接听", ShadowToast.getTextOfLatestToast());
        assertTrue(call.isFinishing());
        RecyclerView list = ImTestSupport.find(chat, RecyclerView.class).get(0);
        // Lays the message list out so its rows become children that can be counted.
        ImTestSupport.layOut(list);
        // The call record is the only message in the chat.
        assertEquals(1, list.getChildCount());
        ImTestSupport.withText(chat, "语音通话 未接通");
    }

    @Test
    public void aCallPickedUpShowsItIsConnected() throws Exception {
        ImTestSupport.signIn(backend, "13800000004", "call789");
        MessageActivity chat = ImTestSupport.openChat("1002");
        AVChatActivity call = placeCall(chat);

        // Picking up through the manager acts as the other side answering.
        AVChatManager.getInstance().pickUp();

        ImTestSupport.withText(call, "通话中");
    }

    /** Places an audio call from the open chat's call action and starts its call screen. */
    private static AVChatActivity placeCall(MessageActivity chat) {
        // + opens the chat's action panel, where 语音咨询 starts the call.
        ImTestSupport.withText(chat, "+").performClick();
        ImTestSupport.withText(chat, "语音咨询").performClick();
        return Robolectric.buildActivity(AVChatActivity.class, shadowOf(chat).getNextStartedActivity())
                .setup().get();
    }

    @Test
    public void anIncomingCallIsAcceptedAndHungUp() throws Exception {
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        // Makes 1002 call the signed-in user. The call screen is started from the application, so
        // its intent is read from the application's shadow.
        AVChatManager.getInstance().ring("1002", AVChatType.AUDIO);
        AVChatActivity call = Robolectric.buildActivity(AVChatActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();

        ImTestSupport.withText(call, "接听").performClick();
        assertTrue(AVChatManager.getInstance().isAccepted());
        // Thirty seconds of looper time pass, which the record later shows as 00:30.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        ImTestSupport.withText(call, "挂断").performClick();

        // Hanging up clears the manager's current call.
        assertNull(AVChatManager.getInstance().getCall());
        assertTrue(call.isFinishing());
        // The chat is opened only after the call ends, and the record is already in it.
        MessageActivity chat = ImTestSupport.openChat("1002");
        ImTestSupport.layOut(ImTestSupport.find(chat, RecyclerView.class).get(0));
        ImTestSupport.withText(chat, "语音通话 时长 00:30");
    }
}
