/*
 * Holds the request bodies that ApiRequestUtil sends; each one reaches the server as form fields
 * via YdlRetrofitUtils.getPostList. Every nested class is a plain holder of public fields. All of
 * them except CheckPhonePass extend BaseCommand, which supplies the uid and accessToken fields
 * that SetChannelId.toString reads. Constructors fill in the values a call needs, and some also
 * fix constant strings such as the platform type, so callers cannot choose those values.
 */
package com.welreno.ydlcommon.http.api;

import com.welreno.ydlcommon.http.BaseCommand;

public class Command {
    public static class Pay extends BaseCommand{
        public String payId;

        public Pay(String payId) {
            this.payId = payId;
        }
    }
    /**
     * type is always wxapp for this command. GetRecharge sets aliapp in the same field, so the two
     * commands differ only by this constant apart from their endpoints.
     */
    public static class WXPay extends BaseCommand{
        public String payId;
        public String type;
        public WXPay(String payId) {
            this.payId = payId;
            this.type="wxapp";
        }
    }
    public static class GetRecharge extends BaseCommand{
        public String payId;
        public String type;
        public GetRecharge(String payId) {
            this.payId = payId;
            this.type="aliapp";
        }
    }
    /**
     * money is kept as a String, so whatever text the caller passes goes on unchanged. No number
     * parsing or formatting happens here.
     */
    public static class GetRechargeId extends BaseCommand{
        public String money;
        public GetRechargeId(String money) {
           this.money=money;
        }
    }
    public static class GetWxRecharge extends BaseCommand{
        public String rechargeId;
        public GetWxRecharge(String rechargeId) {
            this.rechargeId = rechargeId;
        }
    }

    /**
     * Declares no fields of its own, so an instance carries only what BaseCommand provides.
     * RecentCmd below is the same.
     */
    public static class GetGlobalInfo extends BaseCommand{

    }
    public static class RecentCmd extends BaseCommand{

    }

    public static class GetMyListenList extends BaseCommand{

        /**
         * page : 1
         */

        public int page;

        public GetMyListenList(int page) {
            this.page = page;
        }
    }

    public static class BuyListen extends BaseCommand{

        /**
         * listenTimes : 1
         */

        public int listenTimes;

        public BuyListen(int listenTimes) {
            this.listenTimes = listenTimes;
        }
    }

    public static class AnswerWorry extends BaseCommand {

        /**
         * content : 1234
         * ask_id : 286440
         * parent_id : 0
         * pre_parent_id : 0
         */

        public String content;
        /**
         * The Javadoc above lists ask_id, parent_id and pre_parent_id, but these fields use
         * camelCase names.
         */
        public String askId;
        public int parentId;
        public int preParentId;

        public AnswerWorry(String content, String askId, int parentId, int preParentId) {
            this.content = content;
            this.askId = askId;
            this.parentId = parentId;
            this.preParentId = preParentId;
        }
    }

    public static class SubmitOrder extends BaseCommand{
        public String product_id; //商品id
        public String spec_id;//对应倒计时规格id,当page为countdown时,该字段可为空
        public String name; //订单联系人姓名
        public String age;//订单用户年龄
        public String remark_user;//用户备注信息
        public String phone;  //订单联系人电话
        public String schedule_id; //预约的课程可咨询时间id
        public int total_service_num;//服务次数
        /**
         * Takes all eight order fields in declared order. total_service_num is an int, so it can
         * never be null; the no-argument constructor leaves it at 0.
         */
        public SubmitOrder(String product_id, String spec_id, String name, String age, String remark_user, String phone, String schedule_id, int total_service_num) {
            this.product_id = product_id;
            this.spec_id = spec_id;
            this.name = name;
            this.age = age;
            this.remark_user = remark_user;
            this.phone = phone;
            this.schedule_id = schedule_id;
            this.total_service_num = total_service_num;
        }

        /**
         * Leaves every String field null and total_service_num at 0, for callers that set the
         * public fields one by one.
         */
        public SubmitOrder() {
        }
    }

    public static class APPWillUp extends BaseCommand{
        public int ostype;
        public APPWillUp(int ostype){
            this.ostype = ostype;
        }
    }
    /**
     * Does not extend BaseCommand, so it carries only passwd and none of the inherited uid or
     * accessToken fields.
     */
    public static class CheckPhonePass{
        public String passwd;
        public CheckPhonePass(String passwd){
            this.passwd = passwd;
        }
    }
    public static class SetChannelId extends BaseCommand{
        /** channel 的id */
        public String channelId;
        /** 必传字段(如：android,iPhone,iPad) */
        public String type;

        /**
         * type is set to android on every construction, and only channelId comes from the caller.
         */
        public SetChannelId(String channelId) {
            this.channelId = channelId;
            this.type = "android";
        }

        @Override
        public String toString() {
            // Prints the inherited uid and accessToken next to channelId and type, so the returned
            // text contains the access token.
            return "SetChannelId{" +
                    "uid='" + uid + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    /***
     * 下载下单数据
     */
    public static class DownOrderData extends BaseCommand{
        public String product_id;//商品id

        public DownOrderData(String product_id) {
            this.product_id = product_id;
        }
    }

    /***
     * 上传设备登录状态
     */
    public static class upLoadLoginStatus extends BaseCommand {
        public String apiurl ;//登录接口
        /**
         * os_type starts at 2 and neither constructor changes it, so any other value must be
         * assigned to the field directly.
         */
        public int os_type = 2;//1,安卓；2，ios
        public int errorCode;//http错误码
        public String errorMsg;//错误语句

        /**
         * Leaves apiurl and errorMsg null and errorCode at 0.
         */
        public upLoadLoginStatus(){}
        public upLoadLoginStatus(String apiurl, int errorCode, String errorMsg) {
            this.apiurl = apiurl;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }
}
