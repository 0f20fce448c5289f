/*
 * Opens the trends module's user pages, each time idling the main looper for a second so the
 * backend's answers reach the views. The member and reply pages are opened through the dynamic
 * router; the user's own trends page is started with no intent. DynamicTestSupport signs user 1001
 * in, so the member page of 1002 and the reply pages are seen from 1001's side. The member test
 * clicks follow and checks the backend's follow rows; the reply test likes a reply and checks the
 * stored uids. The last test asks for a reply id the backend lacks.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.welreno.dynamic.activity.MyTrendsActivity;
import com.welreno.dynamic.activity.TrendsReplyInfoActivity;
import com.welreno.dynamic.members.MembersActivity;
import com.welreno.router.RouterManager;
import com.welreno.router.dynamic.IDynamicRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A member's page, the user's own trends and a reply's page. */
@RunWith(RobolectricTestRunner.class)
public class DynamicUserPagesTest {
    private Backend backend;
    /**
     * Taken from RouterManager in each setUp, after the Application has registered the routers.
     */
    private IDynamicRouter router;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
        router = RouterManager.INSTANCE.getDynamicRouter();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    @Test
    public void memberPageShowsTheUserAndFollows() {
        // Intent for user 1002's member page, built from a plain host.
        Intent intent = router.membersIntent(DynamicTestSupport.host(), "1002");
        MembersActivity activity = Robolectric.buildActivity(MembersActivity.class, intent).setup().get();
        DynamicTestSupport.idle();

        assertEquals("林医生", ((TextView) activity.findViewById(R.id.members_top_user_tv)).getText().toString());
        // 1002's six trends not posted anonymously, and the footer
        assertEquals(7, ((RecyclerView) activity.findViewById(R.id.recommend_dynamic_rcv)).getAdapter().getItemCount());
        TextView fans = activity.findViewById(R.id.members_top_user_fensi_num_tv);
        // Before the click, 1002 has one fan.
        assertEquals("1", fans.getText().toString());

        // The click removes the existing follow: no trend_follows rows remain, and the shown count
        // drops to 0.
        activity.findViewById(R.id.members_top_user_focus_ortion_rel).performClick();
        DynamicTestSupport.idle();
        assertEquals(0, backend.rows("trend_follows").size());
        assertEquals("0", fans.getText().toString());

        // Opening the information panel fills in the member's city.
        activity.findViewById(R.id.members_information_rel).performClick();
        DynamicTestSupport.idle();
        assertEquals("上海", ((TextView) activity.findViewById(R.id.member_address_tv)).getText().toString());
    }

    @Test
    public void myTrendsListsWhatTheUserPosted() {
        // Started without an intent, the page asks for the signed-in user's trends, so the
        // request's id is 1001.
        MyTrendsActivity activity = Robolectric.buildActivity(MyTrendsActivity.class).setup().get();
        DynamicTestSupport.idle();

        Backend.Call asked = backend.lastRequest("sq-active/person-active");
        assertEquals("1001", asked.field("id"));
        // 1001's 15 trends, the anonymous ones included, and the footer
        assertEquals(16, ((RecyclerView) activity.findViewById(R.id.trends_rcv)).getAdapter().getItemCount());
    }

    @Test
    public void replyPageShowsTheReplyAndItsTrendAndLikesIt() {
        // Opens reply 1 on trend 22.
        Intent intent = router.replyInfoIntent(DynamicTestSupport.host(), "1", "22");
        TrendsReplyInfoActivity activity = Robolectric.buildActivity(TrendsReplyInfoActivity.class, intent).setup().get();
        DynamicTestSupport.idle();

        assertEquals("可以试着先倾听孩子的想法", ((TextView) activity.findViewById(R.id.text_comment_content)).getText().toString());
        assertEquals("孩子青春期叛逆怎么沟通，想听听大家的看法。", ((TextView) activity.findViewById(R.id.text_content)).getText().toString());

        activity.findViewById(R.id.img_comment_zan).performClick();
        DynamicTestSupport.idle();
        // zan_uids is stored as a JSON array, and the like adds the signed-in uid 1001 to it.
        assertEquals("[\"1001\"]", backend.find("trend_comments", "id", "1").get("zan_uids").toString());
    }

    @Test
    public void removedReplyShowsTheTip() {
        // The backend has no reply 99, so the page still sends reply-detail but shows the removed
        // tip.
        Intent intent = router.replyInfoIntent(DynamicTestSupport.host(), "99", "22");
        TrendsReplyInfoActivity activity = Robolectric.buildActivity(TrendsReplyInfoActivity.class, intent).setup().get();
        DynamicTestSupport.idle();

        // Confirms the page asked the backend before drawing the tip.
        assertNotNull(backend.lastRequest("sq-active/reply-detail"));
        assertEquals("该回复已被删除", ((TextView) activity.findViewById(R.id.tv_null_tip)).getText().toString());
    }
}
