/*
 * Collects feedback text and sends it to the server. onCreate inflates the layout and binds the
 * views, and init then attaches a handler to the title bar's right-hand text. Tapping that text
 * with an empty field shows a toast. Otherwise the handler shows a progress dialog, sends the text
 * off the main thread through RetrofitUtils.feedBack, and handles the reply on the main thread. A
 * reply with code 0 thanks the user and closes the screen with a custom exit animation; any other
 * code shows the server's msg, and a failure goes to RetrofitUtils.handleError.
 */
package com.jalvitra.welreno.me.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.view.TitleBar;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FeedBackActivity extends BaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled by ButterKnife.bind in onCreate. It is null before that and after
     * FeedBackActivity_ViewBinding.unbind.
     */
    @BindView(R.id.et_feed_back)
    EditText et_feed_back;
    @BindView(com.jalvitra.welreno_atk7.R.id.tb_title)
    TitleBar tb_title;

    /**
     * setContentView must come before ButterKnife.bind, which looks up the views, and bind must
     * come before init, which uses tb_title.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2466, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 2466, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        init();
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2467, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2467, new Class[0], Void.TYPE);
        } else {
            this.tb_title.setOnRightTextClick(new TitleBar.OnTitleBarTextClick() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view, boolean isRight) {
                    // The boolean is boxed as a Byte holding 1 or 0 for the patch lookup; the
                    // handler's own logic ignores view and isRight.
                    if (PatchProxy.isSupport(new Object[]{view, new Byte(isRight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2465, new Class[]{View.class, Boolean.TYPE}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view, new Byte(isRight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2465, new Class[]{View.class, Boolean.TYPE}, Void.TYPE);
                    } else if (TextUtils.isEmpty(FeedBackActivity.this.et_feed_back.getText().toString())) {
                        // TextUtils.isEmpty only catches zero-length text, so text made only of
                        // spaces is sent.
                        ToastUtil.toastShort(FeedBackActivity.this.mContext, "请输入内容哦");
                    } else {
                        // The dialog is dismissed on both the success path and the error path
                        // below.
                        FeedBackActivity.this.showProgressDialog("");
                        // The request runs on the io scheduler and both callbacks run on the main
                        // thread, where the toasts and finish run. The text is read again here, at
                        // tap time.
                        RetrofitUtils.feedBack(new Command.FeedBack(FeedBackActivity.this.et_feed_back.getText().toString())).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(resp -> {
                            FeedBackActivity.this.dismissProgressDialog();
                            // Only code 0 counts as success. For example, a reply with code 1
                            // keeps the screen open and shows resp.msg.
                            if (resp.code == 0) {
                                ToastUtil.toastShort(FeedBackActivity.this.mContext, "谢谢您的反馈");
                                FeedBackActivity.this.finish();
                                return;
                            }
                            ToastUtil.toastShort(FeedBackActivity.this.mContext, resp.msg);
                        }, throwable -> {
                            RetrofitUtils.handleError(FeedBackActivity.this.mContext, throwable);
                            FeedBackActivity.this.dismissProgressDialog();
                        });
                    }
                }
            });
        }
    }

    /**
     * Every finish, including the one after a successful send, plays the slide-in-from-top and
     * slide-out-to-bottom transition in place of the default.
     */
    @Override
    public void finish() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2468, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2468, new Class[0], Void.TYPE);
            return;
        }
        super.finish();
        overridePendingTransition(R.anim.slide_in_from_top, R.anim.slide_out_to_bottom);
    }
}
