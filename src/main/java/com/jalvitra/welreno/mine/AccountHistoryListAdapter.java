/*
 * Feeds the history list with one extra leading row: position 0 shows the available balance taken
 * from the first record, or "0.00" when there are none, and positions from 1 on show the records
 * shifted down by one. getCount adds that row, so the list always has at least one row, even when
 * the record list is null.
 */
package com.jalvitra.welreno.mine;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.ydlcommon.adapter.CommonAdapter;

public class AccountHistoryListAdapter extends CommonAdapter<FundData.Fund> {

    Context context;

    public AccountHistoryListAdapter(Context c){
        this.context = c;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if(convertView == null) {
            // The header and the record rows share one view class, so any recycled view can be
            // used for either.
            convertView = new AccountHistoryListItemView(context);
        }
        // first row shows the available balance, the rest are fund records
        if(position == 0){
            if (mDataList != null && mDataList.size() > 0) {
                ((AccountHistoryListItemView) convertView).setHeadData(mDataList.get(position).available);
            } else {
                ((AccountHistoryListItemView) convertView).setHeadData("0.00");
            }
        }else {
            ((AccountHistoryListItemView) convertView).setData(mDataList.get(position - 1));
        }
        return convertView;
    }

    @Override
    public int getCount() {
        if(mDataList == null)
            return 1;
        return mDataList.size() + 1;
    }
}
