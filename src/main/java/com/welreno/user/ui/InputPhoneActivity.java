/*
 * Lets the user enter a phone number and country code, checks whether the number is registered,
 * and then either asks for a verification code, offers a login dialog or hands over to SMS login,
 * depending on the sms action it was started with. The static launch helpers pack the action and
 * flags into a nested Bundle under the key "bundle". initDataAndEvent unpacks that Bundle into
 * fields before init sets up the views. A tap on next validates the number and calls judge, whose
 * existence result picks the branch; getCode then requests the code. onCodeSuccess forwards the
 * action, country code, number and flags to the code-entry screen, while onActivityResult rewrites
 * the country that every later request reads.
 */
package com.welreno.user.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.ToastUtil;
import com.welreno.user.R;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.CodeParam;
import com.welreno.user.http.request.ExistParam;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.view.DeleteEditTextView;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

/**
 * 输入手机号界面
 */
public class InputPhoneActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Static redirect read by every PatchProxy.isSupport guard below; when it supplies a
     * replacement for a method index, the guard forwards the arguments through accessDispatch and
     * returns before the method's own body runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bundle keys shared by the launch helpers and initDataAndEvent; the phone is read back with
     * the literal "phone", so PHONE must keep that value.
     */
    private static final String SMS_ACTION = "smsAction";
    private static final String PHONE = "phone";
    private static final String ISFROMSPLASH = "isFromSplash";
    /**
     * Sent with every existence and code request; the value "0086" switches onClick to the exact
     * 11-digit check, and onActivityResult replaces it after a country is picked.
     */
    private String country_code = "0086";
    private boolean isRegisterFromRedPacket;
    private String country_name = "中国";
    /**
     * Yields the name, three spaces, then a plus and the code, e.g. name N and code 0086 give "N
     * +0086"; onActivityResult formats with its own identical literal, so editing this alone
     * changes only the first display.
     */
    private String FORMAT = "%s   +%s";

    /**
     * 跳转至本界面
     */
    public static Intent newIntent(Activity activity, String smsAction) {
        // Boolean arguments in these guards are boxed as a Byte of 1 or 0 so they fit the Object
        // array passed to the redirect.
        if (PatchProxy.isSupport(new Object[]{activity, smsAction}, null, changeQuickRedirect, true, 2247, new Class[]{Activity.class, String.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{activity, smsAction}, null, changeQuickRedirect, true, 2247, new Class[]{Activity.class, String.class}, Intent.class);
        }

        // Only the action is packed, and the caller starts the Intent itself, so the phone stays
        // null and both flags read as false in initDataAndEvent.
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SMS_ACTION, smsAction);
        intent.putExtra("bundle", bundle);
        return intent;
    }

    public static void start(Activity activity, String smsAction, String phone, boolean isFromSpash) {
        if (PatchProxy.isSupport(new Object[]{activity, smsAction, phone, new Byte(isFromSpash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2248, new Class[]{Activity.class, String.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, smsAction, phone, new Byte(isFromSpash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2248, new Class[]{Activity.class, String.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Prefills the phone and carries the splash flag; the red-packet flag is not packed and
        // therefore reads as false.
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SMS_ACTION, smsAction);
        bundle.putString(PHONE, phone);
        bundle.putBoolean(ISFROMSPLASH, isFromSpash);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    /**
     * @param isRegisterFromRedPacket 是否从免费领取红包页面过来的
     */
    public static void start(Activity activity, String smsAction, boolean isRegisterFromRedPacket) {
        if (PatchProxy.isSupport(new Object[]{activity, smsAction, new Byte(isRegisterFromRedPacket ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2249, new Class[]{Activity.class, String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, smsAction, new Byte(isRegisterFromRedPacket ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2249, new Class[]{Activity.class, String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // Sets the red-packet flag, which makes init show the free-packet hint and is later
        // forwarded to the code-entry screen.
        Intent intent = new Intent(activity, InputPhoneActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(SMS_ACTION, smsAction);
        // Literal key that must match the one read in initDataAndEvent.
        bundle.putBoolean("isRegisterFromRedPacket", isRegisterFromRedPacket);
        intent.putExtra("bundle", bundle);
        activity.startActivity(intent);
    }

    /**
     * View fields stay null until initDataAndEvent looks them up, so init and the click handlers
     * must not run before it.
     */
    JumpTextView jtv_country;
    DeleteEditTextView detv_phone;
    TextView tv_protocol;
    LinearLayout ll_protocol;
    RoundCornerButton rcb_next;
    /*免费领取红包提示*/
    TextView tvFreePacketHint;
    /**
     * Optional number to prefill; init skips it when it is null or empty.
     */
    String phoneNum;
    /*是从闪屏页跳转过来,默认false,不是*/
    private boolean isFromSplash;
    /**
     * Chooses the branch in onClick and judge, and decides whether the protocol row is shown;
     * defaults to "register".
     */
    String smsAction = "register";

    @Override
    public int layoutResId() {
        return R.layout.activity_input_phone;
    }

    @Override
    public void initDataAndEvent() {
        // Binds views and listeners first, then reads the launch Bundle, then calls init, which
        // needs both the views and the unpacked fields.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2250, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2250, new Class[0], Void.TYPE);
            return;
        }
        jtv_country = findViewById(R.id.jtv_country);
        detv_phone = findViewById(R.id.detv_phone);
        tv_protocol = findViewById(R.id.tv_protocol);
        ll_protocol = findViewById(R.id.ll_protocol);
        tvFreePacketHint = findViewById(R.id.tv_free_packet_hint);
        rcb_next = findViewById(R.id.rcb_next);
        jtv_country.setOnClickListener(this);
        tv_protocol.setOnClickListener(this);
        rcb_next.setOnClickListener(this);
        String sms_action = null;
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            sms_action = bundle.getString(SMS_ACTION);
            LogHelper.Companion.getInstance().writeLogSync(String.format("%s页面创建", sms_action));
            phoneNum = bundle.getString("phone");
            isFromSplash = bundle.getBoolean(ISFROMSPLASH, false);
            isRegisterFromRedPacket = bundle.getBoolean("isRegisterFromRedPacket", false);
        } else {
            ToastUtil.toastShort("请稍后重试");
            finish();
        }
        if (sms_action == null) {
            smsAction = "register";
        } else {
            smsAction = sms_action;
        }
        // Focus is requested before the keyboard is toggled so the input goes to the phone field.
        detv_phone.requestFocus();
        InputMethodManager manager = (InputMethodManager) detv_phone.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
        init();
        // Shows the keyboard again after 300 ms, once layout has settled; the empty error handler
        // means a failure here is silently ignored.
        Observable.timer(300, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(detv_phone, 0);
                }, throwable -> {
                });
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2251, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2251, new Class[0], Void.TYPE);
            return;
        }
        // The hint is only ever made visible here, never hidden, so its hidden default comes from
        // the layout.
        if (isRegisterFromRedPacket) {
            tvFreePacketHint.setVisibility(View.VISIBLE);
        }
        jtv_country.setLeftText(String.format(FORMAT, country_name, country_code));
        // The agreement row appears only for registration; INVISIBLE rather than GONE keeps its
        // space, so the layout does not shift between actions.
        if (smsAction.equals("register")) {
            ll_protocol.setVisibility(View.VISIBLE);
        } else {
            ll_protocol.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(phoneNum)) {
            detv_phone.setText(phoneNum);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2252, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2252, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Dispatches on view id: country picker, agreement page, or the next button.
        int id = view.getId();
        if (id == R.id.jtv_country) {
            // Request code 44 is paired with the 44/45 check in onActivityResult.
            startActivityForResult(new Intent(InputPhoneActivity.this, CountryListActivity.class), 44);

        } else if (id == R.id.tv_protocol) {
            NewH5Activity.start(this, new H5Params("http://www.welreno.com/agreement/reg", "用户协议"));

        } else if (id == R.id.rcb_next) {

            // For 0086 the text must be exactly 11 characters, e.g. 10 digits are rejected; any
            // other country only needs a non-empty value.
            if ("0086".equals(country_code)) {
                if (detv_phone.getText().toString().length() != 11) {
                    ToastHelper.Companion.show("请输入11位手机号");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(detv_phone.getText())) {
                    YdlCommonOut.INSTANCE.showToast("请输入正确的手机号");
                    return;
                }
            }
            if (TextUtils.isEmpty(detv_phone.getText().toString())) {
                ToastHelper.Companion.show("请输入手机号!");
            } else {
                // Each known action passes its own name to judge; any other smsAction value does
                // nothing on next.
                switch (smsAction) {
                    case "forget":
                        judge("forget");
                        break;
                    case "signin":
                        judge("signin");
                        break;
                    case "register":
                        judge("register");
                        break;
                    case "wxbind":
                        judge("wxbind");
                        break;
                }
            }
        }
    }

    private void judge(final String action) {
        if (PatchProxy.isSupport(new Object[]{action}, this, changeQuickRedirect, false, 2253, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action}, this, changeQuickRedirect, false, 2253, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Asks the server whether the country code and number exist, unwraps the result, maps it
        // to the integer existence flag and delivers it on the main thread.
        UserHttpImpl.Companion.getInstance().phoneExist(new ExistParam(country_code, detv_phone
                .getText().toString()))
                .compose(RxUtils.resultData())
                .map(existResponse -> existResponse.isExist())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> showProgressDialog(""))
                .doAfterTerminate(() -> dismissProgressDialog())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer isExist) throws Exception {
                        LogHelper.Companion.getInstance().writeLogSync(String.format("%s成功", action));

                        // 1 means the number exists and 0 means it does not; register and forget
                        // treat these oppositely, so a swapped check would send codes to the wrong
                        // users.
                        switch (action) {
                            case "register":
                                //1->存在 0->不存在
                                if (isExist == 1) {
                                    // An existing number cannot register again, so a dialog offers
                                    // login instead; the left button has no listener.
                                    new CommonDialog(InputPhoneActivity.this)
                                            .setMessage("该手机号已注册")
                                            .setRightClick("登录", new InputPhoneActivityOpenLoginClick(InputPhoneActivity.this))
                                            .setLeftOnclick("取消", null).show();
                                } else {
                                    getCode(action, false);
                                }
                                break;
                            case "forget":
                                //1->存在 0->不存在
                                if (isExist == 0) {
                                    ToastHelper.Companion.show("该手机还未注册");
                                } else {
                                    getCode(action, true);
                                }
                                break;
                            // Signin with an unknown number falls back to requesting a register
                            // code; a known number goes straight to SMS login and this screen
                            // closes.
                            case "signin":
                                if (isExist == 0) {
                                    getCode("register", false);
                                } else {
                                    SmsLoginActivity.Companion.start(InputPhoneActivity.this, country_code, detv_phone.getText().toString(), isFromSplash);
                                    finish();
                                }
                                break;
                            // Both outcomes request a code, differing only in the existence flag
                            // passed on.
                            case "wxbind":
                                if (isExist == 1) {
                                    //手机号存在
                                    getCode(action, true);
                                } else {
                                    getCode(action, false);
                                }
                                break;
                        }
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        // Failures arrive as a message string, which is shown as a toast.
                        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 2245, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 2245, new Class[]{String.class}, Void.TYPE);
                        } else {
                            ToastHelper.Companion.show(msg);
                        }
                    }
                });
    }

    /**
     * 本地登陆
     */
    final void openLogin(View view) {
        // Opens the local login screen and closes this one so back does not return here.
        startActivity(new Intent(InputPhoneActivity.this, LoginActivity.class));
        finish();
    }

    private void getCode(final String action, final boolean phoneIsExits) {
        if (PatchProxy.isSupport(new Object[]{action, new Byte(phoneIsExits ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2254, new Class[]{String.class, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{action, new Byte(phoneIsExits ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2254, new Class[]{String.class, Boolean.TYPE}, Void.TYPE);
            return;
        }
        // The action string decides which code the server sends, and a signin lookup for an
        // unknown number arrives here as "register".
        UserHttpImpl.Companion.getInstance().code(new CodeParam(country_code, detv_phone
                .getText().toString(), action))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(v -> showProgressDialog(""))
                .doAfterTerminate(new InputPhoneActivityDismissProgressAction(this))
                .subscribe(new InputPhoneActivityCodeSentConsumer(this, action, phoneIsExits), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String message) {
                        // On failure the message is both toasted and written to the sync log with
                        // the reason.
                        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 2246, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 2246, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        ToastHelper.Companion.show(message);
                        LogHelper.Companion.getInstance().writeLogSync(String.format("获取验证码失败：%s", message));
                    }
                });
    }

    /**
     * The response object is not used; only the action, flags, country code and current field text
     * are forwarded.
     */
    final void onCodeSuccess(final String action, final boolean phoneIsExits, Object o) throws Exception {
        LogHelper.Companion.getInstance().writeLogSync("获取验证码成功");
        Intent intent = new Intent(InputPhoneActivity.this, GetIdentifyingCodeActivity.class);
        intent.putExtra("action", action);
        intent.putExtra("code", country_code);
        intent.putExtra("isRegisted", phoneIsExits);
        intent.putExtra("isFromSplash", isFromSplash);
        // Current time in whole seconds, truncating milliseconds, e.g. 12,345 ms becomes 12; the
        // next screen receives it as the time of the last code request.
        intent.putExtra("lastGetCodeTime", (int) (System.currentTimeMillis() / 1000));
        // The number is read from the field again at this point, not from phoneNum.
        intent.putExtra("phoneNum", (detv_phone).getText().toString());
        intent.putExtra("isRegisterFromRedPacket", isRegisterFromRedPacket);
        startActivity(intent);
        finish();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Runs the superclass handling first, then reacts only to the country picker.
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2255, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2255, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 45 result for request 44 carries a country; any other result leaves the current
        // country unchanged.
        if (requestCode == 44
                && resultCode == 45) {
            // Updating country_code here also changes the length rule in onClick and the code sent
            // by judge and getCode.
            country_code = data.getStringExtra("code");
            country_name = data.getStringExtra("name");
            jtv_country.setLeftText(String.format("%s   +%s", country_name, country_code));
        }
    }


}
