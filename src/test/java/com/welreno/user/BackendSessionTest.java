package com.welreno.user;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welreno.router.user.UserResponse;
import com.welreno.user.ui.SmsLoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The user module's HTTP layer against the backend stand-in: what the app keeps after a sign-in is
 * the user the backend stores, and the app's sign-out ends the backend's session.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendSessionTest {
    private Backend backend;

    @Before
    public void setUp() {
        // UserTestSupport.start also clears the kept user and routes io work onto the calling
        // thread, so each click's request completes before the click returns.
        backend = UserTestSupport.start();
    }

    @After
    public void tearDown() {
        UserTestSupport.stop(backend);
    }

    @Test
    public void smsSignInKeepsTheStoredUserAndSignOutEndsTheSession() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SmsLoginActivity.Companion.start(host, "86", "13800000002", false);
        Activity sms = Robolectric.buildActivity(SmsLoginActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        // Lets work the screen posted on start finish before the code is read from the backend.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) sms.findViewById(R.id.et_code)).setText(backend.smsCode("13800000002"));
        UserTestSupport.click(sms, R.id.rcb_submit);

        JsonObject stored = backend.user("13800000002");
        UserResponse kept = UserHelper.INSTANCE.getUserInfo();
        assertEquals(Backend.text(stored, "accessToken"), kept.getAccessToken());
        assertEquals("im1002", kept.getHxpwd());
        JsonObject keptInfo = new Gson().toJsonTree(kept.getUserInfo()).getAsJsonObject();
        // Each listed field must match the stored row after Gson serialises the kept info; a field
        // absent on both sides compares null with null and passes.
        for (String field : new String[]{"uid", "phone", "nick_name", "gender", "birthday", "user_type", "bind_weixin",
                "union_id", "available_money", "profession", "marriage", "address", "description"}) {
            assertEquals(field, stored.get(field), keptInfo.get(field));
        }
        // The app's copy must not carry the stored password.
        assertFalse(keptInfo.has("passwd"));

        LoginUtils.logout();
        shadowOf(Looper.getMainLooper()).idle();
        // Reads the same stored object again, which relies on backend.user returning the live row
        // rather than a snapshot.
        assertNull(Backend.text(stored, "accessToken"));
        assertNull(UserHelper.INSTANCE.getUserInfo().getUid());
    }
}
