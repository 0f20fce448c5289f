package com.welreno.im.message;

import android.content.Context;
import android.graphics.Color;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.R;
import com.welreno.im.message.bean.MsgData;

/**
 * A single system-message row. The type is stored but not read by setData.
 */
public class MsgListItemView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView tv_content;
    TextView tv_time;
    TextView title;
    private int type = 0;

    public MsgListItemView(Context context, int type) {
        super(context);
        this.type = type;
        inflate(context, R.layout.ui_msg_list_item, this);
        tv_content = (TextView) findViewById(R.id.tv_content);
        tv_time = (TextView) findViewById(R.id.tv_time);
        title = (TextView) findViewById(R.id.title);
    }

    public void setData(MsgData data) {
        if (PatchProxy.isSupport(new Object[]{data}, this, changeQuickRedirect, false, 4262, new Class[]{MsgData.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{data}, this, changeQuickRedirect, false, 4262, new Class[]{MsgData.class}, Void.TYPE);
        } else {
            // Only is_read == 2 counts as read. Every other value shows the green dot and black
            // text.
            if (data.is_read == 2) {
                // The read state clears the dot explicitly; without this, a recycled unread view
                // would keep it.
                title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                title.setTextColor(getResources().getColor(R.color.message_readed));
                tv_content.setTextColor(getResources().getColor(R.color.message_readed));
            } else {
                title.setCompoundDrawablesWithIntrinsicBounds(R.drawable.green_dot, 0, 0, 0);
                tv_content.setTextColor(Color.parseColor("#000000"));
                title.setTextColor(Color.parseColor("#000000"));
            }
            // The text fields are set in both states, so a reused view never shows an earlier
            // message's text.
            tv_content.setText(data.content);
            tv_time.setText(data.create_time);
            title.setText(data.type_title);
        }
    }

}
