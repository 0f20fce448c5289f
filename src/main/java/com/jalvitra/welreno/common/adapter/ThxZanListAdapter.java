/*
 * Binds ResponseStruct.ThxZan entries from CommonAdapter's mDataList into ZanReplyListItemView
 * rows, creating a row only when no recycled one is supplied.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.CommonAdapter;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.item.ZanReplyListItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ThxZanListAdapter extends CommonAdapter<ResponseStruct.ThxZan> {
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;

    public ThxZanListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 545, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 545, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        // Only a null convertView builds a new ZanReplyListItemView. Otherwise the recycled row is
        // cast and refilled through setData, which assumes this method created it.
        if (convertView == null) {
            convertView = new ZanReplyListItemView(this.context);
        }
        ((ZanReplyListItemView) convertView).setData(this.mDataList.get(position));
        return convertView;
    }
}
