/*
 * Binds ResponseStruct.MyTellData entries into list rows. Each row is a MyTellListItemView that
 * receives its item through setData. The item list mDataList comes from CommonAdapter; this class
 * only creates and fills the rows.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.item.MyTellListItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyTellListAdapter extends CommonAdapter<ResponseStruct.MyTellData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;

    public MyTellListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 540, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 540, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        // Reuses the recycled row the list passes in, and otherwise builds a new item view with
        // the stored context. The cast below assumes every recycled row was created by this
        // method.
        if (convertView == null) {
            convertView = new MyTellListItemView(this.context);
        }
        ((MyTellListItemView) convertView).setData(this.mDataList.get(position));
        return convertView;
    }
}
