/*
 * Builds an Alipay order string for one purchase, signs it with the merchant RSA key, runs the
 * Alipay SDK payment on a background thread and posts the numeric result status to EventBus as an
 * AlipayResultEvent. The constructor fixes the product data; pay() calls getOrderInfo and sign,
 * appends the URL-encoded signature and the sign type, and starts a thread that runs PayTask.pay.
 * That thread hands the SDK's result string to mHandler, which parses it with PayResult on the
 * handler's thread and posts the event.
 */
package com.jalvitra.welreno.common.tool;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jalvitra.welreno.common.event.AlipayResultEvent;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.pay.alipay.PayResult;
import com.jalvitra.welreno.pay.alipay.SignUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class AlipayHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 用于支付宝支付业务的入参 pid。
     */
    public static final String PARTNER = Constant.globalInfo.info.alipayPartner;
    /**
     * 签约卖家支付宝账号。
     */
    public static final String SELLER = Constant.globalInfo.info.alipaySellerEmail;
    /**
     * 商户私钥。
     */
    public static final String RSA_PRIVATE = Constant.globalInfo.info.alirsakey;

    /**
     * 支付宝公钥。
     */
    public static final String RSA_PUBLIC = Constant.globalInfo.info.alipayKey;

    public static final String alipayNotifyUrl = Constant.globalInfo.info.alipayNotifyUrl;

    String orderName;//订单号
    String name;//商品名称
    String description;//商品详情
    String price;//商品金额
    /**
     * Must be an Activity, because the payment thread casts it for PayTask.
     */
    Context context;



    //只要传递商品名称，商品详情，商品金额和订单号就能向支付宝发起请求
    public AlipayHelper(Context context, String name, String description, String price,String orderName) {
        this.context = context;
        this.name = name;
        this.description = description;
        this.price = price;
        this.orderName = orderName;
    }

    /**
     * The what code for results from the payment thread; handleMessage ignores every other code.
     */
    private static final int SDK_PAY_FLAG = 1;

    private static final int SDK_CHECK_FLAG = 2;

      /**
     * call alipay sdk pay. 调用SDK支付
     *
     */
    public void pay() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 891, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 891, new Class[0], Void.TYPE);
            return;
        }
        // 订单
        String orderInfo = getOrderInfo(this.name, this.description, this.price);

        // 对订单做RSA 签名
        String sign = sign(orderInfo);
        try {
            // 仅需对sign 做URL编码
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every JVM must support, so this branch is not expected to run; if
            // it did, the unencoded signature would go into payInfo.
            e.printStackTrace();
        }

        // 完整的符合支付宝参数规范的订单信息
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        // Runs on the thread started below; the result goes back through mHandler, so the event is
        // posted from the thread that created this helper, not the payment thread.
        Runnable payRunnable = new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 890, new Class[0], Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 890, new Class[0], Void.TYPE);
                    return;
                }
                // 构造PayTask 对象
                PayTask alipay = new PayTask((Activity)context);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);
                // The raw SDK result string travels in obj, and what marks it as a payment result
                // for handleMessage.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * create the order info. 创建订单信息
     *
     */
    public String getOrderInfo(String subject, String body, String price) {
        // Joins key="value" pairs with & in a fixed order: partner, seller_id, out_trade_no (the
        // constructor's orderName, not a generated number), subject, body, total_fee, notify_url,
        // then the fixed service, payment type, charset, 30-minute timeout and return_url. Values
        // go in as given, without escaping.
        if (PatchProxy.isSupport(new Object[]{subject, body, price}, this, changeQuickRedirect, false, 892, new Class[]{String.class, String.class, String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{subject, body, price}, this, changeQuickRedirect, false, 892, new Class[]{String.class, String.class, String.class}, String.class);
        }

        // 签约合作者身份ID
        String orderInfo = "partner=" + "\"" + PARTNER + "\"";

        // 签约卖家支付宝账号
        orderInfo += "&seller_id=" + "\"" + SELLER + "\"";

        // 商户网站唯一订单号
        orderInfo += "&out_trade_no=" + "\"" + getOutTradeNo() + "\"";

        // 商品名称
        orderInfo += "&subject=" + "\"" + subject + "\"";

        // 商品详情
        orderInfo += "&body=" + "\"" + body + "\"";

        // 商品金额
        orderInfo += "&total_fee=" + "\"" + price + "\"";

        // 服务器异步通知页面路径
        orderInfo += "&notify_url=" + "\"" + alipayNotifyUrl + "\"";

        // 服务接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间为30分钟，超时后该笔交易会自动被关闭。
        orderInfo += "&it_b_pay="+"\"" + "30m" +"\"";

        // 支付宝处理完请求后，当前页面跳转到商户指定页面的路径
        orderInfo += "&return_url=\"m.alipay.com\"";
        // Example: subject "Tea" and price "0.01" give
        // ...&subject="Tea"&body="..."&total_fee="0.01"&...; sign() signs exactly this string, so
        // pay() must append to it, never alter it.
        return orderInfo;
    }

    /**
     * get the out_trade_no for an order. 获取订单号
     *
     */
    public String getOutTradeNo() {
        // Returns the order number passed to the constructor, which getOrderInfo puts in
        // out_trade_no.
        return this.orderName;
    }

    /**
     * sign the order info. 对订单信息进行签名
     *
     * @param content
     *            待签名订单信息
     */
    public String sign(String content) {
        // Signs with the merchant private key copied from globalInfo; the content must match the
        // orderInfo placed in payInfo character for character.
        if (PatchProxy.isSupport(new Object[]{content}, this, changeQuickRedirect, false, 893, new Class[]{String.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{content}, this, changeQuickRedirect, false, 893, new Class[]{String.class}, String.class);
        }
        return SignUtils.sign(content, RSA_PRIVATE);
    }

    /**
     * get the sign type we use. 获取签名方式
     *
     */
    public String getSignType() {
        // Added after the signature as the last pair of payInfo.
        return "sign_type=\"RSA\"";
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that constructs
     * AlipayHelper, so that thread needs a Looper, usually the main thread, and it receives every
     * handleMessage call.
     */
    private Handler mHandler = new Handler() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void handleMessage(Message msg) {
            if (PatchProxy.isSupport(new Object[]{msg}, this, changeQuickRedirect, false, 889, new Class[]{Message.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{msg}, this, changeQuickRedirect, false, 889, new Class[]{Message.class}, Void.TYPE);
                return;
            }
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        if (TextUtils.equals(resultStatus, "8000")) {
                        }
                    }
                    // Posted for every status, not only 9000, since the branches above post
                    // nothing; e.g. "8000" yields AlipayResultEvent(8000). Integer.parseInt needs
                    // numeric text, or it throws NumberFormatException on this thread.
                    EventBus.getDefault().post(new AlipayResultEvent(Integer.parseInt(resultStatus)));

                    break;
                }

                default:
                    break;
            }
        }
    };
}
