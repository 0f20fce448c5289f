/*
 * Shows a completed top-up by copying the "money" and "rechargeId" intent extras into two
 * JumpTextView rows once the views are bound in onCreate.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.JumpTextView;

public class RechargeResultActivity extends BaseActivity {
//充值成功界面

    @BindView(R.id.jtv_money)
    JumpTextView jtv_money;
    @BindView(R.id.jtv_id)
    JumpTextView jtv_id;

    String money;
    String rechargeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge_result);
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, so either row may receive null.
        money = getIntent().getStringExtra("money");
        rechargeId = getIntent().getStringExtra("rechargeId");
        init();
    }

   void init(){
        jtv_money.setRightText(money);
       jtv_id.setRightText(rechargeId);
   }
}
