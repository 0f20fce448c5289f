/*
 * Renders a contact card that recommends an assistant to a client or a client to an assistant, and
 * starts a chat with that person on tap. bindContentView loads the avatar with Glide and picks the
 * title prefix, description and card label from user_type. onItemClick passes the stored touid to
 * IMUtil.startChat. When the expert lookup returns code 0, it closes the current activity and
 * opens a peer-to-peer session whose mode depends on the same usertype. A non-zero code is logged
 * under "consult/get-expert" and its message is shown as a toast.
 */
package com.welreno.im.session.viewholder;

import android.app.Activity;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.netease.nim.uikit.ToastUtil;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.welreno.im.IMUtil;
import com.welreno.im.R;
import com.welreno.im.session.MyP2PMoreListener;
import com.welreno.im.session.SessionHelper;
import com.welreno.im.session.extension.CustomAttachmentRecommendAssistant;
import com.welreno.router.im.IMExpertBuild;
import com.welreno.ydlcommon.app.YdlCommonApp;
import com.welreno.ydlcommon.http.BaseResponse;
import com.welreno.ydlcommon.http.UpLoadLogUtils;
import com.welreno.ydlcommon.utils.UMEventUtils;

public class MsgViewHolderRecommendAssistant extends MsgViewHolderBase {

    /**
     * This is the description on assistant cards (user_type "1"): "they will help you with
     * consultation questions".
     */
    private String custom_receiver = "ta会协助你解决咨询相关的问题";
    /**
     * This is the description on client cards (user_type "2"): "they need your help with
     * consultation questions".
     */
    private String assistant_receiver = "ta需要你协助解决咨询相关的问题";
    private ImageView recommend_head;
    private TextView recommend_title,recommend_content,recommend_type;
    private String usertype,touid,img,name,title;

    public MsgViewHolderRecommendAssistant(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_recommend;
    }

    @Override
    public void inflateContentView() {
        recommend_head = (ImageView) view.findViewById(R.id.recommend_head);
        recommend_title = (TextView) view.findViewById(R.id.recommend_title);
        recommend_content = (TextView) view.findViewById(R.id.recommend_content);
        recommend_type = (TextView) view.findViewById(R.id.recommend_type);
    }

    @Override
    public void bindContentView() {
        CustomAttachmentRecommendAssistant customAttachmentRecommendAssistant = (CustomAttachmentRecommendAssistant) message.getAttachment();
        touid = customAttachmentRecommendAssistant.getTouid();
        img = customAttachmentRecommendAssistant.getImg();
        name = customAttachmentRecommendAssistant.getName();
        usertype = customAttachmentRecommendAssistant.getUser_type();
        title = customAttachmentRecommendAssistant.getTitle();


        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than the screen's.
        Glide.with(YdlCommonApp.INSTANCE.getApp()).load(img).into(recommend_head);
        // Only "1" (assistant card) and "2" (client card) set the title, description and label;
        // any other value sets no text.
        switch (usertype) {
            case "1":
                recommend_title.setText("这是助理：" + name);
                recommend_content.setText(custom_receiver);
                recommend_type.setText("助理名片");
                break;
            case "2":
                recommend_title.setText("客户：" + name);
                recommend_content.setText(assistant_receiver);
                recommend_type.setText("用户名片");
                break;
        }
    }

    @Override
    public void onItemClick() {
        try {
            IMUtil.startChat((AppCompatActivity)context, touid, 0, 0, new IMUtil.ExpertDataFetchListener() {
                @Override
                public void onDataFetched(BaseResponse<IMExpertBuild> expertResponse) {
                    if (expertResponse.code == 0 ) {
                        ((Activity) view.getContext()).finish();
                        UMEventUtils.um_chat(context);
                        IMExpertBuild expert = expertResponse.data;
                        // Assistant cards open the session with mode 3 and every other type uses
                        // mode 1. Both pass a MyP2PMoreListener built from touid and the fetched
                        // expert.
                        if ("1".equals(usertype)){
                            SessionHelper.startP2PSession(context, 3,touid,null,
                                    new MyP2PMoreListener(touid,expert));
                        }else{
                            SessionHelper.startP2PSession(context, 1, touid, null,
                                    new MyP2PMoreListener(touid, expert));
                        }
                    } else {
                        UpLoadLogUtils.INSTANCE.upLoadLog("consult/get-expert", expertResponse.code, expertResponse.msg);
                        ToastUtil.toastShort(context, expertResponse.msg);
                    }
                }
            });
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }
}
