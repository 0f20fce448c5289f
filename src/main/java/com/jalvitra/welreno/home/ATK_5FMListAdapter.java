/*
 * List adapter that shows each HomePagerFM in the inherited mDataList as an ATK_5FMItemView.
 * getView reuses the recycled view when one is passed in and builds a new row only otherwise. It
 * then always rebinds the row through setData, so a reused row shows the item at the current
 * position rather than the one it held before.
 */
package com.jalvitra.welreno.home;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.bean.HomePagerFM;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class ATK_5FMListAdapter extends CommonAdapter<HomePagerFM> {
  public static ChangeQuickRedirect changeQuickRedirect;
  private Context context;

  public ATK_5FMListAdapter(Context context) {
    this.context = context;
  }

  public View getView(int position, View convertView, ViewGroup parent) {
    if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 127, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
      return (View)PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 127, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
    } else {
      View itemView = convertView;
      // A non-null convertView is assumed to be an ATK_5FMItemView from an earlier call; any other
      // view type fails the cast below.
      if(convertView == null) {
         itemView = new ATK_5FMItemView(this.context);
      }

      ((ATK_5FMItemView)itemView).setData(this.mDataList.get(position));
      return itemView;
    }
  }
}
