/*
 * Carries a TEST (5) custom attachment for a quiz card: a title, an image, a url, a share url, a
 * numeric id and a flag. Two flag constants are defined, FLAG_TESTING (1) and FLAG_RESULT (2).
 * Senders use the six-argument constructor and packData; receivers use the empty constructor and
 * parseData, then the getters. Unlike the all-string attachments, id and flag are ints, so parsing
 * puts stricter demands on the JSON.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 测试题消息
 */
public class CustomAttachmentTest extends CustomAttachment {
    public static final int FLAG_TESTING = 1;//测试中
    /**
     * parseData and packData do not check that flag is one of these two values; any int passes
     * through a pack and parse unchanged.
     */
    public static final int FLAG_RESULT = 2;//测试结果
    public static ChangeQuickRedirect changeQuickRedirect;
    private String title;
    private String img;
    private String url;
    private int id;
    private int flag;
    private String share_url;

    private static final String KEY_TITLE = "title";
    private static final String KEY_IMG = "img";
    private static final String KEY_URL = "url";
    private static final String KEY_ID = "id";
    private static final String KEY_FLAG = "flag";
    private static final String KEY_SHARE_URL = "share_url";


    public CustomAttachmentTest() {
        super(CustomAttachmentType.TEST);
    }

    public CustomAttachmentTest(int flag,String title, String img, String url, int id, String share_url) {
        super(CustomAttachmentType.TEST);
        this.flag=flag;
        this.title= title;
        this.img = img;
        this.url = url;
        this.id=id;
        this.share_url=share_url;
    }

    @Override
    public void parseData(JSONObject jsonObject){
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4432,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4432,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // getInteger returns an Integer that is unboxed into the int field, so a missing or null
        // "flag" or "id" throws NullPointerException. If "id" is the one missing, flag, title, img
        // and url are already set when the exception is thrown, while share_url is not.
        flag=jsonObject.getInteger(KEY_FLAG);
        title= jsonObject.getString(KEY_TITLE);
        img = jsonObject.getString(KEY_IMG);
        url=jsonObject.getString(KEY_URL);
        id=jsonObject.getInteger(KEY_ID);
        share_url=jsonObject.getString(KEY_SHARE_URL);
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4433,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4433,
                    new Class[0], JSONObject.class);
        }
        JSONObject data = new JSONObject();
        // flag and id are put as numbers; for example, flag 2 and id 37 pack as "flag":2 and
        // "id":37.
        data.put(KEY_FLAG, flag);
        data.put(KEY_TITLE, title);
        data.put(KEY_IMG, img);
        data.put(KEY_URL, url);
        data.put(KEY_ID, id);
        data.put(KEY_SHARE_URL, share_url);
        return data;
    }

    public String getTitle() {
        return title;
    }

    public String getImg() {
        return img;
    }

    public String getUrl() {
        return url;
    }

    public int getId() {
        return id;
    }

    public int getFlag() {
        return flag;
    }

    public String getShare_url() {
        return share_url;
    }
}
