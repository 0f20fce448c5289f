/*
 * Lets the user pick a recent contact and send them a test result as a custom instant message.
 * onCreate reads the result's title, head, url, share_url and id from the launching intent. init
 * then shows a loading dialog, and getData fetches the recent-expert list off the main thread.
 * Each reply entry becomes a RecentExpert in myData, and handleData either shows the empty text or
 * fills the ListView with an adapter over that list. Tapping a row asks for confirmation, sends
 * the message through the NIM MsgService and closes the activity once the send reports back.
 */
package com.jalvitra.welreno.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evbevia.lib.base.BaseActivity;
import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentTest;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.h5.WVClickAbstractListener;
import com.jalvitra.welreno.trends.model.RecentExpert;
import com.jalvitra.welreno.trends.tool.GlideCircleTransform;
import com.jalvitra.welreno.trends.view.LodingDialog2;
import com.jalvitra.welreno.view.NormalDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.glide.GlideApp;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectConversationActivity extends BaseActivity {

    public static final int FLAG_SEND_TESTRESULT = 1;
    /**
     * Passed to every PatchProxy guard in this class. When isSupport returns true, the call goes
     * to accessDispatch and the rest of that method does not run.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Filled from the intent in onCreate and copied into the CustomAttachmentTest sent from a
     * row's confirm dialog. Any missing string extra stays null.
     */
    String url;
    String head;
    String title;
    String share_url;
    /**
     * Both default to 0 when the intent lacks the extra. id is passed into the attachment.
     */
    int id, flag;
    /**
     * Rows built from the server reply. init replaces this with a fresh list before each request,
     * so one load never appends to another.
     */
    private List<RecentExpert> myData = new ArrayList<>();

    @BindView(R.id.text_empty)
    TextView text_empty;
    @BindView(R.id.select_lv)
    ListView select_lv;
    private BaseAdapter conversationAdapter;
    /**
     * Loading spinner shown by init. The reply handlers dismiss it only while this field is
     * non-null, and onDestroy sets it to null.
     */
    LodingDialog2 lodingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // If a redirect is registered for this method, PatchProxy runs it instead and onCreate
        // returns without doing its own work.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 403, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 403, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_conversation);
        // Fills text_empty and select_lv from the inflated layout. handleData needs both of them
        // set.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        head = getIntent().getStringExtra("head");
        title = getIntent().getStringExtra("title");
        share_url = getIntent().getStringExtra("share_url");
        id = getIntent().getIntExtra("id", 0);
        flag = getIntent().getIntExtra("flag", 0);
        init();

    }

    void init() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 404, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 404, new Class[0], Void.TYPE);
            return;
        }
        // The dialog has an empty message and spinner type 0. It stays up until getData's success,
        // error-code or throwable handler dismisses it.
        lodingDialog = LodingDialog2.getInstance(this);
        lodingDialog.setMessage("");
        lodingDialog.setSpinnerType(0);
        lodingDialog.show();
        myData = new ArrayList<>();
        getData();
    }

    @SuppressLint("WrongConstant")
    private void handleData(final List<RecentExpert> list) {
        if (PatchProxy.isSupport(new Object[]{list}, this, changeQuickRedirect, false, 405, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{list}, this, changeQuickRedirect, false, 405, new Class[]{List.class}, Void.TYPE);
            return;
        }
        if (list.size() > 0) {
            text_empty.setVisibility(View.INVISIBLE);
            select_lv.setVisibility(View.VISIBLE);
            conversationAdapter = new BaseAdapter() {
                @Override
                public int getCount() {
                    return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 398, new Class[0], Integer.TYPE)
                            ? (int) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 398, new Class[0], Integer.TYPE)
                            : list.size();
                }

                @Override
                public Object getItem(int i) {
                    return PatchProxy.isSupport(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 399, new Class[]{Integer.TYPE}, Object.class)
                            ? PatchProxy.accessDispatch(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 399, new Class[]{Integer.TYPE}, Object.class)
                            : list.get(i);
                }

                @Override
                public long getItemId(int position) {
                    // Row ids are simply positions; the adapter has no stable ids.
                    return position;
                }

                @Override
                public View getView(final int i, View view, ViewGroup viewGroup) {
                    if (PatchProxy.isSupport(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 400, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
                        return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), view, viewGroup}, this, changeQuickRedirect, false, 400, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
                    }

                    // A fresh row is inflated on every call and the recycled view passed in is
                    // ignored. Each row therefore gets its own click listener, bound to its own
                    // position i.
                    view = LayoutInflater.from(mContext).inflate(R.layout.ui_select_conversation_item, null, false);
                    ImageView head = view.findViewById(R.id.sdv_head);
                    TextView nameView = view.findViewById(R.id.name);
                    // The avatar is loaded from the row's head URL with centerCrop and drawn as a
                    // circle by GlideCircleTransform.
                    GlideApp.with((Activity) mContext).load(list.get(i).getHead()).transform(new GlideCircleTransform(mContext)).centerCrop().into(head);
                    nameView.setText(list.get(i).getName());
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 392, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 392, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            NormalDialog.Builder builder = new NormalDialog.Builder(mContext);
                            builder.setTitle("");
                            // The prompt reads "Confirm sending the test result to: <name>?" and
                            // uses the tapped row's name.
                            builder.setMessage("确定将测试结果发送给：" + list.get(i).getName() + "？");
                            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 393, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 393, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                        return;
                                    }

                                    // The attachment carries the values read from the intent in
                                    // onCreate, with the constant 2 as its first argument.
                                    CustomAttachmentTest ca = new CustomAttachmentTest(2, SelectConversationActivity.this.title, SelectConversationActivity.this.head, SelectConversationActivity.this.url, SelectConversationActivity.this.id, SelectConversationActivity.this.share_url);
                                    // The message goes to the row's uid in a peer-to-peer session.
                                    // The text "测试结果" (test result) is passed as its content, with
                                    // the custom attachment.
                                    final IMMessage message = MessageBuilder.createCustomMessage(String.valueOf(list.get(i).getUid()), SessionTypeEnum.P2P, "测试结果", ca);
                                    // Sending is asynchronous, so one of the three callbacks runs
                                    // later. The confirm dialog is dismissed as soon as this call
                                    // returns.
                                    NIMClient.getService(MsgService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                            // Posts the sent message to EventBus subscribers,
                                            // shows a "send succeeded" toast, then closes the
                                            // activity.
                                            EventBus.getDefault().post(new WVClickAbstractListener.SendResult(message));
                                            ToastUtil.toastShort(mContext, "发送成功");
                                            finish();
                                        }

                                        @Override
                                        public void onFailed(int i) {
                                            // Failure posts the same SendResult event as success
                                            // and shows a "send failed" toast. It also uploads
                                            // error code i under the "nim" tag before closing.
                                            EventBus.getDefault().post(new WVClickAbstractListener.SendResult(message));
                                            ToastUtil.toastShort(mContext, "发送失败");
                                            UpLoadLogUtils.INSTANCE.upLoadLog("nim", i, "send message failed");
                                            finish();
                                        }


                                        @Override
                                        public void onException(Throwable throwable) {
                                            // Unlike onFailed, an exception posts no SendResult
                                            // and uploads no log. It only shows the toast and
                                            // closes.
                                            ToastUtil.toastShort(mContext, "发送失败");
                                            finish();
                                        }
                                    });
                                    dialog.dismiss();
                                }
                            });
                            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    if (PatchProxy.isSupport(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 394, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 394, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE);
                                        return;
                                    }

                                    // Cancel only closes the dialog; nothing is sent and the
                                    // activity stays open.
                                    dialog.dismiss();
                                }
                            });
                            builder.create().show();
                        }
                    });
                    return view;
                }
            };
            // Each call to handleData builds a new adapter and replaces whatever the ListView held
            // before.
            select_lv.setAdapter(conversationAdapter);
        } else {
            text_empty.setVisibility(View.VISIBLE);
            select_lv.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * request
     */
    private void getData() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 406, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 406, new Class[0], Void.TYPE);
            return;
        }
        // The command object is sent exactly as constructed; nothing is set on it here.
        Command.RecentCmd recentCmd = new Command.RecentCmd();
        // Network work runs on the io scheduler and both handlers run on the main thread, so they
        // can touch views and the dialog directly.
        RetrofitUtils.getRecentExpertList(recentCmd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<BaseResponse<List<ResponseStruct.Recent>>>() {
                    @Override
                    public void call(BaseResponse<List<ResponseStruct.Recent>> listBaseResponse) {
                        if (PatchProxy.isSupport(new Object[]{listBaseResponse}, this, changeQuickRedirect, false, 401, new Class[]{BaseResponse.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{listBaseResponse}, this, changeQuickRedirect, false, 401, new Class[]{BaseResponse.class}, Void.TYPE);
                            return;
                        }

                        // Only code 0 counts as success. Any other code shows the server's msg in
                        // a toast and leaves the list unfilled.
                        if (listBaseResponse.code==0) {
                            for (ResponseStruct.Recent recent : listBaseResponse.data) {
                                // uid is turned into a String by concatenation, so uid 1024
                                // becomes "1024". The row's getUid value later passes through
                                // String.valueOf to become the message recipient.
                                RecentExpert recentExpert = new RecentExpert(recent.uid + "", recent.head, recent.name);
                                myData.add(recentExpert);
                            }
                            // All rows are added before handleData builds the adapter over myData.
                            // The spinner is dismissed only after the views are updated.
                            handleData(myData);
                            if (lodingDialog != null) lodingDialog.dismiss();
                        }else{
                            if (lodingDialog != null) lodingDialog.dismiss();
                            Toast.makeText(SelectConversationActivity.this, listBaseResponse.msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 402, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 402, new Class[]{Throwable.class}, Void.TYPE);
                            return;
                        }
                       // Network or parse errors close the spinner and leave the user-facing
                       // message to RetrofitUtils.handleError. handleData is not called, so the
                       // list is never filled.
                       if (lodingDialog != null) lodingDialog.dismiss();
                        RetrofitUtils.handleError(mContext, throwable);
                    }
                });
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 407, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 407, new Class[0], Void.TYPE);
            return;
        }
        super.onDestroy();
        // Only the field reference is cleared. The dialog is not dismissed here, and a request
        // still running after destroy skips the dismiss call once the field is null.
        lodingDialog=null;
    }
}
