/*
 * Renders a red-packet chat message and, on tap, fetches the packet's details. When the packet's
 * uid matches the signed-in user, it opens the receive-details screen. bindContentView stores
 * pocket_id from the attachment and sets the title. onItemClick sends a RedPacketDetailCmd built
 * from that id, runs the request on the io scheduler, unwraps it through RxUtils.resultData and
 * handles the result on the main thread. Errors go to YdlRetrofitUtils.handleError.
 */
package com.welreno.im.session.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.common.tools.LogUtil;
import com.welreno.im.R;
import com.welreno.im.bean.RedPacketDetailCmd;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.extension.CustomAttachRedPacket;
import com.welreno.router.app.ReceiveRedPacketParam;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MsgViewHolderRedPacket extends MsgViewHolderBase {

    private View message_red_packet;
    private String pocket_id;
    private String title;
    public MsgViewHolderRedPacket(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_red_packet;
    }

    @Override
    public void inflateContentView() {
        message_red_packet = findViewById(R.id.message_red_packet);
    }

    @Override
    public void bindContentView() {
        CustomAttachRedPacket customAttachRedPacket = (CustomAttachRedPacket)message.getAttachment();
        pocket_id = customAttachRedPacket.getPocket_id();
        title = customAttachRedPacket.getTitle();
        LogUtil.d("get title: " + title);
        ((TextView)message_red_packet.findViewById(R.id.packet_title)).setText(title);


        hideItemBg();
    }

    private void openUnOpened() {

    }

    private void openHasOpened() {
    }


    @Override
    public void onItemClick() {
        RedPacketDetailCmd cmd = new RedPacketDetailCmd(pocket_id);
        // subscribeOn keeps the network call off the main thread. observeOn brings the result back
        // to the main thread, where startActivity is called.
        ImRetrofitApi.Companion.getInstance().redPacketDetail(YdlRetrofitUtils.getMaps(cmd))
                .subscribeOn(Schedulers.io())
                .compose(RxUtils.resultData())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    // The recipient's cached profile, keyed by to_uid, supplies the other party's
                    // avatar and nickname for the details screen.
                    UserInfoCache.YDLUser user = UserInfoCache.getInstance().getUser(data.to_uid);
                    // Concatenating with "" turns the numeric uid into text so it can be compared
                    // with data.uid; for example, 1024 becomes "1024". When the two differ, the
                    // tap does nothing.
                    if (("" + ImIn.INSTANCE.getUserInfo().getUid()).equals(data.uid)) {
                        //是本人红包 直接打开红包详情界面
                        UserResponse.UserInfo userInfo = ImIn.INSTANCE.getUserInfo();
                        // The argument order pairs the packet status and amount, the current
                        // user's nickname and avatar, the recipient's avatar and nickname, and the
                        // time the packet was taken.
                        ReceiveRedPacketParam param = new ReceiveRedPacketParam(data.status,data.money,
                                userInfo.getNick_name(),userInfo.getHead(),user.getAvatar(),
                                user.getNickName(),data.get_time);
                       context.startActivity(ImIn.INSTANCE.receiveRedPacketIntent((Activity) context, param));
                    }
                }, throwable -> {
                    // Request and result errors are handed to the shared handler together with the
                    // holder's context.
                    YdlRetrofitUtils.handleError(context, throwable);
                });
    }
}
