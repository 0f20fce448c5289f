/*
 * Supplies list rows for system messages, building a SystemItemView only when no recycled row is
 * passed in and binding it to the SystemMsgBean at the requested position.
 */
package com.jalvitra.welreno.message.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.CommonAdapter;
import com.jalvitra.welreno.message.itemView.SystemItemView;
import com.jalvitra.welreno.message.model.SystemMsgBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class SystemMsgAdapter extends CommonAdapter<SystemMsgBean>{
    /**
     * PatchProxy reads this on every getView call to decide whether patched code runs instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept so getView can construct new rows.
     */
    private Context context;

    public SystemMsgAdapter(Context context){
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Hot-patch dispatch: a loaded patch replaces this method's body
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2625,
                new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this,
                    changeQuickRedirect, false, 2625, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        }
        // When a recycled row arrives it is reused as is; the later cast relies on this adapter
        // producing only SystemItemView rows.
        if (convertView == null){
            convertView = new SystemItemView(context);
        }
        ((SystemItemView) convertView).setData(mDataList.get(position));
        return convertView;
    }
}
