/*
 * Payment categories, each carrying a Chinese display label in value.
 */
package com.welreno.ydlcommon.pay

enum class PayType(val value: String) {
    SEND_THANKS("送感谢"),
    REDPACKET("红包"),
    TALK("电话倾诉"),
    RECHARGE("充值"),
    CONSULTATION("预约咨询"),
    COURSE("课程");
}
