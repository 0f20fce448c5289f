/*
 * A list row that shows one listener's TellData: avatar, name, description, fee, listen count,
 * comma-separated tags and online state. It reacts to three click targets. The row opens an H5
 * detail page, the voice icon toggles a preview on the shared MyPlayer, and the call button checks
 * online, login and phone state before requesting a connection. While the view is attached, a
 * daemon Timer ticks every 500 ms and hops to the main thread; each tick steps the voice icon
 * through three frames while isUpadating is true. That flag is changed by setData, by the player
 * callbacks registered for the selected row and by pauceVoice. setData must run before any click,
 * because onClick reads tellData.
 */
package com.welreno.phonecall;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.lankton.flowlayout.FlowLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welreno.phonecall.param.ConnectParam;
import com.welreno.phonecall.response.Connect;
import com.welreno.phonecall.router.PhoneCallIn;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.h5.TellData;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.jetbrains.annotations.NotNull;

public class PhoneCallListView extends LinearLayout implements View.OnClickListener{
    /**
     * View references looked up once in the constructor; only rl_root, ll_call and iv_voice are
     * wired to onClick.
     */
    ImageView sdv_head;
    ProgressBar circle_progress;
    ImageView iv_voice;
    RelativeLayout rl_head;
    TextView tv_name;
    TextView iv_show_online;
    TextView tv_desc;
    ImageView iv_online;
    LinearLayout ll_call;
    LinearLayout ll_content;
    TextView show_money;
    TextView tv_listen_num;
    LinearLayout ll_aaa;
    FlowLayout fl_tags;
    RelativeLayout rl_root;

    /**
     * True when the position passed to setData equals the selected position; only a selected row
     * registers callbacks with MyPlayer.
     */
    boolean selected=false;
    /**
     * Null until setData is called; every click branch dereferences it.
     */
    TellData tellData;
    int position;
    /**
     * Animation frame index, kept in 0..2 by updateUI and reset to 0 whenever the icon returns to
     * voice_3.
     */
    int countImg=0;

    /**
     * Lets the owner learn which row position started a preview; it is called only when playback
     * starts, not on pause.
     */
    public interface SelectStateListener {
        void selectNum(int position);
    }

    SelectStateListener listener;
    /**
     * Read on the main thread by each timer tick; while true, the voice icon animates.
     */
    boolean isUpadating = false;

    public void setListener(SelectStateListener listener) {
        this.listener = listener;
    }

    /**
     * Inflates the layout with this view as the attached parent, so the found children live
     * directly inside this LinearLayout.
     */
    public PhoneCallListView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.ui_phone_call_list, this);
        sdv_head =  findViewById(R.id.sdv_head);
        circle_progress =  findViewById(R.id.circle_progress);
        iv_voice =  findViewById(R.id.iv_voice);
        rl_head =  findViewById(R.id.rl_head);
        tv_name =  findViewById(R.id.tv_name);
        iv_show_online =  findViewById(R.id.iv_show_online);
        tv_desc =  findViewById(R.id.tv_desc);
        iv_online =  findViewById(R.id.iv_online);
        ll_call =  findViewById(R.id.ll_call);
        ll_content =  findViewById(R.id.ll_content);
        show_money =  findViewById(R.id.show_money);
        tv_listen_num =  findViewById(R.id.tv_listen_num);
        ll_aaa =  findViewById(R.id.ll_aaa);
        fl_tags =  findViewById(R.id.fl_tags);
        rl_root =  findViewById(R.id.rl_root);
        rl_root.setOnClickListener(this);
        ll_call.setOnClickListener(this);
        iv_voice.setOnClickListener(this);
    }

    void init() {
        // The timer thread is a daemon, so it never keeps the process alive; it ticks every 500 ms
        // while this view is attached and is cancelled when the view is detached.
        timer = new Timer(true);
        timer.schedule(new UpdateUITimer(), 0, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A detach nulls the timer, so each re-attach builds a new Timer; a cancelled
        // java.util.Timer cannot accept new tasks.
        if (timer == null) init();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling stops ticks from posting work for a view no longer on screen. Nulling it is
        // what lets onAttachedToWindow start a new one.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setData(TellData tellData, int position, int selectedPosition) {
        selected=position == selectedPosition;
        this.position = position;
        this.tellData = tellData;

        // String concatenation turns whatever getListen_fee returns into its text form.
        show_money.setText("" + tellData.getListen_fee());
        // A preview is offered only when the voice URL is non-empty and starts with "http";
        // otherwise the icon and progress ring are hidden.
        if (TextUtils.isEmpty(tellData.getVoice_url()) || !tellData.getVoice_url().startsWith("http")) {
            iv_voice.setVisibility(INVISIBLE);
            circle_progress.setVisibility(INVISIBLE);
        } else {//播放语音
            iv_voice.setVisibility(VISIBLE);
            circle_progress.setVisibility(VISIBLE);
            // An unselected row never animates, and shows the static voice_3 frame.
            if (!selected) {//没有选中
                isUpadating = false;
                iv_voice.setVisibility(VISIBLE);
                countImg = 0;
                iv_voice.setImageResource(R.drawable.voice_3);
            } else {
                // If the player is already playing when the selected row is bound, animation
                // resumes at once. Otherwise the icon stays hidden until the prepared callback
                // shows it.
                if (MyPlayer.getInstance().m_player.isPlaying()) {
                    isUpadating = true;
                } else {
                    iv_voice.setVisibility(INVISIBLE);
                    isUpadating = false;
                }
                // These callbacks change only this row's flag and icon; update is ignored, so
                // progress time plays no part here.
                MyPlayer.getInstance().setListener(new MyPlayer.StateChangeListener() {
                    @Override
                    public void update(int time, int allTime) {
                    }

                    @Override
                    public void completion() {
                        iv_voice.setVisibility(VISIBLE);
                        isUpadating = false;
                        countImg = 0;
                        iv_voice.setImageResource(R.drawable.voice_3);
                    }

                    @Override
                    public void prepared() {
                        iv_voice.setVisibility(VISIBLE);
                        isUpadating = true;
                    }

                    @Override
                    public void cancel() {
                        isUpadating = false;
                        countImg = 0;
                        iv_voice.setImageResource(R.drawable.voice_3);
                    }

                });
            }
        }


        // Only an online value of 1 counts as online. In that case a status of "1" picks the
        // new_play icon and any other status picks state_call; every other online value is shown
        // as offline.
        if (tellData.getOnline() == 1) {
            iv_show_online.setText("在线");
            iv_show_online.setTextColor(getResources().getColor(R.color.default_button_bg));
            iv_show_online.setBackground(getResources().getDrawable(R.drawable.show_online_tv));
            if (tellData.getStatus().equals("1"))
                iv_online.setImageResource(R.drawable.new_play);
            else
                iv_online.setImageResource(R.drawable.state_call);
        } else {
            iv_online.setImageResource(R.drawable.state_offline);
            iv_show_online.setText("离线");
            iv_show_online.setTextColor(getResources().getColor(R.color.white));
            iv_show_online.setBackground(getResources().getDrawable(R.drawable.show_unonline_tv));
        }


        // The avatar loads only for a non-empty address, and Glide crops it to a circle.
        if (!TextUtils.isEmpty(tellData.getHead()))
            Glide.with(getContext()).load(tellData.getHead()).apply(RequestOptions.bitmapTransform(new CropCircleTransformation())).into(sdv_head);

        tv_name.setText(tellData.getReal_name());
        tv_desc.setText(tellData.getDesc());
        tv_listen_num.setText("已聆听"+tellData.getListen_nums()+"次");

        setTags(tellData.getTags());
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setTags(String tags) {
        fl_tags.removeAllViews();
        String[] sourceStrArray = tags.split(",");
        for (int i = 0; i < sourceStrArray.length; i++) {

            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.tag_text));
            textView.setSingleLine();
            textView.setTextSize(12);
            textView.setText(sourceStrArray[i]);

            // Dimension resources come back as float pixels and are truncated to int.
            int paddingV = (int) getResources().getDimension(R.dimen.default_dis_size_nano);
            int paddingH = (int) getResources().getDimension(R.dimen.default_dis_size_small);
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_round));

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginLeft = (int) getResources().getDimension(R.dimen.default_dis_size_micro);
            // The same micro dimension is used for the left and bottom margins, spacing chips both
            // horizontally and between wrapped lines.
            lp.setMargins(marginLeft, 0, 0, marginLeft);

            textView.setLayoutParams(lp);

            fl_tags.addView(textView);

        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Opens the detail page first, then records the Listen_expert event.
        if (id == R.id.rl_root) {
            consult();

            BuryPointUtils.getInstance().createMap()
                    .put("expert_id", tellData.getDoctor_id())
                    .put("expert_name", tellData.getReal_name())
                    .put("listen_entrance", "倾诉热线")
                    .burryPoint("Listen_expert");
        } else if (id == R.id.iv_voice) {
            //首先，判断是否可以播放，若可以，则播放，若不可以，则提示不能试听
            if (TextUtils.isEmpty(tellData.getVoice_url())) {
                // This branch tests only for an empty voice URL, unlike setData, which also
                // requires the "http" prefix to show the icon.
                ToastHelper.Companion.show( "不能试听");

                BuryPointUtils.getInstance().createMap()
                        .put("expert_id", tellData.getDoctor_id())
                        .put("expert_name", tellData.getReal_name())
                        .put("listen_play_succeed", false)
                        .burryPoint("Listen_play");
            } else {
                //打埋点
                BuryPointUtils.getInstance().createMap()
                        .put("expert_id", tellData.getDoctor_id())
                        .put("expert_name", tellData.getReal_name())
                        .put("listen_play_succeed", true)
                        .burryPoint("Listen_play");

                //执行动画逻辑
                if (isUpadating) {//正在播放,暂停播放语音
                    // isUpadating serves as the playing state here: while the icon animates, a
                    // click pauses; otherwise it starts playback.
                    pauceVoice();
                } else {//开始播放语音
                    playVoice();
                    // The owner is told this row's position only when playback is started.
                    if (listener != null) listener.selectNum(position);
                }

            }
        } else if (id == R.id.ll_call) {
            // Checks run in order: online, logged in, status "2" (busy), then a bound phone; only
            // when all pass does call() run.
            if (tellData.getOnline() == 1) {
                if (!PhoneCallIn.INSTANCE.isLogin()) {
                    // The login redirect returns early, so this path skips the Listen_connect
                    // event recorded below.
                    getContext().startActivity(PhoneCallIn.INSTANCE.loginWayIntent((Activity) getContext()));
                    return;
                }
                if (tellData.getStatus().equals("2")) {
                    ToastHelper.Companion.show( "TA正在通话哦");
                } else {
                    String phone = PhoneCallIn.INSTANCE.getUserInfo().getPhone();
                    // A null or empty phone opens a dialog instead of calling.
                    if ("".equals(phone) || phone == null) {
                        NormalDialog.Builder builder = new NormalDialog.Builder(getContext(), "left", true);
                        builder.setTitle("");
                        builder.setMessage("电话连接需要绑定手机哦~");
                        // The positive button opens the phone input screen in "wxbind" mode and
                        // closes the dialog; the negative button only closes it.
                        builder.setPositiveButton("果断绑定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //果断绑定
                                getContext().startActivity(PhoneCallIn.INSTANCE.inputPhoneIntent((Activity) getContext(), "wxbind"));
                                dialogInterface.dismiss();
                            }
                        });
                        builder.setNegativeButton("忍痛放弃", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //忍痛放弃
                                dialogInterface.dismiss();
                            }
                        });
                        builder.create().show();
                    } else {
                        call();
                    }
                }
            } else {
                ToastHelper.Companion.show( "聆听者不在线哦");
            }

            // Recorded after every outcome of the call button except the login redirect.
            BuryPointUtils.getInstance().createMap()
                    .put("expert_id", tellData.getDoctor_id())
                    .put("expert_name", tellData.getReal_name())
                    .burryPoint("Listen_connect");
        }
    }

    /**
     * Shows a progress dialog, requests a connection for tellData's id and handles the reply on
     * the main thread. doAfterTerminate hides the dialog whether the request succeeds or fails.
     * The casts need the host context to be a BaseActivity, an Activity and a FragmentActivity.
     */
    private void call() {
        ((BaseActivity) getContext()).showProgressDialog(null);
        PhoneCallDataManager.INSTANCE.getHttp().connectListen(new ConnectParam(tellData.getId()))
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        ((BaseActivity) getContext()).dismissProgressDialog();
                    }
                })
                .subscribe(new Consumer() {
                               @Override
                               public void accept(Object o) throws Exception {
                                   // The raw Consumer hands over an Object, so the response type
                                   // is recovered by an unchecked cast.
                                   BaseResponse<Connect> connectBaseResponse = (BaseResponse<Connect>) o;
                                   final Connect connect = connectBaseResponse.data;

                                   // Code 0 opens PhoneCallDialogFragment with the avatar, phone
                                   // and call id. 100007 shows the recharge dialog, and 100008
                                   // opens phone binding and toasts the server message. Any other
                                   // code only toasts the message.
                                   if (connectBaseResponse.code == 0) {
                                       //跳到通话页面
                                       PhoneCallDialogFragment dialogFragment = new PhoneCallDialogFragment().setPramars(tellData.getHead(), tellData.getPhone(), connect.getCall_id());
                                       dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), dialogFragment.getClass().getName());
                                   } else if (connectBaseResponse.code == 100007) {
                                       //余额不足
                                       showDialog(connect);
                                   } else if (connectBaseResponse.code == 100008) {
                                       //没绑定手机号
                                       getContext().startActivity(PhoneCallIn.INSTANCE.inputPhoneIntent((Activity) getContext(), "wxbind"));
                                       ToastHelper.Companion.show( connectBaseResponse.msg);
                                   } else {
                                       ToastHelper.Companion.show( connectBaseResponse.msg);
                                   }
                               }
                           }
                        , new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                    }
                });

    }

    /**
     * The message is built from connect's coupon amount and its minimum recharge. The left button
     * has an empty handler, and the right button starts the recharge screen.
     */
    private void showDialog(Connect connect) {
        new CommonDialog(getContext())
                .setMessage("本次连接，已优惠" + connect.getCoupon_money() + "，最低只需充值" + connect.getNeedRecharge() + "元噢～")
                .setLeftOnclick("放弃", new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                })
                .setRightClick("充值", v -> {
                    //充值
                    getContext().startActivity(PhoneCallIn.INSTANCE.rechargeIntent((Activity) getContext()));
                    //跳到充值
                })
                .show();
    }

    /**
     * Created in init on attach and null while detached; onAttachedToWindow uses that null as its
     * cue to start a new one.
     */
    Timer timer;

    /**
     * Leaves isUpadating unchanged; animation begins only when the player calls the prepared
     * callback registered in setData.
     */
    private void playVoice() {
        MyPlayer.getInstance().play(tellData.getVoice_url());
    }

    private void pauceVoice() {
        // The flag and frame are reset before pausing, so no later tick advances the icon.
        isUpadating = false;
        countImg = 0;
        iv_voice.setImageResource(R.drawable.voice_3);
        MyPlayer.getInstance().pause();
    }

    /*
    更新语音播放UI
     */
    void updateUI() {
        // Runs on the Timer thread. Observing on the main thread moves the icon change onto the UI
        // thread. Each tick advances one frame: countImg 0→1 shows voice_2, 1→2 shows voice_3, and
        // 2→3%3=0 shows voice_1, so a full cycle takes 1.5 s at 500 ms per tick.
        Observable.just(0)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) throws Exception {
                                   if (isUpadating) {
                                       if (iv_voice == null) return;
                                       countImg++;
                                       countImg = countImg % 3;
                                       switch (countImg) {
                                           case 0:
                                               iv_voice.setImageResource(R.drawable.voice_1);
                                               break;
                                           case 1:
                                               iv_voice.setImageResource(R.drawable.voice_2);
                                               break;
                                           case 2:
                                               iv_voice.setImageResource(R.drawable.voice_3);
                                               break;
                                       }
                                   }
                               }
                           }
                );
    }

    /**
     * Runs on the Timer's background thread and only forwards to updateUI, which handles the
     * thread hop.
     */
    class UpdateUITimer extends TimerTask {

        @Override
        public void run() {
            updateUI();
        }
    }

    ;

    /**
     * Builds the detail page address from tellData's id and attaches share data only when present,
     * plus the phone. It then opens NewH5Activity with the whole tellData.
     */
    private void consult() {
        UMEventUtils.um_listendetail(getContext());
        String junmpurl = "https://h2.app.example/listen/detail/" + tellData.getId();
        String phone = tellData.getPhone();
        H5Params h5Params = new H5Params(junmpurl, null);
        ShareData shareData = tellData.getShare();
        if (shareData !=null) h5Params.setShareData(shareData);
        h5Params.setPhone(phone);
        NewH5Activity.start(getContext(), h5Params, tellData);

    }
}
