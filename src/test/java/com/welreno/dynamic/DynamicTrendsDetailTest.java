/*
 * Drives the trend detail screen under Robolectric against a local Backend that each test starts
 * fresh in setUp and stops in tearDown, so row edits never carry from one test to the next. Every
 * test opens the screen through the dynamic router's intent in open, which builds the activity and
 * idles the main looper so the first responses are applied before any assertion. Results are
 * checked in two ways. One is the request the screen sent and the Backend row it changed. The
 * other is the activity it asked to start, read from Robolectric's shadow. Tests that need special
 * data edit a trend row before calling open.
 */
package com.welreno.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.welreno.dynamic.common.browsePictures.BrowsePicturesActivity2;
import com.welreno.dynamic.thank.ThankActivity;
import com.welreno.dynamic.thank.WorryDetailAnswer;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.router.RouterManager;
import com.welreno.tests.answer.TestAnswerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

/** A trend's detail page, opened through the trends router: comments, warmth, thanks, pictures. */
@RunWith(RobolectricTestRunner.class)
public class DynamicTrendsDetailTest {
    /**
     * Replaced in every setUp; tests read requests and seeded rows from it and edit rows before
     * opening the screen.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = DynamicTestSupport.start();
    }

    @After
    public void tearDown() {
        DynamicTestSupport.stop(backend);
    }

    /**
     * setup() runs the activity through create, start and resume. The following idle lets the
     * detail and comment requests complete, so callers can read the bound views at once.
     */
    private TrendsDetailActivity open(int trendId) {
        Intent intent = RouterManager.INSTANCE.getDynamicRouter().trendsDetailIntent(DynamicTestSupport.host(), trendId);
        TrendsDetailActivity activity = Robolectric.buildActivity(TrendsDetailActivity.class, intent).setup().get();
        DynamicTestSupport.idle();
        return activity;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so this only
     * works for positions already on screen; any other position throws a NullPointerException.
     */
    private static String commentAt(RecyclerView comments, int position) {
        View row = comments.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) row.findViewById(R.id.text_comment_content)).getText().toString();
    }

    @Test
    public void commentIsPostedAndListedFirst() {
        TrendsDetailActivity activity = open(22);
        // Trend 22 is seeded with this title and two comments, which is the baseline the count
        // checks below depend on.
        assertEquals("孩子青春期叛逆怎么沟通", ((TextView) activity.findViewById(R.id.item_trend_info_title)).getText().toString());
        RecyclerView comments = activity.findViewById(R.id.talk_recyView);
        assertEquals(2, comments.getAdapter().getItemCount());

        EditText input = activity.findViewById(R.id.edit_content);
        input.requestFocus();
        input.setText("说得真好，谢谢分享");
        activity.findViewById(R.id.trend_disscuss_send_tv).performClick();
        DynamicTestSupport.idle();

        // The reply is sent as form fields, so the type and trend id arrive as the strings "1" and
        // "22".
        Backend.Call posted = backend.lastRequest("sq-active/reply");
        assertEquals("1", posted.field("type"));
        assertEquals("22", posted.field("id"));
        assertNotNull(backend.find("trend_comments", "content", "说得真好，谢谢分享"));
        // The count goes from 2 to 3 and the new text sits at position 0, so a posted comment is
        // put in front of the existing ones rather than appended.
        assertEquals(3, comments.getAdapter().getItemCount());
        assertEquals("说得真好，谢谢分享", commentAt(comments, 0));
    }

    @Test
    public void warmthIsGivenAndTakenBack() {
        TrendsDetailActivity activity = open(21);
        // The first click adds the signed-in uid 1001 to the row's zan_uids array, and a second
        // click removes it. JsonArray.toString gives ["1001"] and then [].
        activity.findViewById(R.id.img_wennuan).performClick();
        DynamicTestSupport.idle();
        assertEquals("[\"1001\"]", backend.find("trends", "id", "21").get("zan_uids").toString());

        activity.findViewById(R.id.img_wennuan).performClick();
        DynamicTestSupport.idle();
        assertEquals("[]", backend.find("trends", "id", "21").get("zan_uids").toString());
    }

    @Test
    public void expertAnswerOpensTheThanksPage() {
        TrendsDetailActivity activity = open(22);
        RecyclerView comments = activity.findViewById(R.id.talk_recyView);
        // the second comment is the expert's (林医生): only it offers thanks
        assertEquals(View.GONE, comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_shang).getVisibility());
        // Clicking the thanks icon on row 1 starts ThankActivity with answerId 1 and a serialized
        // WorryDetailAnswer that carries that answer's name and uid 1002.
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_shang).performClick();

        Intent thank = shadowOf(activity).getNextStartedActivity();
        assertEquals(ThankActivity.class.getName(), thank.getComponent().getClassName());
        assertEquals(1, thank.getIntExtra("answerId", 0));
        WorryDetailAnswer answer = (WorryDetailAnswer) thank.getSerializableExtra("worryDetailAnswer");
        assertEquals("林医生", answer.pName);
        assertEquals(1002, answer.pUid);
    }

    @Test
    public void pictureOpensTheBrowser() {
        // The uploaded file's url is appended to trend 20's attach array before open, so the
        // picture list has an entry at position 0 and the browser's image list must contain this
        // url.
        String url = backend.storeUpload("sea.jpg", new byte[]{1, 2, 3});
        backend.find("trends", "id", "20").getAsJsonArray("attach").add(url);
        TrendsDetailActivity activity = open(20);
        RecyclerView pictures = activity.findViewById(R.id.list_img);
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_img).performClick();

        Intent browse = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowsePicturesActivity2.class.getName(), browse.getComponent().getClassName());
        assertTrue(browse.getStringArrayListExtra("allTrendImages").contains(url));
    }

    @Test
    public void aTestLinkOpensTheAnswerScreenWithTheLoadedTest() {
        // The ext object turns the trend into a link card. Its url ends in 3, and the click sends
        // a ceshi/detail request with id "3" before starting the answer screen.
        JsonObject ext = new JsonObject();
        ext.addProperty("url", "https://h2.app.example/ceshi/3");
        ext.addProperty("cover", "");
        ext.addProperty("title", "你的恋爱类型");
        backend.find("trends", "id", "22").add("ext", ext);
        TrendsDetailActivity activity = open(22);
        activity.findViewById(R.id.item_recommend_trend_ad_rel).performClick();
        DynamicTestSupport.idle();

        assertEquals("3", backend.lastRequest("ceshi/detail").field("id"));
        Intent answer = shadowOf(activity).getNextStartedActivity();
        // The started intent is built into a real TestAnswerActivity, which must show the loaded
        // test's title and "/3" in its total field.
        TestAnswerActivity answering = Robolectric.buildActivity(TestAnswerActivity.class, answer).setup().get();
        assertEquals("你的恋爱类型", ((TextView) answering.findViewById(R.id.tv_center_title)).getText().toString());
        assertEquals("/3", ((TextView) answering.findViewById(R.id.tvTotal)).getText().toString());
    }

    @Test
    public void anFmLinkWithoutItsIdOpensNothing() {
        JsonObject ext = new JsonObject();
        // This link names the fm page with no id, so clicking the card must start no activity at
        // all.
        ext.addProperty("url", "ydl://fm");
        ext.addProperty("cover", "");
        ext.addProperty("title", "晚安电台");
        backend.find("trends", "id", "22").add("ext", ext);
        TrendsDetailActivity activity = open(22);
        activity.findViewById(R.id.item_recommend_trend_ad_rel).performClick();
        DynamicTestSupport.idle();

        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
