/*
 * Renders one row of a list of listeners from a TellData: avatar, name, fee, online state, tags
 * and listen count. It previews the listener's voice clip through the shared MyPlayer singleton,
 * and opens a detail page or starts a paid phone connection. setData must run before any click,
 * because every click path reads tellData. While the row is attached, a timer calls updateUI,
 * which moves to the main thread and cycles the voice icon through three frames whenever
 * isUpadating is true. That flag is written by setData, by the player callbacks registered there,
 * and by pauceVoice. A call goes through a server request, and the response code decides between a
 * call dialog, a recharge prompt, phone binding or a toast.
 */
package com.jalvitra.welreno.item;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.lankton.flowlayout.FlowLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.activity.RechargeActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.MyPlayer;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.common.transformations.CropCircleTransformation;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.PhoneCallDialogFragment;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.view.NormalDialog;
import com.jalvitra.welreno_atk7.R;
import com.netease.nim.uikit.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PhoneCallListView extends LinearLayout {

    /**
     * Non-null only between attach and detach. onAttachedToWindow checks for null, so a second
     * attach cannot start a second timer.
     */
    Timer timer;

    /**
     * The listener gets this row's position only when a tap on the voice icon starts playback,
     * never when it pauses.
     */
    public void setListener(SelectStateListener listener) {
        this.listener = listener;
    }

    public interface SelectStateListener {
        void selectNum(int position);
    }

    /**
     * Runs on the Timer's own background thread; updateUI moves the view work onto the main thread
     * itself.
     */
    class UpdateUITimer extends TimerTask {
        @Override
        public void run() {
            updateUI();
        }
    }

    @BindView(R.id.sdv_head)
    ImageView sdv_head;

    @BindView(R.id.tv_name)
    TextView tv_name;

    @BindView(R.id.circle_progress)
    ProgressBar circle_progress;

    @BindView(R.id.show_money)
    TextView show_money;

    @BindView(R.id.iv_online)
    ImageView iv_online;

    @BindView(R.id.iv_show_online)
    TextView iv_show_online;

    @BindView(R.id.tv_desc)
    TextView tv_desc;

    @BindView(R.id.ll_content)
    LinearLayout ll_content;

    @BindView(R.id.ll_aaa)
    LinearLayout ll_aaa;

    @BindView(R.id.fl_tags)
    FlowLayout fl_tags;

    @BindView(R.id.tv_listen_num)
    TextView tv_listen_num;

    @BindView(R.id.rl_root)
    RelativeLayout rl_root;

    @BindView(R.id.iv_voice)
    ImageView iv_voice;

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;

    @BindView(R.id.ll_call)
    LinearLayout ll_call;

    /**
     * Set by setData and read by every click branch and by consult, so a click before setData
     * would throw a NullPointerException.
     */
    ResponseStruct.TellData tellData;

    /**
     * Animation frame index, kept in 0..2. It is reset to 0 with voice_3 shown whenever playback
     * stops, so the next tick shows voice_2, then voice_3, then voice_1.
     */
    int countImg = 0;

    SelectStateListener listener;

    public PhoneCallListView(Context context) {
        super(context);
        // The layout is inflated into this view first, so ButterKnife.bind can find the @BindView
        // ids among its children.
        inflate(context, R.layout.ui_phone_call_list, this);
        ButterKnife.bind(this);
    }

    void init() {
        // The daemon timer fires updateUI every 500 ms while this row is attached to a window,
        // even when this row is not playing.
        timer = new Timer(true);
        timer.schedule(new UpdateUITimer(), 0, 500);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is created lazily on attach rather than in the constructor, so a row that is
        // never attached starts no thread.
        if (timer == null) {
            init();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // A cancelled Timer cannot schedule again. Clearing the field lets the next attach
            // build a fresh one through init.
            timer.cancel();
            timer = null;
        }
    }

    /**
     * True while this row treats its clip as playing. The animation tick reads it, and the voice
     * click uses it to choose pause or play.
     */
    boolean isUpadating = false;
    /**
     * Row index from the last setData, passed to the listener when playback starts.
     */
    int position;
    boolean selected = false;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void setData(ResponseStruct.TellData tellData, int position, int selectedPosition) {
        // The row counts as selected only when both indexes match; for example, position 3 with
        // selectedPosition 3 is selected, and 3 with 5 is not.
        selected = position == selectedPosition;
        this.position = position;
        this.tellData = tellData;
        // Concatenating with an empty string makes the argument a String, so setText shows the
        // value itself.
        show_money.setText("" + tellData.listen_fee);
        // The clip controls appear only for a non-null, non-empty URL beginning with "http"; any
        // other value hides both the icon and the progress bar.
        if (TextUtils.isEmpty(tellData.voice_url) || !tellData.voice_url.startsWith("http")) {
            iv_voice.setVisibility(View.INVISIBLE);
            circle_progress.setVisibility(INVISIBLE);
        }
        else {
            iv_voice.setVisibility(VISIBLE);
            circle_progress.setVisibility(VISIBLE);

            // A row that is not selected stops animating and shows the static voice_3 frame.
            if (!selected) {
                isUpadating = false;
                iv_voice.setVisibility(VISIBLE);
                countImg = 0;
                iv_voice.setImageResource(R.drawable.voice_3);
            } else {
                // On the selected row, animation continues if the shared player is already
                // playing. Otherwise the icon is hidden until the prepared() callback shows it
                // again.
                if (MyPlayer.getInstance().m_player.isPlaying())
                    isUpadating = true;
                else {
                    iv_voice.setVisibility(INVISIBLE);
                    isUpadating = false;
                }
                // Registers this row's callbacks on the shared player. completion and cancel stop
                // the animation and restore voice_3, prepared shows the icon and starts animating,
                // and update is ignored.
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
        // online == 1 means online. Within that, status "1" shows the play icon and any other
        // status shows the call icon.
        if (tellData.online == 1) {//这个人是在线的
            iv_show_online.setText("在线");
            iv_show_online.setTextColor(getResources().getColor(R.color.default_button_bg));
            iv_show_online.setBackground(getResources().getDrawable(R.drawable.show_online_tv));
            if (tellData.status.equals("1")) {
                iv_online.setImageResource(R.drawable.new_play);
            } else {
                iv_online.setImageResource(R.drawable.state_call);
            }
        }//这个人不在线
        else {
            iv_online.setImageResource(R.drawable.state_offline);
            iv_show_online.setText("离线");
            iv_show_online.setTextColor(getResources().getColor(R.color.white));
            iv_show_online.setBackground(getResources().getDrawable(R.drawable.show_unonline_tv));
        }
        // The avatar is loaded only when a head URL is present and is cropped to a circle;
        // otherwise the image view keeps its previous drawable.
        if (!TextUtils.isEmpty(tellData.head)) {
            Glide.with(getContext()).load(tellData.head).apply(RequestOptions.bitmapTransform(new CropCircleTransformation(getContext()))).into(sdv_head);
        }
        tv_name.setText(tellData.real_name);
        tv_desc.setText(tellData.desc);
        tv_listen_num.setText("已聆听" + tellData.listen_nums + "次");
        setTags(tellData.tags);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void setTags(String tags) {
        fl_tags.removeAllViews();
        String[] sourceStrArray = tags.split(",");
        for (int i = 0; i < sourceStrArray.length; i++) {
            TextView textView = new TextView(getContext());
            textView.setTextColor(getResources().getColor(R.color.tag_text));
            textView.setSingleLine();
            textView.setTextSize(12.0f);
            textView.setText(sourceStrArray[i]);
            // Dimension resources are converted to pixels and truncated to int for the padding.
            int paddingV = (int) getResources().getDimension(R.dimen.default_dis_size_nano);
            int paddingH = (int) getResources().getDimension(R.dimen.default_dis_size_small);
            textView.setPadding(paddingH, paddingV, paddingH, paddingV);
            textView.setBackground(getResources().getDrawable(R.drawable.shape_gray_round));
            LinearLayout.LayoutParams lp = new LinearLayout
                    .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            int marginLeft = (int) getResources().getDimension(R.dimen.default_dis_size_micro);
            // Only left and bottom margins are set, both the micro size, spacing chips apart along
            // a line and between wrapped lines.
            lp.setMargins(marginLeft, 0, 0, marginLeft);
            textView.setLayoutParams(lp);
            fl_tags.addView(textView);
        }
    }

    @OnClick({R.id.rl_root, R.id.iv_voice, R.id.ll_call})
    void click(View view) {
        switch (view.getId()) {
            // A tap on the row body opens the detail page and records a Listen_expert event with
            // listen_entrance "倾诉热线".
            case R.id.rl_root:
                consult();
                BuryPointUtils.getInstance().createMap()
                        .put("expert_id", tellData.doctor_id)
                        .put("expert_name", tellData.real_name)
                        .put("listen_entrance", "倾诉热线")
                        .burryPoint("Listen_expert");
                break;
            case R.id.iv_voice:
                // Only emptiness is checked here. An empty URL toasts and records
                // listen_play_succeed false; otherwise true is recorded before playback is tried.
                if (TextUtils.isEmpty(tellData.voice_url)) {
                    ToastUtil.toastShort(getContext(), "不能试听");
                    BuryPointUtils.getInstance().createMap()
                            .put("expert_id", tellData.doctor_id)
                            .put("expert_name", tellData.real_name)
                            .put("listen_play_succeed", false)
                            .burryPoint("Listen_play");

                } else {
                    BuryPointUtils.getInstance().createMap()
                            .put("expert_id", tellData.doctor_id)
                            .put("expert_name", tellData.real_name)
                            .put("listen_play_succeed", true)
                            .burryPoint("Listen_play");
                    // isUpadating works as a play/pause toggle: while animating, the tap pauses;
                    // otherwise it plays and notifies the listener.
                    if (isUpadating) {
                        pauceVoice();
                    } else {
                        playVoice();
                        if (listener != null)
                            listener.selectNum(position);
                    }
                }
                break;
            case R.id.ll_call:
                // Checks run in order: online, logged in, status "2" meaning the listener is in a
                // call, then a bound phone number. Only when all pass does call() run.
                if (tellData.online == 1) {
                    if (LoginHelper.getInstance().isLogin()) {
                        if (tellData.status.equals("2")) {
                            ToastUtil.toastShort(getContext(), "TA正在通话哦");
                        } else {
                            String userPhone = LoginHelper.getInstance().getUserInfo().phone;
                            // "".equals(null) is false, so a null phone passes the first test and
                            // is caught by the second.
                            if (!"".equals(userPhone) && userPhone != null) {
                                call();
                            } else {
                                // Asks the user to bind a phone. The positive button opens
                                // InputPhoneActivity with smsAction "wxbind"; the negative button
                                // only dismisses.
                                NormalDialog.Builder builder = new NormalDialog.Builder(getContext(), "left", true);
                                builder.setTitle("");
                                builder.setMessage("电话连接需要绑定手机哦~");
                                builder.setPositiveButton("果断绑定",
                                        new android.content.DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                Intent intent = new Intent(getContext(), InputPhoneActivity.class);
                                                intent.putExtra("smsAction", "wxbind");
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                getContext().startActivity(intent);
                                                dialog.dismiss();
                                            }
                                        });
                                builder.setNegativeButton("忍痛放弃",
                                        new android.content.DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                builder.create().show();
                            }
                        }
                    } else {
                        // A logged-out user is sent to the login choice screen. NEW_TASK allows
                        // starting an activity from a Context that may not be an Activity.
                        Intent intent = new Intent(getContext(), ChooseLoginWayActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }
                } else {
                    ToastUtil.toastShort(getContext(), "聆听者不在线哦");
                }
                // Listen_connect is recorded on every tap of the call button, whichever branch
                // above ran.
                BuryPointUtils.getInstance().createMap()
                        .put("expert_id", tellData.doctor_id)
                        .put("expert_name", tellData.real_name)
                        .burryPoint("Listen_connect");
                break;
        }
    }

    /**
     * 拨打电话
     */
    private void call() {
        ((BaseActivity) getContext()).showProgressDialog(null);
        // Shows a progress dialog, sends the connect request on the io scheduler and handles the
        // reply on the main thread. The host context must be a BaseActivity and, for code 0, a
        // FragmentActivity, because of the casts.
        Command.ConnectListen cmd = new Command.ConnectListen(tellData.id);
        RetrofitUtils.connectListen(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    ((BaseActivity) getContext()).dismissProgressDialog();
                    // The cast happens before the code check; the data is used only by the code 0
                    // and 100007 branches.
                    ResponseStruct.ConnectData connectData = (ResponseStruct.ConnectData) resp.data;
                    // Code 0 opens PhoneCallDialogFragment with avatar, phone and call_id. 100007
                    // shows the recharge prompt, 100008 sends the user to phone binding, and any
                    // other code shows the server message. Every non-zero code is uploaded to the
                    // log with the "listen/connect" path.
                    if (resp.code == 0) {
                        PhoneCallDialogFragment dialogFragment = new PhoneCallDialogFragment().setPramars(tellData.head, tellData.phone, connectData.call_id);
                        dialogFragment.show(((FragmentActivity) getContext()).getSupportFragmentManager(), dialogFragment.getClass().getName());
                    } else if (resp.code == 100007) {
                        showDialog(connectData);
                        UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect",resp.code,resp.msg);
                    } else if (resp.code == 100008) {
                        Intent intent = new Intent(getContext(), InputPhoneActivity.class);
                        intent.putExtra("smsAction", "wxbind");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                        ToastUtil.toastShort(getContext(), resp.msg);
                        UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect",resp.code,resp.msg);
                    } else {
                        ToastUtil.toastShort(getContext(), resp.msg);
                        UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect",resp.code,resp.msg);
                    }
                }, throwable -> {
                    // Errors are passed to handleError and the progress dialog is closed. Only
                    // HttpException failures are logged, with their HTTP status and message.
                    RetrofitUtils.handleError(getContext(), throwable);
                    ((BaseActivity) getContext()).dismissProgressDialog();
                    if (throwable instanceof HttpException){

                        UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect",((HttpException) throwable).code(),((HttpException) throwable).message());
                    }
                });
    }

    private void showDialog(ResponseStruct.ConnectData data) {
        // The prompt states the coupon amount and the minimum recharge. "放弃" adds no action of its
        // own, and "充值" opens RechargeActivity with needRecharge passed as the String extra
        // "money".
        new CommonDialog(getContext())
                .setMessage("本次连接，已优惠" + data.coupon_money + "，最低只需充值" + data.needRecharge + "元噢～")
                .setLeftOnclick("放弃", v -> {
                })
                .setRightClick("充值", v -> {
                    Intent intent = new Intent(getContext(), RechargeActivity.class);
                    intent.putExtra("money", data.needRecharge + "");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    getContext().startActivity(intent);
                }).show();
    }

    /**
     * 播放声音
     */
    private void playVoice() {
        // Animation does not start here. isUpadating becomes true only through the prepared()
        // callback registered in setData.
        MyPlayer.getInstance().play(tellData.voice_url, false);
    }

    /**
     * 暂停声音
     */
    private void pauceVoice() {
        // The animation state is reset before the player is asked to pause, so the icon stops even
        // if no pause callback arrives.
        isUpadating = false;
        countImg = 0;
        iv_voice.setImageResource(R.drawable.voice_3);
        MyPlayer.getInstance().pause(false);
    }

    /**
     * 更新ui
     */
    void updateUI() {
        // The timer thread cannot touch views, so Observable.just posts the frame change to the
        // main thread. The iv_voice null check guards ticks that run when the bound view is
        // absent.
        Observable.just(0).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                if (isUpadating&&iv_voice!=null) {
                    // Increment then wrap: from 2 the next tick gives 3 % 3 = 0, which shows
                    // voice_1.
                    countImg++;
                    countImg %= 3;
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
        });
    }

    private void consult() {
        UMEventUtils.um_listendetail(getContext());
        // The detail URL is Constant.ZHUANJIA followed by the listener id. Share data is attached
        // only when tellData.share is non-null, while the phone is always set.
        String junmpurl = Constant.ZHUANJIA + tellData.id;
        String phone = tellData.phone;
        H5Params h5Params = new H5Params(junmpurl, null);
        if (tellData.share != null) {
            String share_title = tellData.share.getTitle();
            String share_head = tellData.share.getCover();
            String share_context = tellData.share.getDesc();
            String share_url = tellData.share.getShare_url();
            ShareData shareData = new ShareData(share_url, share_title, share_head, share_context);
            h5Params.setShareData(shareData);
        }
        h5Params.setPhone(phone);
        NewH5Activity.start(getContext(), h5Params);
    }

}
