/*
 * Builds the row views of a list whose entries are ResponseStruct.FM items: getView reuses the
 * recycled row when one is passed in, otherwise creates an FMListItemView, then pushes the item at
 * the requested position from the inherited mDataList into it.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.CommonAdapter;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.item.FMListItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class FMListAdapter extends CommonAdapter<ResponseStruct.FM> {
    /**
     * Handed to PatchProxy in getView, which decides from it whether the call is dispatched
     * instead of running the body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public FMListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 529, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 529, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        if (convertView == null) {
            convertView = new FMListItemView(this.context);
        }
        ((FMListItemView) convertView).setData((ResponseStruct.FM) this.mDataList.get(position));
        return convertView;
    }
}
