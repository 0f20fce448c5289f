/*
 * Shows the user's account balance. onCreate sets the layout, binds the views and calls init,
 * which shows a progress dialog and requests the balance. The request runs off the main thread,
 * and the amount is written into the remainder row on the main thread. The dialog is dismissed on
 * both the success path and the error path. Taps on both rows go through click, where the
 * remainder row opens the account history screen.
 */
package com.jalvitra.welreno.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.common.tools.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.mine.AccountHistoryActivity;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.params.BalanceParam;
import com.welreno.ydlcommon.http.response.Balance;
import com.welreno.ydlcommon.view.JumpTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RemainAccountActivity extends BaseActivity {
    @BindView(R.id.jtv_remainder)
    JumpTextView jtv_remainder;
    @BindView(R.id.jtv_recharge)
    JumpTextView jtv_recharge;

    /**
     * Holds the last balance response; it stays null until the request has succeeded.
     */
    Balance balanceData;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
            super.onCreate( savedInstanceState );
            // The layout must be set before ButterKnife.bind, because binding looks the views up
            // in the content view.
            setContentView( R.layout.activity_remain_account );
            ButterKnife.bind( this );
            init();
    }

    void init() {
            showProgressDialog("");
            BalanceParam requestStruct = new BalanceParam( 1 );
            // The request runs on the IO scheduler and its results arrive on the main thread, so
            // both callbacks can update views and dialogs directly.
            RetrofitUtils.getMyBalance( requestStruct )
                    .subscribeOn( Schedulers.io() )
                    .compose( RxUtils.resultData() )
                    .observeOn( AndroidSchedulers.mainThread() )
                    .subscribe( (Consumer<Object>) o -> {
                        // The cast assumes the balance call emits a Balance; another type
                        // throws here, outside the try block.
                        Balance response = (Balance) o;
                        dismissProgressDialog();
                        try {
                            balanceData = response;
                            // Appending "" turns the balance into a string whatever its type; an
                            // exception while setting the text is logged instead of propagating.
                            jtv_remainder.setRightText( balanceData.getBalance() + "" );
                        } catch( Exception e ) {
                            LogUtil.d( e.getMessage() );
                        }
                    }, (Consumer<Throwable>) o -> {
                        // On failure the error goes to handleError with this activity as context,
                        // and the dialog is then closed so it does not stay on screen.
                        RetrofitUtils.handleError( this, o );
                        dismissProgressDialog();
                    } );
    }

    @OnClick({R.id.jtv_remainder, R.id.jtv_recharge})
    void click( View view ) {
            switch( view.getId() ) {
                case R.id.jtv_remainder:
                    // Clicks reach here through the debouncing listeners installed by the binding
                    // class.
                    startActivity( new Intent( getMContext(), AccountHistoryActivity.class ) );
                    break;
                case R.id.jtv_recharge:
                    break;
            }
    }
}
