/*
 * Screen that takes an SMS verification code, plus a password where the flow needs one, and
 * submits one of four flows chosen by the "action" extra: registration, password reset ("forget"
 * and "change" both send the same reset request) or the "wxbind" phone binding. onCreate reads the
 * phone, code, action and last code-request time from the Intent, init adapts the layout, and a
 * one-second Timer drives the resend countdown on the UI thread until onDestroy cancels it. Each
 * submit runs a Retrofit/RxJava request on the io scheduler and handles the reply on the main
 * thread behind a progress dialog. Registration chains into a server login, stores the tokens,
 * logs into the NIM IM service and then opens FillInfoActivity.
 */
package com.jalvitra.welreno.user.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.StringUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.DemoCache;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.common.event.UpdateBindStatusEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.AppSettingSP;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.manager.moudle.AppSettingBean;
import com.jalvitra.welreno.manager.moudle.UserSettingBean;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import de.greenrobot.event.EventBus;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetIdentifyingCodeActivity extends BaseActivity {
    /**
     * Robust hook, read by every PatchProxy guard in this class and its inner classes: when a
     * patch is installed, each guarded method forwards to it and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Phone number passed in by the caller; it is sent with every request and shown grouped in
     * tv_phone by init.
     */
    String phoneNum;
    /**
     * Opaque value from the "code" extra, passed as the first argument of every Command built
     * here; the user's typed SMS code comes from et_code instead.
     */
    String code;
    /**
     * Selects the flow: "register", "forget", "change" or "wxbind". init, click, judge and getCode
     * all branch on it, and init and judge call equals on it directly, so a null extra would throw
     * there.
     */
    String action;
    /**
     * Time of the last code request in whole seconds since the epoch. It starts from the Intent so
     * a countdown begun on an earlier screen carries over, and getCode resets it to the current
     * time.
     */
    int lastGetCodeTime = 0;
    /**
     * Daemon timer created in onCreate and cancelled in onDestroy; it ticks updateUI once per
     * second.
     */
    Timer timer;
    /**
     * Used only in the "wxbind" flow: when true the password row is hidden and a successful bind
     * is treated as a login.
     */
    boolean isRegisted = false;
    @BindView(R.id.et_code)
    EditText et_code;
    /**
     * New password for register, forget and change; in the "wxbind" flow it is sent as typed and
     * judge does not check its length.
     */
    @BindView(com.jalvitra.welreno.R.id.et_password)
    EditText et_password;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.rcb_submit)
    RoundCornerButton rcb_submit;
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    /**
     * Password row, hidden together with text_pass_tip when an already registered account binds a
     * phone, since no password is needed then.
     */
    @BindView(R.id.lin_login_pass)
    LinearLayout lin_login_pass;
    @BindView(com.jalvitra.welreno.R.id.text_pass_tip)
    TextView text_pass_tip;
    Context context = this;
    /**
     * 是否按钮显示灰色
     */
    private boolean isDisable = false;
    private boolean isFromSplash;
    //红包注册标识
    private boolean isRegisterFromRedPacket;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3748, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3748, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, since it looks up the @BindView views in
        // the inflated layout; init then depends on those views being set.
        setContentView(com.jalvitra.welreno.R.layout.activity_get_identifying_code);
        ButterKnife.bind(this);

        phoneNum = getIntent().getStringExtra("phoneNum");
        code = getIntent().getStringExtra("code");
        action = getIntent().getStringExtra("action");
        // A missing extra gives 0, so updateUI sees a huge gap and the code button starts out
        // enabled.
        lastGetCodeTime = getIntent().getIntExtra("lastGetCodeTime", 0);
        isRegisted = getIntent().getBooleanExtra("isRegisted", false);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);
        init();

        // The true flag makes the timer thread a daemon, so it does not keep the process alive. A
        // delay of 0 runs the first tick at once, so a carried-over countdown appears before the
        // first full second passes.
        timer = new Timer(true);
        timer.schedule(new UpdateUITimer(), 0, 1000);
    }

    /**
     * Timer task that fires on the timer's background thread; updateUI itself moves the view work
     * onto the UI thread.
     */
    private class UpdateUITimer extends TimerTask {
        @Override
        public void run() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3747, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3747, new Class[0], Void.TYPE);
            } else {
                updateUI();
            }
        }
    }

    /**
     * Recomputes the resend countdown from the wall clock on every tick instead of decrementing a
     * counter, so missed ticks do not make it drift. Example: lastGetCodeTime 1000 and now 1015
     * give dis 15, so the label reads "重发(45)"; at dis 61 it turns green and reads "重新获取". Note
     * that dis 60 still shows "重发(0)".
     */
    void updateUI() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3749, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3749, new Class[0], Void.TYPE);
        } else {
            // The timer thread must not touch views, so the update is posted to the UI thread; the
            // null check covers a tick that arrives while the views are not bound.
            runOnUiThread(() -> {
                if (tv_get_code != null) {
                    int now = (int) (System.currentTimeMillis() / 1000);
                    int dis = now - lastGetCodeTime;
                    if (dis > 60) {
                        // Without this flag check the green text would be rewritten every second;
                        // it also leaves the layout's own label in place when the screen opens
                        // with no countdown running.
                        if (isDisable) {
                            tv_get_code.setTextColor(0xff49d281);
                            tv_get_code.setText("重新获取");
                            isDisable = false;
                        }
                    } else {
                        tv_get_code.setTextColor(0xffadadad);
                        isDisable = true;
                        tv_get_code.setText(String.format("重发(%d)", 60 - dis));
                    }
                }
            });
        }

    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3750, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3750, new Class[0], Void.TYPE);
        } else {
            // A registered "wxbind" account hides the password input, and the other actions set
            // their title. An unregistered "wxbind" keeps the layout's defaults, including the
            // password row.
            if (action.equals("wxbind") && isRegisted) {
                lin_login_pass.setVisibility(View.GONE);
                text_pass_tip.setVisibility(View.GONE);
            } else if (action.equals("forget")) {
                tb_title.setTitle("找回密码");
            } else if (action.equals("change")) {
                tb_title.setTitle("修改密码");
            } else if (action.equals("register")) {
                tb_title.setTitle("注册");
                rcb_submit.setText("注册");
            }
            // Shows the first 11 characters grouped 3-3-5 and drops any that follow, e.g.
            // "12345678901" becomes "123 456 78901". A shorter value is shown unchanged.
            if (phoneNum.length() >= 11) {
                StringBuilder phone = new StringBuilder();
                for (int i = 0; i < 11; i++) {
                    if (i == 2 || i == 5) {
                        phone.append(phoneNum.charAt(i) + " ");
                    } else {
                        phone.append(phoneNum.charAt(i));
                    }
                }
                tv_phone.setText(phone.toString());
            } else {
                tv_phone.setText(phoneNum);
            }
        }
    }

    /**
     * One handler for both buttons. Submit first runs judge; the "change" and "forget" actions
     * both go to forget(), and an unknown action does nothing.
     */
    @OnClick({R.id.rcb_submit, R.id.tv_get_code})
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3751, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3751, new Class[]{View.class}, Void.TYPE);
            return;
        }
        switch (view.getId()) {
            case R.id.rcb_submit:
                if (judge()) {
                    switch (action) {
                        case "register":
                            register();
                            break;
                        case "change":
                            forget();
                            break;
                        case "forget":
                            forget();
                            break;
                        case "wxbind":
                            bindPhone();
                            break;
                        default:
                            break;
                    }
                }
                break;
            case R.id.tv_get_code:
                // While the countdown runs, taps on the resend button are ignored, which limits
                // code requests to one per 60 seconds.
                if (!isDisable) {
                    getCode();
                }
                break;
        }
    }

    /**
     * Sends the phone, typed SMS code and typed password to the bind endpoint. If isRegisted, the
     * reply is treated as a login: the IM password, access token and uid are stored, the user info
     * is replaced, and loginIM finishes the screen. Otherwise only the cached user's phone is
     * updated and the screen finishes at once. In both cases an UpdateBindStatusEvent is posted so
     * other screens can refresh.
     */
    private void bindPhone() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3752, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3752, new Class[0], Void.TYPE);
        } else {
            Command.BindPhone bindPhone = new Command.BindPhone(code, phoneNum, et_code.getText().toString(), et_password.getText().toString());
            RetrofitUtils.bindPhone(bindPhone)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgressDialog(""))
                    .doAfterTerminate(() -> {
                        dismissProgressDialog();
                    })
                    .subscribe(resp -> {
                                // Any exception while applying the reply, such as missing data
                                // fields, is caught and only logged, so the user gets no success
                                // toast and the screen stays open.
                                try {
                                    if (resp.code != 0) {
                                        ToastUtil.toastShort(this, resp.msg);
                                    } else {
                                        if (isRegisted) {
                                            AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
                                            appSettingBean.setHxpwd(resp.data.hxpwd);
                                            appSettingBean.setAccessToken(resp.data.accessToken);
                                            appSettingBean.setUserId("" + resp.data.uid);
                                            // AppSettingSP is given back the changed bean, so the
                                            // new token is written through its setter rather than
                                            // only in memory.
                                            AppSettingSP.Companion.instance().setAppSettings(appSettingBean);

                                            UserSettingBean userSettingBean = LoginHelper.getInstance().getUserSettings();
                                            userSettingBean.setUid(resp.data.uid);
                                            LoginHelper.getInstance().setUserSetting(userSettingBean);
                                            LoginHelper.getInstance().setUserInfo(resp.data.userInfo);

                                            loginIM("" + resp.data.uid, resp.data.hxpwd);
                                        } else {
                                            LoginHelper.getInstance().getUserInfo().phone = phoneNum;//设置手机号
                                            finish();
                                        }
                                        EventBus.getDefault().post(new UpdateBindStatusEvent());
                                        ToastUtil.toastShort(this, "手机绑定成功");
                                    }
                                } catch (Exception e) {
                                    LogUtil.i(e.getMessage());
                                }
                            }
                            , e -> {
                                RetrofitUtils.handleError(mContext, e);
                            });
        }
    }

    /**
     * Logs into the NIM IM service with the uid and IM password returned by the bind. Success sets
     * the channel id and closes this screen. Failure or an exception both send the user to
     * LoginActivity with "isSplash" set to -1 and close this screen, so a bound but
     * IM-unauthenticated session never stays here.
     */
    private void loginIM(String uid, String hxpwd) {
        if (PatchProxy.isSupport(new Object[]{uid, hxpwd}, this, changeQuickRedirect, false, 3753, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{uid, hxpwd}, this, changeQuickRedirect, false, 3753, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            // The progress dialog from the bind request has already been dismissed by
            // doAfterTerminate, so a new one is shown for the IM login and each callback dismisses
            // it.
            showProgressDialog("");
            LoginInfo info = new LoginInfo(uid, hxpwd);
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {

                        @Override
                        public void onSuccess(LoginInfo param) {
                            if (PatchProxy.isSupport(new Object[]{param}, this, changeQuickRedirect, false, 3741, new Class[]{LoginInfo.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{param}, this, changeQuickRedirect, false, 3741, new Class[]{LoginInfo.class}, Void.TYPE);
                            } else {
                                LogUtil.i("IM", "login_successful");
                                LoginHelper.getInstance().setChannelId();
                                dismissProgressDialog();
                                finish();
                            }
                        }

                        @Override
                        public void onFailed(int code) {
                            if (PatchProxy.isSupport(new Object[]{code}, this, changeQuickRedirect, false, 3742, new Class[]{int.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{code}, this, changeQuickRedirect, false, 3742, new Class[]{int.class}, Void.TYPE);
                            } else {
                                dismissProgressDialog();
                                ToastUtil.toastShort(mContext, "请重新登录");
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("isSplash", -1);
                                startActivity(intent);
                                finish();
                            }
                        }

                        @Override
                        public void onException(Throwable exception) {
                            if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 3743, new Class[]{Throwable.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 3743, new Class[]{Throwable.class}, Void.TYPE);
                            } else {
                                dismissProgressDialog();
                                ToastUtil.toastShort(mContext, "请重新登录");
                                Intent intent = new Intent(mContext, LoginActivity.class);
                                intent.putExtra("isSplash", -1);
                                startActivity(intent);
                                finish();

                            }
                        }
                    };
            // The account is set on NimUIKit before doLogin starts.
            NimUIKit.setAccount(info.getAccount());
            NimUIKit.doLogin(info, callback);
        }
    }

    /**
     * Client-side check before any submit: the SMS code must not be empty, and outside "wxbind"
     * the password must be 6 to 16 characters inclusive. For example 5 characters is rejected and
     * 16 is accepted. It shows a toast and returns false on the first rule that fails.
     */
    private boolean judge() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3754, new Class[0], Boolean.TYPE)) {
            return (boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3754, new Class[0], Boolean.TYPE);
        } else {
            if (TextUtils.isEmpty(et_code.getText().toString())) {
                ToastUtil.toastShort(this, "请输入验证码");
                return false;
            }
            if (action.equals("wxbind")) {
                return true;
            }
            if (!(et_password.getText().toString().length() >= 6 && et_password.getText().toString().length() <= 16)) {
                ToastUtil.toastShort(this, "密码长度6-16位");
                return false;
            }
            return true;
        }

    }

    /**
     * Sends a password reset with the typed new password and SMS code. Both branches of the action
     * check show the same toast and finish, so "forget" and "change" behave the same on success; a
     * nonzero code shows the server message and keeps the screen open.
     */
    private void forget() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3755, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3755, new Class[0], Void.TYPE);
        } else {
            // The argument order differs from bindPhone: the password comes before the SMS code
            // here.
            Command.Forget forget = new Command.Forget(code, phoneNum, et_password.getText().toString(), et_code.getText().toString());
            RetrofitUtils.forget(forget)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgressDialog(""))
                    .doAfterTerminate(() -> dismissProgressDialog())
                    .subscribe(resp -> {
                                if (resp.code == 0) {
                                    if ("forget".equals(action)) {
                                        ToastUtil.toastShort(this, "修改密码成功");
                                        finish();
                                    } else {
                                        ToastUtil.toastShort(this, "修改密码成功");
                                        finish();
                                    }

                                } else {
                                    ToastUtil.toastShort(this, resp.msg);
                                }
                            }
                            , throwable -> {
                                RetrofitUtils.handleError(mContext, throwable);

                            });
        }
    }

    /**
     * Registers the phone with the typed password and SMS code. On success it marks LoginHelper as
     * registering, logs in at once with the same credentials and records a "Registered_users"
     * analytics event. A nonzero server code or an HTTP error is reported to UpLoadLogUtils under
     * "user/reg" with the code and message.
     */
    private void register() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3756, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3756, new Class[0], Void.TYPE);
        } else {
            Command.Register register = new Command.Register(code, phoneNum, et_password.getText().toString(), et_code.getText().toString());
            RetrofitUtils.register(register)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgressDialog(""))
                    .doAfterTerminate(() -> dismissProgressDialog())
                    .subscribe(resp -> {
                                if (resp.code == 0) {
                                    LoginHelper.getInstance().isRegister = true;
                                    // The password is read again from the field here; login hashes
                                    // it, while register sent it as typed.
                                    login(phoneNum,et_password.getText().toString());
                                    BuryPointUtils.getInstance().createMap().put("registered_from", C.FFROM).put("registered_phonenumber", phoneNum).put("registered_type", "手机").burryPoint("Registered_users");
                                } else {
                                    ToastUtil.showShortToast(this, resp.msg);
                                    UpLoadLogUtils.INSTANCE.upLoadLog("user/reg", resp.code, resp.msg);
                                }
                            }
                            , throwable -> {
                                RetrofitUtils.handleError(mContext, throwable);
                                // Only HttpException carries a status code to upload; other errors
                                // such as network failures go only to handleError.
                                if (throwable instanceof HttpException) {
                                    HttpException httpException = (HttpException) throwable;
                                    UpLoadLogUtils.INSTANCE.upLoadLog("user/reg", httpException.code(), httpException.message());
                                }

                            });
        }
    }

    /**
     * Logs in with the phone and the MD5 of the password. On success it stores the IM password,
     * token and uid in AppSettingSP, hands the user to LoginHelper, sets the channel id, then logs
     * into NIM; only a NIM success reaches setHXinfo and the next screen. NIM failures show a
     * toast and log, leaving the user on this screen with the server login already stored.
     */
    private void login(String phone, String password) {
        if (PatchProxy.isSupport(new Object[]{phone, password}, this, changeQuickRedirect, false, 3757, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{phone, password}, this, changeQuickRedirect, false, 3757, new Class[]{String.class, String.class}, Void.TYPE);
        } else {
            Command.Login login = new Command.Login(code, phone, StringUtil.md5(password), 1, null);
            RetrofitUtils.login(login)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgressDialog(""))
                    .doAfterTerminate(() -> dismissProgressDialog())
                    .subscribe(resp -> {
                                if (resp.code == 0) {
                                    ResponseStruct.UserInfoData user = resp.data;
                                    AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
                                    appSettingBean.setHxpwd(user.hxpwd);
                                    appSettingBean.setAccessToken(user.accessToken);
                                    appSettingBean.setUserId("" + user.uid);
                                    AppSettingSP.Companion.instance().setAppSettings(appSettingBean);

                                    LoginHelper.getInstance().login(user);
                                    LoginHelper.getInstance().setChannelId();
                                    // The uid is turned into a String because LoginInfo takes the
                                    // IM account as text.
                                    LoginInfo info = new LoginInfo(user.uid + "", user.hxpwd);
                                    RequestCallback<LoginInfo> callback =
                                            new RequestCallback<LoginInfo>() {
                                                @Override
                                                public void onSuccess(LoginInfo param) {
                                                    if (PatchProxy.isSupport(new Object[]{param}, this, changeQuickRedirect, false, 3744, new Class[]{LoginInfo.class}, Void.TYPE)) {
                                                        PatchProxy.accessDispatch(new Object[]{param}, this, changeQuickRedirect, false, 3744, new Class[]{LoginInfo.class}, Void.TYPE);
                                                    } else {
                                                        LogUtil.i("IM", "login_successful");
                                                        setHXinfo(user.userInfo);
                                                    }
                                                }

                                                @Override
                                                public void onFailed(int code) {
                                                    if (PatchProxy.isSupport(new Object[]{code}, this, changeQuickRedirect, false, 3745, new Class[]{int.class}, Void.TYPE)) {
                                                        PatchProxy.accessDispatch(new Object[]{code}, this, changeQuickRedirect, false, 3745, new Class[]{int.class}, Void.TYPE);
                                                    } else {
                                                        ToastUtil.toastShort(GetIdentifyingCodeActivity.this, "未知错误01");
                                                        LogUtil.i("IM", "login_failed,code=" + code);
                                                    }

                                                }

                                                @Override
                                                public void onException(Throwable exception) {
                                                    if (PatchProxy.isSupport(new Object[]{exception}, this, changeQuickRedirect, false, 3746, new Class[]{Throwable.class}, Void.TYPE)) {
                                                        PatchProxy.accessDispatch(new Object[]{exception}, this, changeQuickRedirect, false, 3746, new Class[]{Throwable.class}, Void.TYPE);
                                                    } else {
                                                        ToastUtil.toastShort(GetIdentifyingCodeActivity.this, "未知错误02");
                                                        LogUtil.i("IM", "login_exception,trowable=" + exception.toString());
                                                    }

                                                }
                                            };
                                    NimUIKit.setAccount(info.getAccount());
                                    NimUIKit.doLogin(info, callback);
                                } else {
                                    // Server-side login failures are reported under "user/user",
                                    // apart from the "user/reg" reports of register.
                                    UpLoadLogUtils.INSTANCE.upLoadLog("user/user", resp.code, resp.msg);
                                    ToastUtil.toastShort(this, resp.msg);
                                }
                            }
                            , e -> {
                                RetrofitUtils.handleError(mContext, e);
                                if (e instanceof HttpException) {
                                    HttpException httpException = (HttpException) e;
                                    UpLoadLogUtils.INSTANCE.upLoadLog("user/user", httpException.code(), e.getMessage());
                                }
                            });
        }
    }

    /**
     * Requests a new SMS code. Only "register" asks for the "register" purpose; every other
     * action, including "change" and "wxbind", asks for "forget". lastGetCodeTime is reset before
     * the request goes out, so the countdown restarts on the next tick even if the request then
     * fails.
     */
    private void getCode() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3758, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3758, new Class[0], Void.TYPE);
        } else {
            lastGetCodeTime = (int) (System.currentTimeMillis() / 1000);
            Command.GetCode cmd;
            if ("register".equals(action)) {
                cmd = new Command.GetCode(code, phoneNum, "register");
            } else {
                cmd = new Command.GetCode(code, phoneNum, "forget");
            }
            RetrofitUtils.getCode(cmd)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.INSTANCE.handlerError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(() -> showProgressDialog(""))
                    .doAfterTerminate(() -> dismissProgressDialog())
                    .subscribe(resp -> {
                                ToastUtil.toastShort(this, "验证码已重新发送");
                            }
                            , throwable -> {
                                RetrofitUtils.handleError(mContext, throwable);
                            });
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3759, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3759, new Class[0], Void.TYPE);
        } else {
            super.onDestroy();
            // Cancelling stops the one-second ticks; without it the daemon timer would keep
            // posting updateUI for a destroyed activity.
            timer.cancel();
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3760, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3760, new Class[0], Void.TYPE);
        } else {
            super.onResume();
            // While this screen is in the foreground the NIM message service is given the chatting
            // account "all"; onPause resets it to MSG_CHATTING_ACCOUNT_NONE.
            NIMClient.getService(MsgService.class).setChattingAccount("all", SessionTypeEnum.None);
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3761, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3761, new Class[0], Void.TYPE);
        } else {
            super.onPause();
            NIMClient.getService(MsgService.class).setChattingAccount(MsgService.MSG_CHATTING_ACCOUNT_NONE, SessionTypeEnum.None);
        }
    }

    /**
     * Last step of registration, called from the NIM login success in login(). It stores the
     * avatar URL when one is present, the user info, the account in DemoCache and the uid,
     * nickname and avatar in UserInfoCache. It then opens FillInfoActivity with the two flags this
     * screen received and finishes. A null userInfoBean does nothing, leaving this screen open.
     */
    public void setHXinfo(ResponseStruct.UserInfo userInfoBean) {
        if (PatchProxy.isSupport(new Object[]{userInfoBean}, this, changeQuickRedirect, false, 3762, new Class[]{ResponseStruct.UserInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userInfoBean}, this, changeQuickRedirect, false, 3762, new Class[]{ResponseStruct.UserInfo.class}, Void.TYPE);
        } else {
            if (userInfoBean != null) {
                try {
                    if (userInfoBean.head != null) {
                        UserSettingBean userSettingBean = LoginHelper.getInstance().getUserSettings();
                        userSettingBean.setUserHeadUrl(userInfoBean.head);
                        LoginHelper.getInstance().setUserSetting(userSettingBean);

                    }
                    LoginHelper.getInstance().setUserInfo(userInfoBean);
                    DemoCache.setAccount(userInfoBean.uid + "");
                    UserInfoCache.getInstance().saveYDLUser(userInfoBean.uid + "", userInfoBean.nick_name, userInfoBean.head);
                    Intent intent = new Intent(mContext, FillInfoActivity.class);
                    intent.putExtra("isFromSplash", isFromSplash);
                    intent.putExtra("isRegisterFromRedPacket", isRegisterFromRedPacket);
                    startActivity(intent);
                    finish();
                } catch (Exception e) {
                    LogUtil.d(e.getMessage());
                }
            }
        }
    }
}
