/*
 * Robolectric tests of the signed-in settings screens: WeChat binding, logout, the notification
 * switches, the about page's update check and download failure, and the feedback form. Each test
 * starts a fresh backend and signs in one account before any screen is opened. Screens are reached
 * from the mine tab with MineTestSupport's helpers, then driven by clicks. Each test checks the
 * UI, the requests and rows the backend recorded, and the values kept in AppIn.
 */
package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static com.jalvitra.welreno.mine.MineTestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.me.setting.NotificationsSettingActivity;
import com.jalvitra.welreno.router.AppIn;
import com.welreno.im.router.ImIn;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.utils.ApkInstallTool;
import com.welreno.ydlcommon.view.JumpTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import backend.Backend;

/**
 * The settings screens: binding WeChat meets the sign-in service that can't be reached, logout,
 * the notification switches, the about page's update check and the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class MineSettingsTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    /**
     * Enters through the mine tab's account-setting row, the way a user does.
     */
    private AccountSettingActivity openSettings() {
        return open(MineTestSupport.mineTab().tap(R.id.jtv_account_setting));
    }

    @Test
    public void bindingWeChatMeetsTheUnreachableSignInService() {
        AccountSettingActivity settings = openSettings();
        JumpTextView wechat = settings.findViewById(R.id.jtv_wechat);
        assertEquals("未绑定", wechat.getRightText());

        click(wechat);

        assertTrue(ShadowToast.getTextOfLatestToast().contains("分享与登录服务在此不可用"));
        // When the service fails, no bind request is sent and the stored binding stays 0.
        assertNull(backend.lastRequest("user/bind-wx"));
        assertEquals("未绑定", wechat.getRightText());
        assertEquals(0, AppIn.INSTANCE.getUserInfo().getBind_weixin());
    }

    @Test
    public void logoutLeavesForTheLoginChoice() throws Exception {
        AccountSettingActivity settings = openSettings();

        click(settings.findViewById(R.id.rcb_exit));

        // The login choice is started from the settings screen itself.
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChooseLoginWayActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(AppIn.INSTANCE.isLogin());
        // The logout request is waited for with a limit of 5000, rather than read at once like the
        // other requests in this class.
        assertNotNull(backend.awaitRequest("user/logout", 5000));
    }

    @Test
    public void theNotificationSwitchesAreKept() {
        AccountSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.person_notify_setting));
        NotificationsSettingActivity notifications = openNext(settings);
        assertEquals("已开启", ((TextView) notifications.findViewById(R.id.tv_isopen)).getText().toString());
        ToggleButton voice = notifications.findViewById(R.id.tb_voice);
        // The expected value is derived from whatever value is stored now, so the check holds
        // whichever way the switch started.
        boolean before = AppIn.INSTANCE.isVoice();

        click(voice);

        assertEquals(!before, voice.isChecked());
        assertEquals(!before, AppIn.INSTANCE.isVoice());
    }

    @Test
    public void theNotificationSwitchesKeepTheirChoicesWhenNotificationsAreTurnedOff() {
        // Both switches are on before the screen opens, so turning system notifications off has
        // stored choices to keep.
        AppIn.INSTANCE.putVoice(true);
        AppIn.INSTANCE.putShake(true);
        AccountSettingActivity settings = openSettings();
        click(settings.findViewById(R.id.person_notify_setting));
        ActivityController<NotificationsSettingActivity> notifications = Robolectric.buildActivity(
                NotificationsSettingActivity.class, shadowOf(settings).getNextStartedActivity()).setup();
        ToggleButton voice = notifications.get().findViewById(R.id.tb_voice);
        assertTrue(voice.isChecked());

        Application app = RuntimeEnvironment.getApplication();
        // Marks notification posting as ignored for this app's uid in AppOps; the screen reads
        // that as notifications off.
        shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_POST_NOTIFICATION, app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_IGNORED);
        // Pausing and resuming makes the screen read the system state again, as on returning from
        // the system settings.
        notifications.pause().resume();

        assertEquals("未开启", ((TextView) notifications.get().findViewById(R.id.tv_isopen)).getText().toString());
        // The toggle shows off while the stored choices stay true, so turning notifications back
        // on restores them.
        assertFalse(voice.isChecked());
        assertTrue(AppIn.INSTANCE.isVoice());
        assertTrue(AppIn.INSTANCE.isShake());
    }

    @Test
    public void theAboutPageOffersTheNewerVersion() {
        AboutUsActivity about = open(MineTestSupport.mineTab().tap(R.id.jtv_about_us));

        // The update check is the site/cmd request. Its ostype must be "2", the same value the
        // app_versions rows are looked up by below.
        assertEquals("2", backend.lastRequest("site/cmd").field("ostype"));
        assertEquals("4.2.0", ((JumpTextView) about.findViewById(R.id.jtv_version_update)).getRightText());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_update_point).getVisibility());
        click(about.findViewById(R.id.jtv_version_update));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedUpdateDownloadOffersTheUpdateAgain() {
        // The download writes to external storage, so the storage must look mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Points the install link at the backend's download path for this version.
        backend.find("app_versions", "ostype", "2").addProperty("installLink", backend.url() + "download/welreno-4.2.0.apk");
        AboutUsActivity about = open(MineTestSupport.mineTab().tap(R.id.jtv_about_us));
        click(about.findViewById(R.id.jtv_version_update));
        Dialog update = ShadowDialog.getLatestDialog();
        // what the confirm button hands the download; it runs here, not on its own thread
        ApkInstallTool download = ReflectionHelpers.getField(update, "apkIns");
        ApkInstallTool.UpdateProgressListener listener = ReflectionHelpers.getField(update, "listener");
        // Copies the listener and the update data from the dialog into the download object, as the
        // confirm click would before starting it.
        ReflectionHelpers.setField(download, "listener", listener);
        ReflectionHelpers.setField(download, "updateData", ReflectionHelpers.getField(update, "updateData"));
        // Puts the dialog into its loading state first, so the failure has a progress view to
        // undo.
        listener.startLoad();

        // Runs the download body on the test thread; when it ends, the confirm button must be back
        // and the progress row gone.
        download.new DownloadApkThread().run();

        assertEquals(View.VISIBLE, update.findViewById(R.id.tv_confirm).getVisibility());
        assertEquals(View.GONE, update.findViewById(R.id.lin_progress).getVisibility());
    }

    @Test
    public void theAboutPageOffersATwoDigitMinorVersion() {
        Application app = RuntimeEnvironment.getApplication();
        // 4.9.0 against 4.10.0: compared as text, "4.10.0" sorts below "4.9.0". The page must
        // still mark it as newer, so each part is compared as a number.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "4.9.0";
        backend.find("app_versions", "ostype", "2").addProperty("ver", "4.10.0");

        AboutUsActivity about = open(MineTestSupport.mineTab().tap(R.id.jtv_about_us));

        assertEquals("4.10.0", ((JumpTextView) about.findViewById(R.id.jtv_version_update)).getRightText());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tv_update_point).getVisibility());
    }

    @Test
    public void feedbackIsSentWithTheAccountPhone() {
        // Opened through the IM module's router, with the mine tab's host activity as the context.
        FeedBackActivity feedback = open(ImIn.INSTANCE.feedBackIntent(MineTestSupport.mineTab().host.get()));
        // The account phone 13800000001 is shown masked as 138***00001, keeping the first three
        // and last five digits.
        assertEquals("138***00001", ((EditText) feedback.findViewById(R.id.et_input_phone)).getText().toString());
        View send = feedback.findViewById(R.id.tb_title).findViewById(R.id.tv_right_text);

        // Empty content is refused locally with a toast, and no request is sent.
        click(send);
        assertEquals("请输入内容哦", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("uc/feedback"));

        ((EditText) feedback.findViewById(R.id.et_feed_back)).setText("课程播放时偶尔卡住");
        click(send);

        Backend.Call sent = backend.lastRequest("uc/feedback");
        assertEquals("课程播放时偶尔卡住", sent.field("content"));
        // The full number is sent, not the masked one shown in the field.
        assertEquals("13800000001", sent.field("phone"));
        assertEquals(1, backend.rows("feedbacks").size());
        assertTrue(feedback.isFinishing());
    }
}
