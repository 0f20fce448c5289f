package com.welreno.phonecall;

import android.app.Dialog;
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

import com.jalvitra.welreno.common.event.UpdateListenTimes;
import com.welreno.phonecall.param.CancelParam;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.GlideCircleRingTransform;
import com.welreno.ydlcommon.http.ThrowableConsumer;
import com.welreno.ydlcommon.remind.ToastHelper;

import de.greenrobot.event.EventBus;

import fr.tvbarthel.lib.blurdialogfragment.SupportBlurDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.jetbrains.annotations.NotNull;

/**
 * 通话弹窗: shown while the server rings the user's phone for a call with a listener; the hang-up
 * button cancels the call.
 */
public class PhoneCallDialogFragment extends SupportBlurDialogFragment {
    ImageView sdv_head;
    RelativeLayout rl_head;
    TextView tv_phone;
    TextView tv_hint;
    ImageView iv_stop;

    /**
     * All three values come only from setPramars and must be set before the dialog is shown;
     * callId goes into the hang-up request.
     */
    String callId;
    String phoneNum;
    String head;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The transparent background lets the blurred backdrop show around the custom layout;
        // onStart sets it again after the window is resized.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.fragment_dialog_phone_call, container, false);
        sdv_head = view.findViewById(R.id.sdv_head);
        rl_head = view.findViewById(R.id.rl_head);
        tv_phone = view.findViewById(R.id.tv_phone);
        tv_hint = view.findViewById(R.id.tv_hint);
        iv_stop = view.findViewById(R.id.iv_stop);
        iv_stop.setOnClickListener(this::click);
        init();
        return view;
    }

    /**
     * @param head     接听头像
     * @param phoneNum 电话号码
     */
    public PhoneCallDialogFragment setPramars(String head, String phoneNum, String callId) {
        this.head = head;
        this.phoneNum = phoneNum;
        this.callId = callId;
        return this;
    }

    void init() {
        // With no avatar URL the image view keeps whatever its layout shows by default.
        if (!TextUtils.isEmpty(head)) {
            GlideApp.with(getContext())
                    .load(head).transform(new GlideCircleRingTransform(getContext()))
                    .into(sdv_head);
        }
        tv_phone.setText("请注意接听来电：通常为0571开头号码");

        //屏蔽返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            // Back is consumed, so the only way to close the dialog is the hang-up button, whose
            // request must succeed first.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                ToastHelper.Companion.show("请点击挂断按钮～");
                return true;
            }
            return false;
        });
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // Showing an instance that is already added would fail inside the fragment manager, so
        // repeat calls are ignored.
        if (isAdded()) return;
        super.show(manager, tag);
    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        // Returns -1 instead of a back-stack id when the dialog is already showing.
        if (isAdded()) return -1;
        return super.show(transaction, tag);
    }

    void click(View view) {
        if (view.getId() == R.id.iv_stop) {
            // Only a code of 0 closes the dialog and tells listeners to refresh the listen count;
            // any other code keeps the dialog open and shows the server message.
            PhoneCallDataManager.INSTANCE.getHttp().cancelListen(new CancelParam(callId))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        if (resp.code == 0) {
                            dismiss();
                            EventBus.getDefault().post(new UpdateListenTimes());
                        } else {
                            ToastHelper.Companion.show(resp.msg);
                        }
                    }, new ThrowableConsumer() {
                        // On a network failure the dialog stays open, so the user can tap again.
                        @Override
                        public void accept(@NotNull String msg) {
                            ToastHelper.Companion.show(msg);
                        }
                    });
        }
    }

    @Override
    public boolean isDimmingEnable() {
        // Also dims the screen behind the dialog, on top of the blur.
        return true;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title feature has to be requested before the dialog's content is set.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The full-screen window lets the layout position the content over the whole blurred
            // screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}
