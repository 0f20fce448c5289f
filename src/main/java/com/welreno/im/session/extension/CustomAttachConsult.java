/*
 * Consult attachment holding a url and a title for a message that opens a link. The parser creates
 * it through the no-argument constructor and fills it from JSON via parseData. Senders use the
 * two-argument constructor, and packData writes both fields back under the keys url and title.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 点击跳转URL
 */
public class CustomAttachConsult extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * These key names are shared by parseData and packData, so changing one changes both
     * directions.
     */
    private final String KEY_URL = "url";
    private final String KEY_TITLE = "title";

    private String url;
    private String title;

    public CustomAttachConsult() {
        // The type must match the parser's case, or received consult messages will not be rebuilt
        // as this class.
        super(CustomAttachmentType.CONSULT);
    }

    public CustomAttachConsult(String url, String title) {
        super(CustomAttachmentType.CONSULT);
        this.url = url;
        this.title = title;
    }


    @Override
    public void parseData(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, this,
                changeQuickRedirect, false, 4403, new Class[]{JSONObject.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this,
                    changeQuickRedirect, false, 4403, new Class[]{JSONObject.class},
                    Void.TYPE);
            return;
        }
        // A missing key leaves the field null, and nothing here checks for that.
        this.url = data.getString(KEY_URL);
        this.title = data.getString(KEY_TITLE);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[]{}, this,
                changeQuickRedirect, false, 4404, new Class[]{},
                JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[]{}, this,
                    changeQuickRedirect, false, 4404, new Class[]{},
                    JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(KEY_URL, url);
        data.put(KEY_TITLE, title);
        return data;
    }

    /**
     * Returns null until the attachment has been built with a URL or parsed.
     */
    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
