/*
 * Carries an ASSISTANT (8) recommendation card with five strings: a target uid, an image, a name,
 * a user type and a title. Instances come from the empty constructor and parseData fills them.
 * There are no setters, so packData can only write back what was parsed, or nulls for a new
 * instance. Getters expose each field; getTouid returns the value read from "to_uid".
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 推荐咨询师
 */
public class CustomAttachmentRecommendAssistant extends CustomAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;
    private String to_uid;
    private String img;
    private String name;
    private String user_type;
    /**
     * No field has a default value, so every getter returns null before parseData runs.
     */
    private String title;

    private static final String KEY_TOUID = "to_uid";
    private static final String KEY_IMG = "img";
    private static final String KEY_NAME = "name";
    private static final String KEY_USER_TYPE = "user_type";
    /**
     * user_type is kept as the string that was read; this class neither converts nor checks it.
     */
    private static final String KEY_TITLE = "title";

    public CustomAttachmentRecommendAssistant() {
        super(CustomAttachmentType.ASSISTANT);
    }

    @Override
    public void parseData(JSONObject jsonObject) {
        if (PatchProxy.isSupport(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4428,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{jsonObject}, this, changeQuickRedirect, false, 4428,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // Each of the five keys is read on its own; an absent key leaves only that field null.
        to_uid = jsonObject.getString(KEY_TOUID);
        img = jsonObject.getString(KEY_IMG);
        name = jsonObject.getString(KEY_NAME);
        user_type = jsonObject.getString(KEY_USER_TYPE);
        title = jsonObject.getString(KEY_TITLE);
    }

    @Override
    public JSONObject packData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4429,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4429,
                    new Class[0], JSONObject.class);
        }
        // For a newly constructed instance, packData returns five keys whose values are all null.
        JSONObject data = new JSONObject();
        data.put(KEY_TOUID, to_uid);
        data.put(KEY_IMG, img);
        data.put(KEY_NAME, name);
        data.put(KEY_USER_TYPE, user_type);
        data.put(KEY_TITLE, title);
        return data;
    }

    public String getTouid() {
        return to_uid;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getTitle() {
        return title;
    }
}
