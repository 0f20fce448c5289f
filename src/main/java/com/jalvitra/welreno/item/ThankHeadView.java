/*
 * A header view in which the user picks one of the star_money options in tsv_select, types a
 * message in et_msg and sends a thanks to a user through RetrofitUtils.submitZan. The thanks goes
 * either with money, in which case PayActivity opens to collect payment, or as a message only.
 * setData and a non-zero setAnswerId must come before any tap, because click returns silently
 * without them. setlistNum and setWorryDetailAnswer only change what happens after a successful
 * submit. The constructor context must be a BaseActivity, which shows and hides a progress dialog
 * around each request.
 */
package com.jalvitra.welreno.item;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.ThankReplyUpdateEvent;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.fragment.ShowIntroduceDialogFragment;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.pay.PayActivity;
import com.jalvitra.welreno.trends.tool.GlideCircleTransform;
import com.jalvitra.welreno.view.RoundCornerButton;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;

import de.greenrobot.event.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThankHeadView extends LinearLayout {
  public static ChangeQuickRedirect changeQuickRedirect;

  @BindView(R.id.et_msg)
  EditText et_msg;

  @BindView(R.id.sdv_head)
  ImageView sdv_head;

  @BindView(com.jalvitra.welreno_atk7.R.id.rcb_submit)
  RoundCornerButton rcb_submit;

  @BindView(R.id.rcb_msg_submit)
  RoundCornerButton rcb_msg_submit;

  @BindView(R.id.tsv_select)
  ThxSelectView tsv_select;

  /**
   * Cast from the constructor context; any other context type throws ClassCastException there.
   */
  private final BaseActivity activity;
  ResponseStruct.ThxData thxData;
  ResponseStruct.WorryDetailAnswer worryDetailAnswer;
  /**
   * Zero means unset; click ignores taps while it stays zero.
   */
  int answerId = 0;
  /**
   * Passed to PayActivity under the extra key "answerId"; the answerId field itself is not sent
   * there.
   */
  int listNum = 0;

  public ThankHeadView(Context context) {
    super(context);
    // The layout must be inflated into this view before ButterKnife.bind, which looks up the
    // @BindView ids inside it.
    inflate(context, R.layout.ui_thank_head, this);
    ButterKnife.bind(this);
    activity = (BaseActivity) context;
  }

  public void setAnswerId(int answerId) {
    this.answerId = answerId;
  }

  public void setlistNum(int listNum) {
    this.listNum = listNum;
  }

  public void setWorryDetailAnswer(ResponseStruct.WorryDetailAnswer worryDetailAnswer) {
    this.worryDetailAnswer = worryDetailAnswer;
  }

  public void setData(ResponseStruct.ThxData thxData) {
    if (PatchProxy.isSupport(new Object[]{thxData}, this, changeQuickRedirect, false, 2352, new Class[]{ResponseStruct.ThxData.class}, void.class)) {
    PatchProxy.accessDispatch(new Object[]{thxData}, this, changeQuickRedirect, false, 2352, new Class[]{ResponseStruct.ThxData.class}, void.class);
    } else {
    this.thxData = thxData;
    // thxData, its star_money list and its userInfo must be non-null here, or a
    // NullPointerException is thrown.
    tsv_select.setData(thxData.star_money);
    LogUtil.d("thank userInfo head: " + thxData.userInfo.head);
    // Loads the avatar cropped to a circle, with the placeholder drawable shown while loading and
    // on failure.
    GlideApp.with(getContext()).load(thxData.userInfo.head).transform(new GlideCircleTransform(getContext())).placeholder(R.drawable.head_place_hold_pic).error(R.drawable.head_place_hold_pic).into(sdv_head);
    }
  }

  @OnClick({
      com.jalvitra.welreno_atk7.R.id.rcb_submit,
      R.id.rcb_msg_submit,
  })
  void click(View view) {
    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 2353, new Class[]{View.class}, void.class)) {
    PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 2353, new Class[]{View.class}, void.class);
      return;
    } else if (answerId == 0 || thxData == null || thxData.userInfo == null || thxData.userInfo.uid == null) {
      return;
    }

    // When the recipient's uid equals the logged-in user's uid, a toast is shown and nothing is
    // sent.
    if (thxData.userInfo.uid.equals(LoginHelper.getInstance().getUserInfo().uid)) {
      ToastUtil.toastShort(getContext(), "不能给自己点赞");
      return;
    }

    // The two buttons are told apart by id; rcb_submit's id comes from the welreno_atk7 resources.
    switch (view.getId()) {
      case com.jalvitra.welreno_atk7.R.id.rcb_submit:
        submitWithMoney();
        break;
      case R.id.rcb_msg_submit:
        submitWithoutMoney();
        break;
      default:
        break;
    }
  }

  void submitWithMoney() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2354, new Class[0], void.class)) {
    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2354, new Class[0], void.class);
      return;
    } else if (getSelectId() == -1) {
      ToastUtil.toastShort(getContext(), "请选择你的心意");
      return;
    }

    // The selected position indexes star_money, so a selection of 2 sends the star_num of the
    // third entry.
    int starNum = thxData.star_money.get(getSelectId()).star_num;

    activity.showProgressDialog(null);
    // A non-numeric uid makes parseInt throw NumberFormatException after the progress dialog is
    // shown and before any request is made; the final argument is 1 here and 2 in
    // submitWithoutMoney, which tells the two submit kinds apart.
    Command.SubmitZan cmd = new Command.SubmitZan(Integer.parseInt(thxData.userInfo.uid), starNum, getContent(), answerId, 1);
    // The request runs on the io scheduler, and results are delivered on the main thread so the
    // dialog and views can be changed.
    RetrofitUtils.submitZan(cmd)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resp -> {
          activity.dismissProgressDialog();

          // Code 0 means success; the data is then cast to SendThxWithMoney, whose payId and money
          // are forwarded to PayActivity.
          if (resp.code == 0) {
            ResponseStruct.SendThxWithMoney sendThxWithMoney = (ResponseStruct.SendThxWithMoney) resp.data;
            Intent intent = new Intent(getContext(), PayActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("payId", sendThxWithMoney.payId);
            // Concatenating with an empty string sends the money as a String extra, so a money of
            // 5 becomes "5".
            intent.putExtra("needPay", "" + sendThxWithMoney.money);
            intent.putExtra("type", PayActivity.SEND_THX);
            intent.putExtra("answerId", listNum);
            getContext().startActivity(intent);
          } else {
            ToastUtil.toastShort(getContext(), resp.msg);
          }
        },
            throwable -> {
              // On error, the dialog is closed as well, so each outcome of the request closes it.
              RetrofitUtils.handleError(getContext(), throwable);
              activity.dismissProgressDialog();
            });
  }

  void submitWithoutMoney() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2355, new Class[0], void.class)) {
    PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2355, new Class[0], void.class);
      return;
    }
    // A message-only thanks sends zero stars.
    int starNum = 0;

    activity.showProgressDialog(null);
    // No checks are made here; this relies on click having already checked thxData, its userInfo,
    // the uid and answerId.
    Command.SubmitZan cmd = new Command.SubmitZan(Integer.parseInt(thxData.userInfo.uid), starNum, getContent(), answerId, 2);
    RetrofitUtils.submitZan(cmd)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(resp -> {
          activity.dismissProgressDialog();

          if (resp.code == 0) {
            // With a worryDetailAnswer set, a ShowIntroduceDialogFragment built from its p fields
            // is shown as well; both branches show the success image toast and post a
            // ThankReplyUpdateEvent to EventBus subscribers.
            if (worryDetailAnswer != null) {
              ShowIntroduceDialogFragment showIntroduceDialogFragment = new ShowIntroduceDialogFragment().setPamrams(String.valueOf(worryDetailAnswer.pDoctorId), String.valueOf(worryDetailAnswer.pUid), String.valueOf(worryDetailAnswer.listener_id),
                  worryDetailAnswer.pName, worryDetailAnswer.pHead, "");
              // The context is cast to Activity to get its FragmentManager, and the fragment's
              // class name serves as the tag.
              showIntroduceDialogFragment.show(((Activity) getContext()).getFragmentManager(), showIntroduceDialogFragment.getClass().getName());
              ToastUtil.toastImg(getContext(), R.drawable.dialog_send_thx_success);
              EventBus.getDefault().post(new ThankReplyUpdateEvent());
            } else {
              ToastUtil.toastImg(getContext(), R.drawable.dialog_send_thx_success);
              EventBus.getDefault().post(new ThankReplyUpdateEvent());
            }
          } else {
            // Any non-zero code shows the response's msg and does nothing else.
            ToastUtil.toastShort(getContext(), resp.msg);
          }
        },
            throwable -> {
              RetrofitUtils.handleError(getContext(), throwable);
              activity.dismissProgressDialog();
            });
  }

  public int getSelectId() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2356, new Class[0], int.class)) {
    return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2356, new Class[0], int.class)).intValue();
    }
    // Delegates to ThxSelectView; click and submitWithMoney treat the result as an index into
    // star_money, with -1 rejected.
    return tsv_select.getSelectId();
  }

  public String getContent() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2357, new Class[0], String.class)) {
    return (String) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2357, new Class[0], String.class);
    }
    // Returns the message exactly as typed, possibly empty, and both submit methods send it as the
    // thanks content.
    return et_msg.getText().toString();
  }
}
