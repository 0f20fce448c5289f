/*
 * Adapter for the zan list that renders each ThxZan in a ZanReplyListItemView and reuses recycled
 * views. Its data comes from CommonAdapter's list, which ThankActivity replaces on a first page
 * and appends to for later pages.
 */
package com.welreno.dynamic.thank;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.thank.data.ThxZan;
import com.welreno.dynamic.thank.view.ZanReplyListItemView;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class ThxZanListAdapter extends CommonAdapter<ThxZan>{
    public static ChangeQuickRedirect changeQuickRedirect;
    Context context;
    public ThxZanListAdapter(Context context){
        this.context = context;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // When a patch is installed, the patch proxy supplies the row view instead of the code
        // below.
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1398, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 1398, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        } else {
            // A recycled view is cast to ZanReplyListItemView because this adapter creates no
            // other kind of row.
            if (convertView == null) {
                convertView = new ZanReplyListItemView(context);
            }
            ((ZanReplyListItemView) convertView).setData(this.mDataList.get(position));
            return convertView;
        }
    }
}
