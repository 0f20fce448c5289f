/*
 * Builds each dialog row in code as a full-width TextView, 50 dp tall, with centred 16 sp text, so
 * no layout file is involved. The list is kept by reference, not copied. Changes to it show once
 * the adapter is notified. The listener is read when a click happens, so it can be set or replaced
 * after the rows are bound.
 */
package com.welreno.ydlcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * The rows of the list dialogs: one centred text per choice in the given colour; a click or long
 * click reports the row to the listener.
 */
public class DialogListAdapter extends RecyclerView.Adapter<DialogListAdapter.Holder> {
    public interface OnItemClickLister {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView text) {
            super(text);
            this.text = text;
        }
    }

    private final List<String> datas;
    /**
     * 0 means no colour was given, and the TextView keeps its default text colour.
     */
    private final int itemTextColor;
    private final Context context;
    private OnItemClickLister onItemClickLister;

    public DialogListAdapter(List<String> datas, int itemTextColor, Context context) {
        this.datas = datas;
        this.itemTextColor = itemTextColor;
        this.context = context;
    }

    public void setOnItemClickLister(OnItemClickLister onItemClickLister) {
        this.onItemClickLister = onItemClickLister;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        // 50 dp in pixels, truncated: at density 3.0 a row is 150 px tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, context.getResources().getDisplayMetrics());
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        text.setGravity(Gravity.CENTER);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(final Holder holder, int position) {
        holder.text.setText(datas.get(position));
        // Because 0 is taken as "no colour", a fully transparent colour (0x00000000) can't be
        // applied.
        if (itemTextColor != 0) {
            holder.text.setTextColor(itemTextColor);
        }
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickLister != null) {
                // getAdapterPosition is read at click time instead of capturing position, so the
                // index stays right after rows move. It is NO_POSITION (-1) if the row is being
                // removed.
                onItemClickLister.onItemClick(v, holder.getAdapterPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (onItemClickLister != null) {
                onItemClickLister.onItemLongClick(v, holder.getAdapterPosition());
            }
            // Returns true even without a listener, so a long press is always consumed and never
            // also fires the click.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows, so onBindViewHolder is never reached with it.
        return datas == null ? 0 : datas.size();
    }
}
