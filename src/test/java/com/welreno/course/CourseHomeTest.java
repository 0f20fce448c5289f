/*
 * Drives the course home inside Robolectric. CourseTestSupport starts the backend and the player
 * before each test and stops them after. Each test calls open(), which builds a host activity,
 * gets the course router's intent from it, starts CourseActivity with that intent and runs the
 * main looper so the backend's answers are drawn. The first test checks the titles and prices
 * shown, including the size span on a paid price, then taps a category tile. The second checks
 * that the left menu leads to sign-in until a user is signed in.
 */
package com.welreno.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.welreno.course.courseNew.courseList.CourseListContainerActivity;
import com.welreno.router.RouterManager;
import com.welreno.user.ui.ChooseLoginWayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The course home, opened through the course router: the backend's blocks with their prices, and where a tap leads. */
@RunWith(RobolectricTestRunner.class)
public class CourseHomeTest {
    @Before
    public void setUp() {
        // start returns the backend, but this class reads it through the static
        // CourseTestSupport.backend field.
        CourseTestSupport.start();
    }

    @After
    public void tearDown() {
        // stop uses the static music and backend fields that start set, so it relies on setUp
        // having run.
        CourseTestSupport.stop();
    }

    private CourseActivity open() {
        // The router needs a Context to build its intent, and a plain set-up activity serves as
        // that host.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = RouterManager.INSTANCE.getCourseRouter().courseIntent(host);
        CourseActivity home = Robolectric.buildActivity(CourseActivity.class, intent).setup().get();
        // Without show, the answers posted to the main looper do not run, and the views stay empty
        // and unmeasured.
        CourseTestSupport.show(home);
        return home;
    }

    @Test
    public void homeShowsTheBlocksWithPricesAndATileOpensItsCategory() {
        CourseActivity home = open();

        // Confirms the home asked the backend for its blocks before any text is checked.
        assertNotNull(CourseTestSupport.backend.lastRequest("course/home"));
        List<CharSequence> titles = CourseTestSupport.texts(home.getWindow().getDecorView(), R.id.tv_title);
        // the quality block opens on its paid tab; the "焦虑" block lists its two courses
        assertTrue(titles.toString(), titles.containsAll(java.util.Arrays.asList("亲密关系中的沟通", "走出焦虑的八堂课", "睡个好觉", "已经到底啦")));
        List<CharSequence> prices = CourseTestSupport.texts(home.getWindow().getDecorView(), R.id.tv_price);
        // Free courses show the word 免费 in place of a price.
        assertTrue(prices.toString(), prices.contains("免费"));
        CharSequence paid = null;
        // The loop keeps the last match, so a second "¥99.00" row would replace the first one
        // found.
        for (CharSequence p : prices) {
            if (p.toString().equals("\u00A599.00")) {
                paid = p;
            }
        }
        assertNotNull(prices.toString(), paid);
        // the yuan part is drawn large: "99" of "¥99.00"
        AbsoluteSizeSpan[] spans = ((Spanned) paid).getSpans(0, paid.length(), AbsoluteSizeSpan.class);
        // In "¥99.00" index 0 is the currency sign, so a span from 1 to 3 covers exactly "99" and
        // leaves ".00" at the default size.
        assertEquals(1, ((Spanned) paid).getSpanStart(spans[0]));
        assertEquals(3, ((Spanned) paid).getSpanEnd(spans[0]));

        // withText finds the visible label, and tap climbs from it to the nearest ancestor with a
        // click listener.
        CourseTestSupport.tap(CourseTestSupport.withText(home.getWindow().getDecorView(), "焦虑"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(CourseListContainerActivity.class.getName(), next.getComponent().getClassName());
        // The 焦虑 tile passes 12 to the list screen as its "type" extra.
        assertEquals(12, next.getIntExtra("type", -1));
    }

    @Test
    public void myCoursesAskForSignInFirst() {
        CourseActivity home = open();

        // start cleared the user response, so with nobody signed in the menu opens the login
        // choice screen.
        home.findViewById(R.id.left_menu).performClick();
        assertEquals(ChooseLoginWayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // signIn keeps backend user 1001 in the user module, so the same click now reaches the
        // user's courses.
        CourseTestSupport.signIn("1001");
        home.findViewById(R.id.left_menu).performClick();
        assertEquals("com.welreno.course.courseNew.mine.MyCourseActivity",
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
