/*
 * Drives the music service under Robolectric, with its MediaPlayer and AudioManager shadowed,
 * through the MusicController that its onBind returns. Each test builds its own service with a
 * ServiceController and destroys it at the end. Before anything is played, a duration is
 * registered with ShadowMediaPlayer.addMediaInfo for each URL, so that the shadow player can
 * prepare it. Callbacks on the main path are recorded in events. Timer callbacks go into ticks
 * instead, and one test cancels the timer task and runs it by hand on the test thread.
 */
package com.lanvarix.musicPlayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;

import com.lanvarix.musicPlayer.player.PlayStatusListener;
import com.lanvarix.musicPlayer.service.HMusicPlayService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.CopyOnWriteArrayList;

/** The music service plays a track of its list, pauses, and tells its listener each step. */
@RunWith(RobolectricTestRunner.class)
public class CoreMusicPlayServiceTest {
    /**
     * Main-path callbacks in the order they arrive. The first test joins them with commas and
     * compares the result to an exact string, so one extra or reordered entry fails it.
     */
    private final List<String> events = new ArrayList<>();
    /** What the progress timer told the listener (it may tick on its own thread). */
    private final List<String> ticks = new CopyOnWriteArrayList<>();

    /**
     * Turns each callback into a short string. Buffering updates are dropped, so they can never
     * change the compared sequence, and loading and progress go to ticks rather than events.
     */
    private final PlayStatusListener listener = new PlayStatusListener() {
        @Override public void onPrepared() { events.add("prepared"); }
        @Override public void beforeStart(int index) { events.add("before " + index); }
        @Override public void start() { events.add("start"); }
        @Override public void pause() { events.add("pause"); }
        @Override public void loading() { ticks.add("loading"); }
        @Override public void OnErrorListener(int what, int extra) { events.add("error"); }
        @Override public void OnBufferingUpdateListener(int percent) { }
        @Override public void onCompletionListener() { events.add("completion"); }
        @Override public void onProgressUpdate(int progress) { ticks.add("progress"); }
    };

    /**
     * Title and URL are both set to the URL, so each track is identified by its URL alone.
     */
    private static MusicInfoBean track(String url) {
        MusicInfoBean bean = new MusicInfoBean();
        bean.setTitle(url);
        bean.setUrl(url);
        return bean;
    }

    @Test
    public void playsPausesAndReportsToItsListener() {
        String first = "http://media.example/first.mp3";
        String second = "http://media.example/second.mp3";
        // MediaInfo takes a duration in milliseconds and a preparation delay, so these tracks last
        // 60000 and 90000 ms and prepare with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(90000, 0));
        ServiceController<HMusicPlayService> controller = Robolectric.buildService(HMusicPlayService.class).create();
        // The cast assumes onBind hands back the MusicController binder, and it fails the test if
        // the service returns any other binder.
        HMusicPlayService.MusicController music = (HMusicPlayService.MusicController) controller.get().onBind(new Intent());
        music.setPlayStatusListener(listener);
        ArrayList<MusicInfoBean> list = new ArrayList<>();
        list.add(track(first));
        list.add(track(second));
        music.setData(list);

        // Indices count from 0, so this plays the second track.
        music.play(1);
        // Runs the prepare and start steps the player posted to the main looper, so the callbacks
        // have fired before the asserts.
        ShadowLooper.idleMainLooper();

        assertTrue(music.isPlaying());
        assertEquals(second, music.getCurrentUrl());
        assertEquals(1, music.getCurrentIndex());
        assertEquals(90000, music.getDuration());
        // Index 1 of a two-track list is the last track: there is no next track, but there is a
        // previous one.
        assertFalse(music.isHaveNext());
        assertTrue(music.isHavePre());

        music.pause();

        assertFalse(music.isPlaying());
        assertEquals("before 1,prepared,start,pause", String.join(",", events));
        controller.destroy();
    }

    @Test
    public void aLocalFileWithoutBufferingUpdatesReportsItsProgress() {
        String local = "/sdcard/Music/sleep.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(local), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<HMusicPlayService> controller = Robolectric.buildService(HMusicPlayService.class).create();
        // the progress timer ticks on its own thread: its task runs here instead
        TimerTask tick = ReflectionHelpers.getField(controller.get(), "timerTask");
        tick.cancel();
        HMusicPlayService.MusicController music = (HMusicPlayService.MusicController) controller.get().onBind(new Intent());
        music.setPlayStatusListener(listener);
        ArrayList<MusicInfoBean> list = new ArrayList<>();
        list.add(track(local));
        music.setData(list);
        music.play(0);
        ShadowLooper.idleMainLooper();

        tick.run();

        assertTrue(music.isPlaying());
        // Exactly one progress tick and no loading, for a local file whose player sends no
        // buffering updates.
        assertEquals("progress", String.join(",", ticks));
        controller.destroy();
    }

    @Test
    public void destroyedBeforeAnyTrackItReleasesItsPlayer() {
        // A one-element array lets the lambda store the shadow it is handed.
        ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((media, shadow) -> {
            // as on a device, a call the player's state doesn't allow fails
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
            player[0] = shadow;
        });

        Robolectric.buildService(HMusicPlayService.class).create().destroy();

        // END is the state after release(). Under ASSERT, an earlier call the player's state
        // doesn't allow would already have failed the test.
        assertEquals(ShadowMediaPlayer.State.END, player[0].getState());
    }

    @Test
    public void previousAfterTheListShrankBelowTheTrackDoesNothing() {
        // Only c gets media info, because play(2) is the only track that is prepared.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://media.example/c.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ServiceController<HMusicPlayService> controller = Robolectric.buildService(HMusicPlayService.class).create();
        HMusicPlayService.MusicController music = (HMusicPlayService.MusicController) controller.get().onBind(new Intent());
        ArrayList<MusicInfoBean> list = new ArrayList<>();
        list.add(track("http://media.example/a.mp3"));
        list.add(track("http://media.example/b.mp3"));
        list.add(track("http://media.example/c.mp3"));
        music.setData(list);
        music.play(2);
        ArrayList<MusicInfoBean> shorter = new ArrayList<>();
        shorter.add(track("http://media.example/a.mp3"));
        // The current index stays 2 while the list now holds one track, so the index points past
        // its end.
        music.setData(shorter);

        // With index 2 and a one-track list, stepping back changes neither the index nor
        // isHavePre.
        music.onPrePlaying();

        assertFalse(music.isHavePre());
        assertEquals(2, music.getCurrentIndex());
        controller.destroy();
    }

    @Test
    public void theDestroyActionStopsTheService() {
        ServiceController<HMusicPlayService> controller = Robolectric.buildService(HMusicPlayService.class).create();
        Bundle bundle = new Bundle();
        // The command travels as a Bundle under the "bundle" extra. Its key is the companion's
        // ACTION and its value is ONDESTROY.
        bundle.putString(HMusicPlayService.Companion.getACTION(), HMusicPlayService.Companion.getONDESTROY());

        // startCommand(flags 0, startId 1) delivers the intent to onStartCommand.
        controller.withIntent(new Intent().putExtra("bundle", bundle)).startCommand(0, 1);

        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        controller.destroy();
    }

    @Test
    public void destroyedItGivesUpTheAudioFocusItAskedFor() {
        ServiceController<HMusicPlayService> controller = Robolectric.buildService(HMusicPlayService.class).create();
        ShadowAudioManager audio = shadowOf((AudioManager) controller.get().getSystemService(Context.AUDIO_SERVICE));
        // The listener that the service passed when it asked for focus during create.
        AudioManager.OnAudioFocusChangeListener requested = audio.getLastAudioFocusRequest().listener;

        controller.destroy();

        assertNotNull(requested);
        // assertSame requires the same listener instance to be abandoned, not just an equal one.
        assertSame(requested, audio.getLastAbandonedAudioFocusListener());
    }
}
