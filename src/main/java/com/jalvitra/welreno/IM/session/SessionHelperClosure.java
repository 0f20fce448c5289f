/*
 * Callback for an IM login request. On success it opens a one-to-one chat with the captured
 * account. On failure it uploads the error code and offers to restart the app. The chat
 * customization, title and more-listener depend on whether the account is the signed-in user and
 * whether a MyP2PMoreListener was supplied. The captured anchor message is passed to every chat it
 * opens.
 */
package com.jalvitra.welreno.IM.session;

import android.content.Context;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.manager.LoginHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

public final class SessionHelperClosure implements RequestCallback<LoginInfo> {

    public static ChangeQuickRedirect changeQuickRedirect;

    final String account;

    final MyP2PMoreListener myP2PMoreListener;

    /**
     * The user type selects the peer chat customization and is pushed onto the listener before the
     * chat opens.
     */
    final int userType;

    final Context context;

    final IMMessage anchor;

    SessionHelperClosure(String account, MyP2PMoreListener myP2PMoreListener, int userType, Context context, IMMessage anchor) {
        this.account = account;
        this.myP2PMoreListener = myP2PMoreListener;
        this.userType = userType;
        this.context = context;
        this.anchor = anchor;
    }

    @Override
    public void onSuccess(LoginInfo loginInfo) {
        if (PatchProxy.isSupport(new Object[]{loginInfo}, this, changeQuickRedirect, false, 2232, new Class[]{LoginInfo.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{loginInfo}, this, changeQuickRedirect, false, 2232, new Class[]{LoginInfo.class}, Void.TYPE);
            return;
        }
        LogUtil.d("login success");
        // The uid is turned into a string to compare with the account. For example, uid 1001
        // matches account "1001", so the chat opens with the self customization, an empty title
        // and no listener.
        if ((LoginHelper.getInstance().getUserInfo().uid + "").equals(this.account)) {
            NimUIKit.startChatting(this.context, this.account, SessionTypeEnum.P2P, SessionHelper.getMyP2pCustomization(), this.anchor, "", null);
        } else if (this.myP2PMoreListener != null) {
            this.myP2PMoreListener.setUserType(this.userType);
            NimUIKit.startChatting(this.context, this.account, SessionTypeEnum.P2P, SessionHelper.getP2pCustomization(this.userType), this.anchor, this.myP2PMoreListener.getInfo().name, this.myP2PMoreListener);
        } else {
            // Without a listener, the title is the cached nickname, read with no null check, so
            // this account should already be in UserInfoCache.
            NimUIKit.startChatting(this.context, this.account, SessionTypeEnum.P2P, SessionHelper.getP2pCustomization(this.userType), this.anchor, UserInfoCache.getInstance().getUser(this.account).getNickName(), this.myP2PMoreListener);
        }
    }

    @Override
    public void onFailed(int i) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2233, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 2233, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // The failure code is uploaded with the log. In the dialog, the right button only
        // dismisses it and the left button restarts the app through SessionHelper.
        UpLoadLogUtils.INSTANCE.upLoadLog("WYYXLogin", i, "login IM failed");
        CommonDialog commonDialog = new CommonDialog(this.context);
        commonDialog.setMessage("请重启App在试").setRightClick("稍后再说", v -> commonDialog.dismiss()).setLeftOnclick("立即重启", v -> SessionHelper.restartApp(this.context)).setCancelAble(true).show();
    }

    @Override
    public void onException(Throwable exception) {
    }
}
