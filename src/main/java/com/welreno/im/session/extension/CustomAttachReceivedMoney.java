/*
 * Received-money attachment of type RECEIVEDMONEY with string fields num, title and orderid and an
 * int orPay. The parser creates it empty and fills it through parseData. The four-argument
 * constructor and the setters serve the sending side, and packData writes all four fields under
 * num, title, orPay and orderid.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 已领取
 */

public class CustomAttachReceivedMoney extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The string fields start empty rather than null, but parseData overwrites them with null when
     * keys are missing.
     */
    private String num = "";
    private String title = "";
    private String orderid = "";
    private int orPay;
    private static final String KEY_NUM = "num";
    private static final String KEY_TITLE = "title";
    private static final String KEY_ORPAY = "orPay";
    private static final String KEY_ORDERID = "orderid";

    public CustomAttachReceivedMoney() {
        // The type must match the parser's case.
        super(CustomAttachmentType.RECEIVEDMONEY);
    }

    /**
     * In the arguments orPay comes before orderId, although packData writes orderid first.
     */
    public CustomAttachReceivedMoney(String num, String title, int orPay,String orderId) {
        super(CustomAttachmentType.RECEIVEDMONEY);
        this.num = num;
        this.title = title;
        this.orPay = orPay;
        this.orderid=orderId;
    }

    @Override
    public void parseData(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4409, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4409, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        this.orderid = data.getString(KEY_ORDERID);
        this.title = data.getString(KEY_TITLE);
        this.num = data.getString(KEY_NUM);
        // Unboxing throws NullPointerException if orPay is absent. orderid, title and num keep the
        // values already set above.
        this.orPay = data.getInteger(KEY_ORPAY);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4410, new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4410, new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_ORDERID, orderid);
        data.put(KEY_TITLE, title);
        data.put(KEY_NUM, num);
        // orPay is written as a number, 0 when it was never set.
        data.put(KEY_ORPAY, orPay);
        return data;
    }

    /**
     * The getter and setter are named OrderId, while the field and JSON key are orderid.
     */
    public String getOrderId() {
        return orderid;
    }

    public int getOrPay() {
        return orPay;
    }

    public String getTitle() {
        return title;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOrPay(int orPay) {
        this.orPay = orPay;
    }

    public void setOrderId(String orderId) {
        this.orderid = orderId;
    }
}
