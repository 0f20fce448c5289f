/*
 * Builds a dialog whose body is either a vertical list of strings or a caller-supplied view, and
 * forwards item taps and long presses to a listener together with the dialog. A Builder collects
 * the context, the strings, the item text color, an optional content view and the listener;
 * create() inflates a fixed layout, picks one of three body modes and returns the dialog without
 * showing it. The string list wins: the content view is used only when the list is null or empty,
 * and with neither the list view is hidden.
 */
package com.welreno.ydlcommon.view;

import com.welreno.ydlcommon.adapter.DialogListAdapter;
import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;

import java.util.List;

public class ListNoCancelDialog extends Dialog {


    public ListNoCancelDialog(Context context) {
        super(context);
    }

    /**
     * theme is a style resource; create() passes R.style.normaldialog_style here.
     */
    public ListNoCancelDialog(Context context, int theme) {
        super(context, theme);
    }


    /**
     * Setters return the builder so calls can be chained; every field is read when create() runs,
     * and the listener is read again at each click.
     */
    public static class Builder {
        /**
         * Passed to PatchProxy.isSupport by each guarded method; when that check returns true the
         * method returns PatchProxy.accessDispatch's result instead of running its own body.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private OnItemClickLister mOnItemClickLister;
        private List<String> mDatas;
        private int itemTextColor;
        /**
         * Kept across create() calls on the same builder: the first create() with data builds it,
         * later calls reuse it after notifyDataSetChanged, so several dialogs can share one
         * adapter.
         */
        private DialogListAdapter adapter;
        /**
         * Used only when mDatas is null or empty.
         */
        private View contentView;

        /**
         * @param context
         * @param data 条目数据
         * @param itemTextColor 条目文字颜色
         */
        public Builder(Context context, List<String> data, int itemTextColor) {
            this.context = context;
            this.mDatas = data;
            this.itemTextColor = itemTextColor;
        }


        /**
         * 设置自定义的布局
         *
         * @param v
         * @return
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        /**
         * The listener may stay null; both adapter callbacks check for null before forwarding.
         */
        public Builder SetOnItemClickLister(OnItemClickLister lister) {
            this.mOnItemClickLister = lister;
            return this;
        }

        public ListNoCancelDialog create() {
            if (PatchProxy.isSupport(new Object[]{}, this, changeQuickRedirect, false, 8779, new Class[]{}, ListNoCancelDialog.class)) {
                return (ListNoCancelDialog) PatchProxy.accessDispatch(new Object[]{}, this, changeQuickRedirect, false, 8779, new Class[]{}, ListNoCancelDialog.class);
            } else {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // 加载自定义的dialog布局
                final ListNoCancelDialog dialog = new ListNoCancelDialog(context, R.style.normaldialog_style);
                View layout = inflater.inflate(R.layout.dialog_list_no_cancle_layout, null);
                // The layout is attached here with full width and wrapped height, and the same
                // view is passed again to setContentView once its body has been filled.
                dialog.addContentView(layout,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

                // Example: a list of three strings takes this branch and any content view is
                // ignored; an empty list falls through to the content view, or to hiding the list
                // when no view was set.
                if (mDatas != null && mDatas.size() > 0) {
                    RecyclerView dialog_list_rcv = (RecyclerView) layout.findViewById(R.id.dialog_list_rcv);
                    if (adapter == null) {
                        adapter = new DialogListAdapter(mDatas, itemTextColor, context);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    LinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                    dialog_list_rcv.setLayoutManager(linearLayoutManager);
                    dialog_list_rcv.setAdapter(adapter);
                    // Each create() installs a new listener that captures its own dialog, so an
                    // adapter shared by several dialogs reports clicks with the most recently
                    // created one.
                    adapter.setOnItemClickLister(new DialogListAdapter.OnItemClickLister() {
                        @Override
                        public void onItemClick(View view, int position) {
                            if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8777, new Class[]{View.class, int.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8777, new Class[]{View.class, int.class}, Void.TYPE);
                            } else {
                                // The builder's listener is read at click time, so a
                                // SetOnItemClickLister call made after create() still reaches this
                                // dialog.
                                if (mOnItemClickLister != null)
                                    mOnItemClickLister.onItemClick(dialog, view, position);
                            }
                        }

                        @Override
                        public void onItemLongClick(View view, int position) {
                            if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8778, new Class[]{View.class, int.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 8778, new Class[]{View.class, int.class}, Void.TYPE);
                            } else {
                                if (mOnItemClickLister != null)
                                    mOnItemClickLister.onItemLongClick(dialog, view, position);
                            }
                        }
                    });

                } else if (contentView != null) {
                    ((RelativeLayout) layout.findViewById(R.id.message_layout)).removeAllViews();
                    // A view can have only one parent and addView throws IllegalStateException if
                    // it is still attached, for instance to a dialog from an earlier create().
                    if (contentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    ((RelativeLayout) layout.findViewById(R.id.message_layout)).addView(contentView,
                            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    ((RecyclerView) layout.findViewById(R.id.dialog_list_rcv)).setVisibility(View.GONE);

                }
                dialog.setContentView(layout);
                dialog.setCanceledOnTouchOutside(true);

                // Returned unshown; the caller must call show().
                return dialog;

            }
        }

        /**
         * Both callbacks receive the dialog so the listener can dismiss it, plus the clicked item
         * view and the position reported by DialogListAdapter.
         */
        public interface OnItemClickLister {
            void onItemClick(Dialog dialog, View view, int position);

            void onItemLongClick(Dialog dialog, View view, int position);
        }
    }


}
