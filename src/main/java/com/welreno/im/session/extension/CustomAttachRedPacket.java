/*
 * Red-packet attachment of type REDPACKET holding pocket_id and title. The parser builds it empty
 * and parseData fills both fields from JSON, and packData writes them back under the same keys.
 * getTitle strips a leading "[红包]" marker before returning the title and logs the raw title first.
 */
package com.welreno.im.session.extension;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;

public class CustomAttachRedPacket extends CustomAttachment {

    public static ChangeQuickRedirect changeQuickRedirect;
    private String pocket_id;
    private String title;

    private static final String KEY_POCKET_ID = "pocket_id";
    private static final String KEY_TITLE = "title";

    public CustomAttachRedPacket() {
        // The type must match the parser's case.
        super(CustomAttachmentType.REDPACKET);
    }

    public CustomAttachRedPacket(String pocket_id, String title) {
        super(CustomAttachmentType.REDPACKET);
        this.pocket_id = pocket_id;
        this.title = title;
    }

    @Override
    public void parseData(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4411, new Class[]{JSONObject.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4411, new Class[]{JSONObject.class}, Void.TYPE);
            return;
        }
        // A missing key leaves the field null, and getTitle copes with a null title through
        // TextUtils.isEmpty.
        this.pocket_id = data.getString(KEY_POCKET_ID);
        this.title = data.getString(KEY_TITLE);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4412, new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4412, new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_POCKET_ID, pocket_id);
        data.put(KEY_TITLE, title);
        return data;
    }

    public String getPocket_id() {
        return pocket_id;
    }

    /**
     * Stripping writes back into the title field, so a packData after getTitle sends the shortened
     * title. Example: "[红包]Hi" becomes "Hi", and "[红包][红包]Hi" needs two calls to reach "Hi".
     */
    public String getTitle() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4413, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4413, new Class[0], String.class);
        }
        // Logs before stripping, so the log shows the title as it is stored.
        LogUtil.d("repacket title: " + this.title);
        // 去掉标题前缀 "[红包]"
        if (!TextUtils.isEmpty(this.title) && this.title.startsWith("[红包]")) {
            this.title = this.title.substring("[红包]".length(), this.title.length());
        }
        return this.title;
    }
}
