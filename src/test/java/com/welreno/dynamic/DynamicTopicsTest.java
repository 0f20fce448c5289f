/*
 * Opens topic pages through the trends router for topic "1" and the all-topics page from the
 * trends tab, against a fresh backend in each test. Following is toggled with the focus button,
 * and its effect is checked both in the trend_topics row and in the member list of the page. The
 * signed-in user starts as the only follower of topic 1, since a single unfollow leaves focus_uids
 * empty and the member list at zero. The last test holds io work on a TestScheduler so that a post
 * can land while the topic's trends are still loading.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.dynamic.topic.AllTopicActivity;
import com.welreno.dynamic.topic.topicDetail.TopicDetailActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.utils.SharedPreferencesEditor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** Topics: a topic's page (through the trends router) and all topics (from the trends tab). */
@RunWith(RobolectricTestRunner.class)
public class DynamicTopicsTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    @Test
    public void topicPageListsItsTrendsAndIsUnfollowed() {
        // The arguments are the host activity, false and the topic id "1".
        Intent intent = RouterManager.INSTANCE.getDynamicRouter().topicDetailIntent(DynamicTestSupport.host(), false, "1");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        DynamicTestSupport.idle();

        assertEquals("情感", ((TextView) activity.findViewById(R.id.topic_detail_title_tv)).getText().toString());
        TextView focus = activity.findViewById(R.id.topic_detail_focus_tv);
        // The page opens with the topic already followed.
        assertEquals("已关注", focus.getText().toString());
        // the topic's 7 trends and the footer
        assertEquals(8, ((RecyclerView) activity.findViewById(R.id.recommend_dynamic_rcv)).getAdapter().getItemCount());

        focus.performClick();
        DynamicTestSupport.idle();
        // After an unfollow, focus_uids is stored as an empty JSON array.
        assertEquals("[]", backend.find("trend_topics", "id", "1").get("focus_uids").toString());
        assertEquals("+关注", focus.getText().toString());
    }

    @Test
    public void unfollowRemovesTheOwnAvatarWithoutAnError() {
        Intent intent = RouterManager.INSTANCE.getDynamicRouter().topicDetailIntent(DynamicTestSupport.host(), false, "1");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        DynamicTestSupport.idle();
        RecyclerView members = activity.findViewById(R.id.topic_detail_users_rcv);
        // The user's own avatar is the only member shown.
        assertEquals(1, members.getAdapter().getItemCount());

        activity.findViewById(R.id.topic_detail_focus_tv).performClick();
        DynamicTestSupport.idle();
        assertEquals(0, members.getAdapter().getItemCount());
        // The unfollow must raise no toast at all, not even an error one.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void followingAgainShowsTheOwnAvatar() {
        Intent intent = RouterManager.INSTANCE.getDynamicRouter().topicDetailIntent(DynamicTestSupport.host(), false, "1");
        TopicDetailActivity activity = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup().get();
        DynamicTestSupport.idle();
        RecyclerView members = activity.findViewById(R.id.topic_detail_users_rcv);
        activity.findViewById(R.id.topic_detail_focus_tv).performClick();
        DynamicTestSupport.idle();

        // The second tap follows again. getChildCount counts laid-out rows, so the avatar must
        // actually be shown and not only sit in the adapter.
        activity.findViewById(R.id.topic_detail_focus_tv).performClick();
        DynamicTestSupport.idle();
        assertEquals(1, members.getChildCount());
    }

    @Test
    public void allTopicsAreListedWithTheFollowedOnes() {
        AppCompatActivity home = DynamicTestSupport.host();
        home.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TrendsHomeFragment.newInstance()).commitNow();
        DynamicTestSupport.idle();
        home.findViewById(R.id.all_topic_lin).performClick();
        Intent all = shadowOf(home).getNextStartedActivity();
        AllTopicActivity activity = Robolectric.buildActivity(AllTopicActivity.class, all).setup().get();
        DynamicTestSupport.idle();

        // Three topics are recommended, and only topic "情感" is among the followed ones.
        assertEquals(3, ((RecyclerView) activity.findViewById(R.id.all_topic_recommend_rcv)).getAdapter().getItemCount());
        RecyclerView followed = activity.findViewById(R.id.all_topic_focus_rcv);
        assertEquals(1, followed.getAdapter().getItemCount());
        TextView title = followed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_topic_title_tv);
        assertEquals("情感", title.getText().toString());
    }

    @Test
    public void aTrendPostedWhileTheTopicLoadsIsListedOnReturn() {
        TestScheduler io = new TestScheduler();
        RxJavaPlugins.setIoSchedulerHandler(s -> io);
        Intent intent = RouterManager.INSTANCE.getDynamicRouter().topicDetailIntent(DynamicTestSupport.host(), false, "1");
        ActivityController<TopicDetailActivity> page = Robolectric.buildActivity(TopicDetailActivity.class, intent).setup();
        // Releases the work that setup queued so far, while the trend list itself is still
        // pending.
        io.triggerActions();
        // the topic's trends are on their way; before they come, a post is stored and the page
        // shown again
        JsonObject trend = backend.find("trends", "id", "21").deepCopy();
        trend.addProperty("id", backend.nextId("trends", "id"));
        trend.addProperty("title", "说出口就好多了");
        backend.rows("trends").add(trend);
        SharedPreferencesEditor.putString("trend_state", "success");
        page.pause().resume();
        DynamicTestSupport.idle();
        io.triggerActions();
        DynamicTestSupport.idle();

        // the topic's 8 trends and the footer
        RecyclerView list = page.get().findViewById(R.id.recommend_dynamic_rcv);
        // The count is one more than the 8 on first open, because the new post is included.
        assertEquals(9, list.getAdapter().getItemCount());
        TextView first = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_trend_title_tv);
        // No header row comes first on this list, so position 0 is the newest trend.
        assertEquals("说出口就好多了", first.getText().toString());
    }
}
