/*
 * Renders a chat message whose attachment carries a display text and a packet id, and opens a
 * detail screen for that id when the message is tapped. bindContentView reads the attachment,
 * colours one word of the text and hides the bubble background and avatar. onItemClick requests
 * the packet detail on an IO thread and, back on the main thread, starts the screen only when the
 * detail's uid is the signed-in user's. The two methods share the pocket_id field, so a message
 * must be bound before a click can send a meaningful request.
 */
package com.welreno.im.session.viewholder;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.common.tools.LogUtil;
import com.welreno.im.R;
import com.welreno.im.bean.RedPacketDetailBean;
import com.welreno.im.bean.RedPacketDetailCmd;
import com.welreno.im.http.ImRetrofitApi;
import com.welreno.im.router.ImIn;
import com.welreno.im.session.extension.CustomAttachmentRedStatus;
import com.welreno.router.app.ReceiveRedPacketParam;
import com.welreno.router.user.UserResponse;
import com.welreno.ydlcommon.UserInfoCache;
import com.welreno.ydlcommon.http.RxUtils;
import com.welreno.ydlcommon.http.YdlRetrofitUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

public class MsgViewHolderRedStatus extends MsgViewHolderBase {
    private TextView message_receive_tv;
    /**
     * Written by bindContentView and read by onItemClick; it stays null until the holder has been
     * bound to a message.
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
        message_receive_tv = (TextView) findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // The attachment must be a CustomAttachmentRedStatus; any other attachment type makes this
        // cast throw a ClassCastException.
        CustomAttachmentRedStatus customAttachmentRedStatus = (CustomAttachmentRedStatus) message.getAttachment();
        String from_content = customAttachmentRedStatus.getFrom_content();
        LogUtil.d("from content: " + from_content);
        pocket_id = customAttachmentRedStatus.getPocket_id();
        // The span covers two characters because the searched word is two characters long. If the
        // word is absent, indexOf returns -1 and the text is shown without a span.
        // A null from_content fails earlier.
        int redIndex = from_content.indexOf("红包");
        SpannableStringBuilder ssb = new SpannableStringBuilder(from_content);
        // The colour is ARGB, so the leading ff makes it fully opaque.
        ForegroundColorSpan fcs = new ForegroundColorSpan(0xffD3574C);//设置颜色
        if (redIndex >= 0) {
            ssb.setSpan(fcs, redIndex, redIndex+2, android.text.Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置指定位置文字的前景颜色 （起始位置，终止位置）
        }
        message_receive_tv.setText(ssb);
        hideItemBg();
        hideHead();
    }

    @Override
    public void onItemClick() {
        RedPacketDetailCmd cmd = new RedPacketDetailCmd(pocket_id);
        // The command is turned into a request map before the call. The work is subscribed on the
        // IO scheduler and observed on the main thread, so both the activity start and the error
        // handler run on the UI thread.
        ImRetrofitApi.Companion.getInstance().redPacketDetail(YdlRetrofitUtils.getMaps(cmd))
                .compose(RxUtils.INSTANCE.resultData())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedPacketDetailBean>() {
                    @Override
                    public void accept(RedPacketDetailBean redPacketDetailBean) throws Exception {
                        RedPacketDetailBean data = redPacketDetailBean;
                        // The cached profile is looked up by the recipient id, to_uid, and
                        // supplies the other party's avatar and nickname to the screen.
                        UserInfoCache.YDLUser user = UserInfoCache.getInstance().getUser(data.to_uid);
                        // The signed-in uid is turned into a string by concatenating it with an
                        // empty string, then compared with the detail's uid; for example, uid 42
                        // becomes "42", which matches "42". On a mismatch the tap does nothing.
                        if (("" + ImIn.INSTANCE.getUserInfo().getUid()).equals(data.uid)) {
                            UserResponse.UserInfo userInfo = ImIn.INSTANCE.getUserInfo();
                            ReceiveRedPacketParam param = new ReceiveRedPacketParam(data.status,
                                    data.money,
                                    userInfo.getNick_name(),
                                    userInfo.getHead(),
                                    user.getAvatar(),
                                    user.getNickName(),
                                    data.get_time);
                            // The context is cast to Activity because the intent builder requires
                            // one.
                            context.startActivity(ImIn.INSTANCE.receiveRedPacketIntent((Activity) context,param));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure of the request or the mapping, including one thrown in the
                        // success consumer, is passed here with the context.
                        YdlRetrofitUtils.handleError(context,throwable);
                    }
                });

    }
}
