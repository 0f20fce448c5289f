/*
 * Shows a card that recommends a chat contact, either a customer or an assistant, and opens a chat
 * with that contact when tapped. bindContentView copies the contact's id, avatar, name, user type
 * and title from the attachment into fields, loads the avatar and picks captions by user type.
 * onItemClick uses the stored id and user type to ask IMUtil to start a chat. Only when the
 * callback returns code 0 does it close the current screen and open a peer-to-peer session;
 * otherwise it logs the failure and shows the server message.
 */
package com.jalvitra.welreno.IM.session.viewholder;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.evbevia.lib.net.BaseResponse;
import com.jalvitra.welreno.IM.IMUtil;
import com.jalvitra.welreno.IM.session.MyP2PMoreListener;
import com.jalvitra.welreno.IM.session.SessionHelper;
import com.jalvitra.welreno.IM.session.extension.CustomAttachmentRecommendAssistant;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.tool.ImageLoaderUtils;
import com.jalvitra.welreno.common.tool.UMEventUtils;
import com.jalvitra.welreno.common.tool.UpLoadLogUtils;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;

/**
 * 推荐助理消息ViewHolder
 */

public class MsgViewHolderRecommendAssistant extends MsgViewHolderBase {
    /**
     * Hot-patch hook shared by the methods below; the listener created in onItemClick declares its
     * own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView recommend_head;
    private TextView recommend_title;
    private TextView recommend_content;
    private TextView recommend_type;
    /**
     * Fixed captions: custom_receiver is shown on an assistant card, assistant_receiver on a
     * customer card.
     */
    private String custom_receiver = "ta会协助你解决咨询相关的问题";
    private String assistant_receiver = "ta需要你协助解决咨询相关的问题";
    private String touid;
    private String img;
    private String name;
    private String usertype;
    private String title;

    public MsgViewHolderRecommendAssistant(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_recommend;
    }

    @Override
    public void inflateContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2280, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2280, new Class[0], Void.TYPE);
        } else {
            recommend_head = this.view.findViewById(R.id.recommend_head);
            recommend_title = this.view.findViewById(R.id.recommend_title);
            recommend_content = this.view.findViewById(R.id.recommend_content);
            recommend_type = this.view.findViewById(R.id.recommend_type);
        }
    }

    @Override
    public void bindContentView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2281, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2281, new Class[0], Void.TYPE);
        } else {
            // The cast is unchecked, so an attachment of any other type throws ClassCastException
            // here.
            CustomAttachmentRecommendAssistant customAttachmentRecommendAssistant = (CustomAttachmentRecommendAssistant) this.message.getAttachment();
            touid = customAttachmentRecommendAssistant.getTouid();
            img = customAttachmentRecommendAssistant.getImg();
            name = customAttachmentRecommendAssistant.getName();
            usertype = customAttachmentRecommendAssistant.getUser_type();
            title = customAttachmentRecommendAssistant.getTitle();

            ImageLoaderUtils.loadImage(img, recommend_head);//加载头像
            // "2" builds a customer card saying the person needs the reader's help, and "1" builds
            // an assistant card saying the person will help. Any other value leaves the three text
            // views unchanged.
            switch (usertype) {//区别是助理还是用户
                case "2":
                    recommend_title.setText("客户：" + name);
                    recommend_content.setText(assistant_receiver);
                    recommend_type.setText("用户名片");
                    break;
                case "1":
                    recommend_title.setText("这是助理：" + name);
                    recommend_content.setText(custom_receiver);
                    recommend_type.setText("助理名片");
                    break;
            }
        }
    }

    public void onItemClick() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2282, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2282, new Class[0], Void.TYPE);
        } else {
            try {
                // The holder's context must be an AppCompatActivity, or the cast throws
                // ClassCastException before startChat runs.
                IMUtil.startChat((AppCompatActivity) this.context, touid, 0, 0, new IMUtil.ExpertDataFetchListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    // Called once IMUtil has fetched the contact's data; code 0 is the only
                    // success path. On success the hosting screen is finished before the new
                    // session starts, so backing out of the new session does not return to this
                    // chat.
                    public void onDataFetched(BaseResponse<ResponseStruct.ExpertBuild> resp) {
                        if (PatchProxy.isSupport(new Object[]{resp}, this, changeQuickRedirect, false, 2279, new Class[]{BaseResponse.class}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{resp}, this, changeQuickRedirect, false, 2279, new Class[]{BaseResponse.class}, Void.TYPE);
                        } else if (resp.code == 0) {
                            ((Activity) MsgViewHolderRecommendAssistant.this.view.getContext()).finish();
                            UMEventUtils.um_chat(context);
                            ResponseStruct.ExpertBuild expert = (ResponseStruct.ExpertBuild) resp.data;
                            // startP2PSession gets session type 3 for an assistant card ("1") and
                            // 1 for anything else. Both branches pass a MyP2PMoreListener built
                            // from the contact id and the fetched data.
                            if ("1".equals(usertype))
                                SessionHelper.startP2PSession(MsgViewHolderRecommendAssistant.this.context, 3, touid, null, new MyP2PMoreListener(MsgViewHolderRecommendAssistant.this.touid, expert));
                            else
                                SessionHelper.startP2PSession(MsgViewHolderRecommendAssistant.this.context, 1, touid, null, new MyP2PMoreListener(MsgViewHolderRecommendAssistant.this.touid, expert));
                        } else {
                            // On a non-zero code, the endpoint name, code and message are uploaded
                            // as a log before the message is shown as a short toast.
                            UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert",resp.code,resp.msg);
                            ToastUtil.toastShort(MsgViewHolderRecommendAssistant.this.context, resp.msg);
                        }

                    }
                });
            } catch (NumberFormatException e) {
                // A NumberFormatException thrown while starting the chat is only printed; the tap
                // then has no visible effect.
                e.printStackTrace();
            }
        }
    }
}
