/*
 * Groups request parameter holders, each a nested BaseCommand subclass whose public fields its
 * constructors fill in. A caller creates one instance per request with the values to send and
 * hands it on; none of the classes validates or transforms its arguments. Only ConnectListen and
 * RmBlack declare getUrl here: the first returns a full address and the second a path with no
 * host. The other classes declare none.
 */
package com.welreno.dynamic.model;

import com.welreno.ydlcommon.http.BaseCommand;

public class Command {

    /**
     * ConnectListen's getUrl returns a fixed address that does not include id.
     */
    public static class ConnectListen extends BaseCommand {
        public ConnectListen(int id) {
            this.id = id;
        }

        public int id;
        public String getUrl() {
            return "https://app2.example/v3//listen/connect";
        }
    }
    public static class SubmitZan extends BaseCommand {
        public int recieveUid;
        public int starNum;
        public String content;
        public int answerId;
        public int type;
        /**
         * Keeps all five values, in constructor order recieveUid, starNum, content, answerId,
         * type.
         */
        public SubmitZan(int recieveUid, int starNum, String content, int answerId,int type) {
            this.recieveUid = recieveUid;
            this.starNum = starNum;
            this.content = content;
            this.answerId = answerId;
            this.type = type;
        }
    }
    public static class GetExpert extends BaseCommand {
        public GetExpert(int toUid,int canTalk) {
            this.toUid = toUid;
            this.canTalk = canTalk;
        }
        public int toUid;
        public int canTalk;
    }
    public static class Service extends BaseCommand {
        /**
         * Service takes a String id, whereas ConnectListen and TrendsInfo take an int id.
         */
        public Service(String id) {
            this.id = id;
        }
        public String id;
    }

    /*全部话题*/
    public static class AllTopicCmd extends BaseCommand{
        public String cate;
        public String my;
        /**
         * Both cate and my are strings and are stored as given, including null.
         */
        public AllTopicCmd(String cate,String my){
            this.cate = cate;
            this.my = my;
        }
    }

    //话题详情
    public static class TopicDetailCmd extends BaseCommand{
        public String id;
        public TopicDetailCmd(String id){
            this.id = id;
        }
    }

    //广告点击统计
    public static class AdClickCount extends BaseCommand{
        /**
         * foc_id has the same name and int type as RecommendedTrend's focId field.
         */
        public int foc_id;
        public AdClickCount(int foc_id){
            this.foc_id = foc_id;
        }
    }
    //关注/取消关注
    static  public class FocusCmd extends BaseCommand{
        public String id;
        public String type;
        /**
         * id comes before type, the reverse of ZanAction's argument order.
         */
        public FocusCmd(String id,String type){
            this.id = id;
            this.type = type;
        }
    }
    //加入黑名单
    static  public class SetBlackCall extends BaseCommand{
        public String uidBlack;
        public SetBlackCall(String uidBlack){
            this.uidBlack = uidBlack;
        }
    }
    //移除黑名单
    static  public class RmBlack extends BaseCommand{
        public String uidBlack;
        public RmBlack(String uidBlack){
            this.uidBlack = uidBlack;
        }
        /**
         * A path with no scheme or host, unlike ConnectListen's full address.
         */
        public String getUrl(){
            return "/consult/rm-black";
        }
    }
    //举报
    public static class GetReportReason extends BaseCommand{
    }
    public static class ReportWorry extends BaseCommand{
        /*参数分别为被举报用户的uid，举报理由id,type 默认为1用户主页举报*/
        public int id;
        public int reasonId;
        public int answerId;
        public String answerContent;
        public int type;
        /**
         * Delegates with answerId 0, answerContent null and type 1; e.g. ReportWorry(42, 3) gives
         * id 42, reasonId 3, answerId 0, answerContent null, type 1.
         */
        public ReportWorry(int id,int reasonId){
            this(id,reasonId,0,null,1);
        }
        public ReportWorry(int id,int reasonId,int answerId,String answerContent,int type){
            this.id = id;
            this.reasonId = reasonId;
            this.answerId  = answerId;
            this.answerContent  = answerContent;
            this.type  = type;
        }
    }
    public static class GetThxHeadDate extends BaseCommand{
        public int answerId ;
        public GetThxHeadDate(int answerId){
            this.answerId = answerId;
        }
    }

    public static class GetZanList extends BaseCommand{
        public int page;
        public int answerId;
        public GetZanList(int page,int answerId){
            this.page = page;
            this.answerId = answerId;
        }
    }

    /*用户发布的话题*/
    public static class PublishTrend extends BaseCommand{
        public int anonymous;
        public String topic_id;
        public String content;
        public String title;
        public String ext_title;
        public String ext_cover;
        public String ext_url;
        /**
         * This form leaves ext_title, ext_cover and ext_url null; use the nine-argument form to
         * set them.
         */
        public PublishTrend(String uid, String accesstoken,int anonymous,String topic_id,String content,String title){
            this.anonymous = anonymous;
            this.topic_id = topic_id;
            this.content = content;
            this.title = title;
        }
        public PublishTrend(String uid, String accesstoken,int anonymous,String topic_id,String content,String title,
                            String ext_title,String ext_cover,String ext_url){
            this.anonymous = anonymous;
            this.topic_id = topic_id;
            this.content = content;
            this.title = title;
            this.ext_title = ext_title;
            this.ext_cover = ext_cover;
            this.ext_url = ext_url;
        }
    }
    //用户话题列表接口
    public static class UserTrendCmd extends BaseCommand{
        public String id;
        public int page;
        /**
         * tab stays 1 unless the three-argument constructor sets it.
         */
        public int tab = 1;
        public UserTrendCmd(String id,int page){
            this.id = id;
            this.page = page;
        }
        /**
         * Argument order is id, tab, page, which differs from the field order; UserTrendCmd("7",
         * 2, 1) gives tab 2 and page 1.
         */
        public UserTrendCmd(String id,int tab,int page){
            this.id = id;
            this.page = page;
            this.tab = tab;
        }
    }

    //话题列表接口
    public static class TrendListCmd extends BaseCommand{
     public String tab;
     public int page;
     public String topic_id;
     public String id;
     /**
      * last_id is stored in the field id, so it is read back under the name id, not last_id.
      */
     public TrendListCmd(String tab,int page,String topic_id,String last_id){
         this.tab = tab;
         this.page = page;
         this.topic_id = topic_id;
         this.id = last_id;
     }
    }

    //用户，话题点赞
    public static class ZanAction extends BaseCommand{
        public String type;
        public String id;
        /**
         * ZanAction and UserAndTrendVisitCmd hold the same pair of type and id strings, with type
         * passed first.
         */
        public ZanAction(String type , String id){
            this.type = type;
            this.id = id;
        }
    }
    //评论及回复
    public static class CommentOrReply extends BaseCommand{
        public String type;
        public String id;
        public String content;
        public CommentOrReply(String type , String id,String content){
            this.type = type;
            this.id = id;
            this.content = content;
        }
    }
    //话题详情及回复的话题，评论
    public static class TrendsComments extends BaseCommand{
        public String id;
        public String last_aid ;
        public String first_page;
        public String direction ;
        /**
         * firstPage goes into first_page; the argument order is id, firstPage, last_aid,
         * direction, all strings.
         */
        public TrendsComments(String id, String firstPage, String last_aid , String direction){
            this.id = id;
            this.last_aid = last_aid;
            this.first_page = firstPage;
            this.direction = direction;
        }
    }
    //话题回复详情页面
    public static class TrendsReplyInfo extends BaseCommand{
        public String id;
        public String aid ;
        public TrendsReplyInfo(String id, String aid){
            this.id = id;
            this.aid = aid;
        }
    }
    //删除话题回复
    public static class TrendsReplyDel extends BaseCommand{
        public int type;
        public int id ;
        /**
         * type and id are ints here, unlike the String type and id of ZanAction and
         * CommentOrReply.
         */
        public TrendsReplyDel(int type, int id){
            this.type = type;
            this.id = id;
        }
    }
    public static class TrendsInfo extends BaseCommand{
        public int id;
        /**
         * Takes an int id, while TopicDetailCmd and MemberInfoCmd take String ids.
         */
        public TrendsInfo(int id){
            this.id = id;
        }
    }


    /*获取作者主页的详细信息*/
    public static class MemberInfoCmd extends BaseCommand{
        public String id;
        public MemberInfoCmd(String id){
            this.id = id;
        }
    }
    /*用户，话题的访问量*/
    public static class UserAndTrendVisitCmd extends BaseCommand{
        public String type;
        public String id;
        public UserAndTrendVisitCmd(String type,String id){
            this.type = type;
            this.id = id;
        }
    }
    /*测试详情*/
    public static class FetchTestDetailCommand extends BaseCommand {

        /**
         * Unlike the other commands' fields, id has package access, so code outside this package
         * cannot read it directly.
         */
        String id;

        public FetchTestDetailCommand(String id) {
            this.id = id;
        }
    }

}
