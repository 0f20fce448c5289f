/*
 * Connects the chat screen to this app for one peer. It holds the peer's profile in docInfo, a
 * block state and a user type, and turns chat-screen requests into dialogs, H5 page launches, IM
 * SDK messages and backend calls. setmActivity has to run before the menu, H5 and dialog methods,
 * because most of them use mActivity with no null check. Backend calls run on the io scheduler and
 * deliver on the main thread to separate consumer objects built with this instance. The
 * package-private final methods below take the shapes of those results: a response, a Throwable or
 * a permission Boolean. blackStatus is shared state: a constructor sets it, clickMoreIcon reads
 * it, and the block and unblock success paths flip it.
 */
package com.welreno.im.session;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.internal.LinkedTreeMap;
import com.netease.nim.uikit.MsgHelper;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.session.activity.ChatUI;
import com.netease.nim.uikit.session.helper.MessageListPanelHelper;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.welreno.im.ChatTeamHisDialog;
import com.welreno.im.MsgReceiveHelper;
import com.welreno.im.bean.GetReportReason;
import com.welreno.im.bean.RMBlackCall;
import com.welreno.im.bean.RemoveHistory;
import com.welreno.im.bean.Report;
import com.welreno.im.bean.SetBlackCall;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.extension.CustomAttachChatTipMsg;
import com.welreno.im.session.extension.CustomAttachTipMsg;
import com.welreno.im.tempData.ImTempData;
import com.welreno.router.im.IMExpertBuild;
import com.welreno.ydlcommon.ActivityManager;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.ListDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.event.BlackEvent;
import com.welreno.ydlcommon.event.NotifyRecentListChangeEvent;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.UpLoadLogUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.ui.LoadingDialogFragment;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class MyP2PMoreListener implements ChatUI.P2PMoreListener {
    /**
     * Set only through setUserType. clickMoreIcon adds "ta的主页" for 1 and "访问专家主页" for 2; any other
     * value adds neither item.
     */
    private int userType;
    /**
     * Created with the field, so it is never null. Each constructor fills only some fields; the
     * rest keep the DocInfo defaults, and the no-arg constructor fills none.
     */
    private ChatUI.P2PMoreListener.DocInfo docInfo = new ChatUI.P2PMoreListener.DocInfo();
    /**
     * Reused across calls. The item-click handler resolves a position against this same list, so
     * it is rebuilt only at the start of clickMoreIcon, before the dialog is shown.
     */
    private List<String> list = new ArrayList<>();                  //聊天窗口功能列表
    /**
     * Null until setmActivity is called. Toasts, dialogs and H5 launches across the class use it.
     */
    private Activity mActivity;
    /**
     * 1 makes the menu offer blocking and 2 offers unblocking; any other value, including the
     * default 0, offers neither.
     */
    private int blackStatus;
    /**
     * Used as the IM session account and as the target of the block and unblock requests. It stays
     * null for the no-arg and doctorId-only constructors.
     */
    private String toChatUsername;          //聊天对象的id

    public MyP2PMoreListener() {}

    public MyP2PMoreListener(String doctorId) {
        // Only doctorId is filled. toChatUsername stays null and blackStatus stays 0, so the menu
        // has no block item.
        this.docInfo.doctorId = doctorId;
    }

    public MyP2PMoreListener(String toChatUsername, IMExpertBuild expertBuild) {
        // Integer.valueOf throws NumberFormatException for a null or non-numeric string; "2" gives
        // 2. The same string is copied to docInfo.blackStatus below, but only this int is changed
        // later by the block calls.
        this.blackStatus = Integer.valueOf(expertBuild.shareData.blackStatus);
        this.toChatUsername = toChatUsername;
        this.docInfo.toUid = expertBuild.shareData.toUid;
        this.docInfo.doctorId = expertBuild.shareData.doctorId;
        this.docInfo.listenerId = expertBuild.shareData.listenerId;
        this.docInfo.name = expertBuild.shareData.name;
        this.docInfo.title = expertBuild.shareData.title;
        this.docInfo.is_online = expertBuild.shareData.is_online;
        this.docInfo.cover = expertBuild.shareData.cover;
        this.docInfo.desc = expertBuild.shareData.desc;
        this.docInfo.url_share = expertBuild.shareData.url_share;
        this.docInfo.price = expertBuild.shareData.price;
        this.docInfo.unitTxt = expertBuild.shareData.unitTxt;
        this.docInfo.url = expertBuild.shareData.url;
        this.docInfo.urlTitle = expertBuild.shareData.urlTitle;
        this.docInfo.blackStatus = expertBuild.shareData.blackStatus;
        // shareData.params must be non-null, or this line throws NullPointerException.
        this.docInfo.orderid = expertBuild.shareData.params.orderid;
        this.docInfo.is_first = expertBuild.shareData.is_first;
        this.docInfo.isForbidden = expertBuild.shareData.isForbidden;
        this.docInfo.forbide_tip = expertBuild.shareData.forbide_tip;
    }

    public MyP2PMoreListener(String toChatUsername, String toName, String head){
        this.toChatUsername = toChatUsername;
        // toUid takes the same account, so history deletion and the user home page act on the chat
        // peer.
        this.docInfo.toUid = toChatUsername;
        this.docInfo.name = toName;
        this.docInfo.cover = head;
    }

    //获取当前聊天对象的身份
    @Override
    public int getUserType() {
        return userType;
    }

    // 设置当前聊天对象的身份
    @Override
    public void setUserType(int type) {
        this.userType = type;
    }

    @Override
    public int getSelfUserType() {
        // Reads the logged-in user's type from ImIn on every call instead of caching it.
        return ImIn.INSTANCE.getUserInfo().getUser_type();
    }

    @Override
    public void sendRedPacket(Activity activity) {
        // The result comes back to the calling activity's onActivityResult with request code 0x2c.
        // This class does not handle it.
        activity.startActivityForResult(ImIn.INSTANCE.sendRedPacketIntent(activity, toChatUsername), 0x2c);
    }

    @Override
    public boolean isBindPhone(Activity activity, String content) {
        // A content of "14" skips the phone check entirely. A null content throws here, outside
        // the try block.
        if(content.equals("14")){   //14 不用绑定手机号
            return true;
        }else {
            try {
                String phone = ImIn.INSTANCE.getUserInfo().getPhone();
                // A null or empty phone shows the binding dialog and then falls through to return
                // false. Binding happens later in another screen, so the caller has to check
                // again.
                if ("".equals(phone) || phone == null) {
                    NormalDialog.Builder builder = new NormalDialog.Builder(activity, "left", true);
                    builder.setTitle("");
                    builder.setMessage("为了及时接收消息通知，请立即绑定手机");
                    builder.setPositiveButton("果断绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            activity.startActivity(ImIn.INSTANCE.inputPhoneIntent(activity, "wxbind"));
                            dialog.dismiss();
                        }
                    });
                    builder.setNegativeButton("忍痛放弃", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    return true;
                }
            }catch (Exception e){
                // Any failure, such as missing user info, is only printed, and the method then
                // returns false.
                e.printStackTrace();
            }
            return false;
        }
    }

    @Override
    public boolean HintMessageSend(Activity activity, ChatUI.ReturnCallBack returnCallBack) {
        final boolean[] flag = {false};
            NormalDialog.Builder builder = new NormalDialog.Builder(activity, "left", true);
            builder.setTitle("");
            builder.setMessage("请注意自我保护！向陌生人发送联系方式，隐私存在被传播泄漏风险，平台内所有联系方式均对双方匿名显示");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    flag[0] = true;
                    // The callback runs only on the confirm button, so sending continues through
                    // returnCallBack; cancel just closes the dialog.
                    returnCallBack.RetCallback();
                    dialog.dismiss();
                }
            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    flag[0] = false;
                    dialog.dismiss();
                }
            });
            builder.create().show();
            return flag[0];
    }

    @Override
    public void showJubao(Activity activity) {
        //获取举报原因后显示举报对话框
        GetReportReason reportReasonRequest = new GetReportReason();
        // The empty GetReportReason request is turned into a parameter map. The reasons are
        // fetched on io and delivered on the main thread. Success goes to a consumer holding this
        // and the activity; errors go to one holding only the activity.
        ImRetrofitApi.Companion.getInstance().getReportReason(YdlRetrofitUtils.getMaps(reportReasonRequest))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyP2PMoreListenerReportReasonsConsumer(this, activity), new MyP2PMoreListenerReportReasonsErrorConsumer(activity));
    }

    /**
     * Package-private and final. It receives the reasons response: a nonzero code shows the
     * server's msg, and code 0 builds the report list.
     */
    final void showReportReasons(Activity activity, BaseResponse resp) {
        try {
            if (resp.code != 0) {
                ToastUtil.toastShort(mActivity, resp.msg);
            } else {
                // Gson turns an untyped JSON object into a LinkedTreeMap, which keeps insertion
                // order. For example, data {"1":"a","2":"b"} becomes Report("1","a") then
                // Report("2","b"), in that order. A null data shows nothing.
                LinkedTreeMap<String, String> reportReasonsmaps = (LinkedTreeMap) resp.data;
                if (reportReasonsmaps != null) {
                    List<Report> reports = new ArrayList<>();
                    for (Map.Entry<String, String> entry : reportReasonsmaps.entrySet()) {
                        Report report = new Report(entry.getKey(), entry.getValue());
                        reports.add(report);
                    }
                    report(activity, reports);
                }
            }
        }catch (Exception e){
            // A data value that is not a map fails the cast and lands here, so no dialog appears.
            e.printStackTrace();
        }
    }

    static void handleReportReasonsError(Activity activity, Throwable throwable) {
        // Static because it needs only the activity. YdlRetrofitUtils reports the failure.
        YdlRetrofitUtils.handleError(activity, throwable);
    }

    @Override
    public void buryPoint(String s, JSONObject jsonObject) {
        BuryPointUtils.buryPoint(s, jsonObject);
    }

    @Override
    public void sendCustomMsg() {
        // The tip text goes out as a custom attachment in the P2P session with toChatUsername.
        CustomAttachTipMsg attachment = new CustomAttachTipMsg("对方非认证咨询师，请注意保护隐私，以免造成信息泄露");
        IMMessage textMessage = MessageBuilder.createCustomMessage(toChatUsername, SessionTypeEnum.P2P, attachment);
        // The false argument marks this as a first send, not a resend.
        NIMClient.getService(MsgService.class).sendMessage(textMessage, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
            }

            @Override
            public void onFailed(int code) {
                // 7101 and 404 each get a toast on mActivity. Every other failure code is uploaded
                // to the log under the "nim" tag.
                if (code == 7101) {
                    ToastUtil.toastLong(mActivity, "您已被对方拉黑!");
                } else if (code == 404) {
                    ToastUtil.toastLong(mActivity, "对象不见了!");
                } else {
                    UpLoadLogUtils.INSTANCE.upLoadLog("nim",code, "send message failed");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // Runs as soon as the send is issued, without waiting for the callback.
        MsgHelper.onMsgSend(textMessage);
    }

    @Override
    public void saveImTempData(String msg, String sessionId) {
        // A null or empty draft is ignored, so a draft saved earlier for that session stays as it
        // was.
        if (msg != null && !msg.equals("")) {
            ImTempData.getInstance().addTempMsg(sessionId, msg);
            // Lets the recent-contacts list redraw with the new draft.
            EventBus.getDefault().post(new NotifyRecentListChangeEvent());
        }
    }

    @Override
    public String getImTempData(String sessionId) {
        // Never returns null; a session with no draft gives "". getTempMsg is called twice.
        return ImTempData.getInstance().getTempMsg(sessionId) == null ? "" : ImTempData.getInstance().getTempMsg(sessionId);
    }

    @Override
    public void chatTeamHistoryTip(Activity activity) {
        // The dialog shows only while the flag is false; this method never sets the flag itself.
        if(!ImIn.INSTANCE.getChatTeamHisShow()){
            new ChatTeamHisDialog(activity).show();
        }
    }

    @Override
    public void sendMsgToChatTip() {
        // forbide_tip is filled only by the IMExpertBuild constructor; with the other constructors
        // it is null.
        CustomAttachChatTipMsg attachment = new CustomAttachChatTipMsg(getInfo().forbide_tip);
        IMMessage textMessage = MessageBuilder.createCustomMessage(toChatUsername, SessionTypeEnum.P2P, attachment);
        // The message is marked as sent and handed only to MsgHelper.onMsgSend. It is never passed
        // to sendMessage here, so this code does not deliver it over the network.
        textMessage.setStatus(MsgStatusEnum.success);
        MsgHelper.onMsgSend(textMessage);
    }

    @Override
    public void h5ActivityStart(Context context, String url, boolean isThird) {
        // A null url shows a toast and opens nothing.
        if(url==null){
            ToastUtil.toastShort(context,"参数错误");
            return;
        }

        // url is treated as a path under the fixed H5 base address; "a/b" opens base + "a/b".
        url = "https://h2.consult.example/"+url;
        H5Params h5Params = new H5Params(url, null);
        NewH5Activity.start(context, h5Params);
    }

    @Override
    public void uploadSendMessageError(int errorCode) {
        // Uses the same tag and message as the failure branch in sendCustomMsg.
        UpLoadLogUtils.INSTANCE.upLoadLog("nim",errorCode, "send message failed");

    }

    //举报
    private void report(Activity activity, List<Report> reports){
        // Labels are taken in order, so a dialog position equals the index in reports. The click
        // handler gets reports so it can map a position back to its entry.
        List<String> dialog_datas = new ArrayList<String>();
        for (Report report: reports) {
            dialog_datas.add(report.getContent());
        }
        // Items are drawn in red.
        ListDialog.Builder builder = new ListDialog.Builder(activity, dialog_datas, Color.RED);
        builder.SetLastStr("取消");
        builder.SetLastButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        // The click handler is built with this instance, the reports and the activity.
        builder.SetOnItemClickLister(new MyP2PMoreListenerReportReasonClick(this, reports, activity));
        builder.create().show();
    }

    @Override
    public DocInfo getInfo() {
        return docInfo==null?new DocInfo():docInfo;
    }

    @Override
    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    //点击more图标
    @Override
    public void clickMoreIcon() {
        // No menu without a live activity, because the dialog and the item actions all use
        // mActivity.
        if(mActivity == null||mActivity.isFinishing()){
            return;
        }
        list.clear();
        // Session "14" always gets the same three items, whatever blackStatus and userType are.
        if("14".equals(toChatUsername)){
            list.add("历史聊天记录");
            list.add("返回首页");
            list.add("客服热线");
        }else{
            if(blackStatus==1){
                list.add("拉黑");
            }else if(blackStatus==2){
                list.add("取消拉黑");
            }

            list.add("返回首页");
            if(userType==1){
                list.add("ta的主页");
            }
            if(userType==2){
                list.add("访问专家主页");
            }
            list.add("历史聊天记录");
            list.add("删除聊天记录");
        }
        // The list is passed to the builder and read again by position in the click handler below.
        ListDialog.Builder builder = new ListDialog.Builder(mActivity, list, 0);
        builder.SetLastStr("取消");
        builder.SetLastButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
            @Override
            public void onItemClick(Dialog dialog, View view, int position) {
                // Logs the chosen label synchronously before acting on it.
                LogHelper.Companion.getInstance().writeLogSync(String.format("聊天界面：%s", list.get(position)));
                // Dispatch is on the label text, so each case must match the text added above
                // exactly. A label with no match does nothing and leaves the dialog open.
                switch (list.get(position)){
                    case "返回首页":   //返回首页
                        mActivity.startActivity(ImIn.INSTANCE.mainIntent(mActivity, 0));
                        dialog.dismiss();
                        break;
                    case "访问专家主页":   //访问专家首页
                        skip2ExpertHome();
                        dialog.dismiss();
                        break;
                    case "历史聊天记录":   //查看聊天记录
                        historyMsg();
                        dialog.dismiss();
                        break;
                    case "拉黑":    //拉黑
                        setBlack();
                        dialog.dismiss();
                        break;
                    case "取消拉黑":   //取消拉黑
                        rmBlack();
                        dialog.dismiss();
                        break;
                    case "删除聊天记录":   //删除聊天记录
                        deleteChatHistory();
                        dialog.dismiss();
                        break;
                    case "客服热线":    //客服热线
                        showCallDialog();
                        dialog.dismiss();
                        break;
                    case "ta的主页":   //ta的主页
                        showUserHome();
                        dialog.dismiss();
                        break;
                }
            }

            @Override
            public void onItemLongClick(Dialog dialog, View view,
                                        int position) {
            }
        });
        builder.create().show();
    }

    //删除聊天记录
    private void deleteChatHistory() {
        // The cancel handler is built with the dialog; the confirm handler is built with this
        // instance.
        CommonDialog dialog = CommonDialog.create(mActivity);
        dialog.setMessage("确定删除与ta的聊天记录？");
        dialog.setCancelAble(true);
        dialog.setLeftOnclick("再考虑下", new MyP2PMoreListenerDeleteCancelClick(dialog));

        dialog.setRightClick("立即删除", new MyP2PMoreListenerDeleteConfirmClick(this)).show();
    }

    static void dismissDeleteDialog(CommonDialog dialog, View v) {
        // Closes the confirmation dialog that was passed to the cancel handler.
        dialog.dismiss();
    }

    /**
     * mActivity must be an AppCompatActivity, or the cast below throws ClassCastException before
     * any request is sent.
     */
    final void removeChatHistory(View v) {
        LoadingDialogFragment loadingDialog = LoadingDialogFragment.Companion.newInstance("正在删除");
        loadingDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), null);
        RemoveHistory removeHistory = new RemoveHistory();
        removeHistory.toUid = getInfo().toUid;
        // toUid comes from getInfo, so it is set only by constructors that fill docInfo.toUid.
        removeHistory.type = 1;
        ImRetrofitApi.Companion.getInstance().rmHistory(YdlRetrofitUtils.getMaps(removeHistory))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyP2PMoreListenerHistoryRemovedConsumer(this, loadingDialog, removeHistory),
                        new MyP2PMoreListenerHistoryRemoveErrorConsumer(this, loadingDialog));
    }

    /**
     * Runs only after the server succeeds. It closes the loading dialog, clears the local IM
     * history, then tells the message panel to empty its view. If the server fails, local history
     * is left untouched.
     */
    final void applyHistoryRemoved(LoadingDialogFragment loadingDialog, RemoveHistory removeHistory, Object objectBaseResponse) {
        loadingDialog.dismissAllowingStateLoss();
        ToastUtil.toastShort(mActivity, "聊天记录已删除");
        NIMClient.getService(MsgService.class).clearChattingHistory(removeHistory.toUid, SessionTypeEnum.P2P); // 删除与对方的聊天记录
        MessageListPanelHelper.getInstance().notifyClearMessages(removeHistory.toUid); //刷新界面
    }

    final void handleRemoveHistoryError(LoadingDialogFragment loadingDialog, Throwable throwable) {
        // The loading dialog is closed first so it does not stay on screen after an error.
        loadingDialog.dismissAllowingStateLoss();
        YdlRetrofitUtils.handleError(mActivity, throwable);
    }

    //拉黑
    private void setBlack() {
        // Targets toChatUsername, which is null for the constructors that do not set it.
        SetBlackCall setBlackCall = new SetBlackCall(toChatUsername);
        ImRetrofitApi.Companion.getInstance().setBlackCall(YdlRetrofitUtils.getMaps(setBlackCall))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyP2PMoreListenerBlackAddedConsumer(this), new MyP2PMoreListenerBlackAddErrorConsumer(this));
    }

    final void applyBlackAdded(Object objectBaseResponse) {
        ToastUtil.toastShort(mActivity, "已加入黑名单");
        BlackEvent changeEvent = new BlackEvent(true);
        EventBus.getDefault().post(changeEvent);
        // Moving to 2 makes the next clickMoreIcon offer unblocking instead of blocking.
        blackStatus = 2;
    }

    final void handleSetBlackError(Throwable throwable) {
        YdlRetrofitUtils.handleError(mActivity, throwable);
    }

    //取消拉黑
    private void rmBlack() {
        RMBlackCall rmBlackCall = new RMBlackCall(toChatUsername);
        ImRetrofitApi.Companion.getInstance().rmBlackCall(YdlRetrofitUtils.getMaps(rmBlackCall))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MyP2PMoreListenerBlackRemovedConsumer(this), new MyP2PMoreListenerBlackRemoveErrorConsumer(this));
    }

    final void applyBlackRemoved(Object objectBaseResponse) {
        ToastUtil.toastShort(mActivity, "已移出黑名单");
        BlackEvent changeEvent = new BlackEvent(true);
        EventBus.getDefault().post(changeEvent);
        // Moving back to 1 makes the next menu offer blocking again.
        blackStatus = 1;
    }

    final void handleRmBlackError(Throwable throwable) {
        YdlRetrofitUtils.handleError(mActivity, throwable);
    }

    //跳转到专家工作室
    private void skip2ExpertHome() {
        H5Params h5Params;
        // String concatenation turns a null doctorId into the literal text "null" in both URLs,
        // and a null name does the same in the title.
        String junmpurl = "https://h2.consult.example/experts/"+docInfo.doctorId;
        String share_title = docInfo.name + "咨询工作室";
        String share_head = docInfo.cover;
        String share_context= "";
        String share_url = "http://m.consult.example/experts/"+docInfo.doctorId;
        h5Params = new H5Params(junmpurl, null);
        if (!TextUtils.isEmpty(share_url)) {
            ShareData shareData = new ShareData(junmpurl, share_title, share_head, share_context);
            h5Params.setShareData(shareData);
        }
        h5Params.setShowMenu(true);
        // Nothing opens if setmActivity was never called.
        if (mActivity != null) {
            NewH5Activity.start(mActivity, h5Params);
        }
    }

    /**
     * 跳转到订单评论
     */
    @Override
    public void jump() {
        // orderid is filled only by the IMExpertBuild constructor.
        H5Params h5Params = new H5Params("https://h2.consult.example/comment/"+docInfo.orderid, null);
        NewH5Activity.start(mActivity, h5Params);
    }

    /**
     * 跳转到帮助页面
     */
    @Override
    public void h5Video() {
        H5Params h5Params = new H5Params("https://h2.consult.example/ex-help/76", null);
        NewH5Activity.start(mActivity, h5Params);
    }


    //打开倾听页
    @Override
    public void confide() {
        // The listener page opens only for a non-empty id other than "0"; anything else gets a
        // toast.
        if (!TextUtils.isEmpty(docInfo.listenerId)&&!docInfo.listenerId.equals("0")) {
            H5Params h5Params = new H5Params("https://h2.consult.example/listen/detail/" + docInfo.listenerId, null);
            String share_title = "知心电话倾诉";
            String share_context = "知心电话倾诉";
            // Share data is fixed text with no image.
            ShareData shareData = new ShareData("http://m.consult.example/listen", share_title, null, share_context);
            h5Params.setShareData(shareData);
            NewH5Activity.start(mActivity, h5Params);
        }else {
            ToastUtil.toastShort(mActivity,"对方还未开通该服务");
        }
    }

    @Override
    public void help() {
        H5Params h5Params = new H5Params("http://static.consult.example/mobile/html/chat_help_app.html", null);
        h5Params.setShowMenu(true);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void clear(String sessionid) {
        // Resets the unread count for that session to 0.
        MsgReceiveHelper.updateNum(sessionid, 0);
    }

    @Override
    public void put(Activity activity) {
        // Adds the activity to the ActivityManager stack.
        ActivityManager.Companion.getInstance().addStack(activity);
    }

    @Override
    public void showHelp(String content) {
        H5Params h5Params = new H5Params(content, null);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void resumeUm(Activity activity) {
        // MobclickAgent.onResume and onPause are meant to be called in pairs, from the activity's
        // matching lifecycle callbacks.
        MobclickAgent.onResume(activity);
    }

    @Override
    public void pauseUm(Activity activity) {
        MobclickAgent.onPause(activity);
    }

    //聊天记录
    private void historyMsg() {
        //打开图文聊天记录
        H5Params h5Params = new H5Params("https://h2.consult.example/consult/history2?toUid=" + toChatUsername, null);
        // The history page gets toChatUsername as its toUid query value and shows its menu.
        h5Params.setShowMenu(true);
        NewH5Activity.start(mActivity, h5Params);
    }

    //显示订单列表
    @Override
    public void showDingdan(String content) {
        // "orderid=" is appended directly, so content must already end in "?" or "&"; ".../book?"
        // with orderid 88 gives ".../book?orderid=88". Other content opens as given, without the
        // menu.
        if(content.contains("book")){
            H5Params h5Params = new H5Params(content+"orderid="+docInfo.orderid, null);
            h5Params.setShowMenu(true);
            NewH5Activity.start(mActivity, h5Params);
        }else {
            H5Params h5Params = new H5Params(content, null);
            NewH5Activity.start(mActivity, h5Params);
        }
    }

    @Override
    public void showZhuanjPage() {
        skip2ExpertHome();
    }

    @Override
    public void showUserHome() {
        // Opens the members screen for docInfo.toUid.
        mActivity.startActivity(ImIn.INSTANCE.membersIntent(mActivity, docInfo.toUid));
    }

    //显示客服热线对话框
    private void showCallDialog() {
        try {
            // tel and the shown text each fall back on their own when the global info or its info
            // is missing. The fallback text starts with a newline and adds fixed hours.
            String tel = YdlCommonOut.INSTANCE.getGlobalInfo() == null || YdlCommonOut.INSTANCE.getGlobalInfo().info == null ? "400-000-0000" : YdlCommonOut.INSTANCE.getGlobalInfo().info.tel;
            String con = "\n400-000-0000\n早8:30-凌晨2:00";
            if ( YdlCommonOut.INSTANCE.getGlobalInfo() != null && YdlCommonOut.INSTANCE.getGlobalInfo().info != null){
                con =  YdlCommonOut.INSTANCE.getGlobalInfo().info.tel + "\n" + YdlCommonOut.INSTANCE.getGlobalInfo().info.work_time;
            }
            // Cancel uses a shared handler instance; confirm is built with this instance and the
            // chosen number.
            CommonDialog dialog = new CommonDialog(mActivity);
            dialog.setTitle("欢迎致电知心客服热线")
                    .setMessage(con)
                    .setLeftOnclick("取消", MyP2PMoreListenerCallCancelClick.INSTANCE)
                    .setRightClick("拨打", new MyP2PMoreListenerCallConfirmClick(this, tel)).show();
        }catch (Exception e){
            // Any failure while building the dialog is only printed, and no dialog appears.
            e.printStackTrace();
        }
    }

    static void ignoreCallCancelClick(View v) {
    }

    final void requestCallPermission(String tel, View v) {
        // The permission request emits one Boolean that goes to a consumer holding this instance
        // and tel.
        RxPermissions permissions = new RxPermissions(mActivity);
        permissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new MyP2PMoreListenerCallPermissionConsumer(this, tel));
    }

    final void callIfPermitted(String tel, Boolean granted) {
        // granted is unboxed here, so a null value would throw.
        if (granted){
            // ACTION_CALL places the call directly instead of opening the dialer, which is why it
            // runs only after CALL_PHONE is granted.
            Intent phoneIntent = new Intent(Intent.ACTION_CALL,
                    Uri.parse("tel:" + tel));
            mActivity.startActivity(phoneIntent);
        }else {
            // This toast uses the ToastUtil class from the common tools package, not the IM UI
            // one.
            com.welreno.common.tools.ToastUtil.toastLong(mActivity, "未授予拨打电话权限，无法拨打电话");
        }
    }


    @Override
    public void popCallDialog(Context context) {
        // The call dialog is built on mActivity, so setmActivity must have been called before
        // this.
        showCallDialog();
    }

    @Override
    public void startFeedback(Context context) {
        // context must be an Activity; any other Context makes the cast throw.
        context.startActivity(ImIn.INSTANCE.feedBackIntent((Activity) context));
    }

    @Override
    public void startHelp(Context context) {
        H5Params params = new H5Params("https://h2.consult.example/help/","");
        // The help page opens with its menu shown.
        params.setShowMenu(true);
        NewH5Activity.start(context,params);
    }

}
