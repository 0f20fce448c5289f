/*
 * Holds one notification text for a TIP_MSG (17) custom attachment, stored under the JSON key
 * "from_content". The no-argument constructor leaves the text empty for parseData to fill. The
 * one-argument constructor or setFrom_content sets it for packData to write out. Both parse and
 * pack defer to PatchProxy when a Robust redirect is installed for them.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 自定义通知消息
 */
public class CustomAttachTipMsg extends CustomAttachment {
    /**
     * The key's value, "from_content", is the same key the order, red-packet and received-money
     * attachments use for their sender text.
     */
    private static final String KEY_TITLE = "from_content";
    public static ChangeQuickRedirect changeQuickRedirect;
    private String from_content = "";

    public CustomAttachTipMsg() {
        super(CustomAttachmentType.TIP_MSG);
    }

    public CustomAttachTipMsg(String from_content) {
        super(CustomAttachmentType.TIP_MSG);
        this.from_content = from_content;
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4416,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4416,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // A message without the key replaces the empty-string default with null.
        from_content = jsonObject.getString(KEY_TITLE);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4417,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4417,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_TITLE, from_content);
        return data;
    }

    public String getFrom_content() {
        return from_content;
    }

    public void setFrom_content(String from_content) {
        this.from_content = from_content;
    }
}
