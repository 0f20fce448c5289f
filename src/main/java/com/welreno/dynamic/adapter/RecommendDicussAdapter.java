/*
 * RecyclerView adapter that shows at most the first five discussion entries of its list. Each
 * entry is rendered into one text view from its content and its two user names. Because
 * getItemCount caps the count at five, addData and deleteData send only the notifications that
 * match the visible rows. A single optional click listener, attached on every bind, reports the
 * row's layout position. Every method first lets PatchProxy take the call and returns early if it
 * does.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.model.RecommendedDiscuss;
import com.welreno.ydlcommon.utils.MoonUtil;

import java.util.List;

public class RecommendDicussAdapter extends RecyclerView.Adapter<RecommendDicussViewHolder> {

    /**
     * When PatchProxy.isSupport reports true for this hook, a method skips its body and takes its
     * result from accessDispatch.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private OnItemClickLister mOnItemClickLister;

    protected LayoutInflater mInflater;
    protected Context mContext;
    /**
     * Held by reference and may hold more than five entries; only the first five are shown.
     */
    protected List<RecommendedDiscuss> mDatas;

    public void setOnItemClickLister(OnItemClickLister lister) {
        this.mOnItemClickLister = lister;
    }

    public RecommendDicussAdapter(List<RecommendedDiscuss> mDatas, Context mContext) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public RecommendDicussViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendDicussViewHolder viewHolder;

        if (PatchProxy.isSupport(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1020, new Class[]{ViewGroup.class, Integer.TYPE}, RecommendDicussViewHolder.class)) {
            return (RecommendDicussViewHolder) PatchProxy.accessDispatch(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1020, new Class[]{ViewGroup.class, Integer.TYPE}, RecommendDicussViewHolder.class);
        }
        View view = mInflater.inflate(R.layout.item_discuss_list, parent, false);

        viewHolder = new RecommendDicussViewHolder(view);


        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecommendDicussViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, position}, this, changeQuickRedirect, false, 1021, new Class[]{RecommendDicussViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, position}, this, changeQuickRedirect, false, 1021, new Class[]{RecommendDicussViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        RecommendedDiscuss reconmmendDicuss = mDatas.get(position);

        String user_name = reconmmendDicuss.getUser_name();

        String reply_user_name = reconmmendDicuss.getReply_user_name();

        String content = reconmmendDicuss.getContent();

        // The whole entry is written into the single discuss_tv view by MoonUtil.SetDicuss, using
        // the content, both user names and the default text colour.
        MoonUtil.SetDicuss(mContext, holder.discuss_tv, content, user_name, R.color.default_text_color, reply_user_name, 0);

        setUpItemEvent(holder);
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1022, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1022, new Class[0], Integer.TYPE)).intValue();
        }
        // Caps the count at five; for example, 8 entries give 5 rows and 3 entries give 3.
        if (mDatas.size() > 5) {
            return 5;
        }
        return mDatas.size();
    }

    public void addData(int position, RecommendedDiscuss discuss) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), discuss}, this, changeQuickRedirect, false, 1023, new Class[]{Integer.TYPE, RecommendedDiscuss.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), discuss}, this, changeQuickRedirect, false, 1023, new Class[]{Integer.TYPE, RecommendedDiscuss.class}, Void.TYPE);
            return;
        }
        // Always appends to the end of the list. The position argument is not used, and because
        // of the cap, an item beyond the fifth is not displayed.
        mDatas.add(discuss);
        // The insert is announced only while the list has five or fewer entries; past that the row
        // count stays at 5, and announcing a row would not match it.
        if (mDatas.size() <= 5) {
            notifyItemInserted(mDatas.size() - 1);
        }
    }

    public void deleteData(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1024, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1024, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        mDatas.remove(position);
        // Removing an entry at index 5 or later changes no visible row, so nothing is announced.
        if (position < 5) {
            notifyItemRemoved(position);
            // When five or more entries remain, the entry that was sixth moves into the last
            // visible slot, so an insert at 4 brings the count back to five. For example, 7
            // entries with index 2 deleted: a removal at 2 and an insert at 4, leaving 6 entries
            // with 5 shown.
            if (mDatas.size() >= 5) {
                notifyItemInserted(4);
            }
        }

    }

    public void updateDate(List<RecommendedDiscuss> mDatas) {
        if (PatchProxy.isSupport(new Object[]{mDatas}, this, changeQuickRedirect, false, 1025, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mDatas}, this, changeQuickRedirect, false, 1025, new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Replaces the list reference and redraws every row; the five-row cap applies to the new
        // list too.
        this.mDatas = mDatas;

        notifyDataSetChanged();
    }

    public void setUpItemEvent(final RecommendDicussViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 1026, new Class[]{RecommendDicussViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 1026, new Class[]{RecommendDicussViewHolder.class}, Void.TYPE);
            return;
        }

        if (mOnItemClickLister != null) {

            // The click handler is set on the whole row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1019, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1019, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The position is read when the click happens, so it matches the row after
                    // earlier inserts or removals.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, layoutPosition);
                }
            });

        }
    }

    /**
     * The callback receives the row view and its layout position, which is below five because at
     * most five rows exist.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);
    }

}
