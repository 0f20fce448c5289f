/*
 * Lets the user post a reply. onCreate reads askId, parentId and preParentId from the launching
 * intent, binds the views, and registers the activity for the title bar's right-text clicks. On a
 * tap, text shorter than five characters gets a toast. Otherwise an AnswerWorry request is sent on
 * the IO scheduler and handled on the main thread. A response code of 0 shows a toast, posts
 * UpdateWorryReplyEvent on the default EventBus and finishes the activity. Any other code shows
 * the response message.
 */
package com.jalvitra.welreno.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welreno.ydlcommon.base.BaseActivity;
import com.welreno.common.tools.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.event.UpdateWorryReplyEvent;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.api.Command;
import com.welreno.ydlcommon.view.TitleBar;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class ReplyActivity extends BaseActivity implements TitleBar.OnTitleBarTextClick {
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tb_title;
    @BindView(R.id.et_content)
    EditText et_content;

    String askId;
    int parentId;
    int preParentId;

    /** The layout is set in onCreate, before the views are bound. */
    @Override
    public int layoutResId() {
        return 0;
    }

    @Override
    public void initDataAndEvent() {
    }

    @Override
    public void onCreate( Bundle savedInstanceState ) {
            super.onCreate( savedInstanceState );
            setContentView( R.layout.activity_reply );
            ButterKnife.bind( this );
            askId = getIntent().getStringExtra( "askId" );
            // Missing int extras default to 0, and askId is null when its extra is absent.
            parentId = getIntent().getIntExtra( "parentId", 0 );
            preParentId = getIntent().getIntExtra( "preParentId", 0 );
            init();
    }

    void init() {
            // Registering here is what makes the title bar call onClick below.
            tb_title.setOnRightTextClick( this );
    }

    @Override
    public void onClick( View v, boolean isLeft ) {
            // The raw text length is checked, with spaces included. For example, "abcd" (4)
            // triggers the toast and "abcde" (5) is sent.
            if( et_content.getText().toString().length() < 5 ) {
                ToastUtil.toastShort( this, "回复最少5个字哦" );
            } else {
                // Resolves the generic response type; the result is not used.
                new BaseResponse<Object>() {
                }.getClass().getGenericSuperclass();
                // The text is read again from the field, so the request carries what the field
                // holds at send time.
                Command.AnswerWorry requestStruct = new Command.AnswerWorry( et_content.getText().toString(), askId, parentId, preParentId );
                RetrofitUtils.answerWorry( requestStruct )
                        .subscribeOn( Schedulers.io() )
                        .observeOn( AndroidSchedulers.mainThread() )
                        .subscribe( (Consumer<Object>) o -> {
                            BaseResponse response = ((BaseResponse) o);
                            try {
                                // Only code 0 counts as success; the activity stays open for any
                                // other code.
                                if( response.code == 0 ) {
                                    ToastUtil.toastShort( this, "回复成功" );
                                    // The event is posted before finish so that listeners
                                    // elsewhere can refresh their reply lists.
                                    EventBus.getDefault().post( new UpdateWorryReplyEvent() );
                                    finish();
                                } else {
                                    ToastUtil.toastShort( this, response.msg );
                                }
                            } catch( Exception e ) {
                                LogUtil.d( e.getMessage() );
                            }
                        }, (Consumer<Throwable>) o -> {
                            // Transport errors go to handleError; this screen shows no progress
                            // dialog to dismiss.
                            RetrofitUtils.handleError( getMContext(), o );
                        } );
            }
    }
}
