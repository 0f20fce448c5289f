/*
 * Carries an EVALUATE (6) custom attachment made of three strings: user_url, doc_url and orderid,
 * each stored under a JSON key with the same spelling. A sender builds it with the three-argument
 * constructor and packData writes all three. A receiver uses the empty constructor and parseData
 * reads them back, and the values are then read only through getters. As in the other attachments,
 * a Robust redirect installed for parse or pack replaces the method body.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 评价消息
 */
public class CustomAttachmentEvaluate extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String user_url;
    private String doc_url;
    private String orderid;

    private static final String KEY_USER_URL = "user_url";
    private static final String KEY_DOC_URL = "doc_url";
    private static final String KEY_ORDERID = "orderid";

    public CustomAttachmentEvaluate() {
        super(CustomAttachmentType.EVALUATE);
    }

    public CustomAttachmentEvaluate(String user_url, String doc_url, String orderid) {
        super(CustomAttachmentType.EVALUATE);
        this.user_url = user_url;
        this.doc_url = doc_url;
        this.orderid = orderid;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4420,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4420,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // Each key is read on its own; an absent key gives null for that field only and overwrites
        // whatever the constructor set.
        user_url = jsonObject.getString(KEY_USER_URL);
        doc_url = jsonObject.getString(KEY_DOC_URL);
        orderid = jsonObject.getString(KEY_ORDERID);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4421,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4421,
                    new Class[0], JSONObject.class);
        }
        // A new object is built on every call, so a caller can change the result without affecting
        // this attachment's fields.
        JSONObject data = new JSONObject();
        data.put(KEY_USER_URL, user_url);
        data.put(KEY_DOC_URL, doc_url);
        data.put(KEY_ORDERID, orderid);
        return data;
    }

    public String getUser_url() {
        return user_url;
    }

    public String getDoc_url() {
        return doc_url;
    }

    public String getOrderid() {
        return orderid;
    }
}
