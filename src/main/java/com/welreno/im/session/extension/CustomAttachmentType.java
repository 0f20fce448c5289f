package com.welreno.im.session.extension;

/**
 * 消息tag -- 自定义消息类型
 */
public interface CustomAttachmentType {
    /**
     * These values are written into every packed message as the type tag, so changing one breaks
     * messages already sent. 9, 18 and 20 are unused here.
     */
    int Guess = 1;//猜拳
    int SnapChat = 2;//阅后即焚
    int Sticker = 3;//贴图
    int RTS = 4;//白板
    int TEST = 5;//测试
    int EVALUATE = 6;//评价
    int CONSULT = 7;//咨询
    int ASSISTANT = 8;// 小助手推荐咨询师
    int REDPACKET = 10; // 红包
    int REDSTATUS = 11; // 红包状态
    int REDTIMEOUT = 12; // 红包领取超时
    int RECEIVEDMONEY = 13; // 帮聊收款消息
    int RECEIVEDMONEY_STATUS = 14; // 帮聊收款状态
    int RECEIVEDMONEY_TIMEOUT = 15; // 帮聊超时提示
    int ADD_SUBSCRIPT_TIME = 16; //消息tag -- 文字列表
    int TIP_MSG = 17; //消息tag -- 自定义通知消息
    int ORDER_TIP = 19; // 订单状态改变
    int MODIFY_TIME = 21;//修改时间

}
