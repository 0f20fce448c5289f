/*
 * Robolectric tests that drive the app's start: the launcher splash, the guide on a first start,
 * the ad and its countdown on later starts, the storage permission refusal, the main screen's five
 * tabs, the home header and expert list, and push broadcasts. Every test gets a fresh Backend. The
 * io scheduler runs synchronously, and computation timers run only when a test moves the shared
 * TestScheduler, so countdowns and fallbacks happen exactly when a test advances time. setUp must
 * run before any screen is built, because the screens subscribe with whatever schedulers are
 * installed at that moment. Main screens built through main() are collected so tearDown can
 * destroy them; tearDown also resets the static Rx plugins and flags for the next test.
 */
package com.jalvitra.welreno;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.jalvitra.welreno.discovery.DiscoveryFragment;
import com.jalvitra.welreno.home.HomePagerFragment;
import com.jalvitra.welreno.home.OnLineExpert;
import com.jalvitra.welreno.mine.MineFragment;
import com.jalvitra.welreno.router.AppIn;
import com.jalvitra.welreno.splash.GuideActivity;
import com.jalvitra.welreno.splash.SplashActivity;
import com.netease.nim.uikit.session.activity.MessageActivity;
import com.welreno.consultant.ExpertSearchActivity;
import com.welreno.dynamic.trendsHome.TrendsHomeFragment;
import com.welreno.im.message.NewMessageFragment;
import com.welreno.phonecall.PhoneCallActivity;
import com.welreno.router.RouterManager;
import com.welreno.router.user.UserSetting;
import com.welreno.user.UserHelper;
import com.welreno.user.UserTestSupport;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import backend.Backend;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/**
 * The start: launcher, guide or splash ad, the main screen's tabs, the home header, a chat with
 * each online expert on the home tab and a push, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** Each test installs a newer version: the user module keeps the last version started. */
    private static int version = 0;
    /**
     * Drives computation timers such as the ad countdown: they advance only through triggerActions
     * or advanceTimeBy, never on their own.
     */
    private final TestScheduler clock = new TestScheduler();
    /**
     * Holds every MainActivity built by main(), so tearDown can take each one through pause, stop
     * and destroy.
     */
    private final List<ActivityController<MainActivity>> mains = new ArrayList<>();
    private Application app;
    private Backend backend;

    @Before
    public void setUp() {
        // Started fresh for each test. Tests that edit its JSON (the ad, the home list) do so
        // before launching, because the screens read it when they load.
        backend = Backend.start();
        // Network work subscribed on io runs at once on the calling thread, so launch() returns
        // with its requests answered; one test installs a delaying scheduler after this.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Main-thread observers go through MainLooper's scheduler instead of RxAndroid's default
        // Android handler.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> MainLooper.scheduler());
        // a new install: no gesture lock or other user setting left from an earlier test
        UserHelper.INSTANCE.setUserSetting(new UserSetting());
        app = RuntimeEnvironment.getApplication();
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The static counter rises by one per test, so the third test to run sees versionCode 3
        // while any stored last version is at most 2.
        installed.versionCode = ++version;
        installed.versionName = "4.1.0";
        // Granted up front; the permission test denies it again before launching.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        // the main screens go, and with them their tabs' event subscriptions
        for (ActivityController<MainActivity> main : mains) {
            main.pause().stop().destroy();
        }
        // The Rx plugins are static. Without these resets, the next test would start with this
        // test's schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        // This splash flag is static too, and would otherwise stay set across tests.
        MainActivity.isSplashActivity = false;
        // Clears the user response a sign-in left in the router, so the next test does not start
        // signed in.
        RouterManager.INSTANCE.getUserRouter().setUserResponse(null);
        backend.stop();
    }

    @Test
    public void firstStartShowsTheGuideAndItsLastPageLeadsToLogin() {
        // Nothing calls isFirstStart() before this launch, unlike in the later-start tests, so the
        // splash still sees a first start.
        SplashActivity splash = launch();

        assertNotNull(backend.lastRequest("site/global-info"));
        // The splash stores the fetched global info before leaving; the title comes from the
        // backend's global_info data.
        assertEquals("春季心理健康周", YdlCommonOut.INSTANCE.getGlobalInfo().info.startingPage.title);
        Intent guideIntent = nextStarted(GuideActivity.class);
        assertTrue(splash.isFinishing());

        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, guideIntent).setup().get();
        ViewPager pages = guide.findViewById(R.id.viewPager);
        assertEquals(4, pages.getAdapter().getCount());
        // Index 3 is the last of the four pages; rcb_next there leads to login instead of the next
        // page.
        pages.setCurrentItem(3);
        guide.findViewById(R.id.rcb_next).performClick();

        Intent login = nextStarted(ChooseLoginWayActivity.class);
        // The default of true makes the check fail if the extra is missing, so the extra must be
        // present and false.
        assertFalse(login.getBundleExtra("bundle").getBoolean("cancel", true));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void laterStartShowsTheAdAndSkipOpensTheMainScreen() {
        // Consumes the first-start state so the launch takes the ad branch instead of the guide.
        AppIn.INSTANCE.isFirstStart();
        SplashActivity splash = launch();

        View skip = splash.findViewById(R.id.ll_adv);
        assertEquals(View.VISIBLE, skip.getVisibility());
        // Runs only the actions already due, without moving time, so the countdown shows its
        // starting value of 2.
        clock.triggerActions();
        assertEquals("2", ((TextView) splash.findViewById(R.id.tv_adver_num)).getText().toString());
        skip.performClick();

        Intent mainIntent = nextStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
        // Moving well past any countdown proves the skip cancelled it: no second screen may start.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());

        MainActivity main = main(mainIntent);
        // Lets main-thread work posted for the first two seconds run before the tab and the home
        // request are checked.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        assertEquals(0, main.mViewPager.getCurrentItem());
        assertNotNull(backend.lastRequest("site/index"));
        LinearLayout served = main.findViewById(R.id.connect_num);
        // The served count is laid out one child per digit, so "128640" gives 6 children.
        assertEquals("128640".length(), served.getChildCount());
    }

    @Test
    public void adCountdownEndOpensTheMainScreen() {
        AppIn.INSTANCE.isFirstStart();
        SplashActivity splash = launch();

        // The countdown starts at 2 (see the later-start test), so two seconds of the clock end it
        // without a tap.
        clock.advanceTimeBy(2, TimeUnit.SECONDS);

        nextStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adTapOpensTheAdsScreen() {
        JsonObject ad = backend.object("global_info").getAsJsonObject("info").getAsJsonObject("startingPage");
        // Set before launch because the splash reads the ad when it starts; with link_type "5", a
        // tap on the image opens the expert search.
        ad.addProperty("link_type", "5");
        AppIn.INSTANCE.isFirstStart();
        SplashActivity splash = launch();

        splash.findViewById(R.id.iv_splash).performClick();

        nextStarted(ExpertSearchActivity.class);
        assertTrue(splash.isFinishing());
        // After the tap, the countdown must no longer start a main screen.
        clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void fmAdWhoseShareUrlIsALinkOpensTheMainScreen() {
        JsonObject ad = backend.object("global_info").getAsJsonObject("info").getAsJsonObject("startingPage");
        // With link_url "fm", the tap lands on the main screen rather than on a separate ad page.
        ad.addProperty("link_url", "fm");
        AppIn.INSTANCE.isFirstStart();
        SplashActivity splash = launch();

        splash.findViewById(R.id.iv_splash).performClick();

        nextStarted(MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void globalInfoAfterTheFallbackOpensNoSecondMainScreen() {
        TestScheduler net = new TestScheduler();
        // Replaces the synchronous io scheduler, so the global info answer waits until
        // net.triggerActions() and is still missing while the clock runs.
        RxJavaPlugins.setIoSchedulerHandler(s -> net);
        AppIn.INSTANCE.isFirstStart();
        launch();

        // By eight seconds without an answer, the splash has moved on to the main screen by
        // itself.
        clock.advanceTimeBy(8, TimeUnit.SECONDS);
        nextStarted(MainActivity.class);
        // The late answer arrives only now; with the clock moved on again, it must not start a
        // second main screen.
        net.triggerActions();
        clock.advanceTimeBy(10, TimeUnit.SECONDS);

        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void storagePermissionRefusedForGoodOpensTheAppSettings() {
        // Denied before launch, so the splash sends the user to this app's details settings and
        // never asks the server for global info.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = launch();

        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + app.getPackageName(), settings.getDataString());
        assertTrue(splash.isFinishing());
        assertNull(backend.lastRequest("site/global-info"));
    }

    @Test
    public void eachTabOpens() {
        MainActivity main = main(null);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.mViewPager.getAdapter();
        assertEquals(5, pages.getCount());
        Class<?>[] tabs = {HomePagerFragment.class, TrendsHomeFragment.class, DiscoveryFragment.class,
                NewMessageFragment.class, MineFragment.class};
        // Walks from tab 4 down to 0 so that every click changes the page, including the first
        // one, since the pager starts on 0.
        for (int tab = 4; tab >= 0; tab--) {
            main.bottomNavigation.getViewAtPosition(tab).performClick();
            assertEquals(tab, main.mViewPager.getCurrentItem());
            assertEquals(tab, main.bottomNavigation.getCurrentItem());
            Fragment page = pages.getItem(tab);
            assertTrue(tabs[tab].isInstance(page));
            assertTrue(page.isAdded());
            assertNotNull(page.getView());
        }
    }

    @Test
    public void homeHeaderOpensPhoneCalls() {
        MainActivity main = main(null);
        HomePagerFragment home = (HomePagerFragment) main.getSupportFragmentManager().getFragments().get(0);

        View hotline = home.getView().findViewById(R.id.ll_phone_call);
        // The header has two layouts with separate ids; whichever one is shown is clicked.
        if (!hotline.isShown()) {
            hotline = home.getView().findViewById(R.id.ll_phoneCall);
        }
        hotline.performClick();

        nextStarted(PhoneCallActivity.class);
    }

    @Test
    public void eachOnlineExpertOnTheHomeTabOpensAChat() {
        UserTestSupport.signIn(backend, backend.user("13800000001"));
        ListView list = main(null).findViewById(R.id.lv_article);
        // The list carries header views, so the experts are read from the wrapped adapter, whose
        // positions start at 0 without the headers.
        ListAdapter experts = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        assertEquals(2, experts.getCount());
        for (int i = 0; i < experts.getCount(); i++) {
            experts.getView(i, null, list).performClick();
            // Lets the work posted by the click run, so the chat has been started before it is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle();

            // Builds the chat from the started intent; its title must be the clicked expert's
            // name.
            MessageActivity chat = Robolectric.buildActivity(MessageActivity.class, nextStarted(MessageActivity.class)).setup().get();
            TextView title = chat.findViewById(com.welreno.im.R.id.tv_center_title);
            assertEquals(((OnLineExpert) experts.getItem(i)).name, title.getText().toString());
        }
    }

    @Test
    public void anOnlineExpertWithoutTagsShowsNoneOfTheRowsEarlierTags() {
        // Removes the tags of the second expert only; the first keeps its two.
        backend.object("home").getAsJsonArray("online_doctor").get(1).getAsJsonObject().remove("tags");
        ListView list = main(null).findViewById(R.id.lv_article);
        ListAdapter experts = ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        View row = experts.getView(0, null, list);
        assertEquals(2, ((ViewGroup) row.findViewById(R.id.lin_lab)).getChildCount());

        // Reuses the first expert's row as convertView: its two tag views must be cleared, not
        // kept, when the next item has no tags.
        assertEquals(0, ((ViewGroup) experts.getView(1, row, list).findViewById(R.id.lin_lab)).getChildCount());
    }

    @Test
    public void pushWithoutExtraDataOpensTheHomeTab() {
        // JPush's notification-opened broadcast; the category and package aim it at this app's
        // receiver.
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.addCategory(app.getPackageName());
        push.setPackage(app.getPackageName());
        // Carries only a notification id and no extra JSON, so the receiver has no tab to read.
        push.putExtra("cn.jpush.android.NOTIFICATION_ID", 7);
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        // The default of -1 makes the check fail if the tab extra is missing; the home tab is
        // index 0.
        assertEquals(0, nextStarted(MainActivity.class).getBundleExtra("bundle").getInt("tab", -1));
    }

    @Test
    public void pushOpensTheMainScreenOnItsTab() {
        Intent push = new Intent("cn.jpush.android.intent.NOTIFICATION_OPENED");
        push.addCategory(app.getPackageName());
        push.setPackage(app.getPackageName());
        // The extra's type ends up as the tab index: "2" opens tab 2, the discovery tab.
        push.putExtra("cn.jpush.android.EXTRA", "{\"type\":\"2\"}");
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened = nextStarted(MainActivity.class);
        // Started from a receiver, outside any activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        MainActivity main = main(opened);
        assertEquals(2, main.mViewPager.getCurrentItem());
        assertTrue(((FragmentPagerAdapter) main.mViewPager.getAdapter()).getItem(2) instanceof DiscoveryFragment);
    }

    /**
     * Builds and sets up a MainActivity and registers it for tearDown; a null intent is passed on
     * as given.
     */
    private MainActivity main(Intent intent) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent);
        // the home tab refreshes itself on opening (header scrolled out and back): let it end
        MainLooper.during(Duration.ofSeconds(5), main::setup);
        mains.add(main);
        return main.get();
    }

    /** Starts the manifest's launcher activity the way the home screen does. */
    private SplashActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        // Resolving the launcher intent checks that the manifest names SplashActivity as the
        // launcher, rather than trusting a direct build.
        ResolveInfo found = app.getPackageManager().resolveActivity(launcher, 0);
        assertEquals(SplashActivity.class.getName(), found.activityInfo.name);
        // resolveActivity only finds the component; the intent still needs it set explicitly
        // before the activity is built.
        launcher.setClassName(app.getPackageName(), found.activityInfo.name);
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup().get();
    }

    /**
     * Pops the next started intent from the application's queue, so each call consumes one. Tests
     * that expect nothing more then check getNextStartedActivity for null.
     */
    private Intent nextStarted(Class<? extends Activity> screen) {
        Intent started = shadowOf(app).getNextStartedActivity();
        assertNotNull("nothing started, expected " + screen.getSimpleName(), started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }
}
