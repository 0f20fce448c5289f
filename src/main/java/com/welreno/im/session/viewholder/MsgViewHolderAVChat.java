/*
 * Renders an audio or video call record as one line of text in the common tip layout, built from
 * the call attachment's type and duration.
 */
package com.welreno.im.session.viewholder;

import android.widget.TextView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.avchat.constant.AVChatType;
import com.netease.nimlib.sdk.avchat.model.AVChatAttachment;
import com.welreno.im.R;

/**
 * 音视频通话记录：通话类型和时长，未接通的显示“未接通”
 */
public class MsgViewHolderAVChat extends MsgViewHolderBase {
    private TextView statusLabel;

    public MsgViewHolderAVChat(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getContentResId() {
        return R.layout.ui_message_common_tip;
    }

    @Override
    public void inflateContentView() {
        statusLabel = findViewById(R.id.message_receive_tv);
    }

    @Override
    public void bindContentView() {
        // The cast assumes the message carries an AVChatAttachment; any other attachment throws
        // ClassCastException here.
        AVChatAttachment attachment = (AVChatAttachment) message.getAttachment();
        // Any type other than VIDEO is labelled as a voice call.
        String type = attachment.getType() == AVChatType.VIDEO ? "视频通话" : "语音通话";
        int seconds = attachment.getDuration();
        // The duration in seconds is split into minutes and seconds: 125 gives 02:05, and 3725
        // gives 62:05 because minutes are not capped at 59. A duration of 0 or less shows the
        // not-connected text.
        statusLabel.setText(seconds > 0
                ? String.format("%s 时长 %02d:%02d", type, seconds / 60, seconds % 60)
                : type + " 未接通");
    }
}
