/*
 * Backs a ListView of system messages: a SystemItemView is created only when no recycled view is
 * offered, and every row is rebound through setData with the base adapter's item at its position.
 */
package com.welreno.im.message;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.im.message.bean.SystemMsgBean;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class SystemMsgAdapter extends CommonAdapter<SystemMsgBean> {
    private Context context;

    public SystemMsgAdapter(Context context) {
        this.context=context;
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
        View v=convertView;
        if (v==null){
            v=new SystemItemView(context);
        }
        ((SystemItemView) v).setData(mDataList.get(position));
        return v;
    }
}
