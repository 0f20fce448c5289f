package com.welreno.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.welreno.course.courseNew.CourseTopicActivity;
import com.welreno.course.courseNew.LinkUrlRouterProtocol;
import com.welreno.course.courseNew.courseList.CourseListContainerActivity;
import com.welreno.course.courseNew.mine.MyCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.Backend;

/** Course lists reached through the link protocol: category tabs that load when shown, a topic, and the user's courses. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    /**
     * Kept from start() so tests can read the requests and rows it recorded.
     */
    private Backend backend;

    @Before
    public void setUp() {
        backend = CourseTestSupport.start();
    }

    @After
    public void tearDown() {
        CourseTestSupport.stop();
    }

    private <T extends Activity> T follow(String link, Class<T> screen) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // jump only starts an activity from host; the intent it started is then read back from
        // host's shadow.
        LinkUrlRouterProtocol.jump(host, link);
        Intent started = shadowOf(host).getNextStartedActivity();
        // Fails at once if the link leads to a different screen than the test expects.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Unlike the home test's open(), visible() is added here, so the window is attached before
        // show measures it.
        T activity = Robolectric.buildActivity(screen, started).setup().visible().get();
        CourseTestSupport.show(activity);
        return activity;
    }

    /**
     * Counts only course/list calls whose type field matches; other paths and types add 0. For
     * example, two calls of type 11 and one of type 12 give 1 for "12".
     */
    private static int requests(Backend backend, String type) {
        int n = 0;
        for (Backend.Call c : backend.requests()) {
            n += c.path.equals("course/list") && type.equals(c.field("type")) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void categoryTabsLoadWhenShownAndTheFreePaidSwitchRefilters() {
        CourseListContainerActivity list = follow("app://course/category?id=11", CourseListContainerActivity.class);

        TabLayout tabs = list.findViewById(R.id.tabs);
        // Category 11 yields two child tabs, with 情绪 first.
        assertEquals(2, tabs.getTabCount());
        assertEquals("情绪", tabs.getTabAt(0).getText());
        // the shown tab asked for its paid courses; the other tab has not loaded yet
        Backend.Call first = backend.lastRequest("course/list");
        assertEquals("11", first.field("type"));
        // The shown page starts on child_type 2 with paid prices; tapping free below sends
        // child_type 1.
        assertEquals("2", first.field("child_type"));
        // Tab 12 has sent no request yet, so only the visible tab has loaded.
        assertEquals(0, requests(backend, "12"));
        View page = list.findViewById(R.id.container);
        assertEquals(Arrays.asList("亲密关系中的沟通", "正念冥想视频课"), CourseTestSupport.texts(page, R.id.tv_title));
        // strings() turns the texts, which may be Spanned, into plain strings so equals compares
        // characters only.
        assertEquals(Arrays.asList("\u00A599.00", "\u00A519.90"), strings(CourseTestSupport.texts(page, R.id.tv_price)));
        assertEquals(Arrays.asList("3560人气", "760人气"), strings(CourseTestSupport.texts(page, R.id.tv_popularity)));

        // Tapping free sends a new request, and show then runs its posted answer and lays the rows
        // out again.
        CourseTestSupport.tap(list.findViewById(R.id.tv_pay_type_free));
        CourseTestSupport.show(list);
        assertEquals("1", backend.lastRequest("course/list").field("child_type"));
        assertEquals(Arrays.asList("情绪管理入门"), CourseTestSupport.texts(page, R.id.tv_title));
        assertEquals(Arrays.asList("免费"), strings(CourseTestSupport.texts(page, R.id.tv_price)));

        ((ViewPager) list.findViewById(R.id.container)).setCurrentItem(1);
        CourseTestSupport.show(list);
        assertEquals(1, requests(backend, "12"));
        // findViewById from the activity returns the first view with tv_title in the tree, which
        // after the move reads 焦虑.
        assertEquals("焦虑", ((android.widget.TextView) list.findViewById(R.id.tv_title)).getText());
        assertTrue(CourseTestSupport.texts(page, R.id.tv_title).containsAll(Arrays.asList("走出焦虑的八堂课", "睡个好觉")));
    }

    @Test
    public void topicShowsItsCoursesAndExplanation() {
        CourseTopicActivity topic = follow("app://course/special?id=5", CourseTopicActivity.class);

        // The id=5 of the link is sent to the backend as special_id.
        assertEquals("5", backend.lastRequest("course/course-special").field("special_id"));
        View root = topic.getWindow().getDecorView();
        assertTrue(CourseTestSupport.texts(root, R.id.tv_title).containsAll(Arrays.asList("情绪管理入门", "亲密关系中的沟通", "正念冥想视频课")));
        // Special 5's explanation is drawn once, in tv_content.
        assertEquals(Arrays.asList("三门课，从认识情绪到好好沟通。"), strings(CourseTestSupport.texts(root, R.id.tv_content)));
    }

    @Test
    public void myCoursesListTheBoughtOnesWithTheirPurchaseDay() {
        CourseTestSupport.signIn("1001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // MyCourseActivity.start needs only a context; its intent is read back from the host's
        // shadow.
        MyCourseActivity.start(host);
        MyCourseActivity mine = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(host).getNextStartedActivity())
                .setup().visible().get();
        CourseTestSupport.show(mine);

        // the bought tab is shown: type 3 is the user's bought courses
        Backend.Call call = backend.lastRequest("course/list");
        assertEquals("3", call.field("type"));
        // The signed-in uid goes with the request, so the backend answers with that user's
        // purchases.
        assertEquals("1001", call.field("uid"));
        View page = mine.findViewById(R.id.my_course_vp);
        assertEquals(Arrays.asList("走出焦虑的八堂课"), CourseTestSupport.texts(page, R.id.tv_title));
        // On the bought tab, tv_popularity holds the purchase day instead of a popularity count.
        assertEquals(Arrays.asList("2026-11-01 购买"), strings(CourseTestSupport.texts(page, R.id.tv_popularity)));
        // No type 2 request has been sent by this point.
        assertEquals(0, requests(backend, "2"));
    }

    /**
     * Copies each CharSequence's toString so lists compare as plain strings; an empty input gives
     * an empty list.
     */
    private static java.util.List<String> strings(java.util.List<CharSequence> texts) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (CharSequence t : texts) {
            out.add(t.toString());
        }
        return out;
    }
}
