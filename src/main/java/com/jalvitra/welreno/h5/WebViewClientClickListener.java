/*
 * Declares a set of void callbacks with no state and no required call order. Many take the
 * H5JsBean.H5JsCmd.Params of a command, ydlNative takes the whole H5JsCmd, and the rest take plain
 * ids, strings or nothing.
 */
package com.jalvitra.welreno.h5;

public interface WebViewClientClickListener {
    void openH5(H5JsBean.H5JsCmd.Params params);

    void order(H5JsBean.H5JsCmd.Params params);

    /**
     * NewH5ActivityClosure5 has a method with this signature that requests a phone connection for
     * params.getId() and branches on the response code.
     */
    void listenTel(H5JsBean.H5JsCmd.Params params);

    void payCourse(H5JsBean.H5JsCmd.Params params);

    void tel(H5JsBean.H5JsCmd.Params params);

    void sendInfo(H5JsBean.H5JsCmd.Params params);

    void jumpLogin();

    void openAgreement(H5JsBean.H5JsCmd.Params params);

    void pay(H5JsBean.H5JsCmd.Params params);

    void openExpertsHome(H5JsBean.H5JsCmd.Params params);

    void openOrderDetail(H5JsBean.H5JsCmd.Params params);

    void listenOrderDetail(H5JsBean.H5JsCmd.Params params);

    void visitEval(H5JsBean.H5JsCmd.Params params);

    /**
     * The parameter is named fuserId here, but the same-signature method in NewH5ActivityClosure5
     * uses it as the receiver's IM account and rejects null.
     */
    void sendSubscriptionTimeMessage(String fuserId);

    void chat(int fuid, int type, int orderId, String userType);

    void sendResultTrend(String content, String title, String jump_url, String type);

    void sendTrend();

    void searchServiceDoc(int fuid);

    void searchList(H5JsBean.H5JsCmd.Params params);

    void showDocList(H5JsBean.H5JsCmd.Params params);

    /**
     * Unlike its neighbours, this receives the whole command rather than only its Params.
     */
    void ydlNative(H5JsBean.H5JsCmd params);

    void contactYi();

    void goWechat();

    void openMember(String url);

    void orderSetTime(H5JsBean.H5JsCmd.Params params);

    void courseList();

    void openArticle();

    void openFmList();

    void openFmDetail(int id);

    void openTestList();

    void openTest(H5JsBean.H5JsCmd.Params params);

    void openTestDetail(H5JsBean.H5JsCmd.Params params);

    void payReceipt(H5JsBean.H5JsCmd.Params params);

    void courseComment(H5JsBean.H5JsCmd.Params params);

    void modifyEval(H5JsBean.H5JsCmd.Params params);

    void toOrderCt(H5JsBean.H5JsCmd.Params params);

    void openTopicDetail(String topicId);

    void copyWechat(H5JsBean.H5JsCmd.Params params);

    void goodExpert();

    void activeDetail(String params);

    void onOrderByApp(H5JsBean.H5JsCmd.Params params);

    void chatTeam(int teamId, int type);

    void expertProduct(H5JsBean.H5JsCmd.Params params);

    void voiceBroadcast(H5JsBean.H5JsCmd.Params params);

    /**
     * Unlike the other Params callbacks, this one also carries a separate int type.
     */
    void playCourse(H5JsBean.H5JsCmd.Params params,int type);

    void tryCourse(H5JsBean.H5JsCmd.Params params);

    void detailSub(H5JsBean.H5JsCmd.Params params);
}
