/*
 * Checks where each mine-tab entry leads by reading the intent that a tap starts, without opening
 * the target screen. MineTestSupport starts the backend, builds the tab and signs in, and each
 * test taps views through MineTab. screen gives the target class of an intent, and page also
 * checks that it is the H5 screen and returns the URL from its H5Params extra. The signed-out and
 * signed-in tests tap several of the same entries, so an entry that asks for sign-in before is
 * seen to open its own screen afterwards.
 */
package com.jalvitra.welreno.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.redpacket.MyRedPacketActivity;
import com.welreno.course.courseNew.mine.MyCourseActivity;
import com.welreno.dynamic.activity.MyTrendsActivity;
import com.welreno.tests.list.view.TestListActivity;
import com.welreno.user.safePrivate.PrivacyActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The mine tab: signed out, the entries ask for sign-in except help, join and about-us; signed in,
 * it shows the user and each entry opens its screen or H5 page; sharing the app meets the share
 * service that can't be reached.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private Backend backend;

    @Before
    public void setUp() {
        // Each test gets a fresh backend, and tearDown stops it through the same support class.
        backend = MineTestSupport.start();
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    private static String screen(Intent intent) {
        // Expects an explicit intent, since only those carry a component.
        return intent.getComponent().getClassName();
    }

    private static String page(Intent intent) {
        // Fails the test when the entry opens anything other than NewH5Activity, so the URL read
        // that follows always finds H5Params.
        assertEquals(NewH5Activity.class.getName(), screen(intent));
        return ((H5Params) intent.getSerializableExtra(NewH5Activity.PARAMS)).getUrl();
    }

    @Test
    public void signedOutTheEntriesAskForSignIn() {
        MineTestSupport.MineTab tab = MineTestSupport.mineTab();

        // With no user signed in, the name line shows the sign-in prompt instead of a nickname.
        assertEquals("点击头像登录", ((TextView) tab.view(R.id.text_userName)).getText().toString());
        // Each of these six entries needs a user, so every tap has to lead to
        // ChooseLoginWayActivity.
        for (int id : new int[]{R.id.img_head, R.id.jtv_account, R.id.jtv_red_packet, R.id.tv_trade_order,
                R.id.jtv_account_setting, R.id.jtv_my_trends}) {
            assertEquals(ChooseLoginWayActivity.class.getName(), screen(tab.tap(id)));
        }
        // Help and about-us work while signed out: help opens its H5 page and about-us opens its
        // own screen.
        assertEquals("https://h2.appsite.example/help/", page(tab.tap(R.id.jtv_account_help)));
        assertEquals(AboutUsActivity.class.getName(), screen(tab.tap(R.id.jtv_about_us)));
    }

    @Test
    public void sharingTheAppMeetsTheUnreachableShareService() {
        MineTestSupport.MineTab tab = MineTestSupport.mineTab();

        MineTestSupport.click(tab.view(R.id.jtv_account_share));
        // The share entry opens a chooser dialog, and picking its first item starts the share,
        // whose failure comes back as a toast because the share service can't be reached here.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);

        assertEquals("分享失败,错误信息：微信分享与登录服务在此不可用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInEachEntryOpensItsScreen() throws Exception {
        // Signs in as the backend's user 13800000001, whose nickname the name line then shows.
        MineTestSupport.signIn(backend, "13800000001", "abc123");
        MineTestSupport.MineTab tab = MineTestSupport.mineTab();

        assertEquals("晴天", ((TextView) tab.view(R.id.text_userName)).getText().toString());
        // The head and the text_zhiliao entry both lead to PersonalInfoActivity, and the entries
        // that asked for sign-in before now reach their own screens.
        assertEquals(PersonalInfoActivity.class.getName(), screen(tab.tap(R.id.img_head)));
        assertEquals(PersonalInfoActivity.class.getName(), screen(tab.tap(R.id.text_zhiliao)));
        assertEquals(ChengeFengmianActivity.class.getName(), screen(tab.tap(R.id.img_bg)));
        assertEquals(AccountHistoryActivity.class.getName(), screen(tab.tap(R.id.jtv_account)));
        assertEquals(MyRedPacketActivity.class.getName(), screen(tab.tap(R.id.jtv_red_packet)));
        assertEquals(MyCourseActivity.class.getName(), screen(tab.tap(R.id.tv_my_courses)));
        assertEquals(TestListActivity.class.getName(), screen(tab.tap(R.id.tv_my_test_log)));
        assertEquals(MyTrendsActivity.class.getName(), screen(tab.tap(R.id.jtv_my_trends)));
        assertEquals(AccountSettingActivity.class.getName(), screen(tab.tap(R.id.jtv_account_setting)));
        assertEquals(PrivacyActivity.class.getName(), screen(tab.tap(R.id.jtv_account_privacy)));
        // The order, call, follow, fans, reward and help entries all go through NewH5Activity and
        // differ only in the URL they pass; the join entry uses a different host from the rest.
        assertEquals("https://h2.appsite.example/order", page(tab.tap(R.id.tv_trade_order)));
        assertEquals("https://h2.appsite.example/listen", page(tab.tap(R.id.tv_call_order)));
        assertEquals("https://h2.appsite.example/mine/follow-per", page(tab.tap(R.id.jtv_guanzhu)));
        assertEquals("https://h2.appsite.example/mine/fans-list", page(tab.tap(R.id.jtv_dongtai)));
        assertEquals("https://h2.appsite.example/course/invite-record", page(tab.tap(R.id.jtv_reward)));
        assertEquals("https://h2.appsite.example/help/", page(tab.tap(R.id.jtv_account_help)));
        assertEquals("https://h2.app.example/join", page(tab.tap(R.id.jtv_account_enter)));
    }
}
