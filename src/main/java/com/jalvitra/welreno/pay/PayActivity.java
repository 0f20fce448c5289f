/*
 * Runs a checkout screen for the order kind named by the "type" extra. It loads the user's balance
 * and decides whether that balance covers the amount or the rest must go through WeChat or Alipay.
 * The pay button sends the order to one of two paths: balance payment through pay or payRedPacket,
 * or an external channel through wechatPay, alipay, wechatRecharge or alipayRecharge. External
 * results come back as EventBus events to the two onEvent handlers, which branch on type to open a
 * success H5 page, show a toast, or start RechargeResultActivity, and then finish. The fields
 * select, canUserMoneyNum, needPayNum and differ are shared state: selectPayType and setData write
 * them, and click and alipay read them.
 */
package com.jalvitra.welreno.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.IM.IMUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.RechargeResultActivity;
import com.jalvitra.welreno.common.event.AlipayResultEvent;
import com.jalvitra.welreno.common.event.ShowDoctor;
import com.jalvitra.welreno.common.event.ShowIntroduce;
import com.jalvitra.welreno.common.event.ThankReplyUpdateEvent;
import com.jalvitra.welreno.common.event.WXPayResultEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.AlipayHelper;
import com.jalvitra.welreno.common.tool.MyWXAPIFactory;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.pay.activity.DownOrderActivity;
import com.jalvitra.welreno.view.JumpTextView;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.netease.nim.uikit.ToastUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PayActivity extends BaseActivity {
    @BindView(R.id.jtv_can_use_money)
    JumpTextView jtv_can_use_money;
    @BindView(R.id.iv_wechat)
    ImageView iv_wechat;
    @BindView(R.id.iv_alipay)
    ImageView iv_alipay;
    @BindView(R.id.jtv_pay_money)
    JumpTextView jtv_pay_money;
    @BindView(R.id.jtv_type)
    JumpTextView jtv_type;
    @BindView(R.id.jtv_should_pay)
    JumpTextView jtv_should_pay;
    @BindView(R.id.ll_can_use_money)
    LinearLayout ll_can_use_money;
    @BindView(R.id.ll_should_pay)
    LinearLayout ll_should_pay;
    @BindView(R.id.ll_select_pay)
    LinearLayout ll_select_pay;
    @BindView(R.id.ll_wechat)
    LinearLayout ll_wechat;
    @BindView(R.id.ll_alipay)
    LinearLayout ll_alipay;
    @BindView(R.id.rcb_pay)
    RoundCornerButton rcb_pay;
    @BindView(R.id.tv_hint_title)
    TextView tvHintTitle;
    @BindView(R.id.tv_hint_content)
    TextView tvHintContent;
    /**
     * Order kind from the intent, compared by equals against the string constants below; init
     * calls type.equals, so the "type" extra must be present.
     */
    String type;
    /**
     * Amount as the caller's string, shown as-is and parsed with Float.parseFloat in setData, so
     * it must be numeric for the balance path.
     */
    String needPay;
    /**
     * Server order id passed to every payment command and helper here.
     */
    String payId;
    /**
     * Stays -1 when the caller sends no "answerId" extra; only forwarded inside ShowIntroduce
     * events.
     */
    int answerId = -1;
    /**
     * These constants are matched exactly against the "type" extra, so callers must send the
     * identical strings; the non-final ones are plain static fields.
     */
    public final static String COURSE = "课程";

    /**
     * canUserMoneyNum, needPayNum and differ stay 0 until setData runs, and setData never runs for
     * RECHARGE.
     */
    float canUserMoneyNum;
    float needPayNum;
    /**
     * Remainder owed after the balance, for example needPay "30.00" and balance "12.50" give 17.5,
     * shown as "17.50" and later sent to Alipay in that format.
     */
    float differ;
    /**
     * Raw balance string from the server; setData treats null as "0.00".
     */
    private String blance;
    public static String SEND_THX = "送感谢";
    public static String REDPACKET = "红包";
    public static String BUY_LISTEN = "电话倾诉";
    public static String RECHARGE = "充值";
    public static String ReceivedMoney = "预约咨询";

    /**
     * An empty value means no success H5 page; onCreate keeps it non-null.
     */
    String successPage = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay);
        ButterKnife.bind(this);
        // Registering here, before any payment can start, lets WXPayResultEvent and
        // AlipayResultEvent reach the onEvent methods; onDestroy unregisters to match.
        EventBus.getDefault().register(this);
        type = getIntent().getStringExtra("type");
        needPay = getIntent().getStringExtra("needPay");
        payId = getIntent().getStringExtra("payId");
        answerId = getIntent().getIntExtra("answerId", -1);
        // Turning a missing extra into "" lets later branches call successPage.equals without a
        // null check.
        successPage = getIntent().getStringExtra("successPage") == null ? "" : getIntent().getStringExtra("successPage");
        touid = getIntent().getStringExtra("touid");
        pocket_id = getIntent().getStringExtra("pocket_id");
        // Only the ReceivedMoney kind shows the payment hint; init fills its text.
        if (ReceivedMoney.equals(type)) {
            tvHintTitle.setVisibility(View.VISIBLE);
            tvHintContent.setVisibility(View.VISIBLE);
        }
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Chosen external channel: 0 routes click to WeChat and 1 to Alipay, as written by
     * selectPayType.
     */
    int select = 0;

    /**
     * Handles the WeChat payment result delivered by EventBus, where errCode 0 means success. On
     * success it branches on type: REDPACKET goes through sendPacket, ReceivedMoney and COURSE
     * open successPage or toast and then return RESULT_OK, and every other kind, recharge
     * included, posts refresh events before finishing.
     */
    public void onEvent(WXPayResultEvent event) {
        dismissProgressDialog();
        if (event.errCode == 0) {
            if (type.equals(REDPACKET)) {
                sendPacket();
            } else if (type.equals(ReceivedMoney)) {
                // Passes DownOrderActivity's simple name to finishActivity, so the order screen is
                // targeted before this screen closes.
                finishActivity(DownOrderActivity.class.getSimpleName());
                if (successPage != null && !successPage.equals("")) {
                    H5Params params = new H5Params(successPage, null);
                    NewH5Activity.start(mContext, params);
                } else {
                    ToastUtil.toastShort(mContext, "支付成功");
                }
                setResult(RESULT_OK);
                finish();
            } else if (type.equals(COURSE)) {
                if (!successPage.equals("")) {
                    H5Params params = new H5Params(successPage, null);
                    NewH5Activity.start(mContext, params);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.toastShort(mContext, "支付成功");
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                // Broadcasts three events for other subscribers; ShowIntroduce carries answerId,
                // which is -1 when no extra was given.
                EventBus.getDefault().post(new ShowDoctor());
                EventBus.getDefault().post(new ThankReplyUpdateEvent());
                EventBus.getDefault().post(new ShowIntroduce(answerId));
                // Constant.payType was set to type in click before the payment started, so a
                // recharge here opens the result screen with its amount and recharge id.
                if (Constant.payType.equals(RECHARGE)) {
                    Intent intent = new Intent(mContext, RechargeResultActivity.class);
                    intent.putExtra("money", needPay);
                    intent.putExtra("rechargeId", payId);
                    startActivity(intent);
                }
                // Prefix matching lets every type beginning with this text take the H5-or-toast
                // step.
                if (type.startsWith("微问诊")) {
                    if (!successPage.equals("")) {
                        H5Params params = new H5Params(successPage, null);
                        NewH5Activity.start(mContext, params);
                    } else {
                        ToastUtil.toastShort(this, "付款成功");
                    }
                }
                setResult(RESULT_OK);
                finish();
            }
        } else {
            ToastUtil.toastImg(this, R.drawable.dialog_pay_not_success);
        }
    }

    public void buryPoint(String type, boolean state, String errcode) {

    }

    /**
     * Handles the Alipay result, where 9000 counts as success and any other code shows the failure
     * image. Its branches follow the WeChat handler, except that the analytics call um_pay_success
     * happens only here and the last branch finishes without setting a result.
     */
    public void onEvent(AlipayResultEvent event) {
        dismissProgressDialog();
        if (event.errCode == 9000) {
            if (type.equals(REDPACKET)) {
                sendPacket();
            } else if (type.equals(ReceivedMoney)) {
                finishActivity(DownOrderActivity.class.getSimpleName());
                if (successPage != null && !successPage.equals("")) {
                    H5Params params = new H5Params(successPage, null);
                    NewH5Activity.start(mContext, params);
                } else {
                    ToastUtil.toastShort(mContext, "支付成功");
                }
                setResult(RESULT_OK);
                finish();
            } else if (type.equals(COURSE)) {
                if (!successPage.equals("")) {
                    H5Params params = new H5Params(successPage, null);
                    NewH5Activity.start(mContext, params);
                    setResult(RESULT_OK);
                    finish();
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                EventBus.getDefault().post(new ShowDoctor());
                EventBus.getDefault().post(new ThankReplyUpdateEvent());
                EventBus.getDefault().post(new ShowIntroduce(answerId));
                if (Constant.payType.equals(RECHARGE)) {
                    Intent intent = new Intent(mContext, RechargeResultActivity.class);
                    intent.putExtra("money", needPay);
                    intent.putExtra("rechargeId", payId);
                    startActivity(intent);
                }
                if (type.startsWith("微问诊")) {
                    if (!successPage.equals("")) {
                        H5Params params = new H5Params(successPage, null);
                        NewH5Activity.start(mContext, params);
                    } else {
                        UMEventUtils.um_pay_success(mContext);
                        ToastUtil.toastShort(this, "付款成功");
                    }
                }

                finish();
            }
        } else {
            ToastUtil.toastImg(this, R.drawable.dialog_pay_not_success);
            dismissProgressDialog();
        }
    }


    /**
     * Fills the hint from global config once it is loaded, hides WeChat for channels whose C.FFROM
     * starts with "ATK", and then either shows the recharge layout directly or fetches the balance
     * and hands it to setData.
     */
    void init() {
        if (Constant.globalInfo != null && Constant.globalInfo.info != null) {
            tvHintTitle.setText(Constant.globalInfo.info.pay_notice.title);
            tvHintContent.setText(Constant.globalInfo.info.pay_notice.content.replaceAll("<br>", "\n"));
        }

        if (C.FFROM.startsWith("ATK")) {
            ll_wechat.setVisibility(View.GONE);
            // Sets select to 1 so the pay button routes to Alipay while the WeChat row is hidden.
            selectPayType(1);
        }
        // A recharge pays the whole amount externally, so the balance rows are hidden and no
        // balance request is made.
        if (type.equals(RECHARGE)) {
            jtv_type.setRightText(type);
            jtv_pay_money.setRightText(needPay);
            ll_can_use_money.setVisibility(View.GONE);
            ll_should_pay.setVisibility(View.GONE);
            ll_select_pay.setVisibility(View.VISIBLE);
            rcb_pay.setText("确认");
        } else {
            // The dialog is closed on both the success and the error callback.
            showProgressDialog("");
            Command.GetMyBalance cmd = new Command.GetMyBalance(1);
            RetrofitUtils.getMyBalance(cmd)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.INSTANCE.handlerError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(data -> {
                        dismissProgressDialog();
                        // A parse failure in setData, for example a non-numeric needPay, is only
                        // logged, so the screen can be left half filled.
                        try {
                            blance = data.balance;
                            setData();
                        } catch (Exception e) {
                            LogUtil.d(e.getMessage());
                        }
                    }, throwable -> {
                        RetrofitUtils.handleError(mContext, throwable);
                        dismissProgressDialog();
                    });
        }
    }

    private void setData() {
        // Picks one of three layouts. Balance 0 or less shows only the channel picker. Balance at
        // or above the amount shows a balance-only confirm. Anything else shows balance, remainder
        // and channel picker, for example balance 12.5 against 30.
        canUserMoneyNum = Float.parseFloat(blance == null ? "0.00" : blance);
        needPayNum = Float.parseFloat(needPay);
        differ = needPayNum - canUserMoneyNum;
        // The remainder is formatted even when negative; with balance 25 and amount 10 it reads
        // "-15.00" but that row is hidden by the second branch.
        jtv_should_pay.setRightText(String.format("%.2f", differ));
        jtv_type.setRightText(type);
        jtv_pay_money.setRightText(needPay);
        jtv_can_use_money.setRightText(blance == null ? "0.00" : blance);
        // The amount turns orange and the balance rows hide, because the whole sum goes through
        // WeChat or Alipay.
        if (canUserMoneyNum <= 0) {
            jtv_pay_money.setRighttextColor(0xffec7100);
            ll_can_use_money.setVisibility(View.GONE);
            ll_should_pay.setVisibility(View.GONE);
            ll_select_pay.setVisibility(View.VISIBLE);
            rcb_pay.setText("支付");
        } else if (canUserMoneyNum >= needPayNum) {
            ll_can_use_money.setVisibility(View.VISIBLE);
            ll_should_pay.setVisibility(View.GONE);
            ll_select_pay.setVisibility(View.GONE);

            // The button label depends on the kind: REDPACKET and ReceivedMoney get a plain
            // confirm, and the rest get a confirm-purchase label.
            if (REDPACKET.equals(type)) {
                rcb_pay.setText("确认");
            } else if (ReceivedMoney.equals(type)) {
                rcb_pay.setText("确认");
            } else {
                rcb_pay.setText("确认购买");
            }
        } else if (canUserMoneyNum < needPayNum) {
            ll_can_use_money.setVisibility(View.VISIBLE);
            ll_should_pay.setVisibility(View.VISIBLE);
            ll_select_pay.setVisibility(View.VISIBLE);
            rcb_pay.setText("支付");
        }
    }


    @OnClick({R.id.rcb_pay, R.id.ll_wechat, R.id.ll_alipay, R.id.ll_kefu})
    void click(View v) {
        switch (v.getId()) {
            case R.id.rcb_pay:
                // Stored globally before any channel starts so the result handlers can tell a
                // recharge apart from other kinds.
                Constant.payType = type;
                if (type.equals(RECHARGE)) {
                    if (select == 0) {
                        wechatRecharge();
                    } else if (select == 1) {
                        alipayRecharge();
                    }
                } else {
                    // Comparing floats parsed in setData: when the balance covers the amount the
                    // server charges it directly, with red packets going through payRedPacket so
                    // they end in sendPacket.
                    if (canUserMoneyNum >= needPayNum) {
                        if (type.equals(REDPACKET)) {
                            payRedPacket(payId);
                        } else {
                            pay();
                        }
                    } else if (canUserMoneyNum < needPayNum) {
                        // Only the remainder is paid externally here; wechatPay sends just payId,
                        // while alipay sends differ.
                        if (select == 0) {
                            wechatPay();
                        } else if (select == 1) {
                            alipay();
                        }
                    }
                }
                break;
            case R.id.ll_wechat:
                selectPayType(0);
                break;
            case R.id.ll_alipay:
                selectPayType(1);
                break;
            case R.id.ll_kefu:
                IMUtil.startChat(this, "14", 3, 0, null);
                break;
        }
    }

    /**
     * The dialog opened here is closed by the Alipay result handler, since AlipayHelper reports
     * back through AlipayResultEvent.
     */
    private void alipayRecharge() {
        showProgressDialog("");
        AlipayHelper helper = new AlipayHelper(this, type, type, needPay, payId);
        helper.pay();
    }

    /**
     * Checks WeChat support first, then asks the server for prepay data for payId and sends a
     * PayReq; the outcome arrives later as WXPayResultEvent.
     */
    private void wechatRecharge() {
        final IWXAPI api = MyWXAPIFactory.INSTANCE.createWXAPI(this);
        // minimum WeChat API level that supports payment
        boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
        if (!isPaySupported) {
            ToastUtil.toastShort(PayActivity.this, "目前您的微信版本过低或未安装微信，需要安装微信才能使用");
            return;
        }
        showProgressDialog(null);
        Command.GetWxRecharge cmd = new Command.GetWxRecharge(payId);
        RetrofitUtils.getWxRecharge(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wxForRechage -> {
                    dismissProgressDialog();
                    PayReq req = new PayReq();
                    // App id and merchant id come from global config, so Constant.globalInfo.info
                    // must be loaded by this point; the signed fields come from the server
                    // response.
                    req.appId = Constant.globalInfo.info.wxappid;
                    req.partnerId = Constant.globalInfo.info.wxmerchantid;
                    req.prepayId = wxForRechage.option.prepayid;
                    // "Sign=WXPay" is the fixed package value the WeChat SDK expects in an app
                    // payment request.
                    req.packageValue = "Sign=WXPay";
                    req.nonceStr = wxForRechage.option.noncestr;
                    req.timeStamp = wxForRechage.option.timestamp;
                    req.sign = wxForRechage.option.sign;
                    api.sendReq(req);
                }, throwable -> {
                    dismissProgressDialog();
                    RetrofitUtils.handleError(mContext, throwable);
                });
    }

    /**
     * Last recharge record from the server; its rechargeId, not payId, becomes the Alipay order id
     * in alipay.
     */
    ResponseStruct.Recharge recharge;
    String touid;
    String pocket_id;

    /**
     * Creates a recharge record for payId on the server, then pays the remainder differ through
     * AlipayHelper against that record; helper errors are only printed.
     */
    private void alipay() {
        Command.GetRecharge cmd = new Command.GetRecharge(payId);
        RetrofitUtils.getRecharge(cmd)
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(gRecharge -> {
                    recharge = gRecharge;
                    try {
                        AlipayHelper helper = new AlipayHelper(this, type, type, String.format("%.2f", differ), recharge.rechargeId);
                        helper.pay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, throwable -> RetrofitUtils.handleError(mContext, throwable));
    }


    /**
     * Changes nothing when the channel is already chosen; otherwise it clears both check icons and
     * highlights the one for the new value.
     */
    private void selectPayType(int select) {
        if (this.select != select) {
            this.select = select;
            iv_alipay.setImageResource(R.drawable.ok_n);
            iv_wechat.setImageResource(R.drawable.ok_n);
            switch (select) {
                case 0:
                    iv_wechat.setImageResource(R.drawable.ok_h);
                    break;
                case 1:
                    iv_alipay.setImageResource(R.drawable.ok_h);
                    break;
            }
        }
    }

    /**
     * Pays the remainder by WeChat. Unlike wechatRecharge, the app id and partner id come from the
     * server response, a non-zero code shows the server's message, and a missing field in the
     * response shows a parse-error toast.
     */
    private void wechatPay() {
        showProgressDialog(null);
        Command.WXPay cmd = new Command.WXPay(payId);
        RetrofitUtils.wxPay(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    dismissProgressDialog();
                    try {
                        if (data.code == 0) {
                            final IWXAPI api = MyWXAPIFactory.INSTANCE.createWXAPI(this);
                            boolean isPaySupported = api.getWXAppSupportAPI() >= 570425345;
                            if (!isPaySupported) {
                                ToastUtil.toastShort(PayActivity.this, "目前您的微信版本过低或未安装微信，需要安装微信才能使用");
                            }
                            ResponseStruct.PayDate date = data.data;
                            final PayReq req = new PayReq();
                            req.appId = data.data.option.appid;
                            req.partnerId = data.data.option.partnerid;
                            req.prepayId = date.option.prepayid;
                            req.packageValue = "Sign=WXPay";
                            req.nonceStr = date.option.noncestr;
                            req.timeStamp = date.option.timestamp;
                            req.sign = date.option.sign;
                            api.sendReq(req);
                        } else {
                            ToastUtil.toastShort(getApplicationContext(), data.msg);
                        }
                    } catch (Exception e) {
                        ToastUtil.toastShort(getApplicationContext(), "解析出错");
                    }
                }, throwable -> {
                    dismissProgressDialog();
                    RetrofitUtils.handleError(mContext, throwable);
                });
    }

    /**
     * Charges the order against the balance on the server; doOnSubscribe and doAfterTerminate tie
     * the dialog to the request's lifetime, so it closes on both success and error.
     */
    private void pay() {
        Command.Pay cmd = new Command.Pay(payId);
        RetrofitUtils.pay(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(() -> showProgressDialog(""))
                .doAfterTerminate(this::dismissProgressDialog)
                .subscribe(data -> {
                    try {
                        // On code 0 it posts the refresh events and branches on type like the
                        // result handlers; a non-zero code shows the system-error image and leaves
                        // the screen open.
                        if (data.code == 0) {
                            EventBus.getDefault().post(new ShowDoctor());
                            EventBus.getDefault().post(new ThankReplyUpdateEvent());
                            EventBus.getDefault().post(new ShowIntroduce(answerId));
                            if (type.startsWith("微问诊")) {
                                if (!successPage.equals("")) {
                                    H5Params params = new H5Params(successPage, null);
                                    NewH5Activity.start(mContext, params);
                                } else {
                                    ToastUtil.toastShort(this, "付款成功");
                                }

                            } else if (type.equals((ReceivedMoney))) {
                                finishActivity(DownOrderActivity.class.getSimpleName());
                                if (successPage != null && !successPage.equals("")) {
                                    H5Params params = new H5Params(successPage, null);
                                    NewH5Activity.start(mContext, params);
                                } else {
                                    ToastUtil.toastShort(mContext, "支付成功");
                                }
                                finish();
                            } else if (type.equals((COURSE))) {
                                if (!successPage.equals("")) {
                                    H5Params params = new H5Params(successPage, null);
                                    NewH5Activity.start(mContext, params);
                                    setResult(RESULT_OK);
                                    finish();
                                } else {
                                    setResult(RESULT_OK);
                                    finish();
                                }
                            } else {
                                ToastUtil.toastShort(this, "付款成功");
                            }
                            finish();
                        } else {
                            ToastUtil.toastImg(this, R.drawable.dialog_system_wrong);
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }
                }, throwable -> RetrofitUtils.handleError(mContext, throwable));
    }


    /**
     * Balance payment for a red packet: a code of 0 continues to sendPacket, and any other code
     * shows the system-error image.
     */
    private void payRedPacket(String payId) {
        showProgressDialog("");
        Command.Pay cmd = new Command.Pay(payId);
        RetrofitUtils.pay(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    dismissProgressDialog();
                    try {
                        if (info.code == 0) {
                            sendPacket();
                        } else {
                            ToastUtil.toastImg(this, R.drawable.dialog_system_wrong);
                        }
                    } catch (Exception e) {
                        LogUtil.d(e.getMessage());
                    }

                }, throwable -> RetrofitUtils.handleError(mContext, throwable));
    }

    /**
     * Shared end of every red-packet success path; it returns result code 45 instead of RESULT_OK,
     * which lets the caller tell this outcome apart.
     */
    private void sendPacket() {
        ToastUtil.toastShort(mContext, "付款成功");
        setResult(45);
        finish();
    }
}
