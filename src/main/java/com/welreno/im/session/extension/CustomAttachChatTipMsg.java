/*
 * Chat tip attachment carrying a single text field, from_content, kept under the JSON key of the
 * same name. parseData and packData map that field to and from the data object, and both
 * constructors pass type 0 to CustomAttachment.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CustomAttachChatTipMsg extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String KEY_TITLE = "from_content";

    /**
     * Starts empty, so packData on a default instance writes an empty string rather than null.
     */
    private String from_content = "";

    public CustomAttachChatTipMsg(){
        super(0);
    }

    public CustomAttachChatTipMsg(String title)
    {
        super(0);
        from_content = title;
    }

    @Override
    public void parseData(JSONObject data)
    {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4401, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4401, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        // getString yields null when the key is absent, which replaces the empty default.
        from_content = data.getString(KEY_TITLE);
    }

    @Override
    public JSONObject packData()
    {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4402, new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4402, new Class[0], JSONObject.class);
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
