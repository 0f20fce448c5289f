/*
 * RecyclerView adapter that renders up to the first three comments of a trend as item_discuss_list
 * rows. Each row's text is built by MoonUtil.SetDicuss from the commenter's name, an optional
 * reply target and the content. A tap on a row is reported to the registered OnItemClickLister
 * with the row's position. The comment list passed to the constructor is stored directly and read
 * on every bind.
 */
package com.welreno.dynamic.trendList.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.dynamic.R;
import com.welreno.dynamic.model.TrendsListBean;
import com.welreno.ydlcommon.utils.MoonUtil;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.List;

/**
 * 动态条目的评论列表
 */
public class ItemCommentsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Context mContext;
    private List<TrendsListBean.Trend.Comments> mComments;
    /**
     * Optional. While it is null, row taps are ignored.
     */
    private OnItemClickLister mOnItemClickLister;

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        mOnItemClickLister = onItemClickLister;
    }

    public interface OnItemClickLister{
        /**
         * 评论条目被点击回调
         */
        void onItemClick(View view, int position);
    }

    /**
     * comments may be null or empty; getItemCount then returns 0, so onBindViewHolder never reads
     * the list.
     */
    public ItemCommentsAdapter(Context context, List<TrendsListBean.Trend.Comments> comments) {
        mComments = comments;
        mContext = context;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        if (PatchProxy.isSupport(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1584, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class)) {
            return (BaseViewHolder) PatchProxy.accessDispatch(new Object[]{viewGroup, new Integer(i)}, this, changeQuickRedirect, false, 1584, new Class[]{ViewGroup.class, Integer.TYPE}, BaseViewHolder.class);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_discuss_list, viewGroup, false);
            // The view type is passed into the holder. getItemViewType is not overridden, so it is
            // always 0 here.
            return new BaseViewHolder(view, viewGroup.getContext(), i);
        }
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1585, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 1585, new Class[]{BaseViewHolder.class, Integer.TYPE}, Void.TYPE);
        } else {
            TrendsListBean.Trend.Comments comments = mComments.get(position);
            // trim is called on name and content directly, so both must be non-null for every
            // shown comment.
            String name = comments.name.trim();
            String toName = null;

            // to_name is optional. When it is null or empty, toName stays null, and SetDicuss gets
            // null instead of an empty string.
            if (!TextUtils.isEmpty(comments.to_name)) {
                toName = comments.to_name.trim();
            }
            String commentStr = comments.content.trim();
            LogUtil.d("comment: " + commentStr + " toName: " + toName);

            MoonUtil.SetDicuss(mContext, (TextView) holder.getView(R.id.item_dicuss_tv), commentStr, name, toName, 0);
            // A new listener is attached on every bind because holders are recycled. It replaces
            // the one captured for the holder's previous position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1583, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1583, new Class[]{View.class}, Void.TYPE);
                    } else {
                        if (mOnItemClickLister != null) {
                            // Reports the position captured at bind time, which is valid until the
                            // row is bound again.
                            mOnItemClickLister.onItemClick(holder.itemView, position);
                        }
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1586, new Class[0], Integer.TYPE)).intValue();
        } else if (mComments != null && mComments.size() > 0) {
            // Caps the row count at three: five comments give 3 rows, two give 2. This keeps
            // onBindViewHolder's index within the list.
            int len = mComments.size() > 3 ? 3 : mComments.size();
            return len;
        }
        return 0;
    }
}
