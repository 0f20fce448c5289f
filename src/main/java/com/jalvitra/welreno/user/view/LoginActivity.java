/*
 * Phone and password login screen that hands credentials to a LoginPresenter and reacts to its
 * LoginView callbacks. onCreate binds the views, reads the isSplash and isFromSplash extras and
 * configures the title bar's back action. Clicks open a country picker for a result, start a
 * login, or open InputPhoneActivity for registration or SMS sign-in. login sends the selected
 * country code, the phone text and an MD5 hash of the password. The presenter then calls
 * showProgress and one of loginSuccess, loginFailed, loginError or showErrorUserType. Every method
 * first checks PatchProxy and, when a redirect is reported, dispatches there and skips its own
 * body.
 */
package com.jalvitra.welreno.user.view;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseMvpActivity;
import com.evbevia.lib.util.StringUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.CountryListActivity;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.event.FinishActivityEvent;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.FingerPrintUtil;
import com.jalvitra.welreno.safePrivate.FingerPrintCheckActivity;
import com.jalvitra.welreno.safePrivate.HandUnlockCheckActivity;
import com.jalvitra.welreno.user.presenter.LoginPresenter;
import com.jalvitra.welreno.view.DeleteEditTextView;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.Nullable;

public class LoginActivity extends BaseMvpActivity<LoginView, LoginPresenter> implements LoginView {
    /**
     * Consulted by every method's PatchProxy check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.detv_phone)
    DeleteEditTextView tvPhone;
    @BindView(R.id.detv_password)
    DeleteEditTextView tvPassword;
    @BindView(R.id.jtv_country)
    JumpTextView tvCountry;
    @BindView(R.id.rcb_login)
    RoundCornerButton btnLogin;
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tbTitle;

    /**
     * Sent as the country code until a picker result replaces it in onActivityResult.
     */
    private String defaultCode = "0086";
    private boolean isFromSplash;//是否是从splash来的
    /**
     * Only -1 disables going back; any other value, including the default 0 when the extra is
     * absent, lets the title bar's left text finish the screen.
     */
    int isSplash;//是否来自引导页

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3786, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3786, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Must follow setContentView so the ids exist, and must precede init, which uses tbTitle.
        ButterKnife.bind(this);
        isSplash = getIntent().getIntExtra("isSplash", 0);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        init();

    }

    @Override
    @NonNull
    public LoginPresenter createPresenter() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3787, new Class[0], LoginPresenter.class)) {
            return (LoginPresenter) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3787, new Class[0], LoginPresenter.class);
        }
        return new LoginPresenter();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3788, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3788, new Class[0], Void.TYPE);
            return;
        }
        UMEventUtils.um_login(mContext);
        if (isSplash == -1) {// isSplash 为 -1 时隐藏返回，不能回退
            tbTitle.setmLeftText("");
            // A no-op listener replaces any existing action, so tapping the left text does
            // nothing.
            tbTitle.setOnLeftTextClick((v, isActive) -> {
            });
        } else {
            tbTitle.setOnLeftTextClick((v, isActive) -> {
                finish();
            });
        }
    }

    @OnClick({R.id.jtv_country, R.id.rcb_login, R.id.register, R.id.sms_fast_login})
    void click(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3789, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3789, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (v.getId()) {
            case R.id.jtv_country:
                Intent intent = new Intent(mContext, CountryListActivity.class);
                // Request code 44 has to match the check in onActivityResult, or the chosen
                // country is ignored.
                startActivityForResult(intent, 44);
                break;
            case R.id.rcb_login:
                login();
                break;
            case R.id.register:
                // Registration forwards only isFromSplash; the SMS path below also passes
                // smsAction "signin" and the currently typed phone text.
                Intent intent1 = new Intent(mContext,InputPhoneActivity.class);
                intent1.putExtra("isFromSplash",isFromSplash);
                startActivity(intent1);
                break;
            case R.id.sms_fast_login:
                Intent intent2 = new Intent(mContext,InputPhoneActivity.class);
                intent2.putExtra("smsAction","signin");
                intent2.putExtra("isFromSplash",isFromSplash);
                intent2.putExtra("phoneNum",tvPhone.getText().toString());
                startActivity(intent2);
                break;
        }
    }

    private void login() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3790, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3790, new Class[0], Void.TYPE);
            return;
        }
        // No check is made here on empty fields; an empty password is hashed and sent like any
        // other.
        String phone = tvPhone.getText().toString();
        String password = StringUtil.md5(tvPassword.getText().toString());
        getPresenter().login(defaultCode, phone, password);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3791, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{requestCode, resultCode, data}, this, changeQuickRedirect, false, 3791, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 44 with result 45 updates the code; other results, such as a cancelled
        // picker, leave defaultCode unchanged. For example, name N and code C show as "N   +C".
        if (requestCode == 44 && resultCode == 45) {
            defaultCode = data.getStringExtra("code");
            String defaultCountry = data.getStringExtra("name");
            tvCountry.setLeftText(String.format("%s   +%s", defaultCountry, defaultCode));
        }
    }

    @Override
    public void showProgress() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3792, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3792, new Class[0], Void.TYPE);
            return;
        }
        // The button stays disabled until loginFailed or loginError re-enables it; on success the
        // screen finishes instead.
        btnLogin.disableButton();
        showProgressDialog("");
    }

    @Override
    public void loginSuccess(@NonNull ResponseStruct.UserInfo userInfo) {
        if (PatchProxy.isSupport(new Object[]{userInfo}, this, changeQuickRedirect, false, 3793, new Class[]{ResponseStruct.UserInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userInfo}, this, changeQuickRedirect, false, 3793, new Class[]{ResponseStruct.UserInfo.class}, Void.TYPE);
            return;
        }
        dismissProgressDialog();

        // Asks the fingerprint and hand-unlock check screens to close, then records the current
        // time as the latest unlock time.
        EventBus.getDefault().post(new FinishActivityEvent(FingerPrintCheckActivity.class.getSimpleName()));
        EventBus.getDefault().post(new FinishActivityEvent(HandUnlockCheckActivity.class.getSimpleName()));

        FingerPrintUtil.Companion.instance().setCurrentUnLockTime(System.currentTimeMillis());

        //栈中只有一两个activity时关闭全部并打开主页，否则只关闭登录页
        if (getActivitySize() == 2 || getActivitySize() == 1) {
            finishAll();
            MainActivity.start(mContext);
        } else {
            EventBus.getDefault().post(new ChooseLoginWayActivity.FinishMySelf());
            finish();
        }
    }

    @Override
    public void loginFailed(@Nullable String message) {
        if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 3794, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 3794, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // Restores the UI so the user can retry; message is annotated nullable and is passed
        // straight to the toast.
        dismissProgressDialog();
        btnLogin.enableButton();
        ToastUtil.toastShort(mContext,message);
    }

    @Override
    public void loginError(Throwable e) {
        if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 3795, new Class[]{Throwable.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 3795, new Class[]{Throwable.class}, Void.TYPE);
            return;
        }
        // Error reporting is delegated to RetrofitUtils before the progress dialog and the button
        // are reset.
        RetrofitUtils.handleError(this, e);
        dismissProgressDialog();
        btnLogin.enableButton();
    }

    @Override
    public void showErrorUserType() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3796, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3796, new Class[0], Void.TYPE);
            return;
        }
        // Shows a notice that this account type cannot use the app; the positive button only
        // dismisses the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请注意");
        builder.setMessage("专家账号，请下载壹点灵专家版app喔");
        builder.setPositiveButton("确定",
                (DialogInterface dialog, int which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
