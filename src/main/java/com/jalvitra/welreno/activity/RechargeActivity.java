/*
 * Runs a top-up screen where the user either picks one of six preset amounts from a grid or types
 * an amount, then asks the server for a recharge id and hands off to PayActivity. The single int
 * field charge_money is shared state: tapping a grid item sets it to that preset, while revealing
 * or tapping the text field resets it to 0. judge() reads that 0 to decide whether the typed text
 * must be validated and parsed into charge_money. judge() must run before getRechageId(), because
 * the request and the payment intent both read charge_money.
 */
package com.jalvitra.welreno.activity;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.pay.PayActivity;
import com.jalvitra.welreno.view.RechargeGridView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.netease.nim.uikit.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.recharge_rgv)
    RechargeGridView recharge_rgv;
    @BindView(R.id.recharge_design)
    TextView recharge_design;
    @BindView(R.id.recharge_tv)
    TextView recharge_tv;//输入金额
    @BindView(R.id.recharge_et)
    EditText recharge_et;//充值金额
    @BindView(R.id.rcb_next)
    RoundCornerButton rcb_next;//充值按钮

    /**
     * Preset amounts in grid order; the index passed to clickItem selects from both this list and
     * mChild, so the two must stay in the same order.
     */
    private List<Integer> prices = new ArrayList<Integer>();

    /**
     * Amount that will be charged; 0 means no preset is selected and judge() must take the value
     * from recharge_et instead.
     */
    int charge_money;

    String money;

    List<RoundCornerButton> mChild;//所有的点击子item

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        money = getIntent().getStringExtra("money");
        init();
    }

    void init() {

        if (!TextUtils.isEmpty(money)){
        }

        initGV();

        UMEventUtils.um_recharge(mContext);

        recharge_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing in this class re-enables the label, so the reveal animation and the
                // delayed tap are set up only once.
                recharge_tv.setClickable(false);
                final Animation animation = AnimationUtils.loadAnimation(RechargeActivity.this, R.anim.recharge_text);
                recharge_tv.startAnimation(animation);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // Clears every preset highlight and zeroes charge_money as the field
                        // appears, so a later submit is validated against the typed text.
                        for (int i = 0; i < mChild.size(); i++) {
                            mChild.get(i).setBg(0xffeeeeee);
                            mChild.get(i).setTextColor(0xff000000);
                        }
                        charge_money = 0;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        recharge_et.setVisibility(View.VISIBLE);
                        recharge_et.requestFocus();
                        recharge_et.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                recharge_et.setCursorVisible(true);
                                for (int i = 0; i < mChild.size(); i++) {
                                    mChild.get(i).setBg(0xffeeeeee);
                                    mChild.get(i).setTextColor(0xff000000);
                                }
                                charge_money = 0;
                            }
                        });
                        // Reads the field's top-left screen position after it is made visible; the
                        // synthetic down/up pair below is sent at that point.
                        final int[] local = new int[2];
                        recharge_et.getLocationOnScreen(local);
                        // 延时模拟点击输入框以弹出键盘
                        Timer timer = new Timer();
                        TimerTask timerTask = new TimerTask() {
                            @Override
                            public void run() {
                                Instrumentation mInst = new Instrumentation();
                                mInst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, local[0], local[1], 0));
                                mInst.sendPointerSync(MotionEvent.obtain(SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, local[0], local[1], 0));
                            }
                        };
                        // The tap fires 500 ms later on the Timer's own thread, since
                        // Instrumentation.sendPointerSync cannot be called from the main thread.
                        timer.schedule(timerTask, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

            }
        });
    }

    private void initGV() {
        //初始化金额选项
        for (int i = 0; i < 6; i++) {
            // Produces 50, 100, 150, 200, 250, 300 for i = 0..5.
            prices.add(50 + 50 * i);
        }
        recharge_rgv.setTexts(prices);
        // Submitting without touching anything charges 50, through judge()'s first branch.
        charge_money = prices.get(0);//默认第一个

        mChild = recharge_rgv.getChildList();

        recharge_rgv.setItemClickListener(new RechargeGridView.ItemClickListener() {
            @Override
            public void clickItem(View view, int i) {
                // Choosing a preset empties any typed amount, so judge() sees empty text with a
                // nonzero charge_money and accepts the preset as is.
                if (recharge_et.getVisibility() == View.VISIBLE){
                    recharge_et.setText("");
                    recharge_et.setCursorVisible(false);
                }
                for (int j = 0; j < mChild.size(); j++) {
                    mChild.get(j).setBg(0xffeeeeee);
                    mChild.get(j).setTextColor(0xff000000);
                }
                // Example: tapping the third item (i = 2) sets charge_money to 150 and turns only
                // that button green with white text.
                charge_money = prices.get(i);
                mChild.get(i).setBg(0xff3fca69);
                mChild.get(i).setTextColor(0xffffffff);
            }
        });
    }

    @OnClick(R.id.rcb_next)
    void click(View view) {
        switch (view.getId()) {
            case R.id.rcb_next:
                // judge() may overwrite charge_money with the typed amount, and the request below
                // reads it, so this order is required.
                if (judge()) {
                    getRechageId();
                }
                break;
        }
    }

    private void getRechageId() {
        showProgressDialog("");
        // The amount is sent as a decimal string, for example 150 becomes "150".
        Command.GetRechargeId cmd = new Command.GetRechargeId(String.valueOf(charge_money));
        RetrofitUtils.getRechargeId(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissProgressDialog();
                    // A code of 0 is success; any other code shows the server message and leaves
                    // the screen open for another try.
                    if (resp.code == 0) {
                        ResponseStruct.Recharge recharge = (ResponseStruct.Recharge) resp.data;
                        Intent intent = new Intent(mContext,PayActivity.class);
                        intent.putExtra("payId",recharge.rechargeId);
                        intent.putExtra("needPay",String.valueOf(charge_money));
                        intent.putExtra("type","充值");
                        startActivity(intent);
                        // Finishing removes this screen from the back stack, so returning from
                        // PayActivity does not land here.
                        finish();
                    } else {
                        ToastUtil.toastShort(this, resp.msg);
                    }
                }, throwable -> {
                    // On a failure the error is passed to the shared handler and the progress
                    // dialog is closed.
                    RetrofitUtils.handleError(mContext, throwable);
                    dismissProgressDialog();
                })
        ;
    }

    /**
     * True when a preset is chosen and the field is empty, or the typed text is non-empty and does
     * not start with '0'; also stores the typed value into charge_money.
     */
    private boolean judge() {
        // A nonzero charge_money here can only come from the default or from a grid tap, since
        // revealing or tapping the field sets it to 0.
        if (charge_money != 0 && TextUtils.isEmpty(recharge_et.getText()))
            return true;
        String tmp = recharge_et.getText().toString();
        if (TextUtils.isEmpty(tmp)) {
            ToastUtil.toastShort(this, "请输入金额");
            recharge_et.setText("");
            return false;
        }
        // Rejects inputs such as "0" or "050"; the field is cleared so the user starts over.
        if (tmp.charAt(0) == '0') {
            ToastUtil.toastShort(this, "金额不能以0开头");
            recharge_et.setText("");
            return false;
        }
        charge_money = Integer.valueOf(tmp);
        return true;
    }

}
