/*
 * Asks for the current password before the phone-change screen. The button sends the password to
 * checkPwd, and when the result passes RxUtils.resultData() it opens PhoneChangeActivity. This
 * screen stays on the back stack, and PhoneChangeActivity finishes it through ActivityManager
 * after a successful change.
 */
package com.jalvitra.welreno;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.CheckPwd;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.RoundCornerButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import org.jetbrains.annotations.NotNull;

public class PwdCheckActivity extends BaseActivity {

    EditText check_password;
    RoundCornerButton change_next;

    @Override
    public int layoutResId() {
        return R.layout.activity_pwdcheck;
    }

    @Override
    public void initDataAndEvent() {
        check_password = (EditText) findViewById(R.id.check_password);
        change_next = (RoundCornerButton) findViewById(R.id.change_next);
        change_next.setOnClickListener(view -> {
            // Unlike the phone fields, the password is not trimmed, so spaces are sent as typed.
            // Only an empty string is stopped before the request.
            String pass = check_password.getText().toString();
            if (TextUtils.isEmpty(pass)) {
                ToastHelper.Companion.show("密码不能为空");
                return;
            }
            UserHttp userHttp = UserHttpImpl.Companion.getInstance();
            userHttp
                    .checkPwd(new CheckPwd(pass))
                    .compose(RxUtils.resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            startActivity(new Intent(PwdCheckActivity.this, PhoneChangeActivity.class));
                        }
                    }, new ThrowableConsumer() {
                        @Override
                        public void accept(@NotNull String message) {
                            ToastHelper
                                    .Companion
                                    .show(message);
                        }
                    });
        });
    }
}
