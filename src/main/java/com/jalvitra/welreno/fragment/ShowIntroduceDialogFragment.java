/*
 * Shows a dialog card for one expert and sends its buttons to in-app web pages. The caller passes
 * six strings through setPamrams before the view is built. When the dialog is recreated,
 * onCreateView reads them back from saved state. init then calls getService, which sends UId and,
 * on a code 0 reply, stores zjservice and fills the texts, the head image and the look of the
 * first button. click reads zjservice.is_online to choose what ll_btn1 does; ll_btn2 and the close
 * icon need no reply. call and showDialog form a connect flow that ends in a phone-call dialog, a
 * recharge prompt or a bind-phone prompt.
 */
package com.jalvitra.welreno.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evbevia.lib.base.BaseDialogFragment;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.activity.RechargeActivity;
import com.jalvitra.welreno.common.dialog.CommonDialog;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.data.Constant;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.H5Params;
import com.jalvitra.welreno.h5.NewH5Activity;
import com.jalvitra.welreno.h5.ShareData;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.trends.tool.GlideCircleTransform;
import com.jalvitra.welreno.user.view.ChooseLoginWayActivity;
import com.jalvitra.welreno.user.view.InputPhoneActivity;
import com.jalvitra.welreno.view.NormalDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShowIntroduceDialogFragment extends BaseDialogFragment {
    /**
     * Static hook that every PatchProxy guard in the fragment reads. When PatchProxy.isSupport
     * returns true for a method's index, accessDispatch runs and the rest of that method is
     * skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R.id.sdv_head)
    ImageView mHead;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.introduce)
    TextView mIntroduce;
    @BindView(R.id.changeimg)
    ImageView mChangeImg;
    @BindView(R.id.changtext)
    TextView mChangeText;

    /**
     * Only getService's success branch sets this. onSaveInstanceState does not save it, so a
     * recreated dialog must fetch it again before ll_btn1 does anything.
     */
    private ResponseStruct.ZJservice zjservice;
    /**
     * docid builds the order and home page URLs, UId is the key getService sends, and listener_id
     * builds the expert page URL and is parsed by call. name, headUrl and goodAt feed the texts,
     * the head image and the share data.
     */
    String docid;
    String UId;
    String listener_id;
    String name;
    String headUrl;
    String goodAt;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (PatchProxy.isSupport(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1265, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 1265, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        }
        View view = inflater.inflate(R.layout.fragment_dialog_show_introduce, container, false);
        ButterKnife.bind(this, view);
        // A recreated dialog gets no setPamrams call from its caller, so the values are read back
        // under the keys written in onSaveInstanceState. This must run before init, because
        // getService reads UId.
        if (savedInstanceState != null) {
            setPamrams(savedInstanceState.getString("docid"), savedInstanceState.getString("UId"), savedInstanceState.getString("listener_id"),
                    savedInstanceState.getString("name"), savedInstanceState.getString("headUrl"), savedInstanceState.getString("goodAt"));
        }
        // This runs on every view creation, so each recreation sends a fresh service request.
        init();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read in onCreateView. A null field is saved as null and
        // comes back as null.
        outState.putString("docid", docid);
        outState.putString("UId", UId);
        outState.putString("listener_id", listener_id);
        outState.putString("name", name);
        outState.putString("headUrl", headUrl);
        outState.putString("goodAt", goodAt);
    }

    /**
     * Returns this so the call can be chained. It touches no views, so it can run before the
     * dialog is shown, and it has to, because init sends UId as soon as the view is inflated.
     */
    public ShowIntroduceDialogFragment setPamrams(String docid, String UId, String listener_id, String name, String headUrl, String goodAt) {
        this.docid = docid;
        this.UId = UId;
        this.listener_id = listener_id;
        this.name = name;
        this.headUrl = headUrl;
        this.goodAt = goodAt;
        return this;
    }


    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1266, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1266, new Class[0], Void.TYPE);
            return;
        }
        getService();
    }


    @OnClick({R.id.ll_btn1, R.id.ll_btn2, com.jalvitra.welreno_atk7.R.id.iv_close})
        //2开通 3权限关闭 4超出指定
    void click(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1267, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1267, new Class[]{View.class}, Void.TYPE);
            return;
        }
        // The view id picks the action. ll_btn2 works whether or not a reply has arrived.
        switch (view.getId()) {
            case com.jalvitra.welreno_atk7.R.id.iv_close:
                this.dismiss();
                break;
            // zjservice stays null until getService() gets a reply with code 0. A tap before that,
            // or after a failed reply, does nothing.
            case R.id.ll_btn1:
                if (zjservice == null) {
                    return;
                }
                // "1" opens the expert page for listener_id with share data, "2" needs a login,
                // "3" and "4" only show a toast, and any other value does nothing. getService sets
                // the button's look from the same codes.
                if (zjservice.is_online.equals("1")) {
                    H5Params h5Params = new H5Params(Constant.ZHUANJIA + listener_id, null);
                    ShareData shareData = new ShareData(Constant.ZHUANJIA + listener_id, name, headUrl, goodAt);
                    h5Params.setShareData(shareData);
                    NewH5Activity.start(getActivity(), h5Params);

                } else if (zjservice.is_online.equals("2")) {
                    // With no login the user goes to the login-method screen and no order page
                    // opens, so the tap has to be repeated after logging in.
                    if (!LoginHelper.getInstance().isLogin()) {
                        startActivity(new Intent(getActivity(), ChooseLoginWayActivity.class));
                    } else {
                        H5Params h5Params = new H5Params(Constant.WWWXIADAN + (docid), null);
                        NewH5Activity.start(getActivity(), h5Params);
                    }

                } else if (zjservice.is_online.equals("3")) {
                    ToastUtil.toastShort(getActivity(), "未开通微问诊");
                } else if (zjservice.is_online.equals("4")) {
                    ToastUtil.toastShort(getActivity(), "微问诊已满");
                }
                break;
            case R.id.ll_btn2:
                H5Params h5Params = new H5Params(Constant.ZJZHUYE + (docid), null);
                // The opened page uses ZJZHUYE plus docid, while the shared link uses SHAREZJ plus
                // docid. The share title is name followed by a fixed suffix.
                ShareData shareData = new ShareData(Constant.SHAREZJ+ (docid), name + "咨询工作室", headUrl, goodAt);
                h5Params.setShareData(shareData);
                NewH5Activity.start(getActivity(), h5Params);
                break;
        }
    }

    /**
     * The request runs on an IO thread and the reply is handled on the main thread, which is why
     * the view updates below can touch the UI. A non-zero code shows resp.msg and leaves zjservice
     * as it was; a stream error goes to RetrofitUtils.handleError.
     */
    public void getService() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1268, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1268, new Class[0], Void.TYPE);
            return;
        }
        Command.Service service = new Command.Service(UId);
        RetrofitUtils.getService(service).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    if (resp.code == 0) {
                        zjservice = resp.data;
                        // The two texts are set before the dialog check, so they are written even
                        // when the dialog has already closed.
                        mIntroduce.setText(zjservice.subhead);
                        mName.setText(name);
                        // Nothing more to show once the dialog was closed before the reply came.
                        if (getDialog() == null) {
                            return;
                        }
                        // The circle transform takes its Context from the dialog, which is why the
                        // null check has to come first.
                        GlideApp.with(this).load(headUrl)
                                .transform(new GlideCircleTransform(getDialog().getContext()))
                                .into(mHead);
                        // Only "2", "3" and "4" change the button; for "1" the layout's own image
                        // and text stay. "3" and "4" also grey the text, to match the toasts click
                        // shows for those codes.
                        if (zjservice.is_online.equals("2")) {
                            mChangeImg.setImageResource(R.drawable.icon_layer_chat);
                            mChangeText.setText("私聊");
                        }
                        if (zjservice.is_online.equals("3") || zjservice.is_online.equals("4")) {
                            mChangeImg.setImageResource(R.drawable.icon_layer_chat_off);
                            mChangeText.setText("私聊");
                            mChangeText.setTextColor(Color.parseColor("#888888"));
                        }

                    } else {
                        ToastUtil.toastShort(getActivity(), resp.msg);
                    }
                }, throwable -> RetrofitUtils.handleError(getActivity(), throwable));
    }

    /**
     * listener_id must hold a decimal integer, because Integer.parseInt throws
     * NumberFormatException on null or any other text.
     */
    private void call() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1269, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1269, new Class[0], Void.TYPE);
            return;
        }
        Command.ConnectListen cmd = new Command.ConnectListen(Integer.parseInt(listener_id));
        RetrofitUtils.connectListen(cmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    ResponseStruct.ConnectData connectData = (ResponseStruct.ConnectData) resp.data;
                    if (resp.code == 0) {//开通
                        // The call dialog is shown through the host's support fragment manager, so
                        // getActivity() must be an AppCompatActivity here.
                        PhoneCallDialogFragment dialogFragment = new PhoneCallDialogFragment()
                                .setPramars(headUrl, "(000)0000-000-000", connectData.call_id);
                        dialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), dialogFragment.getClass().getName());
                    } else if (resp.code == 100007) {//余额不足
                        // needRecharge is the minimum top-up amount as a string. It is shown in
                        // the prompt and passed on to the recharge screen.
                        showDialog(connectData.needRecharge);
                    } else if (resp.code == 100008) {//未绑定手机
                        NormalDialog.Builder builder = new NormalDialog.Builder(getActivity(), "left", true);
                        builder.setTitle("");
                        builder.setMessage("为了及时接收消息通知，请立即绑定手机");
                        builder.setPositiveButton("果断绑定", (di, i) -> {
                            Intent intent = new Intent(getActivity(), InputPhoneActivity.class);
                            intent.putExtra("smsAction", "wxbind");
                            startActivity(intent);
                            di.dismiss();
                        });
                        builder.setNegativeButton("忍痛放弃", (dialog, which) -> {
                            dialog.dismiss();
                        });
                        NormalDialog normalDialog = builder.create();
                        normalDialog.show();
                    } else {
                        ToastUtil.toastShort(getActivity(), resp.msg);
                    }
                }, throwable -> RetrofitUtils.handleError(getActivity(), throwable));
    }

    /**
     * The message includes needRecharge. The left button has no listener, so it only closes the
     * prompt.
     */
    private void showDialog(String needRecharge) {
        if (PatchProxy.isSupport(new Object[]{needRecharge}, this, changeQuickRedirect, false, 1270, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{needRecharge}, this, changeQuickRedirect, false, 1270, new Class[]{String.class}, Void.TYPE);
            return;
        }
        new CommonDialog(getActivity())
                .setMessage("当前余额不足\n本次连接最少需要充值" + needRecharge + "元")
                .setLeftOnclick("放弃", null)
                .setRightClick("充值", new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {
                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1264, new Class[]{View.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1264, new Class[]{View.class}, Void.TYPE);
                            return;
                        }
                        Intent intent = new Intent(getActivity(), RechargeActivity.class);
                        // Concatenating with "" makes the extra a String, so a null amount arrives
                        // as the text "null".
                        intent.putExtra("money", "" + needRecharge);
                        startActivity(intent);
                    }
                })
                .show();
    }
}
