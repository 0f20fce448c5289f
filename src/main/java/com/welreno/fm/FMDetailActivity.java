/*
 * Shows one audio episode's detail screen and drives a shared singleton player for it.
 * initDataAndEvent reads the id from the intent bundle, binds the views and calls init, which
 * registers this screen as the player's state listener, wires the seek bar and requests the
 * detail. Loaded details fill the views and start playback only when the player holds a different
 * id. Player callbacks and EventBus status events keep the play icon, seek bar and elapsed-time
 * text in step, and completion or the next button fetches the next id. onDestroy undoes the
 * EventBus registration and the listeners set in init.
 */
package com.welreno.fm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.welreno.common.tools.LogUtil;
import com.welreno.fm.oldplayer.MyPlayer;
import com.welreno.fm.param.DetailParam;
import com.welreno.fm.param.FavParam;
import com.welreno.fm.response.FMDetail;
import com.welreno.fm.response.FavFM;
import com.welreno.fm.router.FMIn;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.GlideCircleRingTransform;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdatePlayStatusEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.share.ShareUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.TitleBar;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;

import org.jetbrains.annotations.NotNull;

public class FMDetailActivity extends BaseActivity implements MyPlayer.StateChangeListener, View.OnClickListener {

    /**
     * The id goes into a nested Bundle under the "bundle" extra, which is where initDataAndEvent
     * reads it; an id put directly on the intent would leave fmId at 0.
     */
    public static Intent newIntent(Activity activity, int id) {
        Intent intent = new Intent(activity, FMDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        intent.putExtra("bundle", bundle);
        return intent;
    }
    /**
     * Same as the one-argument form plus the isSplash flag, which makes Back open the main screen
     * before finishing.
     */
    public static Intent newIntent(Activity activity, int id, boolean isSplash) {
        Intent intent = new Intent(activity, FMDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ID, id);
        bundle.putBoolean(IS_SPLASH,isSplash);
        intent.putExtra("bundle", bundle);
        return intent;
    }
    private static final String ID = "id";
    private static final String IS_SPLASH = "isSplash";
    TitleBar tb_title;
    RoundProgressBar rpb_progress;
    ImageView sdv_head;
    ProgressBar circle_progress;
    ImageView iv_play;
    TextView tv_fm_title;
    TextView tv_anchor;
    TextView tv_like_and_listen;
    ImageView iv_love;
    ImageView iv_next;
    ImageView iv_share;
    LinearLayout ll_bottom;
    TextView tv_currentTime;
    SeekBar fm_progress;
    RelativeLayout ll_root;
    /**
     * Last position reported by the player; the seek bar and time text are derived from it
     * together with allTime, and both are formatted as milliseconds.
     */
    private int time;
    private int allTime;
    /**
     * Formats minutes and seconds followed by a double-quote mark, so 90000 ms shows as 01:30".
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("mm:ss\"");
    private Date currentTime = new Date();
    private FMDetail fmDetail;
    /**
     * Cleared when a detail request starts and set again only in setData, so the next button does
     * nothing while a request is outstanding and stays disabled if that request fails.
     */
    private boolean canNext = true;
    private MyPlayer player;
    /**
     * Seek bar scale: progress is in thousandths of the duration. The seek listener divides by a
     * literal 1000 rather than this field, so both must change together.
     */
    private int max_progress = 1000;
    /**
     * Starts as the id from the intent and is replaced by the id of each loaded detail; collect
     * sends whichever id is current.
     */
    int fmId;
    boolean isSplash;
    @Override
    public int layoutResId() {
        return R.layout.activity_fm_detail;
    }



    @Override
    public void initDataAndEvent() {
        EventBus.getDefault().register(this);
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing id defaults to 0 and a missing flag to false.
        fmId = bundle.getInt(ID, 0);
        isSplash  = bundle.getBoolean(IS_SPLASH, false);
        tb_title = findViewById(R.id.tb_title);
        rpb_progress = findViewById(R.id.rpb_progress);
        sdv_head = findViewById(R.id.sdv_head);
        circle_progress = findViewById(R.id.circle_progress);
        iv_play = findViewById(R.id.iv_play);
        tv_fm_title = findViewById(R.id.tv_fm_title);
        tv_anchor = findViewById(R.id.tv_anchor);
        tv_like_and_listen = findViewById(R.id.tv_like_and_listen);
        iv_love = findViewById(R.id.iv_love);
        iv_next = findViewById(R.id.iv_next);
        iv_share = findViewById(R.id.iv_share);
        ll_bottom = findViewById(R.id.ll_bottom);
        tv_currentTime = findViewById(R.id.tv_currentTime);
        fm_progress = findViewById(R.id.fm_progress);
        ll_root= findViewById(R.id.ll_root);
        // Only these four views are routed to onClick; the title bar gets its own listeners in
        // init.
        iv_play.setOnClickListener(this);
        iv_love.setOnClickListener(this);
        iv_next.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        // init must run after the lookups above because it uses every bound view.
        init();
    }

    void init() {
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            // Translucent status bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the layout extends under a fully transparent status bar;
                // KitKat only supports the translucent flag in the branch below.
                window.setStatusBarColor(Color.TRANSPARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
        fm_progress.setMax(max_progress);
        // Registers this screen as the shared player's state listener; onDestroy clears it, so the
        // player stops calling back once this screen is gone.
        player = MyPlayer.getInstance();
        player.setListener(this);
        tb_title.setDivideVisible(View.GONE);
        tb_title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FMDetailActivity.this.Back();
            }
        });
        tb_title.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isChecked) {
                FMDetailActivity.this.startActivity(new Intent(FMDetailActivity.this, FMActivity.class));
            }
        });
        LogUtil.d("id " + fmId);
        // When the shared player already holds this id, the screen shows its state instead of the
        // loading spinner; a paused track has its saved position and duration copied in so the bar
        // and time text show where it stopped.
        if (MyPlayer.getInstance().getFmId() == fmId) {
            iv_play.setVisibility(View.VISIBLE);
            circle_progress.setVisibility(View.GONE);
            if (MyPlayer.getInstance().isPlaying()) {
                iv_play.setImageResource(R.drawable.fm_stop);
            } else {
                time = MyPlayer.getInstance().time;
                allTime = MyPlayer.getInstance().allTime;
                updateThread();
                iv_play.setImageResource(R.drawable.fm_play);
            }
            LogUtil.d("id equal " + fmId);
        }
        // The detail is requested in every case; getFMDetail shows the spinner and disables
        // seeking only when the id differs from the player's.
        getFMDetail(fmId);
        fm_progress.setProgress(0);
        fm_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0..1000 bar position back to milliseconds, e.g. 250 of 120000 gives
                // 30000. The product is computed as a long, and this value is
                // formatted directly without the offset used in updateThread.
                int time = (int) ((long) seekBar.getProgress() * allTime / 1000);
                tv_currentTime.setText(formatter.format(time));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The icon returns to the stop image only in showStopIconOnSeekComplete, after the
                // player reports that the seek has finished.
                iv_play.setImageResource(R.drawable.fm_play);
                player.pause(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Same mapping as onProgressChanged; releasing at 500 with allTime 200000 seeks to
                // 100000.
                int time = (int) ((long) seekBar.getProgress() * allTime / 1000);
                player.seekTo(time);
                tv_currentTime.setText(formatter.format(time));
                player.pause(true);
            }
        });

        // Replaces any seek listener already on the shared MediaPlayer, so the one registered last
        // wins; onDestroy clears it.
        player.getMediaPlayer().setOnSeekCompleteListener(new FMDetailActivitySeekCompleteListener(this));

    }

    /**
     * Runs when the shared MediaPlayer reports a finished seek and restores the stop icon that
     * onStartTrackingTouch replaced.
     */
    final void showStopIconOnSeekComplete(MediaPlayer mp) {
        iv_play.setImageResource(R.drawable.fm_stop);
    }

    /**
     * Blocks the next button until setData runs. The spinner and disabled seek bar set here are
     * undone in prepared. On failure the message is shown as a toast and canNext stays false.
     */
    private void getFMDetail(int id) {
        canNext = false;
        if (MyPlayer.getInstance().getFmId() != id) {
            circle_progress.setVisibility(View.VISIBLE);
            fm_progress.setEnabled(false);
        }
        FmDataManager.INSTANCE.getHttp().fmDetail(new DetailParam(id))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FMDetailActivityDetailLoadedConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    /**
     * Keeps the detail for next, share and completion, and adopts its id so later favourite
     * requests target the loaded item.
     */
    final void showLoadedDetail(FMDetail fmDetail) {
        this.fmDetail = fmDetail;
        fmId = fmDetail.getId();
        setData();
    }

    @SuppressLint("WrongConstant")
    void setData() {
        // The cover is shown as a circle with a ring in the head view, and a blurred copy from the
        // same URL becomes the root background. With an empty URL both are skipped and the
        // previous images remain.
        if (!TextUtils.isEmpty(fmDetail.getImage_url())) {
            GlideApp.with(this)
                    .load(fmDetail.getImage_url())
                    .transform(new GlideCircleRingTransform(this))
                    .into(sdv_head);
            GlideApp.with(this).asBitmap().load(fmDetail.getImage_url()).transform(new BlurTransformation()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ll_root.setBackground(new BitmapDrawable(getResources(), resource));
                }
            });
        }
        if (!TextUtils.isEmpty(fmDetail.getAuthor())) {
            tv_anchor.setText("主播："+ fmDetail.getAuthor());
        }
        if (!TextUtils.isEmpty(fmDetail.getTitle())) {
            tv_fm_title.setText(fmDetail.getTitle());
        }
        // The like and listen line appears only when the favourite count is non-empty; hits is
        // appended as returned.
        if (!TextUtils.isEmpty(fmDetail.getCount_favorite())) {
            tv_like_and_listen.setText("喜欢：" + fmDetail.getCount_favorite() + "   收听：" + fmDetail.getHits());
        }
        // A value of 1 shows the highlighted heart; any other value shows the normal one.
        if (fmDetail.is_favorite() == 1) {
            iv_love.setImageResource(R.drawable.fm_love_h);
        } else {
            iv_love.setImageResource(R.drawable.fm_love_n);
        }
        canNext = true;
        LogUtil.d("fmDetail.id "+fmDetail.getId());
        // Playback starts only when the player holds another id, so reopening the screen for the
        // current track does not restart it. The id, title and cover are recorded even when fm_url
        // is empty. The play button stays hidden until prepared shows it again.
        if(MyPlayer.getInstance().getFmId() != fmDetail.getId()){
            if (!TextUtils.isEmpty(fmDetail.getFm_url())) {
                MyPlayer.getInstance().play(fmDetail.getFm_url(),true);
            }
            LogUtil.d("fmDetail.id not equal "+fmDetail.getId());
            MyPlayer.getInstance().setFmId(fmDetail.getId());
            MyPlayer.getInstance().setTitle(fmDetail.getTitle());
            MyPlayer.getInstance().setCover(fmDetail.getImage_url());
            iv_play.setVisibility(View.GONE);
            fm_progress.setProgress(0);
        }
    }


    /**
     * Delivered on the main thread by EventBus because of the onEventMainThread name. The stop
     * image marks the playing state, where a tap pauses.
     */
    public void onEventMainThread(UpdatePlayStatusEvent event) {
        if (MyPlayer.getInstance().isPlaying()) {
            iv_play.setImageResource(R.drawable.fm_stop);
        } else {
            iv_play.setImageResource(R.drawable.fm_play);
        }
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.iv_play) {
            // Toggles the shared player and sets the icon at once, without waiting for a player
            // callback.
            if (MyPlayer.getInstance().isPlaying()) {
                MyPlayer.getInstance().pause(true);
                iv_play.setImageResource(R.drawable.fm_play);
            } else {
                MyPlayer.getInstance().rePlay();
                iv_play.setImageResource(R.drawable.fm_stop);
            }
        } else if (vId == R.id.iv_love) {
            // Without a login the favourite request is not sent and the login screen opens
            // instead.
            if (!FMIn.INSTANCE.isLogin()) {
                startActivity(FMIn.INSTANCE.loginWayIntent(this));
            } else {
                collect();
            }

        } else if (vId == R.id.iv_next) {
            // canNext becomes true only in setData, after fmDetail is assigned, so fmDetail is
            // non-null whenever this branch runs.
            if (canNext) {
                getFMDetail(fmDetail.getNext_id());
            }
        } else if (vId == R.id.iv_share) {
            share();
        }
    }

    private void share() {
        // Sharing does nothing until a detail has loaded.
        if (fmDetail != null) {
            ShareUtils.INSTANCE.share(this, fmDetail.getTitle(), fmDetail.getShare_url(),
                    null, fmDetail.getImage_url());
        }
    }

    private void collect() {
        // The icon is set from the status returned in showFavouriteStatus, not toggled locally.
        FmDataManager.INSTANCE.getHttp().favFM(new FavParam(fmId))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new FMDetailActivityFavouriteResultConsumer(this), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    /**
     * Status 1 shows the highlighted heart; any other value shows the normal one.
     */
    final void showFavouriteStatus(FavFM favFM) {
        if (favFM.getStatus() == 1) {
            iv_love.setImageResource(R.drawable.fm_love_h);
        } else {
            iv_love.setImageResource(R.drawable.fm_love_n);
        }
    }

    @Override
    public void update(int time, int allTime) {
        this.time = time;
        this.allTime = allTime;
        updateThread();
    }

    public void updateThread() {
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // subtract an 8 hour offset before formatting the elapsed time
                currentTime.setTime(time - 8 * 60 * 60 * 1000);
                // Computed in double: time 30000 of allTime 120000 gives 250 of 1000.
                int progress = (int) (1000.0 * time / allTime);
                fm_progress.setProgress(progress);
                tv_currentTime.setText(formatter.format(currentTime));
            }
        });
    }

    @Override
    public void completion() {
        // Fills the bar, then fetches the next id; its setData starts playback because that id
        // differs from the player's.
        fm_progress.setProgress(max_progress);
        // Auto-advances to the next track once fmDetail has been loaded.
        if (fmDetail != null) {
            getFMDetail(fmDetail.getNext_id());
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void prepared() {
        // Reverses the loading state set in getFMDetail and shows the stop icon because playback
        // is ready.
        iv_play.setVisibility(View.VISIBLE);
        circle_progress.setVisibility(View.GONE);
        fm_progress.setEnabled(true);
        iv_play.setImageResource(R.drawable.fm_stop);
    }
    @Override
    public void cancel() {
        // Resets the bar when the player reports cancellation; the time text keeps its last value.
        fm_progress.setProgress(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an analytics event on every resume.
        UMEventUtils.um_fmdetail(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Routes the back key through Back so a screen opened from the splash goes to the main
        // screen, and returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Back(); //按下返回时的事件
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    private void Back() {
        // Opened from the splash screen, this screen has no main screen beneath it, so one is
        // started before finishing.
        if(isSplash){
            startActivity(FMIn.INSTANCE.mainIntent(this));
            finish();
        } else {
            finish();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        player.setListener(null);
        // The MediaPlayer is checked for null here but not in init, where the seek listener was
        // set.
        if (player.getMediaPlayer() != null) {
            player.getMediaPlayer().setOnSeekCompleteListener(null);
        }
    }
}
