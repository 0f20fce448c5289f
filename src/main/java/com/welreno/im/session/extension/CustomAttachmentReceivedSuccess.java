/*
 * Carries a RECEIVEDMONEY_STATUS (14) custom attachment with five strings: the sender text and
 * uid, the receiver text and uid, and an order id. Only the empty constructor exists, so a
 * received message fills the fields through parseData, and packData writes the same five keys
 * back. Its keys and fields match CustomAttachmentReceivedTimeout; the two differ only in the type
 * number passed to the base class.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 帮聊收款成功消息
 */
public class CustomAttachmentReceivedSuccess extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from_content = "";
    private String from_uid = "";
    private String to_content = "";
    private String touid = "";
    /**
     * All fields default to "" until parseData runs, so the getters of an unparsed instance return
     * non-null values.
     */
    private String orderid = "";

    private static final String KEY_FROM_CONTENT = "from_content";
    private static final String KEY_FROM_UID = "from_uid";
    private static final String KEY_TO_CONTENT = "to_content";
    /**
     * The receiver uid key is "touid" with no underscore, unlike the "to_uid" key of the
     * order-status and red-packet attachments.
     */
    private static final String KEY_TO_UID = "touid";
    private static final String KEY_POCKET_ID = "orderid";

    public CustomAttachmentReceivedSuccess() {
        super(CustomAttachmentType.RECEIVEDMONEY_STATUS);
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4424,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4424,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // An absent key sets its field to null. For example, a message with only "orderid" leaves
        // the other four getters returning null.
        from_content = jsonObject.getString(KEY_FROM_CONTENT);
        from_uid = jsonObject.getString(KEY_FROM_UID);
        to_content = jsonObject.getString(KEY_TO_CONTENT);
        touid = jsonObject.getString(KEY_TO_UID);
        orderid = jsonObject.getString(KEY_POCKET_ID);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4425,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4425,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_FROM_CONTENT, from_content);
        data.put(KEY_FROM_UID, from_uid);
        data.put(KEY_TO_CONTENT, to_content);
        data.put(KEY_TO_UID, touid);
        data.put(KEY_POCKET_ID, orderid);
        return data;
    }

    public String getFrom_content() {
        return from_content;
    }

    public String getFrom_uid() {
        return from_uid;
    }

    public String getTo_content() {
        return to_content;
    }

    public String getTouid() {
        return touid;
    }

    public String getOrderid() {
        return orderid;
    }
}
