/*
 * Shows a promotional red-packet dialog whose content depends on an integer status, which callers
 * set with setStatus before showing it. onCreateView inflates the layout, binds the annotated
 * views, restores the status from saved state and then calls init. For REGISTER and USER, init
 * shows one of two images; for FIRST_REGISTER it requests a coupon code on an IO thread and fills
 * the detail panel on the main thread. Every bound click goes to click, which either opens another
 * activity and dismisses the dialog, or only dismisses it. The show overloads do nothing when the
 * fragment is already added, and onCreateDialog and onStart remove the window title and background
 * so only the inflated layout is visible.
 */
package com.jalvitra.welreno.common.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno_atk7.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.CourseActivity;
import com.welreno.phonecall.PhoneCallActivity;
import com.welreno.user.ui.InputPhoneActivity;
import com.welreno.ydlcommon.http.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class RedPacketDialogFragment extends DialogFragment {
    /**
     * Static hook checked at the top of each method in this class: when PatchProxy.isSupport
     * reports a replacement for that method, the call goes through PatchProxy.accessDispatch and
     * the local body is skipped entirely.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Status values read by init and click: REGISTER and USER each pick an image, and
     * FIRST_REGISTER fetches a coupon code instead.
     */
    public static final int REGISTER = 1;
    public static final int USER = 2;
    public static final int FIRST_REGISTER = 3;
    public static final int REQUEST_CODE_REGISTE_FROM_RED_PACKET = 4;
    /**
     * Starts at 0, which matches no case, so until setStatus is called init changes no visibility
     * and tapping the image does nothing.
     */
    int status;

    @BindView(R.id.iv_red_packet)
    ImageView iv_red_packet;

    @BindView(R.id.btn_use_course_code)
    Button mBtnUseCourseCode;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(com.jalvitra.welreno.R.id.rl_content)
    LinearLayout rl_content;

    @BindView(R.id.tv_coupon_code)
    TextView tvCouponCode;

    @BindView(R.id.prb)
    ProgressBar mBar;

    @OnClick({R.id.iv_close, R.id.iv_red_packet, com.jalvitra.welreno.R.id.rl_content, R.id.btn_use_course_code, R.id.btn_use_tiyan})
    void click(final View v) {

        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 675, new Class[]{View.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 675, new Class[]{View.class}, Void.TYPE);
        }else {
            // Each of the five ids named in the @OnClick annotation has a case here; an id added
            // to the annotation without a matching case would be ignored.
            switch (v.getId()) {
                case R.id.btn_use_tiyan:
                    Intent intent = new Intent(getActivity(), PhoneCallActivity.class);
                    startActivity(intent);
                    dismiss();
                    break;
                case R.id.btn_use_course_code:
                    Intent i = new Intent(getActivity(), CourseActivity.class);
                    startActivity(i);
                    dismiss();
                    break;
                case R.id.iv_red_packet:
                    // The image's action depends on the status. REGISTER opens phone input with
                    // isRegisterFromRedPacket set to true, and USER opens the phone call screen.
                    // Any other status, including FIRST_REGISTER, leaves the dialog open.
                    switch (status) {
                        case REGISTER:
                            Intent intent1 = new Intent(getActivity(), InputPhoneActivity.class);
                            intent1.putExtra("isRegisterFromRedPacket", true);
                            startActivity(intent1);
                            dismiss();
                            break;
                        case USER:
                            startActivity(new Intent(getActivity(), PhoneCallActivity.class));
                            dismiss();
                            break;
                    }
                    break;

                case R.id.iv_close:
                    dismiss();
                    break;
                // Tapping the rl_content container closes the dialog, just as the close icon does.
                case com.jalvitra.welreno.R.id.rl_content:
                    dismiss();
                    break;
            }
        }

    }

    @BindView(com.jalvitra.welreno.R.id.content)
    View mContent;
    @BindView(R.id.packet_detail)
    LinearLayout mPacketDetail;

    @Override
    public void onStart() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 676, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 676, new Class[0], Void.TYPE);
        }else {
            super.onStart();
            // getDialog can return null when the fragment is not shown as a dialog, hence the
            // check. The transparent background lets the layout's own shapes show instead of the
            // default window frame.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 670, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)){
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 670, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }else {
            View view = inflater.inflate(com.jalvitra.welreno.R.layout.fragment_dialog_red_packet, container, false);
            // Binding must come before init, because init touches the bound views. Restoring the
            // status must also come first, so that a recreated fragment redraws the same state.
            ButterKnife.bind(this, view);
            if (savedInstanceState != null) {
                // The current field value serves as the default, so a bundle without the key keeps
                // whatever setStatus stored.
                status = savedInstanceState.getInt("status", status);
            }
            init();
            return view;
        }
    }

    /**
     * Returns this so that a call can be chained, for example new
     * RedPacketDialogFragment().setStatus(USER).show(manager, tag).
     */
    public RedPacketDialogFragment setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView, so the status survives the fragment being rebuilt, for
        // example after a configuration change.
        outState.putInt("status", status);
    }

    @BindView(com.jalvitra.welreno.R.id.tv_tiyan)
    TextView mTvTiyan;
    @BindView(R.id.btn_use_tiyan)
    Button mBtnUseTiyan;
    @BindView(com.jalvitra.welreno.R.id.tv_reduction_code)
    TextView mTvReductionCode;

    /**
     * Called from onCreateView once per view creation, after the views are bound.
     */
    void init() {

        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 671, new Class[0], Void.TYPE)){
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 671, new Class[0], Void.TYPE);
        }else {
            switch (status) {
                case REGISTER:
                    // REGISTER and USER differ only in the drawable, and both keep the detail
                    // panel hidden.
                    iv_red_packet.setVisibility(View.VISIBLE);
                    mPacketDetail.setVisibility(View.GONE);
                    iv_red_packet.setImageDrawable(getResources().getDrawable(com.jalvitra.welreno.R.mipmap.img_hb_newyear));
                    break;
                case USER:
                    iv_red_packet.setVisibility(View.VISIBLE);
                    mPacketDetail.setVisibility(View.GONE);
                    iv_red_packet.setImageDrawable(getResources().getDrawable(com.jalvitra.welreno.R.drawable.hb2));
                    break;
                case FIRST_REGISTER:
                    // For FIRST_REGISTER the image is hidden and the progress bar shows until the
                    // request answers. The detail panel becomes visible only on success.
                    iv_red_packet.setVisibility(View.GONE);
                    mBar.setVisibility(View.VISIBLE);
                    tvCouponCode.setVisibility(View.GONE);
                    // RxUtils.resultData transforms the response before the subscriber receives a
                    // ResponseStruct.CouponCode. subscribeOn runs the request on the IO scheduler,
                    // and observeOn delivers both callbacks on the main thread, which the view
                    // updates below require.
                    RetrofitUtils.fetchCouponCode()
                            .compose(RxUtils.resultData())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<ResponseStruct.CouponCode>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void accept(ResponseStruct.CouponCode couponCode) {
                                    if (PatchProxy.isSupport(new Object[]{couponCode}, this, changeQuickRedirect, false, 668, new Class[]{Object.class}, Void.TYPE)){
                                        PatchProxy.accessDispatch(new Object[]{couponCode}, this, changeQuickRedirect, false, 668, new Class[]{Object.class}, Void.TYPE);
                                    }else {
                                        mBar.setVisibility(View.GONE);
                                        mPacketDetail.setVisibility(View.VISIBLE);
                                        tvCouponCode.setVisibility(View.VISIBLE);
                                        // Puts the returned code between a fixed prefix and a
                                        // fixed suffix.
                                        tvCouponCode.setText("优惠码：" + couponCode.code + "（仅限课程使用）");
                                    }

                                }
                            }, new Consumer<Throwable>() {
                                public static ChangeQuickRedirect changeQuickRedirect;

                                public void accept(Throwable throwable) {
                                    if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 669, new Class[]{Object.class}, Void.TYPE)){
                                        PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 669, new Class[]{Object.class}, Void.TYPE);
                                    }else {
                                        // On failure the progress bar stays visible and the detail
                                        // panel stays hidden; the error is passed to
                                        // RetrofitUtils.handleError with the current activity.
                                        RetrofitUtils.handleError(getActivity(), throwable);
                                    }

                                }
                            });
                    break;
            }
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (PatchProxy.isSupport(new Object[]{manager, tag}, this, changeQuickRedirect, false, 672, new Class[]{FragmentManager.class, String.class}, Void.TYPE)){
            PatchProxy.accessDispatch(new Object[]{manager, tag}, this, changeQuickRedirect, false, 672, new Class[]{FragmentManager.class, String.class}, Void.TYPE);
        }else {
            // Skipping an already-added fragment avoids adding it twice. An exception from
            // super.show, such as the one raised when state has already been saved, is printed but
            // not rethrown, so the dialog simply does not appear.
            if (!isAdded()) {
                try {
                    super.show(manager, tag);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {
        if (PatchProxy.isSupport(new Object[]{transaction, tag}, this, changeQuickRedirect, false, 673, new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE)){
            return (int) PatchProxy.accessDispatch(new Object[]{transaction, tag}, this, changeQuickRedirect, false, 673, new Class[]{FragmentTransaction.class, String.class}, Integer.TYPE);
        }else {
            // Returns -1 instead of a commit id when the fragment is already added, because no
            // transaction is committed in that case.
            return isAdded() ? -1 : super.show(transaction, tag);
        }

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog;
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 674, new Class[]{Bundle.class}, Dialog.class)){
            return (Dialog) PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 674, new Class[]{Bundle.class}, Dialog.class);
        }else {
            dialog = super.onCreateDialog(savedInstanceState);
            // requestFeature must be called before the dialog's content is set, so it is done here
            // on the newly created dialog. windowAnimations takes the enter and exit animations
            // from DialogAnimation.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = com.jalvitra.welreno.R.style.DialogAnimation;
            return dialog;
        }
    }
}
