/*
 * Fills list rows with ResponseStruct.TestData entries using HomePagerAtkTestItemView, and makes
 * each row open TestDetailActivity for its item. Rows are created only when no recycled view is
 * supplied, and are rebound on every call.
 */
package com.jalvitra.welreno.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.CommonAdapter;
import com.jalvitra.welreno.data.ResponseStruct;
import com.jalvitra.welreno.test.detail.TestDetailActivity;
import com.jalvitra.welreno.view.HomePagerAtkTestItemView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class TestListAdapter extends CommonAdapter<ResponseStruct.TestData> {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context mContext;


    public TestListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 544, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 544, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        }
        if (null == convertView) {
            convertView = new HomePagerAtkTestItemView(mContext);
        }
        ((HomePagerAtkTestItemView) convertView).setData(mDataList.get(position));
        // A new click listener is set on every bind, so a recycled row opens the item it currently
        // shows. The id is read from mDataList at click time and parsed with Integer.parseInt:
        // "42" becomes 42, while a non-numeric id throws NumberFormatException on click.
        convertView.setOnClickListener(v -> {
            TestDetailActivity.Companion.start(mContext, Integer.parseInt(mDataList.get(position).id));
        });
        return convertView;
    }
}
