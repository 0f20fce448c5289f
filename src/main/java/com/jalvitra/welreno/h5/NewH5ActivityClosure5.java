/*
 * Handles two actions for an H5 page shown in NewH5Activity: a phone connection request and a
 * custom IM reminder message. listenTel shows the activity's progress dialog and calls the
 * connect-listen endpoint on an IO thread. Back on the main thread it dismisses the dialog and, by
 * response code, opens a call dialog, a recharge prompt, a phone-binding prompt or a toast,
 * uploading a log for each non-zero code. sendSubscriptionTimeMessage builds a P2P custom message
 * and sends it through the NIM MsgService, and SendMessageCallback dismisses the same dialog and
 * toasts the outcome on the main thread. Each method other than the constructors first offers its
 * call to PatchProxy and returns at once if that dispatch is taken.
 */
package com.jalvitra.welreno.h5;

import android.app.Activity;
import android.content.Intent;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.IM.session.extension.CustomAttachSubScriptTime;
import com.jalvitra.welreno.activity.RechargeActivity;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.PhoneCallDialogFragment;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.view.NormalDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.MsgHelper;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import retrofit2.HttpException;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewH5ActivityClosure5 extends WVClickAbstractListener {
    /**
     * Static hook passed to every PatchProxy check made by the outer class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The owning activity, whose progress dialog, fragment manager, h5Params and startActivity
     * both flows use.
     */
    final NewH5Activity h5Activity;

    // Reports the result of sending the subscription-time message back on the main thread
    static class SendMessageCallback implements RequestCallback<Void> {
        /**
         * Separate hook for the nested callback's own PatchProxy checks.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        final NewH5ActivityClosure5 listener;
        final IMMessage val$message;

        SendMessageCallback(NewH5ActivityClosure5 listener, IMMessage val$message) {
            this.listener = listener;
            this.val$message = val$message;
        }

        public void onSuccess(final Void aVoid) {
            if(PatchProxy.isSupport(new Object[]{aVoid}, this, changeQuickRedirect, false, 1329, new Class[]{Void.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{aVoid}, this, changeQuickRedirect, false, 1329, new Class[]{Void.class}, Void.TYPE);
                return;
            }
            // Observable.just(1) only moves the work onto the main thread and its value is
            // ignored, so the dialog, MsgHelper.onMsgSend and the toast all run as UI work.
            Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
                listener.h5Activity.dismissProgressDialog();
                MsgHelper.onMsgSend(val$message);
                ToastUtil.toastShort(listener.h5Activity, "发送成功");
            });
        }

        public void onFailed(final int i) {
            if(PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1330, new Class[]{Integer.TYPE}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 1330, new Class[]{Integer.TYPE}, Void.TYPE);
                return;
            }
            Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
                listener.h5Activity.dismissProgressDialog();
                // Failure code 7101 gets only a long toast and no log upload, while every other
                // code shows a short failure toast and uploads the code under the "nim" tag.
                if (i == 7101) {
                    ToastUtil.toastLong(listener.h5Activity, "您已被对方拉黑!");
                } else {
                    ToastUtil.toastShort(listener.h5Activity, "发送失败");
                    UpLoadLogUtils.INSTANCE.upLoadLog("nim", i, "send msg failed");
                }
            });
        }

        /**
         * Unlike onFailed, exceptions are neither told apart nor uploaded: the dialog is closed
         * and a short toast shown.
         */
        public void onException(Throwable throwable) {
            if(PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1331, new Class[]{Throwable.class}, Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1331, new Class[]{Throwable.class}, Void.TYPE);
                return;
            }
            Observable.just(Integer.valueOf(1)).observeOn(AndroidSchedulers.mainThread()).subscribe(x -> {
                listener.h5Activity.dismissProgressDialog();
                ToastUtil.toastShort(listener.h5Activity, "发送异常");
            });
        }
    }

    /**
     * mContext, used below for dialogs, intents and toasts, comes from the superclass that
     * receives activity.
     */
    NewH5ActivityClosure5(NewH5Activity h5Activity, Activity activity) {
        super(activity);
        this.h5Activity = h5Activity;
    }

    /**
     * params.getId() is the only request input; the cover and phone shown in the call dialog come
     * from h5Activity.h5Params instead.
     */
    public void listenTel(H5JsBean.H5JsCmd.Params params) {
        if(PatchProxy.isSupport(new Object[]{params}, this, changeQuickRedirect, false, 1332, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{params}, this, changeQuickRedirect, false, 1332, new Class[]{H5JsBean.H5JsCmd.Params.class}, Void.TYPE);
            return;
        }
        LogUtil.d("listen_tel");
        UMEventUtils.um_listening(this.mContext);
        // Dismissed first on both the success and the error path, so either outcome closes it.
        this.h5Activity.showProgressDialog("");
        RetrofitUtils.connectListen(new Command.ConnectListen(params.getId())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
            this.h5Activity.dismissProgressDialog();
            // The cast comes before the code check so the recharge branch can read needRecharge;
            // the success branch casts resp.data again for call_id.
            ResponseStruct.ConnectData data = (ResponseStruct.ConnectData) resp.data;
            // Code 0 opens PhoneCallDialogFragment with the share cover, the phone and the
            // returned call_id, tagged with its class name, and uploads no log.
            if (resp.code == 0) {
                PhoneCallDialogFragment dialogFragment = new PhoneCallDialogFragment().setPramars(h5Activity.h5Params.getShareData().getCover(), h5Activity.h5Params.getPhone(), ((ResponseStruct.ConnectData) resp.data).call_id);
                dialogFragment.show(h5Activity.getSupportFragmentManager(), dialogFragment.getClass().getName());
            } else if (resp.code == 100007) {
                NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                builder.setTitle("");
                builder.setMessage("当前余额不足\n本次连接最少需要充值" + data.needRecharge + "元");
                builder.setPositiveButton("充值", (dialog, which) -> {
                    Intent intent = new Intent(mContext, RechargeActivity.class);
                    intent.putExtra("money", data.needRecharge + "");
                    h5Activity.startActivity(intent);
                    dialog.dismiss();
                });
                builder.setNegativeButton("放弃", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect", resp.code, resp.msg);
            } else if (resp.code == 100008) {
                NormalDialog.Builder builder = new NormalDialog.Builder(h5Activity, "left", true);
                builder.setTitle("");
                builder.setMessage("电话连接需要绑定手机哦~");
                builder.setPositiveButton("果断绑定", (dialog, which) -> {
                    Intent intent = new Intent(mContext, InputPhoneActivity.class);
                    intent.putExtra("smsAction", "wxbind");
                    h5Activity.startActivity(intent);
                    dialog.dismiss();
                });
                builder.setNegativeButton("忍痛放弃", (dialog, which) -> dialog.dismiss());
                builder.create().show();
                UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect", resp.code, resp.msg);
            } else {
                ToastUtil.toastShort(this.h5Activity, resp.msg);
                UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect", resp.code, resp.msg);
            }
        }, throwable -> {
            // Only HTTP errors are uploaded with their status; other throwables are left to
            // handleError alone. The progress dialog is dismissed first on this path.
            this.h5Activity.dismissProgressDialog();
            RetrofitUtils.handleError(mContext, throwable);
            if (throwable instanceof HttpException) {
                UpLoadLogUtils.INSTANCE.upLoadLog("listen/connect", ((HttpException) throwable).code(), ((HttpException) throwable).message());
            }
        });
    }

    /**
     * accid is the IM account that receives the P2P message; a null accid only toasts a parameter
     * error and sends nothing.
     */
    public void sendSubscriptionTimeMessage(String accid) {
        if(PatchProxy.isSupport(new Object[]{accid}, this, changeQuickRedirect, false, 1333, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{accid}, this, changeQuickRedirect, false, 1333, new Class[]{String.class}, Void.TYPE);
            return;
        }
        LogUtil.d("sendSubSriptTimeMessage");
        if(accid == null) {
            ToastUtil.toastShort(mContext, "参数错误");
            return;
        }
        this.h5Activity.showProgressDialog("发送中…");
        // The same reminder text serves as the attachment's content and as the custom message's
        // content text.
        CustomAttachSubScriptTime customAttachSubScriptTime = new CustomAttachSubScriptTime("请尽快添加可预约时间");
        IMMessage message = MessageBuilder.createCustomMessage(accid, SessionTypeEnum.P2P, "请尽快添加可预约时间", customAttachSubScriptTime);
        // The callback keeps the message so onSuccess can hand it to MsgHelper.onMsgSend, and the
        // progress dialog shown above is closed only by that callback.
        NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new SendMessageCallback(this, message));
    }

}
