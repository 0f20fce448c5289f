/*
 * Builds the account settings screen from the logged-in user's cached info in LoginHelper: a
 * masked phone number, whether WeChat and QQ are bound, and the earphone-mode toggle. Taps lead to
 * one of several actions: binding or rebinding the phone, changing the password after a
 * verification code is sent, notification settings, the blacklist web page, OAuth binding of
 * WeChat or QQ through UMShareAPI followed by a server call, and logout. A successful bind writes
 * the new flag into the same cached user-info object that init and onEvent read. The activity is
 * registered on EventBus from onCreate to onDestroy so that UpdateBindStatusEvent can refresh the
 * labels. onActivityResult passes results to UMShareAPI so the OAuth callbacks can arrive.
 */
package com.jalvitra.welreno.me.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.UpdateBindStatusEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.me.setting.NotificationsSettingActivity;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.user.view.GetIdentifyingCodeActivity;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.user.view.PwdCheckActivity;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.jalvitra.welreno.view.TitleBar;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.UserPreferences;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import de.greenrobot.event.EventBus;

import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AccountSettingActivity extends BaseActivity {
    @BindView(R.id.tb_title)
    TitleBar tb_title;
    /**
     * Shows the earphone-mode preference; onResume sets it from UserPreferences and its listener
     * writes it back.
     */
    @BindView(R.id.tb_eare)
    ToggleButton tb_eare;
    @BindView(R.id.jtv_phone)
    JumpTextView jtv_phone;
    @BindView(R.id.jtv_change_password)
    JumpTextView jtv_change_password;
    /**
     * Row that holds the change-password entry; it is hidden whenever no phone number is on
     * record.
     */
    @BindView(R.id.ll_change_password)
    LinearLayout ll_change_password;
    @BindView(R.id.jtv_wechat)
    JumpTextView jtv_wechat;
    @BindView(R.id.jtv_qq)
    JumpTextView jtv_qq;
    @BindView(R.id.rcb_exit)
    RoundCornerButton rcb_exit;
    @BindView(R.id.person_notify_setting)
    JumpTextView person_notify_setting;
    @BindView(R.id.person_black_setting)
    JumpTextView person_black_setting;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_setting);
        // Binding has to come before init(), because init() reads and configures the bound views.
        ButterKnife.bind(this);
        init();
        // Registered only after the views are set up, since onEvent writes into them.
        EventBus.getDefault().register(this);
    }

    void init() {
        // Writes the preference on every change, including the setChecked calls in onResume, which
        // only store the value that was just read.
        tb_eare.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    UserPreferences.setEarPhoneModeEnable(true);
                } else {
                    UserPreferences.setEarPhoneModeEnable(false);
                }
            }
        });
        // Shows the masked number, or the unbound label when the phone is null or empty.
        jtv_phone.setRightText(isNullString(LoginHelper.getInstance().getUserInfo().phone));
        if (TextUtils.isEmpty(LoginHelper.getInstance().getUserInfo().phone)) {
            ll_change_password.setVisibility(View.GONE);
        } else {
            ll_change_password.setVisibility(View.VISIBLE);
        }
        // The QQ row is made visible only when the channel string starts with "android"; otherwise
        // it keeps the visibility set in the layout.
        if (C.FFROM.startsWith("android")) {//android渠道显示qq绑定
            jtv_qq.setVisibility(View.VISIBLE);
            if (LoginHelper.getInstance().getUserInfo().bind_qq == 0) {
                jtv_qq.setRightText("未绑定");
            } else {
                jtv_qq.setRightText("已绑定");
            }

        }
        if (LoginHelper.getInstance().getUserInfo().bind_weixin == 0) {
            jtv_wechat.setRightText("未绑定");
        } else {
            jtv_wechat.setRightText("已绑定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any progress dialog that a pending bind or code request left open before the
        // window goes away.
        dismissProgressDialog();
        // Matches the register call in onCreate; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus finds this handler by its name. It repeats init's label logic from the cached user
     * info, but it sets the QQ text without the channel check and leaves row visibility as it is.
     */
    public void onEvent(UpdateBindStatusEvent event) {
        jtv_phone.setRightText(isNullString(LoginHelper.getInstance().getUserInfo().phone));
        if (TextUtils.isEmpty(LoginHelper.getInstance().getUserInfo().phone)) {
            ll_change_password.setVisibility(View.GONE);
        } else {
            ll_change_password.setVisibility(View.VISIBLE);
        }
        if (LoginHelper.getInstance().getUserInfo().bind_qq == 0) {
            jtv_qq.setRightText("未绑定");
        } else {
            jtv_qq.setRightText("已绑定");
        }
        if (LoginHelper.getInstance().getUserInfo().bind_weixin == 0) {
            jtv_wechat.setRightText("未绑定");
        } else {
            jtv_wechat.setRightText("已绑定");
        }
    }

    @OnClick({R.id.jtv_phone, R.id.jtv_wechat, R.id.jtv_qq, R.id.rcb_exit,
            R.id.person_notify_setting, R.id.person_black_setting, R.id.jtv_change_password
    })
    void click(View v) {
        switch (v.getId()) {
            case R.id.jtv_phone://绑定手机号 换绑手机号
                // A logged-in user who already has a phone goes to the password check before
                // rebinding; anyone else goes straight to binding.
                if (LoginHelper.getInstance().isLogin() && !TextUtils.isEmpty(LoginHelper.getInstance().getUserInfo().phone)) {
                    startActivity(new Intent(mContext, PwdCheckActivity.class));
                    return;
                }
                bindPhone();
                break;
            case R.id.jtv_change_password://修改密码
                // Blocks only the case of logged in with no phone; in every other case
                // changePassword runs with whatever phone the cached info holds.
                if (LoginHelper.getInstance().isLogin() && TextUtils.isEmpty(LoginHelper.getInstance().getUserInfo().phone)) {
                    ToastUtil.toastShort(this, "未绑定手机号，无法修改密码");
                    return;
                }
                changePassword();
                break;
            case R.id.person_notify_setting://消息通知设置
                startActivity(new Intent(mContext, NotificationsSettingActivity.class));
                break;
            case R.id.person_black_setting://黑名单
                H5Params h5Params = new H5Params("https://h5.app-host.example/mine/black-list/", null);
                NewH5Activity.start(mContext, h5Params);
                break;
            case R.id.jtv_wechat://微信
                // Rows that are already bound do nothing on tap; this screen offers no unbind
                // path.
                if (LoginHelper.getInstance().getUserInfo().bind_weixin == 0) {
                    bindWx();
                }
                break;
            case R.id.jtv_qq://qq
                if (LoginHelper.getInstance().getUserInfo().bind_qq == 0)
                    bindQQ();
                break;
            case R.id.rcb_exit:
                LogOut();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the QQ or WeChat authorization started by doOauthVerify never
        // gets its result back to the UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 注销
     */
    private void LogOut() {
        // logout(true) runs first, then finishAll clears the activity stack, so the login chooser
        // is the only screen left; it receives "cancel" set to false.
        LoginHelper.getInstance().logout(true);//登出
        finishAll();
        Intent intent = new Intent(mContext, ChooseLoginWayActivity.class);
        intent.putExtra("cancel", false);
        startActivity(intent);
    }

    /**
     * 绑定QQ
     */
    private void bindQQ() {
        // The dialog is closed in onError, onCancel and in both outcomes of the server request.
        showProgressDialog("绑定QQ中...");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Only the QQ openid is sent to the server; the local bind flag stays unchanged
                // until the server answers.
                if (map != null) {
                    Command.BindQQ cmd = new Command.BindQQ(map.get("openid"));
                    RetrofitUtils.bindQQ(cmd).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse resp) {
                                    dismissProgressDialog();
                                    try {
                                        // A non-zero code shows the server's message. Code 0 sets
                                        // bind_qq to 1 in the cached info, so later taps skip
                                        // bindQQ and onEvent shows the account as bound.
                                        if (resp.code != 0) ToastUtil.toastShort(AccountSettingActivity.this, resp.msg);
                                        else {
                                            LoginHelper.getInstance().getUserInfo().bind_qq = 1;
                                            jtv_qq.setRightText("已绑定");
                                            ToastUtil.toastShort(AccountSettingActivity.this, "绑定成功");
                                        }
                                    } catch (Exception e) {
                                        LogUtil.i(e.getMessage());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    RetrofitUtils.handleError(mContext, throwable);
                                    dismissProgressDialog();
                                }
                            });
                    // Clears the local QQ authorization right after the request is subscribed,
                    // without waiting for the server reply; it reuses this same listener.
                    UMShareAPI.get(AccountSettingActivity.this).deleteOauth(AccountSettingActivity.this, SHARE_MEDIA.QQ, this);
                }


            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                dismissProgressDialog();
                // The SDK's error message is shown as it is, and no bind state changes.
                ToastUtil.toastShort(AccountSettingActivity.this, throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                // Cancelling only closes the dialog.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 绑定微信
     */
    private void bindWx() {
        showProgressDialog("绑定微信中...");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                if (map != null) {
                    // WeChat binding sends both openid and unionid from the authorization map;
                    // either may be null if the map lacks it.
                    String openid = map.get("openid");
                    String unionid = map.get("unionid");
                    Command.BindWX cmd = new Command.BindWX(openid, unionid);
                    RetrofitUtils.bindWx(cmd).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<BaseResponse>() {
                                @Override
                                public void call(BaseResponse resp) {
                                    dismissProgressDialog();
                                    try {
                                        if (resp.code != 0) ToastUtil.toastShort(AccountSettingActivity.this, resp.msg);
                                        else {
                                            // On code 0 the cached bind_weixin flag becomes 1, the
                                            // same change bindQQ makes for QQ.
                                            LoginHelper.getInstance().getUserInfo().bind_weixin = 1;
                                            jtv_wechat.setRightText("已绑定");
                                            ToastUtil.toastShort(AccountSettingActivity.this, "绑定成功");
                                        }
                                    } catch (Exception e) {
                                        LogUtil.i(e.getMessage());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    RetrofitUtils.handleError(mContext, throwable);
                                    dismissProgressDialog();
                                }
                            });
                    // Clears the local WeChat authorization as soon as the request is subscribed,
                    // just as bindQQ does.
                    UMShareAPI.get(AccountSettingActivity.this).deleteOauth(AccountSettingActivity.this, SHARE_MEDIA.WEIXIN, this);
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                dismissProgressDialog();
                ToastUtil.toastShort(AccountSettingActivity.this, throwable.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissProgressDialog();
            }
        });
    }

    /**
     * 修改密码
     */
    private void changePassword() {
        showProgressDialog("发送验证码中...");
        // Asks for a verification code for the cached country code and phone with action "forget";
        // handlerError is composed in before observeOn, so its error handling runs before results
        // switch to the main thread.
        Command.GetCode cmd = new Command.GetCode(LoginHelper.getInstance().getUserInfo().country_code, LoginHelper.getInstance().getUserInfo().phone, "forget");
        RetrofitUtils.getCode(cmd).subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1() {
                               @Override
                               public void call(Object resp) {
                                   dismissProgressDialog();
                                   // The code screen opens only after the code request succeeds; a
                                   // failure stays on this screen with an error shown.
                                   Intent intent = new Intent(mContext, GetIdentifyingCodeActivity.class);
                                   intent.putExtra("action", "change");
                                   // Passes the send time in whole seconds, cut to int; for
                                   // example 5,250 ms becomes 5. Phone and country code go along
                                   // so the next screen can resend the code.
                                   intent.putExtra("lastGetCodeTime", (int) (System.currentTimeMillis() / 1000));
                                   intent.putExtra("phoneNum", LoginHelper.getInstance().getUserInfo().phone);
                                   intent.putExtra("code", LoginHelper.getInstance().getUserInfo().country_code);
                                   startActivity(intent);
                               }
                           }
                ,new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        RetrofitUtils.handleError(mContext, throwable);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * 绑定换绑手机号
     */
    private void bindPhone() {
        // Phone binding opens the phone-entry screen with smsAction "wxbind".
        Intent intent = new Intent(mContext, InputPhoneActivity.class);
        intent.putExtra("smsAction", "wxbind");
        startActivity(intent);
    }

    /**
     * Returns the unbound label for null or empty input. Otherwise it replaces characters at
     * indices 3 to 5 with '*': "12345678901" becomes "123***78901" and "12345" becomes "123**".
     */
    private String isNullString(String phone) {
        String resultPhone = "未绑定";
        if (TextUtils.isEmpty(phone)) return resultPhone;
        else {
            // 手机号第4到6位显示为*
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < phone.length(); i++) {
                if (i >= 3 && i <= 5)
                    buffer.append("*");
                else
                    buffer.append(phone.charAt(i));
            }
            return buffer.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the toggle from the stored preference each time the screen comes back, so changes
        // made elsewhere show up.
        if (!UserPreferences.isEarPhoneModeEnable())
            tb_eare.setChecked(false);
        else tb_eare.setChecked(true);
        // Decides visibility with isBindPhone(), where init and onEvent check whether the phone is
        // empty, so the row is updated after returning from the binding screens.
        if(LoginHelper.getInstance().isBindPhone()){
            ll_change_password.setVisibility(View.VISIBLE);
        }else{
            ll_change_password.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Adds nothing beyond the base class.
        super.onPause();
    }
}
