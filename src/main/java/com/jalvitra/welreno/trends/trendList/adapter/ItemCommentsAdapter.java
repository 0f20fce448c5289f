/*
 * Shows a preview of up to three comments under a trend. Each row is filled by MoonUtil.SetDicuss
 * from the trimmed author name, optional reply target and content, and row clicks go to an
 * optional listener with the row position.
 */
package com.jalvitra.welreno.trends.trendList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evbevia.lib.util.LogUtil;
import com.jalvitra.welreno.R;
import com.jalvitra.welreno.common.adapter.BaseViewHolder;
import com.jalvitra.welreno.common.tool.MoonUtil;
import com.jalvitra.welreno.trends.trendList.bean.TrendsListBean;

import java.util.List;

public class ItemCommentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private Context mContext;
    private List<TrendsListBean.Trend.Comments> mComments;
    /**
     * The listener is optional; when it is null, row clicks do nothing.
     */
    private OnItemClickLister mOnItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        mOnItemClickLister = onItemClickLister;
    }

    public ItemCommentsAdapter(Context context, List<TrendsListBean.Trend.Comments> comments) {
        this.mComments = comments;
        this.mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_discuss_list, parent, false);
        return new BaseViewHolder(view, parent.getContext(), viewType);
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        TrendsListBean.Trend.Comments comment = mComments.get(position);
        // toName stays null when to_name is null or empty, so SetDicuss gets null for a plain
        // comment and a name for a reply. name and content are trimmed without a null check, so
        // both must be non-null.
        String toName = null;
        String name = comment.name.trim();
        if (!TextUtils.isEmpty(comment.to_name)) toName = comment.to_name.trim();
        String content = comment.content.trim();
        LogUtil.d("comment: " + content + " toName: " + toName);
        MoonUtil.SetDicuss(mContext, (TextView) holder.getView(R.id.item_dicuss_tv), content, name, toName, 0);
        // The listener is attached again on every bind and captures the position as of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLister != null) {
                    mOnItemClickLister.onItemClick(holder.itemView, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // at most three comments are shown per trend
        if (mComments != null && mComments.size() > 0) {
            // For example, 5 comments give 3 rows, 2 comments give 2 rows, and a null or empty
            // list gives 0.
            return mComments.size() > 3 ? 3 : mComments.size();
        }
        return 0;
    }

    public interface OnItemClickLister {
        void onItemClick(View v, int position);
    }
}
