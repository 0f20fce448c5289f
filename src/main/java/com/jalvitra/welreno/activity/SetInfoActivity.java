/*
 * Lets the user edit one short text value, such as a nickname, and hands it back to the calling
 * screen. onCreate binds the views and reads the title and current value from the launching
 * intent's "mTitle" and "mOldString" extras. init then fills the title bar and edit field and
 * wires up the title bar's right text click. That click runs checkInput, and only when it passes
 * does it toast, return RESULT_OK with the text stored under INPUT, and close; callers read the
 * value with getInput. Each method first asks the Robust PatchProxy whether a patch handles it,
 * and if so forwards the call and skips its own body.
 */
package com.jalvitra.welreno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

public class SetInfoActivity extends BaseActivity {
    /**
     * Extra key shared by getIntent(String) and getInput, so both the result writer and the reader
     * must use it.
     */
    public static final String INPUT = "INPUT";
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.det_set_info)
    DeleteEditTextView det_set_info;
    @BindView(R.id.tb_title_bar)
    TitleBar tb_title_bar;
    /**
     * Loaded once in init and replayed on the edit field for every rejected save.
     */
    Animation shake;
    String mTitle;
    String mOldString;

    public static Intent getIntent(String input) {
        if (PatchProxy.isSupport(new Object[]{input}, null, changeQuickRedirect, true, 410, new Class[]{String.class}, Intent.class)) return (Intent) PatchProxy.accessDispatch(new Object[]{input}, null, changeQuickRedirect, true, 410, new Class[]{String.class}, Intent.class);
        Intent result = new Intent();
        result.putExtra(INPUT, input);
        return result;
    }

    /**
     * Returns null both for a null intent and for an intent without the INPUT extra.
     */
    public static String getInput(Intent intent) {
        if (PatchProxy.isSupport(new Object[]{intent}, null, changeQuickRedirect, true, 411, new Class[]{Intent.class}, String.class))
            return (String) PatchProxy.accessDispatch(new Object[]{intent}, null, changeQuickRedirect, true, 411, new Class[]{Intent.class}, String.class);
        if (intent == null) return null;
        return intent.getStringExtra(INPUT);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 412, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 412, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_info);
        // Binding has to happen before init, which uses det_set_info and tb_title_bar straight
        // away.
        ButterKnife.bind(this);
        mTitle = getIntent().getStringExtra("mTitle");
        mOldString = getIntent().getStringExtra("mOldString");
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 413, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 413, new Class[0], Void.TYPE);
            return;
        }
        shake = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.shake);
        tb_title_bar.setTitle(mTitle);
        det_set_info.setText(mOldString);
        tb_title_bar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isRightClick) {
                if (PatchProxy.isSupport(new Object[]{v, new Byte(isRightClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 409, new Class[]{View.class, boolean.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v, new Byte(isRightClick ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 409, new Class[]{View.class, boolean.class}, Void.TYPE);
                } else {
                    if (checkInput()) {
                        ToastUtil.toastShort(SetInfoActivity.this, "保存成功");
                        // Inside the listener this one-argument call resolves to the static
                        // getIntent(String), not Activity.getIntent(), so the result intent
                        // carries the edited text under INPUT.
                        setResult(RESULT_OK, getIntent(det_set_info.getText().toString()));
                        finish();
                    }
                }
            }
        });
    }

    boolean checkInput() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 414, new Class[0], Boolean.TYPE))
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 414, new Class[0], Boolean.TYPE);
        // Empty text fails with a "please enter a nickname" toast and a shake; the length counts
        // the field's characters as a CharSequence.
        if (det_set_info.getText().length() == 0) {
            ToastUtil.toastShort(this, "请输入昵称");
            det_set_info.startAnimation(shake);
            return false;
        } else if (det_set_info.getText().length() > 6) {
            ToastUtil.toastShort(this, "昵称最多6个字哦");
            det_set_info.startAnimation(shake);
            return false;
        }
        return true;
    }
}
