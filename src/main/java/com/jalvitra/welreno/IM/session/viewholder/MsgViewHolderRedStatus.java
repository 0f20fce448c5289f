/*
 * Renders a red-packet status notice in the chat list and, when it is tapped, fetches that
 * packet's details and may open the receive screen. The list calls getContentResId to choose the
 * layout, then inflateContentView to find the text view, then bindContentView for each message.
 * bindContentView stores pocket_id from the attachment, so the later onItemClick requests details
 * for the packet last bound to this holder. Each override first offers its call to PatchProxy
 * through the shared static changeQuickRedirect and skips its own body when a redirect handles it.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.jalvitra.welreno.IM.session.extension.CustomAttachmentRedStatus;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.UserInfoCache;
import com.jalvitra.welreno.common.net.Command;
import com.jalvitra.welreno.common.net.RetrofitUtils;
import com.jalvitra.welreno.common.net.RxUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.redpacket.ReceiveRedPacketActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MsgViewHolderRedStatus extends MsgViewHolderBase {
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView message_receive_tv;
    /**
     * Holds the id of the last bound message; onItemClick relies on bindContentView having run
     * first.
     */
    private String pocket_id;
    public MsgViewHolderRedStatus(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_red_status;
    }

    @Override
    public void inflateContentView() {
        // When PatchProxy.isSupport reports a redirect for this method, accessDispatch runs that
        // instead and the method returns without looking up the view.
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2290, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2290, new Class[]{}, Void.TYPE);
            return;
        }
        message_receive_tv = findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2291, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2291, new Class[]{}, Void.TYPE);
            return;
        }
        // The cast requires this holder to be used only for messages whose attachment is a
        // CustomAttachmentRedStatus; any other attachment type throws ClassCastException here.
        CustomAttachmentRedStatus attachmentRedStatus = (CustomAttachmentRedStatus) message.getAttachment();
        String content = attachmentRedStatus.getFrom_content();
        pocket_id = attachmentRedStatus.getPocket_id();
        // indexOf returns -1 when the text lacks "红包"; no span is set then and the text is shown
        // plain.
        int pos = content.indexOf("红包");
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        ForegroundColorSpan redSpan = new ForegroundColorSpan(0xffd3574c);
        // The span covers exactly the two characters of the matched word: for "你领取了红包" pos is 4,
        // so the colour runs from 4 to 6.
        if (pos >= 0) builder.setSpan(redSpan, pos, pos + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        message_receive_tv.setText(builder);
        // Status notices are drawn without the bubble background and without an avatar.
        hideItemBg();
        hideHead();
    }

    @Override
    public void onItemClick() {
        if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 2292, new Class[]{}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 2292, new Class[]{}, Void.TYPE);
            return;
        }
        Command.RedPacketDetail redPacketDetail = new Command.RedPacketDetail(pocket_id);
        // handlerError is composed into the stream before the threading calls. The request runs on
        // the io scheduler and results arrive on the main thread, so the Intent and startActivity
        // below run on the UI thread. Failures go to the second Action1.
        RetrofitUtils.redPacketDetail(redPacketDetail)
                .compose(RxUtils.INSTANCE.<ResponseStruct.RedPacketDetail>handlerError())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ResponseStruct.RedPacketDetail>() {
                    @Override
                    public void call(ResponseStruct.RedPacketDetail redPacketDetail) {
                        if (PatchProxy.isSupport(new Object[]{redPacketDetail}, this, changeQuickRedirect, false, 2288, new Class[]{ResponseStruct.RedPacketDetail.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{redPacketDetail}, this, changeQuickRedirect, false, 2288, new Class[]{ResponseStruct.RedPacketDetail.class}, Void.TYPE);
                        } else {
                            // Looks up the packet's to_uid in the user cache to get the name and
                            // avatar that are passed as the expert extras.
                            UserInfoCache.YDLUser user = UserInfoCache.getInstance().getUser(redPacketDetail.to_uid);
                            // The logged-in user's uid is turned into a string and compared with
                            // the packet's uid. Only on a match is the receive screen opened; for
                            // any other user the tap shows nothing.
                            if (new String(LoginHelper.getInstance().getUserInfo().uid + "").equals(redPacketDetail.uid)) {
                                Intent intent = new Intent(context, ReceiveRedPacketActivity.class);
                                intent.putExtra("status", redPacketDetail.status);
                                intent.putExtra("name", LoginHelper.getInstance().getUserInfo().nick_name);
                                intent.putExtra("money", redPacketDetail.money);
                                intent.putExtra("headUrl", LoginHelper.getInstance().getUserInfo().head);
                                intent.putExtra("expertName", user.getNickName());
                                intent.putExtra("expertTime", redPacketDetail.get_time);
                                intent.putExtra("expertUrl", user.getAvatar());
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is
                                // not an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (PatchProxy.isSupport(new Object[]{throwable}, this, changeQuickRedirect, false, 2289, new Class[]{Throwable.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{throwable}, this, changeQuickRedirect, false, 2289, new Class[]{Throwable.class}, Void.TYPE);
                        } else {
                            // Errors are passed to RetrofitUtils.handleError with the holder's
                            // context, and no screen is opened.
                            RetrofitUtils.handleError(context, throwable);
                        }
                    }
                });
    }
}
