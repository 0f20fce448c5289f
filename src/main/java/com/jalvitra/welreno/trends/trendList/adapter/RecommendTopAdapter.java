/*
 * Fills a RecyclerView with one row per ExtData entry, inflating item_last_trend_top and showing
 * each entry's title. The list arrives through the two-argument constructor or setExtData, and
 * getItemCount reports zero while it is null or empty, so rows are only bound for positions that
 * exist. Tapping a title opens TrendsDetailActivity with the entry's id parsed to an Integer under
 * trend_id. Each overridden method first asks PatchProxy whether a redirect is registered for it
 * and, if so, uses the dispatched result instead of its own body.
 */
package com.jalvitra.welreno.trends.trendList.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;
import com.jalvitra.welreno.trends.trendsDetail.TrendsDetailActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class RecommendTopAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context mContext;
    /**
     * Backs every row; stays null after the one-argument constructor until setExtData supplies a
     * list.
     */
    private List<TrendsListBean.ExtData> mExtData;

    public RecommendTopAdapter(Context context) {
        mContext = context;
    }

    public RecommendTopAdapter(List<TrendsListBean.ExtData> extData, Context context) {
        mContext = context;
        mExtData = extData;
    }

         /**
          * Only swaps the reference and makes no notify call, so the caller must refresh the
          * adapter to show the new rows.
          */
         public void setExtData(List<TrendsListBean.ExtData> extData) {
        mExtData = extData;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The index and the parameter and return classes passed here identify this method to
        // PatchProxy; the same values must be used in both the check and the dispatch.
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3234, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 3234, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        }
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_last_trend_top, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3235, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 3235, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        if (mExtData != null && mExtData.size() > 0) {
            holder.setText(com.jalvitra.welreno_atk7.R.id.text_title, mExtData.get(position).title);

            // The listener keeps the bound position and reads mExtData at click time, so it
            // follows whatever list is current then.
            holder.setOnClickListener(com.jalvitra.welreno_atk7.R.id.text_title, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3233, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3233, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    Intent intent = new Intent();
                    intent.setClass(mContext, TrendsDetailActivity.class);
                    // The String id is parsed to an Integer, so "42" is sent as 42; an id that is
                    // not a number throws NumberFormatException on tap.
                    intent.putExtra("trend_id", Integer.valueOf(mExtData.get(position).id));
                    // Needed because mContext may not be an Activity, and starting an activity
                    // from such a context requires a new task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                }
            });
        }

        // Hides the divider on the final row: with 3 entries only position 2 loses its line.
        if (position == mExtData.size() - 1) {//不是最后一个需要底部线
            holder.setVisible(R.id.line, false);
        }
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3236, new Class[0], Integer.TYPE)).intValue();
        }
        if (mExtData != null && mExtData.size() > 0) {
            return mExtData.size();
        }
        return 0;
    }

    /**
     * Static redirect holder passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
