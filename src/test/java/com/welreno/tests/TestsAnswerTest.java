package com.welreno.tests;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welreno.consultant.ConsultantTestSupport;
import com.welreno.router.RouterManager;
import com.welreno.tests.answer.TestAnswerActivity;
import com.welreno.tests.detail.TestDetailActivity;
import com.welreno.tests.result.TestResultActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.Backend;

import static com.welreno.consultant.ConsultantTestSupport.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Answering a test from its detail page (opened through the tests router) up to its result. */
@RunWith(RobolectricTestRunner.class)
public class TestsAnswerTest {
    private Backend backend;
    /**
     * Set by startTest; choose and result read from it.
     */
    private TestAnswerActivity answering;

    @Before
    public void setUp() {
        backend = ConsultantTestSupport.start();
        ConsultantTestSupport.signIn(backend, "13800000001");
    }

    @After
    public void tearDown() {
        ConsultantTestSupport.stop(backend);
    }

    /** Opens a test's detail page through the router and taps 立即测试. */
    private void startTest(int testId) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = RouterManager.INSTANCE.getTestsRouter().testDetailIntent(home, testId);
        TestDetailActivity detail = Robolectric.buildActivity(TestDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.btnStartTest).performClick();
        // The answer screen is built from the intent the start button fired, as the system would
        // start it.
        answering = Robolectric.buildActivity(TestAnswerActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
    }

    /** Picks an answer (0 = A) of the question shown, once the slide between questions is over. */
    private void choose(int answer) {
        // Rows sit one past the answer index: answer 0 (A) is at position 1.
        row(answerList(), answer + 1).performClick();
    }

    private ViewGroup answerList() {
        // Idling a second of main-looper time lets the slide between questions finish before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return answering.findViewById(R.id.rvAnswerList);
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private TestResultActivity result() {
        return Robolectric.buildActivity(TestResultActivity.class, shadowOf(answering).getNextStartedActivity()).setup().get();
    }

    @Test
    public void answeringEveryQuestionShowsTheResultScoredFromTheAnswers() {
        startTest(1);
        // Test 1 has three questions; after two answers the third is current, and nothing is sent
        // until the last one is answered.
        assertEquals("/3", text(answering, R.id.tvTotal));
        choose(1);
        choose(2);
        assertEquals("3", text(answering, R.id.tvCurrent));
        assertNull(backend.lastRequest("ceshi/handle-result"));
        choose(0);

        // 有时 1 + 经常 2 + 从不 0 = 3: the 3..5 band
        assertEquals("112,123,131", backend.lastRequest("ceshi/handle-result").field("answer"));
        TestResultActivity result = result();
        assertEquals("轻度焦虑", text(result, R.id.tvTitle));
        // One child per answered question, three here.
        assertEquals(3, ((ViewGroup) result.findViewById(R.id.llAnswers)).getChildCount());
    }

    @Test
    public void goingBackAQuestionDropsItsAnswer() {
        startTest(1);
        choose(3);
        assertEquals("2", text(answering, R.id.tvCurrent));
        // With the four answers at positions 1 to 4, position 5 holds the back button. Going back
        // to question 1 drops the D given there, so only the three A answers below are sent.
        row(answerList(), 5).findViewById(R.id.btnGoBefore).performClick();
        assertEquals("1", text(answering, R.id.tvCurrent));
        choose(0);
        choose(0);
        choose(0);

        assertEquals("111,121,131", backend.lastRequest("ceshi/handle-result").field("answer"));
        assertEquals("状态良好", text(result(), R.id.tvTitle));
    }

    @Test
    public void aJumpAnswerLeadsToItsQuestionAndAnEndAnswerFinishes() {
        startTest(3);
        // 安静的咖啡馆 jumps to question 3, whose answers end the test
        choose(0);
        assertEquals("3", text(answering, R.id.tvCurrent));
        choose(1);

        // Only the two answers on the path are sent; question 2 was skipped.
        assertEquals("311,332", backend.lastRequest("ceshi/handle-result").field("answer"));
        assertEquals("热烈冒险型", text(result(), R.id.tvTitle));
    }

    @Test
    public void theLastAnswerGivenAgainAfterSigningInIsSentOnce() {
        startTest(1);
        choose(1);
        choose(2);
        // Clearing the user response signs the user out, so the last answer is held back instead
        // of being sent.
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        choose(0);
        assertNull(backend.lastRequest("ceshi/handle-result"));

        // back from signing in, the user answers the last question again
        ConsultantTestSupport.signIn(backend, "13800000001");
        // Answering the same question again once signed in sends all three answers, the same list
        // as in the first test.
        choose(0);
        assertEquals("112,123,131", backend.lastRequest("ceshi/handle-result").field("answer"));
    }

    @Test
    public void aQuestionLeftUnansweredKeepsTheResultBack() {
        startTest(1);
        // the test gains a question on the server after its page was loaded
        JsonObject test = backend.find("test_items", "id", "1");
        test.getAsJsonArray("questions").add(JsonParser.parseString(
                "{\"id\":14,\"content\":\"你是否容易疲劳？\",\"answers\":[{\"id\":141,\"answer_no\":\"A\",\"content\":\"从不\",\"score\":0}]}"));
        choose(0);
        choose(0);
        choose(0);

        // Three answers no longer cover the server's four questions, so the screen warns with a
        // toast, opens no result screen and the backend stores no result.
        assertEquals("还有题目未作答", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(answering).getNextStartedActivity());
        assertTrue(backend.rows("test_results").isEmpty());
    }
}
