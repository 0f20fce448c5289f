package com.jalvitra.welreno.mine.bean

/**
 * Every field starts unset: nullable strings, or -1 for the numeric codes, so -1 means no value
 * came from the server.
 */
class AccountBean {

    //帐号ID
    var id: String? = null

    //用户ID
    var uid: String? = null

    //1:支付宝 2:银行卡
    var type: Int? = -1

    //提现方式名称：目前支付宝信息{支付宝帐号(手机号)}
    var cashName: String? = null

    //银行用户名
    var bankRealName: String? = null

    //银行帐户名称
    var bankName: String? = null

    //开户行地址
    var bankAddress: String? = null

    //帐户
    var account: String? = null


    //银行卡icon
    var bankIcon: String? = null

    //备注
    var remark: String? = null

    //1：默认，0非默认
    var isDefault: Int = -1

    //'状态： 1.正常，-1 停用，0删除',
    var status: Int = -1
}
