/*
 * Sets up the NetEase IM chat UI for the app and opens one-to-one and team chat screens with it.
 * init registers a parser for custom message attachments, the view holders that draw each
 * attachment class, and filters that hide the forward and revoke options for some messages. The
 * start methods pick a SessionCustomization, which holds the input-panel actions and the
 * activity-result handling, and pass it to NimUIKit.startChatting. Each customization is kept in a
 * static field and reused: the team one and the self-chat one are built once, and the one-to-one
 * one is rebuilt when the peer's user type changes. restartApp relaunches the app by scheduling
 * its launch intent and then ending the process.
 */
package com.jalvitra.welreno.IM.session;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.DemoCache;
import com.jalvitra.welreno.IM.session.action.AVChatAction;
import com.jalvitra.welreno.IM.session.action.H5VideoActiom;
import com.jalvitra.welreno.IM.session.action.RedPacketAction;
import com.jalvitra.welreno.IM.session.extension.CustomAttachChatTipMsg;
import com.jalvitra.welreno.IM.session.extension.CustomAttachConsult;
import com.jalvitra.welreno.IM.session.extension.CustomAttachParser;
import com.jalvitra.welreno.IM.session.extension.CustomAttachReceivedMoney;
import com.jalvitra.welreno.IM.session.extension.CustomAttachRedPacket;
import com.jalvitra.welreno.IM.session.extension.CustomAttachSubScriptTime;
import com.jalvitra.welreno.IM.session.extension.CustomAttachTipMsg;
import com.jalvitra.welreno.IM.session.extension.CustomAttachment;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentEvaluate;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentOrderStatus;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentReceivedSuccess;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentReceivedTimeout;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentRecommendAssistant;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentRedStatus;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentTest;
import com.jalvitra.welreno.IM.session.extension.DefaultCustomAttachment;
import com.jalvitra.welreno.IM.session.extension.StickerAttachment;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderAVChat;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderChatTip;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderConsult;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderCustomTip;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderDefCustom;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderEvaluate;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderOrderStatus;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderReceivedMoney;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderReceivedStatus;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderRecommendAssistant;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderRedPacket;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderRedStatus;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderSendTest;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderSticker;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderSubscriptTime;
import com.jalvitra.welreno.IM.session.viewholder.MsgViewHolderTip;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.manager.AppSettingSP;
import com.jalvitra.welreno.manager.LoginHelper;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.popupmenu.NIMPopupMenu;
import com.netease.nim.uikit.common.ui.popupmenu.PopupMenuItem;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.HelpAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.actions.PhoneConfideAction;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.List;

public class SessionHelper {

    /**
     * Ids given to the three "more" menu items in getMoreMenuItems, where they go in as each
     * PopupMenuItem's tag. The values 0, 1 and 2 must stay distinct so the items can be told
     * apart.
     */
    private static final int ACTION_HISTORY_QUERY = 0;

    private static final int ACTION_SEARCH_MESSAGE = 1;

    private static final int ACTION_CLEAR_MESSAGE = 2;

    private static List<PopupMenuItem> menuItemList;
    private static NIMPopupMenu popupMenu;

    /**
     * The custom attachment parser is registered with MsgService first, so incoming custom
     * messages are decoded into the extension attachment classes. The view holder registrations
     * that follow are keyed by those same classes. After that come the session listener and the
     * forward and revoke filters.
     */
    public static void init() {
        // 注册自定义消息附件解析器
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        // 注册各种扩展消息类型的显示ViewHolder
        registerViewHolders();
        // 设置会话中点击事件响应处理
        setSessionListener();
        // 注册消息转发过滤器
        registerMsgForwardFilter();
        // 注册消息撤回过滤器
        registerMsgRevokeFilter();

    }

    /**
     * 启动聊天
     *
     * @param context   上下文
     * @param userType  对方的用户类型
     * @param sessionId 云信ID
     */
    public static void startP2PSession(Context context, int userType, String sessionId) {
        // Anchor and listener are both null here, so the chat title is the peer's nickname from
        // UserInfoCache and no more-menu listener is attached.
        startP2PSession(context, userType, sessionId, null, null);
    }

    /**
     * There are three outcomes. If IM is logged out, the app logs in with its stored credentials
     * and opens the chat in the login callback. If sessionId is the current user's own uid, it
     * opens a self chat. Otherwise it opens the chat straight away. When a listener is given, the
     * title comes from listener.getInfo().name; without one it comes from the cached nickname for
     * sessionId.
     */
    public static void startP2PSession(Context context, int userType, String sessionId, IMMessage anchor, final MyP2PMoreListener listener) {
        // Only StatusCode.UNLOGIN triggers a login. Every other status, including those where the
        // connection is still being set up, goes on to open the chat directly.
        StatusCode statusCode = NIMClient.getStatus();
        if (statusCode == StatusCode.UNLOGIN) {
            LogUtil.d("IM UNLOGIN");
            // onFailed and onException are empty. If the login does not succeed, no chat opens and
            // the caller is not told.
            RequestCallback<LoginInfo> callback =
                    new RequestCallback<LoginInfo>() {
                        @Override
                        public void onSuccess(LoginInfo param) {
                            final MyP2PMoreListener myP2PMoreListener = listener;
                            if (myP2PMoreListener != null) {
                                // The peer's user type is set on the listener before
                                // startChatting, so the listener already holds it when the chat
                                // screen is given the listener.
                                myP2PMoreListener.setUserType(userType);
                            }
                            // Any exception from the cache lookup or from startChatting is caught
                            // and dropped, so the chat just does not open.
                            try {
                                if (listener != null) {
                                    NimUIKit.startChatting(context, sessionId, SessionTypeEnum.P2P, getP2pCustomization(userType), anchor,
                                            listener.getInfo().name, listener);
                                } else {
                                    NimUIKit.startChatting(context, sessionId, SessionTypeEnum.P2P, getP2pCustomization(userType), anchor,
                                            UserInfoCache.getInstance().getUser(sessionId).getNickName(), listener);
                                }
                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void onFailed(int code) {

                        }

                        @Override
                        public void onException(Throwable exception) {

                        }
                    };
            // The login account is the stored user id and the password is the stored hxpwd value,
            // both read from AppSettingSP.
            NimUIKit.doLogin(new LoginInfo(AppSettingSP.Companion.instance().getAppSettings().getUserId(), AppSettingSP.Companion.instance().getAppSettings().getHxpwd()), callback);
        } else if (("" + LoginHelper.getInstance().getUserInfo().uid).equals(sessionId)) {
            // The uid is turned into a string by concatenation before the comparison, so a uid of
            // 1024 matches the session id "1024". The self chat uses the self-chat customization
            // and an empty title. The caller's listener is not passed on, and setUserType is not
            // called.
            NimUIKit.startChatting(context, sessionId, SessionTypeEnum.P2P, getMyP2pCustomization(), anchor, "", null);
        } else {
            // This is the same step as in the login callback, run at once because IM is already
            // logged in. Unlike the callback, it has no try/catch.
            final MyP2PMoreListener myP2PMoreListener = listener;
            if (myP2PMoreListener != null) {
                myP2PMoreListener.setUserType(userType);
            }
            if (listener != null) {
                NimUIKit.startChatting(context, sessionId, SessionTypeEnum.P2P, getP2pCustomization(userType), anchor,
                        listener.getInfo().name, listener);
            } else {
                NimUIKit.startChatting(context, sessionId, SessionTypeEnum.P2P, getP2pCustomization(userType), anchor,
                        UserInfoCache.getInstance().getUser(sessionId).getNickName(), listener);
            }
        }


    }

    /**
     * Opens the team chat with no anchor message and no listener.
     */
    public static void startTeamSession(Context context, String tid) {
        startTeamSession(context, tid, null, null);
    }

    /**
     * Every team chat shares the one team customization and passes an empty title.
     */
    public static void startTeamSession(Context context, String tid, IMMessage anchor, MyP2PMoreListener listener) {
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(), anchor, "", listener);
    }

    // 演示自定义MsgActivity
    public static void startTeamSession(Context context, String tid, Class<? extends Activity> backToClass, IMMessage anchor, MyP2PMoreListener listener) {
        // Uses the NimUIKit overload that takes an activity class and an anchor in place of a
        // title and a listener.
        NimUIKit.startChatting(context, tid, SessionTypeEnum.Team, getTeamCustomization(), backToClass, anchor);
    }

    /**
     * Built for the user type stored in last_user_type and reused as long as callers pass that
     * same type.
     */
    private static SessionCustomization p2pCustomization;

    /**
     * Starting at -2 makes the first call build the customization, unless that first call itself
     * passes -2. In that case nothing is built and the getter returns null.
     */
    private static int last_user_type = -2;

    /**
     * The rebuild is keyed only on the peer's user type. Passing 2, then 2, then 1 builds on the
     * first call, reuses it on the second and rebuilds on the third. The current user's type and
     * the global bonus flag are read only during a rebuild, so changes to them are ignored until
     * the peer type changes.
     */
    static SessionCustomization getP2pCustomization(int user_type) {
        if (last_user_type != user_type) {
            last_user_type = user_type;
            p2pCustomization = null;
            p2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
                    // Only hands the result to the base class; one-to-one chats add no result
                    // handling of their own.
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    // Sticker messages are sent as StickerAttachment, and setting withSticker
                    // further down turns the sticker panel on.
                    return new StickerAttachment(category, item);
                }
            };
            // 通过定制化SDK，在这里设置更多一键发送的项
            ArrayList<BaseAction> actions = new ArrayList<>();
            // Actions appear in the order they are added, so for a peer of type 2 the phone action
            // comes before the image action.
            if (user_type == 2) {
                actions.add(new PhoneConfideAction());
            }
            // 图片
            actions.add(new ImageAction());
            actions.add(new HelpAction());
            // 语音、视频
            if (LoginHelper.getInstance().getUserInfo().user_type != 1 ||
                    ((last_user_type != 1 && last_user_type != 3))) {
                // last_user_type equals user_type here. Audio is left out only when the current
                // user is type 1 and the peer is type 1 or 3. For example, current type 1 with
                // peer type 3 gets no audio action, while current type 1 with peer type 2 does.
                actions.add(new H5VideoActiom(AVChatType.AUDIO));
            }
            // 红包
            if (user_type == 2 && Constant.globalInfo != null && Constant.globalInfo.info != null
                    && Constant.globalInfo.info.bonus_flag == 1) {
                // The null checks mean that if the global info has not been loaded, the red packet
                // action is left out rather than throwing.
                actions.add(new RedPacketAction());
            }
            // The actions are assigned after the anonymous object is built. Both assignments
            // happen only inside the rebuild branch.
            p2pCustomization.actions = actions;
            p2pCustomization.withSticker = true;
        }

        return p2pCustomization;
    }

    private static SessionCustomization myP2pCustomization;

    /**
     * Used only for chats with oneself. It is built on the first call and never rebuilt.
     */
    static SessionCustomization getMyP2pCustomization() {
        if (myP2pCustomization == null) {
            myP2pCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {

                    // Request code 4 with RESULT_OK and reason RESULT_EXTRA_REASON_CREATE carries
                    // a new team id in RESULET_EXTRA_DATA. That key is spelled as it is here and
                    // must match whatever sets it.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String returnData = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (returnData != null) {
                            if (returnData.equals("RESULT_EXTRA_REASON_CREATE")) {
                                String tid = data.getStringExtra("RESULET_EXTRA_DATA");
                                if (!TextUtils.isEmpty(tid)) {
                                    // The team chat is started from this activity before it
                                    // finishes, so the new screen replaces the self chat. An empty
                                    // team id leaves the current screen open.
                                    SessionHelper.startTeamSession(activity, tid);
                                    activity.finish();
                                }
                            }
                        }
                    }
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };
            // 通过定制化SDK，在这里设置更多一键发送的项
            ArrayList<BaseAction> actions = new ArrayList<>();
            // 只针对android 4.0以上版本
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // 语音
                actions.add(new AVChatAction(AVChatType.AUDIO));
                // 视频
                actions.add(new AVChatAction(AVChatType.VIDEO));
            }
            myP2pCustomization.actions = actions;
            myP2pCustomization.withSticker = true;
        }

        return myP2pCustomization;
    }

    private static SessionCustomization teamCustomization;

    /**
     * Built once and shared by every team chat. Unlike the other two customizations, it does not
     * set withSticker.
     */
    private static SessionCustomization getTeamCustomization() {
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization() {
                @Override
                public void onActivityResult(final Activity activity, int requestCode, int resultCode, Intent data) {
                    // After a team is dismissed or left, the result reason is
                    // RESULT_EXTRA_REASON_DISMISS or RESULT_EXTRA_REASON_QUIT. The chat activity
                    // then finishes so it no longer shows a team the user is out of.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {

                        String returnData = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (returnData != null) {
                            boolean needFinish = (returnData.equals("RESULT_EXTRA_REASON_DISMISS") ||
                                    returnData.equals("RESULT_EXTRA_REASON_QUIT"));

                            if (needFinish) {
                                activity.finish();
                            }
                        }
                    }
                }

                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    return new StickerAttachment(category, item);
                }
            };
            // 通过定制化SDK，在这里设置更多一键发送的项
            ArrayList<BaseAction> actions = new ArrayList<>();
            // 只针对android 4.0以上版本
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                // 语音
                actions.add(new AVChatAction(AVChatType.AUDIO));
                // 视频
                actions.add(new AVChatAction(AVChatType.VIDEO));
            }
            teamCustomization.actions = actions;
        }

        return teamCustomization;
    }

    /**
     * 会话窗口的定制初始化。
     */
    private static void registerViewHolders() {
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAVChat.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentTest.class, MsgViewHolderSendTest.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentEvaluate.class, MsgViewHolderEvaluate.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachConsult.class, MsgViewHolderConsult.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentRecommendAssistant.class, MsgViewHolderRecommendAssistant.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachRedPacket.class, MsgViewHolderRedPacket.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentRedStatus.class, MsgViewHolderRedStatus.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachReceivedMoney.class, MsgViewHolderReceivedMoney.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentReceivedSuccess.class, MsgViewHolderReceivedStatus.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentReceivedTimeout.class, MsgViewHolderReceivedStatus.class);
        NimUIKit.registerMsgItemViewHolder(DefaultCustomAttachment.class, MsgViewHolderUnknown.class);
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachSubScriptTime.class, MsgViewHolderSubscriptTime.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachTipMsg.class, MsgViewHolderCustomTip.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentOrderStatus.class, MsgViewHolderOrderStatus.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachChatTipMsg.class, MsgViewHolderChatTip.class);
    }

    private static void setSessionListener() {
    }

    /**
     * 消息转发过滤器
     */
    private static void registerMsgForwardFilter() {
        // shouldIgnore returning true hides the forward option for that message.
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // For example, an incoming image whose download is still transferring or has
                // failed cannot be forwarded. An outgoing one in the same state falls through to
                // the next check.
                if (message.getDirect() == MsgDirectionEnum.In &&
                        (message.getAttachStatus() == AttachStatusEnum.transferring ||
                                message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                } else if (message.getMsgType() == MsgTypeEnum.custom &&
                        message.getAttachment() != null) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 消息撤回过滤器
     */
    private static void registerMsgRevokeFilter() {
        // shouldIgnore returning true hides the revoke option.
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            @Override
            public boolean shouldIgnore(IMMessage message) {
                // Calls and red packets cannot be revoked. Both checks go through instanceof,
                // which is false for a null attachment, so text messages pass this branch.
                if (message.getAttachment() != null && (message.getAttachment() instanceof AVChatAttachment
                        || message.getAttachment() instanceof CustomAttachRedPacket)) {
                    return true;
                } else if (!(DemoCache.getAccount() == null) && DemoCache.getAccount().equals(message.getSessionId())) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Builds a fresh list on each call, in the fixed order history, search, clear, with ids 0, 1
     * and 2. The labels come from string resources through DemoCache's context, and the passed
     * context goes to each item.
     */
    private static List<PopupMenuItem> getMoreMenuItems(Context context, String contactId, SessionTypeEnum sessionType) {
        List<PopupMenuItem> moreMenuItems = new ArrayList<>();
        moreMenuItems.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY, contactId, sessionType, DemoCache.getContext().getString(R.string.message_history_query)));
        moreMenuItems.add(new PopupMenuItem(context, ACTION_SEARCH_MESSAGE, contactId, sessionType, DemoCache.getContext().getString(R.string.message_search_title)));
        moreMenuItems.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE, contactId, sessionType, DemoCache.getContext().getString(R.string.message_clear)));
        return moreMenuItems;
    }


    /**
     * Gets the launch intent for the app's own package, schedules it 100 ms ahead with
     * AlarmManager, then ends the process. If there is no context or no launch intent, it only
     * logs and the app keeps running.
     */
    static void restartApp(Context context) {
        try {
            if (context != null) {
                Intent mStartActivity = context.getPackageManager()
                        .getLaunchIntentForPackage(ContextUtil.getPackageName());
                if (mStartActivity != null) {
                    // FLAG_CANCEL_CURRENT with this fixed request code cancels any earlier pending
                    // intent with the same code and intent, so the alarm fires the newly built
                    // one.
                    int mPendingIntentId = 223344;
                    PendingIntent mPendingIntent = PendingIntent.getActivity(context,
                            mPendingIntentId, mStartActivity,
                            PendingIntent.FLAG_CANCEL_CURRENT);
                    AlarmManager mgr = (AlarmManager) context
                            .getSystemService(Context.ALARM_SERVICE);
                    // The alarm must be set before System.exit, because nothing after exit runs.
                    // RTC does not wake a sleeping device, so the relaunch may wait until the
                    // device wakes.
                    mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100,
                            mPendingIntent);
                    System.exit(0);
                } else {
                    LogUtil.d("not able to restart app," +
                            "can not get restart intent");
                }
            } else {
                LogUtil.d("not able to restart app," +
                        "context is null");
            }
        } catch (Exception e) {
            // Only a fixed message is logged. The exception's type and text are dropped, and the
            // app keeps running.
            LogUtil.e("catch exception: ");
        }
    }

}
