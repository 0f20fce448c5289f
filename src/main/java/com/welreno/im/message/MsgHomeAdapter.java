/*
 * Backs the message-home list: each MsgHome row becomes a reused MsgHomeListView, and taps open a
 * screen or chat chosen by the row's type and chat_type. Long presses on one-to-one chats open a
 * menu to delete, pin or unpin, or mark the chat read. Pinning and deleting call the IM HTTP API
 * through RxJava and update mDataList on the main thread, with NIM SDK and MsgReceiveHelper unread
 * counts kept in step. The adapter reads and changes mDataList in place, so the list handed to
 * setDataList is shared with the caller.
 */
package com.welreno.im.message;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.IMUtil;
import com.welreno.im.ImDataManager;
import com.welreno.im.MsgReceiveHelper;
import com.welreno.im.bean.MsgHome;
import com.welreno.im.message.param.RmHistoryParam;
import com.welreno.im.message.param.RmTalkParam;
import com.welreno.im.message.param.TopMessageParam;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.MyP2PMoreListener;
import com.welreno.im.session.SessionHelper;
import com.welreno.im.tempData.ImTempData;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.UpdateTabUnreadNumEvent;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.log.LogHelper;
import com.welreno.ydlcommon.remind.ToastHelper;
import com.welreno.ydlcommon.tool.BuryPointUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;
import com.welreno.ydlcommon.view.ListNoCancelDialog;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class MsgHomeAdapter extends CommonAdapter<MsgHome> {
    /**
     * The code casts this context to Activity, AppCompatActivity and BaseActivity, so it must be
     * an activity that is all three.
     */
    private Context context;
    private UserInfoCache userInfoCache;

    public MsgHomeAdapter(Context context) {
        super();
        this.context = context;
        userInfoCache = UserInfoCache.getInstance();
    }

    /**
     * The caller's list is kept by reference, not copied, so the clear and addAll in flushList and
     * the remove in removeDeletedItem also change the caller's list.
     */
    @Override
    public void setDataList(List<MsgHome> list) {
        mDataList = list;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Each bound row also saves its peer id, name and avatar into the shared user cache, so
        // the cache fills as rows scroll into view.
        final MsgHome msgHome = mDataList.get(position);

        //保存yyid头像名字
        userInfoCache.saveYDLUser(msgHome.toUid, msgHome.toName, msgHome.head);

        // Recycled views are reused and only rebound, so every listener below is set again on each
        // call.
        if (view == null) {
            view = new MsgHomeListView(context);
        }
        ((MsgHomeListView) view).setData(msgHome);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mDataList == null) {
                    return;
                }
                // The row is looked up again when tapped, so the click uses what sits at this
                // position now, not the msgHome bound earlier.
                MsgHome clickedHome = mDataList.get(position);

                // The "-10" row opens the login screen and returns before type is parsed as an
                // integer.
                if ("-10".equals(clickedHome.type)) {
                    context.startActivity(ImIn.INSTANCE.loginWayIntent((Activity) context));
                    return;
                }

                Intent intent;
                String title;
                // From here type must be a decimal integer string; for example "3" takes the chat
                // branch and "7" falls to default and does nothing.
                switch (Integer.parseInt(clickedHome.type)) {
                    case 1:
                        UMEventUtils.um_chat_ydl(context);
                        title = mDataList.get(position).title;
                        intent = new Intent(context, SystemMsgDetailActivity.class);
                        intent.putExtra("type", Integer.parseInt(clickedHome.type));
                        intent.putExtra("title", clickedHome.title);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(context, OtherMsgDetailActivity.class);
                        intent.putExtra("title", clickedHome.title);
                        intent.putExtra("type", Integer.parseInt(clickedHome.type));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 3:
                        // chat_type "2" means a group chat, with toUid used as the team id; an
                        // empty id or "0" shows an error toast instead.
                        if (clickedHome.chat_type.equals("2")){
                            if (!clickedHome.toUid.equals("")&&!clickedHome.toUid.equals("0")) {
                                String match_id = clickedHome.doctor_id;
                                // A pending @-mention saved for this team is passed into the
                                // session, or null if there is none, and is then removed so it is
                                // used only once.
                                IMMessage aitMsg = ImTempData.getInstance().getAitMsg(clickedHome.toUid);
                                if (aitMsg != null) {
                                    SessionHelper.startTeamSession(context, clickedHome.toUid, aitMsg, new MyP2PMoreListener(match_id));
                                } else {
                                    SessionHelper.startTeamSession(context, clickedHome.toUid, null, new MyP2PMoreListener(match_id));
                                }

                                ImTempData.getInstance().removeAitMsg(clickedHome.toUid);
                                // The list is redrawn because the stored @-mention for this team
                                // has just been removed.
                                notifyDataSetChanged();
                            }else {
                                ToastUtil.toastShort(context,"群信息有误，请联系客服");
                            }
                        } else {
                            //单聊界面
                            if (mDataList.get(position).utype == 2) {
                                LogUtil.d("expert_ID", mDataList.get(position).doctor_id);
                                // Tap tracking is sent only for peers with utype 2;
                                // Integer.valueOf needs toUid to be numeric here.
                                BuryPointUtils.getInstance().createMap().put("expert_entrance", "消息列表")
                                        .put("expert_ID", Integer.valueOf(mDataList.get(position).toUid))
                                        .put("expert_name", mDataList.get(position).toName == null ? "" : mDataList.get(position).toName)
                                        .burryPoint("Chat_click");
                            }
                            IMUtil.startChat((AppCompatActivity) context, clickedHome.toUid, IMUtil.FLAG_USE_UM, 0, null);
                        }
                        break;
                    case 4:
                    case 5:
                    // Types 4, 5, 10 and 12 open the same detail screen as type 2, with the
                    // numeric type passed along.
                    case 10:
                    case 12:
                        intent = new Intent(context, OtherMsgDetailActivity.class);
                        intent.putExtra("title", clickedHome.title);
                        intent.putExtra("type", Integer.parseInt(clickedHome.type));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        break;
                    case 6:
                        LogUtil.d("xiaoyi: " + clickedHome.toUid + " " + clickedHome.toName + " " + clickedHome.head);
                        UMEventUtils.um_chat_xiaoyi(context);
                        // Type 6 opens a one-to-one session with id, name and avatar handed to the
                        // listener; it then runs into default, which only breaks.
                        SessionHelper.startP2PSession(context, -1, clickedHome.toUid, null, new MyP2PMoreListener(clickedHome.toUid, clickedHome.toName, clickedHome.head));
                    default:
                        break;
                }
            }
        });

        // The long-press menu is offered only for type "3" rows with chat_type "1", meaning
        // one-to-one chats, that have a non-null toUid.
        if (msgHome.toUid != null && msgHome.type.equals("3") && msgHome.chat_type.equals("1")) {
            view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    List<String> name = new ArrayList<>();
                    // "删除" is always offered. The pin option appears only when is_top is exactly 1
                    // or 0, and mark-read only when MsgReceiveHelper reports unread messages.
                    name.add("删除");
                    if(msgHome.is_top == 1)
                        name.add("取消置顶");
                    else if(msgHome.is_top == 0)
                        name.add("置顶该聊天");
                    int unread = MsgReceiveHelper.getUnNum(msgHome.toUid);
                    if(unread>0)
                            name.add("标记为已读");
                    ListNoCancelDialog.Builder builer = new ListNoCancelDialog.Builder(context, name, 0);
                    builer.SetOnItemClickLister(new ListNoCancelDialog.Builder.OnItemClickLister() {
                        @Override
                        public void onItemClick(Dialog dialog, View view, int Position) {
                            String tag = name.get(Position);
                            // Choices are matched by their label text, so these case strings must
                            // match the labels added to name above.
                            switch (tag){
                                case "删除":
                                    delete(msgHome);
                                    dialog.dismiss();
                                    break;
                                case "置顶该聊天":
                                    toTop(msgHome,1);
                                    dialog.dismiss();
                                    break;
                                case "取消置顶":
                                    toTop(msgHome,0);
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

                        @Override
                        public void onItemLongClick(Dialog dialog, View view, int Position) {

                        }
                    });
                    ListNoCancelDialog ex = builer.create();
                    ex.show();
                    return true;
                }
            });
        }else {
            // The listener is cleared so a recycled view that last showed a one-to-one chat does
            // not keep its menu.
            view.setOnLongClickListener(null);
        }
        return view;
    }

    /**
     * 置顶聊天
     */
    private void toTop(final MsgHome msgHome,int istop) {
        // Sends the pin state to the server, with istop 1 to pin and 0 to unpin. A progress dialog
        // stays up until either callback closes it, and on success the whole list is reloaded by
        // flushList.
        LogHelper.Companion.getInstance().writeLogSync("置顶聊天：uid = " + msgHome.toUid + "取消置顶 = " + (istop == 0));
        ((BaseActivity) context).showProgressDialog(null);
        ImDataManager.INSTANCE.getHttp().topMessage(new TopMessageParam(msgHome.toUid,1,istop)).compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        LogHelper.Companion.getInstance().writeLogSync("置顶聊天成功：uid = " + msgHome.toUid + "取消置顶 = " + (istop == 0));
                        ((BaseActivity) context).dismissProgressDialog();
                        flushList();
                    }
                }, new ThrowableConsumer(){
                    @Override
                    public void accept(@NotNull String msg) {
                        LogHelper.Companion.getInstance().writeLogSync("置顶聊天失败：uid = " + msgHome.toUid + "取消置顶 = " + (istop == 0));
                        ((BaseActivity) context).dismissProgressDialog();
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    //刷新列表
    private void flushList(){
        // Reloads every row from the server on an io thread. The result is copied into the
        // existing mDataList on the main thread, replacing all rows, and a failure only shows a
        // toast.
        ImDataManager.INSTANCE.getHttp().msgHome()
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<MsgHome>>() {
                    @Override
                    public void accept(List<MsgHome> msgHomes) throws Exception {
                        mDataList.clear();
                        mDataList.addAll(msgHomes);
                        notifyDataSetChanged();
                    }
                }, new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    /**
     * 删除当前聊天
     */
    private void delete(final MsgHome msgHome) {
        // Deleting takes two requests in a row: rmHistory first, then on its success the consumer
        // path below. The progress dialog shown here is closed only by a failure handler or by
        // removeDeletedItem.
        LogHelper.Companion.getInstance().writeLogSync("删除聊天：uid = " + msgHome.toUid);
        ((BaseActivity) context).showProgressDialog(null);
        ImDataManager.INSTANCE.getHttp().rmHistory(new RmHistoryParam(msgHome.toUid,1)).compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgHomeAdapterDeleteConsumer(this, msgHome), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        ToastHelper.Companion.show(msg);
                        LogHelper.Companion.getInstance().writeLogSync("删除聊天失败：uid = " + msgHome.toUid);
                        ((BaseActivity) context).dismissProgressDialog();
                    }
                });
    }

    /**
     * Clears the local NIM P2P history for this peer, then asks the server to remove the
     * conversation through deleteItem. The progress dialog stays open while that runs, and the
     * second argument is not read.
     */
    final void clearHistoryAndDeleteItem(MsgHome msgHome, Object o) {
        LogHelper.Companion.getInstance().writeLogSync("删除聊天成功：uid = " + msgHome.toUid);
        /**删除会话（网易云）**/
        NIMClient.getService(MsgService.class).clearChattingHistory(msgHome.toUid, SessionTypeEnum.P2P);
        deleteItem(msgHome);
    }

    /**
     * 标记为已读
     */
    private void mark(MsgHome home) {
        // Marks a single one-to-one chat read. The NIM unread count and the local MsgReceiveHelper
        // count are both set to zero, the rows are redrawn, and UpdateTabUnreadNumEvent is posted
        // so listeners can recount the tab badge.
        LogHelper.Companion.getInstance().writeLogSync("标记为已读：uid = " + home.toUid);
        NIMClient.getService(MsgService.class).clearUnreadCount(home.toUid, SessionTypeEnum.P2P);
        MsgReceiveHelper.updateNum(home.toUid, 0);
        notifyDataSetChanged();
        EventBus.getDefault().post(new UpdateTabUnreadNumEvent());
    }

    /**
     * 一键标记已读
     */
    public void markAllRead() {
        // Rows with a null toUid have no chat id to clear through MsgReceiveHelper, so their num
        // is set to "0" directly.
        for (MsgHome home : mDataList) {
            if (home.toUid == null) {
                home.num = "0";
            }
        }
        MsgReceiveHelper.markAllRead();
        // The list is not redrawn at once. It is redrawn 1500 ms after
        // MsgReceiveHelper.markAllRead, and the timer result is delivered on the main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgHomeAdapterMarkAllReadConsumer(this));
    }

    /**
     * The timer value passed in is ignored; only the redraw matters.
     */
    final void refreshAfterMarkAllRead(Long aLong) {
        notifyDataSetChanged();
    }

    /**
     * 删除
     */
    private void deleteItem(MsgHome home) {
        // Removes the conversation on the server through rmTalk. On failure it closes the progress
        // dialog and shows the message, leaving the row in the list.
        ImDataManager.INSTANCE.getHttp().rmTalk(new RmTalkParam(home.toUid))
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new MsgHomeAdapterDeleteItemConsumer(this, home), new ThrowableConsumer() {
                    @Override
                    public void accept(@NotNull String msg) {
                        ((BaseActivity) context).dismissProgressDialog();
                        ToastHelper.Companion.show(msg);
                    }
                });
    }

    /**
     * Runs after the server has removed the conversation: closes the progress dialog, drops the
     * row from the shared list, and zeroes unread counts. The baseBean argument is not read.
     */
    final void removeDeletedItem(MsgHome home, Object baseBean) {
        //success
        ((BaseActivity) context).dismissProgressDialog();
        mDataList.remove(home);
        NIMClient.getService(MsgService.class).clearUnreadCount(home.toUid, SessionTypeEnum.P2P);
        // Unread counts are cleared for both the P2P and Team session types under the same id,
        // since this path does not check the row's chat_type.
        NIMClient.getService(MsgService.class).clearUnreadCount(home.toUid, SessionTypeEnum.Team);
        MsgReceiveHelper.updateNum(home.toUid, 0);
        notifyDataSetChanged();
    }
}
