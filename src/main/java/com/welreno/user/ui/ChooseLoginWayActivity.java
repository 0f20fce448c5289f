/*
 * Shows a login chooser offering WeChat, QQ and phone login plus new-user registration, and sends
 * the user onward after a third-party sign-in succeeds. initDataAndEvent binds the views, reads
 * the cancel and fromMine options, hides QQ for certain channel and package builds, and then init
 * picks between a cancel link and a walk-around link. A third-party tap runs an Rx chain: umLogin
 * yields login parameters, thirdPartLogin turns them into user data that is saved on the io
 * thread, and the main thread then closes the lock screens and opens either the profile-filling
 * screen or the main screen. init registers the activity with EventBus and onDestroy unregisters
 * it, so a FinishMySelf event closes it while it is alive. Most methods first ask PatchProxy
 * whether changeQuickRedirect handles them, and if so dispatch there and skip their own body.
 */
package com.welreno.user.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.meituan.android.walle.WalleChannelReader;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welreno.router.user.UserResponse;
import com.welreno.user.LoginUtils;
import com.welreno.user.R;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.route.UserIn;
import com.welreno.user.safePrivate.FingerPrintCheckActivity;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.user.safePrivate.HandUnlockCheckActivity;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.view.RoundCornerButton;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.jetbrains.annotations.NotNull;

/**
 * The activity is its own click listener, so a single onClick id chain serves the WeChat, QQ,
 * phone and register views.
 */
public class ChooseLoginWayActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Extra keys written by newIntent and read back in initDataAndEvent; both sides must use the
     * same constants or the defaults apply.
     */
    private static final String CANCEL = "cancel";
    private static final String FROM_MINE = "from_mine";
    /**
     * Static redirect handed to every PatchProxy call in this class; instance methods pass this as
     * the target, while the static newIntent passes null.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    RoundCornerButton btnLoginWechat;

    RoundCornerButton btnLoginQq;

    RoundCornerButton btnLoginPhone;

    TextView tv_register;

    TextView tvCancel;
    TextView tvWalkAround;

    /**
     * Defaults to true and is overwritten from the intent; it picks which link init shows, and its
     * negation is sent as isFromSplash to phone login, registration and the fill-info screen.
     */
    boolean cancel = true;
    private boolean fromMine;


    /**
     * Stores the options as plain boolean extras, which is the non-Bundle branch read in
     * initDataAndEvent; for dispatch each boolean is boxed as a Byte of 1 or 0.
     */
    public static Intent newIntent(Activity activity, boolean fromMine, boolean cancel) {
        Intent intent = null;
        if (PatchProxy.isSupport(new Object[]{activity, new Byte(fromMine ? (byte) 1 : (byte) 0), new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2187, new Class[]{Activity.class, boolean.class, boolean.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{activity, new Byte(fromMine ? (byte) 1 : (byte) 0), new Byte(cancel ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 2187, new Class[]{Activity.class, boolean.class, boolean.class}, Intent.class);
        } else {
            intent = new Intent(activity, ChooseLoginWayActivity.class);
            intent.putExtra(CANCEL, cancel);
            intent.putExtra(FROM_MINE, fromMine);
            return intent;
        }
    }

    @Override
    public int layoutResId() {
        return R.layout.choose_login_way_activity;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2188, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2188, new Class[0], Void.TYPE);
            return;
        }
        tvCancel = findViewById(R.id.tv_cancel);
        tvWalkAround = findViewById(R.id.tv_walk_around);
        btnLoginWechat = findViewById(R.id.login_wechat);
        btnLoginQq = findViewById(R.id.login_qq);
        btnLoginPhone = findViewById(R.id.login_phone);
        tv_register = findViewById(R.id.tv_register);

        btnLoginWechat.setOnClickListener(this);
        btnLoginQq.setOnClickListener(this);
        btnLoginPhone.setOnClickListener(this);
        tv_register.setOnClickListener(this);

        // Options are read from a Bundle stored under the extra "bundle", or else from plain
        // extras as newIntent stores them. Missing values default to cancel true, fromMine false.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            cancel = bundle.getBoolean(CANCEL, true);
            fromMine = bundle.getBoolean(FROM_MINE, false);
        } else {
            cancel = getIntent().getBooleanExtra(CANCEL, true);
            fromMine = getIntent().getBooleanExtra(FROM_MINE, false);
        }
        // Both calls must follow the findViewById calls and the option reads: visibityView hides
        // btnLoginQq, and init reads cancel to choose a link.
        visibityView();
        init();
    }

    private void visibityView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2189, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2189, new Class[0], Void.TYPE);
            return;
        }
        // A null channel becomes "test" so the contains check below cannot throw; "test" has no
        // vendor marker, so QQ stays visible.
        String channel = WalleChannelReader.getChannel(this.getApplicationContext());
        if (channel == null) {
            channel = "test";
        }
        //vivo渠道包+atk的包名 不支持QQ登录
        if (channel.contains("vivo") && (this.getPackageName().endsWith("atk5") || this.getPackageName().endsWith("atk_3") || this.getPackageName().endsWith("xinlizixun"))) {
            // Both conditions must hold: a matching channel with any other package suffix keeps
            // the QQ button, and so does a matching package on another channel.
            btnLoginQq.setVisibility(View.GONE);
        }
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2190, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2190, new Class[0], Void.TYPE);
            return;
        }
        // setStateListAnimator exists only from API 21, hence the version guard; passing null
        // removes the state animation from the three buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            btnLoginWechat.setStateListAnimator(null);
            btnLoginQq.setStateListAnimator(null);
            btnLoginPhone.setStateListAnimator(null);
        }
        // Pairs with the unregister in onDestroy; without it, onEventMainThread would never
        // receive FinishMySelf.
        EventBus.getDefault().register(this);
        // With cancel true, tvCancel just finishes and returns to the caller; with false,
        // tvWalkAround opens the main screen before finishing, so closing this screen never leaves
        // the user with nothing on screen.
        if (cancel) {
            tvCancel.setVisibility(View.VISIBLE);
            tvWalkAround.setVisibility(View.GONE);
            tvCancel.setOnClickListener(v -> {
                finish();
            });
        } else {
            tvCancel.setVisibility(View.GONE);
            tvWalkAround.setVisibility(View.VISIBLE);
            tvWalkAround.setOnClickListener(v -> {
                startActivity(UserIn.INSTANCE.mainIntent(this));
                finish();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2191, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 2191, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        /**
         * 第三方平台回调
         */
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

        // The share SDK gets the result first so its login callback fires, then the base class
        // still handles the result as usual.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2192, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2192, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Unregistering here stops a finished activity from receiving FinishMySelf events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Under the greenrobot EventBus naming convention, this method is called on the main thread
     * for each posted FinishMySelf while the activity is registered.
     */
    public void onEventMainThread(FinishMySelf f) {
        if (PatchProxy.isSupport(new Object[]{f}, this, changeQuickRedirect, false, 2193, new Class[]{FinishMySelf.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{f}, this, changeQuickRedirect, false, 2193, new Class[]{FinishMySelf.class}, Void.TYPE);
        } else {
            finish();
        }
    }

    /**
     * Marker event with no fields; posting one finishes every registered instance of this screen.
     */
    static class FinishMySelf {
    }

    /**
     * Builds a one-button dialog whose button only dismisses it; it does not finish or navigate.
     */
    public void showErrorType() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2194, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2194, new Class[0], Void.TYPE);
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请注意");
        builder.setMessage("专家账号，请下载星河专家版app喔");
        builder.setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2195, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2195, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Views with any other id do nothing; phone login and register leave this screen open,
        // while the third-party paths finish it only on success.
        if (v.getId() == R.id.login_wechat) {
            //微信登录
            BuryPointUtils.getInstance().createMap().put("loginMethod", "微信登录").burryPoint("login");
            loginByThird(SHARE_MEDIA.WEIXIN);
        } else if (v.getId() == R.id.login_qq) {
            //qq登录
            BuryPointUtils.getInstance().createMap().put("loginMethod", "QQ登录").burryPoint("login");
            loginByThird(SHARE_MEDIA.QQ);
        } else if (v.getId() == R.id.login_phone) {
            //手机登录
            Intent intent = new Intent(this, LoginActivity.class);
            // Inverted cancel flag: a screen opened with cancel false passes isFromSplash true,
            // and vice versa.
            intent.putExtra("isFromSplash", !cancel);
            startActivity(intent);
            BuryPointUtils.getInstance().createMap().put("loginMethod", "手机登录").burryPoint("login");
        } else if (v.getId() == R.id.tv_register) {
            //新用户注册
            InputPhoneActivity.start(this, "register", null, !cancel);
        }
    }

    private void loginByThird(SHARE_MEDIA platform) {
        if (PatchProxy.isSupport(new Object[]{platform}, this, changeQuickRedirect, false, 2196, new Class[]{SHARE_MEDIA.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{platform}, this, changeQuickRedirect, false, 2196, new Class[]{SHARE_MEDIA.class}, Void.TYPE);
        } else {
            // The progress dialog shows on subscribe and is dismissed after the stream ends, on
            // success or on error. The first observeOn moves the thirdPartLogin request and
            // saveData onto the io thread, and the second brings the result back to the main
            // thread for the UI calls below.
            UserHttpImpl.Companion.getInstance().umLogin(this, platform)
                    .doOnSubscribe(disposable -> showProgressDialog())
                    .doAfterTerminate(() -> dismissProgressDialog())
                    .observeOn(Schedulers.io())
                    .flatMap(thirdLoginParam -> {
                        return UserHttpImpl.Companion.getInstance().thirdPartLogin(thirdLoginParam)
                                .compose(RxUtils.resultData());
                    })
                    .doOnNext(LoginUtils::saveData)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(userInfo -> {
                        // The data has already been saved on the io thread; onLogin runs before
                        // loginSuccess because loginSuccess may finish this activity.
                        LoginUtils.onLogin(userInfo);
                        loginSuccess(userInfo.getUserInfo());
                        //保存登录日志
                        LogHelper.Companion.getInstance().writeLogSync(platform.getName() + "登录成功");
                    }, new ThrowableConsumer() {//返回的错误
                        // The anonymous consumer has its own redirect field, separate from the
                        // activity's static one, and uses it to dispatch accept.
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void accept(@NotNull String message) {
                            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 2186, new Class[]{String.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 2186, new Class[]{String.class}, Void.TYPE);
                                return;
                            }
                            YdlCommonOut.INSTANCE.showToast(message);
                            //保存登录日志
                            LogHelper.Companion.getInstance().writeLogSync(platform.getName() + "登录失败：" + message);
                        }
                    });
        }
    }

    /**
     * Runs only on the main thread after a successful third-party login, with the user part of the
     * response.
     */
    private void loginSuccess(UserResponse.UserInfo userInfo) {
        if (PatchProxy.isSupport(new Object[]{userInfo}, this, changeQuickRedirect, false, 2197, new Class[]{UserResponse.UserInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userInfo}, this, changeQuickRedirect, false, 2197, new Class[]{UserResponse.UserInfo.class}, Void.TYPE);
        } else {
            // The fingerprint and hand-unlock check screens are closed on every successful login,
            // before either navigation branch.
            finishFinger();
            // A first login (flag 1) replaces this screen with FillInfoActivity, prefilled with
            // the platform's avatar, nickname and gender, type 1, and the inverted cancel flag.
            if (userInfo.getFirstLogin() == 1) {
                finish();
                Intent intent = new Intent(this, FillInfoActivity.class);
                intent.putExtra("icon", userInfo.getHead());
                intent.putExtra("name", userInfo.getNick_name());
                intent.putExtra("sex", userInfo.getGender());
                intent.putExtra("type", 1);
                intent.putExtra("isFromSplash", !cancel);
                startActivity(intent);
            } else {
                // A size of 1 means only this screen is tracked, so finishing it alone would leave
                // no screen; everything is cleared and the main screen is started instead.
                // Otherwise finishing returns to the screen beneath.
                if (ActivityManager.Companion.getActivitySize() == 1) {
                    ActivityManager.Companion.finishAll();
                    startActivity(UserIn.INSTANCE.mainIntent(this));
                } else {
                    finish();
                }
            }
        }
    }

    private void finishFinger() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2198, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2198, new Class[0], Void.TYPE);
            return;
        }
        ActivityManager.Companion.getInstance().finishActivity(FingerPrintCheckActivity.class);
        ActivityManager.Companion.getInstance().finishActivity(HandUnlockCheckActivity.class);
        // Stamps the current time as the current unlock time in FingerPrintUtil, right after the
        // lock screens are closed.
        FingerPrintUtil.Companion.instance().setCurrentUnLockTime(System.currentTimeMillis());
    }
}
