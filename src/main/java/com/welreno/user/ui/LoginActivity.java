/*
 * Login screen. initDataAndEvent looks up the views, reads the extras written by newIntent and
 * then calls init to set the title bar's left-text behaviour. Clicks open InputPhoneActivity for
 * SMS login or registration, pick a country through CountryListActivity, or log in with a
 * password: the phone must be non-empty, and the password is run through
 * EncryptUtils.encryptMD5ToString before a LoginParam goes to the presenter from createPresenter.
 * The LoginContract.View callbacks toggle the button and progress dialog, report errors and decide
 * where to go after success. Each method first checks PatchProxy, which can replace its whole
 * body.
 */
package com.welreno.user.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.router.user.UserResponse;
import com.welreno.user.LoginContract;
import com.welreno.user.LoginPresenter;
import com.welreno.user.R;
import com.welreno.user.http.request.LoginParam;
import com.welreno.user.route.UserIn;
import com.welreno.user.safePrivate.FingerPrintCheckActivity;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.user.safePrivate.HandUnlockCheckActivity;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.mvp.MVPActivity;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.DeleteEditTextView;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;

public class LoginActivity extends MVPActivity<LoginContract.Presenter>
        implements LoginContract.View, View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These view fields stay null until initDataAndEvent looks them up, and init and the click and
     * login handlers depend on that having happened.
     */
    TitleBar tbTitle;
    DeleteEditTextView tvPhone;
    DeleteEditTextView tvPassword;
    RoundCornerButton btnLogin;
    /**
     * Intent extra keys shared by newIntent and initDataAndEvent, so renaming one must be mirrored
     * in the other.
     */
    private static String IS_SPLASH = "isSplash";
    private static String IS_FROM_SPLASH = "isFromSplash";
    /**
     * Country dial code sent with each login; it starts as 0086 and is replaced by the code
     * CountryListActivity returns.
     */
    private String defaultCode = "0086";
    JumpTextView tvCountry;
    /**
     * Read from the intent in initDataAndEvent and 0 when the extra is absent.
     */
    int isSplash;
    /**
     * Passed on to InputPhoneActivity for both SMS login and registration.
     */
    private boolean isFromSplash = false;

    public static Intent newIntent(Context context, int isSplash, boolean isFromSplash) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(isSplash), new Byte(isFromSplash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2256, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{context, new Integer(isSplash), new Byte(isFromSplash ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2256, new Class[]{Context.class, Integer.TYPE, Boolean.TYPE}, Intent.class);
        }
        // The extras go under the same keys that initDataAndEvent reads back.
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IS_SPLASH, isSplash);
        intent.putExtra(IS_FROM_SPLASH, isFromSplash);
        return intent;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2257, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2257, new Class[0], Void.TYPE);
            return;
        }
        LogHelper.Companion.getInstance().writeLogSync("登录界面创建");
        tbTitle = findViewById(R.id.tb_title);
        tvPhone = findViewById(R.id.detv_phone);
        tvPassword = findViewById(R.id.detv_password);
        btnLogin = findViewById(R.id.rcb_login);
        tvCountry = findViewById(R.id.jtv_country);
        tvCountry.setOnClickListener(this);
        findViewById(R.id.sms_fast_login).setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        findViewById(R.id.register).setOnClickListener(this);

        // The extras must be read before init() because init branches on isSplash.
        isSplash = getIntent().getIntExtra(IS_SPLASH, 0);
        isFromSplash = getIntent().getBooleanExtra(IS_FROM_SPLASH, false);
        init();
    }

    @Override
    @NotNull
    public LoginContract.Presenter createPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2258, new Class[0], LoginContract.Presenter.class)) {
            return (LoginContract.Presenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2258, new Class[0], LoginContract.Presenter.class);
        }
        return new LoginPresenter(this);
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2259, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2259, new Class[0], Void.TYPE);
            return;
        }
        UMEventUtils.um_login(this);
        // With -1 the left text is cleared and its clicks do nothing; any other value, including
        // the default 0, makes the left text close this screen.
        if (isSplash == -1) {
            tbTitle.setmLeftText("");
            tbTitle.setOnLeftTextClick(LoginActivityIgnoreLeftTextClick.INSTANCE);
        } else {
            tbTitle.setOnLeftTextClick(new LoginActivityFinishLeftTextClick(this));
        }
    }

    // left text click does nothing when coming from splash
    static final void ignoreLeftTextClick(View view, boolean isActive) {
    }

    /**
     * Called by LoginActivityFinishLeftTextClick; view and isActive are not used.
     */
    final void finishOnLeftTextClick(View view, boolean isActive) {
        finish();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2260, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2260, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Both InputPhoneActivity branches pass isFromSplash; "signin" also carries the phone
        // typed so far, while "register" passes null. The country row waits for a result under
        // request code 44, which onActivityResult matches.
        int id = v.getId();
        if (id == R.id.sms_fast_login) {
            InputPhoneActivity.start(LoginActivity.this, "signin", tvPhone.getText().toString(), isFromSplash);
        } else if (id == R.id.rcb_login) {
            login();
        } else if (id == R.id.register) {
            InputPhoneActivity.start(LoginActivity.this, "register", null, isFromSplash);
        } else if (id == R.id.jtv_country) {
            startActivityForResult(new Intent(LoginActivity.this, CountryListActivity.class), 44);
        }
    }

    private void login() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2261, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2261, new Class[0], Void.TYPE);
            return;
        }
        String phone = tvPhone.getText().toString();
        // Only emptiness is checked here, so any non-empty text is sent as the phone number.
        if (TextUtils.isEmpty(phone)) {
            ToastHelper.Companion.show("请输入正确的手机号");
            return;
        }
        // The password text is hashed before it goes into LoginParam; an empty password is not
        // rejected.
        String password = EncryptUtils.encryptMD5ToString(tvPassword.getText().toString());
        // defaultCode is whatever country code was last returned, or 0086 if none was chosen.
        LoginParam loginParam = new LoginParam(defaultCode, phone, password, 1, null);
        getPresenter().login(loginParam);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2262, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2262, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 45 for request 44 counts. For example, name "China" and code "0086" set
        // defaultCode to "0086" and the row to "China   +0086".
        if (requestCode == 44 && resultCode == 45) {
            defaultCode = data.getStringExtra("code");
            String name = data.getStringExtra("name");
            tvCountry.setLeftText(String.format("%s   +%s", name, defaultCode));
        }
    }

    @Override
    public void startLogin() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2263, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2263, new Class[0], Void.TYPE);
            return;
        }
        // The button stays disabled and the dialog shown until onLoginStop reverses both.
        btnLogin.disableButton();
        showProgressDialog("");
    }

    @Override
    public void loginSuccess(UserResponse data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 2264, new Class[]{UserResponse.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 2264, new Class[]{UserResponse.class}, Void.TYPE);
            return;
        }
        // Unlock check screens are closed first so that none stays open after login.
        finishFinger();
        int activitySize = ActivityManager.Companion.getActivitySize();
        // With one or two tracked activities, all are finished and the main screen from UserIn
        // starts fresh. With three or more, ChooseLoginWayActivity is told through EventBus to
        // finish and only this screen closes.
        if (activitySize == 2 || activitySize == 1) {
            ActivityManager.Companion.finishAll();
            startActivity(UserIn.INSTANCE.mainIntent(this));
        } else {
            EventBus.getDefault().post(new ChooseLoginWayActivity.FinishMySelf());
            finish();
        }
    }

    /**
     * Finishes any FingerPrintCheckActivity or HandUnlockCheckActivity and records the current
     * time as FingerPrintUtil's last unlock time.
     */
    private void finishFinger() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2265, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2265, new Class[0], Void.TYPE);
        } else {
            ActivityManager.Companion.getInstance().finishActivity(FingerPrintCheckActivity.class);
            ActivityManager.Companion.getInstance().finishActivity(HandUnlockCheckActivity.class);
            FingerPrintUtil.Companion.instance().setCurrentUnLockTime(System.currentTimeMillis());
        }
    }

    @Override
    public void loginFail(@NotNull String msg) {
        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 2266, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 2266, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The message is shown exactly as given; the dialog and button are left for onLoginStop to
        // restore.
        ToastHelper.Companion.show(msg);
    }

    @Override
    public void onLoginStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2267, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2267, new Class[0], Void.TYPE);
            return;
        }
        dismissProgressDialog();
        btnLogin.enableButton();
    }

    //专家帐号的提醒弹窗
    @Override
    public void showErrorUserType() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2268, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2268, new Class[0], Void.TYPE);
            return;
        }
        // The progress dialog is hidden before the alert opens. The alert's single button uses the
        // shared LoginActivityDismissDialogClick instance, which calls dismissDialog below.
        dismissProgressDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(this); // 先得到构造器
        builder.setTitle("请注意"); // 设置标题
        builder.setMessage("专家账号，请下载心语专家版app喔"); // 设置内容
        builder.setPositiveButton("确定", LoginActivityDismissDialogClick.INSTANCE); // 设置确定按钮
        AlertDialog alertDialog = builder.create(); // 生成Dialog对象
        alertDialog.show(); // 若要使生成的Dialog显示，需要调用show方法
    }

    /**
     * which is ignored. The method is static so the singleton listener needs no activity
     * reference.
     */
    static final void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss(); // 关闭dialog
    }
}
