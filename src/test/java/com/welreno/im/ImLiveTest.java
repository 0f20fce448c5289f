/*
 * Starts the live screens from a room description built by room(), whose fields differ between
 * tests only in liveStatus. Before each test, user 1001 is signed in and a plain host activity is
 * set up. Each screen's static start method starts an intent from the host, and the test builds
 * the activity from that intent. Status 1 opens the chat room as a listener, and status 3 opens
 * the live-created page in its ended form.
 */
package com.welreno.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welreno.im.chatroom.activity.ChatRoomActivity;
import com.welreno.im.chatroom.activity.LiveCreateTipActivity;
import com.welreno.im.chatroom.model.ChatRoomExtra;
import com.welreno.im.chatroom.model.ShareExtra;
import com.welreno.im.session.MyP2PMoreListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** The voice live room of a course and its "live created" page. */
@RunWith(RobolectricTestRunner.class)
public class ImLiveTest {
    private Backend backend;
    /**
     * The context the start methods launch from; its shadow holds the intent they started.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        backend = ImTestSupport.start();
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        ImTestSupport.stop(backend);
    }

    @Test
    public void listenerEntersTheLiveRoom() {
        // With liveStatus 1 the room is entered as a listener.
        ChatRoomActivity.start(host, room(1), new MyP2PMoreListener());
        ChatRoomActivity live = Robolectric.buildActivity(ChatRoomActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Runs what entering the room posted, so the header and the connected state are drawn.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("林医生", ((TextView) live.findViewById(R.id.tv_master_name)).getText().toString());
        // room() sets live_online_counter to 12, yet the screen shows 13人.
        assertEquals("13人", ((TextView) live.findViewById(R.id.tv_online_count)).getText().toString());
        assertEquals(View.VISIBLE, live.findViewById(R.id.ll_status_connected).getVisibility());
    }

    @Test
    public void endedLiveShowsItsPage() {
        // With liveStatus 3, the page shows the over label and hides the start button.
        LiveCreateTipActivity.Companion.start(host, room(3));
        LiveCreateTipActivity page = Robolectric.buildActivity(LiveCreateTipActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();

        assertEquals("情绪管理公开课", ((TextView) page.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvLiveOver).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.btnStartLive).getVisibility());
    }

    /**
     * Fills the fields the screens read. hostUid 1002 and hostName 林医生 match the master name
     * checked above.
     */
    private static ChatRoomExtra room(int liveStatus) {
        ChatRoomExtra extra = new ChatRoomExtra();
        extra.roomId = "room-71";
        extra.roomName = "情绪管理公开课";
        extra.hostUid = 1002;
        extra.hostName = "林医生";
        extra.hostHead = "";
        extra.httpPullUrl = "http://pull.live.example/71.flv";
        extra.courseId = 71;
        extra.liveStatus = liveStatus;
        extra.live_online_counter = 12;
        extra.share = new ShareExtra("https://h2.app.example/course/71", "", "情绪管理公开课", "");
        return extra;
    }
}
