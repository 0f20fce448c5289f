/*
 * Attachment of type MODIFY_TIME carrying userUrl, docUrl, an integer dsmId and a title. It can be
 * built from H5 JS command params, from the three values directly, or empty for the parser to fill
 * through parseData. packData writes all four fields under user_url, doc_url, dsmId and title.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.h5.H5JsBean;

public class CustomAttachModifyTime extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String USER_URL = "user_url";
    private static final String DOC_URL = "doc_url";
    private static final String DSMID = "dsmId";
    private static final String TITLE = "title";
    private String userUrl;
    private String docUrl;
    private int dsmId;
    private String title;

    public CustomAttachModifyTime() {
        // The type must match the parser's case; the other constructors chain here so the type
        // is always set.
        super(CustomAttachmentType.MODIFY_TIME);
    }
    /**
     * Copies all four values from the JS command params, after this() has set the type.
     */
    public CustomAttachModifyTime(H5JsBean.H5JsCmd.Params params) {
        this();
        userUrl = params.getUser_url();
        docUrl = params.getDoc_url();
        dsmId = params.getDsmId();
        title = params.getTitle();
    }
    /**
     * Leaves title null, so packData then writes a null title.
     */
    public CustomAttachModifyTime(String userUrl, String docUrl,int dsmId) {
        this();
        this.userUrl = userUrl;
        this.docUrl = docUrl;
        this.dsmId = dsmId;
    }



    @Override
    public void parseData(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, this,
                changeQuickRedirect, false, 4405, new Class[]{JSONObject.class},
                Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this,
                    changeQuickRedirect, false, 4405, new Class[]{JSONObject.class},
                    Void.TYPE);
            return;
        }
        userUrl = data.getString(USER_URL);
        docUrl = data.getString(DOC_URL);
        // getInteger returns an Integer, and unboxing it into the int field throws
        // NullPointerException if dsmId is absent or null. userUrl and docUrl have already been
        // set by then.
        dsmId = data.getInteger(DSMID);
        title = data.getString(TITLE);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[]{}, this,
                changeQuickRedirect, false, 4406, new Class[]{},
                JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[]{}, this,
                    changeQuickRedirect, false, 4406, new Class[]{},
                    JSONObject.class);
        }
        JSONObject data = new JSONObject();
        data.put(USER_URL, userUrl);
        data.put(DOC_URL, docUrl);
        // dsmId is always written as a number, 0 when it was never set.
        data.put(DSMID, dsmId);
        data.put(TITLE, title);
        return data;
    }

    public String getUserUrl() {
        return userUrl;
    }

    public String getDocUrl() {
        return docUrl;
    }

    public int getDsmId() {
        return dsmId;
    }

    public String getTitle() {
        return title;
    }



}
