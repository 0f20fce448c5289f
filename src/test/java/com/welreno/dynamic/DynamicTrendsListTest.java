/*
 * Exercises the trends home fragment on its newest tab, hosted in a plain activity and backed by a
 * fresh local Backend for each test. The list's adapter holds two header rows, then the trend
 * rows, then a footer, so the first trend sits at adapter position 2. The tests check several
 * behaviours. Flinging to the end loads a further page. Link cards open in-app pages or nothing.
 * TrendsListAdapter reports appended rows at the right offsets. A comment posted in the detail
 * screen comes back through the activity result and shows in the list row.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.dynamic.trendList.adapter.TrendsListAdapter;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.phonecall.PhoneCallActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** The trends tab: the newest trends, a page at a time. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTrendsListTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    /** The trends home, on its newest tab, in a host activity. */
    private static AppCompatActivity newestTab() {
        AppCompatActivity activity = DynamicTestSupport.host();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, TrendsHomeFragment.newInstance()).commitNow();
        DynamicTestSupport.idle();
        return activity;
    }

    @Test
    public void newestTabListsTrendsAndLoadsTheNextPage() {
        AppCompatActivity activity = newestTab();

        RecyclerView list = activity.findViewById(R.id.trends_rcv);
        // two header rows (topics, top trends), 20 trends, the footer
        assertEquals(23, list.getAdapter().getItemCount());
        TextView firstTitle = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_title_tv);
        assertEquals("孩子青春期叛逆怎么沟通", firstTitle.getText().toString());

        // The list first scrolls near the end and then flings past it to reach the load-more
        // point. fling returns true only if a fling actually started.
        list.scrollToPosition(list.getAdapter().getItemCount() - 4);
        DynamicTestSupport.idle();
        assertTrue(list.fling(0, 20000));
        DynamicTestSupport.idle();

        // The next-page request carries id "3". The count grows from 23 to 25, so the second page
        // adds two trends.
        Backend.Call more = backend.lastRequest("sq-active/active-list");
        assertEquals("3", more.field("id"));
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void aLinkTrendToAnInAppPageWithoutQueryOpensThatPage() {
        JsonObject ext = new JsonObject();
        // A link to an in-app page with no query part must open that page directly; here the
        // listen link opens PhoneCallActivity.
        ext.addProperty("url", "ydl://listen");
        ext.addProperty("title", "电话倾听");
        backend.find("trends", "id", "22").add("ext", ext);
        AppCompatActivity activity = newestTab();

        RecyclerView list = activity.findViewById(R.id.trends_rcv);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_ad_rel).performClick();

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(PhoneCallActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void aLinkTrendToAnFmWithoutItsIdOpensNothing() {
        JsonObject ext = new JsonObject();
        ext.addProperty("url", "ydl://fm");
        ext.addProperty("title", "晚安电台");
        backend.find("trends", "id", "22").add("ext", ext);
        AppCompatActivity activity = newestTab();

        RecyclerView list = activity.findViewById(R.id.trends_rcv);
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_ad_rel).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void appendedTrendsAreAnnouncedAsInsertedAfterTheShownOnes() {
        AppCompatActivity activity = newestTab();
        TrendsListAdapter adapter = (TrendsListAdapter) ((RecyclerView) activity.findViewById(R.id.trends_rcv)).getAdapter();
        List<String> inserted = new ArrayList<>();
        // Each insert notification is recorded as "start+count", so the order and offsets of both
        // inserts can be compared as one string.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                inserted.add(start + "+" + count);
            }
        });

        // two header rows and 20 trends stand before the footer
        adapter.addDatas(new ArrayList<>(adapter.getDatas().subList(0, 2)), TrendsListAdapter.FOOTRE_STATE_LOAD_MORE);
        adapter.addDatas(new ArrayList<>(adapter.getDatas().subList(0, 3)));
        assertEquals("[22+2, 24+3]", inserted.toString());
    }

    @Test
    public void aListBuiltWithoutTrendsFindsItsFooterRow() {
        AppCompatActivity activity = DynamicTestSupport.host();
        // With a null data list and only a footer added, the count is 1, and position 0 must
        // report 200000, the footer's view type.
        TrendsListAdapter adapter = new TrendsListAdapter(activity, null);
        adapter.addFooterView(new View(activity));
        assertEquals(1, adapter.getItemCount());
        assertEquals(200000, adapter.getItemViewType(0));
    }

    @Test
    public void aCommentHoldingASlashComesBackWholeFromTheDetail() {
        AppCompatActivity activity = newestTab();
        RecyclerView list = activity.findViewById(R.id.trends_rcv);
        // Clicking the trend row starts the detail screen for a result. The test builds that
        // screen from the same intent, posts a comment containing a slash, and presses back so the
        // detail sets its result.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_rel).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivityForResult().intent;
        TrendsDetailActivity detail = Robolectric.buildActivity(TrendsDetailActivity.class, opened).setup().get();
        DynamicTestSupport.idle();
        EditText input = detail.findViewById(R.id.edit_content);
        input.requestFocus();
        input.setText("早/晚各聊十分钟");
        detail.findViewById(R.id.trend_disscuss_send_tv).performClick();
        DynamicTestSupport.idle();
        detail.onBackPressed();

        ShadowActivity closed = shadowOf(detail);
        // The detail's result code and intent are fed back to the host as if the detail had
        // finished. The list row's discussion list must then show the commenter prefix followed by
        // the whole comment, with the slash kept.
        shadowOf(activity).receiveResult(opened, closed.getResultCode(), closed.getResultIntent());
        DynamicTestSupport.idle();
        RecyclerView comments = list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.item_trend_discuss_rcv);
        TextView first = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_dicuss_tv);
        assertEquals("晴天: 早/晚各聊十分钟", first.getText().toString());
    }
}
