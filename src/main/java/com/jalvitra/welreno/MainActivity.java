package com.jalvitra.welreno;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.jalvitra.welreno.activity.RedPacketActivity;
import com.jalvitra.welreno.bean.UnreadNum;
import com.jalvitra.welreno.data.AppDataManager;
import com.jalvitra.welreno.discovery.DiscoveryFragment;
import com.jalvitra.welreno.home.HomePagerFragment;
import com.jalvitra.welreno.mine.MineFragment;
import com.jalvitra.welreno.robust.PatchManipulateImp;
import com.jalvitra.welreno.router.AppIn;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.RobustCallBack;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.im.message.NewMessageFragment;
import com.welreno.im.router.ImIn;
import com.welreno.router.RouterManager;
import com.welreno.router.user.IUserRouter;
import com.welreno.router.user.UserResponse;
import com.welreno.router.user.UserSetting;
import com.welreno.user.safePrivate.FingerPrintUtil;
import com.welreno.user.safePrivate.HandUnlockCheckActivity;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.data.VersionData;
import com.welreno.ydlcommon.event.AccountChangeEvent;
import com.welreno.ydlcommon.event.UpdateTabUnreadNumEvent;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.notification.UpdateSafeTipViewEvent;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.ApkUpdateDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen: a pager of five tabs (home, trends, discovery, messages, mine) kept in step
 * with the bottom navigation. It also runs the start-up jobs that need a screen: auto login, the
 * update check, the red-packet prompt, the unread count on the message tab and the gesture lock.
 */
public class MainActivity extends BaseActivity implements AlertDialogFragment.OnAlertDialogFragmentInteractionListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Set by the splash screen (and its ad targets) before starting this screen; the gesture lock
     * is only asked for at a cold start that came through the splash.
     */
    public static boolean isSplashActivity = false;

    /**
     * Whether the last count put a badge on the message tab; read by the H5 pages' menu.
     */
    public static boolean isHasUnread = false;

    private static final String SELECT_TAB = "selectTab";
    private static final String TREND_TAP = "trend_tap";

    AHBottomNavigation bottomNavigation;
    ViewPager mViewPager;
    ImageView ivSmallRedPacket;

    private final List<Fragment> fragments = new ArrayList<>(5);
    private int selectTab = 0;
    private int msgTabIndex = 3;
    private int myTabIndex = 4;
    private String trend_tap;
    private long mExitTime;
    private long msgTabFirstClickTime = 0;
    private boolean isShowReadPacketIcon = true;
    private Disposable msgTabDisposable;

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void start(Context context, int selectTab, String selectTrendTag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SELECT_TAB, selectTab);
        if (!TextUtils.isEmpty(selectTrendTag)) {
            intent.putExtra(TREND_TAP, selectTrendTag);
        }
        context.startActivity(intent);
    }

    /**
     * The intent the other modules get through AppIn; animation plays the fade used after the
     * splash.
     */
    public static Intent newIntent(Context context, int selectTab, boolean animation) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(SELECT_TAB, selectTab);
        if (!animation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        return intent;
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void initDataAndEvent() {
        bottomNavigation = (AHBottomNavigation) findViewById(R.id.bottom_navigation);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        ivSmallRedPacket = (ImageView) findViewById(R.id.iv_small_red_packet);
        ivSmallRedPacket.setOnClickListener(new MainActivityRedPacketIconClick(this));

        trend_tap = getIntent().getStringExtra(TREND_TAP);
        selectTab = tabOf(getIntent(), selectTab);

        isNeedUnlock();
        EventBus.getDefault().register(this);

        // initView fills the tabs before anything below reads bottomNavigation or fragments.
        initView();
        autoLogin();
        checkVersion();
        checkPatch();
    }

    /**
     * Taps on the small red packet: a visitor is offered the register packet.
     */
    void onSmallRedPacketClick(View view) {
        if (!AppIn.INSTANCE.isLogin()) {
            showRedPacker(RedPacketActivity.Companion.getREGISTER());
        }
    }

    private void showRedPacker(int status) {
        new Handler().postDelayed(new MainActivityOpenRedPacketRunnable(this, status), 500);
    }

    void openRedPacket(int status) {
        Intent intent = RedPacketActivity.Companion.newIntent(this, status);
        ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivSmallRedPacket, "share");
        startActivity(intent, compat.toBundle());
    }

    /**
     * A first login gets the coupon packet once; a visitor gets the register packet at most once a
     * day.
     */
    private void judgeRedPacker() {
        if (AppIn.INSTANCE.isLogin()) {
            if (AppIn.INSTANCE.isFirstLogin()) {
                AppIn.INSTANCE.setFirstLogin(false);
                showRedPacker(RedPacketActivity.Companion.getFIRST_REGISTER());
            }
            return;
        }
        if (!YdlCommonOut.INSTANCE.getChannelName().startsWith("android")) {
            return;
        }
        IUserRouter userRouter = RouterManager.INSTANCE.getUserRouter();
        UserSetting setting = userRouter.getUserSetting();
        long now = System.currentTimeMillis() / 1000;
        if (setting != null && now - setting.getTime() > 24 * 60 * 60) {
            setting.setTime(now);
            userRouter.updateUserSetingSp(setting);
            showRedPacker(RedPacketActivity.Companion.getREGISTER());
        }
    }

    private void initView() {
        // The list order is the navigation order; both index the same list.
        fragments.add(new HomePagerFragment());
        fragments.add(new TrendsHomeFragment().setTab(trend_tap));
        fragments.add(DiscoveryFragment.newInstance("https://h2.app.example/find"));
        fragments.add(new NewMessageFragment());
        fragments.add(new MineFragment());

        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Keeps every page alive, so fragments.get(i) is always the live instance.
        mViewPager.setOffscreenPageLimit(fragments.size() - 1);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The pager and the navigation update each other; the checks stop the loop.
                if (position != bottomNavigation.getCurrentItem()) {
                    bottomNavigation.setCurrentItem(position);
                }
                if (position == msgTabIndex || position == 1) {
                    EventBus.getDefault().post(new UpdateSafeTipViewEvent());
                }
                HomePagerFragment home = (HomePagerFragment) fragments.get(0);
                if (position != 0) {
                    home.stopHeadBanner();
                    isShowReadPacketIcon = false;
                } else {
                    home.startHeadBanner();
                    isShowReadPacketIcon = true;
                }
                updateSmallRedPacketView();
                buryPoint(position);
            }
        });

        bottomNavigation.addItem(new AHBottomNavigationItem(R.string.name_welreno, R.drawable.tab_home_selector, R.color.white));
        bottomNavigation.addItem(new AHBottomNavigationItem(R.string.trends, R.drawable.tab_trends_selector, R.color.white));
        bottomNavigation.addItem(new AHBottomNavigationItem(R.string.discovery, R.drawable.tab_discovery_selector, R.color.white));
        bottomNavigation.addItem(new AHBottomNavigationItem(R.string.name_message, R.drawable.tab_msg_selector, R.color.white));
        bottomNavigation.addItem(new AHBottomNavigationItem(R.string.name_mine, R.drawable.tab_my_selector, R.color.white));
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#FFFFFF"));
        bottomNavigation.setAccentColor(Color.parseColor("#34CD65"));
        bottomNavigation.setInactiveColor(Color.parseColor("#888888"));
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#FF0000"));
        bottomNavigation.setNotificationTextColor(Color.parseColor("#FFFFFF"));
        bottomNavigation.setOnTabSelectedListener(new MainActivityTabSelectedListener(this));

        setTab(selectTab);

        // The message tab's view exists only after the navigation has laid out: poll for it, then
        // give it the double-tap handler.
        msgTabDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainActivityMsgTabPollConsumer(this), MainActivityPrintErrorConsumer.INSTANCE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ivSmallRedPacket.setTransitionName("share");
        }
    }

    boolean onBottomTabSelected(int position, boolean wasSelected) {
        if (mViewPager.getCurrentItem() != position) {
            mViewPager.setCurrentItem(position);
        }
        return true;
    }

    void setMsgTabClickOnceLaidOut(Long tick) {
        View msgTab = bottomNavigation.getViewAtPosition(msgTabIndex);
        if (msgTab != null) {
            msgTab.setOnClickListener(new MainActivityMsgTabClick(this));
            msgTabDisposable.dispose();
        }
    }

    /**
     * Two taps on the message tab within 500 ms jump to the next unread conversation.
     */
    void onMsgTabClick(View view) {
        bottomNavigation.setCurrentItem(msgTabIndex);
        if (System.currentTimeMillis() - msgTabFirstClickTime < 500) {
            if (fragments.get(msgTabIndex) instanceof NewMessageFragment) {
                ((NewMessageFragment) fragments.get(msgTabIndex)).nextUnReadItem();
            }
            msgTabFirstClickTime = 0;
        } else {
            msgTabFirstClickTime = System.currentTimeMillis();
        }
    }

    /**
     * A stored login is refreshed from the backend and signed in to IM.
     */
    private void autoLogin() {
        UserResponse token = AppIn.INSTANCE.getUserResponse();
        if (token != null && !TextUtils.isEmpty(token.getUid())) {
            AppDataManager.INSTANCE.getHttp().getUserInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new MainActivityAutoLoginConsumer(this, token), MainActivityPrintErrorConsumer.INSTANCE);
        }
    }

    void onAutoLoginResponse(UserResponse token, BaseResponse<UserResponse> response) {
        if (response.code == 0 && response.data != null) {
            token.setUserInfo(response.data.getUserInfo());
            AppIn.INSTANCE.setUserInfo(token);
            ImIn.INSTANCE.loginIm(token.getUid(), token.getHxpwd());
            BuryPointUtils.bindUid(token.getUid());
            checkType();
        } else {
            // The stored token is no longer accepted.
            AppIn.INSTANCE.clearUserInfo();
        }
    }

    private void checkVersion() {
        UpdateUtil.getInstance().setUpdateListener(this, new UpdateUtil.VersionUpdateListener() {
            @Override
            public void setUpdateData(VersionData data) {
                if (data != null && UpdateUtil.getInstance().needUpdate(MainActivity.this, data.ver)) {
                    bottomNavigation.setNotification("new", myTabIndex);
                    new ApkUpdateDialog(MainActivity.this).setData(data).show();
                } else {
                    judgeRedPacker();
                }
            }

            @Override
            public void onFailed() {
                judgeRedPacker();
            }
        });
    }

    /**
     * Asks Robust for a patch of this build; the patch server answers none, so every method keeps
     * its own body.
     */
    private void checkPatch() {
        new PatchExecutor(getApplicationContext(), new PatchManipulateImp(), new RobustCallBack() {
            @Override
            public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
                LogUtil.d("robust patch list fetched: " + result);
            }

            @Override
            public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
                LogUtil.d("robust patch fetched: " + result);
            }

            @Override
            public void onPatchApplied(boolean result, Patch patch) {
                LogUtil.d("robust patch applied: " + result);
            }

            @Override
            public void logNotify(String log, String where) {
                LogUtil.d("robust " + log + "--" + where);
            }

            @Override
            public void exceptionNotify(Throwable throwable, String where) {
                LogUtil.d("robust " + throwable + "--" + where);
            }
        }).start();
    }

    private void getGlobalInfo() {
        AppDataManager.INSTANCE.getHttp().getGlobalInfo()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainActivityGlobalInfoConsumer.create(AppIn.INSTANCE), MainActivityPrintErrorConsumer.INSTANCE);
    }

    /**
     * A visitor sees a badge of 1 on the message tab; a signed-in user sees the server's system
     * count plus the IM unread count.
     */
    private void initIsNewMsg() {
        if (!AppIn.INSTANCE.isLogin()) {
            bottomNavigation.setNotification("1", msgTabIndex);
            isHasUnread = true;
            return;
        }
        AppDataManager.INSTANCE.getHttp().unReadNum()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MainActivityUnreadNumConsumer(this), MainActivityPrintErrorConsumer.INSTANCE);
    }

    void showUnreadNum(UnreadNum unreadNum) {
        if ("99+".equals(unreadNum.num)) {
            bottomNavigation.setNotification("99+", msgTabIndex);
            isHasUnread = true;
            return;
        }
        int total = Integer.valueOf(unreadNum.num) + ImIn.INSTANCE.getInUnreadNum();
        if (total == 0) {
            bottomNavigation.setNotification("", msgTabIndex);
        } else if (total < 99) {
            bottomNavigation.setNotification(String.valueOf(total), msgTabIndex);
        } else {
            bottomNavigation.setNotification("99+", msgTabIndex);
        }
        isHasUnread = total > 0;
    }

    public void onEvent(UpdateTabUnreadNumEvent event) {
        initIsNewMsg();
    }

    public void onEvent(SelectTabCallPhoneEvent event) {
        setTab(event.tab);
    }

    /**
     * The IM account was signed in on another device: this one is signed out and told so, and IM
     * is tried again after two seconds for an account that signs in again.
     */
    public void onEventMainThread(AccountChangeEvent event) {
        if (event.code == 1 && AppIn.INSTANCE.isLogin()) {
            AppIn.INSTANCE.clearUserInfo();
            AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance("下线通知", "你的账号被移动端踢出下线，请注意账号信息安全");
            dialog.setCancelable(false);
            dialog.showAllowingStateLose(getSupportFragmentManager(), null);
        } else {
            Observable.timer(2, TimeUnit.SECONDS).subscribe(MainActivityImReloginConsumer.INSTANCE, MainActivityPrintErrorConsumer.INSTANCE);
        }
    }

    static void reloginIm(Long tick) {
        UserResponse token = AppIn.INSTANCE.getUserResponse();
        if (token != null && !TextUtils.isEmpty(token.getUid())) {
            ImIn.INSTANCE.loginIm(token.getUid(), token.getHxpwd());
        }
    }

    @Override
    public void onConfirmClicked() {
        logout();
    }

    private void logout() {
        Intent intent = new Intent(this, ChooseLoginWayActivity.class);
        intent.putExtra("cancel", false);
        startActivity(intent);
        finish();
    }

    /**
     * Expert accounts belong to the expert app: they are signed out here.
     */
    private void checkType() {
        UserResponse.UserInfo userInfo = AppIn.INSTANCE.getUserInfo();
        if (AppIn.INSTANCE.isLogin() && userInfo != null && userInfo.getUser_type() == 2) {
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle("请注意")
                    .setMessage("专家账号，请下载专家版app喔")
                    .setPositiveButton("确定", new MainActivityExpertLogoutClick(this))
                    .create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    void logoutExpertAccount(DialogInterface dialog, int which) {
        AppIn.INSTANCE.clearUserInfo();
        logout();
    }

    /**
     * At a cold start through the splash, a set gesture lock is asked for first.
     */
    private void isNeedUnlock() {
        if (isSplashActivity && FingerPrintUtil.Companion.instance().appIsSetUnLockPass()) {
            Intent intent = new Intent(this, HandUnlockCheckActivity.class);
            intent.putExtra("isFromBackground", true);
            startActivity(intent);
        }
    }

    private void updateSmallRedPacketView() {
        ivSmallRedPacket.setVisibility(!AppIn.INSTANCE.isLogin() && isShowReadPacketIcon ? View.VISIBLE : View.GONE);
    }

    private void buryPoint(int position) {
        String[] names = {"首页", "动态", "发现", "消息", "我的"};
        if (position < names.length) {
            BuryPointUtils.getInstance().createMap().put("tab_name", names[position]).burryPoint("tab_click");
        }
    }

    /**
     * Only moves the pager when the target differs; the navigation follows through onPageSelected.
     */
    public void setTab(int tab) {
        if (tab >= 0 && tab < fragments.size() && tab != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(tab);
        }
    }

    /**
     * The tab an intent asks for: "selectTab" from the app's own starts, or "tab" inside the
     * "bundle" extra from a push.
     */
    private static int tabOf(Intent intent, int defaultTab) {
        android.os.Bundle bundle = intent.getBundleExtra("bundle");
        if (bundle != null && bundle.containsKey("tab")) {
            return bundle.getInt("tab");
        }
        return intent.getIntExtra(SELECT_TAB, defaultTab);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setTab(tabOf(intent, selectTab));
    }

    @Override
    public void onResume() {
        super.onResume();
        initIsNewMsg();
        if (AppIn.INSTANCE.getGlobalInfo() == null) {
            getGlobalInfo();
        }
        updateSmallRedPacketView();
    }

    /**
     * Two back presses within 1200 ms leave the app; the first only shows the hint.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - mExitTime > 1200) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (msgTabDisposable != null && !msgTabDisposable.isDisposed()) {
            msgTabDisposable.dispose();
        }
    }
}
