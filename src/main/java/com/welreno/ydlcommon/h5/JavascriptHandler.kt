/*
 * Receives JSON messages that a web page sends through the WebView script bridge, parses each into
 * an H5JsBean, and turns it into a call on the supplied WebViewClientClickListener. sendDataToOC
 * is the entry point. A login action is handled before anything else. A url of "http" goes to
 * openH5 or chat depending on toUid. A url of "ydl_app" first notifies ydlNative and then passes
 * the same bean to jumpAction, which switches on action_name. The listener sits in a mutable
 * nullable field, so most dispatches do nothing while it is null.
 */
package com.welreno.ydlcommon.h5

import android.webkit.JavascriptInterface

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.welreno.common.tools.LogUtil
import com.welreno.ydlcommon.log.LogHelper
import com.welreno.ydlcommon.router.YdlCommonRouterManager

class JavascriptHandler(listener: WebViewClientClickListener) {
    /**
     * Read again on every message rather than captured once, so replacing it or setting it to null
     * changes where later messages go.
     */
    var wvEnventPro: WebViewClientClickListener? = listener
    /**
     * Makes the method callable from page script; the WebView invokes it on its bridge thread, not
     * the UI thread, so listener calls start there.
     */
    @JavascriptInterface
    fun sendDataToOC(params: String) {
        LogUtil.i("js", params)
        LogUtil.d("sendDataToOC")
        // Malformed JSON is caught and becomes null, and so does the JSON literal null that Gson
        // returns as null; in both cases the method returns without touching the listener.
        val jsData = try { Gson().fromJson(params, H5JsBean::class.java) } catch (e: JsonParseException) { null } ?: return
        // The login check comes before the url check, so a login action wins whatever url the
        // message carries.
        if (jsData.cmd?.action_name != null && jsData.cmd!!.action_name == "login") {
            wvEnventPro?.jumpLogin()
            return
        }
        if (jsData.url == "http") {//h5页面跳转native
            // Only a toUid of exactly 0 opens a page: params with toUid 0 go to openH5, while
            // toUid 123 goes to chat with 123; missing cmd or params also fall to chat.
            if (jsData.cmd != null && jsData.cmd!!.params != null && jsData.cmd!!.params!!.toUid == 0) {
                wvEnventPro?.openH5(jsData.cmd?.params)
            } else {
                // The current user's uid and access token come from the router at call time, and a
                // missing toUid is sent as 0.
                wvEnventPro?.chat(YdlCommonRouterManager.getYdlCommonRoute().getUid(), jsData.cmd?.params?.toUid ?: 0, 0, YdlCommonRouterManager.getYdlCommonRoute().accessToken)
            }
        } else if (jsData.url == "ydl_app") {//ydl_app的weburl即原原生action界面跳转
            wvEnventPro?.ydlNative(jsData.cmd)
            // Both calls run for every ydl_app message, ydlNative first, so the listener sees the
            // raw cmd before the action-specific callback.
            jumpAction(jsData)
        }
    }

    //响应js事件
    fun jumpAction(jsData:H5JsBean) {
        LogUtil.d("jumpAction")
        // A null cmd or an action_name with no matching branch leaves the message ignored.
        when (jsData.cmd?.action_name){
            "expert_product" -> {//产品页
                wvEnventPro?.expertProduct(jsData.cmd?.params)
            }
            "search_service_doc" -> {
                // The let block skips the call entirely when params is missing instead of passing
                // a default cate_id.
                jsData.cmd?.params?.let { wvEnventPro?.searchServiceDoc(it.cate_id) }
            }

            "fm_detail" -> {//跳转fm详情页
                jsData.cmd?.params?.let { wvEnventPro?.openFmDetail(it.id) }
            }

            "tel" -> {//拨打电话
                wvEnventPro?.tel(jsData.cmd?.params)
            }

            "course_media" -> {//课程直播或视频
                // The second argument tells playCourse which variant was requested: 0 here, 1 for
                // course_video below.
                wvEnventPro?.playCourse(jsData.cmd?.params,0)
            }

            "course_video" -> {//课程直播或视频
                wvEnventPro!!.playCourse(jsData.cmd?.params,1)
            }

            "set_time_warn" -> {
                // Calling toString on a null chain gives the text "null", so a message without
                // params sends "null" rather than an empty string.
                wvEnventPro?.sendSubscriptionTimeMessage(jsData.cmd?.params?.toUid.toString()+"")
            }
            "course_comments" -> {//课程详情-评论大图查看
                wvEnventPro?.courseComment(jsData.cmd?.params)
            }
            "test" -> {
                wvEnventPro?.openH5(jsData.cmd?.params)
            }
            "test_list" -> {//测评列表
                wvEnventPro?.openTestList()
            }
            "test_detail" -> {
                wvEnventPro?.openTestDetail(jsData.cmd?.params)
            }
            "test_item" -> {
                wvEnventPro?.openTest(jsData.cmd?.params)
            }
            "good_expert" -> {//好评就能免费咨询
                wvEnventPro?.goodExpert()
            }
            "user_home" -> {//咨询师团队成员点击
                // When uid is present, e.g. 42, this sends "42"; when params are absent, it sends
                // "null".
                wvEnventPro?.openMember(jsData.cmd?.params?.uid.toString()+"")
            }
            "doctor_home" -> {//先找找进到咨询师主页
                wvEnventPro?.openExpertsHome(jsData.cmd?.params)
            }
            "agreement" -> {//位置协议相关
                wvEnventPro?.openAgreement(jsData.cmd?.params)
            }
            "topic_detail" -> {
                // This branch and sq_topic both reach openTopicDetail with the id turned into a
                // string.
                wvEnventPro?.openTopicDetail(jsData.cmd?.params?.id.toString()+"")
            }
            "chat_schedule" -> {//专家日程
                wvEnventPro?.chatSchedule(jsData.cmd?.params)
            }
            "action_fund" -> {//跳转用户余额页面
                wvEnventPro?.balance(jsData.cmd?.params)
            }
            "sq_topic" -> {//跳转话题详情
                wvEnventPro?.openTopicDetail(jsData.cmd?.params?.id.toString()+"")
            }
            "action_share" -> {//分享功能
                LogUtil.d("action_share")
                wvEnventPro?.shareAction(jsData.cmd?.params)
            }
            "action_invite" -> {//邀请功能
                wvEnventPro?.invite(jsData.cmd?.params)
            }
            "to_order_ct" -> {//去这里，可以下单这里下单
                wvEnventPro?.toOrderCt(jsData.cmd?.params)
            }
            "course_demo" -> {//课程详情页-听课按钮
                if (wvEnventPro != null) {
                    // The course id is written to the log synchronously before tryCourse is
                    // called, so the entry exists even if the callback fails.
                    LogHelper.getInstance().writeLogSync("课程详情页点击试听按钮：courseid = ${jsData.cmd?.params?.course_id}")
                    wvEnventPro!!.tryCourse(jsData.cmd?.params)
                }
            }
            "listen-order-detail" -> {//灵听订单详情
                wvEnventPro?.listenOrderDetail(jsData.cmd?.params)
            }
            "listen_list" -> {//电话倾听列表
                wvEnventPro?.phoneCall()
            }
            "listen_tel" -> {//电话倾听
                wvEnventPro?.listenTel(jsData.cmd?.params)
            }
            "order_detail" -> {//跳转订单详情
                wvEnventPro?.openOrderDetail(jsData.cmd?.params)
            }
            "order_set_time" -> {//预约或修改预约时间
                wvEnventPro?.orderSetTime(jsData.cmd?.params)
            }
            "pay_course" -> {//课程付款页
                wvEnventPro?.payCourse(jsData.cmd?.params)
            }
            "contact_yi" -> {//联系小易
                wvEnventPro?.contactYi()
            }
            "active_detail" -> {//动态详情页
                wvEnventPro?.activeDetail(jsData.cmd?.params?.id.toString()+"")
            }
            "search_list" -> {//搜索关键字页面
                wvEnventPro?.searchList(jsData.cmd?.params)
            }
            "course_list" -> {//课程列表
                wvEnventPro?.courseList()
            }
            "fm" -> {//fm类型,若id>0,跳转fm详情页
                // This is true only when params exist and id is positive: id 5 opens detail 5,
                // while id 0 or missing params open the list.
                if (jsData.cmd?.params?.let { it.id > 0 } == true) {
                    // These non-null assertions hold because the condition above has just
                    // confirmed that params exist.
                    wvEnventPro?.openFmDetail(jsData.cmd!!.params!!.id)
                } else {
                    wvEnventPro?.openFmList()//跳转fm列表页
                }
            }
            "article_list" -> {//跳转-文档列表页
                wvEnventPro?.openArticle()
            }
            "gowechat" -> {//跳转微信
                wvEnventPro?.goWechat()
            }
            "feedback" -> {//一点灵反馈
                wvEnventPro?.feedBack()
            }
            "voice_broadcast" -> {//广播直播间
                // The room details are logged synchronously before the broadcast screen is
                // requested.
                LogHelper.getInstance().writeLogSync("课程详情页进入课程 replay_url = ${jsData.cmd?.params?.replay_url}, roomid = ${jsData.cmd?.params?.roomid}, roomname = ${jsData.cmd?.params?.roomname}, starttime = ${jsData.cmd?.params?.start_time}")
                wvEnventPro?.voiceBroadcast(jsData.cmd?.params)
            }
            "order" -> {//下单
                wvEnventPro?.order(jsData.cmd?.params)
            }
            "pay" -> {//去支付
                wvEnventPro?.pay(jsData.cmd?.params)
            }
            "chat" -> {
                // Same call as the http branch of sendDataToOC, with 0 as the third argument.
                wvEnventPro?.chat(YdlCommonRouterManager.getYdlCommonRoute().getUid(), jsData.cmd?.params?.toUid ?: 0, 0/*from_homepage*/, YdlCommonRouterManager.getYdlCommonRoute().accessToken)
            }
            "article" -> {
                wvEnventPro?.openH5(jsData.cmd?.params)
            }
            "show_doc" -> {
                wvEnventPro?.showDocList(jsData.cmd?.params)
            }
            "copywechat" -> {
                wvEnventPro?.copyWechat(jsData.cmd?.params)
            }
            "sendResult" -> {
                // cmd cannot be null here because its action_name has just matched.
                wvEnventPro?.sendInfo(jsData.cmd!!.params)
            }
            "chat_team" -> {
                jsData.cmd?.params?.let { wvEnventPro?.chatTeam(it.tid, it.doctor_id) }
            }
            "detail-sub" -> {
                wvEnventPro?.detailSub(jsData.cmd?.params)
            }
            "active_send" -> {
                wvEnventPro?.sendTrend()
            }
            "active_send_share" -> {
                // Returning leaves jumpAction at once; with no share block, sendResultTrend is
                // never called.
                if (jsData.cmd?.params?.share == null) return
                val cover = jsData.cmd!!.params!!.share!!.cover
                val title = jsData.cmd!!.params!!.share!!.title
                val purl = jsData.cmd!!.params!!.share!!.url
                val shareUrl = jsData.cmd!!.params!!.share!!.share_url
                if (wvEnventPro != null) {
                    // The four share fields are passed as read, each possibly null.
                    wvEnventPro!!.sendResultTrend(cover, title, purl, shareUrl)
                }
            }
            "onorder_by_app" -> {
                wvEnventPro?.onOrderByApp(jsData.cmd?.params)
            }
            "pay_receipt" -> {
                wvEnventPro?.payReceipt(jsData.cmd?.params)
            }
            "view-eval" -> {
                wvEnventPro?.visitEval(jsData.cmd?.params)
            }
            "modify-eval" -> {
                wvEnventPro?.modifyEval(jsData.cmd?.params)
            }
        }
    }
}
