/*
 * Serializable holder for share content: a share link, title, cover image, description and a
 * separate url field, all nullable. toString can be taken over by a Robust patch assigned to the
 * companion's changeQuickRedirect.
 */
package com.welreno.ydlcommon.data

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

import java.io.Serializable

class ShareData : Serializable {

    /**
     * 分享的url
     */
    var share_url: String ?= null

    /**
     * 分享标题
     */
    var title: String ?= null

    /**
     * 分享封面
     */
    var cover: String ?= null

    /**
     * 分享描述
     */
    var desc: String ?= null

    var url: String ?= null

    constructor()

    /**
     * Sets only four fields; url is not a parameter here and stays null until assigned.
     */
    constructor(share_url: String?, title: String?, cover: String?, desc: String?) {
        this.title = title
        this.share_url = share_url
        this.desc = desc
        this.cover = cover
    }

    override fun toString(): String {
        val patch = changeQuickRedirect
        // When a redirect is installed and PatchProxy reports support for this method id, the
        // patched string is returned; otherwise all five fields are printed.
        return if (patch != null && PatchProxy.isSupport(emptyArray<Any>(), this, patch, false, 9020, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java)) {
            PatchProxy.accessDispatch(emptyArray<Any>(), this, patch, false, 9020, arrayOf<java.lang.Class<*>>(), java.lang.String::class.java) as String
        } else
            "ShareData(share_url=$share_url, title=$title, cover=$cover, desc=$desc, url=$url)"
    }

    companion object {
        /**
         * Null by default, so the method runs its own body until a patch object is assigned here.
         */
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
