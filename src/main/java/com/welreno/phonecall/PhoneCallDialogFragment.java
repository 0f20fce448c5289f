/*
 * Shows a full-screen, blurred and dimmed dialog while the user waits for a phone call, with the
 * callee's avatar and a fixed hint text. The caller stores the avatar URL and call id with
 * setPramars before showing; onCreateView then inflates and binds the views, and init reads those
 * values. The back key is blocked, so the dialog closes only through the stop button. That button
 * asks the server to cancel the call and dismisses when the reply's code is 0. Both show methods
 * skip the call when the fragment is already added.
 */
package com.welreno.phonecall;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.common.event.UpdateListenTimes;
import com.welreno.common.tools.LogUtil;
import com.welreno.phonecall.param.CancelParam;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.GlideCircleRingTransform;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.ThrowableUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;

import de.greenrobot.event.EventBus;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 通话弹窗
 */
public class PhoneCallDialogFragment extends SupportBlurDialogFragment {
    @BindView(R.id.sdv_head)
    ImageView sdv_head;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(com.jalvitra.welreno_atk7.R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.iv_stop)
    ImageView iv_stop;

    /**
     * Set by setPramars and sent by click to cancel the call, so it must be set before the stop
     * button is tapped.
     */
    String callId;
    String phoneNum;
    /**
     * Avatar URL read once by init; null or empty leaves the image view untouched.
     */
    String head;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1249, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1249, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        } else {
            // Clears the window's default background so only the layout's own drawing shows.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            View view = inflater.inflate(R.layout.fragment_dialog_phone_call, container, false);
            ButterKnife.bind(this, view);
            // init needs the bound views, so it has to follow ButterKnife.bind.
            init();
            return view;
        }
    }

    /**
     * @param head     接听头像
     * @param phoneNum 电话号码
     */
    public PhoneCallDialogFragment setPramars(String head, String phoneNum, String callId) {
        // Returns this so the call can be chained with show. The values only take effect if set
        // before onCreateView calls init.
        this.head = head;
        this.phoneNum = phoneNum;
        this.callId = callId;
        return this;
    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1250, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1250, new Class[0], Void.TYPE);
            return;
        }
        // Loads the avatar through Glide with a circular ring transform.
        if (!TextUtils.isEmpty(head)) {
            GlideApp.with(getContext())
                    .load(head).transform(new GlideCircleRingTransform(getContext()))
                    .into(sdv_head);
        }
        // The phone field always shows this fixed hint text.
        tv_phone.setText("请注意接听来电：通常为0571开头号码");

        //屏蔽返回键
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (PatchProxy.isSupport(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 1248, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE)) {
                    return (boolean) PatchProxy.accessDispatch(new Object[]{dialog, new Integer(keyCode), event}, this, changeQuickRedirect, false, 1248, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                } else {
                    // Returning true consumes the back key so the dialog is not dismissed, and the
                    // toast points the user to the hang-up button instead. Other keys return false
                    // and keep their default handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        ToastUtil.toastShort(getActivity(), "请点击挂断按钮～");
                        return true;
                    } else {
                        return false; //默认返回 false
                    }
                }

            }
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, changeQuickRedirect, false, 1251, new Class[]{FragmentManager.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, changeQuickRedirect, false, 1251, new Class[]{FragmentManager.class, String.class}, Void.TYPE);
            return;
        }
        // Showing a fragment that is already added would fail in the fragment manager, so a repeat
        // call does nothing.
        if (isAdded()) return;
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (PatchProxy.isSupport(new Object[]{transaction, tag}, this, changeQuickRedirect, false, 1252, new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{transaction, tag}, this, changeQuickRedirect, false, 1252, new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE);
        } else {
            // Returns -1 instead of a back stack entry id when already added, and commits nothing.
            if (isAdded()) return -1;
            return super.show(transaction, tag);
        }
    }

    @OnClick(R.id.iv_stop)
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1253, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1253, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // Only the stop button is bound to this handler; other ids fall through to default.
        switch (view.getId()) {
            case R.id.iv_stop:
                // The cancel request runs on the io scheduler, and its result is handled on the
                // main thread, where dismissing and toasts are allowed.
                PhoneCallDataManager.INSTANCE.getHttp().cancelListen(new CancelParam(callId))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<BaseResponse>() {
                            @Override
                            public void accept(BaseResponse resp) {
                                if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 1246, new Class[]{Object.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 1246, new Class[]{Object.class}, Void.TYPE);
                                    return;
                                }
                                try {
                                    // A code of 0 dismisses the dialog and posts UpdateListenTimes
                                    // on the default EventBus; any other code shows the server's
                                    // message.
                                    if (resp.code == 0) {
                                        dismiss();
                                        EventBus.getDefault().post(new UpdateListenTimes());
                                    } else {
                                        ToastUtil.toastShort(getActivity(), resp.msg);
                                    }
                                } catch (Exception e) {
                                    // An exception while handling the reply is logged and
                                    // swallowed.
                                    LogUtil.d(e.getMessage());
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) {
                                if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 1247, new Class[]{Object.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 1247, new Class[]{Object.class}, Void.TYPE);
                                    return;
                                }
                                // Network or other request failures show a short toast built from
                                // the throwable.
                                ToastUtil.toastShort(getActivity(), ThrowableUtil.getMessage(throwable));
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isDimmingEnable() {
        // Turns on dimming behind the dialog in addition to the blur.
        return true;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1254, new Class[]{Bundle.class}, Dialog.class)) {
            return (Dialog) PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1254, new Class[]{Bundle.class}, Dialog.class);
        } else {
            final Dialog dialog = super.onCreateDialog(savedInstanceState);
            // requestFeature must run before any content is set on the window, which is why it
            // happens here rather than in onCreateView.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            return dialog;
        }
    }

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1255, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1255, new Class[0], Void.TYPE);
        } else {
            // The base onStart runs first, then the window is stretched to fill the screen with a
            // transparent background.
            super.onStart();

            Dialog dialog = getDialog();
            // getDialog can be null when the fragment is not shown as a dialog, so the window is
            // only touched when one exists.
            if (dialog != null) {
                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = ViewGroup.LayoutParams.MATCH_PARENT;
                dialog.getWindow().setLayout(width, height);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }
    public static ChangeQuickRedirect changeQuickRedirect;
}
