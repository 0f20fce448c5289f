/*
 * Defines the request payloads sent to the app's backend, each as a static nested subclass of
 * BaseCommand whose public fields hold the parameters. Constructors mostly copy their arguments
 * into those fields. A few also fix a field to a literal, hash a password with StringUtil.md5, or
 * read uid and accessToken from LoginHelper's current user. Classes that override getUrl pin
 * themselves to one fixed address, while the rest keep whatever BaseCommand's getUrl returns. The
 * nested types share no state with one another. Every field is public, so callers can still change
 * a payload after its constructor has run.
 */
package com.jalvitra.welreno.common.net;

import com.evbevia.lib.net.BaseCommand;
import com.evbevia.lib.util.StringUtil;
import com.jalvitra.welreno.C;
import com.jalvitra.welreno.manager.LoginHelper;

import java.io.Serializable;

public class Command {
    /**
     * Command holds no data of its own. Because every nested type is static, callers build
     * payloads as new Command.Login(...) and so on without ever creating a Command instance.
     */
    public Command() {
    }

    /**
     * Both integers are stored exactly as passed. There is no getUrl override here, unlike
     * TrendsReplyInfo just below.
     */
    public static class TrendsReplyDel extends BaseCommand {
        public int type;
        public int id;

        public TrendsReplyDel(int type, int id) {
            this.type = type;
            this.id = id;
        }
    }

    /**
     * Overrides getUrl, so this request always resolves to the fixed reply-detail address no
     * matter what BaseCommand would produce.
     */
    public static class TrendsReplyInfo extends BaseCommand {

        /**
         * id : 1
         * aid : 15
         */

        public String id;
        public String aid;

        public TrendsReplyInfo(String id, String aid) {
            this.id = id;
            this.aid = aid;
        }


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3/sq-active/reply-detail";
        }
    }

    /**
     * All four paging parameters are kept as strings exactly as given. Nothing is defaulted, so a
     * null argument leaves that field null.
     */
    public static class TrendsComments extends BaseCommand {

        /**
         * id : 15
         * first_page : 0
         * last_aid :
         * direction : forward
         */

        public String id;
        public String first_page;
        public String last_aid;
        public String direction;

        public TrendsComments(String id, String first_page, String last_aid, String direction) {
            this.id = id;
            this.first_page = first_page;
            this.last_aid = last_aid;
            this.direction = direction;
        }
    }

    /**
     * The id is a primitive int, so a TrendsInfo can never carry a null id; the TrendsReplyInfo
     * ids above are Strings and can.
     */
    public static class TrendsInfo extends BaseCommand {

        /**
         * id : 1
         */

        public int id;

        public TrendsInfo(int id) {
            this.id = id;
        }

    }

    public static class RedPacketDetail extends BaseCommand {

        /**
         * bonus_id : 1
         */

        public String bonus_id;

        public RedPacketDetail(String bonus_id) {
            this.bonus_id = bonus_id;
        }
    }

    public static class UpdateRead extends BaseCommand {
        public int type;

        public UpdateRead(int type) {
            this.type = type;
        }
    }

    /**
     * Declares no fields, so anything this request carries comes from BaseCommand.
     */
    public static class CountryList extends BaseCommand{
    }

    /**
     * Has the same single uidBlack field as SetBlackCall and RmBlack. Of the three, only RmBlack
     * overrides getUrl.
     */
    public static class RMBlackCall extends BaseCommand {

        public String uidBlack;

        public RMBlackCall(String uidBlack) {
            this.uidBlack = uidBlack;
        }
    }

    public static class SetBlackCall extends BaseCommand {

        public String uidBlack;

        public SetBlackCall(String uidBlack) {
            this.uidBlack = uidBlack;
        }
    }

    public static class RemoveTalk extends BaseCommand {

        public String toUid;

        public RemoveTalk(String toUid) {
            this.toUid = toUid;
        }
    }

    /**
     * The target uid is a String while act and val are ints, each stored unchanged.
     */
    public static class TopMessage extends BaseCommand {

        /**
         * to_uid : 1
         * act : 1
         * val : 1
         */

        public String to_uid;
        public int act;
        public int val;

        public TopMessage(String to_uid, int act, int val) {
            this.to_uid = to_uid;
            this.act = act;
            this.val = val;
        }
    }

    public static class UnreadNum extends BaseCommand {
    }

    public static class Pay extends BaseCommand {

        /**
         * payId : 1
         */

        public String payId;

        public Pay(String payId) {
            this.payId = payId;
        }
    }

    /**
     * The caller supplies only payId. The constructor always sets type to the literal "wxapp".
     */
    public static class WXPay extends BaseCommand {

        /**
         * payId : 1
         * type :
         */

        public String payId;
        public String type;

        public WXPay(String payId) {
            this.payId = payId;
            this.type = "wxapp";
        }
    }

    /**
     * Same layout as WXPay, but type is always set to "aliapp", so the two classes differ only in
     * that constant.
     */
    public static class GetRecharge extends BaseCommand {

        /**
         * payId : 1
         * type :
         */

        public String payId;
        public String type;

        public GetRecharge(String payId) {
            this.payId = payId;
            this.type = "aliapp";
        }
    }

    public static class GetPayStatus extends BaseCommand {

        /**
         * payId : 1
         */

        public String payId;

        public GetPayStatus(String payId) {
            this.payId = payId;
        }


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//pay/status";
        }
    }

    /**
     * Carries the same single payId as GetPayStatus and differs from it only in the fixed address
     * its getUrl returns.
     */
    public static class GetPayQR extends BaseCommand {

        /**
         * payId : 1
         */

        public String payId;

        public GetPayQR(String payId) {
            this.payId = payId;
        }


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//pay/qr";
        }
    }

    /**
     * All three strings pass through unchanged. Note the argument order: country code, then user
     * name, then action.
     */
    public static class GetCode extends BaseCommand {
        public String country_code;
        public String userName;
        public String smsAction;

        public GetCode(String country_code, String userName, String smsAction) {
            this.country_code = country_code;
            this.userName = userName;
            this.smsAction = smsAction;
        }
    }

    /**
     * Implements Serializable and keeps a public no-argument constructor. An instance can
     * therefore also be created empty and filled field by field, as OtherLogin allows too.
     */
    public static class Login extends BaseCommand implements Serializable {
        public String country_code;
        public String userName;
        public String passwd;
        public int login_type;//0-手机号登录 1-语音验证码登录
        public String vcode;

        public Login() {
        }

        /**
         * The password argument is stored untouched. Register, BindPhone, Forget and CheckPwd
         * instead hash theirs with StringUtil.md5 inside the constructor, so any hashing for this
         * login must happen before this call.
         */
        public Login(String country_code, String userName, String passwdMd5, int login_type, String vcode) {
            this.country_code = country_code;
            this.userName = userName;
            this.passwd = passwdMd5;
            this.login_type = login_type;
            this.vcode = vcode;
        }
    }

    public static class Logout extends BaseCommand {
        public int force;//0-正常注销 1-强制注销

        /**
         * Leaves force at the int default 0, the first value listed in the field's own comment.
         */
        public Logout() {
        }

        public Logout(int force) {
            this.force = force;
        }
    }

    public static class Register extends BaseCommand {
        public String country_code;
        public String userName;
        public String passwd;
        public String vcode;

        public Register(String country_code, String userName, String passwd, String vcode) {
            this.country_code = country_code;
            this.userName = userName;
            // The plain password is hashed here. Passing an already hashed string would therefore
            // hash it a second time.
            this.passwd = StringUtil.md5(passwd);
            this.vcode = vcode;
        }
    }

    public static class PhoneExist extends BaseCommand {
        public String country_code;
        public String userName;

        public PhoneExist(String country_code, String userName) {
            this.country_code = country_code;
            this.userName = userName;
        }
    }

    public static class BindPhone extends BaseCommand {
        public String country_code;
        public String userName;
        public String vcode;
        public String passwd;

        public BindPhone(String country_code, String userName, String vcode, String passwd) {
            this.country_code = country_code;
            this.userName = userName;
            this.vcode = vcode;
            // As in Register, the constructor hashes the password, so callers hand over the plain
            // text.
            this.passwd = StringUtil.md5(passwd);
        }
    }

    public static class BindQQ extends BaseCommand {
        public String openid;

        public BindQQ(String openid) {
            this.openid = openid;
        }
    }

    /**
     * Serializable with an empty constructor, like Login, so it can be built empty and filled
     * through its public fields.
     */
    public static class OtherLogin extends BaseCommand implements Serializable {
        public String openid;
        public String unionid;
        public String nickname;
        public String sex;
        public String city;
        public String login_type;
        public String headimgurl;

        public OtherLogin() {
        }

        /**
         * The parameter order differs from the field order. headimgurl is the fourth argument and
         * comes before sex, city and login_type, so positional calls must follow this signature,
         * not the field list.
         */
        public OtherLogin(String openid, String unionid, String nickname, String headimgurl, String sex, String city, String login_type) {
            this.openid = openid;
            this.unionid = unionid;
            this.nickname = nickname;
            this.sex = sex;
            this.city = city;
            this.login_type = login_type;
            this.headimgurl = headimgurl;
        }

    }

    public static class BindWX extends BaseCommand {
        public String openid;
        public String unionid;

        public BindWX(String openid, String unionid) {
            this.openid = openid;
            this.unionid = unionid;
        }
    }

    public static class Forget extends BaseCommand {
        public String country_code;
        public String userName;
        public String passwd;
        public String vcode;

        public Forget(String country_code, String userName, String passwd, String vcode) {
            this.country_code = country_code;
            this.userName = userName;
            // Hashes the new password the same way Register does, so callers pass plain text.
            this.passwd = StringUtil.md5(passwd);
            this.vcode = vcode;
        }
    }

    public static class SetUserInfo extends BaseCommand {
        public String type;
        public String value;

        public SetUserInfo(String type, String value) {
            this.type = type;
            this.value = value;
        }
    }

    /**
     * Has no constructor. type starts as "head" and value is preset by its initializer; these are
     * the same two fields that SetUserInfo fills through its constructor.
     */
    public static class UploadHeadImg extends BaseCommand {
        public String type = "head";
        public String value = "";
    }

    public static class GetMyBalance extends BaseCommand {
        public int balance;

        public GetMyBalance(int balance) {
            this.balance = balance;
        }

    }

    /**
     * fund is an int while page is a String, so callers pass the page number as text.
     */
    public static class GetMyFundList extends BaseCommand {

        /**
         * fund : 1
         * page : 1
         */

        public int fund;
        public String page;

        public GetMyFundList(int fund, String page) {
            this.fund = fund;
            this.page = page;
        }

    }

    public static class GetHomePageData extends BaseCommand {
        /**
         * A fixed string set by its initializer. upLoadLoginStatus sends an os_type of the same
         * value, but as an int.
         */
        public String os_type = "2";
    }

    /**
     * Declares no fields, so only the fixed address from getUrl sets it apart; GetHomePageFM
     * follows the same pattern.
     */
    public static class GetHomePagePicList extends BaseCommand {


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//focus/list";
        }
    }

    public static class GetHomePageFM extends BaseCommand {


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//fm/home";
        }
    }

    public static class GetArticleList extends BaseCommand {


        /**
         * limit : 1
         * tag_id : 1
         */

        public int limit;
        public int page;
        public int tag_id;

        /**
         * Arguments map one to one in order. For example, new GetArticleList(10, 1, 5) sends limit
         * 10, page 1 and tag_id 5. Unlike GetNewArticle, this class keeps BaseCommand's getUrl.
         */
        public GetArticleList(int limit, int page, int tag_id) {
            this.limit = limit;
            this.page = page;
            this.tag_id = tag_id;
        }
    }

    public static class getArticleDetail extends BaseCommand {


        /**
         * id : 220
         */

        public int id;

        public getArticleDetail(int id, int uid) {
            this.id = id;
        }


        /**
         * The article-detail address is fixed here instead of coming from BaseCommand.
         */
        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//article/detail";
        }
    }

    public static class ZanArticle extends BaseCommand {

        /**
         * type : 2
         * id : 771
         */

        public int type;//1喜欢2赞
        public int id;

        /**
         * Only the id varies. type is always set to 2, so this class can send only the second kind
         * listed in the field's comment.
         */
        public ZanArticle(int id) {
            this.id = id;
            this.type = 2;
        }


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//favorite/like";
        }
    }

    public static class GetThxHeadDate extends BaseCommand {

        /**
         * answer_id : 1
         */

        public int answerId;

        public GetThxHeadDate(int answerId) {
            this.answerId = answerId;
        }
    }

    public static class GetZanList extends BaseCommand {

        /**
         * page : 1
         * answer_id : 1
         */

        public int page;
        public int answerId;

        public GetZanList(int page, int answerId) {
            this.page = page;
            this.answerId = answerId;
        }
    }

    public static class SubmitZan extends BaseCommand {

        /**
         * recieve_uid : 1
         * star_num : 1
         * content : 1234
         * answer_id : 1
         */

        public int recieveUid;
        public int starNum;
        public String content;
        public int answerId;
        public int type;

        /**
         * All five values are stored as given with no range checks, so a star count of 0 or below
         * reaches the request unchanged.
         */
        public SubmitZan(int recieveUid, int starNum, String content, int answerId, int type) {
            this.recieveUid = recieveUid;
            this.starNum = starNum;
            this.content = content;
            this.answerId = answerId;
            this.type = type;
        }
    }

    public static class GetReportReason extends BaseCommand {

    }

    public static class ReportWorry extends BaseCommand {
        public ReportWorry(int id, int reasonId) {
            // The short form delegates to the full constructor with answerId 0, answerContent null
            // and type 1. new ReportWorry(7, 3) therefore equals new ReportWorry(7, 3, 0, null,
            // 1).
            this(id, reasonId, 0, null, 1);
        }

        public ReportWorry(int id, int reasonId, int answerId, String answerContent, int type) {
            this.id = id;
            this.reasonId = reasonId;
            this.answerId = answerId;
            this.answerContent = answerContent;
            this.type = type;
        }

        /**
         * id : 1
         * reason_id : 1
         */

        public int id;
        public int reasonId;
        public int answerId;
        public String answerContent;
        public int type;
    }

    /**
     * Sends no fields of its own; only its fixed getUrl address distinguishes it.
     */
    public static class GetTellTag extends BaseCommand{


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//listen/get-filter";
        }


    }

    public static class GetListenList extends BaseCommand{

        /**
         * page : 1
         */

        public int page;

        public GetListenList(int page) {
            this.page = page;
        }


    }
    public static class GetCoupon extends BaseCommand {
    }

    /**
     * The amount is kept as a String and passed through without parsing, so its format is whatever
     * the caller supplies.
     */
    public static class GetRedPacketId extends BaseCommand {

        /**
         * to_uid : 1
         * money : 1
         */

        public String to_uid;
        public String money;

        public GetRedPacketId(String to_uid, String money) {
            this.to_uid = to_uid;
            this.money = money;
        }
    }

    /**
     * Same treatment of money as GetRedPacketId: stored as text, unchecked.
     */
    public static class GetRechargeId extends BaseCommand {

        /**
         * money : 1
         */

        public String money;

        public GetRechargeId(String money) {
            this.money = money;
        }

    }

    public static class GetWxRecharge extends BaseCommand {

        /**
         * rechargeId : 1
         */

        public String rechargeId;

        public GetWxRecharge(String rechargeId) {
            this.rechargeId = rechargeId;
        }

    }

    /**
     * page is a String here, while most other paged commands use an int.
     */
    public static class GetMsgList extends BaseCommand {


        /**
         * page : 1
         * type : 11
         */

        public String page;
        public int type;

        public GetMsgList(String page, int type) {
            this.page = page;
            this.type = type;
        }

    }

    public static class GetMsgDetail extends BaseCommand {

        /**
         * id : 1
         */

        public int id;

        public GetMsgDetail(int id) {
            this.id = id;
        }
    }
    public static class MsgHome extends BaseCommand{


    }

    /**
     * Same single int page as GetFavFMs. The two classes differ only by type, since neither
     * overrides getUrl.
     */
    public static class GetAllFMs extends BaseCommand{


        /**
         * page : 1
         */

        public int page;

        public GetAllFMs(int page) {
            this.page = page;
        }
    }

    public static class GetFavFMs extends BaseCommand{

        /**
         * page : 1
         */

        public int page;

        public GetFavFMs(int page) {
            this.page = page;
        }

    }

    public static class FavFM extends BaseCommand{


        /**
         * id : 1
         * type : 1
         */

        public int id;
        public int type;

        /**
         * Only the id comes from the caller; type is always set to 1.
         */
        public FavFM(int id){
            this.id = id;
            this.type = 1;
        }

    }

    public static class FMDetail extends BaseCommand{

        /**
         * id : 1
         */

        public int id;

        public FMDetail(int id) {
            this.id = id;
        }
    }

    public static class CancelListen extends BaseCommand{


        public String call_id;

        public CancelListen(String call_id) {
            this.call_id = call_id;
        }
    }

    /**
     * Overrides getUrl with the connect address, while its sibling CancelListen keeps
     * BaseCommand's address.
     */
    public static class ConnectListen extends BaseCommand{
      public int id;

        public ConnectListen(int id) {
            this.id = id;
        }

      @Override
      public String getUrl() {
        return "https://app2.backend.example/v3//listen/connect";
      }

    }

    public static class FeedBack extends BaseCommand{
        public String content;

        public FeedBack(String content) {
            this.content = content;
        }
    }

    public static class GetGlobalInfo extends BaseCommand{
    }

    public static class SetChannelId extends BaseCommand{

        /**
         * channelId : 1
         * type :
         */

        public String channelId;
        public String type;

        public SetChannelId(String channelId) {
            this.channelId = channelId;
            // The platform marker is always the literal "android"; callers provide only the
            // channel id.
            this.type = "android";
        }


        /**
         * Prints the inherited uid and accessToken alongside this class's two fields, so the
         * returned text contains the access token value in full.
         */
        @Override
        public String toString() {
            return "SetChannelId{" +
                    "uid='" + uid + '\'' +
                    ", accessToken='" + accessToken + '\'' +
                    ", channelId='" + channelId + '\'' +
                    ", type='" + type + '\'' +
                    '}';
        }
    }

    public static class APPWillUp extends BaseCommand{

        /**
         * ostype : 1
         */

        public int ostype;

        public APPWillUp(int ostype) {
            this.ostype = ostype;
        }

    }

    public static class Service extends BaseCommand{


        /**
         * id : 1
         */

        public String id;

        public Service(String id) {
            this.id = id;
        }

    }

    /**
     * Overrides getUrl with the article-list address and sends only limit, whereas GetArticleList
     * carries limit, page and tag_id and keeps BaseCommand's address.
     */
    public static class GetNewArticle extends BaseCommand {

        /**
         * limit : 10
         */

        public int limit;

        public GetNewArticle(int limit) {
            this.limit = limit;
        }


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//article/list";
        }
    }

    public static class NewCallList extends BaseCommand {

        /**
         * page : 1
         * type : 1
         */

        public int page;
        public int type;
        public String name;

        /**
         * The two-argument form leaves name null; use the three-argument form to send a name.
         */
        public NewCallList(int page, int type) {
            this.page = page;
            this.type = type;
        }

        public NewCallList(int page, int type, String name) {
            this.page = page;
            this.type = type;
            this.name = name;
        }
    }

    public static class GetExpert extends BaseCommand {

        public int toUid;
        public int canTalk;

        public GetExpert(int toUid, int canTalk) {
            this.toUid = toUid;
            this.canTalk = canTalk;
        }
    }

    /**
     * Same single uidBlack field as RMBlackCall and SetBlackCall, but getUrl pins this one to the
     * consult rm-black address.
     */
    public static class RmBlack extends BaseCommand {

        public RmBlack(String uidBlack) {
            this.uidBlack = uidBlack;
        }

        public String uidBlack;


        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3//consult/rm-black";
        }
    }

    public static class CheckPwd extends BaseCommand {

        /**
         * passwd : 111111
         */

        public String passwd;

        /**
         * Hashes the password with StringUtil.md5 before storing it. CheckPhonePass has the same
         * one-field layout but does not hash.
         */
        public CheckPwd(String passwd) {
            this.passwd = StringUtil.md5(passwd);
        }

    }


   public static class ChangePhone extends BaseCommand{
       public String country_code;
       public String vcode;
       public String userName;

       /**
        * Arguments are country_code, vcode, userName. This differs from GetCode, where the user
        * name directly follows the country code, so check the order at call sites.
        */
       public ChangePhone(String country_code, String vcode, String userName) {
           this.country_code = country_code;
           this.vcode = vcode;
           this.userName = userName;
       }
   }

    public static class FocusCmd extends BaseCommand {

        /**
         * id : 1
         * type : 2
         */

        public String id;
        public String type;

        public FocusCmd(String id, String type) {
            this.id = id;
            this.type = type;
        }
    }


    /**
     * Three strings stored as given. Whether the payload is a comment or a reply depends only on
     * the type string the caller passes.
     */
    public static class CommentOrReply extends BaseCommand {

        public String type;
        public String id;
        public String content;

        public CommentOrReply(String type, String id, String content) {
            this.type = type;
            this.id = id;
            this.content = content;
        }
    }

    public static class ZanAction extends BaseCommand {
        /**
         * type : topic/active/comment
         * id : 100
         */

        public String type;
        public String id;

        public ZanAction(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class ReadMsgAll extends BaseCommand {


        /**
         * type : 1
         */

        public int type;

        public ReadMsgAll(int type) {
            this.type = type;
        }


    }

    public static class GetCourse extends BaseCommand {

        /**
         * page : 1
         * type : 0
         */

        public int page;
        public int type; // 0 全部 1直播 2视频

        public GetCourse(int page, int type) {
            this.page = page;
            this.type = type;
        }


        /**
         * The course-list address here has a single slash after v3, unlike most of the other fixed
         * addresses in this class.
         */
        @Override
        public String getUrl() {
            return "https://app2.backend.example/v3/course/list";
        }
    }

    public static class GetCoursePlayData extends BaseCommand {


        /**
         * course_id : 12351235
         * type : 1
         */

        public int course_id;
        public int type;

        public GetCoursePlayData(int course_id, int type) {
            this.course_id = course_id;
            this.type = type;
        }
    }
    public static class CourseReplyList extends BaseCommand {

        /**
         * course_id : 12351235
         * page : 1
         */

        public int page;
        public int course_id;

        /**
         * Arguments are course_id then page, the reverse of the field order. new
         * CourseReplyList(12, 2) therefore asks for page 2 of course 12.
         */
        public CourseReplyList(int course_id, int page) {
            this.page = page;
            this.course_id = course_id;
        }
    }

    /**
     * An empty payload with no fields and no getUrl override.
     */
    public static class ListHead extends  BaseCommand{
        
    }
    
    public static class CourseCommitReply extends BaseCommand {

        /**
         * course_id : 12351235
         * content : 感觉挺好的，棒棒哒~~
         */

        public int course_id;
        public String content;

        public CourseCommitReply(int course_id, String content) {
            this.course_id = course_id;
            this.content = content;
        }
    }

    public static class CoursePlayZan extends BaseCommand {


        /**
         * course_id : 12351235
         */

        public int course_id;

        public CoursePlayZan(int course_id) {
            this.course_id = course_id;
        }
    }

    public static class CourseAddOrder extends BaseCommand {

        /**
         * course_id : 12351235
         */

        public int course_id;
        public String from;

        public CourseAddOrder(int course_id) {
            this.course_id = course_id;
            // from is copied from the static field C.FFROM at construction. A later change to that
            // field does not alter commands already built.
            this.from = C.FFROM;
        }
    }

    /**
     * Declares its own uid and accessToken fields. In this class they hide the same-named
     * inherited fields that SetChannelId's toString reads.
     */
    public static class SetCourseStatus extends BaseCommand {

        /**
         * course_id : 12351235
         * status : 1
         */

        public int course_id;
        public int status;
        public String uid;
        public String accessToken;

        public SetCourseStatus(int course_id, int status) {
            this.course_id = course_id;
            this.status = status;

            // Concatenating with an empty string turns uid into a String whatever its declared
            // type, so a uid of 42 is stored as "42". The token comes from a second getUserInfo
            // call on the next line.
            this.uid = "" +  LoginHelper.getInstance().getUserInfo().uid;
            this.accessToken = LoginHelper.getInstance().getUserInfo().accessToken;
        }
    }

    public static class GetCourseStatus extends BaseCommand {


        /**
         * course_id : 12351235
         */

        public int course_id;
        public String uid;
        public String accessToken;

        /**
         * Follows the same pattern as SetCourseStatus: course_id from the caller, uid and
         * accessToken from LoginHelper's current user, held in fields declared here.
         */
        public GetCourseStatus(int course_id) {
            this.course_id = course_id;
            this.uid = "" +  LoginHelper.getInstance().getUserInfo().uid;
            this.accessToken = LoginHelper.getInstance().getUserInfo().accessToken;
        }
    }

    public static class DownOrderData extends BaseCommand {


        /**
         * product_id : 12351235
         */

        public String product_id;
        public String uid;
        public String accessToken;

        /**
         * Fills uid and accessToken from LoginHelper during construction, as SetCourseStatus does,
         * so each instance carries the credentials of whoever was logged in at that moment.
         */
        public DownOrderData(String product_id) {
            this.product_id = product_id;
            this.uid = "" +  LoginHelper.getInstance().getUserInfo().uid;
            this.accessToken = LoginHelper.getInstance().getUserInfo().accessToken;
        }
    }


    public static class SubmitOrder extends BaseCommand {

        /**
         * product_id : 3854
         * age : 28
         * schedule_id : 456432463
         */

        public String product_id;
        public String spec_id;
        public String name;
        public String age;
        public String remark_user;
        public String phone;
        public String schedule_id;
        public int total_service_num;
        public String uid;
        public String accessToken;

        /**
         * spec_id is the second argument, even though the field comment above starts with
         * product_id, age and schedule_id. uid and accessToken are read from LoginHelper, as in
         * the course commands.
         */
        public SubmitOrder(String product_id, String spec_id,String name, String age, String remark_user, String phone, String schedule_id,int total_service_num) {
            this.product_id = product_id;
            this.spec_id = spec_id;
            this.name = name;
            this.age = age;
            this.remark_user = remark_user;
            this.phone = phone;
            this.schedule_id = schedule_id;
            this.total_service_num = total_service_num;
            this.uid = "" +  LoginHelper.getInstance().getUserInfo().uid;
            this.accessToken = LoginHelper.getInstance().getUserInfo().accessToken;
        }

        /**
         * The empty form skips the LoginHelper lookup. Every string field, including uid and
         * accessToken, stays null and total_service_num stays 0 until assigned.
         */
        public SubmitOrder() {
        }
    }


    /**
     * Has no constructor, so callers set the public fields directly. Unset ints go out as 0 and
     * unset strings as null.
     */
    public static class SearchDoctor extends BaseCommand {

        /**
         * search_word :
         * province : 1
         * city : 1
         * category : 1
         * age : 20
         * enquiry : male
         * other : licheng
         * reorder : credit
         * page : 1
         * show_type : 1
         */

        public String search_word;
        public int province;
        public int city;
        public String category;
        public String age;
        public String enquiry;
        public String other;
        public String reorder;
        public int page;
        public int show_type;
    }


    /**
     * Also has no constructor. msgId and type default to 0 and toUid to null until assigned.
     */
    public static class RemoveHistory extends BaseCommand{


        /**
         * msgId : 2
         * type : 2
         */

        public int msgId;
        public String toUid;
        public int type;

    }

    public static class AdClickCount extends BaseCommand{


        /**
         * foc_id : 78
         */

        public int foc_id;

        /**
         * The camelCase argument focId is stored in the snake_case field foc_id.
         */
        public AdClickCount(int focId) {
            foc_id = focId;
        }
    }



    public static class FocusClickCounterCmd extends BaseCommand {

        public int foc_id;
        public int os_type;

        /**
         * Same foc_id as AdClickCount, plus an os_type that the caller must supply rather than one
         * fixed by an initializer.
         */
        public FocusClickCounterCmd(int focId, int os_type) {
            foc_id = focId;
            this.os_type = os_type;
        }
    }

    public static class RecentCmd extends BaseCommand {
    }

    public static class PublishTrend extends BaseCommand {

        /**
         * anonymous : 1
         * topic_id : 1
         * content : 新板块问题
         * title : 新板块
         * ext_title : 新板块世家专业
         */

        public int anonymous; // 匿名/昵称
        public String topic_id;
        public String content;
        public String title;
        public String ext_title;
        public String ext_cover;
        public String ext_url;

        public PublishTrend(String uid, String accessToken, int anonymous, String topic_id, String content, String title, String ext_title, String ext_cover, String ext_url) {
            // Runs the six-argument constructor first, then adds the three ext_ fields. With the
            // six-argument form alone, ext_title, ext_cover and ext_url stay null.
            this(uid, accessToken, anonymous, topic_id, content, title);
            this.ext_title = ext_title;
            this.ext_cover = ext_cover;
            this.ext_url = ext_url;
        }

        /**
         * Assigns anonymous, topic_id, content and title. The ext_ fields are set only by the
         * longer constructor.
         */
        public PublishTrend(String uid, String accessToken, int anonymous, String topic_id, String content, String title) {
            this.anonymous = anonymous;
            this.topic_id = topic_id;
            this.content = content;
            this.title = title;
        }

    }

    public static class UserAndTrendVisitCmd extends BaseCommand {


        /**
         * type : 1
         * id : 1
         */

        public String type; // 访问类型:1-用户;2-社区活动;3-声音;
        public String id; // 被访问id,用户id或者活动id

        public UserAndTrendVisitCmd(String type, String id) {
            this.type = type;
            this.id = id;
        }
    }

    public static class TrendListCmd extends BaseCommand {


        /**
         * tab :
         * page : 1
         * topic_id :
         * id : 3500
         */

        public String tab; //切换标识new：最新，hot：热门 topic_id：专题ID  topic：话题，住持人等标签列表  专题或者话题列表页传
        public int page; // 页码
        public String id; // 获取新数据，上次请求到的最新的一条数据 （为空时将默认去前50条）
        public String topic_id;

        /**
         * The fourth argument, last_id, is stored in the id field. topic_id is the third argument,
         * so the two strings must not be swapped at call sites.
         */
        public TrendListCmd(String tab, int page, String topic_id, String last_id) {
            this.tab = tab;
            this.page = page;
            this.topic_id = topic_id;
            this.id = last_id;
        }
    }

    public static class TopicDetailCmd extends BaseCommand {

        /**
         * id : 1
         */

        public String id;

        public TopicDetailCmd(String id) {
            this.id = id;
        }

    }

    public static class UserTrendCmd extends BaseCommand {

        /**
         * id 要查看的id
         * tab : 1  1-全部 2 -本月 3-本周
         * page : 1
         */

        public String id;
        public int tab = 1; // 1:全部(默认);2:本月;3:本周
        public int page;

        /**
         * The two-argument form keeps tab at its initializer value 1.
         */
        public UserTrendCmd(String id, int page) {
            this.id = id;
            this.page = page;
        }

        /**
         * The three-argument form replaces the default tab. For example, new UserTrendCmd("9", 3,
         * 1) asks for page 1 with tab 3.
         */
        public UserTrendCmd(String id,int tab, int page) {
            this.id = id;
            this.page = page;
            this.tab = tab;
        }
    }


    public static class MemberInfoCmd extends BaseCommand {

        /**
         * id : 1
         */

        public String id;

        public MemberInfoCmd(String id) {
            this.id = id;
        }
    }

    public static class AllTopicCmd extends BaseCommand {

        public String cate;

        /**
         * Both strings are stored as given. The field my is declared after the constructor, which
         * does not affect initialization order here.
         */
        public AllTopicCmd(String cate, String my) {
            this.cate = cate;
            this.my = my;
        }

        public String my;
    }

    public static class CheckPhonePass extends BaseCommand {

        /**
         * passwd : 111111
         */

        public String passwd;

        public CheckPhonePass(String passwd) {
            // The password is stored without hashing, unlike CheckPwd, so whatever form the caller
            // passes is what gets sent.
            this.passwd = passwd;
        }
    }

    public static class upLoadLoginStatus extends BaseCommand {
        public int os_type = 2;
        public String apiurl;
        public int errorCode;
        public String errorMsg;

        /**
         * Leaves apiurl and errorMsg null and errorCode 0. os_type is still 2, because field
         * initializers run before any constructor body.
         */
        public upLoadLoginStatus() {
        }

        public upLoadLoginStatus(String apiurl, int errorCode, String errorMsg) {
            this.apiurl = apiurl;
            this.errorCode = errorCode;
            this.errorMsg = errorMsg;
        }
    }

}
