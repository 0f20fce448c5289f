/*
 * Implements the chat screen's P2P callback interface for one conversation partner: the "more"
 * menu, the report flow, in-chat tip messages, per-user drafts and launches of H5 pages. The
 * constructors fill docInfo and toChatUsername, either from expert share data or from plain
 * values. setmActivity must be called before the menu, navigation and toast paths that use
 * mActivity. clickMoreIcon builds a label list from toChatUsername, blackStatus and userType, and
 * its click handler maps the tapped label back to an action. Network calls run on the io scheduler
 * and deliver their results on the main thread, where blocking and unblocking flip blackStatus so
 * the next menu shows the opposite item.
 */
package com.jalvitra.welreno.IM.session;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.IM.ChatTeamHisDialog;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.IM.session.extension.CustomAttachChatTipMsg;
import com.jalvitra.welreno.IM.session.extension.CustomAttachTipMsg;
import com.jalvitra.welreno.IM.tempData.ImTempData;
import com.jalvitra.welreno.activity.MainActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.event.BlackEvent;
import com.jalvitra.welreno.common.event.NotifyRecentListChangeEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.LoadingDialogFragment;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.redpacket.SendRedPacketActivity;
import com.jalvitra.welreno.trends.members.MembersActivity;
import com.jalvitra.welreno.trends.model.Report;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.view.ListDialog;
import com.jalvitra.welreno.view.NormalDialog;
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
import com.umeng.analytics.MobclickAgent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyP2PMoreListener implements ChatUI.P2PMoreListener {
    /**
     * Set from outside through setUserType; a value of 2 adds the expert-homepage entry to the
     * more menu.
     */
    private int userType;

    /**
     * Leaves docInfo empty and toChatUsername null, so methods that read them see null fields.
     */
    public MyP2PMoreListener() {
    }

    /**
     * Field initializers run before constructor bodies, so docInfo already holds a fresh DocInfo
     * here; only doctorId is set and toChatUsername stays null.
     */
    public MyP2PMoreListener(String doctorId) {
        docInfo.doctorId = doctorId;
    }

    /**
     * blackStatus is parsed with Integer.valueOf, so a null or non-numeric value throws
     * NumberFormatException and aborts construction; shareData.params must also be non-null
     * because orderid is read through it.
     */
    public MyP2PMoreListener(String toChatUsername, ResponseStruct.ExpertBuild expert) {
        blackStatus = Integer.valueOf(expert.shareData.blackStatus);
        this.toChatUsername = toChatUsername;
        docInfo.toUid = expert.shareData.toUid;
        docInfo.doctorId = expert.shareData.doctorId;
        docInfo.listenerId = expert.shareData.listenerId;
        docInfo.name = expert.shareData.name;
        docInfo.title = expert.shareData.title;
        docInfo.is_online = expert.shareData.is_online;
        docInfo.cover = expert.shareData.cover;
        docInfo.desc = expert.shareData.desc;
        docInfo.url_share = expert.shareData.url_share;
        docInfo.price = expert.shareData.price;
        docInfo.unitTxt = expert.shareData.unitTxt;
        docInfo.url = expert.shareData.url;
        docInfo.urlTitle = expert.shareData.urlTitle;
        docInfo.blackStatus = expert.shareData.blackStatus;
        docInfo.orderid = expert.shareData.params.orderid;
        docInfo.is_first = expert.shareData.is_first;
        docInfo.isForbidden = expert.shareData.isForbidden;
        docInfo.forbide_tip = expert.shareData.forbide_tip;
    }

    /**
     * toUid mirrors the chat account, so showUserHome and deleteChatHistory target the same user;
     * blackStatus stays 0, so the menu shows neither block entry.
     */
    public MyP2PMoreListener(String toChatUsername, String toName, String head) {
        this.toChatUsername = toChatUsername;
        docInfo.toUid=toChatUsername;
        docInfo.name = toName;
        docInfo.cover = head;
    }

    @Override
    public int getUserType() {
        return userType;
    }

    @Override
    public void setUserType(int userType) {
        this.userType = userType;
    }
    @Override
    public int getSelfUserType(){
        return LoginHelper.getInstance().getUserInfo().user_type;
    }
    @Override
    public void sendRedPacket(Activity activity) {
        // 发红包
        Intent intent = new Intent(activity, SendRedPacketActivity.class);
        intent.putExtra("to_uid",toChatUsername);
        activity.startActivityForResult(intent, 44);
    }

    @Override
    public boolean isBindPhone(Activity activity, String type) {
        boolean isBinded = false;
        if (type.equals("14")) {
            return true;
        } else {
            try {
                String phone = LoginHelper.getInstance().getUserInfo().phone;
                if ("".equals(phone) || phone == null) {
                    NormalDialog.Builder builder = new NormalDialog.Builder(activity, "left", true);
                    builder.setTitle("");
                    builder.setMessage("为了及时接收消息通知，请立即绑定手机");
                    builder.setPositiveButton("果断绑定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(activity, InputPhoneActivity.class);
                            intent.putExtra("smsAction", "wxbind");
                            activity.startActivity(intent);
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
                    isBinded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return isBinded;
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
        // Fetches report reasons, turns them into Report items and opens the reason picker through
        // report(); a non-zero code shows the server message instead.
        RetrofitUtils.getReportReason(new Command.GetReportReason())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        resp -> {
                            try {
                                if (resp.code != 0) {
                                    ToastUtil.toastShort(mActivity, resp.msg);
                                } else {
                                    // Gson decodes untyped JSON objects as LinkedTreeMap, which
                                    // keeps insertion order, so the picker lists reasons in the
                                    // order the server sent them.
                                    LinkedTreeMap<String, String> reportReasonsmaps = (LinkedTreeMap<String, String>) resp.data;
                                    if (reportReasonsmaps != null) {
                                        List<Report> reports = new ArrayList<>();
                                        for (Map.Entry<String, String> entry : reportReasonsmaps.entrySet()) {
                                            Report report = new Report(entry.getKey(), entry.getValue());
                                            reports.add(report);
                                        }
                                        report(activity, reports);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        },
                        throwable -> RetrofitUtils.handleError(activity, throwable)
                );
    }

    @Override
    public void buryPoint(String eventName, JSONObject object) {
        BuryPointUtils.buryPoint(eventName, object);
    }

    @Override
    public void sendCustomMsg() {
        // Sends a privacy tip to toChatUsername as a real P2P custom message through MsgService.
        CustomAttachTipMsg customAttachTipMsg = new CustomAttachTipMsg("对方非认证咨询师，请注意保护隐私，以免造成信息泄露");
        IMMessage msg = MessageBuilder.createCustomMessage(toChatUsername, SessionTypeEnum.P2P, customAttachTipMsg);
        NIMClient.getService(MsgService.class).sendMessage(msg, false).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {

            }

            @Override
            public void onFailed(int code) {
                // 7101 and 404 each get their own toast on mActivity; every other failure code is
                // uploaded to the log service under the "nim" tag.
                if(code == 7101){
                    ToastUtil.toastLong(mActivity, "您已被对方拉黑!");
                } else if(code == 404){
                    ToastUtil.toastLong(mActivity, "对象不见了!");
                } else {
                    UpLoadLogUtils.INSTANCE.upLoadLog("nim", code, "send message failed");
                }
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
        // Runs right after sendMessage is queued, without waiting for the callback, so it also
        // runs when the send later fails.
        MsgHelper.onMsgSend(msg);
    }

    @Override
    public void saveImTempData(String msg, String toUid) {
        // A null or empty draft is ignored, so an earlier draft for toUid is not overwritten with
        // nothing.
        if (msg == null || msg.equals("")) {
        } else {
            ImTempData.getInstance().addTempMsg(msg, toUid);
            // The change event is posted only when a draft was stored, so subscribers refresh only
            // after a real change.
            EventBus.getDefault().post(new NotifyRecentListChangeEvent());
        }
    }

    @Override
    public String getImTempData(String toUid) {
        // Maps a missing draft to "", so callers never receive null.
        return ImTempData.getInstance().getTempMsg(toUid) == null ? "" : ImTempData.getInstance().getTempMsg(toUid);
    }

    @Override
    public void chatTeamHistoryTip(Activity activity) {
        // Shows the dialog only while the stored flag is false; this method does not set the flag
        // itself.
        if (!LoginHelper.getInstance().getUserSettings().getChatTeamHisShowed()) {
            new ChatTeamHisDialog(activity).show();
        }
    }

    @Override
    public void sendMsgToChatTip() {
        // The tip text comes from docInfo.forbide_tip, which only the expert constructor fills.
        CustomAttachChatTipMsg customAttachTipMsg = new CustomAttachChatTipMsg(getInfo().forbide_tip);
        IMMessage msg = MessageBuilder.createCustomMessage(toChatUsername, SessionTypeEnum.P2P, customAttachTipMsg);
        // Unlike sendCustomMsg, this message never goes through MsgService.sendMessage; its status
        // is set to success directly before it is handed to MsgHelper.onMsgSend.
        msg.setStatus(MsgStatusEnum.success);
        MsgHelper.onMsgSend(msg);
    }

    @Override
    public void h5ActivityStart(Context context, String url,boolean isTestChecked) {
        if (url == null) {
            ToastUtil.toastShort(context, "参数错误");
            return;
        } else {
            // A relative path is prefixed with the H5 base address; for example "ex-help/76" opens
            // the base address followed by "ex-help/76". isTestChecked does not affect the result.
            url = "https://h2.chatapp.example/" + url;
            H5Params h5Params = new H5Params(url, null);

            NewH5Activity.start(context, h5Params);
        }
    }

    @Override
    public void uploadSendMessageError(int code) {
        UpLoadLogUtils.INSTANCE.upLoadLog("nim", code, "send message failed");
    }

    /**
     * Context for the toasts, dialogs and page launches below; it is set only through
     * setmActivity, which must be called before those paths run.
     */
    private Activity mActivity;
    private String toChatUsername;//聊天对象的用户名
    /**
     * Created when the field is initialized, so the constructors can assign into it directly.
     */
    private DocInfo docInfo = new DocInfo();
    /**
     * Shared between the menu build in clickMoreIcon and its click handler: the handler reads
     * labels by position from this list, so it must not change while the menu is open.
     */
    private List<String> list = new ArrayList<String>();
    /**
     * If globalInfo or its info is null when this listener is built, fixed fallbacks are used; both values are
     * read once at construction, not when the hotline is opened.
     */
    String work_time = Constant.globalInfo == null || Constant.globalInfo.info == null ? "早8:30-凌晨2:00" : Constant.globalInfo.info.work_time;
    String tel = Constant.globalInfo == null || Constant.globalInfo.info == null ? "400-555-0100'" : Constant.globalInfo.info.tel;

    private void report(Activity activity, List<Report> reports) {
        // Only each reason's content becomes a visible label; the Report objects stay aligned by
        // index for the item-click handler.
        List<String> dialog_datas = new ArrayList<String>();
        for (Report item : reports) {
            dialog_datas.add(item.getContent());
        }
        // ARGB value for opaque red, applied to the reason items.
        int itemTextColor = 0xffff0000;

        ListDialog.Builder builder1 = new ListDialog.Builder(activity, dialog_datas, itemTextColor);
        builder1.SetLastStr("取消");
        builder1.SetLastButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss(); // 点击取消按钮时调用
            }
        });
        // Item taps go to MyP2PMoreListenerClosure7, which receives this listener, the same
        // reports list and the activity.
        builder1.SetOnItemClickLister(new MyP2PMoreListenerClosure7(this, reports, activity));
        builder1.create().show();
    }

    @Override
    public DocInfo getInfo() {
        // Never returns null; if docInfo were null, each call would return a new empty DocInfo.
        return docInfo == null ? new DocInfo() : docInfo;
    }

    @Override
    public void setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * 1 shows the block entry and 2 shows the unblock entry; any other value shows neither.
     * setBlack and rmBlack switch it after a successful call.
     */
    private int blackStatus;

    @Override
    public void clickMoreIcon() {

        // Does nothing if no activity is set or it is finishing, which avoids showing a dialog on
        // a dead window.
        if (mActivity != null && !mActivity.isFinishing()) {
            list.clear();
            // The account "14" gets a fixed menu of history, home and hotline, and no block,
            // delete or expert entries.
            if ("14".equals(toChatUsername)) {
                list.add("历史聊天记录");
                list.add("返回首页");
                list.add("客服热线");
            } else {
                if (blackStatus == 1) {
                    list.add("拉黑");
                } else if (blackStatus == 2) {
                    list.add("取消拉黑");
                }
                list.add("返回首页");
                //用户可以访问专家主页
                if (userType == 2) {
                    list.add("访问专家主页");
                }
                list.add("历史聊天记录");
                list.add("删除聊天记录");
            }
            ListDialog.Builder builderm = new ListDialog.Builder(mActivity, list, 0);
            builderm.SetLastStr("取消");
            builderm.SetLastButton("取消", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss(); // 点击取消按钮时调用
                }
            });
            builderm.SetOnItemClickLister(new ListDialog.Builder.OnItemClickLister() {
                @Override
                public void onItemClick(Dialog dialog, View view, int position) {
                    // Dispatch is two-step, label to action code to handler, so any label added to
                    // the list must also be added to the first switch; an unmatched label leaves
                    // -1 and the tap does nothing.
                    int action = -1;
                    switch (list.get(position)) {
                        case "返回首页":
                            action = 0;
                            break;
                        case "客服热线":
                            action = 1;
                            break;
                        case "访问专家主页":
                            action = 2;
                            break;
                        case "历史聊天记录":
                            action = 3;
                            break;
                        case "拉黑":
                            action = 4;
                            break;
                        case "取消拉黑":
                            action = 5;
                            break;
                        case "删除聊天记录":
                            action = 6;
                            break;
                    }
                    switch (action) {
                        case 0:
                            //返回首页
                            MainActivity.start(mActivity);
                            dialog.dismiss();
                            break;
                        case 1:
                            //客服热线
                            new CommonDialog(mActivity)
                                    .setMessage("欢迎致电小安客服热线"
                                            + "\n" + tel
                                            + "\n" + "服务时间:" + work_time)
                                    .setLeftOnclick("取消", v -> {
                                    })
                                    .setRightClick("拨打", v -> {
                                        // ACTION_CALL needs the CALL_PHONE permission; without it
                                        // startActivity throws SecurityException.
                                        Intent phoneIntent = new Intent("android.intent.action.CALL", Uri.parse("tel:" + tel));
                                        try {
                                            mActivity.startActivity(phoneIntent);
                                        } catch (SecurityException e) {
                                            // Falls back to ACTION_DIAL, which opens the dialer
                                            // with the number filled in but does not place the
                                            // call.
                                            mActivity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tel)));
                                        }
                                    })
                                    .show();
                            dialog.dismiss();
                            break;
                        case 2:
                            //访问专家主页
                            skip2ExpertHome();
                            dialog.dismiss();
                            break;
                        case 3:
                            //历史聊天记录
                            historyMsg();
                            dialog.dismiss();
                            break;
                        case 4:
                            //拉黑
                            setBlack();
                            dialog.dismiss();
                            break;
                        case 5:
                            //取消拉黑
                            rmBlack();
                            dialog.dismiss();
                            break;
                        case 6:
                            deleteChatHistory();
                            dialog.dismiss();
                            break;
                    }
                }

                @Override
                public void onItemLongClick(Dialog dialog, View view, int position) {

                }
            });
            builderm.create().show();
        }
    }

    private void deleteChatHistory() {
        // Asks for confirmation first; the server call starts only from the right-hand button.
        CommonDialog dialog = CommonDialog.create(mActivity);
        dialog.setMessage("确定删除与ta的聊天记录？");
        dialog.setCancelAble(true);
        dialog.setLeftOnclick("再考虑下", v -> dialog.dismiss());
        dialog.setRightClick("立即删除", v -> {
            LoadingDialogFragment loadingDialog = LoadingDialogFragment.Companion.newInstance("正在删除");
            // mActivity must be an AppCompatActivity here, or the cast throws ClassCastException.
            loadingDialog.show(((AppCompatActivity) mActivity).getSupportFragmentManager(), (String) null);

            Command.RemoveHistory cmd = new Command.RemoveHistory();
            cmd.toUid = getInfo().toUid;
            // The history is removed for docInfo.toUid with type 1, not for toChatUsername; the
            // two differ only when the constructors set them differently.
            cmd.type = 1;
            RetrofitUtils.rmHistory(cmd)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.INSTANCE.handlerError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                                // dismissAllowingStateLoss is used on both paths so that
                                // dismissing after the activity has saved its state does not
                                // throw.
                                loadingDialog.dismissAllowingStateLoss();
                                ToastUtil.toastShort(mActivity, "聊天记录已删除");
                                // Local IM history is cleared and the message panel is notified
                                // only after the server confirms, so a failed request leaves local
                                // messages in place.
                                NIMClient.getService(MsgService.class).clearChattingHistory(cmd.toUid, SessionTypeEnum.P2P);
                                MessageListPanelHelper.getInstance().notifyClearMessages(cmd.toUid);
                            },
                            throwable -> {
                                loadingDialog.dismissAllowingStateLoss();
                                RetrofitUtils.handleError(mActivity, throwable);
                            });
        });
        dialog.show();
    }

    private void setBlack() {
        // Blocks toChatUsername on the server; on success it posts a BlackEvent and sets
        // blackStatus to 2, so the next menu offers unblock.
        RetrofitUtils.setBlackCall(new Command.SetBlackCall(toChatUsername))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            ToastUtil.toastShort(mActivity, "已加入黑名单");
                            BlackEvent changeEvent = new BlackEvent(true);
                            EventBus.getDefault().post(changeEvent);
                            blackStatus = 2;
                        },
                        throwable -> {
                            RetrofitUtils.handleError(mActivity, throwable);
                        });
    }

    private void rmBlack() {
        // Mirror of setBlack: on success it posts a BlackEvent and sets blackStatus back to 1, so
        // the next menu offers block again.
        RetrofitUtils.rmBlackCall(new Command.RMBlackCall(toChatUsername))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.INSTANCE.handlerError())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            ToastUtil.toastShort(mActivity, "已移出黑名单");
                            BlackEvent changeEvent = new BlackEvent(true);
                            EventBus.getDefault().post(changeEvent);
                            blackStatus = 1;
                        },
                        throwable -> {
                            RetrofitUtils.handleError(mActivity, throwable);
                        });
    }

    private void skip2ExpertHome() {
        // The page address and the share link both append doctorId to fixed prefixes, so a null
        // doctorId becomes the text "null" in both.
        String junmpurl = Constant.ZJZHUYE + docInfo.doctorId;
        String share_title = docInfo.name + "咨询工作室";
        String share_head = docInfo.cover;
        String share_context = "";
        String share_url = Constant.SHAREZJ + docInfo.doctorId;
        H5Params h5Params = new H5Params(junmpurl, null);
        if (!TextUtils.isEmpty(share_url)) {
            ShareData shareData = new ShareData(junmpurl, share_title, share_head, share_context);
            h5Params.setShareData(shareData);
        }
        // Enables the H5 menu, which the attached share data is presented through.
        h5Params.setShowMenu(true);

        // The page opens only when an activity is set; otherwise the method returns without
        // effect.
        if (mActivity != null) {
            NewH5Activity.start(mActivity, h5Params);
        }
    }

    @Override
    public void jump() {
        // Opens the page for the current order, with orderid appended directly to the YYPJ prefix.
        H5Params h5Params = new H5Params(Constant.YYPJ + docInfo.orderid, null);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void h5Video() {
        H5Params h5Params = new H5Params("https://h2.chatapp.example/ex-help/76",
                null);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void confide() {
        // An empty listenerId or "0" means the partner has no listening service, so only a toast
        // is shown.
        if(TextUtils.isEmpty(docInfo.listenerId) || docInfo.listenerId.equals("0")){
            ToastUtil.toastShort(mActivity, "对方还未开通该服务");
        }else {
            H5Params h5Params = new H5Params(Constant.YTZDETAIL +docInfo.listenerId, null);
            String share_title = "小安电话倾诉";
            String share_context = "小安电话倾诉";
            // The shared link is a fixed listen page rather than this listener's detail page; the
            // title and text are the same fixed string.
            ShareData shareData = new ShareData("http://m.chatapp.example/listen", share_title, null, share_context);
            h5Params.setShareData(shareData);
            NewH5Activity.start(mActivity, h5Params);

        }

    }

    @Override
    public void help() {
        // Opens the static chat help page with the H5 menu shown.
        H5Params h5Params = new H5Params("http://static.chatapp.example/mobile/html/chat_help_app.html", null);
        h5Params.setShowMenu(true);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void clear(String account) {
        // Resets the stored count for this account to zero through MsgReceiveHelper.
        MsgReceiveHelper.updateNum(account, 0);
    }

    @Override
    public void put(Activity activity) {
        // Hands the activity to BaseActivity.put, the app's shared activity registry.
        BaseActivity.put(activity);
    }

    @Override
    public void showHelp(String url) {
        H5Params h5Params = new H5Params(url, null);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void resumeUm(Activity mActivity) {
        // Forwards to MobclickAgent; it should be paired with pauseUm from the same activity's
        // lifecycle.
        MobclickAgent.onResume(mActivity);
    }

    @Override
    public void pauseUm(Activity mActivity) {
        MobclickAgent.onPause(mActivity);

    }

    private void historyMsg() {
        // The chat account is appended as the toUid query value without escaping.
        H5Params h5Params = new H5Params("https://h2.chatapp.example/consult/history2?toUid=" + toChatUsername, null);
        h5Params.setShowMenu(true);
        NewH5Activity.start(mActivity, h5Params);
    }

    @Override
    public void showDingdan(String url) {
        // For URLs containing "book", "orderid=" is appended with no separator, so the caller must
        // end the URL with "?" or "&"; for example ".../book?" with orderid 12 becomes
        // ".../book?orderid=12".
        if(url.contains("book")){
            H5Params h5Params = new H5Params(url + "orderid=" + docInfo.orderid, null);
            h5Params.setShowMenu(true);
            NewH5Activity.start(mActivity, h5Params);
        }else {
            H5Params h5Params = new H5Params(url, null);
            NewH5Activity.start(mActivity, h5Params);
        }
    }

    @Override
    public void showZhuanjPage() {
        skip2ExpertHome();
    }

    @Override
    public void showUserHome() {
        Intent intent = new Intent(mActivity, MembersActivity.class);
        // Opens the member screen for docInfo.toUid, which the three-argument constructor sets to
        // the chat account and the one-argument constructor leaves null.
        intent.putExtra("user_id", docInfo.toUid);
        mActivity.startActivity(intent);
    }


}
