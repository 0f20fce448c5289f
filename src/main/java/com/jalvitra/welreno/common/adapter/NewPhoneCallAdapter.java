/*
 * Shows TellData entries in PhoneCallListView rows and keeps one selected number shared by all
 * rows. Each bound row gets a listener that stores the number the row reports into selectNum and
 * then redraws the whole list. Every row is then bound with its own item, its position and the
 * current selectNum.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.ydlcommon.adapter.CommonAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.phonecall.PhoneCallListView;
import com.welreno.ydlcommon.h5.TellData;

public class NewPhoneCallAdapter extends CommonAdapter<TellData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    /**
     * -1 until some row reports a number through its listener, which is the only place this field
     * changes.
     */
    private int selectNum = -1;

    public NewPhoneCallAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 542, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 542, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        if (convertView == null) {
            convertView = new PhoneCallListView(this.context);
        }
        ((PhoneCallListView) convertView).setListener(new PhoneCallListView.SelectStateListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void selectNum(int num) {
                if (PatchProxy.isSupport(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 541, new Class[]{Integer.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{new Integer(num)}, this, changeQuickRedirect, false, 541, new Class[]{Integer.TYPE}, Void.TYPE);
                    return;
                }
                NewPhoneCallAdapter.this.selectNum = num;
                // Redrawing every row is what spreads the new value: after a row reports 3, each
                // visible row is rebound with selectNum 3.
                NewPhoneCallAdapter.this.notifyDataSetChanged();
            }
        });
        ((PhoneCallListView) convertView).setData(this.mDataList.get(position), position, this.selectNum);
        return convertView;
    }
}
