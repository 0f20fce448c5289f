/*
 * Exercises the privacy lock screens under Robolectric: a gesture lock set after a password check,
 * unlocking by gesture, and a fingerprint set and checked through Robolectric's fingerprint
 * shadow. Before each test, state is reset through UserTestSupport.start, user 1001 is signed in
 * by calling the login API directly and blocking for its data, and a host activity is built for
 * router intents. Gestures are drawn with UserTestSupport.draw, and the stored lock state is read
 * back from FingerPrintUtil.
 */
package com.welreno.user;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvitra.welreno.splash.SplashActivity;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.LoginParam;
import com.welreno.user.safePrivate.CheckPasswordActivity;
import com.welreno.user.safePrivate.FingerPrintCheckActivity;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.user.safePrivate.HandUnlockCheckActivity;
import com.welreno.user.safePrivate.SetFingerPrintActivity;
import com.welreno.user.safePrivate.SetHandUnLockActivity;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.http.RxUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class UserPrivacyTest {
    private Backend backend;
    private Activity host;

    @Before
    public void setUp() {
        backend = UserTestSupport.start();
        // signed in as a user with a bound phone
        LoginHelper.login(UserHttpImpl.Companion.getInstance()
                .login(new LoginParam("0086", "13800000001", EncryptUtils.encryptMD5ToString("abc123"), 1, null))
                .compose(RxUtils.resultData()).blockingFirst());
        // A bare activity is the Context that router intents are built from.
        host = open(Activity.class, new Intent());
    }

    @After
    public void tearDown() {
        UserTestSupport.stop(backend);
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Fails unless the activity's last started intent targets the expected class, so each step of
     * a flow is checked before the next screen is built from it.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void gestureLockIsSetFromPrivacyAfterThePasswordCheck() {
        Activity privacy = open(com.welreno.user.safePrivate.PrivacyActivity.class, UserTestSupport.userRouter.privacyIntent(host));
        UserTestSupport.click(privacy, R.id.shoushi);
        Activity check = open(CheckPasswordActivity.class, next(privacy, CheckPasswordActivity.class));

        ((EditText) check.findViewById(R.id.edit_pass)).setText("abc12");
        // A password one character short of abc123 is refused with a toast, and the screen stays
        // put.
        UserTestSupport.click(check, R.id.btn_next);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        ((EditText) check.findViewById(R.id.edit_pass)).setText("abc123");
        UserTestSupport.click(check, R.id.btn_next);
        // The correct password moves on to the gesture-setting screen.
        Activity set = open(SetHandUnLockActivity.class, next(check, SetHandUnLockActivity.class));

        View pad = set.findViewById(R.id.lock9View);
        // Drawing 1235 and then 1236 makes the confirmation mismatch, and nothing is saved, so the
        // stored gesture is still empty.
        UserTestSupport.draw(pad, "1235");
        UserTestSupport.draw(pad, "1236");
        assertEquals("与上次输入不一致，请重新绘制", ((TextView) set.findViewById(R.id.text_tip)).getText().toString());
        assertEquals("", FingerPrintUtil.Companion.instance().getHandPass());
        // A third drawing that matches the first is accepted: it is stored as its point string and
        // the screen closes.
        UserTestSupport.draw(pad, "1235");
        assertEquals("1235", FingerPrintUtil.Companion.instance().getHandPass());
        assertTrue(set.isFinishing());
    }

    @Test
    public void wrongGestureIsRefusedAndTheRightOneUnlocks() {
        // Stores 1235 directly, skipping the setting flow.
        FingerPrintUtil.Companion.instance().setHandPassword("1235");
        Activity lock = open(HandUnlockCheckActivity.class, new Intent());
        View pad = lock.findViewById(R.id.lock9View);

        UserTestSupport.draw(pad, "1598");
        // One wrong gesture leaves four attempts, per the tip text, and the screen stays open.
        assertEquals("手势错误，剩余尝试机会4次", ((TextView) lock.findViewById(R.id.text_tip)).getText().toString());
        assertFalse(lock.isFinishing());

        UserTestSupport.draw(pad, "1235");
        assertTrue(lock.isFinishing());
        // The right gesture closes the lock and starts the splash screen.
        assertEquals(SplashActivity.class.getName(), shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void fingerprintIsSetAndChecksThroughThePlatform() {
        // Reports the fingerprint feature, detected hardware and one enrolled fingerprint, after
        // which the privacy screen shows the fingerprint row.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager sensor = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);

        Activity privacy = open(com.welreno.user.safePrivate.PrivacyActivity.class, UserTestSupport.userRouter.privacyIntent(host));
        assertEquals(View.VISIBLE, privacy.findViewById(R.id.rela_finger).getVisibility());
        UserTestSupport.click(privacy, R.id.zhiwen);
        Activity set = open(SetFingerPrintActivity.class, next(privacy, SetFingerPrintActivity.class));
        // Calls the callback the setting screen passed to authenticate; idling delivers what it
        // posts, and the fingerprint lock is recorded as on.
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(FingerPrintUtil.Companion.instance().fingerPrintIsOpen());
        assertTrue(set.isFinishing());

        Activity check = open(FingerPrintCheckActivity.class, new Intent());
        // A failed scan leaves the check screen open; only the later success closes it and starts
        // the splash screen.
        sensor.authenticationFails();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(check.isFinishing());
        sensor.authenticationSucceeds();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(check.isFinishing());
        assertEquals(SplashActivity.class.getName(), shadowOf(check).getNextStartedActivity().getComponent().getClassName());
    }
}
