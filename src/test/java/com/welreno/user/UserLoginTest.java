package com.welreno.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvitra.welreno.MainActivity;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.netease.nimlib.sdk.standin.LocalServer;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.user.ui.CountryListActivity;
import com.welreno.user.ui.FillInfoActivity;
import com.welreno.user.ui.GetIdentifyingCodeActivity;
import com.welreno.user.ui.InputPhoneActivity;
import com.welreno.user.ui.LoginActivity;
import com.welreno.user.ui.SmsLoginActivity;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.view.JumpTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserLoginTest {
    private Backend backend;

    @Before
    public void setUp() {
        backend = UserTestSupport.start();
    }

    @After
    public void tearDown() {
        UserTestSupport.stop(backend);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup runs create, start and resume; idling then delivers whatever those steps posted to
        // the main looper before the activity is returned.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the login screen so callers can inspect what it started or toasted; success or
     * failure is judged by each caller.
     */
    private LoginActivity passwordLogin(String phone, String password) {
        Activity choose = open(ChooseLoginWayActivity.class, UserTestSupport.userRouter.loginWayIntent(RuntimeEnvironment.getApplication()));
        UserTestSupport.click(choose, R.id.login_phone);
        Intent next = shadowOf(choose).getNextStartedActivity();
        // Fails early if the phone option leads anywhere but the password screen.
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = open(LoginActivity.class, next);
        type(login, R.id.detv_phone, phone);
        type(login, R.id.detv_password, password);
        UserTestSupport.click(login, R.id.rcb_login);
        return login;
    }

    @Test
    public void passwordLoginFromLoginWayKeepsTheUserAndLogsIntoIm() {
        LoginActivity login = passwordLogin("13800000001", "abc123");

        // The backend saw the MD5 string of the password in the passwd field, not the typed text.
        assertEquals(EncryptUtils.encryptMD5ToString("abc123"), backend.lastRequest("user/user").field("passwd"));
        assertTrue(UserTestSupport.userRouter.isLogin());
        assertEquals("1001", UserTestSupport.userRouter.getUserResponse().getUid());
        assertEquals("晴天", UserTestSupport.userRouter.getUserInfo().getNick_name());
        assertEquals("1001", LocalServer.get().getAccount());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        LoginUtils.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // lastRequest gives null for a path never called, so a non-null value means the logout
        // request went out.
        assertTrue(backend.lastRequest("user/logout") != null);
        assertFalse(UserTestSupport.userRouter.isLogin());
        // The router still returns a response object after logout, but with no uid.
        assertNull(UserTestSupport.userRouter.getUserResponse().getUid());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        passwordLogin("13800000001", "wrong1");

        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserTestSupport.userRouter.isLogin());
    }

    @Test
    public void emptyPhoneIsCaughtBeforeAnyRequest() {
        // An empty Intent is enough here: with no phone typed, the check fails before any request.
        LoginActivity login = open(LoginActivity.class, new Intent());
        UserTestSupport.click(login, R.id.rcb_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        Activity input = open(InputPhoneActivity.class, UserTestSupport.userRouter.inputPhoneIntent(login, "register"));
        UserTestSupport.click(input, R.id.rcb_next);
        assertEquals("请输入11位手机号", ShadowToast.getTextOfLatestToast());
        // Both refusals are local: neither the login nor the phone-exists endpoint was called.
        assertNull(backend.lastRequest("user/user"));
        assertNull(backend.lastRequest("user/phone-exist"));
    }

    @Test
    public void smsLoginRefusesAWrongCodeAndTakesTheSentOne() {
        Activity input = open(InputPhoneActivity.class, UserTestSupport.userRouter.inputPhoneIntent(open(Activity.class, new Intent()), "signin"));
        type(input, R.id.detv_phone, "13800000002");
        UserTestSupport.click(input, R.id.rcb_next);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());

        Activity sms = open(SmsLoginActivity.class, next);
        String code = backend.smsCode("13800000002");
        // Makes a wrong code of the same length by swapping the first digit, 9 becoming 0 and
        // anything else 9, so "4821" becomes "9821" and can never equal the sent code.
        type(sms, R.id.et_code, code.charAt(0) == '9' ? "0" + code.substring(1) : "9" + code.substring(1));
        UserTestSupport.click(sms, R.id.rcb_submit);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(UserTestSupport.userRouter.isLogin());

        type(sms, R.id.et_code, code);
        UserTestSupport.click(sms, R.id.rcb_submit);
        // The code sign-in yields the second user, uid 1002.
        assertEquals("1002", UserTestSupport.userRouter.getUserResponse().getUid());
        assertTrue(UserTestSupport.userRouter.isLogin());
        // the server asked 1002 for its log: the zipped log reaches it
        assertNotNull(backend.lastRequest("uc/log"));
    }

    @Test
    public void countryPickedFromTheServersListGoesWithThePhone() {
        Activity input = open(InputPhoneActivity.class, UserTestSupport.userRouter.inputPhoneIntent(open(Activity.class, new Intent()), "forget"));
        UserTestSupport.click(input, R.id.jtv_country);
        // The for-result record keeps the request code that receiveResult below needs to route the
        // answer.
        ShadowActivity.IntentForResult pick = shadowOf(input).getNextStartedActivityForResult();
        assertEquals(CountryListActivity.class.getName(), pick.intent.getComponent().getClassName());

        Activity list = open(CountryListActivity.class, pick.intent);
        ListView countries = list.findViewById(R.id.country_lv);
        // Four countries come from the server's list; row 1 is picked.
        assertEquals(4, countries.getAdapter().getCount());
        countries.getAdapter().getView(1, null, countries).performClick();
        // Hands the list's result back to the phone screen, which then shows the chosen country
        // and its code.
        shadowOf(input).receiveResult(pick.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("中国香港   +852", ((JumpTextView) input.findViewById(R.id.jtv_country)).getLeftText());

        // An 8-digit number goes through under this country, where an empty phone on the default
        // one was refused with the 11-digit message.
        type(input, R.id.detv_phone, "61234567");
        UserTestSupport.click(input, R.id.rcb_next);
        // The country code is sent as digits only, without the plus sign.
        assertEquals("852", backend.lastRequest("user/phone-exist").field("country_code"));
        assertEquals("该手机还未注册", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signUpWithTheSmsCodeLeadsToFillInfo() {
        Activity input = open(InputPhoneActivity.class, UserTestSupport.userRouter.inputPhoneIntent(open(Activity.class, new Intent()), "register"));
        // A new number, so the register flow goes on to the code screen.
        type(input, R.id.detv_phone, "13900000009");
        UserTestSupport.click(input, R.id.rcb_next);
        Intent next = shadowOf(input).getNextStartedActivity();
        assertEquals(GetIdentifyingCodeActivity.class.getName(), next.getComponent().getClassName());

        Activity codeScreen = open(GetIdentifyingCodeActivity.class, next);
        type(codeScreen, R.id.et_code, backend.smsCode("13900000009"));
        type(codeScreen, R.id.et_password, "secret1");
        UserTestSupport.click(codeScreen, R.id.rcb_submit);

        // The backend stores the MD5 string of the chosen password.
        assertEquals(EncryptUtils.encryptMD5ToString("secret1"), backend.user("13900000009").get("passwd").getAsString());
        assertTrue(UserTestSupport.userRouter.isLogin());
        String uid = UserTestSupport.userRouter.getUserResponse().getUid();
        // Registering also logs into IM with the new uid as the account.
        assertEquals(uid, LocalServer.get().getAccount());
        assertEquals(FillInfoActivity.class.getName(), shadowOf(codeScreen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fillInfoSendsGenderAndNickname() {
        // Signs user 1001 in first, so fill-info has a signed-in user whose row it can update.
        passwordLogin("13800000001", "abc123");
        // Name and sex arrive as extras; submitting without typing anything stores them, with "1"
        // becoming gender 1.
        Intent intent = new Intent().putExtra("icon", "http://h.example/a.png").putExtra("name", "小雨").putExtra("sex", "1");
        Activity fill = open(FillInfoActivity.class, intent);
        UserTestSupport.click(fill, R.id.rcb_submit);

        assertEquals("小雨", backend.user("13800000001").get("nick_name").getAsString());
        assertEquals(1, backend.user("13800000001").get("gender").getAsInt());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fillInfoUploadsTheHeadPickedFromTheAlbum() throws Exception {
        passwordLogin("13800000001", "abc123");
        Activity fill = open(FillInfoActivity.class, new Intent());
        // Camera and storage permissions are granted up front so tapping the head starts the
        // picker rather than a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        UserTestSupport.click(fill, R.id.sdv_head);
        // The view with id message in the chooser dialog is the option that starts the image
        // picker here.
        ShadowDialog.getLatestDialog().findViewById(R.id.message).performClick();
        Intent pick = shadowOf(fill).getNextStartedActivityForResult().intent;

        // A temp file holding four known bytes acts as the picked image, so the upload body can be
        // compared byte for byte.
        File head = File.createTempFile("head", ".png");
        Files.write(head.toPath(), new byte[]{1, 2, 3, 4});
        ImageItem item = new ImageItem();
        item.path = head.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // Returns the result code and extra the way ImagePicker does, which triggers the upload.
        shadowOf(fill).receiveResult(pick, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));

        Backend.Call upload = backend.lastRequest("user/set-info");
        assertEquals("head", upload.field("type"));
        // files maps each multipart part name to its bytes.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, upload.files.get("file"));
    }

    @Test
    public void thirdPartyLoginShowsThatTheSignInServiceFailed() {
        Activity choose = open(ChooseLoginWayActivity.class, UserTestSupport.userRouter.loginWayIntent(RuntimeEnvironment.getApplication()));
        // The wechat sign-in fails before reaching the backend: a failure toast, no user-q-w
        // request, nobody signed in.
        UserTestSupport.click(choose, R.id.login_wechat);

        assertEquals("加载失败", ShadowToast.getTextOfLatestToast());
        assertNull(backend.lastRequest("user/user-q-w"));
        assertFalse(UserTestSupport.userRouter.isLogin());
    }
}
