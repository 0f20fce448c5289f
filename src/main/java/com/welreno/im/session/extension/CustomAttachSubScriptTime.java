/*
 * Carries a single title string as a custom IM message attachment of type ADD_SUBSCRIPT_TIME (16).
 * parseData reads the title from the "title" key, and packData writes it back under the same key,
 * so a packed object parses back to the same title. When a Robust redirect is installed for either
 * method, PatchProxy handles the call and the body is skipped.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 文字列表
 */
public class CustomAttachSubScriptTime extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * This is the key used both to read and to write the title. Unlike the static key constants of
     * the other attachments, it is an instance field.
     */
    private String TITLE = "title";
    private String title;

    public CustomAttachSubScriptTime() {
        super(CustomAttachmentType.ADD_SUBSCRIPT_TIME);
    }

    public CustomAttachSubScriptTime(String title) {
        super(CustomAttachmentType.ADD_SUBSCRIPT_TIME);
        this.title = title;
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4414,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4414,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // A payload without "title" sets the title to null, overwriting any value the constructor
        // gave it.
        title = jsonObject.getString(TITLE);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4415,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4415,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(TITLE, title);
        return data;
    }
}
