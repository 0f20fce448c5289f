/*
 * Catch-all attachment that keeps an incoming JSON object as its string form and rebuilds an
 * object from that string when packing. It passes type 0 to the base class, a value that no
 * CustomAttachmentType constant uses.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 消息tag -- 默认自定义消息，保存原始 JSON 内容
 */
public class DefaultCustomAttachment extends CustomAttachment{
    public static ChangeQuickRedirect changeQuickRedirect;
    private String content;

    public DefaultCustomAttachment() {
        super(0);
    }

    @Override
    public void parseData(JSONObject data){
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4434,
                new Class[]{JSONObject.class}, void.class)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4434,
                    new Class[]{JSONObject.class}, void.class);
            return;
        }
        // Stores the whole object as text. For example, {"a":1} becomes the string {"a":1}, and
        // packData parses it back into an equal object.
        content = data.toJSONString();
    }

    @Override
    public JSONObject packData(){
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4435,
                new Class[0], JSONObject.class)) {
            return (JSONObject) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4435,
                    new Class[0], JSONObject.class);
        }
        JSONObject jsonObject=null;
        // Any parse exception gives null instead of being thrown, so packData can return null.
        try {
            jsonObject = JSONObject.parseObject(content);
        }catch (Exception e){
            // 内容无法解析时返回 null
        }

        return jsonObject;
    }

    public String getContent() {
        return content;
    }

}
