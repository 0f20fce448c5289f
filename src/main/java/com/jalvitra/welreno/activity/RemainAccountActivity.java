package com.jalvitra.welreno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.me.activity.AccountHistoryActivity;
import com.jalvitra.welreno.view.JumpTextView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows the current balance fetched from the server; tapping the balance row opens the account
 * history.
 */
public class RemainAccountActivity extends BaseActivity {
    @BindView(R.id.jtv_remainder)
    JumpTextView jtv_remainder;
    @BindView(R.id.jtv_recharge)
    JumpTextView jtv_recharge;

    ResponseStruct.BalanceData balanceData;
    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate( savedInstanceState );
            setContentView( R.layout.activity_remain_account );
            ButterKnife.bind( this );
            init();
    }

    void init() {
            // The dialog is dismissed in both the success and error callbacks, so every path that
            // ends the request must close it.
            showProgressDialog("");
            Command.GetMyBalance requestStruct = new Command.GetMyBalance( 1 );
            RetrofitUtils.getMyBalance( requestStruct )
                    .subscribeOn( Schedulers.io() )
                    .compose( RxUtils.INSTANCE.handlerError() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( (Action1<Object>) o -> {
                        // The cast assumes the balance call emits a BalanceData; another type
                        // throws here, outside the try block.
                        ResponseStruct.BalanceData response = (ResponseStruct.BalanceData) o;
                        dismissProgressDialog();
                        try {
                            balanceData = response;
                            // Appending "" turns the balance into text whatever its numeric type;
                            // a null response lands in the catch and is only logged.
                            jtv_remainder.setRightText( balanceData.balance + "" );
                        } catch( Exception e ) {
                            LogUtil.d( e.getMessage() );
                        }
                    }, (Action1<Throwable>) o -> {
                        RetrofitUtils.handleError( this, o );
                        dismissProgressDialog();
                    } );
    }

    @OnClick({R.id.jtv_remainder, R.id.jtv_recharge})
    void click( View view ) {
            switch( view.getId() ) {
                case R.id.jtv_remainder:
                    startActivity( new Intent( mContext, AccountHistoryActivity.class ) );
                    break;
                case R.id.jtv_recharge:
                    // The recharge row is bound but has no action yet.
                    break;
            }
    }
}
