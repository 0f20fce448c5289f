/*
 * Lets the user pick a recharge amount from six preset buttons or type one in, asks the server for
 * a recharge id, opens the payment screen and, after a successful payment, moves to the result
 * screen. initDataAndEvent binds the views and the next button, then init builds the grid and
 * wires the link that reveals the amount field. charge_money is the shared state: the grid, the
 * field's listeners and judge all write it, and getRechageId and onActivityResult read it, with 0
 * meaning the typed amount decides. payId is kept from the server reply so the result screen
 * receives the same id that was paid.
 */
package com.jalvitra.welreno.mine;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.data.AppDataManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.ToastUtil;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.pay.PayParams;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.RoundCornerButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.jetbrains.annotations.NotNull;

public class RechargeActivity extends BaseActivity {
    /**
     * Request code given to the payment screen; onActivityResult acts only on results that carry
     * it.
     */
    private static final int REQUEST_PAY = 0;
    /**
     * Checked by every PatchProxy.isSupport call in this class; when a redirect is reported,
     * accessDispatch runs instead and the method body is skipped. Each anonymous class below holds
     * its own field of this name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    RechargeGridView recharge_rgv;
    TextView recharge_design;
    TextView recharge_tv;
    EditText recharge_et;
    RoundCornerButton rcb_next;


    /**
     * Preset buttons from the grid, aligned by index with prices, so a clicked position picks both
     * the button to highlight and its amount.
     */
    List<RoundCornerButton> mChild;
    /**
     * Labels such as "50元", filled once by initGV.
     */
    private List<String> prices = new ArrayList<>();

    /**
     * Amount to charge: a preset value, the parsed typed value after judge, or 0 once the field
     * was chosen and judge must read its text.
     */
    int charge_money;
    /**
     * Recharge id from the latest successful request, passed on to the result screen.
     */
    private String payId;

    /**
     * Builds the intent that opens this screen from the given activity.
     */
    public static Intent newIntent(Activity activity) {
        if (PatchProxy.isSupport(new Object[]{activity}, null, changeQuickRedirect, true, 473, new Class[]{Activity.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{activity}, null, changeQuickRedirect, true, 473, new Class[]{Activity.class}, Intent.class);
        }
        return new Intent(activity, RechargeActivity.class);
    }

    @Override
    public int layoutResId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initDataAndEvent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 474, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 474, new Class[0], Void.TYPE);
            return;
        }
        recharge_rgv = (RechargeGridView) findViewById(com.jalvitra.welreno_atk7.R.id.recharge_rgv);
        recharge_design = (TextView) findViewById(R.id.recharge_design);
        recharge_tv = (TextView) findViewById(com.jalvitra.welreno_atk7.R.id.recharge_tv);
        recharge_et = (EditText) findViewById(com.jalvitra.welreno_atk7.R.id.recharge_et);
        rcb_next = (RoundCornerButton) findViewById(com.jalvitra.welreno_atk7.R.id.rcb_next);
        // The request starts only when judge accepts an amount, and judge may first overwrite
        // charge_money with the typed value.
        rcb_next.setOnClickListener((v) -> {
            if (judge()) {
                getRechageId();
            }
        });
        // Runs after the views are bound, since initGV and the listeners use recharge_rgv,
        // recharge_tv and recharge_et.
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 475, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 475, new Class[0], Void.TYPE);
            return;
        }
        // initGV runs first so mChild is set before any listener below loops over it.
        initGV();

        UMEventUtils.um_recharge(this);

        recharge_tv.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 469, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 469, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Blocks repeated taps; nothing in this class makes the link clickable again, so
                // the reveal runs once per screen.
                recharge_tv.setClickable(false);
                Animation loadAnimation = AnimationUtils.loadAnimation(RechargeActivity.this, R.anim.recharge_text);
                recharge_tv.startAnimation(loadAnimation);
                loadAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onAnimationStart(Animation animation) {
                        if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 467, new Class[]{Animation.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 467, new Class[]{Animation.class}, Void.TYPE);
                            return;
                        }
                        // Clearing every preset and setting charge_money to 0 switches judge() to
                        // reading the typed amount; text in the field always wins over a non-zero
                        // charge_money.
                        for (int i = 0; i < mChild.size(); i++) {
                            mChild.get(i).setBg(0xffeeeeee);
                            mChild.get(i).setTextColor(0xff000000);
                        }
                        charge_money = 0;
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (PatchProxy.isSupport(new Object[]{animation}, this, changeQuickRedirect, false, 468, new Class[]{Animation.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{animation}, this, changeQuickRedirect, false, 468, new Class[]{Animation.class}, Void.TYPE);
                            return;
                        }
                        // The field is shown and focused only once the link's animation has
                        // finished.
                        recharge_et.setVisibility(View.VISIBLE);
                        recharge_et.requestFocus();
                        recharge_et.setOnClickListener(new View.OnClickListener() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 464, new Class[]{View.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 464, new Class[]{View.class}, Void.TYPE);
                                    return;
                                }
                                // clickItem hides the cursor when a preset is picked; tapping the
                                // field shows it again and, like the reveal, drops the preset.
                                recharge_et.setCursorVisible(true);
                                for (int i = 0; i < mChild.size(); i++) {
                                    mChild.get(i).setBg(0xffeeeeee);
                                    mChild.get(i).setTextColor(0xff000000);
                                }
                                charge_money = 0;
                            }
                        });
                        //模拟点击输入框
                        int[] location = new int[2];
                        // These are the field's top-left screen coordinates at the moment the
                        // animation ends, used for the synthetic tap below.
                        recharge_et.getLocationOnScreen(location);

                        // The tap is sent 500 ms later on the Timer's own thread, because
                        // Instrumentation.sendPointerSync may not be called from the main thread.
                        Timer timer = new Timer();
                        TimerTask task = new TimerTask() {
                            public static ChangeQuickRedirect changeQuickRedirect;

                            public void run() {
                                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 466, new Class[0], Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 466, new Class[0], Void.TYPE);
                                    return;
                                }
                                Instrumentation mInst = new Instrumentation();
                                // ACTION_DOWN followed by ACTION_UP at the same saved point forms
                                // one tap on the field.
                                mInst.sendPointerSync(MotionEvent.obtain(
                                        SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_DOWN,
                                        //用上焦点view的x坐标
                                        location[0],
                                        //用上焦点view的y坐标
                                        location[1],
                                        0));
                                mInst.sendPointerSync(MotionEvent.obtain(
                                        SystemClock.uptimeMillis(),
                                        SystemClock.uptimeMillis(),
                                        MotionEvent.ACTION_UP,
                                        location[0],
                                        location[1],
                                        0));
                            }
                        };
                        timer.schedule(task, 500);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
        });
    }

    private void initGV() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 476, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 476, new Class[0], Void.TYPE);
            return;
        }
        // Six presets: i = 0 gives 50 and i = 5 gives 300, so the labels run 50元, 100元 and so on
        // up to 300元 in steps of 50.
        for (int i = 0; i < 6; i++) {
            prices.add(String.valueOf(i * 50 + 50) + "元");
        }
        recharge_rgv.setTexts(prices);
        // 默认金额为第一项
        charge_money = Integer.valueOf(prices.get(0).replace("元", ""));
        // Read after setTexts so the list holds the buttons just created for these labels.
        mChild = recharge_rgv.getChildList();

        recharge_rgv.setItemClickListener(new RechargeGridView.ItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void clickItem(View view, int position) {
                if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 471, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 471, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                    return;
                }
                // 0 is View.VISIBLE. Once the field has been revealed, picking a preset clears its
                // text, so judge's first branch accepts the preset instead of an old typed value.
                if (recharge_et.getVisibility() == 0) {
                    recharge_et.setText("");
                    recharge_et.setCursorVisible(false);
                }
                for (int i = 0; i < mChild.size(); i++) {
                    mChild.get(i).setBg(0xffeeeeee);
                    mChild.get(i).setTextColor(0xff000000);
                }
                // For example, position 2 reads "150元", so charge_money becomes 150. Every button
                // is reset first, so only this one turns green.
                charge_money = Integer.valueOf(prices.get(position).replace("元", ""));
                mChild.get(position).setBg(0xff3fca69);
                mChild.get(position).setTextColor(0xffffffff);
            }

        });
    }

    private void getRechageId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 477, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 477, new Class[0], Void.TYPE);
            return;
        }
        // The dialog stays up until one of the two callbacks below dismisses it.
        showProgressDialog("");
        // The request runs on an io thread and its callbacks run on the main thread, where view
        // and dialog calls are allowed. The amount is sent as decimal text, for example "150".
        AppDataManager.INSTANCE.getHttp()
                .getRechargeId(new RechargeParam(charge_money + ""))
                .compose(RxUtils.resultData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Recharge recharge) -> {
                    dismissProgressDialog();
                    PayParams payParams = new PayParams();
                    payParams.setTitle("充值");
                    payParams.setType(PayParams.CREATOR.getRECHARGE());
                    payParams.setPayId(recharge.rechargeId);
                    payParams.setNeedPay(charge_money);
                    // Saved before the pay screen starts, because onActivityResult forwards it
                    // once payment returns.
                    payId = recharge.rechargeId;
                    YdlCommonOut.INSTANCE.startPayActivity(RechargeActivity.this, payParams, REQUEST_PAY);
                }, new ThrowableConsumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void accept(@NotNull String msg) {
                        if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 472, new Class[]{String.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 472, new Class[]{String.class}, Void.TYPE);
                            return;
                        }
                        // On failure the screen stays, the message is shown in a toast, and the
                        // user can tap next again.
                        dismissProgressDialog();
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.isSupport(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 478, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 478, new Class[]{Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the pay screen moves on; any other result leaves the user
        // here with the chosen amount intact.
        if (requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent(this, RechargeResultActivity.class);
            intent.putExtra("money", String.valueOf(charge_money));
            intent.putExtra("rechargeId", payId);
            startActivity(intent);
            // Finishing removes this screen, so going back from the result screen does not return
            // here.
            finish();
        }
    }

    private boolean judge() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 479, new Class[0], Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 479, new Class[0], Boolean.TYPE)).booleanValue();
        }
        // A preset passes without reading the field only while the field is empty; typed text is
        // read again on every call.
        if (charge_money != 0 && TextUtils.isEmpty(recharge_et.getText())) {
            return true;
        }
        // Reached when charge_money is 0 or the field holds text.
        String s = recharge_et.getText().toString();
        // Empty text with charge_money at 0 means no amount was chosen, so the user is asked to
        // enter one.
        if (TextUtils.isEmpty(s)) {
            ToastUtil.toastShort(RechargeActivity.this, "请输入金额");
            recharge_et.setText("");
            return false;
        } else if (s.charAt(0) == '0') {
            ToastUtil.toastShort(RechargeActivity.this, "金额不能以0开头");
            recharge_et.setText("");
            return false;
        } else {
            // The parsed value is stored in charge_money for the request and the result screen.
            charge_money = Integer.valueOf(s);
            return true;
        }
    }
}
