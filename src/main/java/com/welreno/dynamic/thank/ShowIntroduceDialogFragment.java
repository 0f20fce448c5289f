/*
 * Shows a dialog introducing a person, loads their service status from the network and routes taps
 * to web pages or to login. setPamrams has to supply the identifiers before the view is created,
 * because onCreateView calls init, which fetches the status keyed by UId. onSaveInstanceState and
 * onCreateView carry the same six strings across recreation under matching keys. The fetched
 * zjservice record is shared state: getService fills it, and click reads its is_online code to
 * choose a destination. call and showDialog turn a connection request into a phone-call dialog, a
 * recharge prompt or a phone-binding prompt, depending on the response code.
 */
package com.welreno.dynamic.thank;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.welreno.common.tools.ToastUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.R2;
import com.welreno.dynamic.common.net.RetrofitUtils;
import com.welreno.dynamic.model.Command;
import com.welreno.dynamic.router.DynamicIn;
import com.welreno.dynamic.thank.data.ConnectData;
import com.welreno.dynamic.thank.data.ZJservice;
import com.welreno.ydlcommon.BaseDialogFragment;
import com.welreno.ydlcommon.GlideApp;
import com.welreno.ydlcommon.data.ShareData;
import com.welreno.ydlcommon.dialog.CommonDialog;
import com.welreno.ydlcommon.dialog.NormalDialog;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;
import com.welreno.ydlcommon.tool.GlideCircleTransform;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ShowIntroduceDialogFragment extends BaseDialogFragment {
    @BindView(R2.id.sdv_head) ImageView mHead;
    @BindView(R2.id.name) TextView mName;
    @BindView(R2.id.introduce) TextView mIntroduce;
    @BindView(R2.id.changtext) TextView mChangeText;
    @BindView(R2.id.changeimg) ImageView mChangeImg;
    /**
     * Null until a service request succeeds; click treats null as not yet loaded, and each
     * successful response replaces it.
     */
    private ZJservice zjservice;
    /**
     * These six strings are set through setPamrams or restored from the saved bundle, and are used
     * to build the request, page addresses and share data.
     */
    String docid;
    String UId;
    String listener_id;
    String name;
    String headUrl;
    String goodAt;

    @Nullable @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dialog_show_introduce, container, false);
        ButterKnife.bind(this, view);
        // A non-null bundle means the fragment is being recreated; a recreated instance starts
        // with empty fields, so the saved strings are what restore them.
        if (savedInstanceState != null) {
            docid = savedInstanceState.getString("docid");
            UId = savedInstanceState.getString("UId");
            listener_id = savedInstanceState.getString("listener_id");
            name = savedInstanceState.getString("name");
            headUrl = savedInstanceState.getString("headUrl");
            goodAt = savedInstanceState.getString("goodAt");
        }
        // Runs after binding so the views exist when the response later writes into them.
        init();
        return view;
    }

    /**
     * Returns this so the call can be chained straight into showing the dialog.
     */
    public ShowIntroduceDialogFragment setPamrams(String docid, String UId, String listener_id, String name, String headUrl, String goodat) {
        this.docid = docid;
        this.UId = UId;
        this.listener_id = listener_id;
        this.name = name;
        this.headUrl = headUrl;
        this.goodAt = goodat;
        return this;
    }

    /**
     * Each key here must match the one read in onCreateView; renaming it on one side only loses
     * that value after recreation.
     */
    @Override public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("docid", docid);
        outState.putString("UId", UId);
        outState.putString("listener_id", listener_id);
        outState.putString("name", name);
        outState.putString("headUrl", headUrl);
        outState.putString("goodAt", goodAt);
    }

    void init() {
        getService();
    }

    @OnClick({R2.id.ll_btn1, R2.id.ll_btn2, R2.id.iv_close})
    void click(View view) {
        // For the main button, is_online "1" opens the detail page with share data and "2" opens
        // the consult page or login. "3" and "4" only show a toast, and any other code does
        // nothing.
        if (view.getId() == R.id.ll_btn1) {
            // service info not loaded yet
            if (zjservice == null) {
                return;
            }
            if (zjservice.is_online.equals("1")) {
                H5Params mParams = new H5Params("https://h2.app.example/listen/detail/" + listener_id, null);
                ShareData shareData = new ShareData(
                        "https://h2.app.example/listen/detail/" + listener_id,
                        name,
                        headUrl,
                        goodAt);
                mParams.setShareData(shareData);
                NewH5Activity.start(getActivity(), mParams);
            }
            else if (zjservice.is_online.equals("2")) {
                // A logged-out user is sent to login only; this code does not continue to the
                // consult page afterwards.
                if (!DynamicIn.INSTANCE.isLogin()){
                    startActivity(DynamicIn.INSTANCE.loginWayIntent(getActivity()));
                }else {
                    H5Params mParams = new H5Params("https://h2.app.example/consult/commit/" + docid, null);
                    NewH5Activity.start(getActivity(), mParams);
                }
            }
            else if (zjservice.is_online.equals("3")) {
                ToastUtil.toastShort(getActivity(),"未开通微问诊");
            }
            else if (zjservice.is_online.equals("4")) {
                ToastUtil.toastShort(getActivity(),"微问诊已满");
            }
        }
        else if (view.getId() == R.id.ll_btn2) {
            // The share title is name with a fixed suffix; both the opened page and the shared
            // link end with docid.
            H5Params mParams = new H5Params("https://h2.app.example/experts/" + docid, null);
            ShareData shareData = new ShareData(
                    "http://m.app.example/experts/" + docid,
                    name + "咨询工作室",
                    headUrl,
                    goodAt);
            mParams.setShareData(shareData);
            NewH5Activity.start(getActivity(), mParams);
        }
        else if (view.getId() == R.id.iv_close ){
            dismiss();
        }
    }

    public void getService() {
        // The request is keyed by UId alone; the other fields only affect display and navigation.
        Command.Service service = new Command.Service(UId);
        // The request runs on the io scheduler and the result is observed on the main thread, so
        // the callback can write to views directly.
        RetrofitUtils.getService(service)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                            // Code 0 means success; any other code shows the server's msg as a
                            // toast and leaves zjservice as it was.
                            if (resp.code == 0) {
                                zjservice = resp.data;
                                mIntroduce.setText(zjservice.subhead);
                                mName.setText(name);
                                // getDialog() is read when the response arrives; if the dialog has
                                // already been dismissed, the rest of the update is skipped.
                                if (getDialog() == null) {
                                    return;
                                }
                                // The circle transform takes the dialog's context, which is why
                                // this step comes after the null check.
                                GlideApp.with(this).load(headUrl).transform(new GlideCircleTransform(getDialog().getContext())).into(mHead);
                                // Only codes "2", "3" and "4" change the second label; "3" and "4"
                                // also switch to the off icon and grey text, while other codes
                                // keep the layout's defaults.
                                if (zjservice.is_online.equals("2")){
                                    mChangeImg.setImageResource(R.mipmap.icon_layer_chat);
                                    mChangeText.setText("私聊");
                                }if (zjservice.is_online.equals("3")||zjservice.is_online.equals("4")){
                                    mChangeImg.setImageResource(R.mipmap.icon_layer_chat_off);
                                    mChangeText.setText("私聊");
                                mChangeText.setTextColor(Color.parseColor("#888888"));
                                }
                            } else {
                                ToastUtil.toastShort(getActivity(),resp.msg);
                            }
                        },
                        error -> RetrofitUtils.handleError(getActivity(),error));
    }

    // 电话咨询
    private void call() {
        // listener_id must hold a decimal integer; parseInt throws NumberFormatException on null
        // or other text before any request is made.
        Command.ConnectListen cmd = new Command.ConnectListen(Integer.parseInt(listener_id));
        RetrofitUtils.connectListen(cmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    // data is read before the code check because both the success branch and the
                    // recharge branch use it.
                    ConnectData connectData = resp.data;
                    if (resp.code == 0) {// 已充值电话
                        // The call dialog receives the head image and the call_id returned by the
                        // server; the cast requires the host activity to be an AppCompatActivity.
                        DialogFragment dialogFragment = DynamicIn.INSTANCE.phoneCallFragment(headUrl,connectData.call_id);
                        dialogFragment.show(((AppCompatActivity) getActivity()).getSupportFragmentManager(), dialogFragment.getClass().getName());
                    }else if (resp.code == 100007){//未充值
                        // needRecharge becomes the minimum top-up amount shown in the message.
                        showDialog(connectData.needRecharge);
                    }else if(resp.code == 100008){//未绑定手机
                        // The bind prompt opens phone input with a fixed source tag, and either
                        // button dismisses the prompt.
                        NormalDialog.Builder builder1 = new NormalDialog.Builder(getActivity(), "left", true);
                        builder1 .setTitle("");
                        builder1 .setMessage("为了及时接收消息通知，请立即绑定手机");
                        builder1 .setPositiveButton("果断绑定", (dialog, which) -> {
                            startActivity(DynamicIn.INSTANCE.inputPhoneIntent(getActivity(),"wxbind"));
                            dialog.dismiss();
                        });
                        builder1 .setNegativeButton("忍痛放弃", (dialog, which) -> dialog.dismiss());
                        builder1 .create().show();
                    } else {
                        ToastUtil.toastShort(getActivity(), resp.msg);
                    }
                }, throwable -> {
                    RetrofitUtils.handleError(getActivity(), throwable);
                });
    }

    /**
     * 电话充值,充值弹窗
     */
    private void showDialog(String element) {
        // The left button gets a null listener, while the right button starts the recharge screen;
        // the dialog is shown as soon as it is built.
        new CommonDialog(getActivity())
                .setMessage("当前余额不足\n本次连接最少需要充值"+ element +"元")
                .setLeftOnclick("放弃", null)
                .setRightClick("充值", new View.OnClickListener() {
                    @Override public void onClick(View v) {
                        startActivity(DynamicIn.INSTANCE.rechargeIntent(getActivity()));
                    }
                })
                .show();
    }
}
