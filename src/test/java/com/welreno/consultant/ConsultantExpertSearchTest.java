/*
 * Exercises the expert search screen under Robolectric. The screen is opened from the intent the
 * consultant router builds, and its answers come from the backend started by
 * ConsultantTestSupport. Each test types or taps, then reads the last request the backend received
 * and the rows the RecyclerView shows; rows are found through ConsultantTestSupport.row, which
 * lays the list out first. Filter pop-ups live outside the activity's window, so popup lays their
 * content out by hand before rows in it can be tapped. The chat test alone signs a user in, both
 * to the user router and to IM.
 */
package com.welreno.consultant;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.netease.nim.uikit.session.activity.MessageActivity;
import com.welreno.router.RouterManager;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Backend;

import static com.welreno.consultant.ConsultantTestSupport.layout;
import static com.welreno.consultant.ConsultantTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** The expert search, opened through the consultant router, against the backend stand-in; a chat with an expert. */
@RunWith(RobolectricTestRunner.class)
public class ConsultantExpertSearchTest {
    private Backend backend;
    private ExpertSearchActivity activity;
    private RecyclerView list;

    @Before
    public void setUp() {
        backend = ConsultantTestSupport.start();
        // A bare Activity is only the caller the router builds the intent from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // show type 0: experts rather than their services
        Intent intent = RouterManager.INSTANCE.getConsultantRouter().expertSearchIntent(home, 0, 0, false);
        // visible() attaches the screen to a window, so the list gets a real size for row to lay
        // it out at; opening the screen already runs the first search, as the 21 rows in the
        // paging test show.
        activity = Robolectric.buildActivity(ExpertSearchActivity.class, intent).setup().visible().get();
        list = activity.findViewById(R.id.rvExperts);
    }

    @After
    public void tearDown() {
        ConsultantTestSupport.stop(backend);
    }

    private String name(int position) {
        return ((TextView) row(list, position).findViewById(R.id.tvName)).getText().toString();
    }

    /** The content of the pop-up a filter tab opened, laid out so its rows can be tapped. */
    private View popup(int tab) {
        activity.findViewById(tab).performClick();
        // The filter tab's click opens a PopupWindow, and its content view is taken from the
        // latest one Robolectric recorded.
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Popup content is not measured by any window here, so it is laid out at 720 by 1000;
        // without that, findViewHolderForAdapterPosition finds no rows to tap.
        layout(content, 720, 1000);
        return content;
    }

    @Test
    public void searchByWordListsTheMatchesAndOpensTheExpertsPage() {
        ((EditText) activity.findViewById(R.id.etSearch)).setText("林");
        activity.findViewById(R.id.btnSearch).performClick();

        assertEquals("林", backend.lastRequest("doctor/search").field("search_word"));
        // one expert and the "no more" footer
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("林静", name(0));
        row(list, 0).performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewH5Activity.class.getName(), page.getComponent().getClassName());
        // Tapping an expert row opens the expert's page as an H5 screen, with the URL carried in
        // H5Params.
        assertEquals("https://h2.app.example/experts/301", ((H5Params) page.getSerializableExtra(NewH5Activity.PARAMS)).getUrl());
    }

    @Test
    public void aFailedSearchStopsTheRefreshSpinner() {
        // The one-slot array lets the handler lambda record the search word, since the lambda can
        // capture only effectively final locals.
        String[] asked = new String[1];
        backend.on("doctor/search", call -> {
            asked[0] = call.field("search_word");
            // Throwing from the handler makes the search request fail; the looper is then idled so
            // the error reaches the screen before the spinner is checked.
            throw new IllegalStateException("search is down");
        });
        ((EditText) activity.findViewById(R.id.etSearch)).setText("林");
        activity.findViewById(R.id.btnSearch).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("林", asked[0]);
        assertFalse(((SwipeRefreshLayout) activity.findViewById(R.id.srlContainer)).isRefreshing());
    }

    @Test
    public void chatWithAnOnlineExpertOpens() {
        // The chat button acts for a signed-in user, so signIn stores the user and logs in to IM
        // before the tap.
        ConsultantTestSupport.signIn(backend, "13800000001");
        row(list, 0).findViewById(R.id.btnChat).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // 2001 belongs to the first listed expert and is sent as toUid when asking for the expert
        // to chat with.
        assertEquals("2001", backend.lastRequest("consult/get-expert").field("toUid"));
        Intent chat = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        // 24 experts: a page of 20 and a footer
        assertEquals(21, list.getAdapter().getItemCount());
        // Position 20 is the footer after the first 20 experts; bringing it into view asks for
        // page 2, which adds the last 4, so 24 experts and the footer make 25 rows.
        list.scrollToPosition(20);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("2", backend.lastRequest("doctor/search").field("page"));
        assertEquals(25, list.getAdapter().getItemCount());
    }

    @Test
    public void theFilterPopupsNarrowTheList() {
        // area: 北京, any district
        View area = popup(R.id.tvArea);
        row(area.findViewById(R.id.rvRegion), 1).performClick();
        // The district list is laid out again after the region tap, before its first row is looked
        // up.
        layout(area, 720, 1000);
        row(area.findViewById(R.id.rvSub), 0).performClick();
        assertEquals("1", backend.lastRequest("doctor/search").field("province"));
        assertEquals("北京", ((TextView) activity.findViewById(R.id.tvArea)).getText().toString());
        assertEquals(9, list.getAdapter().getItemCount());

        // subject: 恋爱情感 instead of 全部
        View subject = popup(R.id.tvSubject);
        row(subject.findViewById(R.id.rvSubject), 3).performClick();
        // Subject and filter choices take effect only on btnConfirm, while area and sort take
        // effect on the row tap itself.
        subject.findViewById(R.id.btnConfirm).performClick();
        assertEquals("3", backend.lastRequest("doctor/search").field("category"));
        assertEquals(5, list.getAdapter().getItemCount());

        // sort: most consulted first
        View sort = popup(R.id.tvSort);
        // The third sort entry sends reorder=order_num, and the list is reordered with 李晨 then 彭越
        // on top.
        row(sort.findViewById(R.id.rvSortItem), 2).performClick();
        assertEquals("order_num", backend.lastRequest("doctor/search").field("reorder"));
        assertEquals("李晨", name(0));
        assertEquals("彭越", name(1));

        // filter: male consultants only
        View filter = popup(R.id.tvFilter);
        ((ViewGroup) filter.findViewById(R.id.flOther)).getChildAt(0).performClick();
        // Confirming the first flOther choice sends other=1 and leaves 3 rows, 李晨 and 朱琳 first.
        filter.findViewById(R.id.btnConfirm).performClick();
        assertEquals("1", backend.lastRequest("doctor/search").field("other"));
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("李晨", name(0));
        assertEquals("朱琳", name(1));
    }
}
