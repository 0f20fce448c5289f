/*
 * Carries an ORDER_TIP (19) status notice made of four strings: a text, a sender uid, a receiver
 * uid and an order id. There is only the empty constructor, so the fields start as empty strings
 * and only parseData sets them. packData writes the same four keys back out. Getters expose each
 * field; getTouid returns the value stored under "to_uid".
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 订单状态改变的提示消息（系统通知）
 */
public class CustomAttachmentOrderStatus extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from_content = "";
    private String from_uid = "";
    private String to_uid = "";
    /**
     * Every field starts as "", so the getters return "" rather than null before any parse.
     */
    private String orderid = "";

    private static final String KEY_FROM_CONTENT = "from_content";
    private static final String KEY_FROM_UID = "from_uid";
    private static final String KEY_TO_UID = "to_uid";
    /**
     * The value is "orderid", the key that orderid is both read from and written to.
     */
    private static final String KEY_POCKET_ID = "orderid";

    public CustomAttachmentOrderStatus() {
        super(CustomAttachmentType.ORDER_TIP);
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4422,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4422,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // A key missing from the message sets its field to null, replacing the empty default. The
        // receiver key here is "to_uid" with an underscore, unlike the "touid" key of the
        // received-money attachments.
        from_content = jsonObject.getString(KEY_FROM_CONTENT);
        from_uid = jsonObject.getString(KEY_FROM_UID);
        to_uid = jsonObject.getString(KEY_TO_UID);
        orderid = jsonObject.getString(KEY_POCKET_ID);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4423,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4423,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_FROM_CONTENT, from_content);
        data.put(KEY_FROM_UID, from_uid);
        data.put(KEY_TO_UID, to_uid);
        data.put(KEY_POCKET_ID, orderid);
        return data;
    }

    public String getFrom_content() {
        return from_content;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getTouid() {
        return to_uid;
    }

    public String getOrderid() {
        return orderid;
    }
}
