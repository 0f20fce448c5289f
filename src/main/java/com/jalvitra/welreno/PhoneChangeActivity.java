/*
 * Lets the user replace the account phone number. A country picker sets the dialing code, a button
 * requests a verification code for the typed number, and submit sends the code and number to
 * change the phone. Both network calls pass through RxUtils.resultData() and deliver on the main
 * thread, and failures only show a toast. The handler, lastGetCodeTime and isDisable together
 * drive a 60-second resend countdown on the code button, which starts only after a code request
 * succeeds.
 */
package com.jalvitra.welreno;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvitra.welreno.router.AppIn;
import com.welreno.common.tools.ToastUtil;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.ChangePhone;
import com.welreno.user.http.request.CodeParam;
import com.welreno.user.ui.CountryListActivity;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdateBindStatusEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

public class PhoneChangeActivity extends BaseActivity implements View.OnClickListener {

    JumpTextView jtv_country;
    EditText new_phone;
    TextView change_get_code;
    EditText change_code;
    RoundCornerButton change_submit;
    /**
     * Both requests send this dialing code. It and the country name keep these defaults until
     * onActivityResult replaces them with the picker result.
     */
    private String defauleName = "中国";
    private String defauleCode = "0086";

    private UserHttp userHttp;

    @Override
    public int layoutResId() {
        return R.layout.activity_phonechange;
    }

    @Override
    public void initDataAndEvent() {
        jtv_country = (JumpTextView) findViewById(R.id.jtv_country);
        new_phone = (EditText) findViewById(R.id.new_phone);
        change_get_code = (TextView) findViewById(R.id.change_get_code);
        change_code = (EditText) findViewById(R.id.change_code);
        change_submit = (RoundCornerButton) findViewById(R.id.change_submit);
        userHttp = UserHttpImpl.Companion.getInstance();
        change_submit.setOnClickListener(this);
        jtv_country.setOnClickListener(this);
        change_get_code.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jtv_country:
                // Request code 44 must match the check in onActivityResult, which applies only a
                // result returned with code 45.
                startActivityForResult(new Intent(this, CountryListActivity.class), 44);
                break;
            case R.id.change_get_code:
                // A pending message with what 1 means the countdown is still running, so taps are
                // ignored until it ends. checkPhone shows its own toast when it rejects a number.
                if (handler.hasMessages(1) || !checkPhone()) {
                } else {
                    userHttp
                            .code(new CodeParam(defauleCode, new_phone.getText().toString().trim(),"forget"))
                            .compose(RxUtils.resultData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                ToastHelper.Companion.show("验证码发送成功");
                                // The time is stored in whole seconds so the handler can subtract
                                // it from the current time. The first tick sets isDisable again.
                                lastGetCodeTime = (int) (System.currentTimeMillis() / 1000);
                                isDisable = false;
                                handler.sendEmptyMessage(1);
                            }, new ThrowableConsumer() {
                                @Override
                                public void accept(@NotNull String message) {
                                    ToastHelper
                                            .Companion
                                            .show(message);
                                }
                            });
                }
                break;
            case R.id.change_submit:
                if (!checkVcode()) {
                } else {
                    // Both the success and the error callback dismiss the dialog, so either
                    // outcome releases it.
                    showProgressDialog("");


                    userHttp
                            .changePhone(new ChangePhone(defauleCode, change_code.getText().toString().trim(), new_phone.getText().toString().trim()))
                            .compose(RxUtils.resultData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                dismissProgressDialog();
                                // Closes the password-check screen that opened this one, so both
                                // screens are gone after success. The cached user info gets the
                                // new number, and UpdateBindStatusEvent notifies EventBus
                                // subscribers.
                                ActivityManager.Companion.finishActivity(PwdCheckActivity.class);
                                AppIn.INSTANCE.getUserInfo().setPhone(new_phone.getText().toString().trim());
                                EventBus.getDefault().post(new UpdateBindStatusEvent());
                                ToastUtil.toastShort(this, "更换成功");
                                finish();
                            }, new ThrowableConsumer() {
                                @Override
                                public void accept(@NotNull String message) {
                                    dismissProgressDialog();
                                    ToastHelper .Companion.show(message);
                                }
                            });
                }
                break;
        }
    }


    private boolean checkVcode() {
        // Rejects only an empty trimmed code; any non-empty text passes.
        String v = change_code.getText().toString().trim();
        if (TextUtils.isEmpty(v)) {
            ToastUtil.toastShort(this, "请输入验证码");
            return false;
        } else {
            return true;
        }
    }

    private boolean checkPhone() {
        // Accepts only a trimmed entry of exactly 11 characters. A 10- or 12-character entry gets
        // the length toast, and no request is sent.
        String oldPhone = new_phone.getText().toString().trim();
        if (TextUtils.isEmpty(oldPhone)) {
            ToastUtil.toastShort(this, "手机号不能为空");
            return false;
        } else if (oldPhone.length() != 11) {
            ToastUtil.toastShort(this, "请输入11位手机号");
            return false;
        } else {
            return true;
        }
    }

    /**
     * Seconds timestamp of the last successful code request. isDisable records whether the button
     * is in its grey countdown style, so the restore branch runs only once per countdown.
     */
    private int lastGetCodeTime;
    boolean isDisable = true;
    // Ticks once a second to show the resend countdown on the "get code" button
    public Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Ignores a tick that arrives before the views are bound.
            if (change_get_code != null) {
                int nowT = (int) (System.currentTimeMillis() / 1000);
                int leftT = nowT - lastGetCodeTime;
                // Example: a code is sent at 1000 s. A tick at 1015 gives leftT 15, shows 45 and
                // posts the next tick a second later with the same what value that onClick checks.
                // At leftT 60 the label shows 0 and the tick is rescheduled again. A tick with
                // leftT 61 ends the chain and restores the label.
                if (leftT > 60) {
                    if (isDisable) {
                        change_get_code.setTextColor(0xFF49D281);
                        change_get_code.setText("重新获取");
                        isDisable = false;
                    }
                } else {
                    change_get_code.setTextColor(0xFFADADAD);
                    isDisable = true;
                    change_get_code.setText(String.format("重发(%d)", 60 - leftT));
                    handler.sendEmptyMessageDelayed(1, 1000 * 1);
                }
            }
            return true;
        }
    });

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 44 and result code 45 changes the selection. The label
        // then shows the returned name followed by +code.
        if (requestCode == 44 && resultCode == 45) {
            defauleCode = data.getStringExtra("code");
            defauleName = data.getStringExtra("name");
            String enName = data.getStringExtra("en_name");
            jtv_country.setLeftText(String.format("%s   +%s", defauleName, defauleCode));
        }
    }

}
