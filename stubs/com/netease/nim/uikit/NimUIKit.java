/*
 * Stand-in for the NetEase NIM UIKit (a source module, never published): its entry. It opens the
 * chat screen (session/activity/MessageActivity), keeps the account and the view holders
 * registered for attachment types, and signs in through the NIM SDK stand-in.
 */
package com.netease.nim.uikit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.activity.ChatUI;
import com.netease.nim.uikit.session.activity.MessageActivity;
import com.netease.nim.uikit.session.module.MsgForwardFilter;
import com.netease.nim.uikit.session.module.MsgRevokeFilter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderPicture;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderText;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderUnknown;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.uinfo.UserInfoProvider;

import java.util.HashMap;
import java.util.Map;

public final class NimUIKit {
    private static Context context;
    private static String account;
    private static UserInfoProvider userInfoProvider;
    private static MsgForwardFilter msgForwardFilter;
    private static MsgRevokeFilter msgRevokeFilter;
    private static final ImageLoaderKit imageLoaderKit = new ImageLoaderKit();
    private static final Map<Class<? extends MsgAttachment>, Class<? extends MsgViewHolderBase>> viewHolders =
            new HashMap<>();
    private static Class<? extends MsgViewHolderBase> tipViewHolder = MsgViewHolderUnknown.class;

    private NimUIKit() {
    }

    public static void init(Context context, UserInfoProvider userInfoProvider) {
        NimUIKit.context = context.getApplicationContext();
        NimUIKit.userInfoProvider = userInfoProvider;
    }

    public static Context getContext() {
        return context;
    }

    public static UserInfoProvider getUserInfoProvider() {
        return userInfoProvider;
    }

    public static void setAccount(String account) {
        NimUIKit.account = account;
    }

    public static String getAccount() {
        return account;
    }

    /** Signs in to IM; on success the account becomes the UIKit's. */
    public static void doLogin(LoginInfo info, final RequestCallback<LoginInfo> callback) {
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                account = param.getAccount();
                callback.onSuccess(param);
            }

            @Override
            public void onFailed(int code) {
                callback.onFailed(code);
            }

            @Override
            public void onException(Throwable exception) {
                callback.onException(exception);
            }
        });
    }

    /** Opens the chat with account; the listener serves the chat's "more" menu and title. */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, IMMessage anchor, String title,
                                     ChatUI.P2PMoreListener listener) {
        DeliveryListener.setL(listener);
        context.startActivity(MessageActivity.intent(context, account, sessionType, customization, anchor, title));
    }

    /** Opens the chat with account; back returns to backToClass. */
    public static void startChatting(Context context, String account, SessionTypeEnum sessionType,
                                     SessionCustomization customization, Class<? extends Activity> backToClass,
                                     IMMessage anchor) {
        Intent intent = MessageActivity.intent(context, account, sessionType, customization, anchor, null);
        if (backToClass != null) {
            Intent back = new Intent(context, backToClass);
            back.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            context.startActivities(new Intent[]{back, intent});
        } else {
            context.startActivity(intent);
        }
    }

    /** Messages whose attachment is of this class (or a subclass) are shown by the holder. */
    public static void registerMsgItemViewHolder(Class<? extends MsgAttachment> attach,
                                                 Class<? extends MsgViewHolderBase> viewHolder) {
        viewHolders.put(attach, viewHolder);
    }

    /** Tip messages are shown by the holder. */
    public static void registerTipMsgViewHolder(Class<? extends MsgViewHolderBase> viewHolder) {
        tipViewHolder = viewHolder;
    }

    /** The holder that shows the message. */
    public static Class<? extends MsgViewHolderBase> getViewHolder(IMMessage message) {
        switch (message.getMsgType()) {
            case text:
                return MsgViewHolderText.class;
            case image:
                return MsgViewHolderPicture.class;
            case tip:
                return tipViewHolder;
            default:
                MsgAttachment attachment = message.getAttachment();
                for (Class<?> type = attachment == null ? null : attachment.getClass(); type != null;
                     type = type.getSuperclass()) {
                    Class<? extends MsgViewHolderBase> holder = viewHolders.get(type);
                    if (holder != null) {
                        return holder;
                    }
                }
                return MsgViewHolderUnknown.class;
        }
    }

    public static void setMsgForwardFilter(MsgForwardFilter filter) {
        msgForwardFilter = filter;
    }

    public static MsgForwardFilter getMsgForwardFilter() {
        return msgForwardFilter;
    }

    public static void setMsgRevokeFilter(MsgRevokeFilter filter) {
        msgRevokeFilter = filter;
    }

    public static MsgRevokeFilter getMsgRevokeFilter() {
        return msgRevokeFilter;
    }

    public static ImageLoaderKit getImageLoaderKit() {
        return imageLoaderKit;
    }

    /** Forgets the signed-in user's cached data. */
    public static void clearCache() {
        account = null;
        imageLoaderKit.clear();
    }
}
