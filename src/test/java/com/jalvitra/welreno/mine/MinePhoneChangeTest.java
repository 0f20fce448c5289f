package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static com.jalvitra.welreno.mine.MineTestSupport.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.jalvitra.welreno.PhoneChangeActivity;
import com.jalvitra.welreno.PwdCheckActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.welreno.ydlcommon.view.JumpTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * Changing the phone from the account settings: the password is checked first (a wrong one stops
 * there), then the new number with its country and the SMS code sent to it.
 */
@RunWith(RobolectricTestRunner.class)
public class MinePhoneChangeTest {
    private Backend backend;
    private AccountSettingActivity settings;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
        settings = open(new Intent(RuntimeEnvironment.getApplication(), AccountSettingActivity.class));
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    private PwdCheckActivity checkPassword(String password) {
        click(settings.findViewById(R.id.jtv_phone));
        PwdCheckActivity check = openNext(settings);
        ((EditText) check.findViewById(R.id.check_password)).setText(password);
        click(check.findViewById(R.id.change_next));
        return check;
    }

    @Test
    public void theNewPhoneIsStoredAfterThePasswordAndTheSmsCode() {
        assertEquals("138***00001", ((JumpTextView) settings.findViewById(R.id.jtv_phone)).getRightText());
        PwdCheckActivity check = checkPassword("abc123");
        PhoneChangeActivity change = openNext(check);

        click(change.findViewById(R.id.jtv_country));
        Intent pick = shadowOf(change).getNextStartedActivityForResult().intent;
        Activity countries = open(pick);
        ListView list = countries.findViewById(R.id.country_lv);
        list.getAdapter().getView(0, null, list).performClick();
        shadowOf(change).receiveResult(pick, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("中国   +86", ((JumpTextView) change.findViewById(R.id.jtv_country)).getLeftText());

        ((EditText) change.findViewById(R.id.new_phone)).setText("13900000009");
        click(change.findViewById(R.id.change_get_code));
        ((EditText) change.findViewById(R.id.change_code)).setText(backend.smsCode("13900000009"));
        click(change.findViewById(R.id.change_submit));

        Backend.Call replace = backend.lastRequest("user/replace-mob");
        assertEquals("86", replace.field("country_code"));
        assertEquals("13900000009", Backend.text(backend.find("users", "uid", "1001"), "phone"));
        assertEquals("13900000009", AppIn.INSTANCE.getUserInfo().getPhone());
        assertTrue(change.isFinishing());
        assertTrue(check.isFinishing());
        assertEquals("139***00009", ((JumpTextView) settings.findViewById(R.id.jtv_phone)).getRightText());
    }

    @Test
    public void aWrongPasswordStopsAtTheCheck() {
        PwdCheckActivity check = checkPassword("abc124");

        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(check).getNextStartedActivity());
        assertEquals("13800000001", Backend.text(backend.find("users", "uid", "1001"), "phone"));
    }
}
