/*
 * Builds a dialog that shows a list of strings or, when the list is null or empty, a caller's
 * view, inflated from dialog_list_no_cancle_layout. The Builder follows the same create() path as
 * ListDialog.Builder but has no bottom button. It holds only the context, strings, item text
 * color, content view and item listener. Each create() returns a new dialog, reuses the adapter
 * made by the first call, and routes item clicks to the caller's listener together with that
 * dialog. Touching outside the dialog still cancels it.
 */
package com.jalvitra.welreno.view;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.adapter.DialogListAdapter;
import com.jalvitra.welreno.trends.view.FullyLinearLayoutManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ListNoCancelDialog extends Dialog {


    public ListNoCancelDialog(Context context) {
        super(context);
    }

    public ListNoCancelDialog(Context context, int theme) {
        super(context, theme);
    }

    @SuppressWarnings("deprecation")
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private List<String> mDatas;


        private View contentView;
        private OnItemClickLister mOnItemClickLister;
        /**
         * The adapter is built on the first create() and kept for every later create() on the same
         * Builder.
         */
        private DialogListAdapter adapter;
        private int itemTextColor;


        /**
         * The list is only stored here. create() decides between the list and the content view by
         * whether the list is null or empty.
         */
        public Builder(Context context, List<String> datas, int itemTextColor) {
            this.context = context;
            this.mDatas = datas;
            this.itemTextColor = itemTextColor;
        }


        /**
         * Set the ListDialog's content view with a view
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }


        public Builder SetOnItemClickLister(OnItemClickLister lister) {
            mOnItemClickLister = lister;
            return this;
        }


        public ListNoCancelDialog create() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3879, new Class[0], ListNoCancelDialog.class)) {
                return (ListNoCancelDialog) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3879, new Class[0], ListNoCancelDialog.class);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ListNoCancelDialog dialog = new ListNoCancelDialog(context,
                    R.style.normaldialog_style);
            // Every create() inflates a fresh layout, so nothing from an earlier dialog's views is
            // shared except the adapter and the content view.
            View layout = inflater.inflate(R.layout.dialog_list_no_cancle_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            //Set List view for UI
            if (mDatas != null && mDatas.size() > 0) {
                RecyclerView dialog_list_rcv = ((RecyclerView) layout.findViewById(R.id.dialog_list_rcv));

                // On reuse, the adapter is only asked to refresh; it is not rebuilt from mDatas.
                if (adapter == null) {
                    adapter = new DialogListAdapter(mDatas, itemTextColor, context);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // A new layout manager is needed for each freshly inflated RecyclerView, because
                // one manager cannot serve two.
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                dialog_list_rcv.setLayoutManager(linearLayoutManager);
                dialog_list_rcv.setAdapter(adapter);
                // The listener is replaced on each create(), so with a reused adapter, clicks
                // carry the newest dialog.
                adapter.setOnItemClickLister(new DialogListAdapter.OnItemClickLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onItemClick(View v, int position) {
                        if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3877, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3877, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // Clicks are ignored when no item listener was set.
                        if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemClick(dialog, v, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View v, int position) {
                        if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3878, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3878, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemLongClick(dialog, v, position);
                        }
                    }
                });

            } else {
                // This is reached only for a null or empty list. Without a content view, the empty
                // list is hidden and the dialog shows little beyond its layout.
                if (contentView != null) {
                    ((RelativeLayout) layout.findViewById(R.id.message_layout))
                            .removeAllViews();
                    // The view is detached from any earlier parent first, for example a dialog
                    // from a previous create(), because addView throws for a view that already has
                    // a parent.
                    if (contentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    ((RelativeLayout) layout.findViewById(R.id.message_layout))
                            .addView(contentView, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    ((RecyclerView) layout.findViewById(R.id.dialog_list_rcv)).setVisibility(View.GONE);
                }
            }
            dialog.setContentView(layout);
            // The dialog is cancellable by an outside touch, and the caller's item listener is not
            // told when that happens.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Each callback receives the dialog so the handler can dismiss it, and position is the
         * value reported by DialogListAdapter.
         */
        public interface OnItemClickLister {

            void onItemClick(Dialog dialog, View v, int position);

            void onItemLongClick(Dialog dialog, View v, int position);
        }
    }

}
