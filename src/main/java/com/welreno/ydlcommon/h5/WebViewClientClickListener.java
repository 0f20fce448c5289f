/*
 * Callback contract an implementer fills in to act on commands. Most methods take an
 * H5JsBean.H5JsCmd.Params; others take plain ids, strings or nothing, and ydlNative receives the
 * whole command. The interface holds no state and sets no call order, so each method must handle
 * its input on its own, including null Params or missing fields.
 */
package com.welreno.ydlcommon.h5;

public interface WebViewClientClickListener {
    void activeDetail(String activeId);

    void balance(H5JsBean.H5JsCmd.Params params);

    /**
     * Unlike most members, this one takes two int ids, an int type and a name directly instead of
     * a Params object.
     */
    void chat(int firstId, int secondId, int type, String name);

    void chatSchedule(H5JsBean.H5JsCmd.Params params);

    /**
     * Takes the team id and type as plain ints.
     */
    void chatTeam(int teamId, int type);

    void contactYi();

    void copyWechat(H5JsBean.H5JsCmd.Params params);

    void courseComment(H5JsBean.H5JsCmd.Params params);

    void courseList();

    void detailSub(H5JsBean.H5JsCmd.Params params);

    void expertProduct(H5JsBean.H5JsCmd.Params params);

    void feedBack();

    void goWechat();

    void goodExpert();

    void invite(H5JsBean.H5JsCmd.Params params);

    void jumpLogin();

    void listenOrderDetail(H5JsBean.H5JsCmd.Params params);

    void listenTel(H5JsBean.H5JsCmd.Params params);

    void modifyEval(H5JsBean.H5JsCmd.Params params);

    void onOrderByApp(H5JsBean.H5JsCmd.Params params);

    void openAgreement(H5JsBean.H5JsCmd.Params params);

    void openArticle();

    void openExpertsHome(H5JsBean.H5JsCmd.Params params);

    /**
     * The id arrives as an int here, while activeDetail and openTopicDetail take String ids.
     */
    void openFmDetail(int fmId);

    void openFmList();

    void openH5(H5JsBean.H5JsCmd.Params params);

    /**
     * Receives only a url string, not Params.
     */
    void openMember(String url);

    void openOrderDetail(H5JsBean.H5JsCmd.Params params);

    void openTest(H5JsBean.H5JsCmd.Params params);

    void openTestDetail(H5JsBean.H5JsCmd.Params params);

    void openTestList();

    void openTopicDetail(String topicId);

    void order(H5JsBean.H5JsCmd.Params params);

    void orderSetTime(H5JsBean.H5JsCmd.Params params);

    void pay(H5JsBean.H5JsCmd.Params params);

    void payCourse(H5JsBean.H5JsCmd.Params params);

    void payReceipt(H5JsBean.H5JsCmd.Params params);

    void phoneCall();

    /**
     * Takes an int index alongside Params, so the implementer gets both the command data and a
     * position.
     */
    void playCourse(H5JsBean.H5JsCmd.Params params, int index);

    void searchList(H5JsBean.H5JsCmd.Params params);

    /**
     * The only input is an int type.
     */
    void searchServiceDoc(int type);

    void sendInfo(H5JsBean.H5JsCmd.Params params);

    /**
     * All four values come as separate strings rather than one Params object.
     */
    void sendResultTrend(String title, String content, String imageUrl, String url);

    /**
     * Takes a single message string.
     */
    void sendSubscriptionTimeMessage(String message);

    void sendTrend();

    void shareAction(H5JsBean.H5JsCmd.Params params);

    void showDocList(H5JsBean.H5JsCmd.Params params);

    void tel(H5JsBean.H5JsCmd.Params params);

    void toOrderCt(H5JsBean.H5JsCmd.Params params);

    void tryCourse(H5JsBean.H5JsCmd.Params params);

    void visitEval(H5JsBean.H5JsCmd.Params params);

    void voiceBroadcast(H5JsBean.H5JsCmd.Params params);

    /**
     * Gets the full H5JsCmd rather than only its Params, so the implementer can read any field of
     * the command.
     */
    void ydlNative(H5JsBean.H5JsCmd cmd);
}
