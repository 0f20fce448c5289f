/*
 * List adapter that shows each FM in CommonAdapter's data list as an FMListItemView and reuses the
 * rows the list hands back. getView fills each row from the item at the given position, unless a
 * patch replaces the method.
 */
package com.welreno.fm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.fm.response.FM;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class FMListAdapter extends CommonAdapter<FM> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;

    public FMListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3038, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 3038, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        View view;
        // A null convertView means there is no row to reuse, so a new one is built. A reused view
        // must be an FMListItemView created by this adapter, because the cast below needs that
        // type.
        if (convertView == null) {
            view = new FMListItemView(context);
        } else {
            view = convertView;
        }
        ((FMListItemView) view).setData(mDataList.get(position));
        return view;
    }
}
