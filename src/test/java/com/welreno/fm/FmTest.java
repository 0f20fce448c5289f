/*
 * Covers FM across three surfaces: the programme list screen, the detail screen opened from its
 * router intent, and the MusicPlayerService notification. Playback goes through the MyPlayer
 * singleton, whose MediaPlayer is a Robolectric shadow. Screens and the notification act on that
 * shared player, so tests check both the player's state and the play icon each screen shows.
 * PhoneCallFmTestSupport supplies the backend, sign-in, screen opening, polling and show, and its
 * start and stop bracket every test. The notification is read by starting the service and taking
 * its last foreground notification. Its RemoteViews are then applied to real views so that its
 * buttons can be clicked.
 */
package com.welreno.fm;

import static com.welreno.phonecall.PhoneCallFmTestSupport.backend;
import static com.welreno.phonecall.PhoneCallFmTestSupport.show;
import static com.welreno.phonecall.PhoneCallFmTestSupport.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welreno.fm.oldplayer.MusicPlayerService;
import com.welreno.fm.oldplayer.MyPlayer;
import com.welreno.fm.response.FM;
import com.welreno.phonecall.PhoneCallFmTestSupport;
import com.welreno.router.RouterManager;
import com.welreno.user.ui.ChooseLoginWayActivity;
import com.welreno.ydlcommon.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

/** FM: the list screen, the detail screen from its router entry playing in the background, and the notification's buttons. */
@RunWith(RobolectricTestRunner.class)
public class FmTest {
    /**
     * Used to load drawables for comparison, to build intents, and through its shadow to see
     * services and activities started from outside any screen.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PhoneCallFmTestSupport.start();
    }

    @After
    public void tearDown() {
        PhoneCallFmTestSupport.stop();
    }

    /**
     * The plain host activity exists only to build the router intent. Because detail waits for the
     * programme's mp3 to play, every caller gets a screen that is already playing.
     */
    private FMDetailActivity detail(int id) throws InterruptedException {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = RouterManager.INSTANCE.getFMRouter().fmDetailIntent(host, id);
        FMDetailActivity screen = PhoneCallFmTestSupport.open(FMDetailActivity.class, intent);
        playing(screen, "http://media.example/fm/" + id + ".mp3");
        return screen;
    }

    /** Waits for the player to play the url, and shows what the screen made of it. */
    private static void playing(Activity screen, String url) throws InterruptedException {
        // Checking the data source as well as isPlaying matters after a switch: the earlier
        // programme can still be playing while the new one loads, and isPlaying alone would pass
        // too early.
        PhoneCallFmTestSupport.await(() -> MyPlayer.getInstance().getMediaPlayer().isPlaying()
                && DataSource.toDataSource(url).equals(shadowOf(MyPlayer.getInstance().getMediaPlayer()).getDataSource())
                && !PhoneCallFmTestSupport.loading(MyPlayer.getInstance()));
        show(screen);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Whether the image view shows the drawable. */
    private boolean shows(Activity a, int id, int drawable) {
        // getDrawable returns a new Drawable each time, so instances never compare equal;
        // drawables loaded from the same resource share a ConstantState, and that is what is
        // compared.
        return ((ImageView) a.findViewById(id)).getDrawable().getConstantState() == app.getDrawable(drawable).getConstantState();
    }

    /**
     * instantiateItem returns the fragment for the tab, 0 for all programmes and 1 for liked ones,
     * and its root view holds the list.
     */
    private static ListView list(FMActivity screen, int tab) {
        ViewPager pager = screen.findViewById(R.id.vp_content);
        View page = ((FMListViewFragment) pager.getAdapter().instantiateItem(pager, tab)).getView();
        return page.findViewById(R.id.lv_content);
    }

    @Test
    public void theListShowsAllAndLikedProgrammesAndOpensOne() {
        // Signing in first makes the liked tab fetch the user's list, so both tabs are filled.
        PhoneCallFmTestSupport.signIn("1001");
        FMActivity screen = PhoneCallFmTestSupport.open(FMActivity.class, new Intent(app, FMActivity.class));

        ListView all = list(screen, 0);
        assertEquals(3, all.getAdapter().getCount());
        assertNotNull(withText(all, "睡前十分钟放松"));
        assertNotNull(withText(all, "主播：晚安君"));
        assertNotNull(withText(all, "收听：1200"));
        ListView liked = list(screen, 1);
        assertEquals(1, liked.getAdapter().getCount());
        assertEquals("和焦虑做朋友", ((FM) liked.getAdapter().getItem(0)).getName());

        // The third row, at position 2, starts the detail screen with id 33 in the "bundle" extra.
        all.performItemClick(all.getChildAt(2), 2, 2);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FMDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(33, next.getBundleExtra("bundle").getInt("id"));
    }

    @Test
    public void signedOutTheLikedTabAsksNothingAndShowsItsEmptyView() {
        FMActivity screen = PhoneCallFmTestSupport.open(FMActivity.class, new Intent(app, FMActivity.class));

        // Signed out, the liked list is never requested, only the full list, and the liked tab
        // falls back to its empty view.
        assertNull(backend.lastRequest("fm/my-list"));
        assertNotNull(backend.lastRequest("fm/list"));
        assertEquals(View.VISIBLE, list(screen, 1).getEmptyView().getVisibility());
    }

    @Test
    public void theDetailPlaysInTheBackgroundAndTheScreenPausesResumesAndGoesNext() throws InterruptedException {
        FMDetailActivity screen = detail(31);

        assertEquals("睡前十分钟放松", text(screen, R.id.tv_fm_title));
        assertEquals("主播：晚安君", text(screen, R.id.tv_anchor));
        // The detail reports 1201 listens where the list showed 1200 for the same programme.
        assertEquals("喜欢：0   收听：1201", text(screen, R.id.tv_like_and_listen));
        MediaPlayer player = MyPlayer.getInstance().getMediaPlayer();
        assertEquals(DataSource.toDataSource("http://media.example/fm/31.mp3"), shadowOf(player).getDataSource());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_stop));
        // Playing also starts MusicPlayerService with play_type "fm", the same start the
        // notification helper below builds.
        Intent notification = shadowOf(app).getNextStartedService();
        assertEquals(MusicPlayerService.class.getName(), notification.getComponent().getClassName());
        assertEquals("fm", notification.getStringExtra("play_type"));

        // Each click toggles the player at once, with no idle needed. The icon shows fm_stop while
        // playing and fm_play while paused.
        screen.findViewById(R.id.iv_play).performClick();
        assertFalse(player.isPlaying());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_play));
        screen.findViewById(R.id.iv_play).performClick();
        assertTrue(player.isPlaying());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_stop));

        // Next requests detail 32 and waits until 32.mp3 plays. The title, counts and the router's
        // current fm id then all follow the new programme.
        screen.findViewById(R.id.iv_next).performClick();
        show(screen);
        assertEquals("32", backend.lastRequest("fm/detail").field("id"));
        playing(screen, "http://media.example/fm/32.mp3");
        assertEquals("和焦虑做朋友", text(screen, R.id.tv_fm_title));
        assertEquals("喜欢：2   收听：861", text(screen, R.id.tv_like_and_listen));
        assertTrue(MyPlayer.getInstance().getMediaPlayer().isPlaying());
        assertEquals(32, RouterManager.INSTANCE.getFMRouter().getFmId());
    }

    @Test
    public void aProgrammeThatFailsToLoadLetsThePlayingOneFinish() throws InterruptedException {
        // Programme 31 plays first. Then a second detail screen asks for 99, which fails to load.
        detail(31);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FMDetailActivity screen = PhoneCallFmTestSupport.open(FMDetailActivity.class,
                RouterManager.INSTANCE.getFMRouter().fmDetailIntent(host, 99));
        assertEquals("99", backend.lastRequest("fm/detail").field("id"));

        // When 31 finishes, the screen showing 99 must neither close nor request another
        // programme, so the last detail id stays "99".
        shadowOf(MyPlayer.getInstance().getMediaPlayer()).invokeCompletionListener();
        show(screen);
        assertFalse(screen.isFinishing());
        assertEquals("99", backend.lastRequest("fm/detail").field("id"));
    }

    @Test
    public void aClosedDetailHearsNoMoreFromThePlayer() {
        // The player is given id 31 without playing anything, and the screen is then destroyed
        // while the player lives on.
        MyPlayer.getInstance().setFmId(31);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityController<FMDetailActivity> closed = Robolectric.buildActivity(FMDetailActivity.class,
                RouterManager.INSTANCE.getFMRouter().fmDetailIntent(host, 31));
        MainLooper.during(Duration.ZERO, closed::setup);
        assertEquals("31", backend.lastRequest("fm/detail").field("id"));
        closed.pause().stop().destroy();

        // A completion after destroy must not trigger a new detail request; the last request is
        // still the one for 31.
        shadowOf(MyPlayer.getInstance().getMediaPlayer()).invokeCompletionListener();
        MainLooper.idle();

        assertEquals("31", backend.lastRequest("fm/detail").field("id"));
    }

    @Test
    public void theNotificationPausesPlaysClosesAndOpensTheProgramme() throws InterruptedException {
        FMDetailActivity screen = detail(31);
        MediaPlayer player = MyPlayer.getInstance().getMediaPlayer();

        // Applying the RemoteViews yields real views whose clicks fire the notification's actions;
        // the title must match the playing programme.
        View shade = notification().contentView.apply(app, null);
        assertEquals("睡前十分钟放松", ((TextView) shade.findViewById(R.id.tv_title)).getText().toString());
        shade.findViewById(R.id.btn_pause_play).performClick();
        show(screen);
        assertFalse(player.isPlaying());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_play));

        // rebuilt after the pause, the button now plays
        notification().contentView.apply(app, null).findViewById(R.id.btn_pause_play).performClick();
        show(screen);
        assertTrue(player.isPlaying());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_stop));

        // The head image opens the detail for 31 through the application. The close button pauses
        // playback, flips the screen's icon and stops the service.
        shade = notification().contentView.apply(app, null);
        shade.findViewById(R.id.iv_head).performClick();
        show(screen);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(FMDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(31, opened.getBundleExtra("bundle").getInt("id"));

        shade.findViewById(R.id.btn_close).performClick();
        show(screen);
        assertFalse(player.isPlaying());
        assertTrue(shows(screen, R.id.iv_play, R.drawable.fm_play));
        assertEquals(MusicPlayerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    /** The notification the service shows for the player's state now. */
    private Notification notification() {
        // Each call builds and starts a new service instance, so the notification it returns
        // reflects the player's state at that moment.
        Intent start = new Intent(app, MusicPlayerService.class).putExtra("play_type", "fm");
        ServiceController<MusicPlayerService> service = Robolectric.buildService(MusicPlayerService.class, start).create().startCommand(0, 1);
        return shadowOf(service.get()).getLastForegroundNotification();
    }

    @Test
    public void likingNeedsSignInAndFollowsTheServer() throws InterruptedException {
        // Signed out, tapping the heart only starts the login screen and sends no like request.
        FMDetailActivity screen = detail(33);
        screen.findViewById(R.id.iv_love).performClick();
        assertEquals(ChooseLoginWayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertNull(backend.lastRequest("favorite/like"));

        // Signed in, the first tap stores a like row for 33 and shows fm_love_h. A second tap
        // deletes the row and shows fm_love_n, so the icon follows the server's state.
        PhoneCallFmTestSupport.signIn("1001");
        screen.findViewById(R.id.iv_love).performClick();
        show(screen);
        assertNotNull(backend.find("fm_likes", "fm_id", "33"));
        assertTrue(shows(screen, R.id.iv_love, R.drawable.fm_love_h));
        screen.findViewById(R.id.iv_love).performClick();
        show(screen);
        assertNull(backend.find("fm_likes", "fm_id", "33"));
        assertTrue(shows(screen, R.id.iv_love, R.drawable.fm_love_n));
    }
}
