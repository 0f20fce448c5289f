/*
 * Shows one audio episode's details and drives playback through the shared MyPlayer singleton.
 * onCreate reads the episode id and a splash flag from the intent, then init sets up the status
 * bar, title bar, seek bar and player listeners, and getFMDetail requests the episode. When the
 * response arrives, setData fills the views and, if the player holds a different episode, starts
 * it and records its id, title and cover. Player callbacks (update, prepared, completion, cancel)
 * and UpdatePlayStatusEvent keep the progress bar and play icon in sync, and completion loads the
 * next episode. onDestroy detaches this activity from EventBus and the player.
 */
package com.jalvitra.welreno.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.MyPlayer;
import com.jalvitra.welreno.common.tool.ShareUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.transformations.BlurTransformation;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.notification.UpdatePlayStatusEvent;
import com.jalvitra.welreno.trends.tool.GlideCircleRingTransform;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.RoundProgressBar;
import com.jalvitra.welreno.view.TitleBar;
import com.netease.nim.uikit.glide.GlideApp;

import de.greenrobot.event.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FMDetailActivity extends BaseActivity implements MyPlayer.StateChangeListener{
    @BindView(R.id.ll_root)
    RelativeLayout ll_root;
    @BindView(R.id.iv_share)
    ImageView iv_share;
    @BindView(R.id.rpb_progress)
    RoundProgressBar rpb_progress;
    @BindView(R.id.sdv_head)
    ImageView sdv_head;
    @BindView(R.id.fm_progress)
    SeekBar fm_progress;
    @BindView(R.id.tv_fm_title)
    TextView tv_fm_title;
    @BindView(R.id.tv_anchor)
    TextView tv_anchor;
    @BindView(R.id.tv_like_and_listen)
    TextView tv_like_and_listen;
    @BindView(R.id.iv_next)
    ImageView iv_next;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_love)
    ImageView iv_love;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.tv_currentTime)
    TextView tv_currentTime;
    @BindView(com.jalvitra.welreno_atk7.R.id.circle_progress)
    ProgressBar circle_progress;
    /**
     * Set from the "isSplash" intent extra; Back uses it to choose between opening MainActivity
     * and only finishing.
     */
    boolean isSplash;

    private ResponseStruct.FMDetail fmDetail;
    /**
     * Total length and current position of the episode, in the same milliseconds that seekTo
     * receives; the player supplies both through update.
     */
    private int allTime;
    private int time;
    /**
     * "mm:ss" followed by a literal double-quote character, which SimpleDateFormat prints as-is
     * because it is not a pattern letter.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("mm:ss\"");
    private Date currentTime = new Date();
    private MyPlayer player;
    /**
     * Set false while a detail request is in flight and true again in setData, so iv_next ignores
     * taps until the current request has produced data.
     */
    private boolean canNext = true;
    /**
     * The seek bar runs from 0 to this value; updateThread scales the position into this range,
     * and the seek listeners divide by 1000 to turn a bar position back into milliseconds.
     */
    private int max_progress = 1000;
    int id;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fm_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        // When the extra is absent, id is 0, and that 0 is what gets requested.
        id = getIntent().getIntExtra("id", 0);
        isSplash = getIntent().getBooleanExtra("isSplash", false);
        init();
    }

    void init() {
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
                window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
                //清除掉透明状态栏的flag标记
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加 View.SYSTEM_UI_FLAG_LAYOUT_STABLE 表示：防止系统栏隐藏时内容区域大小发生变化。
                // View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN 表示：内容延伸到状态栏下方。
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//添加flag标记 由window绘制系统栏背景,才可以设置颜色
            }else {
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//透明状态栏
            }
        }

        fm_progress.setMax(max_progress);
        player = MyPlayer.getInstance();
        // Registers this activity for the player's update, prepared, completion and cancel
        // callbacks; onDestroy sets the listener back to null.
        player.setListener(this);
        tb_title.setDivideVisible(View.GONE);
        tb_title.setLeftListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Back();
            }
        });

        // The isTv argument is ignored; any tap on the right title-bar text opens FMActivity.
        tb_title.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
            @Override
            public void onClick(View v, boolean isTv) {
                    startActivity(new Intent(mContext, FMActivity.class));
            }
        });
        LogUtil.d("id " + id);
        // When the player already holds this episode, there is nothing to load, so the spinner is
        // hidden and the play button shown. If playback is paused, the stored position and length
        // are copied from the player and drawn once with updateThread, and the icon shows the play
        // state.
        if(MyPlayer.getInstance().getFmId() == id) {
            iv_play.setVisibility(View.VISIBLE);
            circle_progress.setVisibility(View.GONE);
            if(MyPlayer.getInstance().isPlaying()) {
                iv_play.setImageResource(R.drawable.fm_stop);
            } else {
                time = MyPlayer.getInstance().time;
                allTime = MyPlayer.getInstance().allTime;
                updateThread();
                iv_play.setImageResource(R.drawable.fm_play);
            }

            LogUtil.d("id equal " + id);
        }
        getFMDetail(id);
        fm_progress.setProgress(0);
        fm_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps the 0..1000 bar position back to milliseconds. With allTime = 180000 and
                // progress 500, pr = 90000. The product is computed as a long so that long
                // episodes stay in range.
                int pr = (int) ((long) seekBar.getProgress() * allTime / 1000);
                tv_currentTime.setText(formatter.format(pr));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                iv_play.setImageResource(R.drawable.fm_play);
                player.pause(true);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pr = (int) ((long) seekBar.getProgress() * allTime / 1000);
                player.seekTo(pr);
                tv_currentTime.setText(formatter.format(pr));
                // pause() toggles, so playback resumes after the seek. The seek-complete listener
                // set below changes the icon to the playing state.
                player.pause(true);
            }
        });
        // This listener is set on the player's shared MediaPlayer, so it points at this
        // activity's iv_play until another screen replaces it or onDestroy clears it.
        player.getMediaPlayer().setOnSeekCompleteListener(mp -> iv_play.setImageResource(R.drawable.fm_stop));
    }

    private void getFMDetail(int id) {
        canNext = false;
        // The spinner and the disabled seek bar appear only when a different episode is requested;
        // prepared reverses both once the player is ready.
        if(MyPlayer.getInstance().getFmId() != id) {
            circle_progress.setVisibility(View.VISIBLE);
            fm_progress.setEnabled(false);
        }
        Command.FMDetail cmd = new Command.FMDetail(id);
        // The request runs on the IO scheduler and its result is handled on the main thread, so
        // setData can touch views directly. Errors go to RetrofitUtils.handleError.
        RetrofitUtils.fmDetail(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    fmDetail = resp;
                    // A null response is kept in fmDetail but does not reach setData.
                    if(fmDetail != null) {
                        setData();
                    }
                }, throwable -> RetrofitUtils.handleError(mContext,throwable));
    }

    @SuppressLint("WrongConstant")
    void setData() {
        // One load draws the cover into the head view with the ring transform; a second load of
        // the same URL, as a bitmap, blurs it and sets it as the background of the root layout.
        if(! TextUtils.isEmpty(fmDetail.image_url)) {
            GlideApp.with(this)
                    .load(fmDetail.image_url)
                    .transform(new GlideCircleRingTransform(this))
                    .into(sdv_head);

            GlideApp.with(this)
                    .asBitmap()
                    .load(fmDetail.image_url)
                    .transform(new BlurTransformation(this))
                    .into(new SimpleTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            ll_root.setBackground(new BitmapDrawable(getResources(), resource));
                        }
                    });
        }
        if(! TextUtils.isEmpty(fmDetail.author)) {
            tv_anchor.setText("主播：" + fmDetail.author);
        }
        if(! TextUtils.isEmpty(fmDetail.title)) {
            tv_fm_title.setText(fmDetail.title);
        }
        // The label is set only when count_favorite is non-empty, and hits is appended as it
        // comes.
        if(! TextUtils.isEmpty(fmDetail.count_favorite)) {
            tv_like_and_listen.setText("喜欢：" + fmDetail.count_favorite + "   收听：" + fmDetail.hits);
        }

        // is_favorite equal to 1 shows the filled heart; any other value shows the empty one.
        if(fmDetail.is_favorite == 1) {
            iv_love.setImageResource(R.drawable.fm_love_h);
        } else {
            iv_love.setImageResource(R.drawable.fm_love_n);
        }

        canNext = true;
        LogUtil.d("fmDetail.id " + fmDetail.id);
        // Playback starts and the player's id, title and cover are replaced only when the player
        // holds another episode, so reopening the episode that is already loaded does not restart
        // it. iv_play stays hidden until prepared shows it.
        if(MyPlayer.getInstance().getFmId() != fmDetail.id) {
            if (! TextUtils.isEmpty(fmDetail.fm_url)) {
                MyPlayer.getInstance().play(fmDetail.fm_url, true);
            }
            LogUtil.d("fmDetail.id not equal " + fmDetail.id);
            MyPlayer.getInstance().setFmId(fmDetail.id);
            MyPlayer.getInstance().setTitle(fmDetail.title);
            MyPlayer.getInstance().setCover(fmDetail.image_url);
            iv_play.setVisibility(View.GONE);
            fm_progress.setProgress(0);
        }
    }

    /**
     * With this EventBus, a method named onEventMainThread receives the event on the main thread,
     * so the icon can be set directly from the player's current state.
     */
    public void onEventMainThread(UpdatePlayStatusEvent event){
        if(MyPlayer.getInstance().isPlaying()) {
            iv_play.setImageResource(R.drawable.fm_stop);
        } else {
            iv_play.setImageResource(R.drawable.fm_play);
        }
    }

    @OnClick({R.id.iv_share, R.id.iv_next, R.id.iv_play, R.id.iv_love})
    void click(View v) {
        switch (v.getId()) {

            //播放暂停相关
            case R.id.iv_play:
                if(MyPlayer.getInstance().isPlaying()) {
                    MyPlayer.getInstance().pause(true);
                    iv_play.setImageResource(R.drawable.fm_play);
                } else {
                    MyPlayer.getInstance().rePlay();
                    iv_play.setImageResource(R.drawable.fm_stop);
                }
                break;

            case R.id.iv_love:
                // A user who is not logged in is sent to the login screen, and collect is not
                // called.
                if (!LoginHelper.getInstance().isLogin()) {
                    startActivity(new Intent(mContext, ChooseLoginWayActivity.class));
                    return;
                }
                collect();
                break;
            case R.id.iv_next:
                // canNext becomes true only in setData, after fmDetail has been assigned a
                // non-null response, and getFMDetail clears it during init before any tap, so
                // fmDetail is set whenever this branch reads next_id.
                if(canNext) {
                    getFMDetail(fmDetail.next_id);
                }
                break;
            case R.id.iv_share:
                share();
                break;
        }
    }

    private void share() {
        // Before any detail response has arrived, a share tap does nothing.
        if(fmDetail != null) {
            ShareUtils.INSTANCE.share(this,fmDetail.title, fmDetail.share_url, null, fmDetail.image_url);
        }
    }

    private void collect() {
        // This uses the id of the episode currently shown, falling back to the id from the
        // launching intent before any detail response has arrived. The heart icon follows
        // the response status.
        Command.FavFM cmd = new Command.FavFM(fmDetail != null ? fmDetail.id : id);
        RetrofitUtils.favFM(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // A status of 1 shows the filled heart; any other status shows the empty
                    // heart.
                    if(resp.status == 1) {
                        iv_love.setImageResource(R.drawable.fm_love_h);
                    } else {
                        iv_love.setImageResource(R.drawable.fm_love_n);
                    }
                }, throwable -> RetrofitUtils.handleError(mContext,throwable));
    }

    @Override
    public void update(int time, int allTime) {
        // Stores the values the player reports so that updateThread and the seek listeners use the
        // same position and length.
        this.time = time;
        this.allTime = allTime;
        updateThread();
    }

    public void updateThread() {
        // runOnUiThread runs the block at once when called on the UI thread and posts it
        // otherwise, so update may be called from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 减去8小时时区偏移,使格式化结果为播放时长
                currentTime.setTime(time - 1000 * 60 * 60 * 8);
                // Scales the position to the 0..1000 bar; for example, time = 45000 and allTime =
                // 180000 give 1000.0 * 45000 / 180000 = 250. The double arithmetic keeps large
                // millisecond products from overflowing an int.
                int currentProgress =(int) (1000.0 * time / allTime);
                fm_progress.setProgress(currentProgress);
                tv_currentTime.setText(formatter.format(currentTime));
            }
        });
    }

    @Override
    public void completion() {
        // Fills the bar to the end before the next episode's details are requested. The next
        // episode is requested only once a detail response has arrived.
        fm_progress.setProgress(max_progress);
        if(fmDetail != null) {
            getFMDetail(fmDetail.next_id);
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void prepared() {
        // Ends the loading state that getFMDetail sets: the spinner is hidden, seeking is enabled
        // again, and the icon shows the playing state.
        iv_play.setVisibility(View.VISIBLE);
        circle_progress.setVisibility(View.GONE);
        fm_progress.setEnabled(true);
        iv_play.setImageResource(R.drawable.fm_stop);
    }

    @Override
    public void cancel() {
        // Resets the bar to its start when the player reports a cancel.
        fm_progress.setProgress(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports an analytics event each time the screen is resumed.
        UMEventUtils.um_fmdetail(mContext);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through Back, the same path as the title bar's left button, and is
        // consumed so the default handling does not also finish the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
                Back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void Back(){
        // When the screen was opened with isSplash set, MainActivity is started before this
        // activity finishes; otherwise the activity only finishes.
        if(isSplash){
            MainActivity.start(mContext);
            finish();
        }else{
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus, which was registered in onCreate, and from the shared
        // player, so that events stop reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
        player.setListener(null);
        if (player.getMediaPlayer() != null) {
            player.getMediaPlayer().setOnSeekCompleteListener(null);
        }
    }
}
