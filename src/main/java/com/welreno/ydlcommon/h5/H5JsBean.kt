/*
 * Plain mutable holders nested three deep: H5JsBean has a url and an H5JsCmd, which has an
 * action_name and a Params object. Every field starts with a default, null for references, 0 for
 * Int, false for Boolean and an empty string for search_name, so an instance built with no
 * arguments is complete. No method checks or links the fields; which ones matter is left to the
 * code that reads them.
 */
package com.welreno.ydlcommon.h5

import com.welreno.ydlcommon.data.ShareData

class H5JsBean {
    var url: String? = null
    /**
     * Null until set, and cmd.params is also null by default, so both levels need a null check
     * before reading a parameter.
     */
    var cmd: H5JsCmd? = null

    class H5JsCmd {
        var params:Params? = null

        /**
         * Separate from Params.action_name; neither class copies one into the other.
         */
        var action_name:String? = null

        class Params{
            var url:String? = null
            /**
             * Non-null with an empty default, unlike url, so it can be read without a null check.
             */
            var search_name:String = ""
                set(value) {
                    field = value
                }
            /**
             * Int ids default to 0, so a value of 0 cannot be told apart from one that was never
             * set.
             */
            var id:Int = 0
            var uid: Int = 0
            var toName: String? = null
            var toUid: Int = 0
            var docHead:String? = null
            var doctorId: Int = 0
            var listenerId: Int = 0
            var orderStatus: Int = 0
            var orderStatusDesc: String? = null;//状态描述
            var orderContent: String? = null;
            var action_name:String? = null
            var login:String? = null
            /**
             * orderid and orderId below are two distinct fields, since Kotlin names are
             * case-sensitive.
             */
            var orderid:String? = null
            var weixin:String? = null
            var phoneNumber:String? = null
            var type:String? = null
            var dot_flag:Boolean = false
            var payId:String? = null
            var money:String? = null
            var orderId:String? = null
            var succ:String? = null
            var course_id: Int = 0
            var tid:Int = 0
            var doctor_id:Int = 0
            var open_long:Int = 0;
            var roomid:String? = null
            var roomname:String? = null
            var httpPullUrl:String? = null
            var hlsPushUrl:String? = null
            var live_cid:String? = null
            var host_uid:Int = 0
            var host_head:String? = null
            var live_status: Int = 0
            var replay_url:String? = null
            var start_time:String? = null
            var host_name:String? = null
            var live_online_counter: Int = 0
            var product_id:String? = null
            var schedule_id:String? = null
            var title: String? = null
            var schedule_time:String? = null
            var test_items_id:Int = 0
            var share: ShareData? = null
            var cate_id: Int = 0
            var doc_url: String? = null;
            var user_url: String? = null;
            var dsmId: Int = 0

            /**
             * Builds a single-line text of the listed fields in declaration order, with
             * search_name in quotes.
             */
            override fun toString(): String {
                return "Params(url=$url, search_name='$search_name', id=$id, uid=$uid, toName=$toName, toUid=$toUid, docHead=$docHead, doctorId=$doctorId, listenerId=$listenerId, orderStatus=$orderStatus, orderStatusDesc=$orderStatusDesc, orderContent=$orderContent, action_name=$action_name, login=$login, orderid=$orderid, weixin=$weixin, phoneNumber=$phoneNumber, type=$type, dot_flag=$dot_flag, payId=$payId, money=$money, orderId=$orderId, succ=$succ, course_id=$course_id, tid=$tid, doctor_id=$doctor_id, open_long=$open_long, roomid=$roomid, roomname=$roomname, httpPullUrl=$httpPullUrl, hlsPushUrl=$hlsPushUrl, live_cid=$live_cid, host_uid=$host_uid, host_head=$host_head, live_status=$live_status, replay_url=$replay_url, start_time=$start_time, host_name=$host_name, live_online_counter=$live_online_counter, product_id=$product_id, schedule_id=$schedule_id, schedule_time=$schedule_time, cate_id=$cate_id)"
            }
        }
    }
}
