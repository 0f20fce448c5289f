/*
 * Shows a list of top trends as tappable title rows, and tapping a title opens the trend detail
 * screen for that item's id. The list comes from the constructor or from setExtData, which only
 * swaps the reference, so callers must notify the adapter themselves before the change shows. Each
 * row is inflated from item_last_trend_top and filled through BaseViewHolder helpers.
 */
package com.welreno.dynamic.trendList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.dynamic.R;
import com.welreno.dynamic.model.ITopTrends;
import com.welreno.dynamic.trendsDetail.TrendsDetailActivity;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.List;

public class RecommendTopAdapter<T extends ITopTrends> extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    private List<T> mExtData;

    public RecommendTopAdapter(Context context) {
        this.mContext = context;
    }

    public RecommendTopAdapter(List<T> extData, Context context) {
        this.mContext = context;
        mExtData = extData;
    }

    public void setExtData(List<T> data) {
        mExtData = data;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout
                .item_last_trend_top, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        // Rows are filled only when there is data, so a null or empty list leaves the inflated row
        // unchanged.
        if (mExtData != null && mExtData.size() > 0) {
            holder.setText(R.id.text_title, mExtData.get(position).getTitle());
            // The listener reads the position captured at bind time, so it relies on the row being
            // bound again after the list changes.
            holder.setOnClickListener(R.id.text_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The id goes through Integer.valueOf, and any exception from the
                        // conversion or the start call is caught and printed, so no screen opens.
                        TrendsDetailActivity.start(mContext, Integer.valueOf(mExtData.get
                                (position).getId()), false, false, false, false, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        //去掉 item 的底部分割线
        if (position == mExtData.size() - 1) {
            // The last row hides its bottom divider so no line is drawn under the final item.
            holder.setVisible(R.id.line, false);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder is never called for it.
        return mExtData == null || mExtData.size() < 0 ? 0 : mExtData.size();
    }
}
