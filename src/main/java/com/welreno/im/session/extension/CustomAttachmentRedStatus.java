/*
 * Carries a REDSTATUS (11) custom attachment describing a red packet's state: the sender text and
 * uid, the receiver text and uid, and pocket_id, all strings. The empty constructor creates it,
 * parseData fills it from the incoming JSON, and packData writes the same five keys back. Unlike
 * the received-money attachments, its id key is "pocket_id", its receiver key is "to_uid", and its
 * fields have no empty-string defaults.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 红包状态
 */
public class CustomAttachmentRedStatus extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from_content;
    private String from_uid;
    private String to_content;
    private String to_uid;
    /**
     * The fields start as null, so the getters return null until parseData sets them.
     */
    private String pocket_id;

    private static final String KEY_FROM_CONTENT = "from_content";
    private static final String KEY_FROM_UID = "from_uid";
    private static final String KEY_TO_CONTENT = "to_content";
    private static final String KEY_TO_UID = "to_uid";
    /**
     * Here KEY_POCKET_ID maps to "pocket_id". The order and received-money attachments map a
     * constant with the same name to "orderid".
     */
    private static final String KEY_POCKET_ID = "pocket_id";

    public CustomAttachmentRedStatus() {
        super(CustomAttachmentType.REDSTATUS);
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4430,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4430,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // Keys are matched by exact spelling, so a payload that sends "touid" leaves to_uid null.
        from_content = jsonObject.getString(KEY_FROM_CONTENT);
        from_uid = jsonObject.getString(KEY_FROM_UID);
        to_content = jsonObject.getString(KEY_TO_CONTENT);
        to_uid = jsonObject.getString(KEY_TO_UID);
        pocket_id = jsonObject.getString(KEY_POCKET_ID);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4431,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4431,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_FROM_CONTENT, from_content);
        data.put(KEY_FROM_UID, from_uid);
        data.put(KEY_TO_CONTENT, to_content);
        data.put(KEY_TO_UID, to_uid);
        data.put(KEY_POCKET_ID, pocket_id);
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

    public String getTo_uid() {
        return to_uid;
    }

    public String getPocket_id() {
        return pocket_id;
    }
}
