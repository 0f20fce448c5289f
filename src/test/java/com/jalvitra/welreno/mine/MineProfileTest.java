/*
 * Edits the signed-in user's profile through the screens the mine tab opens. Each change is
 * checked in the backend's stored user, on the screen that shows it, and in the user info AppIn
 * keeps. setUp signs in and opens PersonalInfoActivity from the head, and tab is kept so the mine
 * tab can be checked after going back. Screens started for a result are opened from their intent
 * and their result is delivered back by hand with receiveResult, which is why the nickname
 * editor's intent is kept in edit.
 */
package com.jalvitra.welreno.mine;

import static com.jalvitra.welreno.mine.MineTestSupport.click;
import static com.jalvitra.welreno.mine.MineTestSupport.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.welreno.ydlcommon.view.JumpTextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Backend;

/**
 * The profile from the mine tab: a new nickname goes to the server and shows again (a nickname over
 * six characters is refused on the spot); a birthday from the date picker, a description and a new
 * home cover go to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineProfileTest {
    private Backend backend;
    private MineTestSupport.MineTab tab;
    private PersonalInfoActivity profile;
    /**
     * Set by editNickname so a test can return SetInfoActivity's result to the profile with the
     * same request intent.
     */
    private Intent edit;

    @Before
    public void setUp() throws Exception {
        backend = MineTestSupport.start();
        MineTestSupport.signIn(backend, "13800000001", "abc123");
        tab = MineTestSupport.mineTab();
        profile = open(tab.tap(R.id.img_head));
    }

    @After
    public void tearDown() {
        MineTestSupport.stop(backend);
    }

    private SetInfoActivity editNickname() {
        click(profile.findViewById(R.id.jtv_nick));
        edit = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The editor gets the current nickname in the mOldString extra.
        assertEquals("晴天", edit.getStringExtra("mOldString"));
        return open(edit);
    }

    private void save(SetInfoActivity setInfo, String nickname) {
        ((EditText) setInfo.findViewById(R.id.det_set_info)).setText(nickname);
        // The save button is the right-hand text of the editor's title bar.
        click(setInfo.findViewById(R.id.tb_title_bar).findViewById(R.id.tv_right_text));
    }

    @Test
    public void aNewNicknameIsStoredAndShown() {
        assertEquals("晴天", ((JumpTextView) profile.findViewById(R.id.jtv_nick)).getRightText());
        SetInfoActivity setInfo = editNickname();
        save(setInfo, "晴天小猪");

        // Delivers the editor's result to the profile, as the system would when the editor closes.
        shadowOf(profile).receiveResult(edit, shadowOf(setInfo).getResultCode(), shadowOf(setInfo).getResultIntent());

        Backend.Call call = backend.lastRequest("user/set-info");
        // The set-info request names the changed field in type: nickName here, homeBg for the
        // cover.
        assertEquals("nickName", call.field("type"));
        assertEquals("晴天小猪", Backend.text(backend.user("13800000001"), "nick_name"));
        assertEquals("晴天小猪", ((JumpTextView) profile.findViewById(R.id.jtv_nick)).getRightText());
        assertEquals("晴天小猪", AppIn.INSTANCE.getUserInfo().getNick_name());
        // back returns to the mine tab, whose name line has to show the new nickname as well.
        tab.back();
        assertEquals("晴天小猪", ((TextView) tab.view(R.id.text_userName)).getText().toString());
    }

    @Test
    public void aBirthdayAndADescriptionAreStored() {
        click(profile.findViewById(R.id.jtv_birthday));
        // The picker is a dialog fragment added with its class name as its tag.
        DatePickerDialogFragment picker = (DatePickerDialogFragment) profile.getSupportFragmentManager()
                .findFragmentByTag(DatePickerDialogFragment.class.getName());
        ((DatePicker) picker.getView().findViewById(R.id.dp_birthday)).updateDate(1993, 4, 20);
        click(picker.getView().findViewById(R.id.btn_sure));
        // DatePicker months count from 0, so updateDate(1993, 4, 20) means 20 May and is stored as
        // 1993-5-20, with no zero padding.
        assertEquals("1993-5-20", Backend.text(backend.user("13800000001"), "birthday"));
        assertEquals("1993-5-20", ((JumpTextView) profile.findViewById(R.id.jtv_birthday)).getRightText());

        click(profile.findViewById(R.id.jtv_jianjie));
        PersonalDesActivity description = MineTestSupport.openNext(profile);
        // The description screen opens with the user's current description filled in.
        assertEquals("慢慢来", ((EditText) description.findViewById(R.id.edit_des)).getText().toString());
        ((EditText) description.findViewById(R.id.edit_des)).setText("喜欢跑步");
        click(description.findViewById(R.id.text_save));
        assertEquals("喜欢跑步", Backend.text(backend.user("13800000001"), "description"));
        assertTrue(description.isFinishing());
    }

    @Test
    public void aNewHomeCoverIsStored() {
        ChengeFengmianActivity covers = open(tab.tap(R.id.img_bg));
        GridView grid = covers.findViewById(R.id.recy_imglist);
        // The backend offers two covers to choose from.
        assertEquals(2, grid.getAdapter().getCount());

        // Clicks the second cover (position 1, id 1); its URL, ending in 2.png, becomes home_bg
        // and the cover screen closes.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);

        assertEquals("homeBg", backend.lastRequest("user/set-info").field("type"));
        assertEquals("https://static.app.example/bg/2.png", Backend.text(backend.user("13800000001"), "home_bg"));
        assertEquals("https://static.app.example/bg/2.png", AppIn.INSTANCE.getUserInfo().getHome_bg());
        assertTrue(covers.isFinishing());
    }

    @Test
    public void aNicknameOverSixCharactersIsRefused() {
        SetInfoActivity setInfo = editNickname();
        // Seven characters, one over the limit.
        save(setInfo, "一二三四五六七");

        assertEquals("昵称最多6个字哦", ShadowToast.getTextOfLatestToast());
        assertFalse(setInfo.isFinishing());
        // The limit is checked before any request is made, so no set-info call reaches the backend
        // and the result stays at RESULT_CANCELED, an activity's default.
        assertNull(backend.lastRequest("user/set-info"));
        assertEquals(Activity.RESULT_CANCELED, shadowOf(setInfo).getResultCode());
    }
}
