/*
 * Lets the user buy phone-listen sessions. The screen shows the price as the chosen count times
 * listen_fee from the global info. The pay button sends a BuyListen order with the selected count,
 * then opens PayActivity with the returned pay id and amount and closes this screen. If the global
 * info is missing at start, it shows an error toast and finishes without installing the count
 * listener.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.welreno.ydlcommon.view.JumpTextView;
import com.welreno.ydlcommon.view.RoundCornerButton;
import com.jalvitra.welreno.view.SelectNumView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.api.Command;
import com.welreno.ydlcommon.pay.PayActivity;
import com.welreno.ydlcommon.pay.PayParams;
import com.welreno.ydlcommon.router.YdlCommonOut;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 购买电话倾诉次数页面
 */
public class BuyPhoneCallActivity extends BaseActivity {
    /**
     * Patch redirect hook consulted at the start of each method in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    @BindView(R.id.snv_select)
    SelectNumView snv_select;
    @BindView(R.id.jtv_type)
    JumpTextView jtv_type;
    @BindView(R.id.jtv_pay_money)
    JumpTextView jtv_pay_money;


    @BindView(R.id.rcb_pay)
    RoundCornerButton rcb_pay;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // When a patch is registered, the call is forwarded and the normal setup below does not
        // run.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 174, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 174, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_phone_call);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 175, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 175, new Class[0], Void.TYPE);
            return;
        }

        // The fee is required for every price shown, so missing global info or a missing info
        // field ends the screen instead of showing a price.
        if (YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null) {
            ToastUtil.toastImg(this, R.drawable.dialog_system_wrong);
            finish();
        } else {
            // The initial text concatenates the fee as is, while numChange formats with two
            // decimals.
            jtv_pay_money.setRightText("" + YdlCommonOut.INSTANCE.getGlobalInfo().info.listen_fee);
            snv_select.setListener(new SelectNumView.NumChangeListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void numChange(int num) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 173, new Class[]{Integer.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 173, new Class[]{Integer.TYPE}, Void.TYPE);
                        return;
                    }

                    // The fee is read from the global info on every change rather than once. A
                    // count of 3 with a fee of 5 gives 15 and shows "15.00".
                    float money = num * YdlCommonOut.INSTANCE.getGlobalInfo().info.listen_fee;
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings.
                    jtv_pay_money.setRightText(String.format("%.2f", money));
                }
            });
        }
    }

    @OnClick(R.id.rcb_pay)
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 176, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 176, new Class[]{View.class}, Void.TYPE);
            return;
        }

        // The quantity is read from the selector at tap time.
        Command.BuyListen cmd = new Command.BuyListen(snv_select.getCurrentNum());
        // The progress dialog is dismissed in both the success and the error callback.
        showProgressDialog("");
        RetrofitUtils.buyListen(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    dismissProgressDialog();
                    // payId and money from the order response become the payment screen's id and
                    // amount due.
                    ResponseStruct.SendThxWithMoney data = resp;
                    PayParams payParams = new PayParams();
                    payParams.setPayId(data.payId);
                    payParams.setNeedPay(data.money);
                    payParams.setTitle("电话倾诉");
                    startActivity(PayActivity.newIntent(getMContext(), payParams));
                    // Finishing after starting the payment screen means back from payment does not
                    // return to this purchase page.
                    finish();
                }, throwable -> {
                    // On failure the error is reported and the dialog closed, while the screen
                    // stays open so the user can tap pay again.
                    RetrofitUtils.handleError(getMContext(), throwable);
                    dismissProgressDialog();
                });
    }
}
