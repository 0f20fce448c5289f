/*
 * Shows the login-method screen: WeChat, QQ and phone buttons, a register link, and either a
 * cancel link or a browse-without-login link. The "cancel" intent extra is read once in onCreate.
 * It picks which of those two links shows, and its inverse is passed as "isFromSplash" to the
 * phone login, register and fill-info screens. WeChat and QQ taps hand off to
 * ChooseLoginWayPresenter, which reports back through showProgress, loginSuccess, loginFailed,
 * loginError and showErrorType. The activity listens on the default EventBus from init until
 * onDestroy, so a posted FinishMySelf closes it.
 */
package com.jalvitra.welreno.user.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseMvpActivity;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.event.FinishActivityEvent;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.FingerPrintUtil;
import com.jalvitra.welreno.safePrivate.FingerPrintCheckActivity;
import com.jalvitra.welreno.safePrivate.HandUnlockCheckActivity;
import com.jalvitra.welreno.user.presenter.ChooseLoginWayPresenter;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.netease.nim.uikit.ToastUtil;
import com.umeng.socialize.UMShareAPI;

import de.greenrobot.event.EventBus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择登录方式.
 *
 * @see BaseMvpActivity
 * @see ChooseLoginWayView
 * @see ChooseLoginWayPresenter
 */
public class ChooseLoginWayActivity extends BaseMvpActivity<ChooseLoginWayView, ChooseLoginWayPresenter> implements ChooseLoginWayView {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so init must run after binding.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_walk_around)
    TextView tvWalkAround;
    @BindView(R.id.login_wechat)
    RoundCornerButton btnLoginWechat;
    @BindView(R.id.login_qq)
    RoundCornerButton btnLoginQq;
    @BindView(R.id.login_phone)
    RoundCornerButton btnLoginPhone;
    /**
     * Defaults to true when the launching intent has no "cancel" extra. True lets the user simply
     * back out; false means leaving must go through MainActivity.
     */
    boolean cancel = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_login_way_activity);
        // Must follow setContentView, because binding searches the window's decor view for the ids
        // and init then uses the bound fields.
        ButterKnife.bind(this);
        cancel = getIntent().getBooleanExtra("cancel", true);
        init();
    }

    void init() {
        // setStateListAnimator exists only from API 21; clearing it removes the default
        // pressed-state elevation animation from the three buttons.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
            btnLoginWechat.setStateListAnimator(null);
            btnLoginQq.setStateListAnimator(null);
            btnLoginPhone.setStateListAnimator(null);
        }
        // The QQ button keeps its layout visibility unless C.FFROM begins with "android".
        if(C.FFROM.startsWith("android")){
            btnLoginQq.setVisibility(View.VISIBLE);//展示qq登录
        }

        // INVISIBLE rather than GONE keeps the WeChat button's space, so the remaining buttons do
        // not shift.
        if(getPackageName().endsWith("welreno_atk9")) {
            btnLoginWechat.setVisibility(View.INVISIBLE);
        }
        // In this EventBus version, register needs at least one onEvent method on this class;
        // onEventMainThread below satisfies that.
        EventBus.getDefault().register(this);

        if(cancel) {
            tvCancel.setVisibility(View.VISIBLE);
            tvWalkAround.setVisibility(View.GONE);
            tvCancel.setOnClickListener(v -> {
                finish();
            });
        } else {
            tvCancel.setVisibility(View.GONE);
            tvWalkAround.setVisibility(View.VISIBLE);
            // Without a cancellable way back, leaving must land somewhere, so MainActivity is
            // started before this screen closes.
            tvWalkAround.setOnClickListener(v -> {
                MainActivity.start(mContext);
                finish();
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded before super so the Umeng share SDK receives the results of the WeChat or QQ
        // authorization screens it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in init; without it the bus would keep a reference to the
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @NonNull
    @Override
    public ChooseLoginWayPresenter createPresenter() {
        return new ChooseLoginWayPresenter();
    }

    /**
     * Called on the main thread whenever any FinishMySelf instance is posted on the default bus.
     */
    public void onEventMainThread(FinishMySelf finishMySelf) {
        finish();
    }

    @Override
    public void loginError(@NotNull Throwable throwable) {
        RetrofitUtils.handleError(this, throwable);
    }

    @Override
    public void showErrorType() {
        // A one-button notice shown when the presenter reports the wrong account type; the button
        // only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请注意");
        builder.setMessage("专家账号，请下载壹点灵专家版app喔");
        builder.setPositiveButton("确定", (dialog, which) -> {
            dialog.dismiss();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @OnClick({R.id.login_wechat, R.id.login_qq, R.id.login_phone, R.id.tv_register})
    void click(View view) {
        // WeChat and QQ record the analytics point before the presenter starts the login, while
        // phone records it after LoginActivity is started. tv_register has no field and is reached
        // only through this handler.
        switch (view.getId()) {
            case R.id.login_wechat:
                BuryPointUtils.getInstance().createMap().put("loginMethod","微信登录").burryPoint("login");
                getPresenter().loginByWechat();
                break;
            case R.id.login_qq:
                BuryPointUtils.getInstance().createMap().put("loginMethod","QQ登录").burryPoint("login");
                getPresenter().loginByQQ();
                break;
            case R.id.login_phone:
                Intent intent = new Intent(mContext, LoginActivity.class);
                // Inverse of cancel: for example, cancel false sends isFromSplash true.
                intent.putExtra("isFromSplash", !cancel);
                startActivity(intent);
                BuryPointUtils.getInstance().createMap().put("loginMethod","手机登录").burryPoint("login");
                break;
            case R.id.tv_register:
                Intent intentReg = new Intent(mContext, InputPhoneActivity.class);
                // Same value as !cancel in the phone case above.
                intentReg.putExtra("isFromSplash", cancel ? false : true);
                startActivity(intentReg);
                break;
        }
    }

    @Override
    public void showProgress() {
        showProgressDialog("");
    }

    @Override
    public void loginSuccess(@NotNull ResponseStruct.UserInfoData userInfoData, @Nullable String icon, @Nullable String name, @Nullable String sex) {
        dismissProgressDialog();
        // Posts two FinishActivityEvents naming FingerPrintCheckActivity and
        // HandUnlockCheckActivity by simple class name, whichever branch follows.
        EventBus.getDefault().post(new FinishActivityEvent(FingerPrintCheckActivity.class.getSimpleName()));
        EventBus.getDefault().post(new FinishActivityEvent(HandUnlockCheckActivity.class.getSimpleName()));
        // A firstLogin of 1 closes this screen and opens FillInfoActivity with type 1 and the
        // third-party icon, name and sex, any of which may be null. Any other value skips that
        // step.
        if (userInfoData.firstLogin == 1) {
            finish();
            Intent intent = new Intent(mContext, FillInfoActivity.class);
            intent.putExtra("icon", icon);
            intent.putExtra("name", name);
            intent.putExtra("sex", sex);
            intent.putExtra("type", 1);
            intent.putExtra("isFromSplash", !cancel);
            startActivity(intent);
        } else {
            // 栈内只剩当前界面时回到主页，否则直接关闭
            if (getActivitySize() == 1) {
                finishAll();
                MainActivity.start(mContext);
            } else {
                finish();
            }
        }
        ResponseStruct.UserInfo userInfo = userInfoData.userInfo;
        // Stamps the current time as the last unlock time after either branch above.
        FingerPrintUtil.Companion.instance().setCurrentUnLockTime(System.currentTimeMillis());
    }

    @Override
    public void loginFailed(String msg) {
        dismissProgressDialog();
        // A null message only closes the progress dialog, with no toast.
        if (msg != null) {
            ToastUtil.toastShort(this, msg);
        }
    }

    /**
     * Carries no data; its type alone is the signal that makes this activity finish.
     */
    static class FinishMySelf {

    }
}
