/*
 * Receives JSON command strings from JavaScript in a WebView page, parses each one into an
 * H5JsBean and turns it into a call on a WebViewClientClickListener. sendDataToOC handles a login
 * action first, then branches on the bean's url: "http" leads to a chat or an H5 page, and
 * "ydl_app" is forwarded to the listener and also to jumpAction. jumpAction maps the cmd
 * action_name to one listener method. Both entry methods first offer the call to the Robust patch
 * dispatcher. Chat calls read the current user's uid and access token from LoginHelper.
 */
package com.jalvitra.welreno.h5

import android.webkit.JavascriptInterface
import com.evbevia.lib.util.LogUtil
import com.jalvitra.welreno.manager.LoginHelper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy

/**
 * Holds no state other than the listener, so one instance can serve every message from the page.
 */
class JavascriptHandler(listener: WebViewClientClickListener) {
    /**
     * WebViewClient事件监听
     */
    var wvEnventPro: WebViewClientClickListener? = listener

    companion object {
        /**
         * Marked JvmField so it compiles to a plain static field that patch code can assign. While
         * it is null, isSupport finds no patch and the normal body runs.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * Only methods with this annotation are visible to page scripts once the object is added with
     * addJavascriptInterface. The call arrives on a WebView background thread rather than the UI
     * thread, so every listener call made from here also runs on that thread.
     */
    @JavascriptInterface
    fun sendDataToOC(params: String) {

        // When a patch is registered for this method's id, accessDispatch runs the patch in place
        // of the body and the method returns at once.
        if (PatchProxy.isSupport(arrayOf(params), this, changeQuickRedirect, false, 4329,
                arrayOf(String::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf(params), this, changeQuickRedirect, false, 4329,
                arrayOf(String::class.java), Void.TYPE)
            return
        }else{
            LogUtil.i("js", params)
            LogUtil.d("sendDataToOC")
            // Parses with a new Gson on each call. A JsonParseException or a null parse result
            // both end the call quietly without reaching the listener.
            val jsData = try { Gson().fromJson<H5JsBean>(params, H5JsBean::class.java) } catch (e: JsonParseException) { null } ?: return
            // Checked before the url branches, so a login action wins whatever the url field
            // holds. The comparison is exact and case-sensitive.
            if (jsData.cmd?.action_name != null && jsData.cmd!!.action_name.equals("login")) {
                //登录
                if (wvEnventPro != null) {
                    wvEnventPro!!.jumpLogin()
                }
            } else if (jsData.url.equals("http")) {
                // Starts a chat when params are missing or toUid is non-zero. For example, toUid
                // 25 gives chat(uid, 25, 0, token), while params present with toUid 0 open an H5
                // page with those params instead. With no params, chat receives 0 as the target
                // id.
                if (jsData.cmd?.params == null || jsData.cmd!!.params!!.toUid != 0) {
                    //滴聊
                    if (wvEnventPro != null) {

                        wvEnventPro!!.chat(LoginHelper.getInstance().userInfo.uid, jsData.cmd?.params?.toUid ?: 0, 0, LoginHelper.getInstance().userInfo.accessToken)

                    }
                } else {
                    //跳转到对应的页面
                    if (wvEnventPro != null) {
                        wvEnventPro!!.openH5(jsData.cmd?.params)
                    }

                }
            } else if (jsData.url.equals("ydl_app")) {

                if (wvEnventPro != null) {
                    // The listener sees the whole cmd first, then jumpAction runs too, so one
                    // "ydl_app" message can cause two listener calls in that order.
                    wvEnventPro!!.ydlNative(jsData.cmd)
                }
                // Only the "ydl_app" branch reaches jumpAction; "http" messages and login actions
                // never do.
                jumpAction(jsData)
            }
        }


    }

    /**
     * Public and not a JavascriptInterface method, so page scripts cannot call it directly. It
     * uses the same patch check as sendDataToOC but a different method id.
     */
    fun jumpAction(jsData: H5JsBean) {
        if (PatchProxy.isSupport(arrayOf<Any>(jsData), this, changeQuickRedirect, false, 4330, arrayOf<Class<*>>(H5JsBean::class.java), Void.TYPE)) {
            PatchProxy.accessDispatch(arrayOf<Any>(jsData), this, changeQuickRedirect, false, 4330, arrayOf<Class<*>>(H5JsBean::class.java), Void.TYPE)
            return
        } else {
            LogUtil.d("jumpAction")
            // A null action_name or a name not listed here matches no branch, and nothing happens.
            // Names are compared exactly, and both hyphen and underscore spellings appear.
            when (jsData.cmd?.action_name) {
                "course_list" -> if (wvEnventPro != null) {
                    wvEnventPro!!.courseList()
                }
                "voice_broadcast" -> if (wvEnventPro != null) {
                    wvEnventPro!!.voiceBroadcast(jsData.cmd?.params)
                }
                "fm_detail" -> if (wvEnventPro != null) {
                    // Skipped when params are null, so openFmDetail always gets an id from a real
                    // params object.
                    jsData.cmd?.params?.let { wvEnventPro!!.openFmDetail(it.id) }
                }
                "modify-eval" -> if (wvEnventPro != null) {
                    wvEnventPro!!.modifyEval(jsData.cmd?.params)
                }
                "test_list" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openTestList()
                }
                "test_item" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openTest(jsData.cmd?.params)
                }
                "view-eval" -> if (wvEnventPro != null) {
                    wvEnventPro!!.visitEval(jsData.cmd?.params)
                }
                "search_service_doc" -> if (wvEnventPro != null) {
                    // Like fm_detail, this needs params to be present; otherwise no call is made.
                    jsData.cmd?.params?.let { wvEnventPro!!.searchServiceDoc(it.cate_id) }
                }
                "active_send" -> if (wvEnventPro != null) {
                    wvEnventPro!!.sendTrend()
                }
                "user_home" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openMember("" + jsData.cmd?.params?.uid)
                }
                "to_order_ct" -> if (wvEnventPro != null) {
                    wvEnventPro!!.toOrderCt(jsData.cmd?.params)

                }
                "listen-order-detail" -> if (wvEnventPro != null) {
                    wvEnventPro!!.listenOrderDetail(jsData.cmd?.params)

                }
                "doctor_home" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openExpertsHome(jsData.cmd?.params)
                }
                "order" -> if (wvEnventPro != null) {
                    wvEnventPro!!.order(jsData.cmd?.params)
                }
                "tel" -> if (wvEnventPro != null) {

                    wvEnventPro!!.tel(jsData.cmd?.params)
                }
                "good_expert" -> if (wvEnventPro != null) {
                    wvEnventPro!!.goodExpert()
                }
                "listen_tel" -> if (wvEnventPro != null) {
                    wvEnventPro!!.listenTel(jsData.cmd?.params)

                }
                "chat" -> if (wvEnventPro != null) {
                    wvEnventPro!!.chat(LoginHelper.getInstance().userInfo.uid, jsData.cmd?.params?.toUid ?: 0, 0, LoginHelper.getInstance().userInfo.accessToken)

                }
                "fm" -> if (jsData.cmd?.params?.let { it.id > 0 } == true) {
                    if (wvEnventPro != null) {
                        wvEnventPro!!.openFmDetail(jsData.cmd!!.params!!.id)
                    }
                } else
                    if (wvEnventPro != null) {
                        wvEnventPro!!.openFmList()
                    }

                "order_detail" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openOrderDetail(jsData.cmd?.params)
                }
                "pay" -> if (wvEnventPro != null) {
                    wvEnventPro!!.pay(jsData.cmd?.params)
                }
                "copywechat" -> if (wvEnventPro != null) {
                    wvEnventPro!!.copyWechat(jsData.cmd?.params)
                }
                "gowechat" -> if (wvEnventPro != null) {
                    wvEnventPro!!.goWechat()
                }
                "test" -> if (wvEnventPro != null) {
                    // "test" and "article" both open an H5 page with the raw params, the same
                    // handling as the "http" branch in sendDataToOC.
                    wvEnventPro!!.openH5(jsData.cmd?.params)
                }
                "article" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openH5(jsData.cmd?.params)
                }
                "article_list" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openArticle()
                }
                "order_set_time" -> if (wvEnventPro != null) {
                    wvEnventPro!!.orderSetTime(jsData.cmd?.params)
                }
                "test_detail" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openTestDetail(jsData.cmd?.params)
                }
                "course_comments" -> if (wvEnventPro != null) {
                    wvEnventPro!!.courseComment(jsData.cmd?.params)
                }
                "set_time_warn" -> if (wvEnventPro != null) {
                    wvEnventPro!!.sendSubscriptionTimeMessage("" + jsData.cmd?.params?.toUid)
                }
                "sendResult" -> if (wvEnventPro != null) {
                    wvEnventPro!!.sendInfo(jsData.cmd!!.params)
                }
                "show_doc" -> if (wvEnventPro != null) {
                    wvEnventPro!!.showDocList(jsData.cmd?.params)
                }
                "course_media" -> if (wvEnventPro != null) {
                    // "course_media" and "course_video" share playCourse and differ only in the
                    // second argument.
                    wvEnventPro!!.playCourse(jsData.cmd?.params, 0)
                }
                "course_demo" -> if (wvEnventPro != null) {
                    wvEnventPro!!.tryCourse(jsData.cmd?.params)
                }
                "course_video" -> wvEnventPro!!.playCourse(jsData.cmd?.params, 1)
                "pay_receipt" -> if (wvEnventPro != null) {
                    wvEnventPro!!.payReceipt(jsData.cmd?.params)
                }
                "pay_course" -> if (wvEnventPro != null) {
                    wvEnventPro!!.payCourse(jsData.cmd?.params)
                }
                "expert_product" -> if (wvEnventPro != null) {
                    wvEnventPro!!.expertProduct(jsData.cmd?.params)
                }
                "contact_yi" -> if (wvEnventPro != null) {
                    wvEnventPro!!.contactYi()
                }
                "chat_team" -> if (wvEnventPro != null) {
                    // Passes tid and doctor_id from the same params object, and only when params
                    // exist.
                    jsData.cmd?.params?.let { wvEnventPro!!.chatTeam(it.tid, it.doctor_id) }
                }
                "topic_detail" -> if (wvEnventPro != null) {
                    wvEnventPro!!.openTopicDetail(jsData.cmd?.params?.id.toString()+"")
                }
                "detail-sub" -> if (wvEnventPro != null){
                    wvEnventPro!!.detailSub(jsData.cmd?.params)
                }
                "search_list" -> if (wvEnventPro != null){
                    wvEnventPro!!.searchList(jsData.cmd?.params)
                }
                "sq_topic" -> if (wvEnventPro != null){
                    wvEnventPro!!.openTopicDetail(jsData.cmd?.params?.id.toString()+"")
                }
                "active_detail" -> if (wvEnventPro != null){
                    // Builds the string from the nullable id with a safe call, so a missing id is
                    // turned into a string before it is passed on.
                    wvEnventPro!!.activeDetail((jsData.cmd?.params?.id)?.toString()+"")
                }
                "agreement" -> if (wvEnventPro != null){
                    wvEnventPro!!.openAgreement(jsData.cmd?.params)
                }
                "active_send_share" -> {
                    // Returns from jumpAction when no share block exists, so the double-bang reads
                    // below cannot meet a null. Any field inside share may still be null and is
                    // passed on as is.
                    if (jsData.cmd?.params?.share == null) return
                    val cover = jsData.cmd!!.params!!.share!!.cover
                    val title = jsData.cmd!!.params!!.share!!.title
                    val url = jsData.cmd!!.params!!.share!!.url
                    val shareUrl = jsData.cmd!!.params!!.share!!.share_url
                    if (wvEnventPro != null){
                        // The four share fields are passed in the order cover, title, url,
                        // share_url.
                        wvEnventPro!!.sendResultTrend(cover, title, url, shareUrl)
                    }
                }
                "onorder_by_app" -> if (wvEnventPro != null){
                    wvEnventPro!!.onOrderByApp(jsData.cmd?.params)
                }

            }
        }
    }

}
