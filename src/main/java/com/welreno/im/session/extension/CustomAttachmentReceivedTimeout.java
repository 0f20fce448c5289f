/*
 * Carries a RECEIVEDMONEY_TIMEOUT (15) custom attachment holding the sender text and uid, the
 * receiver text and uid, and an order id, all as strings. Its data path is the same as
 * CustomAttachmentReceivedSuccess: create it with the empty constructor, fill it with parseData
 * from the incoming JSON, then read it through the getters. packData writes the same keys back
 * out. Only the type passed to the base constructor tells the two apart when the base class packs
 * them.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 帮聊超时提示
 */
public class CustomAttachmentReceivedTimeout extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from_content = "";
    private String from_uid = "";
    private String to_content = "";
    private String touid = "";
    /**
     * The fields start as "" and stay that way until parseData overwrites them.
     */
    private String orderid = "";

    private static final String KEY_FROM_CONTENT = "from_content";
    private static final String KEY_FROM_UID = "from_uid";
    private static final String KEY_TO_CONTENT = "to_content";
    /**
     * "touid" has no underscore, so a message that sends "to_uid" instead leaves touid null after
     * parseData.
     */
    private static final String KEY_TO_UID = "touid";
    private static final String KEY_POCKET_ID = "orderid";

    public CustomAttachmentReceivedTimeout() {
        super(CustomAttachmentType.RECEIVEDMONEY_TIMEOUT);
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4426,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4426,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        from_content = jsonObject.getString(KEY_FROM_CONTENT);
        from_uid = jsonObject.getString(KEY_FROM_UID);
        to_content = jsonObject.getString(KEY_TO_CONTENT);
        touid = jsonObject.getString(KEY_TO_UID);
        orderid = jsonObject.getString(KEY_POCKET_ID);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4427,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4427,
                    new Class[0], JSONObject.class);
        }
        // Keys are written in the same order they are read, and a null field is put under its key
        // as null.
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
