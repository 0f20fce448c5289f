/*
 * Serializable parameter holder built from a url and a title, optionally with ShareData; the
 * display flags keep their defaults until set after construction.
 */
package com.welreno.ydlcommon.h5

import com.welreno.ydlcommon.data.ShareData

import java.io.Serializable

/**
 * 描述	 h5打开时候传递的参数
 */
class H5Params : Serializable {
    var title:String? = null
    var url:String = ""
        set(value) {
            field = value
        }
    var phone:String? = null
    var showUrlTitle = true
    var isShowMenu: Boolean = false
    var isSplash: Boolean = false//启动页
    /**
     * Serializing this object also writes shareData, so a non-null value must itself be
     * serializable.
     */
    var shareData: ShareData? = null

    constructor(url: String, title: String?) {
        this.url = url
        this.title = title
    }

    constructor(url: String, title: String?, share: ShareData?) {
        this.url = url
        this.shareData = share
        this.title = title
    }
}
