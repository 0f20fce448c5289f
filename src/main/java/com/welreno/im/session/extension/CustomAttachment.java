/*
 * Base for every custom attachment in this package: it implements the nimlib MsgAttachment
 * interface and holds the integer type that each subclass passes to its constructor. Incoming JSON
 * goes through fromJson, which hands any non-null object to the subclass parseData. Outgoing data
 * goes through toJson, which takes the subclass packData result and passes it together with the
 * type to CustomAttachParser.packData.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;

/**
 * 消息tag -- 自定义的消息基类
 */
public abstract class CustomAttachment implements MsgAttachment {
    public static ChangeQuickRedirect changeQuickRedirect;

    protected int type;

    /**
     * The constructor is package-private, so only classes in this package can subclass this one.
     */
    CustomAttachment(int type) {
        this.type = type;
    }

    public void fromJson(JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4418,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4418,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // A null object skips parsing and leaves the subclass fields at their initial values.
        if (null != data) {
            parseData(data);
        }
    }

    @Override
    public String toJson(boolean send) {
        // 热修复分发时布尔参数以 Byte 形式传递
        Byte sendFlag = Byte.valueOf(send ? (byte) 1 : (byte) 0);
        // The send flag only reaches PatchProxy; without a redirect the returned JSON is the same
        // whether sending or not.
        if (PatchProxy.isSupport(new Object[]{sendFlag}, this, changeQuickRedirect, false, 4419,
                new Class[]{boolean.class}, String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[]{sendFlag}, this, changeQuickRedirect, false, 4419,
                    new Class[]{boolean.class}, String.class);
        }
        return CustomAttachParser.packData(type, packData());
    }

    public int getType() {
        return type;
    }

    public abstract void parseData(JSONObject data);

    public abstract JSONObject packData();
}
