/*
 * Edits one short text value, a nickname according to its prompts: the title and starting text
 * arrive as "mTitle" and "mOldString" extras, and tapping the title bar's right text validates the
 * entry and returns it. Validation rejects empty input or input over six characters with a toast
 * and a shake animation; on success the text goes back with RESULT_OK and the activity finishes.
 * Callers read the returned value with getInput, which pairs with the static getIntent(String).
 */
package com.jalvitra.welreno.mine;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jalvitra.welreno.R;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.view.DeleteEditTextView;
import com.welreno.ydlcommon.view.TitleBar;

public class SetInfoActivity extends BaseActivity {
    DeleteEditTextView det_set_info;
    TitleBar tb_title_bar;
    String mTitle, mOldString;
    Animation shake;

    public static final String INPUT = "INPUT";

    /**
     * This static overload of Activity.getIntent builds the result intent carrying the entry under
     * INPUT, unlike the no-argument form, which returns the launching intent.
     */
    public static Intent getIntent(String input) {
        Intent result = new Intent();
        result.putExtra(INPUT, input);
        return result;
    }

    /**
     * A null intent yields null instead of throwing.
     */
    public static String getInput(Intent intent) {
        if (intent == null) return null;
        return intent.getStringExtra(INPUT);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_set_info;
    }

    @Override
    public void initDataAndEvent() {
        det_set_info = (DeleteEditTextView) findViewById(R.id.det_set_info);
        tb_title_bar = (TitleBar) findViewById(R.id.tb_title_bar);

        mTitle = getIntent().getStringExtra("mTitle");
        mOldString = getIntent().getStringExtra("mOldString");
        init();
    }

    void init() {
        shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake);
        tb_title_bar.setTitle(mTitle);
        det_set_info.setText(mOldString);
        tb_title_bar.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isLeft) {
                if (checkInput()) {
                    ToastUtil.toastShort(SetInfoActivity.this, "保存成功");
                    setResult(RESULT_OK, getIntent(det_set_info.getText().toString()));
                    finish();
                }
            }
        });
    }

    /**
     * Input length is counted in characters, so "abcdefg" (7) fails the second branch while a
     * six-character name passes.
     */
    boolean checkInput() {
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
