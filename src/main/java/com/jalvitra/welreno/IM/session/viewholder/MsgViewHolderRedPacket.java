/*
 * Shows a red-packet chat row and, when tapped, opens the received-packet screen for the current
 * user. bindContentView stores the packet id and title from the attachment and hides the bubble
 * background. onItemClick requests the packet details by the stored id on an IO thread and handles
 * the reply on the main thread. It starts ReceiveRedPacketActivity only when the packet's uid
 * matches the logged-in user; failures go to RetrofitUtils.handleError.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.content.Intent;
import android.view.View;

import com.jalvitra.welreno.IM.session.extension.CustomAttachRedPacket;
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
import rx.schedulers.Schedulers;

public class MsgViewHolderRedPacket extends MsgViewHolderBase {
    /**
     * Hot-patch hook: a patch registered for a method below replaces its body through PatchProxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private String pocket_id;
    private String title;
    private View message_red_packet;

    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_red_packet;
    }

    @Override
    public void inflateContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2285, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2285, new Class[0], Void.TYPE);
        } else {
            message_red_packet = findViewById(R.id.message_red_packet);
        }
    }

    @Override
    public void bindContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2286, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2286, new Class[0], Void.TYPE);
        } else {
            // Unchecked cast: an attachment of another type throws ClassCastException.
            CustomAttachRedPacket customAttachRedPacket = (CustomAttachRedPacket) this.message.getAttachment();
            pocket_id = customAttachRedPacket.getPocket_id();
            title = customAttachRedPacket.getTitle();
            hideItemBg();
        }
    }

    private void openHasOpened() {}

    private void openUnOpened() {}

    public void onItemClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2287, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2287, new Class[0], Void.TYPE);
        } else {
            Command.RedPacketDetail cmd = new Command.RedPacketDetail(pocket_id);
            // The request runs on the IO scheduler and the subscriber runs on the main thread, so
            // the intent is built and started on the UI thread.
            RetrofitUtils.redPacketDetail(cmd)
                    .subscribeOn(Schedulers.io())
                    .compose(RxUtils.INSTANCE.handlerError())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(resp -> {
                        ResponseStruct.RedPacketDetail data = resp;
                        // The cached profile of the recipient (to_uid) supplies the expertName and
                        // expertUrl extras; it is looked up before the uid check.
                        UserInfoCache.YDLUser user = UserInfoCache.getInstance().getUser(data.to_uid);
                        // Concatenating with an empty string turns the logged-in uid into text for
                        // comparison with data.uid; for example, uid 1024 gives "1024". On a
                        // mismatch the tap does nothing.
                        if (("" + LoginHelper.getInstance().getUserInfo().uid).equals(data.uid)) {//只有自己
                            Intent intent = new Intent(context, ReceiveRedPacketActivity.class);
                            intent.putExtra("status", data.status);
                            intent.putExtra("name", LoginHelper.getInstance().getUserInfo().nick_name);
                            intent.putExtra("money", data.money);
                            intent.putExtra("headUrl", LoginHelper.getInstance().getUserInfo().head);
                            intent.putExtra("expertName", user.getNickName());
                            intent.putExtra("expertTime", data.get_time);
                            intent.putExtra("expertUrl", user.getAvatar());
                            // NEW_TASK lets startActivity succeed even when the holder's context
                            // is not an Activity.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }, throwable -> RetrofitUtils.handleError(context, throwable));

        }
    }
}
