/*
 * RecyclerView adapter for the images attached to a post. Each entry either shows its image,
 * loaded by Glide, with a delete icon, or, when its url is "default", shows only a background view
 * that acts as the add slot. The list comes from the constructor. updateDate swaps it for another
 * list, while addData and deleteData change it in place and send row-level notifications. Three
 * optional listener pairs are attached on every bind through the setUp*Event methods, and each one
 * reports the holder's layout position at the moment of the event. Every method first lets
 * PatchProxy take the call and returns early if it does.
 */
package com.welreno.dynamic.adapter;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.dynamic.R;
import com.welreno.dynamic.model.RecommendTrendImage;
import com.welreno.ydlcommon.GlideApp;

import java.util.List;

public class PublishTrendImgAdapter extends RecyclerView.Adapter<PublishTrendImgViewHolder> {

    /**
     * When PatchProxy.isSupport reports true for this hook, a method skips its body and takes its
     * result from accessDispatch; the click handlers pass their own anonymous instance to the same
     * check.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = "RecommendTrendImgAdapte";

    /**
     * Each listener is optional; if it is null when a row is bound, the matching views get no
     * handlers from this adapter.
     */
    private OnItemClickLister mOnItemClickLister;
    private OnDeleteClickLister mOnDeleteClickLister;
    private OnAddClickLister mOnAddClickLister;

    protected LayoutInflater mInflater;
    protected Context mContext;
    /**
     * Held by reference: addData and deleteData change the same list the caller passed in.
     */
    protected List<RecommendTrendImage> mDatas;


    /**
     * Listeners are attached in onBindViewHolder, so one set after rows are bound reaches only
     * rows that are bound again later.
     */
    public void setOnItemClickLister(OnItemClickLister lister) {
        this.mOnItemClickLister = lister;
    }

    public void setOnDeleteClickLister(OnDeleteClickLister lister) {
        this.mOnDeleteClickLister = lister;
    }

    public void setOnAddClickLister(OnAddClickLister lister) {
        this.mOnAddClickLister = lister;
    }

    public PublishTrendImgAdapter(List<RecommendTrendImage> mDatas, Context mContext) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        // The inflater is created once from the context and reused for every row.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public PublishTrendImgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PublishTrendImgViewHolder viewHolder;

        if (PatchProxy.isSupport(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1010, new Class[]{ViewGroup.class, Integer.TYPE}, PublishTrendImgViewHolder.class)) {
            return (PublishTrendImgViewHolder) PatchProxy.accessDispatch(new Object[]{parent, viewType}, this, changeQuickRedirect, false, 1010, new Class[]{ViewGroup.class, Integer.TYPE}, PublishTrendImgViewHolder.class);
        }
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only
        // for its layout params.
        View view = mInflater.inflate(R.layout.item_publish_trend_img, parent, false);

        viewHolder = new PublishTrendImgViewHolder(view);

        return viewHolder;
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBindViewHolder(PublishTrendImgViewHolder holder, int position) {

        if (PatchProxy.isSupport(new Object[]{holder, position}, this, changeQuickRedirect, false, 1011, new Class[]{PublishTrendImgViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, position}, this, changeQuickRedirect, false, 1011, new Class[]{PublishTrendImgViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        RecommendTrendImage trendImage = mDatas.get(position);

        String path = trendImage.getImage_url();

        // An entry whose url is the literal "default" becomes the add slot. Only bg_iv is visible,
        // and only bg_iv carries the add listener, so no image is loaded and no delete icon
        // appears.
        if ("default".equals(path)) {
            holder.bg_iv.setVisibility(View.VISIBLE);
            holder.item_publish_iv.setVisibility(View.GONE);
            holder.item_publish_cancel_iv.setVisibility(View.GONE);
        } else {
            holder.item_publish_cancel_iv.setVisibility(View.VISIBLE);
            holder.bg_iv.setVisibility(View.GONE);
            holder.item_publish_iv.setVisibility(View.VISIBLE);
            // Glide loads the image center-cropped into the view and shows default_img if the load
            // fails.
            GlideApp.with(mContext).load(path).error(R.mipmap.default_img).centerCrop().into(holder.item_publish_iv);
        }
        // All three handlers are set on every bind, for both kinds of entry, so a recycled holder
        // keeps handlers on views it is not showing. Views set to GONE receive no clicks.
        setUpItemEvent(holder);
        setUpDeleteEvent(holder);
        setUpAddEvent(holder);
    }

    @Override
    public int getItemCount() {
        // Counts every entry, including any "default" add slot.
        return PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0], Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 1012, new Class[0], Integer.TYPE)).intValue() : mDatas.size();
    }

    public void updateDate(List<RecommendTrendImage> mDatas) {

        if (PatchProxy.isSupport(new Object[]{mDatas}, this, changeQuickRedirect, false, 1013, new Class[]{List.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{mDatas}, this, changeQuickRedirect, false, 1013, new Class[]{List.class}, Void.TYPE);
            return;
        }

        // Replaces the list reference and redraws every row; later addData and deleteData calls
        // act on this new list.
        this.mDatas = mDatas;
        notifyDataSetChanged();

    }

    public void addData(int position, RecommendTrendImage info) {

        if (PatchProxy.isSupport(new Object[]{new Integer(position), info}, this, changeQuickRedirect, false, 1014, new Class[]{Integer.TYPE, RecommendTrendImage.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position), info}, this, changeQuickRedirect, false, 1014, new Class[]{Integer.TYPE, RecommendTrendImage.class}, Void.TYPE);
            return;
        }

        // Inserts info at the given position and notifies the view of the insertion there.
        mDatas.add(position, info);
        notifyItemInserted(position);

    }

    public void deleteData(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1015, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 1015, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // With an int argument, remove deletes by index. The position must be in range, or the
        // list throws before the view is notified.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    public void setUpItemEvent(final PublishTrendImgViewHolder holder) {
        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 1016, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 1016, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE);
            return;
        }

        if (mOnItemClickLister != null) {

            holder.item_publish_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1004, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1004, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct after inserts or removals above this row.
                    int layoutPosition = holder.getLayoutPosition();

                    mOnItemClickLister.onItemClick(holder.item_publish_iv, layoutPosition);


                }
            });

            // A long press is watched on the whole row, while a plain click is watched only on the
            // image; both report item_publish_iv as the view.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1005, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1005, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    }
                    int layoutPosition = holder.getLayoutPosition();

                    mOnItemClickLister.onItemLongClick(holder.item_publish_iv, layoutPosition);
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });

        }
    }

    public void setUpDeleteEvent(final PublishTrendImgViewHolder holder) {

        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 1017, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 1017, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE);
            return;
        }

        if (mOnDeleteClickLister != null) {

            // The delete icon is visible only on image entries. A click only reports the position;
            // the entry is removed only if the listener calls deleteData.
            holder.item_publish_cancel_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1006, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1006, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    int layoutPosition = holder.getLayoutPosition();

                    mOnDeleteClickLister.onDeleteClick(holder.item_publish_cancel_iv, layoutPosition);


                }
            });

            holder.item_publish_cancel_iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1007, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1007, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    }

                    int layoutPosition = holder.getLayoutPosition();

                    mOnDeleteClickLister.onDeleteLongClick(holder.item_publish_cancel_iv, layoutPosition);
                    // Because the long press is not consumed, Android still performs a click on
                    // this icon when it is released, so onDeleteClick follows onDeleteLongClick.
                    return false;
                }
            });

        }

    }

    public void setUpAddEvent(final PublishTrendImgViewHolder holder) {

        if (PatchProxy.isSupport(new Object[]{holder}, this, changeQuickRedirect, false, 1018, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder}, this, changeQuickRedirect, false, 1018, new Class[]{PublishTrendImgViewHolder.class}, Void.TYPE);
            return;
        }

        if (mOnAddClickLister != null) {

            // bg_iv is visible only on "default" entries, so these handlers fire only for the add
            // slot.
            holder.bg_iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1008, new Class[]{View.class}, Void.TYPE)) {
                        PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1008, new Class[]{View.class}, Void.TYPE);
                        return;
                    }
                    int layoutPosition = holder.getLayoutPosition();

                    mOnAddClickLister.OnAddClick(holder.bg_iv, layoutPosition);


                }
            });

            holder.bg_iv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 1009, new Class[]{View.class}, Boolean.TYPE)) {
                        return ((Boolean) PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 1009, new Class[]{View.class}, Boolean.TYPE)).booleanValue();
                    }
                    int layoutPosition = holder.getLayoutPosition();

                    mOnAddClickLister.OnAddLongClick(holder.bg_iv, layoutPosition);
                    // Returning false means the release after a long press still triggers bg_iv's
                    // click, so OnAddClick fires after OnAddLongClick.
                    return false;
                }
            });

        }

    }

    /**
     * Each callback receives the touched view and the row's layout position at the moment of the
     * event.
     */
    public interface OnItemClickLister {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public interface OnDeleteClickLister {
        void onDeleteClick(View view, int position);

        void onDeleteLongClick(View view, int position);
    }

    public interface OnAddClickLister {
        void OnAddClick(View view, int position);

        void OnAddLongClick(View view, int position);
    }


}
