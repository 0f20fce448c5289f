/*
 * Holds one item of a trend feed: author details, text, counts, image lists, discussions, a topic
 * link and advertising fields, each reached through plain getters and setters. Fields with
 * @SerializedName take their JSON key from the annotation; the rest use the Java field name under
 * Gson's default naming, so renaming such a field changes which key fills it. Counts are strings
 * except DiscussNum, which is an int. Nothing is validated or derived except in
 * setPublish_time(long), which turns the number into text.
 */
package com.welreno.dynamic.model;

import com.google.gson.annotations.SerializedName;
import com.welreno.ydlcommon.data.ShareData;

import java.util.List;

public class RecommendedTrend {
    private String user_id;//作者id
    /**
     * TrendImages and TrendBigImages are separate lists of the same Parcelable image type, and
     * either is null while unset.
     */
    private List<RecommendTrendImage> TrendImages;
    private List<RecommendTrendImage> TrendBigImages;
    private String Load_more_type;
    private String LoadMoreHint;
    /**
     * The field and its accessors keep the spelling TrednDiscuss, so JSON keys and callers must
     * use that exact name.
     */
    private List<RecommendedDiscuss> TrednDiscuss;
    private String topic_id;
    private String trend_topic;

    //推广
    private String Ad_img;
    private String jump_url;
    private String jump_title;


    /**
     * Holds the is_ad value as an int and stays 0 when the key is absent, since unset primitive
     * fields keep their default.
     */
    @SerializedName("is_ad")
    private int isAd;
    @SerializedName("ad_img")
    private String adImg;
    private String url;
    /**
     * share holds a ShareData object that is set as a whole and returned as the same reference.
     */
    private ShareData share;

    /**
     * focId comes from foc_id, the same name and int type that Command.AdClickCount takes.
     */
    @SerializedName("foc_id")
    private int focId;

    public int getIsAd() {
        return isAd;
    }

    public void setIsAd(int isAd) {
        this.isAd = isAd;
    }

    public String getAdImg() {
        return adImg;
    }

    public void setAdImg(String adImg) {
        this.adImg = adImg;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShareData getShare() {
        return share;
    }

    public void setShare(ShareData share) {
        this.share = share;
    }

    public int getFocId() {
        return focId;
    }

    public void setFocId(int focId) {
        this.focId = focId;
    }

    public String getLoad_more_type() {
        return Load_more_type;
    }

    public void setLoad_more_type(String load_more_type) {
        Load_more_type = load_more_type;
    }

    public String getLoadMoreHint() {
        return LoadMoreHint;
    }

    public void setLoadMoreHint(String loadMoreHint) {
        LoadMoreHint = loadMoreHint;
    }

    public String getAd_img() {
        return Ad_img;
    }

    public void setAd_img(String ad_img) {
        Ad_img = ad_img;
    }

    public String getJump_url() {
        return jump_url;
    }

    public void setJump_url(String jump_url) {
        this.jump_url = jump_url;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public List<RecommendTrendImage> getTrendBigImages() {
        return TrendBigImages;
    }

    public void setTrendBigImages(List<RecommendTrendImage> trendBigImages) {
        TrendBigImages = trendBigImages;
    }

    //是否点赞
    private String is_zan;

    public String getIs_zan() {
        return is_zan;
    }

    public void setIs_zan(String is_zan) {
        this.is_zan = is_zan;
    }

    //评论数
    private int DiscussNum;
    //评论来源
    private String souce;

    public int getDiscussNum() {
        return DiscussNum;
    }

    public void setDiscussNum(int discussNum) {
        DiscussNum = discussNum;
    }

    public String getSouce() {
        return souce;
    }

    public void setSouce(String souce) {
        this.souce = souce;
    }

    public String getTopic_id() {

        return topic_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public String getTrend_type() {
        return trend_type;
    }

    public void setTrend_type(String trend_type) {
        this.trend_type = trend_type;
    }

    //动态类型
    private String trend_type;
    private String trend_title;
    private String trend_id;
    private String up_flag;
    private String user_name;
    private String user_head;
    private String user_gender;
    //发布时间
    private String publish_time;
    private String trend_content;
    /**
     * zan_num and read_num are strings, so any arithmetic on them needs parsing first.
     */
    private String zan_num;
    private String read_num;

    /**
     * There are two setPublish_time overloads. This String one stores the value as given.
     */
    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public String getTrend_title() {
        return trend_title;
    }

    public void setTrend_title(String trend_title) {
        this.trend_title = trend_title;
    }

    public String getTrend_id() {
        return trend_id;
    }

    public void setTrend_id(String trend_id) {
        this.trend_id = trend_id;
    }

    public String getUp_flag() {
        return up_flag;
    }

    public void setUp_flag(String up_flag) {
        this.up_flag = up_flag;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_gender() {
        return user_gender;
    }

    public void setUser_gender(String user_gender) {
        this.user_gender = user_gender;
    }

    public String getPublish_time() {
        return publish_time;
    }

    /**
     * The long overload stores the value as its decimal string.
     */
    public void setPublish_time(long publish_time) {
        this.publish_time = String.valueOf(publish_time);
    }

    public String getTrend_content() {
        return trend_content;
    }

    public void setTrend_content(String trend_content) {
        this.trend_content = trend_content;
    }

    public String getTrend_topic() {
        return trend_topic;
    }

    public void setTrend_topic(String trend_topic) {
        this.trend_topic = trend_topic;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public String getZan_num() {
        return zan_num;
    }

    public void setZan_num(String zan_num) {
        this.zan_num = zan_num;
    }

    /**
     * Returns the list itself, so changes a caller makes to it show up in this object.
     */
    public List<RecommendTrendImage> getTrendImages() {
        return TrendImages;
    }

    public void setTrendImages(List<RecommendTrendImage> trendImages) {
        TrendImages = trendImages;
    }

    public List<RecommendedDiscuss> getTrednDiscuss() {
        return TrednDiscuss;
    }

    public void setTrednDiscuss(List<RecommendedDiscuss> trednDiscuss) {
        TrednDiscuss = trednDiscuss;
    }
}
