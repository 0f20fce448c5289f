/*
 * Configures the instant-messaging chat UI and opens one-to-one and team chat screens. init hands
 * the UI kit and MsgService a custom attachment parser, attachment-to-view-holder mappings, and
 * forward and revoke filters. startP2PSession and startTeamSession open chats with a
 * SessionCustomization taken from static caches, which decides the action buttons and result
 * handling. A one-to-one chat started while the IM client is logged out is opened from the login
 * success callback rather than directly. Most methods first ask PatchProxy whether a replacement
 * is registered; if so, the call is dispatched there and the method body is skipped.
 */
package com.welreno.im.session;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.ToastUtil;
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
import com.welreno.common.tools.LogUtil;
import com.welreno.im.DemoCache;
import com.welreno.im.R;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.action.AVChatAction;
import com.welreno.im.session.action.H5VideoActiom;
import com.welreno.im.session.action.OrderAction;
import com.welreno.im.session.action.RedPacketAction;
import com.welreno.im.session.extension.CustomAttachChatTipMsg;
import com.welreno.im.session.extension.CustomAttachConsult;
import com.welreno.im.session.extension.CustomAttachModifyTime;
import com.welreno.im.session.extension.CustomAttachParser;
import com.welreno.im.session.extension.CustomAttachReceivedMoney;
import com.welreno.im.session.extension.CustomAttachRedPacket;
import com.welreno.im.session.extension.CustomAttachSubScriptTime;
import com.welreno.im.session.extension.CustomAttachTipMsg;
import com.welreno.im.session.extension.CustomAttachment;
import com.welreno.im.session.extension.CustomAttachmentEvaluate;
import com.welreno.im.session.extension.CustomAttachmentOrderStatus;
import com.welreno.im.session.extension.CustomAttachmentReceivedSuccess;
import com.welreno.im.session.extension.CustomAttachmentReceivedTimeout;
import com.welreno.im.session.extension.CustomAttachmentRecommendAssistant;
import com.welreno.im.session.extension.CustomAttachmentRedStatus;
import com.welreno.im.session.extension.CustomAttachmentTest;
import com.welreno.im.session.extension.DefaultCustomAttachment;
import com.welreno.im.session.extension.StickerAttachment;
import com.welreno.im.session.viewholder.MsgViewHolderAVChat;
import com.welreno.im.session.viewholder.MsgViewHolderChatTip;
import com.welreno.im.session.viewholder.MsgViewHolderConsult;
import com.welreno.im.session.viewholder.MsgViewHolderCustomTip;
import com.welreno.im.session.viewholder.MsgViewHolderDefCustom;
import com.welreno.im.session.viewholder.MsgViewHolderEvaluate;
import com.welreno.im.session.viewholder.MsgViewHolderModifyTime;
import com.welreno.im.session.viewholder.MsgViewHolderOrderStatus;
import com.welreno.im.session.viewholder.MsgViewHolderReceivedMoney;
import com.welreno.im.session.viewholder.MsgViewHolderReceivedStatus;
import com.welreno.im.session.viewholder.MsgViewHolderRecommendAssistant;
import com.welreno.im.session.viewholder.MsgViewHolderRedPacket;
import com.welreno.im.session.viewholder.MsgViewHolderRedStatus;
import com.welreno.im.session.viewholder.MsgViewHolderSendTest;
import com.welreno.im.session.viewholder.MsgViewHolderSticker;
import com.welreno.im.session.viewholder.MsgViewHolderSubscriptTime;
import com.welreno.im.session.viewholder.MsgViewHolderTip;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.GlobalInfo;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.http.UpLoadLogUtils;
import com.welreno.ydlcommon.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static members, so every cached customization below is shared by all chats opened in
 * the process.
 */
public class SessionHelper {

    private static final int ACTION_HISTORY_QUERY = 0;
    private static final int ACTION_SEARCH_MESSAGE = 1;
    private static final int ACTION_CLEAR_MESSAGE = 2;


    /**
     * Passed to PatchProxy by the static methods; each anonymous class below declares its own
     * field of the same name, which shadows this one inside that class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * ****************************** 会话窗口 *******************************
     */

    public static void init() {
        // If PatchProxy reports a replacement for this method, the call is dispatched to it and
        // the rest of the body never runs. Most methods in this class open with the same guard.
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4381, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4381, new Class[0], Void.TYPE);
            return;
        }
        // Registers the parser with MsgService first, then the UI-side view holders and filters,
        // so that the parser and the view-holder mappings come from the same call.
        NIMClient.getService(MsgService.class).registerCustomAttachmentParser(new CustomAttachParser());
        registerViewHolders();
        setSessionListener();
        registerMsgForwardFilter();
        registerMsgRevokeFilter();
    }

    /**
     * Convenience overload that delegates with no anchor message and no listener, so the chat
     * title comes from UserInfoCache.
     */
    public static void startP2PSession(Context context, int user_type, String account) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(user_type), account}, null, changeQuickRedirect, true, 4382, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(user_type), account}, null, changeQuickRedirect, true, 4382, new Class[]{Context.class, Integer.TYPE, String.class}, Void.TYPE);
        } else {
            startP2PSession(context, user_type, account, null,null);
        }
    }

    /**
     * Opens a one-to-one chat with account. user_type selects the action set through
     * getP2pCustomization. A non-null listener supplies the title and is told the peer's type
     * before the chat opens.
     */
    public static void startP2PSession(Context context, int user_type, String account, IMMessage anchor,final MyP2PMoreListener myP2PMoreListener) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(user_type), account, anchor,myP2PMoreListener}, null, changeQuickRedirect, true, 4383, new Class[]{Context.class, Integer.TYPE, String.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(user_type), account, anchor,myP2PMoreListener}, null, changeQuickRedirect, true, 4383, new Class[]{Context.class, Integer.TYPE, String.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE);
            return;
        }

        // Written synchronously before any branch, so the request is logged even if login later
        // fails.
        LogHelper.Companion.getInstance().writeLogSync("开启聊天：user_type = "+user_type+", account = "+account);
        // Final copies that the login callback captures. The callback runs later, after login, and
        // uses these values rather than re-reading the parameters.
        final Context chatContext = context;
        final String chatAccount = account;
        final IMMessage chatAnchor = anchor;
        final int chatUserType =user_type;
        // Used only when the client status is UNLOGIN. In every other status the chat opens
        // directly below and this callback is never invoked.
        RequestCallback<LoginInfo> loginCallback = new RequestCallback<LoginInfo>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void onSuccess(LoginInfo loginInfo) {
                if (PatchProxy.isSupport(new Object[]{loginInfo}, this, changeQuickRedirect, false, 4370, new Class[]{LoginInfo.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{loginInfo}, this, changeQuickRedirect, false, 4370, new Class[]{LoginInfo.class}, Void.TYPE);
                    return;
                }
                LogUtil.d("login success");
                // The own uid is turned into a string before comparing. For example, uid 1001
                // becomes "1001", so account "1001" means a chat with oneself.
                if (("" + ImIn.INSTANCE.getUserInfo().getUid()).equals(chatAccount)) {
                    // A chat with oneself gets the single shared self customization, an empty
                    // title and no listener, and user_type is ignored.
                    NimUIKit.startChatting(chatContext, chatAccount, SessionTypeEnum.P2P, SessionHelper.getMyP2pCustomization(), chatAnchor,"" ,null);
                }else{
                    // setUserType runs before startChatting, so the listener already knows the
                    // peer type when the kit receives it.
                    if(myP2PMoreListener!=null){
                        myP2PMoreListener.setUserType(chatUserType);
                        NimUIKit.startChatting(chatContext, chatAccount, SessionTypeEnum.P2P, SessionHelper.getP2pCustomization(chatUserType), chatAnchor,myP2PMoreListener.getInfo().name, myP2PMoreListener);
                    }else {
                        // Without a listener, the title is the nickname cached for chatAccount in
                        // UserInfoCache, and the null listener is passed on to the kit.
                        NimUIKit.startChatting(chatContext, chatAccount, SessionTypeEnum.P2P, SessionHelper.getP2pCustomization(chatUserType), chatAnchor, UserInfoCache.getInstance().getUser(chatAccount).getNickName(), myP2PMoreListener);
                    }

                }
            }

            public void onFailed(int code) {
                if (PatchProxy.isSupport(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 4371, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(code)}, this, changeQuickRedirect, false, 4371, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                UpLoadLogUtils.INSTANCE.upLoadLog("WYYXLogin", code, "login IM failed");
                // Codes 408 and 415 get a dialog that cannot be cancelled and asks the user to
                // switch networks. Any other code is shown only as a bare number in a long toast.
                if (code == 408 || code == 415) {
                    new CommonDialog(chatContext).setMessage("连接超时，请切换网络(4G/wifi)尝试").setRightClick("知道了", null).setCancelAble(false).show();
                } else {
                    ToastUtil.toastLong(chatContext, code + "");
                }
            }

            public void onException(Throwable throwable) {
                if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 4372, new Class[]{Throwable.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 4372, new Class[]{Throwable.class}, Void.TYPE);
                    return;
                }
                // Upload errors are swallowed, so a failed log upload cannot propagate out of the
                // callback.
                try {
                    UpLoadLogUtils.INSTANCE.upLoadLog("IMLogin", -1, throwable.toString());
                } catch (Exception unused) {
                }
            }
        };
        // Only UNLOGIN triggers a login. Any other status, including one where the connection is
        // still being set up, takes the direct branches below.
        StatusCode status = NIMClient.getStatus();
        if (status == StatusCode.UNLOGIN) {
            LogUtil.d("IM UNLOGIN");
            // imToken starts with the same initial value as imAccount. Both are replaced only when
            // ImIn returns a UserResponse, with its uid and hxpwd.
            String imAccount = "";
            String imToken = imAccount;
            UserResponse userResponse = ImIn.INSTANCE.getUserResponse();
            if (userResponse != null) {
                imAccount = userResponse.getUid();
                imToken = userResponse.getHxpwd();
            }
            // After this call the method does nothing more. The chat opens only from onSuccess,
            // and onFailed and onException open nothing.
            NimUIKit.doLogin(new LoginInfo(imAccount, imToken), loginCallback);
        }else if (("" + ImIn.INSTANCE.getUserInfo().getUid()).equals(chatAccount)) {
            NimUIKit.startChatting(context, chatAccount, SessionTypeEnum.P2P, getMyP2pCustomization(), anchor, "",null);
            return;
        }else{
            if(myP2PMoreListener!=null){
                myP2PMoreListener.setUserType(user_type);
                NimUIKit.startChatting(context, chatAccount, SessionTypeEnum.P2P, getP2pCustomization(user_type), anchor,myP2PMoreListener.getInfo().name, myP2PMoreListener);
            }else {
                NimUIKit.startChatting(context, chatAccount, SessionTypeEnum.P2P, getP2pCustomization(user_type), anchor, UserInfoCache.getInstance().getUser(chatAccount).getNickName(), myP2PMoreListener);
            }
        }

    }

    /**
     * Convenience overload for team chats with no anchor and no listener.
     */
    public static void startTeamSession(Context context, String account) {
        if (PatchProxy.isSupport(new Object[]{context, account}, null, changeQuickRedirect, true, 4384, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, account}, null, changeQuickRedirect, true, 4384, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            startTeamSession(context, account, null,null);
        }
    }

    /**
     * Every team chat uses the one shared team customization and an empty title. The listener goes
     * to the kit unchanged.
     */
    public static void startTeamSession(Context context, String account, IMMessage anchor,final MyP2PMoreListener listener) {
        if (PatchProxy.isSupport(new Object[]{context, account, anchor,listener}, null, changeQuickRedirect, true, 4385, new Class[]{Context.class, String.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, account, anchor,listener}, null, changeQuickRedirect, true, 4385, new Class[]{Context.class, String.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE);
            return;
        }
        NimUIKit.startChatting(context, account, SessionTypeEnum.Team, getTeamCustomization(), anchor,"",listener);
    }

    /**
     * Uses the startChatting overload that takes backToClass together with the anchor.
     */
    public static void startTeamSession(Context context, String account, Class<? extends Activity> backToClass, IMMessage anchor,final MyP2PMoreListener listener) {
        if (PatchProxy.isSupport(new Object[]{context, account, backToClass, anchor,listener}, null, changeQuickRedirect, true, 4386, new Class[]{Context.class, String.class, Class.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, account, backToClass, anchor,listener}, null, changeQuickRedirect, true, 4386, new Class[]{Context.class, String.class, Class.class, IMMessage.class,MyP2PMoreListener.class}, Void.TYPE);
            return;
        }
        NimUIKit.startChatting(context, account, SessionTypeEnum.Team, getTeamCustomization(), backToClass, anchor);
    }

    /**
     * Cache for the most recent peer type only. last_user_type is its key, so switching between
     * two types rebuilds it each time.
     */
    private static SessionCustomization p2pCustomization;
    /**
     * Built once on first use and then shared by every chat with oneself.
     */
    private static SessionCustomization myP2pCustomization;
    /**
     * Built once on first use and then shared by every team chat.
     */
    private static SessionCustomization teamCustomization;
    private static int last_user_type = -2;//初始值，保证首次调用时创建会话定制

    /**
     * Returns the cached customization when user_type matches the last one built. Otherwise it
     * builds a new one with actions chosen by user_type. Calls with 2, 2, 1, 2 build three times
     * and reuse once.
     */
    private static SessionCustomization getP2pCustomization(int user_type) {
        if (PatchProxy.isSupport(new Object[]{new Integer(user_type)}, null, changeQuickRedirect, true, 4387, new Class[]{Integer.TYPE}, SessionCustomization.class)) {
            return (SessionCustomization) PatchProxy.accessDispatch(new Object[]{new Integer(user_type)}, null, changeQuickRedirect, true, 4387, new Class[]{Integer.TYPE}, SessionCustomization.class);
        }
        if(last_user_type == user_type){
            return p2pCustomization;
        }
        // The key is stored before the customization is built. If building throws, the next call
        // with the same user_type returns p2pCustomization as the throw left it: null, or a
        // customization whose actions were never set.
        last_user_type = user_type;
        p2pCustomization = null;

        // Replaces the previous object instead of changing it, so a chat already holding the old
        // customization keeps the old action list.
        p2pCustomization = new SessionCustomization() {
            public static ChangeQuickRedirect changeQuickRedirect;
            public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                if (PatchProxy.isSupport(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4373, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4373, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
                } else {
                    super.onActivityResult(activity, requestCode, resultCode, data);
                }
            }

            /**
             * 贴图表情
             */
            @Override
            public MsgAttachment createStickerAttachment(String category, String item) {
                if (PatchProxy.isSupport(new Object[]{category, item}, this, changeQuickRedirect, false, 4374, new Class[]{String.class, String.class}, MsgAttachment.class)) {
                    return (MsgAttachment) PatchProxy.accessDispatch(new Object[]{category, item}, this, changeQuickRedirect, false, 4374, new Class[]{String.class, String.class}, MsgAttachment.class);
                }
                // Each sticker pick becomes a StickerAttachment carrying the picked category and
                // item.
                return new StickerAttachment(category, item);
            }
        };
        // Actions are added in a fixed order. For peer type 2 the phone action comes first, then
        // image and help, then audio, red packet and order if they apply.
        ArrayList<BaseAction> arrayList = new ArrayList<>();
        // Only peer type 2 gets the phone action. Any other type starts its list with ImageAction.
        if(user_type==2){
            arrayList.add(new PhoneConfideAction());
        }
        arrayList.add(new ImageAction());
        arrayList.add(new HelpAction());
        // 满足以下条件时不提供语音咨询
        if ((ImIn.INSTANCE.getUserInfo().getUser_type() == 1

                && (user_type == 1 || user_type == 3)) || user_type == -1) {
        }else {
            // Trace: own type 1 with peer 3 hits the empty branch, so no audio action. Own type 2
            // with peer 3 reaches this line and adds the audio action. Peer -1 never gets it,
            // whatever the own type.
            arrayList.add(new H5VideoActiom(AVChatType.AUDIO));
        }
        // Global info is read only when the customization is rebuilt. A later change to bonus_flag
        // shows up only after user_type differs from last_user_type.
        final GlobalInfo globalInfo = ImIn.INSTANCE.getGlobalInfo();
        // The red packet action needs a peer of type 2 and a non-null global info with bonus_flag
        // exactly 1. A null globalInfo or info skips it without error.
        if(user_type==2 && globalInfo!=null && globalInfo.info!=null && globalInfo.info.bonus_flag==1){//红包
            arrayList.add(new RedPacketAction());//咨询会话
        }
        if(user_type==2){
            arrayList.add(new OrderAction());//预约功能,咨询会话
        }
        // Actions and the sticker flag are set after construction, on the object already stored in
        // the static field.
        p2pCustomization.actions = arrayList;
        p2pCustomization.withSticker = true;

        return p2pCustomization;
    }

    /**
     * Lazily creates the customization for chats with oneself. It is never rebuilt, so its action
     * list is fixed after the first call.
     */
    private static SessionCustomization getMyP2pCustomization() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4388, new Class[0], SessionCustomization.class)) {
            return (SessionCustomization) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4388, new Class[0], SessionCustomization.class);
        }
        if (myP2pCustomization == null) {

            myP2pCustomization = new SessionCustomization() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    if (PatchProxy.isSupport(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4375, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4375, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
                        return;
                    }
                    // Request code 4 with RESULT_OK and reason CREATE means a team was
                    // created. The new team session is opened, and this chat finishes only when
                    // the returned team id is non-empty.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if ("RESULT_EXTRA_REASON_CREATE".equals(reason)) {
                            String tid = data.getStringExtra("RESULET_EXTRA_DATA");
                            if (!TextUtils.isEmpty(tid)) {
                                // The team session is started before this activity finishes, with
                                // the finishing activity as its context.
                                SessionHelper.startTeamSession(activity, tid);
                                activity.finish();
                            }
                        }
                    }
                }

                /**
                 * 贴图表情
                 */
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    if (PatchProxy.isSupport(new Object[]{category, item}, this, changeQuickRedirect, false, 4376, new Class[]{String.class, String.class}, MsgAttachment.class)) {
                        return (MsgAttachment) PatchProxy.accessDispatch(new Object[]{category, item}, this, changeQuickRedirect, false, 4376, new Class[]{String.class, String.class}, MsgAttachment.class);
                    }
                    return new StickerAttachment(category, item);
                }
            };
            ArrayList<BaseAction> arrayList = new ArrayList<>();
            // The audio and video call actions are added only on API level 14 and above. On older
            // devices the action list stays empty.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                arrayList.add(new AVChatAction(AVChatType.AUDIO));
                arrayList.add(new AVChatAction(AVChatType.VIDEO));
            }
            myP2pCustomization.actions = arrayList;
            myP2pCustomization.withSticker = true;
        }
        return myP2pCustomization;
    }

    /**
     * Lazily creates the team customization once. withSticker is never set here, so it keeps the
     * SessionCustomization default.
     */
    private static SessionCustomization getTeamCustomization() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4389, new Class[0], SessionCustomization.class)) {
            return (SessionCustomization) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4389, new Class[0], SessionCustomization.class);
        }
        if (teamCustomization == null) {
            teamCustomization = new SessionCustomization() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
                    if (PatchProxy.isSupport(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4377, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{activity, new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 4377, new Class[]{Activity.class, Integer.TYPE, Integer.TYPE, Intent.class}, Void.TYPE);
                        return;
                    }
                    // For request code 4 with RESULT_OK, the chat finishes only when the reason is
                    // DISMISS or QUIT. Any other reason, including CREATE or a missing extra,
                    // clears shouldFinish.
                    if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
                        boolean shouldFinish = true;
                        String reason = data.getStringExtra("RESULT_EXTRA_REASON");
                        if (!("RESULT_EXTRA_REASON_DISMISS".equals(reason) || "RESULT_EXTRA_REASON_QUIT".equals(reason))) {
                            shouldFinish = false;
                        }
                        if (shouldFinish) {
                            activity.finish();
                        }
                    }
                }

                /**
                 * 贴图表情
                 */
                @Override
                public MsgAttachment createStickerAttachment(String category, String item) {
                    if (PatchProxy.isSupport(new Object[]{category, item}, this, changeQuickRedirect, false, 4378, new Class[]{String.class, String.class}, MsgAttachment.class)) {
                        return (MsgAttachment) PatchProxy.accessDispatch(new Object[]{category, item}, this, changeQuickRedirect, false, 4378, new Class[]{String.class, String.class}, MsgAttachment.class);
                    }
                    return new StickerAttachment(category, item);
                }
            };
            ArrayList<BaseAction> arrayList = new ArrayList<>();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                arrayList.add(new AVChatAction(AVChatType.AUDIO));
                arrayList.add(new AVChatAction(AVChatType.VIDEO));
            }
            teamCustomization.actions = arrayList;
        }
        return teamCustomization;
    }

    /**
     * ************************* 消息收发 **********************************
     */

    private static void registerViewHolders() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4390, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4390, new Class[0], Void.TYPE);
            return;
        }
        // Each registration tells the UI kit which view holder renders messages whose attachment
        // has the given class.
        NimUIKit.registerMsgItemViewHolder(AVChatAttachment.class, MsgViewHolderAVChat.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachment.class, MsgViewHolderDefCustom.class);
        NimUIKit.registerMsgItemViewHolder(StickerAttachment.class, MsgViewHolderSticker.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentTest.class, MsgViewHolderSendTest.class);//发送测试试题
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentEvaluate.class, MsgViewHolderEvaluate.class);//评估成功
        NimUIKit.registerMsgItemViewHolder(CustomAttachConsult.class, MsgViewHolderConsult.class);//咨询消息
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentRecommendAssistant.class, MsgViewHolderRecommendAssistant.class);//推荐助理消息
        NimUIKit.registerMsgItemViewHolder(CustomAttachRedPacket.class, MsgViewHolderRedPacket.class);//发送红包
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentRedStatus.class, MsgViewHolderRedStatus.class);//领取红包
        NimUIKit.registerMsgItemViewHolder(CustomAttachReceivedMoney.class, MsgViewHolderReceivedMoney.class);//红包到账
        // The success and timeout attachments share one view holder class, so it has to handle
        // both types.
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentReceivedSuccess.class, MsgViewHolderReceivedStatus.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentReceivedTimeout.class, MsgViewHolderReceivedStatus.class);
        // DefaultCustomAttachment is shown with the kit's unknown-message holder instead of a
        // custom one.
        NimUIKit.registerMsgItemViewHolder(DefaultCustomAttachment.class, MsgViewHolderUnknown.class);
        /**
         * COMMON
         */
        NimUIKit.registerTipMsgViewHolder(MsgViewHolderTip.class);
        /**
         * 预约消息
         */
        NimUIKit.registerMsgItemViewHolder(CustomAttachSubScriptTime.class, MsgViewHolderSubscriptTime.class);//预约结果
        NimUIKit.registerMsgItemViewHolder(CustomAttachTipMsg.class, MsgViewHolderCustomTip.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachmentOrderStatus.class, MsgViewHolderOrderStatus.class);//预约结果
        NimUIKit.registerMsgItemViewHolder(CustomAttachChatTipMsg.class, MsgViewHolderChatTip.class);
        NimUIKit.registerMsgItemViewHolder(CustomAttachModifyTime.class, MsgViewHolderModifyTime.class);//预约变更结果
    }

    private static void setSessionListener() {
    }

    /**
     * Installs the rule that decides which messages are excluded from forwarding, where a true
     * result from shouldIgnore means excluded.
     */
    private static void registerMsgForwardFilter() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4391, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4391, new Class[0], Void.TYPE);
            return;
        }
        NimUIKit.setMsgForwardFilter(new MsgForwardFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean shouldIgnore(IMMessage message) {
                // Starts as true and is cleared only for a non-custom message or a custom message
                // with no attachment. A custom message with an attachment stays ignored.
                boolean ignore = true;
                if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 4379, new Class[]{IMMessage.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 4379, new Class[]{IMMessage.class}, Boolean.TYPE)).booleanValue();
                } else if (message.getDirect() == MsgDirectionEnum.In && (message.getAttachStatus() == AttachStatusEnum.transferring || message.getAttachStatus() == AttachStatusEnum.fail)) {
                    return true;
                } else {
                    if (message.getMsgType() != MsgTypeEnum.custom || message.getAttachment() == null) {
                        ignore = false;
                    }

                    return ignore;
                }
            }
        });
    }

    /**
     * Installs the rule that decides which messages cannot be revoked.
     */
    private static void registerMsgRevokeFilter() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 4392, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 4392, new Class[0], Void.TYPE);
            return;
        }
        NimUIKit.setMsgRevokeFilter(new MsgRevokeFilter() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public boolean shouldIgnore(IMMessage message) {
                if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 4380, new Class[]{IMMessage.class}, Boolean.TYPE)) {
                    return ((Boolean) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 4380, new Class[]{IMMessage.class}, Boolean.TYPE)).booleanValue();
                } else if (message.getAttachment() == null || (!(message.getAttachment() instanceof AVChatAttachment) && !(message.getAttachment() instanceof CustomAttachRedPacket))) {
                    // A null DemoCache account yields false, so in that case revoking is not
                    // blocked by this check.
                    return DemoCache.getAccount() != null && DemoCache.getAccount().equals(message.getSessionId());
                }
                return true;
            }
        });
    }

    private static List<PopupMenuItem> getMoreMenuItems(Context context, String account, SessionTypeEnum type) {
        if (PatchProxy.isSupport(new Object[]{context, account, type}, null, changeQuickRedirect, true, 4393, new Class[]{Context.class, String.class, SessionTypeEnum.class}, List.class)) {
            return (List) PatchProxy.accessDispatch(new Object[]{context, account, type}, null, changeQuickRedirect, true, 4393, new Class[]{Context.class, String.class, SessionTypeEnum.class}, List.class);
        }
        // The item tags are ACTION_HISTORY_QUERY, ACTION_SEARCH_MESSAGE and
        // ACTION_CLEAR_MESSAGE, so a handler can switch on them. The labels are read from
        // DemoCache's context, not from the passed one.
        ArrayList<PopupMenuItem> arrayList = new ArrayList<>();
        arrayList.add(new PopupMenuItem(context, ACTION_HISTORY_QUERY, account, type, DemoCache.getContext().getString(R.string.message_history_query)));
        arrayList.add(new PopupMenuItem(context, ACTION_SEARCH_MESSAGE, account, type, DemoCache.getContext().getString(R.string.message_search_title)));
        arrayList.add(new PopupMenuItem(context, ACTION_CLEAR_MESSAGE, account, type, DemoCache.getContext().getString(R.string.message_clear)));
        return arrayList;
    }

    private static NIMPopupMenu popupMenu;
    private static List<PopupMenuItem> menuItemList;

    /**
     * 通过定时启动入口页并退出进程来重启应用
     * @param context
     */
    private static void restartApp(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 4394, new Class[]{Context.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 4394, new Class[]{Context.class}, Void.TYPE);
            return;
        }
        try {
            if (context != null) {
                // Looks up the launch activity for this package by the name ContextUtil reports.
                // If there is none, the method only logs a message.
                Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(ContextUtil.getPackageName());
                if (launchIntentForPackage != null) {
                    PendingIntent restartIntent = PendingIntent.getActivity(context, 223344, launchIntentForPackage, Intent.FLAG_ACTIVITY_NEW_TASK);
                    ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, restartIntent);
                    // The alarm is set 100 ms ahead before the process exits, so the system starts
                    // the launch activity after this process has ended.
                    System.exit(0);
                } else {
                    LogUtil.d("not able to restart app,can not get restart intent");
                }
            } else {
                LogUtil.d("not able to restart app,context is null");
            }
        } catch (Exception e) {
            // Any exception is logged without its details, and the app keeps running without a
            // restart.
            LogUtil.e("catch exception: ");
        }
    }
}
