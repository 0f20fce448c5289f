/*
 * Runs the account settings screen, where the user sees a masked phone number and the WeChat and
 * QQ bind status, toggles ear mode, and opens password change, notification settings, the block
 * list or logout. initDataAndEvent looks up the views, sends their clicks to onClick, fills the
 * labels from the user info shared through AppIn, and registers with EventBus; onDestroy
 * unregisters. Binding runs a UMShareAPI OAuth flow and then a UserHttp request, and on success
 * updates both the shared user info and the row label. onActivityResult forwards results to
 * UMShareAPI so those OAuth callbacks can arrive.
 */
package com.jalvitra.welreno.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.jalvitra.welreno.me.setting.NotificationsSettingActivity;
import com.jalvitra.welreno.PwdCheckActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.router.AppIn;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.router.ImIn;
import com.welreno.user.LoginUtils;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.BindQQ;
import com.welreno.user.http.request.BindWX;
import com.welreno.user.http.request.CodeParam;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.user.ui.GetIdentifyingCodeActivity;
import com.welreno.user.ui.InputPhoneActivity;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdateBindStatusEvent;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class AccountSettingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * View references that stay null until initDataAndEvent assigns them, so nothing may touch
     * them before that method runs.
     */
    TitleBar tb_title;
    JumpTextView jtv_phone;
    JumpTextView jtv_change_password;
    LinearLayout ll_change_password;
    JumpTextView person_notify_setting;
    JumpTextView person_black_setting;
    /**
     * Mirrors the IM module's ear mode: changes are pushed to ImIn and onResume pulls the stored
     * value back.
     */
    ToggleButton tb_eare;
    JumpTextView jtv_wechat;
    JumpTextView jtv_qq;
    RoundCornerButton rcb_exit;


    @Override
    public int layoutResId() {
        // The lookups in initDataAndEvent expect the ids in this layout.
        return R.layout.activity_account_setting;
    }

    @Override
    public void initDataAndEvent() {
        // The title bar id is resolved through the IM module's R class, not the app's own R.
        tb_title = (TitleBar) findViewById(com.welreno.im.R.id.tb_title);
        jtv_phone = (JumpTextView) findViewById(R.id.jtv_phone);
        jtv_change_password = (JumpTextView) findViewById(R.id.jtv_change_password);
        ll_change_password = (LinearLayout) findViewById(R.id.ll_change_password);
        person_notify_setting = (JumpTextView) findViewById(R.id.person_notify_setting);
        person_black_setting = (JumpTextView) findViewById(R.id.person_black_setting);
        tb_eare = (ToggleButton) findViewById(R.id.tb_eare);
        jtv_wechat = (JumpTextView) findViewById(R.id.jtv_wechat);
        jtv_qq = (JumpTextView) findViewById(R.id.jtv_qq);
        rcb_exit = (RoundCornerButton) findViewById(R.id.rcb_exit);

        jtv_phone.setOnClickListener(this);
        jtv_change_password.setOnClickListener(this);
        jtv_wechat.setOnClickListener(this);
        jtv_qq.setOnClickListener(this);
        rcb_exit.setOnClickListener(this);
        person_notify_setting.setOnClickListener(this);
        person_black_setting.setOnClickListener(this);
        // init reads AppIn's user info, so that info must already be loaded when this screen
        // opens.
        init();
        // greenrobot EventBus finds onEvent by its name, and this registration must be matched by
        // the unregister in onDestroy, or the bus keeps a reference to the finished activity.
        EventBus.getDefault().register(this);
        // userHttp is assigned last, but it is read only from click-driven flows, and those run
        // after this method has returned.
        userHttp = UserHttpImpl.Companion.getInstance();
    }

    void init() {
        // A CompoundButton fires this listener only when its checked state actually changes, so
        // the setChecked calls in onResume push a value to ImIn only when the toggle differs from
        // it.
        tb_eare.setOnCheckedChangeListener((compoundButton, isChecked) -> ImIn.INSTANCE.updateEarMode(isChecked));
        jtv_phone.setRightText(maskPhone(AppIn.INSTANCE.getUserInfo().getPhone()));
        if (TextUtils.isEmpty(AppIn.INSTANCE.getUserInfo().getPhone())) {
            ll_change_password.setVisibility(View.GONE);
        } else {
            ll_change_password.setVisibility(View.VISIBLE);
        }
        // The QQ row is made visible only for channel names starting with "android"; for other
        // channels it keeps whatever visibility the layout gives it.
        if (YdlCommonOut.INSTANCE.getChannelName().startsWith("android")) {
            jtv_qq.setVisibility(View.VISIBLE);
            // A bind flag of 0 means unbound; any other value shows the bound label.
            if (AppIn.INSTANCE.getUserInfo().getBind_qq() == 0) {
                jtv_qq.setRightText("未绑定");
            } else {
                jtv_qq.setRightText("已绑定");
            }
        }
        if (AppIn.INSTANCE.getUserInfo().getBind_weixin() == 0) {
            jtv_wechat.setRightText("未绑定");
        } else {
            jtv_wechat.setRightText("已绑定");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissProgressDialog();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Refreshes the same labels as init after a bind change made elsewhere, but it neither checks
     * the channel for the QQ row nor sets the toggle listener again.
     */
    public void onEvent(UpdateBindStatusEvent event) {
        jtv_phone.setRightText(maskPhone(AppIn.INSTANCE.getUserInfo().getPhone()));
        if (TextUtils.isEmpty(AppIn.INSTANCE.getUserInfo().getPhone())) {
            ll_change_password.setVisibility(View.GONE);
        } else {
            ll_change_password.setVisibility(View.VISIBLE);
        }
        if (AppIn.INSTANCE.getUserInfo().getBind_qq() == 0) {
            jtv_qq.setRightText("未绑定");
        } else {
            jtv_qq.setRightText("已绑定");
        }
        if (AppIn.INSTANCE.getUserInfo().getBind_weixin() == 0) {
            jtv_wechat.setRightText("未绑定");
        } else {
            jtv_wechat.setRightText("已绑定");
        }
    }

    /**
     * Assigned in initDataAndEvent and used by the QQ, WeChat and password flows.
     */
    private UserHttp userHttp;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jtv_phone:
                // With a login and a stored phone, this opens PwdCheckActivity; with no phone, or
                // with no login, it starts phone binding instead.
                if (AppIn.INSTANCE.isLogin() && !TextUtils.isEmpty(AppIn.INSTANCE.getUserInfo().getPhone())) {
                    startActivity(new Intent(this, PwdCheckActivity.class));
                } else {
                    bindPhone();
                }
                break;
            case R.id.jtv_change_password:
                // Only a logged-in user with no phone gets the toast; in every other case
                // changePassword runs.
                if (AppIn.INSTANCE.isLogin() && TextUtils.isEmpty(AppIn.INSTANCE.getUserInfo().getPhone())) {
                    ToastUtil.toastShort(this, "未绑定手机号，无法修改密码");
                } else {
                    changePassword();
                }
                break;
            case R.id.person_notify_setting:
                startActivity(new Intent(this, NotificationsSettingActivity.class));
                break;
            case R.id.person_black_setting:
                H5Params params = new H5Params("https://h2.company.example/mine/black-list/", null);
                NewH5Activity.start(this, params);
                break;
            case R.id.jtv_wechat:
                // Tapping a row that is already bound does nothing, because this screen has no
                // unbind path.
                if (AppIn.INSTANCE.getUserInfo().getBind_weixin() == 0) {
                    bindWx();
                }
                break;
            case R.id.jtv_qq:
                if (AppIn.INSTANCE.getUserInfo().getBind_qq() == 0) {
                    bindQQ();
                }
                break;
            case R.id.rcb_exit:
                LogOut();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI needs the activity result to finish the OAuth flows that bindQQ and bindWx
        // start.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Closes the activities tracked by ActivityManager, opens the login choice screen, and only
     * then clears the shared user info and calls LoginUtils.logout.
     */
    private void LogOut() {
        ActivityManager.Companion.finishAll();
        //清空登录栈
        Intent intent = new Intent(this, ChooseLoginWayActivity.class);
        Bundle bundle = new Bundle();
        // The login screen reads the "cancel" flag from the nested "bundle" extra, not from the
        // intent extras directly.
        bundle.putBoolean("cancel", false);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        AppIn.INSTANCE.setUserInfo(null);
        LoginUtils.logout();
    }

    private void bindQQ() {
        // The dialog is dismissed in onError, in onCancel and in both outcomes of the bind
        // request.
        showProgressDialog("绑定QQ中...");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.QQ, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data != null) {
                    // Map.get returns null when the OAuth result has no "openid" key, and that
                    // null is passed on into BindQQ.
                    String openId = data.get("openid");
                    // resultData unwraps the server response, and observeOn moves the callbacks to
                    // the main thread so the view updates below can run.
                    userHttp.bindQQ(new BindQQ(openId))
                            .compose(RxUtils.resultData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                dismissProgressDialog();
                                // Setting the flag in the shared user info makes onClick skip a
                                // second bind, and init and onEvent then show the bound label.
                                AppIn.INSTANCE.getUserInfo().setBind_qq(1);
                                AccountSettingActivity.this.jtv_qq.setRightText("已绑定");
                                ToastUtil.toastShort(AccountSettingActivity.this, "绑定成功");
                            },
                            new ThrowableConsumer() {
                                @Override
                                public void accept(@NotNull String s) {
                                    dismissProgressDialog();
                                    ToastHelper.Companion.show(s);
                                }
                            });
                    // The local authorization is revoked as soon as the request is subscribed,
                    // without waiting for the server's answer.
                    UMShareAPI.get(AccountSettingActivity.this).deleteOauth(AccountSettingActivity.this, SHARE_MEDIA.QQ, this);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                dismissProgressDialog();
                ToastUtil.toastShort(AccountSettingActivity.this, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                dismissProgressDialog();
            }
        });

    }

    /**
     * Works like bindQQ, but it sends both openid and unionid from the WeChat OAuth result.
     */
    private void bindWx() {
        showProgressDialog("绑定微信中...");
        UMShareAPI.get(this).doOauthVerify(this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                if (data != null) {
                    String openId = data.get("openid");
                    String unionId = data.get("unionid");
                    userHttp.bindWX(new BindWX(openId, unionId))
                            .compose(RxUtils.resultData())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(o -> {
                                        dismissProgressDialog();
                                        AppIn.INSTANCE.getUserInfo().setBind_weixin(1);
                                        AccountSettingActivity.this.jtv_wechat.setRightText("已绑定");
                                        ToastUtil.toastShort(AccountSettingActivity.this, "绑定成功");
                                    }
                                    , new ThrowableConsumer() {
                                        @Override
                                        public void accept(@NotNull String s) {
                                            dismissProgressDialog();
                                            ToastHelper.Companion.show(s);
                                        }
                                    });
                    UMShareAPI.get(AccountSettingActivity.this).deleteOauth(AccountSettingActivity.this, SHARE_MEDIA.WEIXIN, this);
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                dismissProgressDialog();
                ToastUtil.toastShort(AccountSettingActivity.this, t.getMessage());
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                dismissProgressDialog();
            }
        });
    }

    private void changePassword() {
        showProgressDialog("发送验证码中...");
        // Requests a verification code of type "forget" for the stored country code and phone;
        // only after the server accepts does the code entry screen open.
        userHttp.code(new CodeParam(AppIn.INSTANCE.getUserInfo().getCountry_code(),
                AppIn.INSTANCE.getUserInfo().getPhone(), "forget"))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dismissProgressDialog();
                    Intent intent = new Intent(this, GetIdentifyingCodeActivity.class);
                    intent.putExtra("action", "change");
                    // The send time is passed in whole seconds; for example, 1,234,567,890,123 ms
                    // becomes 1234567890.
                    intent.putExtra("lastGetCodeTime", (int) (System.currentTimeMillis() / 1000));
                    intent.putExtra("phoneNum", AppIn.INSTANCE.getUserInfo().getPhone());
                    // The country code goes under the extra key "code", next to the phone number
                    // under "phoneNum".
                    intent.putExtra("code", AppIn.INSTANCE.getUserInfo().getCountry_code());
                    startActivity(intent);
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String s) {
                        dismissProgressDialog();
                        ToastHelper.Companion.show(s);
                    }
                });

    }

    private void bindPhone() {
        // Opens the phone input screen; when the flow returns, onResume and onEvent refresh the
        // phone-dependent rows.
        InputPhoneActivity.start(this, "wxbind",null, false);
    }

    // Masks the 4th to 6th characters of the phone number
    private String maskPhone(String string) {
        // A null or empty phone shows the unbound label instead of a masked number.
        if (TextUtils.isEmpty(string)) {
            return "未绑定";
        } else {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < string.length(); i++) {
                // Characters at index 3 to 5 are masked, so "13812345678" becomes "138***45678",
                // and the shorter "12345" becomes "123**".
                if (i >= 3 && i <= 5) {
                    sb.append("*");
                } else {
                    sb.append(string.charAt(i));
                }
            }
            return sb.toString();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toggle is synced with ImIn on every resume, so changes made on other screens show up
        // here.
        if (ImIn.INSTANCE.getEarModeIsOpen()) {
            tb_eare.setChecked(true);
        } else {
            tb_eare.setChecked(false);
        }
        // This check uses AppIn.isBindPhone, while init and onEvent test whether the phone string
        // is empty; each of them sets the password row's visibility.
        if (AppIn.INSTANCE.isBindPhone()) {
            ll_change_password.setVisibility(View.VISIBLE);
        } else {
            ll_change_password.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        // Only calls the superclass; there is nothing to save or stop here.
        super.onPause();
    }
}
