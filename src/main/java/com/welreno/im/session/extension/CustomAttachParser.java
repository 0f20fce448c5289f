/*
 * Turns the JSON of a custom message into a typed attachment, and builds that JSON for outgoing
 * ones. parse reads the integer type and the data object, picks an attachment class by type, and
 * lets it fill itself via fromJson. packData wraps a type and a data object in the same shape that
 * parse unwraps.
 */
package com.welreno.im.session.extension;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class  CustomAttachParser implements MsgAttachmentParser {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String KEY_TYPE = "type";
    private static final String KEY_DATA = "data";

    @Override
    public MsgAttachment parse(String json) {
        if (PatchProxy.isSupport(new Object[]{json}, this,
                changeQuickRedirect, false, 4407, new Class[]{String.class},
                MsgAttachment.class)) {
            return (MsgAttachment) PatchProxy
                    .accessDispatch(new Object[]{json}, this,
                            changeQuickRedirect, false, 4407, new Class[]{String.class},
                            MsgAttachment.class);
        }
        // Stays null for the Guess and RTS types and when reading the outer JSON fails, and parse
        // then returns null.
        CustomAttachment attachment = null;
        try {
            // Input that is not JSON makes parseObject throw. Null or empty input gives a null
            // object, so the next line throws. Both cases end in the empty catch.
            JSONObject object = JSON.parseObject(json);
            // A missing type makes the unboxing to int throw, which also lands in the catch.
            int type = object.getInteger(KEY_TYPE);
            // data is null when the key is absent, and it is passed to fromJson as it is.
            JSONObject data = object.getJSONObject(KEY_DATA);
            switch (type) {
                case CustomAttachmentType.Guess:
                case CustomAttachmentType.RTS:
                    // 不生成附件
                    break;
                case CustomAttachmentType.SnapChat:
                case CustomAttachmentType.Sticker:
                    attachment = new StickerAttachment();
                    break;
                case CustomAttachmentType.CONSULT:
                    attachment = new CustomAttachConsult();
                    break;
                case CustomAttachmentType.TEST:
                    attachment = new CustomAttachmentTest();
                    break;
                case CustomAttachmentType.ASSISTANT:
                    attachment = new CustomAttachmentRecommendAssistant();
                    break;
                case CustomAttachmentType.REDPACKET:
                    attachment = new CustomAttachRedPacket();
                    break;
                case CustomAttachmentType.RECEIVEDMONEY:
                    //已收款
                    attachment = new CustomAttachReceivedMoney();
                    break;
                case CustomAttachmentType.RECEIVEDMONEY_STATUS:
                    //领取成功
                    attachment = new CustomAttachmentReceivedSuccess();
                    break;
                // Two type values share one class here, as SnapChat and Sticker do above.
                case CustomAttachmentType.REDSTATUS:
                case CustomAttachmentType.REDTIMEOUT:
                    attachment = new CustomAttachmentRedStatus();
                    break;
                case CustomAttachmentType.RECEIVEDMONEY_TIMEOUT:
                    attachment = new CustomAttachmentReceivedTimeout();
                    break;
                case CustomAttachmentType.EVALUATE:
                    //点赞
                    attachment = new CustomAttachmentEvaluate();
                    break;
                case CustomAttachmentType.ADD_SUBSCRIPT_TIME:
                    attachment = new CustomAttachSubScriptTime();
                    break;
                case CustomAttachmentType.TIP_MSG:
                    //语音对话时间提醒
                    attachment = new CustomAttachTipMsg();
                    break;
                case CustomAttachmentType.ORDER_TIP:
                    //订单条状态
                    attachment = new CustomAttachmentOrderStatus();
                    break;
                case CustomAttachmentType.MODIFY_TIME:
                    attachment = new CustomAttachModifyTime();
                    break;
                // Any type value not listed still gets a DefaultCustomAttachment rather than null.
                default:
                    attachment = new DefaultCustomAttachment();
                    break;
            }

            // Guards the Guess and RTS cases, which leave attachment null.
            if (attachment != null) {
                // attachment is assigned before this call, so if fromJson throws, the partly
                // filled object is still returned rather than null.
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }

        return attachment;
    }

    /**
     * Example: a type value of 7 with data {"url":"u"} gives {"type":7,"data":{"url":"u"}}, which
     * parse reads back as type 7 with that data object.
     */
    public static String packData(int type, JSONObject data) {
        if (PatchProxy.isSupport(new Object[]{type, data}, null,
                changeQuickRedirect, true, 4408, new Class[]{int.class, JSONObject.class},
                String.class)) {
            return (String) PatchProxy
                    .accessDispatch(new Object[]{type, data}, null,
                            changeQuickRedirect, true, 4408, new Class[]{int.class, JSONObject.class},
                            String.class);
        }
        JSONObject object = new JSONObject();
        object.put(KEY_TYPE, type);
        // With null data the key is left out, so parse later finds no data object and passes null
        // to fromJson.
        if (data != null) {
            object.put(KEY_DATA, data);
        }
        return object.toJSONString();
    }

}
