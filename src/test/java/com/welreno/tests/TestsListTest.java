/*
 * Drives the test-list screen under Robolectric against a backend that ConsultantTestSupport
 * starts before each test and stops after it. setUp opens the list from a plain host activity
 * through the companion start method, then builds the recorded intent into a visible activity so
 * that its fragment's recycler view lays out rows. The tests read the tab bar and the first tab's
 * rows and follow a row into the detail screen. They also open search from the title bar's right
 * text and query it, and scroll the first tab to its end to see which page an endless-scroll
 * listener reports.
 */
package com.welreno.tests;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welreno.consultant.ConsultantTestSupport;
import com.welreno.tests.detail.TestDetailActivity;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.tests.search.TestSearchActivity;
import com.welreno.ydlcommon.listener.EndlessRecyclerViewScrollListener;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

import static com.welreno.consultant.ConsultantTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The test list with its tabs, opened the way the home and mine pages open it, and its search. */
@RunWith(RobolectricTestRunner.class)
public class TestsListTest {
    /**
     * Kept so that tearDown can stop it and the search test can read the request the app last
     * sent.
     */
    private Backend backend;
    /**
     * The visible list screen that every test starts from.
     */
    private TestListActivity list;

    @Before
    public void setUp() {
        backend = ConsultantTestSupport.start();
        // start only records an intent on the host, so the started screen is fetched with
        // getNextStartedActivity and built separately; visible() attaches it to a window so that
        // its lists lay out.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        TestListActivity.Companion.start(home);
        list = Robolectric.buildActivity(TestListActivity.class, shadowOf(home).getNextStartedActivity()).setup().visible().get();
    }

    @After
    public void tearDown() {
        ConsultantTestSupport.stop(backend);
    }

    /**
     * Reads the tvTitle text of the row view that row() returns for the given position.
     */
    private String title(ViewGroup rows, int position) {
        return ((TextView) row(rows, position).findViewById(R.id.tvTitle)).getText().toString();
    }

    @Test
    public void theTabsComeFromTheServerAndATestOpensItsDetail() {
        TabLayout tabs = list.findViewById(R.id.tabLayout);
        // The counts and texts asserted here are those of the backend's data set.
        assertEquals(5, tabs.getTabCount());
        assertEquals("情感", tabs.getTabAt(1).getText().toString());

        // the first tab: all 12 tests, a page of 10 and the footer
        ViewGroup rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvTestList);
        assertEquals(11, ((android.support.v7.widget.RecyclerView) rows).getAdapter().getItemCount());
        assertEquals("焦虑自评", title(rows, 0));
        // Clicking the second row must open the detail screen for the test with id 2.
        row(rows, 1).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(TestDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels inside a Bundle extra named "bundle", not as a top-level extra.
        assertEquals(2, detail.getBundleExtra("bundle").getInt("test_id"));
    }

    @Test
    public void searchShowsTheHotTestsThenTheMatches() {
        // The title bar's right text is the entry to search; the search screen is then built from
        // the intent it records.
        list.findViewById(R.id.tv_right_text).performClick();
        TestSearchActivity search = Robolectric.buildActivity(TestSearchActivity.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        ViewGroup rows = search.findViewById(R.id.rvList);
        // the five most taken tests
        assertEquals(5, ((android.support.v7.widget.RecyclerView) rows).getAdapter().getItemCount());
        assertEquals("你的恋爱类型", title(rows, 0));

        ((EditText) search.findViewById(R.id.etSearch)).setText("焦虑");
        search.findViewById(R.id.btnSearch).performClick();
        // Checked on the backend's recorded request, which shows the keyword is sent to the server
        // rather than matched on the device.
        assertEquals("焦虑", backend.lastRequest("ceshi/list").field("keyword"));
        // The matches replace the hot list in the same recycler view, so row 0 now holds the first
        // match.
        assertEquals("焦虑自评", title(rows, 0));

        ((EditText) search.findViewById(R.id.etSearch)).setText("星座");
        search.findViewById(R.id.btnSearch).performClick();
        // A keyword with no matches must show the empty view.
        assertEquals(View.VISIBLE, search.findViewById(R.id.llEmpty).getVisibility());
    }

    @Test
    public void scrollingPastTheFirstPageAsksForPageTwo() {
        RecyclerView rows = list.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rvTestList);
        List<Integer> pages = new ArrayList<>();
        // Added next to any listener the fragment registered; it only records each page number it
        // is asked to load.
        rows.addOnScrollListener(new EndlessRecyclerViewScrollListener((LinearLayoutManager) rows.getLayoutManager()) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                pages.add(page);
            }
        });

        // Scrolls to the last item, the footer, which is what makes the listener ask for more.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        // Runs the main looper's queued work so that the scroll and layout take place and the
        // listener fires before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The first reported page must be 2, since page 1 is already shown.
        assertEquals(2, (int) pages.get(0));
    }
}
