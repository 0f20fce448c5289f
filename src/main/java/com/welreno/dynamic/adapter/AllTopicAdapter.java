/*
 * Turns a list of RecommendTopic entries into RecyclerView rows inflated from item_alltopic, each
 * showing a background image, title, trend count, follower count and a follow area. The adapter
 * holds the caller's list by reference; addData, deleteData and updateDate change or replace it,
 * then send the matching change notification. Each bind also attaches click and long-click
 * handlers that pass the row's current layout position to the item listener or the follow
 * listener, when those were set. Apart from the constructor and setters, each method first asks
 * PatchProxy.isSupport and, when it returns true, returns the accessDispatch result instead of
 * running its own body.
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
import com.welreno.dynamic.model.RecommendTopic;
import com.welreno.ydlcommon.GlideApp;

import java.util.List;

/**
 * @Description 全部话题adapter
 */
public class AllTopicAdapter extends RecyclerView.Adapter<AllTopicViewHolder> {
    /**
     * Static hook passed to the guards of the adapter's own methods; the anonymous listeners
     * declare their own field of the same name and pass that instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    protected Context mContext;
    /**
     * Not copied, so the list passed to the constructor or updateDate is the one addData and
     * deleteData change, and the caller sees those edits.
     */
    protected List<RecommendTopic> mDatas;
    protected LayoutInflater mInflater;
    /**
     * Read when a row is bound, not when it is clicked, so it must be set before binding for rows
     * to get handlers.
     */
    private OnItemClickLister mOnItemClickLister;
    private OnFocusClickLister mOnFocusClickLister;

    public interface OnItemClickLister {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }
    public interface OnFocusClickLister {
        void onFocusClick(View view, int position);
        void onFocusLongClick(View view, int position);
    }

    /**
     * Rows already bound while this listener was null get no handlers until they are bound again.
     */
    public void setOnItemClickLister(OnItemClickLister itemClickLister) {
        this.mOnItemClickLister = itemClickLister;
    }

    public void setmOnFocusClickLister(OnFocusClickLister FocusClickLister) {
        this.mOnFocusClickLister = FocusClickLister;
    }

    public AllTopicAdapter(List<RecommendTopic> mDatas, Context context) {
        this.mContext = context;
        this.mDatas = mDatas;
        // Created once from the context and reused by every onCreateViewHolder call.
        this.mInflater = LayoutInflater.from(context);
    }

    @Override
    public AllTopicViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 977, new Class[]{ViewGroup.class, Integer.TYPE}, AllTopicViewHolder.class)) {
            return (AllTopicViewHolder) PatchProxy.accessDispatch(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 977, new Class[]{ViewGroup.class, Integer.TYPE}, AllTopicViewHolder.class);
        }
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View itemView = mInflater.inflate(R.layout.item_alltopic, parent, false);
        AllTopicViewHolder viewHolder = new AllTopicViewHolder(itemView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final AllTopicViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, position}, this, changeQuickRedirect, false, 978, new Class[]{AllTopicViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, position}, this, changeQuickRedirect, false, 978, new Class[]{AllTopicViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // RecyclerView passes a position in 0..getItemCount()-1, which indexes the current mDatas.
        RecommendTopic recommendTopic = mDatas.get(position);
        String img_url = recommendTopic.getImg_bg_url();// 话题背景图
        String topic_title = recommendTopic.getTopic_title();// 话题标题
        String trend_num = recommendTopic.getTrend_num();// 动态数量
        String focus_num = recommendTopic.getFocus_num();// 关注人数
        String focus_state = recommendTopic.getFocus_state();// 关注状态

        // The same default image is shown while loading and when the load fails.
        GlideApp.with(mContext).load(img_url).placeholder(R.mipmap.default_img).error(R.mipmap.default_img).into(holder.item_topic_iv);
        holder.item_topic_title_tv.setText(topic_title);
        // For example, a trend_num of "12" is shown as "动态 12".
        holder.item_topic_trend_num_tv.setText(String.format("动态 %s", trend_num));
        holder.item_topic_focus_num_tv.setText(String.format("关注 %s", focus_num));
        // The state is compared as a string: "1" hides the follow area, and "2" shows it with the
        // "+ 关注" label.
        if ("1".equals(focus_state)) {// 1已经关注，隐藏关注按钮
            holder.item_topic_trend_focus_rel.setVisibility(View.GONE);
        } else if ("2".equals(focus_state)) {
            holder.item_topic_trend_focus_rel.setVisibility(View.VISIBLE);
            holder.item_topic_trend_focus_tv.setText("+ 关注");
        }
        // Handlers are attached again on every bind, replacing those left from the row this
        // recycled holder showed before.
        setUpItemEvent(holder);
        setUpFocusEvent(holder);
    }

    @Override
    public int getItemCount() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 979, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 979, new Class[0], Integer.TYPE)).intValue();
        }
        // Follows whichever list updateDate last installed.
        return mDatas.size();
    }

    public void addData(int position, RecommendTopic topic) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), topic}, this, changeQuickRedirect, false, 980, new Class[]{Integer.TYPE, RecommendTopic.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), topic}, this, changeQuickRedirect, false, 980, new Class[]{Integer.TYPE, RecommendTopic.class}, Void.TYPE);
            return;
        }
        // Worked example with 3 items: positions 0 to 3 insert at that index, with 3 appending;
        // positions -1 or 7 append at index 3, and 3 is the index notified.
        if (position >= 0 && position <= mDatas.size()) {
            mDatas.add(position, topic);
        } else {
            position = mDatas.size();
            mDatas.add(topic);
        }
        // When position is out of range the item is appended at the end, and that end index is
        // the one notified.
        notifyItemInserted(position);
    }

    public void deleteData(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 981, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 981, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // List.remove throws for a position outside 0..size-1, so no removal is notified in that
        // case.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 刷新数据源
     */
    public void updateDate(List<RecommendTopic> recommendTopicList) {
        if (PatchProxy.isSupport(new Object[]{recommendTopicList}, this, changeQuickRedirect, false, 982, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{recommendTopicList}, this, changeQuickRedirect, false, 982, new Class[]{List.class}, Void.TYPE);
            return;
        }
        // The whole list is swapped with no per-item changes known, so notifyDataSetChanged makes
        // every visible row rebind.
        this.mDatas = recommendTopicList;
        notifyDataSetChanged();
    }

    public void setUpItemEvent(final AllTopicViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 983, new Class[]{AllTopicViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 983, new Class[]{AllTopicViewHolder.class}, Void.TYPE);
        } else {
            // With no listener, the row gets no handlers.
            if (null == mOnItemClickLister) {
                return;
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 973, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 973, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // Read at click time rather than fixed at bind time, because inserts and
                    // removals notified after binding shift this row without rebinding it.
                    int position = holder.getLayoutPosition();
                    mOnItemClickLister.onItemClick(holder.itemView, position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLongClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 974, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 974, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    }
                    int position = holder.getLayoutPosition();
                    mOnItemClickLister.onItemLongClick(holder.itemView, position);
                    // Returning false leaves the long press unconsumed, so the platform also
                    // performs the normal click on release and onItemClick follows
                    // onItemLongClick.
                    return false;
                }
            });
        }
    }

    public void setUpFocusEvent(final AllTopicViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 984, new Class[]{AllTopicViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 984, new Class[]{AllTopicViewHolder.class}, Void.TYPE);
        } else {
            if (null == mOnFocusClickLister) {
                return;
            }
            // Set on the follow area itself, so a tap there goes to the focus listener rather than
            // to the row's item listener.
            holder.item_topic_trend_focus_rel.setOnClickListener(new View.OnClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 975, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 975, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // Read at click time for the same reason as in setUpItemEvent, so the position
                    // stays right after shifts.
                    int position = holder.getLayoutPosition();
                    mOnFocusClickLister.onFocusClick(holder.item_topic_trend_focus_rel, position);
                }
            });
            holder.item_topic_trend_focus_rel.setOnLongClickListener(new View.OnLongClickListener() {
                public ChangeQuickRedirect changeQuickRedirect;

                @Override
                public boolean onLongClick(View v) {
                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 976, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 976, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    }
                    int position = holder.getLayoutPosition();
                    mOnFocusClickLister.onFocusLongClick(holder.item_topic_trend_focus_rel, position);
                    // As with the row's long press, returning false lets onFocusClick run after
                    // onFocusLongClick when the finger is lifted.
                    return false;
                }
            });
        }
    }

}
