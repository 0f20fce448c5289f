/*
 * Runs the course player activity against an in-process Backend, signed in as user 1001, and
 * checks both the requests it sends and the rows the backend stores. setUp starts the backend and
 * tearDown stops it, so each test sees fresh data. play() builds the activity, makes it visible
 * and hands it to CourseTestSupport.show before any assertion. music() binds afresh to the service
 * held in CourseTestSupport.music to read the playback state. The play list, reply and purchase
 * dialogs are reached through ShadowDialog.getLatestDialog, so each one is read right after the
 * tap that opens it.
 */
package com.welreno.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lanvarix.musicPlayer.service.HMusicPlayService;
import com.welreno.course.coursePlay.CoursePlayActivity;
import com.welreno.course.coursePlay.CourseReplyListActivity;
import com.welreno.course.coursePlay.dialog.CoursePlayListDialog;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.InputTextDialog;
import com.welreno.ydlcommon.pay.PayActivity;
import com.welreno.ydlcommon.pay.PayParams;
import com.welreno.ydlcommon.view.TitleBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import backend.Backend;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/**
 * The course player, opened the way the H5 course page opens it (course_id, course_type 1 "play",
 * play_type 0 audio): lessons play through the music service and switch from the play list; a
 * bought course takes replies; a paid course that isn't bought stays behind its purchase check.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayTest {
    /**
     * Replaced in every setUp, so no test sees rows written by another.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.start();
        // This uid is the one the posted reply must carry in aPostedReplyIsShownAndListed.
        CourseTestSupport.signIn("1001");
    }

    @After
    public void tearDown() {
        CourseTestSupport.stop();
    }

    private static Intent intent(int courseId) {
        // The Intent constructor needs a Context, and a throwaway Activity supplies one.
        Intent intent = new Intent(Robolectric.buildActivity(Activity.class).get(), CoursePlayActivity.class);
        intent.putExtra("course_id", courseId);
        intent.putExtra("course_type", 1);
        intent.putExtra("play_type", 0);
        return intent;
    }

    private CoursePlayActivity play(int courseId) {
        // setup() takes the activity through create, start and resume.
        CoursePlayActivity player = Robolectric.buildActivity(CoursePlayActivity.class, intent(courseId)).setup().visible().get();
        CourseTestSupport.show(player);
        return player;
    }

    private HMusicPlayService.MusicController music() {
        // Binds again on every call and casts the binder to MusicController, so each assertion
        // reads the live state of the same service instance.
        return (HMusicPlayService.MusicController) CourseTestSupport.music.get().onBind(new Intent());
    }

    private static String title(CoursePlayActivity player) {
        return ((TitleBar) player.findViewById(R.id.title_bar)).getTitle();
    }

    @Test
    public void lessonsPlayAndTheListSwitchesToAnother() {
        CoursePlayActivity player = play(103);

        // Backend request fields are compared as strings, so the course id is checked as "103".
        assertEquals("103", backend.lastRequest("course/play").field("course_id"));
        assertTrue(music().isPlaying());
        assertEquals("https://media.course.example/103/1.mp3", music().getCurrentUrl());
        assertEquals("第一课 焦虑是什么", title(player));

        CourseTestSupport.tap(player.findViewById(R.id.text_list));
        // The cast holds only if the list dialog is the last dialog shown after the tap.
        CoursePlayListDialog list = (CoursePlayListDialog) ShadowDialog.getLatestDialog();
        CourseTestSupport.show(list);
        assertEquals(Arrays.asList("第一课 焦虑是什么", "第二课 身体的信号", "第三课 呼吸练习"),
                CourseTestSupport.texts(list.getWindow().getDecorView(), R.id.text_title));
        // Picks the third lesson by its visible text, which matches the expected index 2 and the
        // URL ending in 3.mp3.
        CourseTestSupport.tap(CourseTestSupport.withText(list.getWindow().getDecorView(), "第三课 呼吸练习"));

        assertEquals("https://media.course.example/103/3.mp3", music().getCurrentUrl());
        assertEquals(2, music().getCurrentIndex());
        assertEquals("第三课 呼吸练习", title(player));
    }

    @Test
    public void leavingWhileTheCourseLoadsDropsItsRequest() {
        TestScheduler network = new TestScheduler();
        // Every io scheduler is replaced by this TestScheduler, so no network work runs until
        // triggerActions.
        RxJavaPlugins.setIoSchedulerHandler(s -> network);
        ActivityController<CoursePlayActivity> left = Robolectric.buildActivity(CoursePlayActivity.class, intent(103)).setup();
        // The activity is destroyed while its load is still queued on the scheduler.
        left.pause().stop().destroy();

        // Queued work runs only now. A null course/play request shows the subscription was dropped
        // before it could reach the backend.
        network.triggerActions();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(backend.lastRequest("course/play"));
    }

    @Test
    public void aPostedReplyIsShownAndListed() {
        CoursePlayActivity player = play(103);
        // Course 103 is bought, so the bottom reply bar is visible.
        assertEquals(View.VISIBLE, player.findViewById(R.id.rela_write_bottom).getVisibility());

        CourseTestSupport.tap(player.findViewById(R.id.rela_write_bottom));
        InputTextDialog input = (InputTextDialog) ShadowDialog.getLatestDialog();
        // Searches the dialog's view tree for the first EditText, because the input is found by
        // its type rather than by an id.
        EditText edit = find(input.getWindow().getDecorView(), EditText.class);
        edit.setText("呼吸练习让我睡得更好了");
        CourseTestSupport.tap(CourseTestSupport.withText(input.getWindow().getDecorView(), "发表"));

        Backend.Call posted = backend.lastRequest("course/create-comment");
        assertEquals("103", posted.field("course_id"));
        assertEquals("1001", posted.field("uid"));
        // The new reply is expected as the last row of course_comments, since last() takes the
        // final array element.
        assertEquals("呼吸练习让我睡得更好了", Backend.text(last(backend.rows("course_comments")), "content"));
        CourseTestSupport.show(player);
        View comments = player.findViewById(R.id.recy_list);
        // The new reply comes first, above the reply that already existed.
        assertEquals(Arrays.asList("呼吸练习让我睡得更好了", "每天做一次呼吸练习，坚持一周再来分享感受。"),
                strings(CourseTestSupport.texts(comments, R.id.text_des)));
        // The name shown on the first reply belongs to the poster, user 1001.
        assertEquals("晴天", CourseTestSupport.texts(comments, R.id.text_name).get(0).toString());

        // The reply list is opened directly with the course id, and it must show the same two
        // replies in the same order.
        Intent listIntent = new Intent(player, CourseReplyListActivity.class).putExtra("course_id", 103);
        CourseReplyListActivity replies = Robolectric.buildActivity(CourseReplyListActivity.class, listIntent).setup().visible().get();
        CourseTestSupport.show(replies);
        assertEquals(Arrays.asList("呼吸练习让我睡得更好了", "每天做一次呼吸练习，坚持一周再来分享感受。"),
                strings(CourseTestSupport.texts(replies.findViewById(R.id.recycler_list), R.id.text_des)));
    }

    @Test
    public void aPaidCourseNotBoughtStaysBehindItsPurchaseCheck() {
        // Course 102 is paid and not bought, so the join button shows and the reply bar is gone.
        CoursePlayActivity player = play(102);

        TextView join = player.findViewById(R.id.text_price);
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals("参加课程", join.getText().toString());
        assertEquals(View.GONE, player.findViewById(R.id.rela_write_bottom).getVisibility());

        // the next lesson is refused with the purchase prompt
        CourseTestSupport.tap(player.findViewById(R.id.img_next));
        // The tap on next leaves the index at 0 and opens a purchase prompt instead of changing
        // the lesson.
        assertEquals(0, music().getCurrentIndex());
        CommonDialog prompt = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // Confirming creates an order, and then PayActivity is started with the pay params.
        CourseTestSupport.tap(prompt.findViewById(R.id.confirm_btn));

        assertEquals("102", backend.lastRequest("course/add-order").field("course_id"));
        Intent pay = shadowOf(player).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        PayParams params = pay.getParcelableExtra("pay_params");
        // The price must be 99, compared as a float with a tolerance of 0.001.
        assertEquals(99.0f, params.getNeedPay(), 0.001f);
        JsonObject payment = backend.find("pays", "payId", params.getPayId());
        // The payment row for this payId stays "unpaid", because nothing pays it.
        assertEquals("unpaid", Backend.text(payment, "status"));

        // back from the unpaid payment the course is still not bought
        shadowOf(player).receiveResult(pay, Activity.RESULT_CANCELED, null);
        // initData is called by hand after the cancelled result to reload the course. The buy
        // state has to stay unchanged.
        player.initData();
        CourseTestSupport.show(player);
        assertEquals(View.VISIBLE, join.getVisibility());
        assertEquals(View.GONE, player.findViewById(R.id.rela_write_bottom).getVisibility());
    }

    /**
     * Fails on an empty array, because index size()-1 is then -1.
     */
    private static JsonObject last(com.google.gson.JsonArray rows) {
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    /**
     * Converts each CharSequence with toString, because a List<CharSequence> holding styled text
     * would not equal a List<String>.
     */
    private static java.util.List<String> strings(java.util.List<CharSequence> texts) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (CharSequence t : texts) {
            out.add(t.toString());
        }
        return out;
    }

    /**
     * Depth-first, pre-order search: it returns the view itself if the type matches, otherwise the
     * first match among the children in order, and null if nothing matches.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
