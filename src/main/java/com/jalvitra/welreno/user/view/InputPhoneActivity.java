/*
 * Collects a phone number and country code, asks the server whether the number is registered, and
 * then, depending on the requested SMS action, requests a verification code and opens
 * GetIdentifyingCodeActivity, opens the SMS fast-login screen, or stops with a message or dialog.
 * onCreate reads the intent extras into smsAction, phoneNum and the two flags before init uses
 * them to set up the country label, the protocol row and the prefilled number. Taps arrive at
 * click, which checks the number and calls judge; the server's reply in judge decides whether
 * getCode runs and with which action and registered flag. The country picker returns through
 * onActivityResult, which replaces the country code and name used by later requests. Each method
 * first checks PatchProxy and, when it reports a redirect, dispatches the call there instead of
 * running its body.
 */
package com.jalvitra.welreno.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.CountryListActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.ApiThrowable;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InputPhoneActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.jtv_country)
    JumpTextView jtv_country;
    @BindView(R.id.detv_phone)
    DeleteEditTextView detv_phone;
    @BindView(R.id.rcb_next)
    RoundCornerButton rcb_next;
    @BindView(R.id.ll_protocol)
    LinearLayout ll_protocol;
    @BindView(R.id.tv_protocol)
    TextView tv_protocol;

    /**
     * Sent with both server requests and shown in the country label; replaced only by a country
     * picker result.
     */
    private String country_code = "0086";
    private String country_name = "中国";
    /**
     * Country name, then the code after a plus sign; with the defaults the label reads 中国   +0086.
     */
    private String FORMAT = "%s   +%s";
    String smsAction = "register"; //获取验证码的类型
    String phoneNum;  // 获取手机号
    private boolean isFromSplash;   //是否是从闪屏页过来
    @BindView(R.id.tv_free_packet_hint)
    TextView tvFreePacketHint;
    /**
     * Only shows the free-packet hint and is passed on to the code screen.
     */
    private boolean isRegisterFromRedPacket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3773, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3773, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_input_phone);
        ButterKnife.bind(this);
        // Any of these extras may be absent: phoneNum is then null, both flags false, and action
        // null.
        phoneNum = getIntent().getStringExtra("phoneNum");
        String action = getIntent().getStringExtra("smsAction");
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);
        //判断为空是为了让获取默认的注册类型
        if (action == null) {
            smsAction = "register";
        } else {
            smsAction = action;
        }
        // Requesting focus and then toggling the soft keyboard opens it over the phone field when
        // it is hidden.
        detv_phone.requestFocus();
        InputMethodManager imm = (InputMethodManager) detv_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        init();

        LogUtil.d("isRegisterFromRedPacket: " + isRegisterFromRedPacket);
    }


    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3774, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3774, new Class[0], Void.TYPE);
            return;
        }
        // The hint is only ever made visible here; otherwise it keeps the layout's own visibility.
        if (isRegisterFromRedPacket) {
            tvFreePacketHint.setVisibility(View.VISIBLE);
        }

        jtv_country.setLeftText(String.format(FORMAT, country_name, country_code));
        // INVISIBLE rather than GONE keeps the protocol row's space in the layout for the other
        // actions.
        if (smsAction.equals("register")) {
            ll_protocol.setVisibility(View.VISIBLE);
        } else {
            ll_protocol.setVisibility(View.INVISIBLE);
        }
        //phoneNum
        if (!TextUtils.isEmpty(phoneNum)) {
            detv_phone.setText(phoneNum);
        }

    }

    @OnClick({R.id.jtv_country, R.id.tv_protocol, R.id.rcb_next})
    void click(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3775, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3775, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
            case R.id.jtv_country://选择国家
                // Request code 44 must match the check in onActivityResult for the chosen country
                // to be applied.
                Intent intent = new Intent(mContext, CountryListActivity.class);
                startActivityForResult(intent, 44);
                break;
            case R.id.tv_protocol://用户协议
                NewH5Activity.start(mContext, new H5Params("http://www.app-site.example/agreement/reg", "用户协议"));
                break;
            case R.id.rcb_next://下一步
                // The 11-character length applies to China (0086) alone; other countries need a
                // non-empty number, as lengths differ.
                String inputPhone = detv_phone.getText().toString();
                boolean isChina = "0086".equals(country_code);
                // With 0086, a 10-digit entry fails and shows the 11-digit message; with any other
                // code, any non-empty entry passes. Only the length is checked, not which
                // characters were typed.
                if (TextUtils.isEmpty(inputPhone) || (isChina && inputPhone.length() != 11)) {
                    ToastUtil.toastShort(mContext, isChina ? "请输入11位手机号" : "请输入正确的手机号");
                    return;
                }
                // Every known action goes to judge unchanged; any other smsAction value makes the
                // button do nothing.
                switch (smsAction) {
                    case "register"://注册
                    case "signin":
                        judge(smsAction);
                        break;
                    case "wxbind"://更换微信
                    case "forget"://忘记密码
                        judge(smsAction);
                        break;
                }

                break;
        }
    }

    private void judge(final String action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect, false, 3776, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect, false, 3776, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The request carries the current country code and the field's text as it stands at this
        // tap.
        final Command.PhoneExist command = new Command.PhoneExist(country_code, detv_phone.getText().toString());
        Observable<ResponseStruct.PhoneIsExist> observable = RetrofitUtils.phoneExists(command);
        // doOnSubscribe shows the progress dialog when the request starts, and doAfterTerminate
        // hides it after either callback, so every outcome leaves it dismissed.
        observable.subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showProgressDialog(""))
                .doAfterTerminate(() -> dismissProgressDialog())
                .subscribe(resp -> {
                            switch (action) {
                                case "register"://注册

                                    // For register, an existing number gets a dialog whose right
                                    // button opens LoginActivity and closes this screen, while the
                                    // left one only cancels; a new number requests a register code
                                    // with isRegisted false.
                                    if (resp.isExist == 1) {
                                        new CommonDialog(InputPhoneActivity.this).setMessage("该手机号已注册").setRightClick("登录", new View.OnClickListener() {
                                            public static ChangeQuickRedirect changeQuickRedirect;

                                            @Override
                                            public void onClick(View v) {

                                                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3772, new Class[]{View.class}, Void.TYPE)) {

                                                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3772, new Class[]{View.class}, Void.TYPE);
                                                } else {

                                                    startActivity(new Intent(InputPhoneActivity.this, LoginActivity.class));//跳转登录界面
                                                    finish();
                                                }
                                            }
                                        }).
                                                setLeftOnclick("取消", null)
                                                .show();
                                    } else {
                                        getCode(action, false);
                                    }

                                    break;
                                case "forget"://忘记密码
                                    // For forget, an unknown number stops with a toast and no code
                                    // is requested.
                                    if (resp.isExist == 0) {
                                        ToastUtil.toastShort(InputPhoneActivity.this, "该手机还未注册");
                                    } else {
                                        getCode(action, true);
                                    }

                                    break;
                                case "wxbind"://修改微信

                                    // For wxbind, a code is requested either way, and isRegisted
                                    // carries whether the number exists.
                                    if (resp.isExist == 1) {
                                        getCode(action, true);
                                    } else {
                                        getCode(action, false);
                                    }
                                    break;

                                case "signin"://验证码登录

                                    // For signin, an unknown number becomes a register code
                                    // request, so the next screen receives action register; a
                                    // known number goes straight to SmsFastLoginActivity without a
                                    // code request here.
                                    if (resp.isExist == 0) {
                                        getCode("register", false);
                                    } else {
                                        SmsFastLoginActivity.Companion.start(InputPhoneActivity.this, country_code, detv_phone.getText().toString(),isFromSplash);
                                        InputPhoneActivity.this.finish();
                                    }
                                    break;

                            }
                        }
                        , throwable -> {
                            // Errors that arrive as ApiThrowable show their own message; any other
                            // failure goes to RetrofitUtils.handleError.
                            if (throwable instanceof ApiThrowable) {
                                ToastUtil.toastShort(InputPhoneActivity.this, throwable.getMessage());
                            } else {
                                RetrofitUtils.handleError(mContext, throwable);
                            }
                        });

    }

    /*
   获取验证码
    */
    private void getCode(final String action, final boolean isRegisted) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, in the argument array given
        // to PatchProxy.
        if (PatchProxy.isSupport(new Object[]{action, new Byte(isRegisted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3777, new Class[]{String.class, boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action, new Byte(isRegisted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3777, new Class[]{String.class, boolean.class}, Void.TYPE);
            return;
        }
        // Unlike judge, the dialog is shown here by hand, and each callback dismisses it itself.
        showProgressDialog("");
        final Command.GetCode command = new Command.GetCode(country_code, detv_phone.getText().toString(), action);
        RetrofitUtils.getCode(command).subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {

                            // On success the code screen gets the action, country, number and
                            // flags it needs, and this screen finishes so Back does not return to
                            // it.
                            dismissProgressDialog();
                            Intent intent = new Intent(mContext, GetIdentifyingCodeActivity.class);
                            intent.putExtra("action", action);
                            intent.putExtra("code", country_code);
                            intent.putExtra("isRegisted", isRegisted);
                            intent.putExtra("isFromSplash", isFromSplash);
                            // Request time in whole seconds since the epoch, cut to int; for
                            // example, 5,000 ms becomes 5.
                            intent.putExtra("lastGetCodeTime", (int) (System.currentTimeMillis() / 1000));
                            intent.putExtra("phoneNum", detv_phone.getText().toString());//有可能会用到
                            intent.putExtra("isRegisterFromRedPacket", isRegisterFromRedPacket);
                            startActivity(intent);
                            InputPhoneActivity.this.finish();
                        },
                        throwable -> {
                            // On failure this screen stays open, so the user can tap next again.
                            RetrofitUtils.handleError(mContext, throwable);
                            dismissProgressDialog();
                        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3778, new Class[]{int.class, int.class, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3778, new Class[]{int.class, int.class, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // 选择了国家
        if (requestCode == 44 && resultCode == 45) {
            country_code = data.getStringExtra("code");
            country_name = data.getStringExtra("name");
            // The literal format equals FORMAT, so the label looks the same as after init.
            jtv_country.setLeftText(String.format("%s   +%s", country_name, country_code));
        }
    }
}
