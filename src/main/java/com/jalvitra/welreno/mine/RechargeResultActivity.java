/*
 * Shows a finished recharge by reading the "money" and "rechargeId" string extras from the
 * launching intent and putting each one as the right-hand text of its JumpTextView.
 */
package com.jalvitra.welreno.mine;

import com.jalvitra.welreno.R;
import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.ydlcommon.view.JumpTextView;

public class RechargeResultActivity extends BaseActivity {

    @Override
    public int layoutResId() {
        return R.layout.activity_recharge_result;
    }

    @Override
    public void initDataAndEvent() {
        JumpTextView jtv_money = (JumpTextView) findViewById(R.id.jtv_money);
        JumpTextView jtv_id = (JumpTextView) findViewById(R.id.jtv_id);
        // Whatever starts this activity must put both extras under exactly these keys.
        String money = getIntent().getStringExtra("money");
        String rechargeId = getIntent().getStringExtra("rechargeId");
        jtv_money.setRightText(money);
        jtv_id.setRightText(rechargeId);
    }
}
