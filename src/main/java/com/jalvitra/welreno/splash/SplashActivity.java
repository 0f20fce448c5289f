/*
 * Runs the launch screen: it asks for storage permission, then decides whether the app goes to the
 * guide pages, a start-page ad or the main screen. Once permission is granted, init starts an
 * 8-second fallback timer to the main screen and fetches global info. A first start goes to
 * GuideActivity; otherwise showAd cancels the timer and shows the ad with a two-second countdown.
 * The countdown ending, tapping skip and tapping the ad each log an event and leave, to
 * MainActivity or to the target chosen by adJump. The callbacks share jumpDisposable, adDisposable
 * and isDestroy, and onStop cancels both Disposables so a hidden splash screen does not navigate
 * later.
 */
package com.jalvitra.welreno.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.jalvitra.welreno.MainActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.im.router.ImIn;
import com.welreno.router.user.UserResponse;
import com.welreno.user.LoginHelper;
import com.welreno.user.UserHelper;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.user.safePrivate.HandUnlockCheckActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.GlobalInfo;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class SplashActivity extends BaseActivity {

    /**
     * Read by every PatchProxy guard in the outer class; each anonymous ThrowableConsumer below
     * declares its own field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView ivSplash, ivBottom;
    private LinearLayout llAdv;
    private TextView tvAdNum;
    /**
     * Holds the 8-second fallback timer from init; it stays null until storage permission is
     * granted, which is why onStop checks it for null.
     */
    private Disposable jumpDisposable;
    /**
     * Holds the ad countdown; it is assigned only in showAd, so it is null on every path that
     * never shows an ad.
     */
    private Disposable adDisposable;

    public static Intent newIntent(Activity activity) {
        // When PatchProxy reports a replacement for this method, the call goes to accessDispatch
        // and that result is returned without running the body; the same guard heads most methods
        // in this class.
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 564, new Class[]{Activity.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 564, new Class[]{Activity.class}, Intent.class);
        }
        return new Intent(activity, SplashActivity.class);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_splash;
    }

    /**
     * Set only in onDestroy and read by jumpToGuide, so an error or success callback that arrives
     * late does not start the guide from a dead activity.
     */
    private boolean isDestroy = false;

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 565, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 565, new Class[0], Void.TYPE);
            return;
        }
        // MainActivity.isSplashActivity is set to true here and again before each launch of
        // MainActivity below; only the app-lock path in adJump sets it to false.
        MainActivity.isSplashActivity = true;

        ivSplash = (ImageView) findViewById(R.id.iv_splash);
        ivBottom = (ImageView) findViewById(R.id.iv_bottom);
        llAdv = (LinearLayout) findViewById(R.id.ll_adv);
        tvAdNum = (TextView) findViewById(R.id.tv_adver_num);

        // initView must run after the findViewById calls, because it may replace the image in
        // ivBottom.
        initView();
        requestPermission();

        // FLAG_ACTIVITY_BROUGHT_TO_FRONT means the launch brought an existing task forward, so the
        // splash closes itself; the permission request has already been issued by this point.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    /**
     * Called only from the granted branch of requestPermission, so no timer or network call starts
     * before storage permission is held.
     */
    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 566, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 566, new Class[0], Void.TYPE);
            return;
        }
        //没有广告跳转倒计时全局变量
        jumpDisposable = Observable.timer(8, TimeUnit.SECONDS)
                .subscribe(aLong -> loginSuccess());

        getGlobalInfo();
    }

    private void requestPermission() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 567, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 567, new Class[0], Void.TYPE);
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission per requested permission, here just the one. A grant
        // continues startup. A denial that still allows a rationale asks again. Any other denial
        // opens this app's system settings page and finishes the splash, so startup stops there.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
            if (permission.granted) {
                LogUtil.d("permission.granted");
                init();
            } else if (permission.shouldShowRequestPermissionRationale) {
                LogUtil.d("permission.shouldShowRequestPermissionRationale");
                requestPermission();
            } else {
                LogUtil.d("go to permission setting");
                ToastUtil.toastLong(this, getString(R.string.need_storage_permission_hint));
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                finish();
            }
        });
    }

    private void getGlobalInfo() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 568, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 568, new Class[0], Void.TYPE);
            return;
        }
        // The fetch runs on the io scheduler, and RxUtils.resultData unwraps the response.
        // doOnNext stores the result in YdlCommonOut while still off the main thread, so the data
        // is saved before onGlobalInfoLoaded runs on the main thread.
        AppDataManager.INSTANCE.getHttp().getGlobalInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .doOnNext(YdlCommonOut.INSTANCE::setGlobalInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGlobalInfoLoaded, new ThrowableConsumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(@NotNull String msg) {
                        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 562, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 562, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // On failure the message is shown as a toast. Only a first start leaves
                        // the splash from here; on a later start the 8-second timer from init
                        // opens the main screen.
                        ToastHelper.Companion.show(msg);
                        if (AppIn.INSTANCE.isFirstStart())
                            jumpToGuide();
                    }
                });
    }

    /**
     * Which branch is taken depends only on AppIn's first-start flag; the fetched info is used
     * only when an ad is shown.
     */
    void onGlobalInfoLoaded(GlobalInfo resp) throws Exception {
        if (AppIn.INSTANCE.isFirstStart())
            jumpToGuide(); //跳到引导页
        else
            showAd(resp);
    }

    /**
     * hasAD tells this method whether an ad flow already controls navigation. With hasAD false, a
     * missing token, an empty uid or a failed user-info request goes to loginFailed, and a
     * successful request ends in loginSuccess. With hasAD true it only refreshes user data and
     * never navigates.
     */
    private void autoLogin(boolean hasAD) {
        if (PatchProxy.isSupport(new Object[]{new Byte(hasAD ? (byte) 1 : (byte) 0)}, this,
                changeQuickRedirect, false, 569, new Class[]{boolean.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Byte(hasAD ? (byte) 1 : (byte) 0)},
                    this, changeQuickRedirect, false, 569, new Class[]{boolean.class}, Void.TYPE);
            return;
        }
        final UserResponse token = AppIn.INSTANCE.getUserResponse();
        if (token != null && !TextUtils.isEmpty(token.getUid())) {
            AppDataManager.INSTANCE.getHttp().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.resultData())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (resp) -> onUserInfoLoaded(token, hasAD, resp),
                            new ThrowableConsumer() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                @Override
                                public void accept(@NotNull String throwable) {
                                    if (PatchProxy.isSupport(new Object[]{throwable}, this,
                                            changeQuickRedirect, false, 563, new Class[]{String.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{throwable}, this,
                                                changeQuickRedirect, false, 563, new Class[]{String.class}, Void.TYPE);
                                        return;
                                    }
                                    if (!hasAD)
                                        loginFailed();
                                }
                            });
        } else if (!hasAD) {
            loginFailed();
        }
    }

    /**
     * Any exception while storing user data, setting the channel id, logging into IM or binding
     * the analytics uid is swallowed, so the hasAD check below still runs and navigation is not
     * blocked.
     */
    void onUserInfoLoaded(UserResponse token, boolean hasAD, UserResponse resp) throws Exception {
        try {
            UserHelper.INSTANCE.getUserInfo().setUserInfo(resp.getUserInfo());
            LoginHelper.setChannelId();
            // The IM login uses the uid and hxpwd of the stored token, not of the freshly loaded
            // response.
            loginIM(token.getUid(), token.getHxpwd());
            BuryPointUtils.bindUid(resp.getUid() + "");
        } catch (Exception e) {
        }
        if (!hasAD)
            loginSuccess();
    }

    private void loginIM(String userName, String pwd) {
        if (PatchProxy.isSupport(new Object[]{userName, pwd}, this, changeQuickRedirect, false,
                570, new Class[]{String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{userName, pwd}, this, changeQuickRedirect,
                    false, 570, new Class[]{String.class, String.class}, Void.TYPE);
            return;
        }
        ImIn.INSTANCE.loginIm(userName, pwd);
    }


    private void initView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 571, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 571, new Class[0], Void.TYPE);
            return;
        }
        LogUtil.d("initView");
        //去除状态栏
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String channel = YdlCommonOut.INSTANCE.getChannelName();
        // The bottom image keeps its layout drawable only when the channel name starts with
        // "android" or "ATK_7"; for any other channel it becomes the launcher icon.
        if (!channel.startsWith("android") && !channel.startsWith("ATK_7")) {
            ivBottom.setImageDrawable(getResources().getDrawable(R.mipmap.ic_launcher));
        }
    }

    public void jumpToGuide() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 572, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 572, new Class[0], Void.TYPE);
            return;
        }
        // Guards against starting GuideActivity after onDestroy, since this is reached from the
        // asynchronous global-info callbacks.
        if (!isDestroy) {
            startActivity(new Intent(this, GuideActivity.class));
            finish();
        }
    }

    public void showAd(GlobalInfo resp) {
        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 573, new Class[]{GlobalInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 573, new Class[]{GlobalInfo.class}, Void.TYPE);
            return;
        }
        LogUtil.d("show AD");
        // Cancelling the fallback timer keeps loginSuccess from opening the main screen while the
        // ad is on screen.
        jumpDisposable.dispose();
        llAdv.setVisibility(View.VISIBLE);

        //广告URL
        if (!isFinishing()) {
            // The ad image loads into ivSplash with a 300 ms cross-fade, and only while the
            // activity is not finishing.
            GlideApp.with(this).load(resp.info.startingPage.image_url).
                    fitCenter().transition(DrawableTransitionOptions.withCrossFade(300)).into(ivSplash);
        }
        // Returning here skips the countdown and both click listeners. Otherwise interval(0, 1
        // s).take(2) emits ticks 0 and 1, the first at once and the second a second later, shown
        // as "2" and "1"; it then completes into onCountdownFinished.
        if (isFinishing()) {
            return;
        }

        //计数器
        adDisposable = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation()).take(2)
                .map(SplashActivity::toCountdownText).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showCountdown, SplashActivity::ignoreCountdownError,
                        this::onCountdownFinished);

        //点击图片，打开广告详情页
        ivSplash.setOnClickListener(v -> onAdClicked(resp, v));
        //点击跳过，跳转到主页
        llAdv.setOnClickListener(v -> {
            // Stopping the countdown first keeps onCountdownFinished from opening MainActivity a
            // second time after the skip.
            adDisposable.dispose();
            String uid = "";
            UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
            if (userInfo != null) {
                uid = userInfo.getUid();
            }

            // The event is logged under "startup_page_skip" with the user's uid, or "" when no
            // user info is stored.
            BuryPointUtils.getInstance().createMap()
                    .put("startup_page_skip", uid).burryPoint("startup_page_skip");

            MainActivity.isSplashActivity = true;
            MainActivity.start(this);
            this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
            finish();
        });
    }

    static String toCountdownText(Long time) throws Exception {
        // Maps tick 0 to "2" and tick 1 to "1"; take(2) in showAd means no other tick reaches it.
        return String.valueOf(2 - time);
    }

    void showCountdown(String text) throws Exception {
        // Runs on the main thread because observeOn comes before subscribe in showAd.
        tvAdNum.setText(text);
    }

    /**
     * Countdown errors are dropped, and Rx then ends the stream without calling
     * onCountdownFinished.
     */
    static void ignoreCountdownError(Throwable e) throws Exception {
        // ignore
    }

    //读秒完成回调
    void onCountdownFinished() throws Exception {

        //行为采集
        String uid = "";
        // As in the skip and ad-click handlers, the uid falls back to "" when AppIn has no user
        // info.
        UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
        if (userInfo != null) {
            uid = userInfo.getUid();
        }
        BuryPointUtils.getInstance().createMap()
                .put("startup_page_silent", uid).burryPoint("startup_page_silent");

        //启动mainActivity
        MainActivity.isSplashActivity = true;
        // This is the silent path: the countdown ran out with no tap, so the main screen opens
        // with the same fade animations as a skip.
        MainActivity.start(this);
        this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
        finish();
    }

    void onAdClicked(GlobalInfo globalInfo, View v) {
        // Stopping the countdown keeps onCountdownFinished from opening MainActivity on top of the
        // ad's target.
        adDisposable.dispose();

        //行为采集
        String uid = "";
        UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
        if (userInfo != null) {
            uid = userInfo.getUid();
        }

        BuryPointUtils.getInstance().createMap()
                .put("startup_page_click", uid).burryPoint("startup_page_click");

        // link_type picks the destination in adJump; the whole startingPage is passed along for
        // its link, share and text fields.
        adJump(globalInfo.info.startingPage.link_type,
                globalInfo.info.startingPage);
    }

    public void loginFailed() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 574, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 574, new Class[0], Void.TYPE);
            return;
        }
        // ChooseLoginWayActivity reads its options from a Bundle nested under the "bundle" extra,
        // with "cancel" set to false.
        Intent intent = new Intent(this, ChooseLoginWayActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("cancel", false);
        intent.putExtra("bundle", bundle);
        startActivity(intent);
        finish();
    }

    private void loginSuccess() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 575, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 575, new Class[0], Void.TYPE);
            return;
        }
        // Also reached from the 8-second timer in init and from onUserInfoLoaded when no ad is
        // shown.
        MainActivity.isSplashActivity = true;
        MainActivity.start(this);
        this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
        finish();
    }

    //广告跳转
    private void adJump(String type, GlobalInfo.GlobalData.StartingPage startingPage) {
        if (PatchProxy.isSupport(new Object[]{type, startingPage}, this, changeQuickRedirect, false,
                576, new Class[]{String.class, GlobalInfo.GlobalData.StartingPage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{type, startingPage}, this, changeQuickRedirect,
                    false, 576, new Class[]{String.class, GlobalInfo.GlobalData.StartingPage.class}, Void.TYPE);
            return;
        }
        // Set before the switch, so every branch launches its target with the flag true unless the
        // app-lock check below clears it.
        MainActivity.isSplashActivity = true;

        switch (type) {
            case "1"://跳转到列表页

                // Everything after the first "list" is cut off, and "list" is added back. For
                // example, "abc/list/7" becomes "abc/list". A link with no "list" in it keeps its
                // whole text and gets "list" appended.
                String[] strings = startingPage.link_url.split("list");
                String newUrl = strings[0] + "list";
                H5Params h5Params = new H5Params(newUrl, null);
                h5Params.setSplash(true);
                // Share data is attached only when share_url is non-empty; title, image_url and
                // desc are taken from the same startingPage.
                if (!TextUtils.isEmpty(startingPage.share_url)) {
                    ShareData shareData = new ShareData(startingPage.share_url, startingPage.title,
                            startingPage.image_url, startingPage.desc);
                    h5Params.setShareData(shareData);
                }
                NewH5Activity.start(this, h5Params);
                finish();
                break;
            case "2"://二级页
                // For link_type "2", link_url names an in-app screen. "ask" opens nothing, yet the
                // splash still finishes after this inner switch.
                switch (startingPage.link_url) {
                    case "ask":// 快问
                        break;
                    case "active":// 广场动态详情
                        // share_url holds the id of the post to open, and it must be non-empty;
                        // otherwise nothing is started.
                        if (!"".equals(startingPage.share_url) && startingPage.share_url != null) {
                            TrendsDetailActivity.start(this, Integer.valueOf(startingPage.share_url),
                                    true, false, false, false, 0);
                        }
                        break;
                    case "trend_list":// 广场最新
                        // Opens MainActivity with arguments 1 and "new"; the "trend_hot" case
                        // passes 1 and "hot".
                        MainActivity.start(this, 1, "new");
                        this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
                        break;
                    case "trend_hot":// 广场热门
                        MainActivity.start(this, 1, "hot");
                        this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
                        break;
                    case "fm"://fm
                        // share_url must be an integer string; a null or non-numeric value opens
                        // the main screen instead.
                        try {
                            startActivity(AppIn.INSTANCE.
                                    fmDetailIntent(this, Integer.valueOf(startingPage.share_url), true));
                        } catch (NumberFormatException e) {
                            MainActivity.start(this);
                            this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
                        }
                        break;
                    case "topic"://场子
                        // The topic is opened by its share_url text, and nothing starts when that
                        // text is empty or null.
                        if (!"".equals(startingPage.share_url) && startingPage.share_url != null) {
                            startActivity(AppIn.INSTANCE.topicDetailIntent(this, true, startingPage.share_url));
                        }
                        break;
                    case "listen"://电话咨询
                        startActivity(AppIn.INSTANCE.phoneCallIntent(this));
                        break;
                    default:
                        MainActivity.start(this);
                        this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
                        break;
                }
                // Shared by every inner case, so the splash closes even when no screen was
                // started.
                finish();
                break;
            case "3":
                // Unlike case "1", cases "3", "4" and "6" pass link_url through unchanged, with
                // the same optional share data.
                H5Params h5Params1 = new H5Params(startingPage.link_url, null);
                h5Params1.setSplash(true);
                if (!TextUtils.isEmpty(startingPage.share_url)) {
                    ShareData shareData = new ShareData(startingPage.share_url, startingPage.title,
                            startingPage.image_url, startingPage.desc);
                    h5Params1.setShareData(shareData);
                }
                NewH5Activity.start(this, h5Params1);
                finish();
                break;
            case "4":
                String url = startingPage.link_url;
                H5Params h5Params2 = new H5Params(url, null);
                h5Params2.setSplash(true);
                if (!TextUtils.isEmpty(startingPage.share_url)) {
                    ShareData shareData = new ShareData(startingPage.share_url, startingPage.title,
                            startingPage.image_url, startingPage.desc);
                    h5Params2.setShareData(shareData);
                }
                NewH5Activity.start(this, h5Params2);
                finish();
                break;
            case "5"://心理咨询列表页
                // Opens ExpertSearchActivity with arguments 0, 0 and true.
                ExpertSearchActivity.Companion.start(this, 0, 0, true);
                finish();
                break;
            case "6":
                String url2 = startingPage.link_url;
                H5Params h5Params3 = new H5Params(url2, null);
                h5Params3.setSplash(true);
                if (!TextUtils.isEmpty(startingPage.share_url)) {
                    ShareData shareData = new ShareData(startingPage.share_url, startingPage.title,
                            startingPage.image_url, startingPage.desc);
                    h5Params3.setShareData(shareData);
                }
                NewH5Activity.start(this, h5Params3);
                finish();
                break;
            case "9"://课程超市
                startActivity(AppIn.INSTANCE.courseIntent(this, true));
                finish();
                break;
            default:
                // Any link_type not listed falls back to the main screen.
                MainActivity.start(this);
                this.overridePendingTransition(R.anim.activity_enter_alpha_anim, R.anim.activity_exit_alpha_anim);
                finish();
                break;
        }
        // 点击广告后，直接进入applock
        if (FingerPrintUtil.Companion.instance().appIsSetUnLockPass()) {
            // When an unlock password is set, the lock screen is started after the chosen
            // destination, so it opens on top of it. isSplashActivity is cleared and
            // "isFromBackground" is set to true.
            MainActivity.isSplashActivity = false;
            Intent intent = new Intent(this, HandUnlockCheckActivity.class);
            intent.putExtra("isFromBackground", true);
            startActivity(intent);
        }
    }

    @Override
    public void onStop() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 577, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 577, new Class[0], Void.TYPE);
            return;
        }
        super.onStop();
        LogUtil.d("onStop");
        // Both Disposables are cancelled when the activity stops, so neither the fallback timer
        // nor the countdown can navigate after the user leaves. Each is null-checked because it is
        // only assigned on some paths.
        if (jumpDisposable != null && !jumpDisposable.isDisposed())
            jumpDisposable.dispose();
        if (adDisposable != null && !adDisposable.isDisposed())
            adDisposable.dispose();
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 578, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 578, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Set after super.onDestroy, and read by jumpToGuide to refuse late navigation.
        isDestroy = true;
    }
}
