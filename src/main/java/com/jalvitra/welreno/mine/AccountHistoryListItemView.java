/*
 * Shows one row of an account funds history list in one of two modes: setHeadData turns it into a
 * header with the balance and a recharge button, while setData fills it with one fund record and
 * colors its status. Each public method first offers the call to an installed Robust patch through
 * PatchProxy and returns early if the patch takes it. The recharge button opens RechargeActivity
 * only when the user has a phone number; otherwise it shows a dialog that leads to phone binding.
 */
package com.jalvitra.welreno.mine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.ydlcommon.dialog.CommonDialog;

public class AccountHistoryListItemView extends LinearLayout {
    /**
     * Patch redirect slot read by every PatchProxy check in this class; while it holds no patch,
     * the methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;


    TextView tv_type;
    TextView tv_date;
    TextView tv_money_change;

    RelativeLayout relHead;
    TextView tvRecharge;
    TextView tvBalance;
    RelativeLayout relDetail;
    View viewItem;
    View viewLast;

    TextView tvStatus;
    TextView tvInfo;

    /**
     * Held as an Activity because it is used to start activities and to create the dialog; the
     * constructor's cast means the context passed in must be an Activity, or construction throws
     * ClassCastException.
     */
    Activity mContext;

    public AccountHistoryListItemView(Context context) {
        super(context);
        mContext = (Activity) context;
        inflate(context, R.layout.ui_account_history_list, this);
        tv_type = findViewById(R.id.tv_type);
        tv_date = findViewById(R.id.tv_date);
        tv_money_change = findViewById(R.id.tv_money_change);
        relHead = findViewById(R.id.rel_head);
        tvRecharge = findViewById(R.id.tv_recharge);
        tvBalance = findViewById(R.id.tv_balance);
        relDetail = findViewById(R.id.rl_detail_item);
        viewItem = findViewById(R.id.view_item);
        viewLast = findViewById(R.id.view_last);
        tvStatus = findViewById(R.id.tv_status);
        tvInfo = findViewById(com.jalvitra.welreno_atk7.R.id.tv_info);

    }

    /**
     * Fills the detail section from one fund record; type, date, amount and status are shown as
     * the text they already hold.
     */
    public void setData(FundData.Fund fund) {
        // When a patch supports this method, the patch runs instead and the rest of the body is
        // skipped.
        if (PatchProxy.isSupport(new Object[]{fund}, this, changeQuickRedirect, false, 329, new Class[]{FundData.Fund.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{fund}, this, changeQuickRedirect, false, 329, new Class[]{FundData.Fund.class}, Void.TYPE);
            return;
        }
        // Both sections are set on every call, so a row last used as the header shows only the
        // detail section afterwards.
        relHead.setVisibility(GONE);
        relDetail.setVisibility(VISIBLE);
        tv_type.setText(fund.type);
        tv_date.setText(fund.create_time);
        tv_money_change.setText(fund.deal_money);
        tvStatus.setText(fund.status);
        // A null or empty remark hides the info line, so text from an earlier record is not left
        // visible.
        if (TextUtils.isEmpty(fund.remark)) {
            tvInfo.setVisibility(GONE);
        } else {
            tvInfo.setVisibility(VISIBLE);
            tvInfo.setText(fund.remark);
        }

        // Only records whose type_int is "9" or "10" get a status color chosen by status_int: "2"
        // uses with_status_ing, "5" uses grey, and any other value, including null, uses
        // with_status_fail. For example, type_int "10" with status_int "3" is drawn in the fail
        // color. Every other type is grey.
        if (TextUtils.equals("9", fund.type_int) || TextUtils.equals("10", fund.type_int)) {

            if (TextUtils.equals("2", fund.status_int)) {
                tvStatus.setTextColor(getResources().getColor(R.color.with_status_ing));
            }
            if (!TextUtils.equals("2", fund.status_int) && !TextUtils.equals("5", fund.status_int)) {
                tvStatus.setTextColor(getResources().getColor(R.color.with_status_fail));
            }
            if (TextUtils.equals("5", fund.status_int)) {
                tvStatus.setTextColor(getResources().getColor(R.color.color_grey_999999));
            }

        } else {
            tvStatus.setTextColor(getResources().getColor(R.color.color_grey_999999));
        }

    }

    /**
     * Turns the row into the header, showing the balance text and wiring the recharge button.
     */
    public void setHeadData(String balance) {
        if (PatchProxy.isSupport(new Object[]{balance}, this, changeQuickRedirect, false, 330, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{balance}, this, changeQuickRedirect, false, 330, new Class[]{String.class}, Void.TYPE);
            return;
        }
        relHead.setVisibility(VISIBLE);
        relDetail.setVisibility(GONE);
        tvBalance.setText(balance);
        // A new listener replaces the old one on each call, so repeated calls leave a single
        // handler.
        tvRecharge.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 327, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 327, new Class[]{View.class}, Void.TYPE);
                } else if (!TextUtils.isEmpty(DynamicIn.INSTANCE.getUserInfo().getPhone())) {
                    mContext.startActivity(new Intent(mContext, com.jalvitra.welreno.mine.RechargeActivity.class));
                } else {
                    // The left button is given no listener of its own; the right one opens phone
                    // input with the "wxbind" tag.
                    CommonDialog.create(mContext).
                            setLeftOnclick("忍痛放弃", null)
                            .setRightClick("果断绑定", new View.OnClickListener() {
                                        public static ChangeQuickRedirect changeQuickRedirect;

                                        @Override
                                        public void onClick(View v) {
                                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 325, new Class[]{View.class}, Void.TYPE)) {
                                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 325, new Class[]{View.class}, Void.TYPE);
                                            } else {
                                                mContext.startActivity(DynamicIn.INSTANCE.inputPhoneIntent(mContext, "wxbind"));

                                            }
                                        }
                                    }
                            ).setMessage("\n为了您的账户安全，请先绑定手机\n").show();
                }
            }
        });
    }


}
