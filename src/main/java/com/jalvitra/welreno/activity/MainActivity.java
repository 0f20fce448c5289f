package com.jalvitra.welreno.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.evbevia.lib.util.UpdateUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.IM.session.extension.CustomAttachReceivedMoney;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentReceivedSuccess;
import com.jalvitra.welreno.IM.tempData.ImTempData;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.AppRunningStatusChange;
import com.jalvitra.welreno.common.event.SelectTabCallPhoneEvent;
import com.jalvitra.welreno.common.event.UpdateSafeTipViewEvent;
import com.jalvitra.welreno.common.event.UpdateTabUnreadNumEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.UpdateManager;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.discovery.DiscoveryFragment;
import com.jalvitra.welreno.fragment.AlertDialogFragment;
import com.jalvitra.welreno.fragment.NumProgressDialogFragment;
import com.jalvitra.welreno.fragment.UpdateDialogFragment;
import com.jalvitra.welreno.home.fragment.HomePagerFragment;
import com.jalvitra.welreno.manager.AppSettingSP;
import com.jalvitra.welreno.manager.FingerPrintUtil;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.manager.moudle.AppSettingBean;
import com.jalvitra.welreno.manager.moudle.UserSettingBean;
import com.jalvitra.welreno.me.fragment.MineFragment;
import com.jalvitra.welreno.message.fragment.NewMessageFragment;
import com.jalvitra.welreno.robust.PatchManipulateImp;
import com.jalvitra.welreno.safePrivate.FingerPrintCheckActivity;
import com.jalvitra.welreno.safePrivate.HandUnlockCheckActivity;
import com.jalvitra.welreno.splash.SplashActivity;
import com.jalvitra.welreno.trends.trendsHome.TrendsHomeFragment;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.user.view.LoginActivity;
import com.meituan.robust.Patch;
import com.meituan.robust.PatchExecutor;
import com.meituan.robust.RobustCallBack;
import com.netease.nim.uikit.AppC;
import com.netease.nim.uikit.MsgHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.recent.TeamMemberAitHelper;
import com.netease.nim.uikit.session.helper.MessageHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamServiceObserver;
import com.netease.nimlib.sdk.team.model.Team;

import de.greenrobot.event.EventBus;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hosts the main tab pager and keeps it in step with the bottom navigation. It also owns the IM
 * observers, the update check, the red-packet prompts and the unlock checks for the app's main
 * screen. Tab positions depend on isAtk3: five tabs normally, four when the discovery tab is
 * dropped.
 */
public class MainActivity extends BaseActivity implements AlertDialogFragment.OnAlertDialogFragmentInteractionListener {
    public static boolean isShowNewPacket = false;

    boolean isFirstStart = false;

    @BindView(R.id.bottom_navigation)
    AHBottomNavigation bottomNavigation;
    @BindView(com.jalvitra.welreno_atk7.R.id.viewPager)
    ViewPager mViewPager;

    private int selectTab = 0;
    private int pausePageSelectIndex = 0;

    int progress = 0;
    private boolean isUpdate;
    boolean isCheckVersionFinish = false;
    UpdateUtil updateUtil;
    ResponseStruct.Version version;
    NumProgressDialogFragment numProgressDialogFragment = new NumProgressDialogFragment();
    Context context = this;
    private int msgTabIndex = 3;
    private int myTabIndex = 4;
    private List<Fragment> fragments = new ArrayList<>(5);

    private long mExitTime;

    public static boolean isSplashActivity = false;

    @BindView(R.id.iv_small_red_packet)
    ImageView ivSmallRedPacket;

    private boolean isShowReadPacketIcon = true;

    public static void start(Context context, int selectTab, String selectTrendTag) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("selectTab", selectTab);
        if (selectTrendTag != null && !selectTrendTag.equals("")) {
            intent.putExtra("trend_tap", selectTrendTag);
        }
        context.startActivity(intent);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    private boolean isRegisterFromRedPacket;
    private boolean isAtk3;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // Not coming from the splash, not logged in, but a stored access token exists: restart
        // through SplashActivity and stop here. Nothing below runs, including EventBus
        // registration and receiver setup. onDestroy still unregisters EventBus and the receiver,
        // so both must tolerate running without a matching register.
        if (!isSplashActivity && !LoginHelper.getInstance().isLogin()) {
            AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
            if (appSettingBean.getAccessToken() != null) {
                startActivity(new Intent(mContext, SplashActivity.class));
                finish();
                return;
            }
        }
        // In ATK_3 builds the discovery fragment and tab are left out, so tabs after trends shift
        // down by one. msgTabIndex becomes 2, and myTabIndex is also set to 2, the same position
        // as messages, so "new" badges for the mine tab land on the message tab.
        isAtk3 = C.FFROM.startsWith("ATK_3");
        if (isAtk3) {
            selectTab = 1;
            msgTabIndex = 2;
            myTabIndex = 2;
        }
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
        isUpdateVersion = getIntent().getBooleanExtra("isUpdateVersion", false);
        trend_tap = getIntent().getStringExtra("trend_tap");
        // The intent extra wins over the default set above; if it is absent, the ATK_3 default of
        // 1 stays.
        selectTab = getIntent().getIntExtra("selectTab", selectTab);
        isRegisterFromRedPacket = getIntent().getBooleanExtra("isRegisterFromRedPacket", false);
        // Notification taps deliver the pending IM messages under this extra; a non-null list
        // always opens the message tab, overriding any "selectTab" extra.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) getIntent().getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null) {
            selectTab = msgTabIndex;
        }

        // Runs before EventBus registration, so a background-unlock event cannot arrive during
        // this first check.
        isNeedUnlock(false);

        EventBus.getDefault().register(this);

        //设置多端登录监听
        setIMOverDeviceMonitor();

        //设置被踢的监听
        setTeamRemoveMonitor();

        //注册广播接收器
        updateReceiver = new UpdateReceiver();
        // The filter is empty, so no broadcast action matches it and UpdateReceiver does not fire
        // through this registration as written.
        IntentFilter filter = new IntentFilter();
        //注册
        registerReceiver(updateReceiver, filter);

        // initView must run before init, because later callbacks use bottomNavigation and the
        // fragments list that initView fills.
        initView();
        init();

        checkPatch();
    }

    private void isShowCourseCoupon() {
        if (LoginHelper.getInstance().isLogin() && LoginHelper.getInstance().getFirstLogin() == 1) {
            showRedPacker(RedPacketActivity.Companion.getFIRST_REGISTER());
            LoginHelper.getInstance().setFirstLogin(2);
        }
    }

    private void showRedPacker(int firstRegister) {
        new Handler().postDelayed(() -> {
            Intent intent = RedPacketActivity.Companion.newIntent(MainActivity.this, firstRegister);
            ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(MainActivity.this, ivSmallRedPacket, "share");
            startActivity(intent, compat.toBundle());
        }, 500);

    }

    private void checkPatch() {
        PatchExecutor patchExecutor = new PatchExecutor(getApplicationContext(), new PatchManipulateImp(), new RobustCallBack() {
            @Override
            public void onPatchListFetched(boolean result, boolean isNet, List<Patch> patches) {
                Log.w("robust", "patch fetched");
            }

            @Override
            public void onPatchFetched(boolean result, boolean isNet, Patch patch) {
                Log.w("robust", "patch fetched");
            }

            @Override
            public void onPatchApplied(boolean result, Patch patch) {
                Log.w("robust", "patch applied:" + result);
            }

            @Override
            public void logNotify(String log, String where) {
                Log.w("robust", log + "--" + where);
            }

            @Override
            public void exceptionNotify(Throwable throwable, String where) {
                if (throwable != null && throwable.getMessage() != null) {
                    Log.w("robust", throwable.getMessage());
                }
            }
        });
        patchExecutor.start();
    }

    private void initView() {
        // List order must match the navigation item order added below, because both the pager
        // position and the tab position index the same list. Only discovery is conditional, which
        // is what shifts msgTabIndex and myTabIndex.
        fragments.add(new HomePagerFragment());
        fragments.add(new TrendsHomeFragment().setTab(trend_tap));
        if (!isAtk3) {
            fragments.add(DiscoveryFragment.newInstance("https://h2.app.example/find"));
        }
        fragments.add(new NewMessageFragment());
        fragments.add(new MineFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

        };

        mViewPager.setAdapter(adapter);
        // A limit of 4 keeps all five pages alive, so fragments.get(...) always refers to a live
        // instance. Casting fragments.get(0) to HomePagerFragment relies on home staying first.
        mViewPager.setOffscreenPageLimit(4);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager and the navigation update each other; the equality checks here and in
                // the tab listener stop the two from looping.
                if (position != bottomNavigation.getCurrentItem()) {
                    bottomNavigation.setCurrentItem(position);
                    if (position == msgTabIndex || position == 1) {
                        EventBus.getDefault().post(new UpdateSafeTipViewEvent());
                    }
                }
                if (position != 0) {
                    ((HomePagerFragment) fragments.get(0)).stopHeadBanner();
                    isShowReadPacketIcon = false;
                    updateSmallRedPacketView();
                } else {
                    ((HomePagerFragment) fragments.get(0)).startHeadBanner();
                    isShowReadPacketIcon = true;
                    updateSmallRedPacketView();
                    // Coming back to home from another tab re-runs the first-login coupon check.
                    // onResume covers the case where home was the page at pause.
                    if (pausePageSelectIndex != 0) {
                        isShowCourseCoupon();
                    }
                }

                buryPoint(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        AHBottomNavigationItem item1 = new AHBottomNavigationItem(R.string.name_welreno, R.drawable.tab_home_selector, R.color.white);
        AHBottomNavigationItem item2 = new AHBottomNavigationItem(R.string.trends, R.drawable.tab_trends_selector, R.color.white);
        AHBottomNavigationItem item3 = new AHBottomNavigationItem(R.string.discovery, R.drawable.tab_discovery_selector, R.color.white);
        AHBottomNavigationItem item4 = new AHBottomNavigationItem(R.string.name_message, R.drawable.tab_msg_selector, R.color.white);
        AHBottomNavigationItem item5 = new AHBottomNavigationItem(R.string.name_mine, R.drawable.tab_my_selector, R.color.white);

        bottomNavigation.addItem(item1);
        bottomNavigation.addItem(item2);
        if (isAtk3) {
            item1.setTitle(R.string.consult);
        } else {
            bottomNavigation.addItem(item3);
        }
        bottomNavigation.addItem(item4);
        bottomNavigation.addItem(item5);
        bottomNavigation.setDefaultBackgroundColor(Color.parseColor("#FFFFFF"));
        bottomNavigation.setAccentColor(Color.parseColor("#34CD65"));
        bottomNavigation.setInactiveColor(Color.parseColor("#888888"));
        bottomNavigation.setForceTint(true);
        bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        bottomNavigation.setColored(false);
        bottomNavigation.setNotificationBackgroundColor(Color.parseColor("#FF0000"));
        bottomNavigation.setNotificationTextColor(Color.parseColor("#FFFFFF"));
        bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            if (mViewPager.getCurrentItem() != position) {
                mViewPager.setCurrentItem(position);
            }
            return true;
        });

        // Poll until the message tab view exists, then attach a double-click handler to it
        subscribe = Observable.interval(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {
            if (bottomNavigation.getViewAtPosition(msgTabIndex) != null) {
                bottomNavigation.getViewAtPosition(msgTabIndex).setOnClickListener(v -> {
                    bottomNavigation.setCurrentItem(msgTabIndex);
                    // Two taps within 500 ms jump to the next unread item. The time is reset to 0
                    // so that a third tap starts a new pair.
                    if (System.currentTimeMillis() - msgTabFirstClickTime < 500) {
                        if (fragments.get(msgTabIndex) instanceof NewMessageFragment) {
                            ((NewMessageFragment) fragments.get(msgTabIndex)).nextUnReadItem();
                            msgTabFirstClickTime = 0;
                        }
                    } else {
                        msgTabFirstClickTime = System.currentTimeMillis();
                    }
                });
                if (subscribe != null) {
                    subscribe.unsubscribe();
                }
            }

        }, throwable -> throwable.printStackTrace());
        // Transition names need API 21. The name "share" must match the one passed to
        // makeSceneTransitionAnimation.
        if (Build.VERSION.SDK_INT >= 21) {
            ivSmallRedPacket.setTransitionName("share");
        }
    }

    private Subscription subscribe;
    boolean isUpdateVersion;
    private UpdateReceiver updateReceiver;
    String trend_tap;

    @SuppressLint("WrongConstant")
    void init() {


        // A first start set by the caller means this account was logged in elsewhere. A toast is
        // shown and the message listener is not registered, so in that case
        // incomingMessageObserver stays null.
        if (isFirstStart) {
            ToastUtil.toastShort(context, "当前账号已在别处登陆，如有疑问请联系客服");
            isFirstStart = false;
        } else {
            setMsgListener();

            MsgReceiveHelper.contactWithNI();

        }

        numProgressDialogFragment.setCancelable(false);
        updateUtil = UpdateUtil.getInstance();
        // The listener holds only a weak reference, so a pending version check does not keep a
        // destroyed activity alive.
        updateUtil.setUpdateListener(this, new VersionUpdateListenerIpml(MainActivity.this));

    }


    private void getGlobalInfo() {
        Command.GetGlobalInfo cmd = new Command.GetGlobalInfo();
        RetrofitUtils.getGlobalInfo(cmd).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread()).subscribe(globalInfoBaseResponse -> {
            try {
                Constant.globalInfo = globalInfoBaseResponse;
            } catch (Exception e) {
                LogUtil.d(e.getMessage());
            }

        }, throwable -> {
            RetrofitUtils.handleError(mContext, throwable);
            throwable.printStackTrace();
        });
    }

    private void updateSmallRedPacketView() {
        if (!LoginHelper.getInstance().isLogin() && isShowReadPacketIcon) {
            ivSmallRedPacket.setVisibility(View.VISIBLE);
        } else {
            ivSmallRedPacket.setVisibility(View.GONE);
        }
    }

    /**
     * Called when the version check finishes. Either the update dialog is shown, or the flow falls
     * through to the red-packet prompt. The hasUpdate flag is saved so that onResume can restore
     * the "new" badge.
     */
    public void setUpdateData(ResponseStruct.Version version) {
        isCheckVersionFinish = true;
        this.version = version;
        //如果有新版本就需要更新提示
        isUpdate = this.version != null && updateUtil.needUpdate(this, this.version.ver);
        if ((this.version != null) && (isUpdate)) {
            AppSettingBean appSettings = AppSettingSP.Companion.instance().getAppSettings();
            appSettings.setHasUpdate(true);
            AppSettingSP.Companion.instance().setAppSettings(appSettings);
            isUpdateVersion = true;
            UpdateDialogFragment updateDialogFragment = UpdateDialogFragment.newInstance(this.version);
            updateDialogFragment.setListener(update -> {
                if (update) {
                    final UpdateManager updateManager = new UpdateManager(this, version);
                    // Download progress is written to a field, and setProgress re-posts it to the
                    // UI thread. At 100 the dialog closes and the activity finishes for the
                    // install.
                    updateManager.setListener(progress -> {
                        this.progress = progress;
                        setProgress();
                    });
                    //开始下载安装包
                    updateManager.startDownload();
                    numProgressDialogFragment.show(getFragmentManager(), numProgressDialogFragment.getClass().getName());
                } else {
                    judgeRedPacker();
                }
            });
            bottomNavigation.setNotification("new", myTabIndex);
            updateDialogFragment.show(getFragmentManager(), updateDialogFragment.getClass().getName());
        } else {

            judgeRedPacker();

            AppSettingBean appSettings = AppSettingSP.Companion.instance().getAppSettings();
            appSettings.setHasUpdate(false);
            AppSettingSP.Companion.instance().setAppSettings(appSettings);
        }
    }

    private void judgeRedPacker() {
        if (!C.FFROM.startsWith("android")) {
            return;
        }
        // The red packet shows at most once per day, measured in seconds (86400), against the time
        // stored in the user settings. It is only for builds whose FFROM starts with "android" and
        // only while logged out.
        long time = 60 * 60 * 24;
        if (!LoginHelper.getInstance().isLogin() && (System.currentTimeMillis() / 1000 - LoginHelper.getInstance().getUserSettings().getTime()) > time) {
            LoginHelper.getInstance().setTime(System.currentTimeMillis() / 1000);
            showRedPacker(RedPacketActivity.Companion.getREGISTER());
            LoginHelper.getInstance().setFirstLogin(2);
        }
    }


    /**
     * Logged out: a badge of "1" is forced on the message tab. Logged in: the server's system
     * count is added to the local IM unread count.
     */
    private void initIsNewMsg() {
        if (!LoginHelper.getInstance().isLogin()) {
            bottomNavigation.setNotification("1", msgTabIndex);
            MsgReceiveHelper.isHasUnread = true;
            return;
        }
        Command.UnreadNum cmd = new Command.UnreadNum();
        RetrofitUtils.unReadNum(cmd).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (o != null) {
                String sysNum = o.num;
                // The server may send "99+" instead of a number; it is passed through as is. Any
                // other non-numeric value makes Integer.valueOf throw inside the subscriber.
                if ("99+".equals(sysNum)) {
                    bottomNavigation.setNotification("99+", msgTabIndex);
                    MsgReceiveHelper.isHasUnread = true;
                } else {
                    int num2 = Integer.valueOf(sysNum);
                    int num1 = NIMClient.getService(MsgService.class).getTotalUnreadCount();
                    int total = num1 + num2;
                    // An empty string clears the badge. A total of 1 to 98 is shown as the number;
                    // 99 or more shows "99+". For example, 3 system plus 5 IM shows "8".
                    if (total == 0) {
                        bottomNavigation.setNotification("", msgTabIndex);
                    } else if (total < 99)
                        bottomNavigation.setNotification(String.valueOf(total), msgTabIndex);
                    else
                        bottomNavigation.setNotification("99+", msgTabIndex);
                    MsgReceiveHelper.isHasUnread = total > 0;
                }

            }
        }, throwable -> {
            RetrofitUtils.handleError(context, throwable);
        });
    }


    /**
     * Records analytics for the selected tab. Positions 2 and 3 mean different tabs depending on
     * isAtk3, matching the shifted fragment list.
     */
    private void buryPoint(int position) {
        switch (position) {
            case 0:
                BuryPointUtils.getInstance().createMap().put("tab_name", "壹点灵").burryPoint("tab_click");
                BuryPointUtils.getInstance().trackViewScreen(this, "壹点灵",
                        "com.jalvitra.welreno.home.fragment.HomePagerFragment");
                // Calls to setTab for the current page do nothing, so these calls never re-trigger
                // page selection.
                setTab(0);
                break;
            case 1:
                BuryPointUtils.getInstance().createMap().put("tab_name", "动态").burryPoint("tab_click");
                BuryPointUtils.getInstance().trackViewScreen(this, "动态",
                        "com.jalvitra.welreno.trends.trendsHome.TrendsHomeFragment");
                break;
            case 2:
                if (isAtk3) {
                    BuryPointUtils.getInstance().createMap().put("tab_name", "消息").burryPoint("tab_click");
                    BuryPointUtils.getInstance().trackViewScreen(this, "消息",
                            "com.jalvitra.welreno.message.fragment.NewMessageFragment");
                } else {
                    BuryPointUtils.getInstance().createMap().put("tab_name", "发现").burryPoint("tab_click");
                    BuryPointUtils.getInstance().trackViewScreen(this, "发现",
                            "com.jalvitra.welreno.discovery.DiscoveryFragment");
                }


                setTab(2);
                break;
            case 3:
                if (isAtk3) {
                    BuryPointUtils.getInstance().createMap().put("tab_name", "我的").burryPoint("tab_click");
                    BuryPointUtils.getInstance().trackViewScreen(this, "我的",
                            "com.jalvitra.welreno.me.fragment.MineFragment");
                } else {
                    BuryPointUtils.getInstance().createMap().put("tab_name", "消息").burryPoint("tab_click");
                    BuryPointUtils.getInstance().trackViewScreen(this, "消息",
                            "com.jalvitra.welreno.message.fragment.NewMessageFragment");
                }
                break;
            case 4:
                BuryPointUtils.getInstance().createMap().put("tab_name", "我的").burryPoint("tab_click");
                BuryPointUtils.getInstance().trackViewScreen(this, "我的",
                        "com.jalvitra.welreno.me.fragment.MineFragment");
                break;
            default:
                break;
        }
    }

    public void onEvent(UpdateTabUnreadNumEvent event) {
        try {
            initIsNewMsg();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onEvent(SelectTabCallPhoneEvent event) {
        try {
            setTab(event.tab);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only moves the pager when the target differs; the navigation follows through onPageSelected.
     */
    public void setTab(int tab) {
        if (tab != mViewPager.getCurrentItem()) {
            mViewPager.setCurrentItem(tab);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initIsNewMsg();

        // Global info is fetched once per process; after the first success Constant.globalInfo
        // stays set.
        if (Constant.globalInfo == null)
            getGlobalInfo();
//获取用户类型
        checkType();
        if (AppSettingSP.Companion.instance().getAppSettings().getHasUpdate()) {
            bottomNavigation.setNotification("new", myTabIndex);
        } else {
            bottomNavigation.setNotification("", myTabIndex);
        }

        // The first-login coupon only appears when resuming on the home page. Other pages leave it
        // to onPageSelected.
        if (mViewPager != null && pausePageSelectIndex == 0) {
            isShowCourseCoupon();
        }

        updateSmallRedPacketView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewPager != null) {
            // Remembers the page at pause, so the coupon logic can tell whether home was already
            // showing.
            pausePageSelectIndex = mViewPager.getCurrentItem();
        }
    }

    @Override
    public void onConfirmClicked() {
        logout();
    }

    /**
     * May be called off the UI thread by the download listener, so the dialog work is posted to
     * the UI thread.
     */
    public void setProgress() {
        runOnUiThread(() -> {
            numProgressDialogFragment.setProgress(progress);
            if (progress >= 100) {
                numProgressDialogFragment.dismiss();
                finish();
            }
        });
    }

    private Observer<StatusCode> statusCodeObserver;


    private void setIMOverDeviceMonitor() {
        // wontAutoLogin, for example being kicked by another device, ends the session and shows a
        // dialog that cannot be cancelled. If the state is already saved, showing it can throw
        // IllegalStateException, and then a toast and a direct logout are used instead.
        statusCodeObserver = code -> {
            Log.i("tag", "User status changed to: " + code);
            if (code.wontAutoLogin()) {
                if (LoginHelper.getInstance().isLogin()) {
                    LoginHelper.getInstance().logout(false);
                    AlertDialogFragment dialog = AlertDialogFragment.Companion.newInstance("下线通知", "你的账号被移动端踢出下线，请注意账号信息安全");
                    dialog.setCancelable(false);
                    try {
                        dialog.showAllowingStateLose(getSupportFragmentManager(), null);
                    } catch (IllegalStateException e) {
                        ToastUtil.toastShort(this, "你的账号被移动端踢出下线，请注意账号信息安全");
                        logout();
                    }
                }
            } else {
                if (code.shouldReLogin()) {
                    if (LoginHelper.getInstance().isLogin()) {
                        // For statuses that need a fresh login, it waits 2 s and then logs in
                        // again with the stored user id and IM password; the result is ignored.
                        Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(t -> {
                            AppSettingBean appSettingBean = AppSettingSP.Companion.instance().getAppSettings();
                            LoginInfo info = new LoginInfo(String.valueOf(appSettingBean.getUserId()), appSettingBean.getHxpwd());
                            NimUIKit.setAccount(info.getAccount());
                            NimUIKit.doLogin(info, new RequestCallbackWrapper<LoginInfo>() {
                                @Override
                                public void onResult(int i, LoginInfo loginInfo, Throwable throwable) {
                                }
                            });
                        });
                    }
                }
            }

        };
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, true);
    }

    private Observer<Team> teamObserver;

    private void setTeamRemoveMonitor() {
        teamObserver = team -> {
            // Removal from a team refreshes the message list and marks that team's chat as read.
            // This method also registers the revoke observer, which is why onDestroy unregisters
            // it.
            if (fragments.get(msgTabIndex) != null)
                if (fragments.get(msgTabIndex) instanceof NewMessageFragment) {
                    ((NewMessageFragment) fragments.get(msgTabIndex)).getMsgData();
                    MsgReceiveHelper.markTeamChatRead(team.getId());
                    Log.d(MainActivity.class.getSimpleName(), "你已被踢出\"" + team.getName() + "\"群聊");
                }
        };
        NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamObserver, true);
        NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, true);

    }

    private void logout() {
        finishAll();
        Intent intenta = new Intent(mContext, ChooseLoginWayActivity.class);
        intenta.putExtra("cancel", false);
        startActivity(intenta);
    }


    private Observer<List<IMMessage>> incomingMessageObserver;

    private void setMsgListener() {
        incomingMessageObserver = messages -> {
            Log.e("hzs", "消息接收观察者-----------mainActivity");
            // For each incoming message: @-mentions are kept, received-payment confirmations
            // update the earlier money message instead of counting as normal messages, and keyword
            // matches are stored per sender.
            if (messages != null && !messages.isEmpty()) {
                for (IMMessage m : messages) {
// 检查是否艾特信息
                    if (TeamMemberAitHelper.isAitMessage(m)) {
                        ImTempData.getInstance().addAitMsg(m);
                    }
//                   检测是都为收到打赏消息
                    if (CustomAttachmentReceivedSuccess.class.isInstance(m.getAttachment())) {
                        flushReceivedMoney(m);
                    } else {
                        MsgReceiveHelper.onMessageReceived(m.getFromAccount(), m);
                    }

                    // 存储新春关键字的消息
                    AppC.NewYearKeyword key = AppC.getNewYearKeyWordByContent(m.getContent());
                    if (key != null) {
                        AppC.sessionNewYearKeywordMap.put(m.getFromAccount(), key);
                    }
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, true);

    }

    /**
     * Searches up to 100 custom messages around m for the money message with the same order id and
     * marks it paid. Money messages already marked paid are skipped.
     */
    public void flushReceivedMoney(final IMMessage m) {
        NIMClient.getService(MsgService.class).queryMessageListByType(
                MsgTypeEnum.custom, m, 100).setCallback(new RequestCallback<List<IMMessage>>() {
            @Override
            public void onSuccess(List<IMMessage> param) {
                for (IMMessage im : param) {
                    if (im.getAttachment() instanceof CustomAttachReceivedMoney) {
                        CustomAttachReceivedMoney money = (CustomAttachReceivedMoney) im.getAttachment();
                        if (money.getOrPay() == 1) {
                            continue;
                        }
                        // The cast holds because the caller only passes messages whose attachment
                        // is CustomAttachmentReceivedSuccess.
                        CustomAttachmentReceivedSuccess status = (CustomAttachmentReceivedSuccess) m.getAttachment();
                        if (money.getOrderId() == null) return;
                        if (status.getOrderid() == null) return;
                        if (money.getOrderId().equals(status.getOrderid())) {
                            money.setOrPay(1);
                            im.setAttachment(money);
                            NIMClient.getService(MsgService.class).updateIMMessageStatus(im);
                            MsgHelper.notifiyChenge(im);
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance (CLEAR_TOP) gets its tab from the new intent. Without a "selectTab"
        // extra it falls back to the tab chosen at creation.
        ArrayList<IMMessage> messages = (ArrayList<IMMessage>) intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT");
        if (messages != null) {
            setTab(msgTabIndex);
        } else {
            setTab(intent.getIntExtra("selectTab", selectTab));
        }
    }

    private void checkType() {
        // User type 2 is refused here: a dialog that cannot be cancelled logs out both the app and
        // IM, and opens the login choice screen.
        if (LoginHelper.getInstance().isLogin() && LoginHelper.getInstance().getUserInfo().user_type == 2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("请注意");
            builder.setMessage("专家账号，请下载壹点灵专家版app喔");
            builder.setPositiveButton("确定", (dialog, which) -> {
                finishAll();
                LoginHelper.getInstance().logout(true);
                Intent intenta = new Intent(mContext, ChooseLoginWayActivity.class);
                intenta.putExtra("cancel", false);
                startActivity(intenta);
                NIMClient.getService(AuthService.class).logout();
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 1200 ms finish the activity. The first one only shows the
            // hint toast.
            if ((System.currentTimeMillis() - mExitTime) > 1200) {
                Toast.makeText(this, "再按一次退出程序", 0).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Going to the background records the time; coming back to the foreground may ask for unlock.
     */
    public void onEvent(AppRunningStatusChange appRunningStatusChange) {
        if (!appRunningStatusChange.isRuningBackground) {
            isNeedUnlock(true);
        } else {
            UserSettingBean userSettingBean = LoginHelper.getInstance().getUserSettings();
            userSettingBean.setUnLockCheckSuccessTIme(System.currentTimeMillis());
            LoginHelper.getInstance().setUserSetting(userSettingBean);
        }
    }

    public void isNeedUnlock(boolean isFromBackground) {
        if (isFromBackground) {
            // No unlock screen is shown over splash, unlock, login or login-choice screens, so it
            // never stacks on itself or blocks login.
            Activity topActivity = getTaskTopActivity();
            if (topActivity instanceof SplashActivity || topActivity instanceof HandUnlockCheckActivity || topActivity instanceof FingerPrintCheckActivity || topActivity instanceof ChooseLoginWayActivity || topActivity instanceof LoginActivity) {
                return;
            }
            if (FingerPrintUtil.Companion.instance().isShowActivity()) {
                Intent intent = new Intent(getTaskTopActivity(), HandUnlockCheckActivity.class);
                intent.putExtra("isFromBackground", true);
                startActivity(intent);
            }
        } else {
            // At cold start, the unlock screen opens only when a lock password is set and the
            // launch came through the splash.
            if (FingerPrintUtil.Companion.instance().appIsSetUnLockPass()) {
                if (MainActivity.isSplashActivity) {
                    Intent intent = new Intent(this, HandUnlockCheckActivity.class);
                    intent.putExtra("isFromBackground", true);
                    startActivity(intent);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Every IM observer registered with true is unregistered here with false. Each one is
        // null-checked because earlier returns or the first-start branch may have skipped
        // registration.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (updateReceiver != null) {
            unregisterReceiver(updateReceiver);
        }
        if (revokeMessageObserver != null) {
            NIMClient.getService(MsgServiceObserve.class).observeRevokeMessage(revokeMessageObserver, false);
        }
        if (statusCodeObserver != null) {
            NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusCodeObserver, false);
        }
        if (teamObserver != null) {
            NIMClient.getService(TeamServiceObserver.class).observeTeamRemove(teamObserver, false);
        }

        if (incomingMessageObserver != null)
            NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(incomingMessageObserver, false);
    }

    @OnClick({R.id.iv_small_red_packet})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_small_red_packet:
                if (!LoginHelper.getInstance().isLogin()) {
                    Intent intent = RedPacketActivity.Companion.newIntent(this, RedPacketActivity.Companion.getREGISTER());
                    ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this, ivSmallRedPacket, "share");
                    startActivity(intent, compat.toBundle());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Back sends the task to the home screen instead of destroying this activity. This only
     * applies when onKeyDown passes the back key on, since onKeyDown handles back itself.
     */
    @Override
    public void onBackPressed() {
        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        homeIntent.addCategory(Intent.CATEGORY_HOME);
        startActivity(homeIntent);
    }

    static class VersionUpdateListenerIpml implements UpdateUtil.VersionUpdateListener {
        private WeakReference<MainActivity> mWeakReference;

        public VersionUpdateListenerIpml(MainActivity mActivity) {
            mWeakReference = new WeakReference<>(mActivity);
        }

        @Override
        public void setUpdateData(ResponseStruct.Version version) {
            if (mWeakReference.get() != null) {
                mWeakReference.get().setUpdateData(version);
            }
        }
    }

    /**
     * Refreshes the unread badge on the "updateContent" action; with the empty filter above, this
     * receiver only reacts if it is also registered elsewhere.
     */
    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        @SuppressLint("WrongConstant")
        public void onReceive(Context context, Intent intent) {
            Log.i("message", "------receiver---action-" + intent.getAction());
            if ("updateContent".equals(intent.getAction())) {
                Log.i("message", "-----receive----update hint----");
                initIsNewMsg();
            }
        }
    }


    /**
     * 撤回消息观察
     */
    Observer<IMMessage> revokeMessageObserver = message -> {
        if (message != null) {
            MessageHelper.getInstance().onRevokeMessage(message);
        }
    };

    /**
     * Time of the last single tap on the message tab; 0 means no tap is pending.
     */
    long msgTabFirstClickTime = 0;
}
