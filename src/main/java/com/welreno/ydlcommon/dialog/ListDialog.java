/*
 * Builds a dialog that shows a vertical list of strings, or a caller-supplied view when the list
 * is empty, with an optional bottom text button. Callers set up ListDialog.Builder through chained
 * setters and then call create(). create() inflates dialog_list_layout, fills it from the
 * builder's fields and returns a new dialog that closes when touched outside. Item taps and long
 * presses reach the caller's OnItemClickLister through DialogListAdapter, together with the
 * dialog, so a handler can dismiss it. The bottom button reports to a
 * DialogInterface.OnClickListener as BUTTON_POSITIVE.
 */
package com.welreno.ydlcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;
import com.welreno.ydlcommon.adapter.DialogListAdapter;
import com.welreno.ydlcommon.view.FullyLinearLayoutManager;

import java.util.List;

public class ListDialog extends Dialog {

    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Most settings are read only when create() runs. mOnItemClickLister is the exception: the
     * item callbacks read it at each click, so replacing it later changes what clicks in an
     * already built dialog do.
     */
    public static class Builder {
        /**
         * Passed to every PatchProxy.isSupport check in this builder and in the listeners it
         * creates.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private List<String> mDatas;
        /**
         * Built on the first create() that has data and then kept, so a later create() on the same
         * builder reuses it and only calls notifyDataSetChanged.
         */
        private DialogListAdapter adapter;
        /**
         * Text of the bottom button; if it is null, create() hides that button.
         */
        private String last_str;
        private View contentView;
        private int itemTextColor;
        private OnItemClickLister mOnItemClickLister;
        private DialogInterface.OnClickListener Last_btnClickListener;


        /**
         * datas may be null or empty; create() then shows contentView, or hides the list if no
         * view was set. itemTextColor is handed to DialogListAdapter as given.
         */
        public Builder(Context context, List<String> datas, int itemTextColor) {
            this.context = context;
            this.mDatas = datas;
            this.itemTextColor = itemTextColor;
        }

        /**
         * Set the Contain view in the dialog
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder SetOnItemClickLister(OnItemClickLister listerr) {
            this.mOnItemClickLister = listerr;
            return this;
        }

        /**
         * Set the bottom str
         */
        public Builder SetLastStr(int strID) {
            // When PatchProxy.isSupport reports support for this call, accessDispatch provides the
            // returned builder and the resource lookup below is skipped.
            if (PatchProxy.isSupport(new Object[]{strID}, this, changeQuickRedirect, false, 7918, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{strID}, this, changeQuickRedirect, false, 7918, new Class[]{Integer.TYPE}, Builder.class);
            }
            this.last_str = (String) context.getText(strID);
            return this;
        }

        /**
         * Set the bottom str
         */
        public Builder SetLastStr(String bootom_str) {
            this.last_str = bootom_str;
            return this;
        }

        /**
         * Set the bottom Button
         */
        public Builder SetLastButton(int strID, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{strID, listener}, this, changeQuickRedirect, false, 7919, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{strID, listener}, this, changeQuickRedirect, false, 7919, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class);
            }
            // Unlike SetLastStr, this also stores a listener, but create() attaches it only when
            // the text is non-null.
            this.last_str = (String) context.getText(strID);
            this.Last_btnClickListener = listener;
            return this;
        }

        /**
         * Set the bottom Button
         */
        public Builder SetLastButton(String confirm_btnText, DialogInterface.OnClickListener listener) {
            this.last_str = confirm_btnText;
            this.Last_btnClickListener = listener;
            return this;
        }

        /**
         * Each call builds a new ListDialog from the current fields. The layout is added at full
         * width and wrapped height, and once filled it is set again as the content view.
         */
        public ListDialog create() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], ListDialog.class)) {
                return (ListDialog) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7920, new Class[0], ListDialog.class);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final ListDialog dialog = new ListDialog(context, R.style.normaldialog_style);
            View layout = inflater.inflate(R.layout.dialog_list_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // set the bottom_btn
            if (last_str != null) {
                ((TextView) layout.findViewById(R.id.last_btn)).setText(last_str);
                // Without a listener the button still shows last_str but does nothing when tapped.
                if (Last_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.last_btn)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7915, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 7915, new Class[]{View.class}, Void.TYPE);
                            } else {
                                // Passes the dialog and BUTTON_POSITIVE and does not dismiss it,
                                // so the listener must close the dialog if it should go away.
                                Last_btnClickListener.onClick(dialog, BUTTON_POSITIVE);
                            }
                        }
                    });
                }
            } else {
                // With no bottom text there is no button at all, even when a listener was set.
                layout.findViewById(R.id.last_btn).setVisibility(View.GONE);
            }
            // set the Rview
            if (mDatas != null && mDatas.size() > 0) {
                RecyclerView dialog_list_rcv = (RecyclerView) layout.findViewById(R.id.dialog_list_rcv);
                // On a repeated create(), the adapter keeps the list reference it was built with,
                // and notifyDataSetChanged redraws any changes made to that list since then.
                if (adapter == null) {
                    adapter = new DialogListAdapter(mDatas, itemTextColor, this.context);
                } else {
                    adapter.notifyDataSetChanged();
                }

                // Every create() gives the recycler a fresh vertical, non-reversed
                // FullyLinearLayoutManager.
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                dialog_list_rcv.setLayoutManager(linearLayoutManager);
                dialog_list_rcv.setAdapter(adapter);
                // Forwards adapter events with this call's dialog. For example, a callback with
                // position 1 becomes onItemClick(dialog, view, 1); with no lister set, the event
                // is ignored.
                adapter.setOnItemClickLister(new DialogListAdapter.OnItemClickLister() {
                    @Override
                    public void onItemClick(View view, int position) {
                        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 7916, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 7916, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                        } else if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemClick(dialog, view, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position) {
                        if (PatchProxy.isSupport(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 7917, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 7917, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                        } else if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemLongClick(dialog, view, position);
                        }
                    }
                });

            } else if (contentView != null) {
                ((RelativeLayout) layout.findViewById(R.id.message_layout)).removeAllViews();
                // A view can have only one parent, so contentView is first removed from any
                // earlier parent, such as a dialog from a previous create(). Otherwise addView
                // would throw IllegalStateException.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                ((RelativeLayout) layout.findViewById(R.id.message_layout)).addView(contentView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                // With neither data nor a content view, the list is hidden; the rest of the layout
                // and any bottom button remain.
                layout.findViewById(R.id.dialog_list_rcv).setVisibility(View.GONE);
            }
            dialog.setContentView(layout);
            // Touching outside always cancels this dialog; unlike NormalDialog, the builder has no
            // option to change that.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * Each event carries the dialog so handlers can dismiss it; position is the value reported
         * by DialogListAdapter.
         */
        public interface OnItemClickLister {
            void onItemClick(Dialog dialog,View view, int position);
            void onItemLongClick(Dialog dialog,View view, int position);
        }

    }
}
