package com.welreno.im;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.netease.nim.uikit.session.activity.MessageActivity;
import com.welreno.im.message.NewMessageFragment;
import com.welreno.im.message.OtherMsgDetailActivity;
import com.welreno.im.message.SystemMsgDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import backend.Backend;

/** The message tab: the sessions the backend lists, with the IM unread counts, and their detail lists. */
@RunWith(RobolectricTestRunner.class)
public class ImMessageTabTest {
    private Backend backend;
    /**
     * Null until a test opens the tab; tearDown destroys it only when it is set.
     */
    private ActivityController<FragmentActivity> tabHost;

    @Before
    public void setUp() {
        backend = ImTestSupport.start();
    }

    @After
    public void tearDown() {
        // the tab goes, and with it its event subscriptions
        if (tabHost != null) {
            tabHost.pause().stop().destroy();
        }
        ImTestSupport.stop(backend);
    }

    @Test
    public void consultantsMessageShowsUnreadOnTheUsersTab() throws Exception {
        ImTestSupport.signIn(backend, "13800000002", "pass456");
        // The user signed in above sends to account 1001, which belongs to the user signed in
        // next, so the message arrives unread for that user.
        MessageActivity chat = ImTestSupport.openChat("1001");
        ImTestSupport.find(chat, EditText.class).get(0).setText("你好，我是林医生");
        ImTestSupport.withText(chat, "发送").performClick();

        ImTestSupport.signIn(backend, "13800000001", "abc123");
        // The tab is opened only after switching users, so the row shows 1001's unread count for
        // the conversation with the sender.
        View row = row(openTab(), "林医生");

        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_new_num).getVisibility());
        assertEquals("1", ((TextView) row.findViewById(R.id.tv_new_num)).getText().toString());
    }

    @Test
    public void interactionRowOpensTheNoticeList() throws Exception {
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        FragmentActivity tab = openTab();
        row(tab, "互动消息").performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();

        // The detail screen is built from the intent the tab started, which also checks the extras
        // the tab passes; idling then delivers the backend's list.
        OtherMsgDetailActivity screen = Robolectric.buildActivity(OtherMsgDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.findViewById(R.id.lv_content);
        assertEquals(2, list.getAdapter().getCount());
        // The test expects the newest of the two notices at the second position.
        View newest = list.getAdapter().getView(1, null, list);
        assertEquals("林医生 评论了你的动态", ((TextView) newest.findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void systemRowOpensTheSystemMessages() throws Exception {
        ImTestSupport.signIn(backend, "13800000001", "abc123");
        FragmentActivity tab = openTab();
        row(tab, "系统消息").performClick();
        Intent intent = shadowOf(tab).getNextStartedActivity();

        SystemMsgDetailActivity screen = Robolectric.buildActivity(SystemMsgDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ListView list = screen.findViewById(R.id.lv_content);
        View item = list.getAdapter().getView(0, null, list);
        assertEquals("欢迎来到知心，有心事可以找咨询师聊聊", ((TextView) item.findViewById(R.id.tv_title)).getText().toString());
    }

    private FragmentActivity openTab() {
        tabHost = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity host = tabHost.get();
        // commitNow creates the fragment's views at once, and the idle then runs the posted
        // backend answers that fill the list.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewMessageFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** The tab's row with the title (the list also holds the load-more footer). */
    private static View row(FragmentActivity tab, String title) {
        ListView list = tab.findViewById(R.id.lv_content);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter inflate a fresh row for every
            // position, so rows can be read without laying the list out.
            View v = list.getAdapter().getView(i, null, list);
            TextView name = v.findViewById(R.id.name);
            // The load-more footer has no name view, so a null name skips that row instead of
            // failing.
            if (name != null && title.contentEquals(name.getText())) {
                return v;
            }
        }
        throw new AssertionError("no row " + title);
    }
}
