package com.welreno.tests;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.constant.QueryDirectionEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.consultant.ConsultantTestSupport;
import com.welreno.dynamic.publishTrend.PublishTrendActivity;
import com.welreno.dynamic.publishTrend.SelecTopicActivity;
import com.welreno.router.RouterManager;
import com.welreno.tests.answer.TestAnswerActivity;
import com.welreno.tests.detail.model.bean.TestDetail;
import com.welreno.tests.result.TestResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import backend.Backend;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A stored test result opened through the tests router, sending it to an expert's chat over IM and sharing it to trends. */
@RunWith(RobolectricTestRunner.class)
public class TestsResultTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = ConsultantTestSupport.start();
    }

    @After
    public void tearDown() {
        ConsultantTestSupport.stop(backend);
    }

    /** A user (by phone) answers a test on the server; returns the result's id. */
    private int answered(String phone, int testId, String answers) throws Exception {
        // The answering user signs in on the backend only so the form can carry a valid uid and
        // access token; the viewer who later opens the result is signed in separately by each
        // test.
        String token = backend.signIn(backend.user(phone));
        FormBody form = new FormBody.Builder().add("uid", Backend.text(backend.user(phone), "uid"))
                .add("accessToken", token).add("id", "" + testId).add("answer", answers).build();
        // The response is closed without being read; only the stored result row it leaves behind
        // matters.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "v3/ceshi/handle-result").post(form).build()).execute().close();
        // Takes the next id the backend would assign in test_results, minus one, which is the row
        // the post just created, provided no other result was stored in between.
        return backend.nextId("test_results", "test_result_id") - 1;
    }

    /**
     * A plain Activity is built only as the Context for the router's intent; TestResultActivity is
     * then driven through create, start and resume with that intent.
     */
    private TestResultActivity open(int resultId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        return Robolectric.buildActivity(TestResultActivity.class,
                RouterManager.INSTANCE.getTestsRouter().testResultIntent(home, resultId)).setup().get();
    }

    @Test
    public void anotherUsersDimensionResultShowsEachDimensionAndInvitesToTheTest() throws Exception {
        // The result belongs to the second phone number while the first is signed in below, so the
        // viewer is not the result's owner.
        int id = answered("13800000002", 2, "214,223,232,241");
        ConsultantTestSupport.signIn(backend, "13800000001");
        TestResultActivity result = open(id);

        assertEquals("沉静内敛型", ((TextView) result.findViewById(R.id.tvTitle)).getText().toString());
        ViewGroup table = result.findViewById(R.id.llDesc);
        // 3 + 2 + 1 + 0 = 6: the 0..6 band; the heading row, then 外向性 3 + 2 and 稳定性 1 + 0
        assertEquals(3, table.getChildCount());
        // Row 0 of the table is the heading, so dimension rows start at index 1; the first one's
        // total is 3 + 2 = 5.
        assertEquals("外向性", ((TextView) table.getChildAt(1).findViewById(R.id.tvName)).getText().toString());
        assertEquals("5", ((TextView) table.getChildAt(1).findViewById(R.id.tvTotal)).getText().toString());
        assertEquals("1", ((TextView) table.getChildAt(2).findViewById(R.id.tvTotal)).getText().toString());
        // someone else's result: no sending, and an invitation to take the test
        assertEquals(View.GONE, result.findViewById(R.id.btnSendToExpert).getVisibility());
        assertEquals("我也测一测", ((TextView) result.findViewById(R.id.btnTestAgain)).getText().toString());
        // The retake click only records an intent under Robolectric, so getNextStartedActivity
        // reads back what would have been launched.
        result.findViewById(R.id.btnTestAgain).performClick();
        Intent answer = shadowOf(result).getNextStartedActivity();
        assertEquals(TestAnswerActivity.class.getName(), answer.getComponent().getClassName());
        // The TestDetail parcelable under test_detail must name the same test the result came
        // from.
        assertEquals("性格维度测试", ((TestDetail) answer.getParcelableExtra("test_detail")).getTestItem().getName());
    }

    @Test
    public void comingBackToAResultShowsItsRowsOnce() throws Exception {
        // This time the owner and the viewer are the same user.
        int id = answered("13800000001", 2, "214,223,232,241");
        ConsultantTestSupport.signIn(backend, "13800000001");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<TestResultActivity> page = Robolectric.buildActivity(TestResultActivity.class,
                RouterManager.INSTANCE.getTestsRouter().testResultIntent(home, id)).setup();
        // another screen covers the result, then the user comes back to it
        page.pause().stop().restart().start().resume();
        // Runs any work the resumed screen posted on the main looper, so rows it adds are present
        // before they are counted.
        shadowOf(Looper.getMainLooper()).idle();

        // Still 3 description rows and 4 answer rows, one per entry in the four-answer list;
        // appending again on resume would give 6 and 8.
        assertEquals(3, ((ViewGroup) page.get().findViewById(R.id.llDesc)).getChildCount());
        assertEquals(4, ((ViewGroup) page.get().findViewById(R.id.llAnswers)).getChildCount());
    }

    @Test
    public void sendingTheResultToARecentExpertReachesTheImRouter() throws Exception {
        // Test 1 answered by the signed-in user, so the send button is available on this result.
        int id = answered("13800000001", 1, "112,123,131");
        ConsultantTestSupport.signIn(backend, "13800000001");
        TestResultActivity result = open(id);
        // The send button starts the conversation picker; its recorded intent is fed straight into
        // a Robolectric build of SelectConversationActivity.
        result.findViewById(R.id.btnSendToExpert).performClick();
        SelectConversationActivity select = Robolectric.buildActivity(SelectConversationActivity.class,
                shadowOf(result).getNextStartedActivity()).setup().get();

        ListView experts = select.findViewById(R.id.select_lv);
        // Two recent experts are listed; getView with a null convertView inflates a fresh row for
        // position 0, whose name is checked.
        assertEquals(2, experts.getAdapter().getCount());
        View first = experts.getAdapter().getView(0, null, experts);
        assertEquals("林静", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();
        // Clicking a row opens a confirmation dialog, and its confirm button is what sends the
        // message.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();

        // the message reached the expert's chat on the IM server
        RecentContact chat = LocalServer.get().queryRecentContactsBlock().get(0);
        // The newest contact is account 2001 and its latest content is the result message's text.
        assertEquals("2001", chat.getContactId());
        assertEquals("测试结果", chat.getContent());
        List<IMMessage> sent = new ArrayList<>();
        // An empty P2P message for 2001 at time 0 is the anchor, so QUERY_NEW with limit 10
        // returns the messages after it; the callback must run within setCallback for sent to be
        // filled before the next line reads it.
        LocalServer.get().queryMessageListEx(MessageBuilder.createEmptyMessage("2001", SessionTypeEnum.P2P, 0),
                QueryDirectionEnum.QUERY_NEW, 10, true).setCallback(new RequestCallbackWrapper<List<IMMessage>>() {
                    @Override
                    public void onResult(int code, List<IMMessage> result, Throwable exception) {
                        sent.addAll(result);
                    }
                });
        // The attachment, serialised to JSON, must hold the result page url built from this id and
        // an id of 1, the same number as the test answered above.
        String attachment = sent.get(0).getAttachment().toJson(false);
        assertTrue(attachment, attachment.contains("\"url\":\"https://h2.testsite.example/ceshi/result/" + id + "\""));
        assertTrue(attachment, attachment.contains("\"id\":1"));
        // The picker finishes itself once the message has gone.
        assertTrue(select.isFinishing());
    }

    @Test
    public void sharingTheResultToTrendsPublishesATrendWithTheTestCard() throws Exception {
        int id = answered("13800000001", 1, "112,123,131");
        ConsultantTestSupport.signIn(backend, "13800000001");
        TestResultActivity result = open(id);
        // The title bar's right-hand text opens the share sheet as a dialog.
        result.findViewById(R.id.tv_right_text).performClick();

        Dialog sheet = ShadowDialog.getLatestDialog();
        GridView actions = sheet.findViewById(R.id.grid_view);
        // Position 0 of the sheet's grid is the trends entry; performItemClick dispatches it to
        // the grid's item listener as a tap would, and the sheet closes.
        View trends = actions.getAdapter().getView(0, null, actions);
        assertEquals("动态", ((TextView) trends.findViewById(R.id.text_title)).getText().toString());
        actions.performItemClick(trends, 0, 0);
        assertFalse(sheet.isShowing());

        Intent intent = shadowOf(result).getNextStartedActivity();
        assertEquals(PublishTrendActivity.class.getName(), intent.getComponent().getClassName());
        PublishTrendActivity publish = Robolectric.buildActivity(PublishTrendActivity.class, intent).setup().get();
        publish.findViewById(R.id.publish_trend_bottom_topic_tv).performClick();
        // The topic button starts the chooser for a result; the recorded request is reused both to
        // build the chooser and to hand its answer back.
        Intent choose = shadowOf(publish).getNextStartedActivityForResult().intent;
        SelecTopicActivity topics = Robolectric.buildActivity(SelecTopicActivity.class, choose).setup().get();
        // Tapping the first recommended topic sets the chooser's result code and intent, which
        // receiveResult then delivers to the publish screen.
        ConsultantTestSupport.row(topics.findViewById(R.id.select_topic_recommend_rcv), 0).performClick();
        shadowOf(publish).receiveResult(choose, shadowOf(topics).getResultCode(), shadowOf(topics).getResultIntent());
        ((EditText) publish.findViewById(R.id.publish_trend_content_editext)).setText("分享一个测试结果");
        publish.findViewById(R.id.publish_trend_sure_tv).performClick();
        // Publishing posts to the backend; idling lets the main-looper callbacks finish before the
        // stored trend is looked up.
        shadowOf(Looper.getMainLooper()).idle();

        // the stored trend carries the test card: the result's title, its url and the test's cover
        JsonObject card = backend.find("trends", "content", "分享一个测试结果").getAsJsonObject("ext");
        assertEquals("轻度焦虑", card.get("title").getAsString());
        assertEquals("https://h5.mindtest.example/ceshi/result/" + id, card.get("url").getAsString());
        // The cover url is fetched and decoded with ImageIO; a width of 64 pixels shows it
        // resolves to an actual image.
        assertEquals(64, ImageIO.read(new URL(card.get("cover").getAsString())).getWidth());
    }
}
