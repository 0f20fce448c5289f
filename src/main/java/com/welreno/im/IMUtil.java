/*
 * Opens a one-to-one chat with an expert. After a login check, startChat shows a loading dialog,
 * fetches the expert's data on an IO thread and handles the reply on the main thread. A caller may
 * take the raw response through ExpertDataFetchListener; without one, the default path starts the
 * P2P session, optionally saving the user info and logging an analytics event as chosen by the bit
 * flags. Error codes upload a log line and then show a toast, open the login screen, or for one
 * code show the dialog built by showSilencedDialog.
 */
package com.welreno.im;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.im.bean.GetExpert;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.MyP2PMoreListener;
import com.welreno.im.session.SessionHelper;
import com.welreno.router.im.IMExpertBuild;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.UpLoadLogUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;
import com.welreno.ydlcommon.ui.LoadingDialogFragment;
import com.welreno.ydlcommon.utils.UMEventUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

public class IMUtil {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The flags are bits combined with |, so FLAG_SAVE | FLAG_USE_UM = 3 turns on both the user
     * info save and the analytics event.
     */
    public static final int FLAG_SAVE = 1;
    public static final int FLAG_USE_UM = 1 << 1;

    public static void startChat(final AppCompatActivity activity, String toUid,
                                 final int flags, int chatType, final ExpertDataFetchListener listener) {
        if (PatchProxy.isSupport(new Object[]{activity, toUid, new Integer(flags), new Integer(chatType), listener}, null, changeQuickRedirect, true, 3642, new Class[]{AppCompatActivity.class, String.class, Integer.TYPE, Integer.TYPE, ExpertDataFetchListener.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{activity, toUid, new Integer(flags), new Integer(chatType), listener}, null, changeQuickRedirect, true, 3642, new Class[]{AppCompatActivity.class, String.class, Integer.TYPE, Integer.TYPE, ExpertDataFetchListener.class}, Void.TYPE);
            return;
        }
        // Stops before any dialog or request is created when ImIn reports that the user is not
        // logged in.
        if (!ImIn.INSTANCE.isLogin(activity, true)) {
            return;
        }
        // Example: flags = 2 gives isSaveUserInfo false and isUseUm true; flags = 0 turns off both
        // extras.
        final boolean isSaveUserInfo = (flags & FLAG_SAVE) != 0;
        final boolean isUseUm = (flags & FLAG_USE_UM) != 0;
        LogUtil.d("isSaveUserInfo: " + isSaveUserInfo + " isUseUm: " + isUseUm);
        if (activity == null) {
            return;
        }
        // Both the success consumer and the error consumer dismiss this dialog, so it closes
        // however the request ends.
        final LoadingDialogFragment dialog = LoadingDialogFragment.Companion.newInstance(null);
        dialog.show(activity.getSupportFragmentManager(), null);
        // toUid must be a decimal integer; otherwise parseInt throws here, while the loading
        // dialog is already on screen.
        GetExpert cmd = new GetExpert(Integer.parseInt(toUid), chatType);
        // The request runs on the IO scheduler, and both consumers run on the main thread, where
        // the activity and the dialogs can be touched.
        ImRetrofitApi.Companion.getInstance().getExpert(YdlRetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void accept(Object o) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4636, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4636, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        // The consumer is raw-typed, so the emitted item is cast on the assumption
                        // that the API returns a BaseResponse of IMExpertBuild.
                        BaseResponse<IMExpertBuild> resp = (BaseResponse<IMExpertBuild>) o;
                        // dismissAllowingStateLoss avoids an exception when the activity has
                        // already saved its state by the time the reply arrives.
                        dialog.dismissAllowingStateLoss();
                        // A listener takes over completely: the flags, the error codes and the
                        // session start are then left to it.
                        if (listener != null) {
                            listener.onDataFetched(resp);
                        } else {
                            // Code 0 is success; every other code goes to the error branch, which
                            // logs it first.
                            if (resp.code == 0) {
                                IMExpertBuild expert = resp.data;
                                if (isUseUm) {
                                    UMEventUtils.um_chat(activity);
                                }
                                if (isSaveUserInfo) {
                                    UserInfoCache.getInstance().saveYDLUser(expert.shareData.toUid,
                                            expert.shareData.name, expert.shareData.cover);
                                }
                                // The session uses the user_type from shareData and a more-menu
                                // listener built from the same uid and expert data.
                                SessionHelper.startP2PSession(activity, expert.shareData.user_type,
                                        toUid, null, new MyP2PMoreListener(toUid, expert));
                            } else {
                                // Each non-zero code is uploaded under the request path before it
                                // is routed to a screen or a message.
                                UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert", resp.code, resp.msg);
                                if (resp.code == ImConstants.HTTP_CODE_UNLOGIN) {
                                    activity.startActivity(ImIn.INSTANCE.loginWayIntent(activity));
                                    ToastUtil.toastShort(activity, resp.msg);
                                } else if (resp.code == 1000020) {
                                    showSilencedDialog(activity, resp.data.tips, resp.data.url);
                                } else {
                                    ToastUtil.toastShort(activity, resp.msg);
                                }
                            }
                        }
                    }
                }, new Consumer() {
                    public static ChangeQuickRedirect changeQuickRedirect;
                    @Override
                    public void accept(Object o) throws Exception {
                        if (PatchProxy.isSupport(new Object[]{o}, this, changeQuickRedirect, false, 4637, new Class[]{Object.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{o}, this, changeQuickRedirect, false, 4637, new Class[]{Object.class}, Void.TYPE);
                            return;
                        }
                        Throwable throwable = (Throwable) o;
                        dialog.dismissAllowingStateLoss();
                        // Shared error handling runs first; only an HttpException has a status
                        // code to upload, so other throwables are not logged here.
                        YdlRetrofitUtils.handleError(activity, throwable);
                        if (throwable instanceof HttpException) {
                            UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert", ((HttpException) throwable).code(), throwable.getMessage());
                        }
                    }
                });
    }

    /**
     * Shows the tip text with a details button that opens a web page and a confirm button that has
     * no click listener of its own.
     */
    public static void showSilencedDialog(final Context context, final String tip, final String url) {
        if (PatchProxy.isSupport(new Object[]{context, tip, url}, null, changeQuickRedirect, true, 3643, new Class[]{Context.class, String.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, tip, url}, null, changeQuickRedirect, true, 3643, new Class[]{Context.class, String.class, String.class}, Void.TYPE);
            return;
        }
        CommonDialog.create(context).setMessage(tip).setLeftOnclick(context.getString(R.string.details), new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3641, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3641, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // A null or empty url falls back to the fixed help page.
                String h5Url = TextUtils.isEmpty(url) ? "https://help.example/ex-help/96" : url;
                H5Params params = new H5Params(h5Url, "");
                NewH5Activity.start(context, params);
            }
        }).setRightClick(context.getString(R.string.approval), null).show();
    }

    /**
     * Receives the raw response, success or not, instead of the default handling in startChat;
     * network errors still go to the error consumer and never reach it.
     */
    public interface ExpertDataFetchListener {
        void onDataFetched(BaseResponse<IMExpertBuild> resp);
    }
}
