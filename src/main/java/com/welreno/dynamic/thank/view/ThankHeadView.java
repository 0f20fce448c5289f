/*
 * A LinearLayout that inflates the thank form, shows the recipient's round avatar and star_money
 * options from setData, and sends a thank through RetrofitUtils.submitZan when either button is
 * pressed. Callers must set answerId and data first: click ignores presses while answerId is 0 or
 * the recipient's uid is missing, and refuses the current user's own uid. The money button needs a
 * selected option and on success opens the pay screen with the server's payId and amount. The
 * message button sends money 0 and on success shows a success image, posts ThankReplyUpdateEvent
 * and, when a WorryDetailAnswer is set, opens an introduce dialog.
 */
package com.welreno.dynamic.thank.view;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.thank.ShowIntroduceDialogFragment;
import com.welreno.dynamic.thank.WorryDetailAnswer;
import com.welreno.dynamic.thank.data.SendThxWithMoney;
import com.welreno.dynamic.thank.data.ThxData;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.event.ThankReplyUpdateEvent;
import com.welreno.ydlcommon.pay.PayParams;
import com.welreno.ydlcommon.router.YdlCommonOut;
import com.welreno.ydlcommon.tool.GlideCircleTransform;
import com.welreno.ydlcommon.view.RoundCornerButton;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ThankHeadView extends LinearLayout {
    /**
     * When PatchProxy.isSupport reports a patch through this hook, the guarded method forwards the
     * call with accessDispatch and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Filled by ButterKnife.bind in the constructor; using these before that, or after unbind
     * nulls them, throws NullPointerException.
     */
    @BindView(R2.id.sdv_head) ImageView sdv_head;
    @BindView(R2.id.tsv_select) ThxSelectView tsv_select;
    @BindView(R2.id.rcb_submit) RoundCornerButton rcb_submit;
    @BindView(R2.id.et_msg) EditText et_msg;
    @BindView(R2.id.rcb_msg_submit) RoundCornerButton rcb_msg_submit;

    /**
     * Null until setData runs; click returns early while it, its userInfo or the uid is null.
     */
    ThxData thxData;

    /**
     * The constructor's Context cast to BaseActivity; it shows and dismisses the progress dialog
     * around each request.
     */
    private final BaseActivity activity;

    /**
     * 0 means no answer is set, so click ignores every press until setAnswerId supplies a nonzero
     * id; that id goes into each SubmitZan.
     */
    int answerId = 0;
    int listNum = 0;


    public void setAnswerId(int answerId) {
        this.answerId = answerId;
    }
    public void setlistNum(int listNum) {
        this.listNum = listNum;
    }
    /**
     * Optional; when it is set, a successful message-only thank also opens
     * ShowIntroduceDialogFragment built from its fields.
     */
    WorryDetailAnswer worryDetailAnswer;

    public void setWorryDetailAnswer(WorryDetailAnswer worryDetailAnswer) {
        this.worryDetailAnswer = worryDetailAnswer;
    }


    /**
     * The context must be a BaseActivity, or the cast throws ClassCastException; inflate has to
     * run before ButterKnife.bind so the bound ids exist inside this view.
     */
    public ThankHeadView(Context context) {
        super(context);
        inflate(context, R.layout.ui_thank_head, this);
        ButterKnife.bind(this);
        activity = (BaseActivity) context;
    }

    /**
     * Expects a non-null thxData with a non-null userInfo, because both are dereferenced without
     * checks. The ThxSelectView receives star_money, and Glide loads head cropped to a circle,
     * showing the placeholder while loading and on error.
     */
    public void setData(ThxData thxData) {
        // With a patch installed, the call is forwarded and the method returns here.
        if (PatchProxy.isSupport(new Object[]{thxData}, this, changeQuickRedirect, false, 1399, new Class[]{ThxData.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{thxData}, this, changeQuickRedirect, false, 1399, new Class[]{ThxData.class}, Void.TYPE);
            return;
        }

        this.thxData = thxData;
        tsv_select.setData(thxData.star_money);
        LogUtil.d("thank userInfo head: " + thxData.userInfo.head);
        GlideApp.with(getContext()).load(thxData.userInfo.head).transform(new GlideCircleTransform(getContext())).placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).into(sdv_head);
    }

    /**
     * Shared handler for both buttons. The guards run in order: a press with no answerId or no uid
     * does nothing, and a press on one's own uid shows a toast and stops.
     */
    @OnClick({R2.id.rcb_submit, R2.id.rcb_msg_submit})
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1400, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1400, new Class[]{View.class}, Void.TYPE);
            return;
        }
        if (answerId == 0)
            return;
        if (thxData == null || thxData.userInfo == null || thxData.userInfo.uid == null)
            return;

        // Compared with the signed-in user from DynamicIn; equal uids end the press with a toast
        // and send no request.
        if (thxData.userInfo.uid.equals(DynamicIn.INSTANCE.getUserInfo().getUid())) {
            ToastUtil.toastShort(getContext(), "不能给自己点赞");
            return;
        }

        // The view id picks the path: rcb_submit pays, and rcb_msg_submit sends without money.
        if (view.getId() == R.id.rcb_submit) {
            submitWithMoney();
        } else if (view.getId() == R.id.rcb_msg_submit) {
            submitWithoutMoney();
        }
    }

    /**
     * Money path: needs a selection, sends SubmitZan with type 1, then hands the returned order to
     * the pay screen.
     */
    void submitWithMoney() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1401, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1401, new Class[0], Void.TYPE);
            return;
        }
        // getSelectId returns -1 when nothing is chosen; without this check the get below would
        // throw IndexOutOfBoundsException.
        if (getSelectId() == -1) {
            ToastUtil.toastShort(getContext(), "请选择你的心意");
            return;
        }
        // The selected index picks a star_money option; for example, index 2 whose star_num is 5
        // sends money 5.
        int money = thxData.star_money.get(getSelectId()).star_num;

        // The dialog is shown before subscribing and is dismissed in both the success and the
        // error callbacks.
        activity.showProgressDialog(null);
        // uid must be a decimal integer string, or parseInt throws NumberFormatException before
        // any request goes out.
        Command.SubmitZan submitZan = new Command.SubmitZan(Integer.parseInt(thxData.userInfo.uid), money, getContent(), answerId, 1);
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks may touch views.
        RetrofitUtils.submitZan(submitZan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    activity.dismissProgressDialog();
                    // Code 0 means success; any other code shows the server's msg as a toast.
                    if (response.code == 0) {
                        SendThxWithMoney sendThxWithMoney = response.data;
                        PayParams payParams = new PayParams();
                        payParams.setTitle("送感谢");
                        payParams.setPayId(sendThxWithMoney.payId);
                        payParams.setNeedPay(sendThxWithMoney.money);

                        // The context is cast to Activity to start the pay screen with request
                        // code 0.
                        YdlCommonOut.INSTANCE.startPayActivity((Activity) getContext(), payParams, 0);
                    } else {
                        ToastUtil.toastShort(getContext(), response.msg);
                    }
                }, throwable -> {
                    // On error the failure is reported through handleError, then the dialog is
                    // dismissed.
                    RetrofitUtils.handleError(getContext(), throwable);
                    activity.dismissProgressDialog();
                });
    }

    /**
     * Message path: no selection is needed, money is fixed at 0 and the type is 2.
     */
    void submitWithoutMoney() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1402, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1402, new Class[0], Void.TYPE);
            return;
        }
        int money = 0;

        activity.showProgressDialog(null);
        Command.SubmitZan submitZan = new Command.SubmitZan(Integer.parseInt(thxData.userInfo.uid), money, getContent(), answerId, 2);
        RetrofitUtils.submitZan(submitZan)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    activity.dismissProgressDialog();
                    if (response.code == 0) {
                        // Both branches show the success image and post ThankReplyUpdateEvent.
                        // Only when a WorryDetailAnswer is present is the introduce dialog opened
                        // first, and that needs the context to be a FragmentActivity.
                        if(worryDetailAnswer!=null){
                            // The numeric ids are passed as strings, and the last argument is an
                            // empty string.
                            ShowIntroduceDialogFragment showIntroduceDialogFragment = new ShowIntroduceDialogFragment().setPamrams(String.valueOf(worryDetailAnswer.pDoctorId), String.valueOf(worryDetailAnswer.pUid), String.valueOf(worryDetailAnswer.listener_id),
                                    worryDetailAnswer.pName, worryDetailAnswer.pHead, "");
                            showIntroduceDialogFragment.show(((FragmentActivity) ThankHeadView.this.getContext()).getSupportFragmentManager(), showIntroduceDialogFragment.getClass().getName());
                            ToastUtil.toastImg(getContext(), R.mipmap.dialog_send_thx_success);
                            EventBus.getDefault().post(new ThankReplyUpdateEvent());
                        }else{
                            ToastUtil.toastImg(getContext(), R.mipmap.dialog_send_thx_success);
                            EventBus.getDefault().post(new ThankReplyUpdateEvent());
                        }


                    } else {
                        ToastUtil.toastShort(getContext(), response.msg);
                    }
                }, throwable -> {
                    RetrofitUtils.handleError(getContext(), throwable);
                    activity.dismissProgressDialog();
                });
    }

    /**
     * Delegates to ThxSelectView; the result is an index into star_money, or -1 when no option is
     * chosen.
     */
    public int getSelectId() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1403, new Class[0], Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1403, new Class[0], Integer.TYPE);
        }
        return tsv_select.getSelectId();
    }

    /**
     * Returns the typed message unchanged, possibly empty; both paths send it as the SubmitZan
     * content.
     */
    public String getContent() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1404, new Class[0], String.class)) {
            return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1404, new Class[0], String.class);
        }
        return et_msg.getText().toString();
    }

}
