/*
 * Binds message-home entries to MsgHomeListView rows and turns taps into navigation. Based on the
 * entry's type string, a tap opens the login screen, a notice detail page, a team chat or a
 * one-to-one chat. For one-to-one consultation rows, a long press opens a menu to delete, pin or
 * unpin, or mark the chat read. Pin and delete call the server through RetrofitUtils on the io
 * scheduler and handle replies on the main thread. mDataList is shared by all of these: getView
 * reads it by index, while flushList, deleteItem and markAllRead change it or its items and then
 * call notifyDataSetChanged.
 */
package com.jalvitra.welreno.message.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.base.CommonAdapter;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.IMUtil;
import com.jalvitra.welreno.IM.MsgReceiveHelper;
import com.jalvitra.welreno.IM.session.MyP2PMoreListener;
import com.jalvitra.welreno.IM.session.SessionHelper;
import com.jalvitra.welreno.IM.tempData.ImTempData;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.application.YDLApplication;
import com.jalvitra.welreno.common.event.UpdateTabUnreadNumEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.common.tool.BuryPointUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.message.activity.OtherMsgDetailActivity;
import com.jalvitra.welreno.message.activity.SystemMsgDetailActivity;
import com.jalvitra.welreno.message.itemView.MsgHomeListView;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.view.ListNoCancelDialog;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 消息首页列表适配器
 */
public class MsgHomeAdapter extends CommonAdapter<ResponseStruct.MsgHome> {
    /**
     * Used to build rows, start activities and show toasts. toTop, delete, deleteItem and the
     * consultation click cast it to BaseActivity or AppCompatActivity, so an application context
     * would throw ClassCastException there.
     */
    private Context context;
    private UserInfoCache userInfoCache;

    public MsgHomeAdapter(Context context) {
        this.context = context;
        userInfoCache = UserInfoCache.getInstance();
    }

    @Override
    public void setDataList(List<ResponseStruct.MsgHome> list) {
        // Keeps the caller's list by reference rather than copying it, so flushList's clear and
        // addAll and deleteItem's remove also change the list the caller holds.
        this.mDataList = list;
    }


    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // On every bind, this row's user id, name and head are written to UserInfoCache before the
        // row is drawn.
        ResponseStruct.MsgHome msgHome = mDataList.get(i);
        userInfoCache.saveYDLUser(msgHome.toUid,msgHome.toName,msgHome.head);
        // Rows are recycled: a new MsgHomeListView is made only when the list offers none, and
        // setData then overwrites whatever a recycled view showed.
        if (convertView == null) {
            convertView = new MsgHomeListView(context);

        }
        ((MsgHomeListView) convertView).setData(msgHome);
        // The handler reads mDataList at position i when tapped, not when bound, so it acts on
        // whatever entry sits at that index at tap time.
        convertView.setOnClickListener(v -> {
            if (mDataList != null) {
                ResponseStruct.MsgHome msgHomes = mDataList.get(i);

                if ("-10".equals(msgHomes.type)) { //-10弹出登陆框
                    Intent intent = new Intent(context, ChooseLoginWayActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } else {
                    // Integer.parseInt throws NumberFormatException if type is not a whole number,
                    // and a numeric type with no case here, such as 7, makes the tap do nothing.
                    switch (Integer.parseInt(msgHomes.type)) {
                        // 系统通知
                        case 1:
                            UMEventUtils.um_chat_ydl(context);
                            String title = mDataList.get(i).title;
                            Intent intent = new Intent(context, SystemMsgDetailActivity.class);
                            intent.putExtra("type", Integer.parseInt(msgHomes.type));
                            intent.putExtra("title", msgHomes.title);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                            break;
                        case 2:
                        case 4:
                        case 5:
                        case 10:
                        case 12:
                            // Types 2, 4, 5, 10 and 12 all open OtherMsgDetailActivity. The parsed
                            // type and the title travel as extras, the same pair case 1 sends to
                            // its screen.
                            Intent intent1 = new Intent(context, OtherMsgDetailActivity.class);
                            intent1.putExtra("title", msgHomes.title);
                            intent1.putExtra("type", Integer.parseInt(msgHomes.type));
                            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent1);
                            break;

                        // 咨询
                        case 3:
                            // chat_type must not be null here, because equals is called on it;
                            // toUid likewise on the next line.
                            if (msgHomes.chat_type.equals("2")) {    //群聊
                                // An empty toUid or the id "0" leaves no team to open, so the user
                                // gets a toast instead of a session.
                                if (msgHomes.toUid.equals("") || msgHomes.toUid.equals("0")) {
                                    ToastUtil.toastShort(context, "群信息有误，请联系客服");
                                } else {
                                    String doctorId = msgHomes.doctor_id;
                                    // Any at-mention message stored for this team is handed to the
                                    // session and then removed, so it is offered only once.
                                    // notifyDataSetChanged then redraws the rows.
                                    IMMessage aitMsg = ImTempData.getInstance().getAitMsg(msgHomes.toUid);
                                    if (aitMsg != null) {
                                        SessionHelper.startTeamSession(context, msgHomes.toUid, aitMsg, new MyP2PMoreListener(doctorId));
                                    } else {
                                        SessionHelper.startTeamSession(context, msgHomes.toUid, null, new MyP2PMoreListener(doctorId));
                                    }
                                    ImTempData.getInstance().removeAitMsg(msgHomes.toUid);
                                    notifyDataSetChanged();
                                }
                            } else {
                                // Only rows with utype 2 are logged as an expert chat click.
                                // Integer.valueOf on toUid throws if that id is not numeric.
                                if (mDataList.get(i).utype == 2) {
                                    LogUtil.d("expert_ID", mDataList.get(i).doctor_id);
                                    BuryPointUtils.getInstance().createMap()
                                            .put("expert_entrance", "消息列表") //专家所在页
                                            .put("expert_ID", Integer.valueOf(mDataList.get(i).toUid)) //Nim账号id
                                            .put("expert_name", mDataList.get(i).toName) //专家名称
                                            .burryPoint("Chat_click");

                                }
                                // Every one-to-one consultation, expert or not, opens through
                                // IMUtil.startChat with this row's toUid.
                                IMUtil.startChat((AppCompatActivity) context, msgHomes.toUid, 2, 0, null);
                            }
                            break;

                        // 小依
                        case 6:
                            LogUtil.d("xiaoyi" + ": " + msgHomes.toUid + " " + msgHomes.toName + " " + msgHomes.head);
                            UMEventUtils.um_chat_xiaoyi(context);
                            // The listener receives the row's id, name and head, and
                            // startP2PSession is called with -1 and no message.
                            MyP2PMoreListener listener = new MyP2PMoreListener(msgHomes.toUid, msgHomes.toName, msgHomes.head);
                            SessionHelper.startP2PSession(context, -1, msgHomes.toUid, null, listener);
                            break;
                    }
                }
            }
        });

        // Only type "3" rows with chat_type "1" and a non-null toUid get the menu, and type and
        // chat_type must not be null. The else branch clears the listener because a recycled view
        // may still carry one from an earlier row.
        if (msgHome.toUid != null && msgHome.type.equals("3") && msgHome.chat_type.equals("1")) {
            convertView.setOnLongClickListener(view -> {
                // Labels are added in display order and onItemClick looks a label up by position,
                // so list and menu agree. Example: is_top 1 with 3 unread gives [删除, 取消置顶, 标记为已读],
                // and tapping position 1 calls toTop(msgHome, 0). An is_top other than 0 or 1 adds
                // no pin item.
                List<String> name = new ArrayList<>();
                name.add("删除");
                if (msgHome.is_top == 1) {
                    name.add("取消置顶");
                } else if (msgHome.is_top == 0) {
                    name.add("置顶该聊天");
                }
                // The unread count comes from MsgReceiveHelper by toUid, and the mark-read item
                // appears only when it is above zero.
                int unNum = MsgReceiveHelper.getUnNum(msgHome.toUid);
                if (unNum > 0) {
                    name.add("标记为已读");
                }
                ListNoCancelDialog.Builder builder = new ListNoCancelDialog.Builder(context, name, 0);
                builder.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                    @Override
                    public void onItemLongClick(Dialog dialog, View view, int position) {

                    }

                    @Override
                    public void onItemClick(Dialog dialog, View view, int i) {
                        // This i is the menu position, which hides getView's row index; it indexes
                        // the label list built above.
                        String st = name.get(i);

                        // Matching on the label string ties each action to the exact text added
                        // above. Each action closes the dialog right after starting its work,
                        // without waiting for the server.
                        switch (st) {
                            case "删除":
                                delete(msgHome);
                                dialog.dismiss();
                                break;
                            case "置顶该聊天":
                                toTop(msgHome, 1);
                                dialog.dismiss();
                                break;

                            case "取消置顶":
                                toTop(msgHome, 0);
                                dialog.dismiss();
                                break;
                            case "标记为已读":
                                mark(msgHome);
                                dialog.dismiss();
                                break;
                            default:
                                break;
                        }
                    }

                });

                ListNoCancelDialog dialog = builder.create();
                dialog.show();
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            });
        } else {
            convertView.setOnLongClickListener(null);
        }
        return convertView;
    }

    /**
     * The menu passes type 1 to pin and 0 to unpin. The progress dialog is closed in both
     * callbacks. On code 0 the whole list is fetched again through flushList instead of editing
     * one row, so rows come back as the server returns them. Other codes show the server message,
     * and every code except 100005 is also uploaded to the log.
     */
    private void toTop(ResponseStruct.MsgHome msgHome, int type) {
        ((BaseActivity) context).showProgressDialog(null);
        Command.TopMessage topMessage = new Command.TopMessage(msgHome.toUid, 1, type);
        RetrofitUtils.topMessage(topMessage).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    if (baseResponse.code == 0) {
                        flushList();
                    } else {
                        if (baseResponse.code != 100005) {
                            UpLoadLogUtils.INSTANCE.upLoadLog("sms/oper-talk", baseResponse.code, baseResponse.msg);
                        }
                        ToastUtil.toastShort(context, baseResponse.msg);
                    }
                }, throwable -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    RetrofitUtils.handleError(context, throwable);
                });
    }

    /**
     * 重新刷新列表
     */
    private void flushList() {
        // On code 0 the rows are replaced in place, so a null or empty data leaves the list empty.
        // No progress dialog is involved here. On other codes the toast uses the application
        // context rather than the adapter's.
        Command.MsgHome msgHome = new Command.MsgHome();
        RetrofitUtils.msgHome(msgHome).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (s.code == 0) {
                        mDataList.clear();
                        if (s.data != null && ((List<ResponseStruct.MsgHome>) s.data).size() > 0) {
                            mDataList.addAll((Collection<? extends ResponseStruct.MsgHome>) s.data);
                        }
                        notifyDataSetChanged();
                    } else {
                        if (s.code != 100005) {
                            UpLoadLogUtils.INSTANCE.upLoadLog("sms/home-new", s.code, s.msg);
                        }
                        ToastUtil.toastShort(YDLApplication.getInstance().getApplicationContext(), s.msg);
                    }
                }, e -> {
                    RetrofitUtils.handleError(context, e);
                });
    }

    /**
     * Deleting takes two server calls in sequence. The history is removed here, then deleteItem
     * removes the conversation. The progress dialog opened here is closed in deleteItem's
     * callbacks, or here if this call fails.
     */
    private void delete(ResponseStruct.MsgHome msgHome) {
        ((BaseActivity) context).showProgressDialog(null);
        Command.RemoveHistory removeHistory = new Command.RemoveHistory();
        removeHistory.toUid = msgHome.toUid;
        removeHistory.type = 1;
        // The success handler reads no response code; what reaches it depends on
        // RxUtils.handlerError, applied before the switch to the main thread. Only then are the
        // local NIM P2P history cleared and deleteItem started.
        RetrofitUtils.rmHistory(removeHistory).subscribeOn(Schedulers.io()).compose(RxUtils.INSTANCE.handlerError()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseResponse -> {
                    //清理会话
                    NIMClient.getService(MsgService.class).clearChattingHistory(removeHistory.toUid, SessionTypeEnum.P2P);
                    deleteItem(msgHome);
                }, throwable -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    RetrofitUtils.handleError(context, throwable);
                });
    }

    /**
     * Marks one chat read locally, with no server call. NIM's P2P unread count and
     * MsgReceiveHelper's count for toUid drop to zero, the rows are redrawn, and an
     * UpdateTabUnreadNumEvent is posted on EventBus for its subscribers.
     */
    private void mark(ResponseStruct.MsgHome msgHome) {
        NIMClient.getService(MsgService.class)
                .clearUnreadCount(msgHome.toUid, SessionTypeEnum.P2P);

        MsgReceiveHelper.updateNum(msgHome.toUid, 0);
        notifyDataSetChanged();
        EventBus.getDefault().post(new UpdateTabUnreadNumEvent());

    }

    /**
     * Sets num to "0" only on entries whose toUid is null; other counts go through
     * MsgReceiveHelper.markAllRead. The redraw is delayed 1500 milliseconds and runs on the main
     * thread, so rows are not redrawn before then.
     */
    public void markAllRead() {
        for (ResponseStruct.MsgHome msgHome : mDataList) {
            if (msgHome.toUid == null)
                msgHome.num = "0";
        }
        MsgReceiveHelper.markAllRead();
        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            notifyDataSetChanged();
        });
    }

    /**
     * 删除列表
     */
    private void deleteItem(ResponseStruct.MsgHome msgHome) {
        // Runs only from delete's success path and closes the progress dialog delete opened. On
        // code 0 the entry is removed by equals, unread counts for both the P2P and Team sessions
        // of toUid are cleared in NIM and in MsgReceiveHelper, and rows redraw. Other codes toast
        // the server message and, except 100005, upload it to the log, and the entry stays in the
        // list.
        Command.RemoveTalk removeTalk = new Command.RemoveTalk(msgHome.toUid);
        RetrofitUtils.rmTalk(removeTalk).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    if (resp.code == 0) {
                        mDataList.remove(msgHome);
                        NIMClient.getService(MsgService.class).clearUnreadCount(msgHome.toUid, SessionTypeEnum.P2P);
                        NIMClient.getService(MsgService.class).clearUnreadCount(msgHome.toUid, SessionTypeEnum.Team);
                        MsgReceiveHelper.updateNum(msgHome.toUid, 0);
                        notifyDataSetChanged();
                    } else {
                        if (resp.code != 100005) {
                            UpLoadLogUtils.INSTANCE.upLoadLog("sms/rm-talk", resp.code, resp.msg);
                        }
                        ToastUtil.toastShort(context, resp.msg);
                    }
                }, throwable -> {
                    ((BaseActivity) context).dismissProgressDialog();
                    RetrofitUtils.handleError(context, throwable);
                });

    }
}
