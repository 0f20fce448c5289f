/*
 * Opens a one-to-one chat with an expert. After a login check, it fetches the expert's data from
 * the server and either hands the raw response to a caller's listener or opens the session itself.
 * The request runs on the IO scheduler and both callbacks run on the main thread, each first
 * dismissing the loading dialog shown before the request. Server error codes are logged through
 * UpLoadLogUtils and mapped to a login screen, a silenced-user dialog or a toast.
 * showSilencedDialog is public for other callers too.
 */
package com.jalvitra.welreno.IM;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.evbevia.lib.net.BaseResponse;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.session.MyP2PMoreListener;
import com.jalvitra.welreno.IM.session.SessionHelper;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.LoadingDialogFragment;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import retrofit2.HttpException;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IMUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Bit flags for startChat; each uses a different bit, so they can be combined with |.
     */
    public static final int FLAG_SAVE = 0x01;
    public static final int FLAG_USE_UM = 0x02;

    //如果对用户信息有要求，就用IMUtil.FLAG_SAVE
    //如果要使用until-map打点，就用IMUtil.FLAG_USE_UM
    //如果都需要，IMUtil.FLAG_SAVE|IMUtil.FLAG_USE_UM
    public static void startChat(AppCompatActivity activity, String cId, int flags, int chatFrom, ExpertDataFetchListener listener) {
        if (PatchProxy.isSupport(new Object[]{activity, cId, new Integer(flags), new Integer(chatFrom), listener}, null, changeQuickRedirect, true, 2015, new Class[]{AppCompatActivity.class, String.class, Integer.TYPE, Integer.TYPE, ExpertDataFetchListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, cId, new Integer(flags), new Integer(chatFrom), listener}, null, changeQuickRedirect, true, 2015, new Class[]{AppCompatActivity.class, String.class, Integer.TYPE, Integer.TYPE, ExpertDataFetchListener.class}, Void.TYPE);
            return;
        }
        // Not logged in: the login screen is opened instead and no request is made, so the flags
        // and listener are ignored.
        if (!LoginHelper.getInstance().isLogin()) {
            Intent intent = new Intent(activity, ChooseLoginWayActivity.class);
            activity.startActivity(intent);
            return;
        }
        // Example: flags = FLAG_SAVE | FLAG_USE_UM = 3; 3 & 1 = 1 and 3 & 2 = 2, so both are true.
        // flags = 2 gives isSaveUserInfo false and isUseUm true, and flags = 0 turns both off.
        boolean isSaveUserInfo = (flags & FLAG_SAVE) != 0;
        boolean isUseUm = (flags & FLAG_USE_UM) != 0;
        LogUtil.d("isSaveUserInfo: " + isSaveUserInfo + " isUseUm: " + isUseUm);
        if (activity != null) {
            // The loading dialog is shown before the request and dismissed first in both the
            // success and error callbacks; dismissAllowingStateLoss is used there because a
            // callback may arrive after the activity has saved its state.
            final LoadingDialogFragment dialog = LoadingDialogFragment.Companion.newInstance(null);
            dialog.show(activity.getSupportFragmentManager(), null);
            // cId must be a decimal integer string, since parseInt throws NumberFormatException
            // otherwise; the same cId is also passed as a string to the chat session.
            Command.GetExpert getExpert = new Command.GetExpert(Integer.parseInt(cId), chatFrom);
            RetrofitUtils.getExpert(getExpert)
                         .subscribeOn(Schedulers.io())
                         .observeOn(AndroidSchedulers.mainThread())
                         .subscribe(new Action1<BaseResponse<ResponseStruct.ExpertBuild>>() {
                                        public ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void call(BaseResponse<ResponseStruct.ExpertBuild> responseStructBaseResponse) {
                                            if (PatchProxy.isSupport(new Object[]{responseStructBaseResponse}, this, changeQuickRedirect, false, 2012, new Class[]{Object.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[]{responseStructBaseResponse}, this, changeQuickRedirect, false, 2012, new Class[]{Object.class}, Void.TYPE);
                                                return;
                                            }
                                            dialog.dismissAllowingStateLoss();
                                            // With a listener, the response is handed over as is,
                                            // whatever its code, and none of the flag handling,
                                            // caching, logging or navigation below happens.
                                            if (null != listener) {
                                                listener.onDataFetched(responseStructBaseResponse);
                                            } else {
                                                // Code 0 is success; the flags only take effect on
                                                // this path.
                                                if (responseStructBaseResponse.code == 0) {
                                                    ResponseStruct.ExpertBuild data = responseStructBaseResponse.data;
                                                    if (isUseUm) {
                                                        UMEventUtils.um_chat(activity);
                                                    }
                                                    if (isSaveUserInfo) {
                                                        // Caches the expert's uid, name and cover;
                                                        // UserInfoCache keeps an existing entry that already
                                                        // has a non-empty avatar.
                                                        UserInfoCache.getInstance().saveYDLUser(data.shareData.toUid, data.shareData.name, data.shareData.cover);
                                                    }
                                                    //cId uid
                                                    SessionHelper.startP2PSession(activity, data.shareData.user_type, cId, null, new MyP2PMoreListener(cId,data));
                                                } else {
                                                    // Every non-zero code is reported with the endpoint
                                                    // name, the code and the message before it is mapped
                                                    // to a reaction.
                                                    UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert", responseStructBaseResponse.code, responseStructBaseResponse.msg);
                                                    // Code 100005 leads to the login screen, with the
                                                    // server message as a toast. Code 1000020 shows the
                                                    // silenced dialog with the tip and link from the
                                                    // response data. Any other code only shows the
                                                    // message.
                                                    if (responseStructBaseResponse.code == 100005) {
                                                        Intent intent = new Intent(activity, ChooseLoginWayActivity.class);
                                                        activity.startActivity(intent);
                                                        ToastUtil.toastShort(activity, responseStructBaseResponse.msg);
                                                    } else if (responseStructBaseResponse.code == 1000020) { //被禁言
                                                        showSilencedDialog(activity, responseStructBaseResponse.data.tips, responseStructBaseResponse.data.url);
                                                    } else {
                                                        ToastUtil.toastShort(activity, responseStructBaseResponse.msg);
                                                    }
                                                }
                                            }
                                        }
                                    },
                                    new Action1<Throwable>() {
                                        public ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void call(Throwable e) {
                                            if (PatchProxy.isSupport(new Object[]{e}, this, changeQuickRedirect, false, 2013, new Class[]{Object.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[]{e}, this, changeQuickRedirect, false, 2013, new Class[]{Object.class}, Void.TYPE);
                                                return;
                                            }
                                            // Request failures: the dialog is dismissed and
                                            // RetrofitUtils.handleError reacts to the error; only
                                            // HTTP errors are also logged, with their HTTP status
                                            // code.
                                            dialog.dismissAllowingStateLoss();
                                            RetrofitUtils.handleError(activity, e);
                                            if (e instanceof HttpException) {
                                                UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert", ((HttpException) e).code(), e.getMessage());
                                            }
                                        }
                                    });
        }
    }

    /**
     * Shows the server's tip with two buttons. The details button opens the given url in
     * NewH5Activity, falling back to a fixed help page when url is null or empty. The approval
     * button has no listener.
     */
    public static void showSilencedDialog(final Context context, String tip, String url) {
        if (PatchProxy.isSupport(new Object[]{context, tip, url}, null, changeQuickRedirect, true, 2016, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, tip, url}, null, changeQuickRedirect, true, 2016, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }

        CommonDialog.create(context)
                    .setMessage(tip)
                    .setLeftOnclick(context.getString(R.string.details), new View.OnClickListener() {
                        public ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 2014, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 2014, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            String desc = "";
                            String link = url;
                            if (TextUtils.isEmpty(link)) {
                                link = "https://help.example/ex-help/96";
                            }
                            H5Params params = new H5Params(link, desc);
                            NewH5Activity.start(context, params);
                        }
                    })
                    .setRightClick(context.getString(R.string.approval), null)
                    .show();
    }

    /**
     * Lets startChat's caller take over handling of the raw expert response. It is called on the
     * main thread after the loading dialog is dismissed, for success and server error codes alike,
     * but not for request failures.
     */
    public interface ExpertDataFetchListener {
        void onDataFetched(BaseResponse<ResponseStruct.ExpertBuild> expertBuildBaseResponse);
    }
}
