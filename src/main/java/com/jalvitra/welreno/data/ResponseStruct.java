/*
 * Holds the shapes of the server's JSON responses as plain data classes, nested inside one outer
 * class. The @SerializedName annotations show they are read with Gson, which fills public and
 * private fields by reflection. Unannotated fields are matched to JSON keys of the same name under
 * Gson's default naming. Larger responses are trees of these types: HomepageData, for example,
 * holds lists of Article, HomePagerFM, Course, TestData and SaleData, and GlobalInfo wraps
 * GlobalData and its nested notice types. The only behaviour is in the toString overrides, which
 * first offer the call to the Robust PatchProxy, and the MsgHome constructor.
 */
package com.jalvitra.welreno.data;

import com.welreno.ydlcommon.data.ShareData;
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.dynamic.model.TopicBean;
import com.google.gson.annotations.SerializedName;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The outer class has no fields or methods of its own. Nested classes declared static can be
 * created without any ResponseStruct instance; the few declared without static cannot.
 */
public class ResponseStruct {
  /**
   * Wraps the country list under the key countryList; each Country carries a code with an English
   * and a local name, all as strings.
   */
  public static class CountryList {
    public static class Country {
      public String code;
      public String en_name;
      public String name;
    }

    public List<Country> countryList;
  }

  /*
    返回手机是否已注册结果
     */

  public static class PhoneIsExist {
    /**
     * Kept as an int, so a response without the key leaves it at 0.
     */
    public int isExist;
  }

  public static class UnreadNum {
    /**
     * Stored as a String, but Gson's string reader also accepts a bare JSON number, so both
     * {"num": 5} and {"num": "5"} give "5".
     */
    public String num;
  }

  /**
   * Serializable, and it holds a UserInfo, which is also Serializable, so the whole login result
   * can be written with Java serialization. accessToken, hxpwd and uid appear both here and inside
   * userInfo, and nothing here keeps the two copies equal.
   */
  public static class UserInfoData implements Serializable {
    public String accessToken;
    public int firstLogin;
    public String hxpwd;
    public int uid;
    public UserInfo userInfo;
  }

  /**
   * Profile fields mix strings and ints; the int flags such as bind_qq, bind_weixin and
   * is_silenced are 0 when the response leaves them out.
   */
  public static class UserInfo implements Serializable {
    public String accessToken;
    public String address;
    public String available_money;
    public int bind_qq;
    public int bind_weixin;
    public String birthday;
    public String country_code;
    public int gender;
    public String head;
    public String hxpwd;
    public int is_silenced;
    public int listen_cards;
    public int marriage;
    public String nick_name;
    public String open_id_qqapp;
    public String phone;
    public int profession;
    public String real_name;
    public int uid;
    public String union_id;
    public int user_type;
    /**
     * These two start as empty strings instead of null, so an instance built through the default
     * constructor keeps a non-null value when the JSON has no such key.
     */
    public String home_bg = "";
    public String description = "";
  }

  public static class BalanceData {
    public String balance;
  }

  public static class FundData {
    public List<Fund> fund;
  }

  public static class Fund {
    public String available;
    public String create_time;
    public String deal_money;
    public String id;
    public String orderid;
    public String type;
    public String type_int;
    public String url;
  }

  /**
   * Aggregates one home-screen response: each field is bound to its own JSON key, and lists the
   * server leaves out remain null, not empty.
   */
  public static class HomepageData {
    public List<Article> articles;
    public List<AskCategory> ask_category_data;
    public HomePagerFM fm;
    public List<HomePagerFM> fms;
    public List<HomePagePic> focus_list;
    public int home_cate_sale_flag;
    public List<Course> hot_course;
    /**
     * Declared as the concrete ArrayList rather than List, so Gson builds an ArrayList and callers
     * can pass it on where an ArrayList is required.
     */
    public ArrayList<Keyworks> keywords_data;
    public List<OnLineExpert> online_doctor;
    public List<SaleData> sale_data;
    public String talk_amount;
    public List<TestData> test_data;
    public TestFirst test_first;
    /**
     * Uses TopicBean from the dynamic model package, the same kind of item that TopicListData does
     * not use; TopicListData holds RecommendTopic instead.
     */
    public List<TopicBean> topics_data;
  }

  public static class OnLineExpert {
    public String city;
    public String feedback_rate;
    public String head;
    public String id;
    public String name;
    public String province;
    public ShareData share;
    /**
     * A JSON array maps to this String array; it is null when the key is missing.
     */
    public String[] tags;
    public String toUid;
    public String zixun_order_num;
  }

  /**
   * Unlike most classes here, its fields are private behind getters and setters. Gson sets private
   * fields directly through reflection, so parsing never calls these accessors; they serve only
   * app code.
   */
  public static class TestFirst {
    public static ChangeQuickRedirect changeQuickRedirect;
    private int id;
    private String img;
    private String more;
    private ShareDataBean shareData;
    private String test_num;
    private String title;
    private String url;

    public String getTest_num() {
      return test_num;
    }

    public void setTest_num(String test_num) {
      this.test_num = test_num;
    }

    public String getUrl() {
      return url;
    }

    public void setUrl(String url) {
      this.url = url;
    }

    public String getImg() {
      return img;
    }

    public void setImg(String img) {
      this.img = img;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public ShareDataBean getShareData() {
      return shareData;
    }

    public void setShareData(ShareDataBean shareData) {
      this.shareData = shareData;
    }

    public String getMore() {
      return more;
    }

    public void setMore(String more) {
      this.more = more;
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    /**
     * Share details for TestFirst. It is a separate type from ShareData and TestShareData even
     * though it has the same img, title and url fields, so values cannot be passed between them
     * without copying.
     */
    public static class ShareDataBean {
      public static ChangeQuickRedirect changeQuickRedirect;
      private String img;
      private String title;
      private String url;

      public String getUrl() {
        return url;
      }

      public void setUrl(String url) {
        this.url = url;
      }

      public String getTitle() {
        return title;
      }

      public void setTitle(String title) {
        this.title = title;
      }

      public String getImg() {
        return img;
      }

      public void setImg(String img) {
        this.img = img;
      }
    }
  }

  public static class Course {
    public String apply_fee;
    public String course_start_time;
    public int course_status;
    public int course_type;
    public int id;
    public String original_apply_fee;
    public String pic;
    public int read_nums;
    public ShareData share;
    public String title;
  }

  /**
   * One quiz item from HomepageData.test_data; its shareData is a TestShareData, not the ShareData
   * used elsewhere.
   */
  public static class TestData {
    /**
     * Static, so one value is shared by every instance. Gson skips static fields by default, so
     * parsing never touches it; it is what PatchProxy inspects in toString.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public String cover_url;
    public String id;
    public String img;
    public TestShareData shareData;
    public String test_id;
    public String test_num;
    public String title;
    public String url;

    @Override
    public String toString() {
      // When changeQuickRedirect holds a patch that takes over this method,
      // PatchProxy.accessDispatch runs the patch and its result is returned instead. Both calls
      // must get identical arguments, empty argument arrays, this instance and String.class as the
      // return type, or the check and the dispatch would not match.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1146,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1146, new Class[0], String.class);
      }

      // Prints id, test_id, title, cover_url, url and shareData. TestShareData declares no
      // toString, so shareData prints in Object's default class-and-hash form, or as null.
      return "TestData{" +
          "id='" + id + '\'' +
          ", test_id='" + test_id + '\'' +
          ", title='" + title + '\'' +
          ", cover_url='" + cover_url + '\'' +
          ", url='" + url + '\'' +
          ", shareData=" + shareData +
          '}';
    }
  }

  /**
   * Serializable, so an update notice can be passed through a Bundle or Intent as a whole. MustUP
   * wraps one Version under the key version.
   */
  public static class Version implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String content;
    public String installLink;
    public String title;
    public String updateFlag;
    public String ver;

    @Override
    public String toString() {
      // Same patch check as in TestData.toString; only the number passed to both calls differs,
      // and it must stay identical in the pair.
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1147,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1147, new Class[0], String.class);
      }

      return "Version{" +
          "updateFlag='" + updateFlag + '\'' +
          ", ver='" + ver + '\'' +
          ", title='" + title + '\'' +
          ", content='" + content + '\'' +
          ", installLink='" + installLink + '\'' +
          '}';
    }
  }

  /**
   * One sale or testimonial entry from HomepageData.sale_data; doctor_id and uid are ints, so
   * absent keys read as 0.
   */
  public static class SaleData {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String content_after;
    public String content_before;
    public String create_time;
    public String doctor_desc;
    public String doctor_head;
    public int doctor_id;
    public String doctor_name;
    public String nick_name;
    public int uid;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1145,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1145, new Class[0], String.class);
      }

      // Ints print bare and strings in single quotes; doctor_desc and doctor_head are not
      // included.
      return "SaleData{" +
          "uid=" + uid +
          ", nick_name='" + nick_name + '\'' +
          ", doctor_id=" + doctor_id +
          ", doctor_name='" + doctor_name + '\'' +
          ", create_time='" + create_time + '\'' +
          ", content_before='" + content_before + '\'' +
          ", content_after='" + content_after + '\'' +
          '}';
    }
  }

  /**
   * Serializable, and it sits in the ArrayList HomepageData.keywords_data, so that list can be
   * serialized whole.
   */
  public static class Keyworks implements Serializable {
    public int id;
    public String keyword;
    public String url;
  }

  /**
   * Used both as the single HomepageData.fm and as the items of HomepageData.fms.
   */
  public static class HomePagerFM {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String author;
    public String fm_url;
    public String hits;
    public int id;
    public String image_url;
    public String name;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1141,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1141, new Class[0], String.class);
      }

      // Prints id, image_url, fm_url, name and author; hits is not included.
      return "HomePagerFM{" +
          "id=" + id +
          ", image_url='" + image_url + '\'' +
          ", fm_url='" + fm_url + '\'' +
          ", name='" + name + '\'' +
          ", author='" + author + '\'' +
          '}';
    }
  }

  /**
   * Has no toString of its own, which is why TestData.toString shows it in Object's default form.
   */
  public static class TestShareData {
    public String img;
    public String title;
    public String url;
  }

  /**
   * One banner in HomepageData.focus_list; it carries both a shareData object and a plain
   * share_url string.
   */
  public static class HomePagePic {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String desc;
    public int focId;
    public String image_url;
    public String link_type;
    public String link_url;
    public String search_name;
    public ShareData shareData;
    public String share_url;
    public String title;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1140,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1140, new Class[0], String.class);
      }

      // focId, search_name and shareData are not part of the printed text.
      return "HomePagePic{" +
          "title='" + title + '\'' +
          ", desc='" + desc + '\'' +
          ", link_url='" + link_url + '\'' +
          ", image_url='" + image_url + '\'' +
          ", link_type='" + link_type + '\'' +
          ", share_url='" + share_url + '\'' +
          '}';
    }
  }

  /**
   * Shared by HomepageData.articles and ArticlesData.articles, so a change here alters both
   * responses.
   */
  public static class Article {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String author;
    public String avatar;
    public int doctor_id;
    public int favorite;
    public String h_url;
    public int id;
    public String img_url;
    public String m_url;
    public String post_time;
    public int read_num;
    public String title;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1138,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1138, new Class[0], String.class);
      }

      return "Article{" +
          "id=" + id +
          ", title='" + title + '\'' +
          ", read_num=" + read_num +
          ", img_url='" + img_url + '\'' +
          ", favorite=" + favorite +
          ", author='" + author + '\'' +
          ", avatar='" + avatar + '\'' +
          ", post_time='" + post_time + '\'' +
          '}';
    }
  }

  /**
   * An article page: the articles plus the tags offered with them, each tag a name and a numeric
   * tag_id.
   */
  public static class ArticlesData {
    public List<Article> articles;
    public List<ArticleTag> tags;
  }

  public static class ArticleTag {
    public String name;
    public int tag_id;
  }

  public static class AskCategory {
    public int cate_id;
    public String cate_title;
    public String cover_url;
    public int ids;
    public int type;
    public String url;
  }

  public static class CheckPasseord {
    public int result;
  }

  /**
   * Same fields as UpdateStatusBean, while Readed holds update_status as a String; each response
   * type is parsed separately, so they do not convert into one another.
   */
  public static class MsgReadAll {
    public String msg;
    public int update_status;
  }

  /**
   * Every field is a String, ids included, so numeric comparisons need parsing first.
   */
  public static class Orders {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String docHead;
    public String doctorId;
    public String listenerId;
    public String orderContent;
    public String orderId;
    public String orderStatus;
    public String toName;
    public String toUid;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1144,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1144, new Class[0], String.class);
      }

      return "Orders{" +
          "docHead='" + docHead + '\'' +
          ", doctorId='" + doctorId + '\'' +
          ", listenerId='" + listenerId + '\'' +
          ", orderContent='" + orderContent + '\'' +
          ", orderId='" + orderId + '\'' +
          ", orderStatus='" + orderStatus + '\'' +
          ", toName='" + toName + '\'' +
          ", toUid='" + toUid + '\'' +
          '}';
    }
  }

  /**
   * Lower-case class name kept as is; code that refers to it must use the same spelling.
   */
  public static class imBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int flowId;
    public String orderStatus;
    public String orderStatusDesc;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1142,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1142, new Class[0], String.class);
      }

      // Prints flowId bare and the two status strings in single quotes.
      return "imBack{" +
          "flowId=" + flowId +
          ", orderStatus='" + orderStatus + '\'' +
          ", orderStatusDesc='" + orderStatusDesc + '\'' +
          '}';
    }
  }

  public static class IsUnread {
    public static ChangeQuickRedirect changeQuickRedirect;
    public int is_unread;

    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1143,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1143, new Class[0], String.class);
      }

      return "IsUnread{" +
          "is_unread=" + is_unread +
          '}';
    }
  }

  /**
   * Message list entry. MsgDetail is the single-message form and names its relation key
   * relation_id1, where this class has relation_id and relation_id2; Gson matches these exactly.
   */
  public static class MsgData {
    public String content;
    public String create_time;
    public int id;
    public String image_url;
    public int is_read;
    public String link;
    public String relation_id;
    public String relation_id2;
    public ShareData share;
    public int type;
    public String type_title;
  }

  public static class MsgDetail {
    public String content;
    public String create_time;
    public int id;
    public String image_url;
    public String relation_id1;
    public int type;
  }

  /**
   * Like HomePagerFM but without fm_url and without a patchable toString.
   */
  public static class FM {
    public String author;
    public String hits;
    public int id;
    public String image_url;
    public String name;
  }

  /**
   * Wraps the global settings under the key info, next to a version string.
   */
  public static class GlobalInfo {
    public GlobalData info;
    public String version;
  }

  /**
   * App-wide settings in one flat object; nested types for the notice, starting page, comfort
   * words and holiday keywords are declared inside it and app_share uses the separate SharAppData
   * type.
   */
  public static class GlobalData {
    public String aboutUs;
    public String alipayKey;
    public String alipayNotifyUrl;
    public String alipayPartner;
    public String alipaySellerEmail;
    public String alirsakey;
    public SharAppData app_share;
    public int bonus_flag;
    public String contactUs;
    public String feedBack;
    public String helpCenter;
    public int is_show_notice;
    public String join_doctor_url;
    public String listenHelp;
    /**
     * A float, so Gson accepts JSON values such as 1.5; listen_time beside it is an int.
     */
    public float listen_fee;
    public int listen_time;
    public String logo;
    public String notice_text;
    public String notice_url;
    public PayNotice pay_notice;
    public StartingPage startingPage;
    public String tel;
    /**
     * A list of plain strings; it is null, not empty, when the key is absent.
     */
    public List<String> user_home_bgs;
    public String wechatAccount;
    public String work_time;
    public String wxappid;
    public String wxappsecret;
    public String wxmerchantid;
    public String wxmerchantkey;
    public List<ComforWords> comfortWords;
    public int newYearSwitch;
    public List<NewYearKeyword> newYearKeywords;

    public static class PayNotice {
      public String content;
      public String title;
    }

    public static class StartingPage {
      public String desc;
      public String image_url;
      public String link_type;
      public String link_url;
      public String share_url;
      public String title;
    }

    public static class ComforWords {
      public int type;
      public String word;
    }

    /**
     * Each keyword entry is three strings read from comfortWord, direction and effect.
     */
    public static class NewYearKeyword {
      public String comfortWord;
      public String direction;
      public String effect;
    }
  }

  public static class SharAppData {
    public String cover_url;
    public String descrip;
    public String dl_url;
    public String title;
  }

  /**
   * FMDetail has the same fields plus share_url and time; the two are parsed as unrelated types.
   */
  public static class FMData {
    public String author;
    public String count_favorite;
    public String fm_url;
    public int hits;
    public int id;
    public String image_url;
    public int is_favorite;
    public int next_id;
    public String title;
  }

  public static class FMDetail {
    public String author;
    public String count_favorite;
    public String fm_url;
    public int hits;
    public int id;
    public String image_url;
    public int is_favorite;
    public int next_id;
    public String share_url;
    public int time;
    public String title;
  }

  /**
   * Same shape as ArticleZanState: an item id and an int status.
   */
  public static class FMZanState {
    public int id;
    public int status;
  }

  public static class PayStatus {
    public String status;
  }

  public static class QRData {
    public String qr;
  }

  public static class RedPacketDetail {
    public String bonus_id;
    public String create_time;
    public String get_time;
    public String money;
    public int status;
    public String status_des;
    public String title;
    public String to_uid;
    public String uid;
  }

  public static class RedPacketId {
    public String money;
    public String payId;
    public String pocket_id;
    public String title;
  }

  public static class Recharge {
    public String rechargeId;
  }

  /**
   * Payment options arrive under the key option and are parsed as Option, while WxForRechage
   * parses the same six fields as WxOption; the two types are not interchangeable.
   */
  public static class PayDate {
    public Option option;
  }

  public static class WxForRechage {
    public WxOption option;
  }

  public static class Coupon {
    public String couponMoney;
  }

  /**
   * Same single field as Recharge; whichever type a call site parses into decides the class it
   * gets.
   */
  public static class RechargeId {
    public String rechargeId;
  }

  public static class ZJservice {
    public String is_online;
    public String listener_id;
    public String subhead;
  }

  /**
   * Serializable, holding lists of CallTag and TellData, both Serializable, so the whole result
   * can be written with Java serialization as long as the lists themselves are.
   */
  public static class NewCallDoctor implements Serializable {
    public List<CallTag> types;
    public List<TellData> listeners;
  }

  public static class CallTypes {
    public List<ArrayName> array_name;
  }

  public static class ArrayName {
    public int id;
    public String tag_name;
  }

  /**
   * Serializable, but its share field is a ShareData, so serializing a TellData also depends on
   * ShareData being serializable.
   */
  public static class TellData implements Serializable {
    public String desc;
    public String doctor_id;
    public String gender;
    public String good_at;
    public String head;
    public String listen_fee;
    public String listen_nums;
    public String phone;
    public String real_name;
    public String scene;
    public ShareData share;
    public String status;
    public String tags;
    public String title;
    public String uid;
    public String voice_url;
    public int id;
    public int online;
    /**
     * Gson fills it only when the response carries an isPlaying key; otherwise it stays false, and
     * app code may set it directly.
     */
    public boolean isPlaying;
  }

  public static class CallTag implements Serializable {
    public String type_name;
    public int type_val;
  }

  /**
   * Every field, amounts and flags included, is a String.
   */
  public static class ConnectData {
    public String available;
    public String call_id;
    public String coupon_money;
    public String needRecharge;
  }

  public static class MyTellData {
    public int call_long;
    public String create_time;
    public String head;
    public String id;
    public String real_name;
    public String status;
  }

  public static class WxOption {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
  }

  /**
   * Wraps one Version under the key version.
   */
  public static class MustUP {
    public Version version;
  }

  public static class Readed {
    public String update_status;
  }

  public static class UpdateStatusBean {
    public String msg;
    public int update_status;
  }

  public static class MsgHome {
    public int is_top;
    public String doctor_id;
    public String time;
    public String num;
    public String content;
    public String type;
    public int is_read;
    public String head;
    public String title;
    public String chat_type;
    public String toName;
    public String toUid;
    public int utype;

    /**
     * Sets only head, title, content, type, is_read and chat_type. is_top and utype stay 0 and
     * doctor_id, time, num, toName and toUid stay null until callers assign them. There is no
     * no-argument constructor.
     */
    public MsgHome(String head, String title, String content, String type, int is_read, String chat_type) {
      this.is_read = is_read;
      this.head = head;
      this.title = title;
      this.content = content;
      this.type = type;
      this.chat_type = chat_type;
    }
  }

  public static class Option {
    public String appid;
    public String noncestr;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;
  }

  public static class ExpertBuild {
    /**
     * Holds the share block under the key shareData as a shareDataBuild, plus a url and tips.
     */
    public shareDataBuild shareData;
    public String url;
    public String tips;
  }

  public static class shareDataBuild {
    public String cover;
    public String desc;
    public paramsBuild params;
    public String price;
    public String unitTxt;
    public String url;
    public String urlTitle;
    public String title;
    public String name;
    public String doctorId;
    public String listenerId;
    public String toUid;
    public int is_online;
    public String url_share;
    public int is_first;
    public String blackStatus;
    /**
     * Start as 0 and an empty string, so a response without these keys leaves them in those states
     * rather than null.
     */
    public int isForbidden = 0;
    public String forbide_tip = "";
    public int user_type;
  }

  public static class paramsBuild {
    /**
     * The only field under the key params inside shareDataBuild.
     */
    public String orderid;
  }

  public static class CheckRelation {
    public String alert;
    public int canTalk;
  }

  public static class Reply {
    public String id;
    public String tips;
    public String url;
  }

  public static class OrderCourse {
    public int course_id;
    public String money;
    public String pay_id;
    public int uid;
  }

  /**
   * Two levels: the response's array_name object holds the zan list with the current page and
   * countPage.
   */
  public static class ThxListDate {
    public ThxListArrayName array_name;
  }

  public static class ThxListArrayName {
    public List<ThxZan> zanList;
    public int page;
    public int countPage;
  }

  public static class SendThxWithMoney {
    /**
     * A float amount, with the payId for the payment step.
     */
    public float money;
    public String payId;
  }

  public static class SendThxWithoutMoney {
    public String scene;
  }

  public static class FavTotalNum {
    public int favTotalNum;
  }

  public static class ArticleDetail {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String content;
    public String create_time;
    public Expert expert;
    public String favorite;
    public int id;
    public String img_url;
    public int is_zan;
    public int read_num;
    public String share_url;
    public ShareData shareData;
    public String title;

    /**
     * The patch check runs first, as in TestData.toString.
     */
    @Override
    public String toString() {
      if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1139,
          new Class[0], String.class)) {
        return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false,
            1139, new Class[0], String.class);
      }

      // expert and shareData are not part of the printed text; content is printed in full.
      return "ArticleDetail{" +
          "id=" + id +
          ", title='" + title + '\'' +
          ", read_num=" + read_num +
          ", content='" + content + '\'' +
          ", img_url='" + img_url + '\'' +
          ", create_time='" + create_time + '\'' +
          ", is_zan=" + is_zan +
          ", favorite='" + favorite + '\'' +
          ", share_url='" + share_url + '\'' +
          '}';
    }
  }

  public static class Expert {
    public String doctor_id;
    public String head;
    public String name;
    public String uid;
  }

  public static class ArticleZanState {
    public int id;
    public int status;
  }

  /**
   * Unlike ThxListDate, the zan list and countPage sit directly at this level beside star_money
   * and userInfo.
   */
  public static class ThxData {
    public int countPage;
    public List<ThxZan> zanList;
    public List<ThxStarMoney> star_money;
    public ThxUserInfo userInfo;
  }

  public static class ThxUserInfo {
    public String head;
    public String uid;
  }

  public static class ThxStarMoney {
    public int star_num;
    public float money;
  }

  public static class ThxZan {
    public String name;
    public String head;
    public String time;
    public String content;
    public String num;
  }

  public static class ZanResult {
    public int status;
  }

  public static class WorryDetailTag implements Serializable {
    public int tag_id;
    public String tag_name;
  }

  /**
   * Serializable, so one answer can be passed as a whole. Fields use both true/false flags and int
   * flags, so pIsDoctor is a boolean while is_listener is an int.
   */
  public static class WorryDetailAnswer implements Serializable {
    public boolean pIsDoctor;
    public int pUid;
    public String pTime;
    public String pHead;
    public String pName;
    public int pId;
    public int pZan;
    public boolean pIsZan;
    public int pParentId;
    public int pPreParentId;
    public String pUserType;
    public int pDoctorId;
    public String pContent;
    public boolean pSelf;
    public int is_listener;
    public int listener_id;
    public String pGoodAt;
    public String pTitle;
    public String pScene;
  }

  /**
   * favList is a list of strings and tag a list of WorryDetailTag; both are null when the keys are
   * absent.
   */
  public static class WorryDetailInfo {
    public int gender;
    public List<WorryDetailTag> tag;
    public int count;
    public String title;
    public String name;
    public String head;
    public boolean isSelf;
    public List<String> favList;
    public boolean allowDelete;
    public int favTotalNum;
    public int author;
    public boolean isFav;
    public String share_logo;
    public String time;
    public String share_url;
    public String content;
    public int hits;
  }

  /**
   * Pairs the post info with its answers; WorryAnswer reuses the same answer type for answer-only
   * responses.
   */
  public static class WorryDetail {
    public WorryDetailInfo info;
    public List<WorryDetailAnswer> answer;
  }

  public static class WorryAnswer {
    public List<WorryDetailAnswer> answer;
  }

  public static class Tag {
    public String tag_name;
    public int id;
  }

  public static class TagArryList {
    /**
     * Like CallTypes and WorryList, the list sits under the key array_name.
     */
    public List<Tag> array_name;
  }

  public static class WorryList {
    public List<Worry> array_name;
  }

  public static class Worry {
    public String title;
    public String name;
    public boolean is_top;
    public String content;
    public String head;
    public String time;
    public int uid;
    public int count;
    public boolean isFav;
    public int gender;
    public String id;
    public int favTotalNum;
    public int hits;
  }

  /**
   * Declared without static, so it is an inner class: outside ResponseStruct it can be created
   * with new only through an enclosing instance, as outer.new CouponCode().
   */
  public class CouponCode {
    public String code;
  }

  public class Recent {
    /**
     * Also an inner class, with the same enclosing-instance rule as CouponCode.
     */
    public String head;
    public String name;
    public int uid;
  }

  //-------------------------------------------- 以下是趣帖信息

  public class PublishTrendResult {
    /**
     * Also an inner class, unlike the static types that follow.
     */
    public int id;
    public String title;
    public String tips;
    public String url;


    /**
     * Reads the JSON key attach, so {"attach": ["a.jpg"]} gives attachList a one-element list.
     */
    @SerializedName(value = "attach")
    public List<String> attachList;
  }

  /*
   *  广场帖子列表
   */
  public static class TrendListData {
    /**
     * One page of square posts: status, msg and code describe the call, data holds the posts and
     * ext_data holds the extra entries.
     */
    public int status;
    public String msg;
    public int code;
    public int array_flag;
    public List<ExtData> ext_data;
    public List<Trend> data;

    public static class Trend {
      /**
       * Reads foc_id, so {"foc_id": 7} gives focId = 7; without the annotation Gson would look for
       * a focId key.
       */
      @SerializedName(value = "foc_id")
      public int focId;

      public String id;
      public int uid;
      public int is_top;
      public int is_zan;
      public String content;
      public String name;
      public String title;
      public String avatar;
      public String time_str;
      public String gender;
      public String from;
      /**
       * Counts are Strings here, while MemberTrendData keeps the same counts as ints.
       */
      public String zan_count;
      public String visit_count;
      public String comments_count;
      public String topic_title;
      public String topic_id;
      public String multitext_type;
      public List<String> big_attach;
      public List<String> small_attach;
      public List<Comments> comments;
      public String utype;
      public Ext ext;
      public String url;
      public int is_hot;
      /**
       * Reads is_ad into an int and ad_img into adImg below; missing keys leave 0 and null.
       */
      @SerializedName("is_ad")
      public int isAd;
      @SerializedName("ad_img")
      public String adImg;

      public ShareData share;

      /**
       * Nested in Trend, so its full name is TrendListData.Trend.Comments, distinct from
       * MemberTrendData.Comment.
       */
      public static class Comments {
        public String content;
        public String name;
        public String to_name;
      }

      public static class Ext {
        public String url;
        public String cover;
        public String title;
      }
    }

    public static class ExtData {
      /**
       * is_top is a String here but an int in Trend.
       */
      public String id;
      public String is_top;
      public String title;
      public String create_time;

    }
  }

  /*
   * 话题详情
   */
  public static class TopicDetail {
    /**
     * Reads total_members, so {"total_members": 12} gives totalMembers = 12.
     */
    @SerializedName(value = "total_members")
    public int totalMembers;
    public Share share;
    public Topic topic;
    public List<Member> members;

    public static class Member {
      public String head;
      public String uid;
    }

    public static class Share {
      public String title;
      public String desc;
      public String cover;
      public String share_url;
    }

    /**
     * visit_count, posts_count and focus_count are read into ints, while is_focused is read into
     * the String isFocused.
     */
    public static class Topic {
      public String description;
      public String title;
      public String cover;
      @SerializedName(value = "visit_count")
      public int visitCount;
      @SerializedName("posts_count")
      public int postsCount;
      @SerializedName("is_focused")
      public String isFocused;
      @SerializedName(value = "focus_count")
      public int focusCount;
    }
  }

  /**
   * A member's own posts; the fields match Trend, but the counts, topic_id, multitext_type and
   * utype are ints, and Ext and Comment are its own nested types.
   */
  public static class MemberTrendData {
    public String title;
    public String id;
    public String uid;
    public String avatar;
    public String name;
    public int gender;
    public String from;
    public String content;
    public int zan_count;
    public int comments_count;
    public int visit_count;
    public int topic_id;
    public String time_str;
    public int is_zan;
    public int is_top;
    public String topic_title;
    public List<String> big_attach;
    public List<String> small_attach;
    public int multitext_type;
    public List<Comment> comments;
    public int utype;
    public Ext ext;
    public int is_hot;

    /**
     * Same fields as TrendListData.Trend.Ext but a separate type, so one cannot be assigned to the
     * other.
     */
    public static class Ext {
      public String url;
      public String cover;
      public String title;
    }

    public static class Comment {
      public String to_name;
      public String content;
      public String name;
    }

  }

  public static class MemberInfoData {
    /**
     * Profile data sits under the key person.
     */
    public MemberInfo person;
  }

  public static class MemberInfo {
    /**
     * The relationship flags and counts are ints, so missing keys read as 0.
     */
    public int is_black;
    public int is_focused;
    public int is_zan;
    public int fans_count;
    public int zan_count;
    public int visit_count;

    public String name;
    public int gender;
    public String head;
    public String bg;
    public String description; // 个性签名
    public String marriage;
    public String address;
    public String profession;
    public int age;

    public int utype;
  }

  /**
   * 话题列表数据
   */
  public static class TopicListData {
    /**
     * Two lists of RecommendTopic, read from the keys list and my.
     */
    public List<RecommendTopic> list;
    public List<RecommendTopic> my;
  }

  public static class Focus {
    /**
     * A single int status, 0 when the key is absent.
     */
    public int status;
  }
}
