/*
 * Binds TestData items to HomePagerAtkTestItemView rows and opens TestDetailActivity for the
 * tapped item.
 */
package com.jalvitra.welreno;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.bean.TestData;
import com.jalvitra.welreno.home.HomePagerAtkTestItemView;
import com.welreno.tests.detail.TestDetailActivity;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class TestListAdapter extends CommonAdapter<TestData> {
    private Context mContext;

    public TestListAdapter(Context context) {
        this.mContext = context;
    }
     @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused as it is, and the cast below assumes every convertView came
        // from this adapter.
        if (convertView == null) {
            convertView = new HomePagerAtkTestItemView(mContext);
        }
        ((HomePagerAtkTestItemView) convertView).setData(mDataList.get(position));

        // Each bind replaces the listener, so a recycled row opens its current item.
        // Integer.parseInt throws NumberFormatException if the id is not numeric.
        convertView.setOnClickListener(v -> {
            TestDetailActivity.Companion.start(
                    mContext,
                    Integer.parseInt(mDataList.get(position).id)
            );
        });
        return convertView;
    }
}
