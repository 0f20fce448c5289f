/*
 * Collects an SMS verification code for a phone number and then, depending on the action extra,
 * resets a password (forget or change), registers and logs in, or binds the phone to the current
 * account (wxbind). The phone number, the code extra and the time of the last code request arrive
 * through the intent. A daemon Timer ticks each second and hands the UI refresh to the main
 * thread, which keeps the resend link disabled until UserConstants.MIN_GET_CODE_TIME seconds have
 * passed since lastGetCodeTime. Every server call uses the same chain: the result is unwrapped,
 * delivered on the main thread, and a progress dialog is shown on subscribe and dismissed after it
 * ends, with errors shown as a toast. Registration chains into a login and then an IM login before
 * moving on to FillInfoActivity.
 */
package com.welreno.user.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welreno.router.RouterManager;
import com.welreno.router.im.IMLoginInfo;
import com.welreno.router.im.IMRequestCallback;
import com.welreno.router.user.UserResponse;
import com.welreno.user.LoginHelper;
import com.welreno.user.R;
import com.welreno.user.UserConstants;
import com.welreno.user.UserHelper;
import com.welreno.user.http.UserHttp;
import com.welreno.user.http.UserHttpImpl;
import com.welreno.user.http.request.BindPhoneParam;
import com.welreno.user.http.request.CodeParam;
import com.welreno.user.http.request.ForgetParam;
import com.welreno.user.http.request.LoginParam;
import com.welreno.user.http.request.RegisterParam;
import com.welreno.user.route.UserIn;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdateBindStatusEvent;
import com.welreno.ydlcommon.http.EncryptUtils;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class GetIdentifyingCodeActivity extends BaseActivity implements View.OnClickListener{

    private TitleBar tb_title;
    private TextView tv_phone;
    private EditText et_code;
    private TextView tv_get_code;
    private LinearLayout lin_login_pass;
    private TextView text_pass_tip;
    private EditText et_password;
    private RoundCornerButton rcb_submit;
    /**
     * Daemon timer started in initDataAndEvent and cancelled in onDestroy; its ticks run on a
     * background thread.
     */
    private Timer timer;
    /**
     * Epoch time in seconds of the last code request; the intent default of 0 makes the countdown
     * already expired when the screen opens.
     */
    int lastGetCodeTime = 0;
    /**
     * Only consulted for wxbind: when true, the password row and its tip are hidden.
     */
    boolean isRegisted = false;

    /**
     * Passed unchanged as the first argument of every request parameter object built here.
     */
    String code;
    String phoneNum;//手机号
    /**
     * Selects the title, the submit text, the validation and the request sent on submit; init and
     * judge call equals on it, so the intent must supply it.
     */
    String action;//操作 forget/change/register/wxbind

    Context context = this;

    /**
     * True while the resend countdown runs; it blocks tv_get_code clicks and lets updateCountdown
     * restore the label once when the wait ends.
     */
    private boolean isDisable = false;
    /**
     * Neither flag is used here except to forward it to FillInfoActivity after registration.
     */
    private boolean isFromSplash = false;
    private boolean isRegisterFromRedPacket = false;
    
    private UserHttp userHttp = UserHttpImpl.Companion.getInstance();

    @Override
    public int layoutResId() {
        return R.layout.activity_get_identifying_code;
    }

    @Override
    public void initDataAndEvent() {
        tb_title = findViewById(R.id.tb_title);
        tv_phone = findViewById(R.id.tv_phone);
        et_code = findViewById(R.id.et_code);
        tv_get_code = findViewById(R.id.tv_get_code);
        lin_login_pass = findViewById(R.id.lin_login_pass);
        text_pass_tip = findViewById(R.id.text_pass_tip);
        et_password = findViewById(R.id.et_password);
        rcb_submit = findViewById(R.id.rcb_submit);

        rcb_submit.setOnClickListener(this);
        tv_get_code.setOnClickListener(this);

        phoneNum = getIntent().getStringExtra("phoneNum");
        code = getIntent().getStringExtra("code");
        action = getIntent().getStringExtra("action");
        lastGetCodeTime = getIntent().getIntExtra("lastGetCodeTime",0);
        isRegisted = getIntent().getBooleanExtra("isRegisted",false);
        isFromSplash = getIntent().getBooleanExtra("isFromSplash", false);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);


        init();

        // Runs at once and then every 1000 ms; as a daemon timer it does not keep the process
        // alive.
        timer = new Timer(true);
        timer.schedule(new UpdateUITimer(),0,1000);

        // Waits 300 ms, then asks the input method to open the keyboard on the code field.
        Observable.timer(300, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(et_code, 0);
        });

    }

    void updateUI(){
        // TimerTask runs off the main thread, so the view work is posted to the UI thread as a
        // runnable bound to this activity.
        runOnUiThread(new GetIdentifyingCodeActivityCountdownRunnable(this));
    }

    final void updateCountdown() {
        if (tv_get_code!=null){
            // Seconds since the epoch, the same unit as lastGetCodeTime. Example: a request 15 s
            // ago gives diff 15 and the label 重发(MIN_GET_CODE_TIME - 15); once diff exceeds the
            // constant, the link is re-enabled.
            int now = (int)(System.currentTimeMillis() / 1000);
            int diff = now - lastGetCodeTime;
            if (diff > UserConstants.MIN_GET_CODE_TIME){
                // Checked so the label and colour are rewritten only on the transition, not on
                // every tick.
                if (isDisable){
                    tv_get_code.setTextColor(0xff49d281);
                    tv_get_code.setText("重新获取");
                    isDisable = false;
                }
            }else {
                tv_get_code.setTextColor(0xffadadad);
                isDisable = true;
                tv_get_code.setText(String.format("重发(%d)",UserConstants.MIN_GET_CODE_TIME-diff));
            }
        }
    }

    void init(){
        // wxbind keeps the layout's default title; for an already registered phone the password
        // fields are hidden, matching judge, which skips the password check for wxbind.
        if (action.equals("wxbind")){ //　微信绑定手机
            if (isRegisted){
                lin_login_pass.setVisibility(View.GONE);
                text_pass_tip.setVisibility(View.GONE);
            }
        }else {
            // Any other action value leaves the title and button text unchanged.
            if (action.equals("forget")) { //忘记密码
                tb_title.setTitle("找回密码");
            } else if (action.equals("change")) { //修改密码
                tb_title.setTitle("修改密码");
            } else if (action.equals("register")) { // 注册
                tb_title.setTitle("注册");
                rcb_submit.setText("注册");
            }
        }

        // Shows the first 11 characters grouped 3-3-5, e.g. 12345678901 becomes 123 456 78901;
        // extra characters are dropped and shorter numbers are shown as they are.
        if (phoneNum.length() >= 11){
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 11; i++){
                // A char plus a String concatenates, so a space follows the 3rd and 6th
                // characters.
                if (i == 2 || i == 5) sb.append(phoneNum.charAt(i) + " ");
                else sb.append(phoneNum.charAt(i));
            }
            tv_phone.setText(sb.toString());
        }else {
            tv_phone.setText(phoneNum);
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rcb_submit){
            if (judge()){
                // forget and change share one request; an unknown action does nothing.
                switch (action) {
                    case "forget":
                    case "change": //修改密码
                        forget();
                        break;
                    case "register": //注册
                        register();
                        break;
                    case "wxbind":
                        bindPhone();
                        break;
                    default:
                        break;
                }
            }
        }else if (id == R.id.tv_get_code){
            if (!isDisable) { // 没被disable 才可以点击
                getCode(); // 获取验证码
            }
        }
    }

    /**
     * 绑定手机号
     */
    private void bindPhone() {
        // Sends the prefilled code, the phone, the entered SMS code and the password field's
        // current text, even when that field is hidden.
        userHttp.bindPhone(new BindPhoneParam(code, phoneNum, et_code.getText().toString(), et_password.getText().toString()))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GetIdentifyingCodeActivityBindPhoneShowProgressConsumer(this))
                .doAfterTerminate(new GetIdentifyingCodeActivityBindPhoneDismissProgressAction(this))
                .subscribe(new GetIdentifyingCodeActivityBindPhoneResultConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String errMsg) {
                        ToastHelper.Companion.show(errMsg);
                        LogHelper.Companion.getInstance().writeLogSync(String.format("绑定手机失败：%s",errMsg));
                    }
                });
    }

    final void onBindPhoneSubscribe(Disposable disposable) {
        showProgressDialog("");
    }

    final void onBindPhoneResult(UserResponse res) {
        // A non-empty access token is treated as a login response: the IM session is closed, the
        // user is stored, and IM logs in again with the returned uid and hxpwd.
        if(res != null && !TextUtils.isEmpty(res.getAccessToken())){ //登录返回
            RouterManager.INSTANCE.getImRouter().logout();
            UserHelper.INSTANCE.setUserinfo(res);
            RouterManager.INSTANCE.getImRouter().login(new IMLoginInfo(res.getUid(), res.getHxpwd()), null);
            LogHelper.Companion.getInstance().writeLogSync("绑定手机成功");
        } else {
            // Otherwise the cached profile is updated in place with the phone and a bind flag of
            // 1.
            UserHelper.INSTANCE.getUserInfo().getUserInfo().setPhone(phoneNum);
            UserHelper.INSTANCE.getUserInfo().getUserInfo().setBind_phone(1);
        }
        ToastHelper.Companion.show("手机绑定成功");
        finish();
        // Lets EventBus subscribers refresh their binding state.
        EventBus.getDefault().post(new UpdateBindStatusEvent());
    }

    // 点击事件的判断
    private boolean judge(){
        // The code is required for every action; wxbind skips the password check, and the other
        // actions need a password of 6 to 12 characters.
        if (TextUtils.isEmpty(et_code.getText().toString())){
            ToastHelper.Companion.show("请输入验证码");
            return false;
        }else if (action.equals("wxbind")){
            return true;
        }else if (et_password.getText().toString().length() < 6 || et_password.getText().toString().length() > 12){
            ToastHelper.Companion.show("密码长度6-16位");
            return false;
        }else {
            return true;
        }

    }

    // 忘记密码
    private void forget() {
        // Argument order differs from BindPhoneParam: here the password comes before the SMS code.
        userHttp.forget(new ForgetParam(code, phoneNum, et_password.getText().toString(), et_code.getText().toString()))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GetIdentifyingCodeActivityForgetShowProgressConsumer(this))
                .doAfterTerminate(new GetIdentifyingCodeActivityForgetDismissProgressAction(this))
                .subscribe(new GetIdentifyingCodeActivityForgetResultConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String errmsg) {
                        ToastHelper.Companion.show(errmsg);
                        LogHelper.Companion.getInstance().writeLogSync(String.format("修改密码失败：%s",errmsg));
                    }
                });
    }

    final void onForgetSubscribe(Disposable disposable) {
        showProgressDialog("");
    }

    /**
     * The response body is ignored; success alone shows the toast and closes the screen.
     */
    final void onForgetResult(Object res) {
        ToastHelper.Companion.show("修改密码成功");
        LogHelper.Companion.getInstance().writeLogSync("修改密码成功");
        finish();
    }

    // 注册
    private void register() {
        userHttp.register(new RegisterParam(code, phoneNum, et_password.getText().toString(), et_code.getText().toString()))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GetIdentifyingCodeActivityRegisterShowProgressConsumer(this))
                .doAfterTerminate(new GetIdentifyingCodeActivityRegisterDismissProgressAction(this))
                .subscribe(new GetIdentifyingCodeActivityRegisterResultConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String errmsg) {
                        ToastHelper.Companion.show(errmsg);
                        LogHelper.Companion.getInstance().writeLogSync(String.format("注册失败：%s",errmsg));
                    }
                });
    }

    final void onRegisterSubscribe(Disposable disposable) {
        showProgressDialog("");
    }

    final void onRegisterResult(Object res) {
        // Sets the shared LoginHelper.isRegister flag, then logs in with the same phone and the
        // password just entered.
        LoginHelper.isRegister = true;
        login(phoneNum, et_password.getText().toString());
        LogHelper.Companion.getInstance().writeLogSync("注册成功");
    }

    private void login(String phoneNum,String password) {
        // The password is MD5-hashed through EncryptUtils before it is sent; the remaining
        // arguments are fixed values.
        userHttp.login(new LoginParam(code, phoneNum, EncryptUtils.encryptMD5ToString(password),1, null))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GetIdentifyingCodeActivityLoginShowProgressConsumer(this))
                .doAfterTerminate(new GetIdentifyingCodeActivityLoginDismissProgressAction(this))
                .subscribe(new GetIdentifyingCodeActivityLoginResultConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String message) {
                        ToastHelper.Companion.show(message);
                        LogHelper.Companion.getInstance().writeLogSync("注册后登录失败" + message);
                    }
                });
    }

    final void onLoginSubscribe(Disposable disposable) {
        showProgressDialog("");
    }

    final void onLoginResult(UserResponse loginResponse) {
        // LoginHelper.login stores the session first. Only IM login success reaches setHXinfo and
        // leaves the screen; IM failure shows a generic toast and keeps the user here.
        LoginHelper.login(loginResponse);
        LogHelper.Companion.getInstance().writeLogSync("注册后登录成功");
        IMRequestCallback<IMLoginInfo> callback = new IMRequestCallback<IMLoginInfo>() {
            @Override
            public void onSuccess(IMLoginInfo param) {
                setHXinfo(loginResponse);
            }

            @Override
            public void onFailed(int code) {
                ToastHelper.Companion.show("未知错误01");
            }

            @Override
            public void onException(Throwable exception) {
                ToastHelper.Companion.show("未知错误02");
            }
        };
        //登录成功后还需要登录环信
        UserIn.INSTANCE.imSetAccount(new IMLoginInfo(String.valueOf(loginResponse.getUid()), loginResponse.getHxpwd()).getAccount());
        UserIn.INSTANCE.imLogin(new IMLoginInfo(String.valueOf(loginResponse.getUid()), loginResponse.getHxpwd()), callback);
    }

    // 获取验证码
    private void getCode(){
        // Stamped before the request, so the countdown starts at once even if the request later
        // fails.
        lastGetCodeTime = (int)(System.currentTimeMillis() / 1000);
        String action;
        // This local shadows the field: only register sends register, and forget, change and
        // wxbind all request a forget code.
        if ("register".equals(this.action)) action = "register";
        else action = "forget";
        userHttp.code(new CodeParam(code, phoneNum, action))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new GetIdentifyingCodeActivityCodeShowProgressConsumer(this))
                .doAfterTerminate(new GetIdentifyingCodeActivityCodeDismissProgressAction(this))
                .subscribe(GetIdentifyingCodeActivityCodeSentConsumer.INSTANCE, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String s) {
                        ToastHelper.Companion.show(s);
                    }
                });
    }

    final void onCodeSubscribe(Disposable disposable) {
        showProgressDialog("");
    }

    static final void onCodeSent(Object res) {
        ToastHelper.Companion.show("验证码已发送");
    }

    private class UpdateUITimer extends TimerTask {
        @Override
        public void run() {
            updateUI();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks, so no more UI updates are posted after destruction.
        timer.cancel();
    }

    public void setHXinfo(UserResponse userinfo) {
        // A null response does nothing and leaves the screen open.
        if(userinfo != null) {
            try {
                UserHelper.INSTANCE.setUserinfo(userinfo);
                // Sets the IM account to the plain uid string, whereas onLoginResult used
                // IMLoginInfo.getAccount().
                UserIn.INSTANCE.imSetAccount(userinfo.getUid() + "");
                Intent intent = new Intent(this, FillInfoActivity.class);
                intent.putExtra("isFromSplash", isFromSplash);
                intent.putExtra("isRegisterFromRedPacket", isRegisterFromRedPacket);// 从红包进入注册
                startActivity(intent);
                finish();
            } catch (Exception e) {
                // Any exception is only printed, and the screen stays open.
                e.printStackTrace();
            }
        }
    }
}
