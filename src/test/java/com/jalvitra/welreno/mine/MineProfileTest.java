package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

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
 * The profile: a new nickname goes to the server and shows again; a nickname over six characters is
 * refused on the spot.
 */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private Backend backend;
    private PersonalInfoActivity profile;
    private Intent edit;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
        profile = open(new Intent(RuntimeEnvironment.getApplication(), PersonalInfoActivity.class));
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    private SetInfoActivity editNickname() {
        click(profile.findViewById(R.id.jtv_nick));
        edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals("晴天", edit.getStringExtra("mOldString"));
        return open(edit);
    }

    private void save(SetInfoActivity setInfo, String nickname) {
        ((EditText) setInfo.findViewById(R.id.det_set_info)).setText(nickname);
        click(setInfo.findViewById(R.id.tb_title_bar).findViewById(R.id.tv_right_text));
    }

    @Test
    public void aNewNicknameIsStoredAndShown() {
        assertEquals("晴天", ((JumpTextView) profile.findViewById(R.id.jtv_nick)).getRightText());
        SetInfoActivity setInfo = editNickname();
        save(setInfo, "晴天小猪");

        shadowOf(profile).receiveResult(edit, shadowOf(setInfo).getResultCode(), shadowOf(setInfo).getResultIntent());

        Backend.Call call = backend.lastRequest("user/set-info");
        assertEquals("nickName", call.field("type"));
        assertEquals("晴天小猪", Backend.text(backend.user("13800000001"), "nick_name"));
        assertEquals("晴天小猪", ((JumpTextView) profile.findViewById(R.id.jtv_nick)).getRightText());
        assertEquals("晴天小猪", AppIn.INSTANCE.getUserInfo().getNick_name());
    }

    @Test
    public void aNicknameOverSixCharactersIsRefused() {
        SetInfoActivity setInfo = editNickname();
        save(setInfo, "一二三四五六七");

        assertEquals("昵称最多6个字哦", ShadowToast.getTextOfLatestToast());
        assertFalse(setInfo.isFinishing());
        assertNull(backend.lastRequest("user/set-info"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setInfo).getResultCode());
    }
}
