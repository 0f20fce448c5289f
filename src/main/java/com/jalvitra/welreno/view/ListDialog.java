/*
 * Builds a dialog that shows either a list of strings or a caller's view, with an optional bottom
 * button. The Builder collects the context, the strings, an item text color, the button text and
 * listener, a fallback content view and an item listener. create() inflates dialog_list_layout,
 * fills it from those fields and returns a new ListDialog on each call. A non-empty list wins: the
 * content view is shown only when the list is null or empty, and when neither is given the list is
 * hidden. Item clicks and the button click reach the caller's listeners along with the dialog, and
 * a touch outside cancels it.
 */
package com.jalvitra.welreno.view;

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

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.trends.adapter.DialogListAdapter;
import com.jalvitra.welreno.trends.view.FullyLinearLayoutManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import java.util.List;

public class ListDialog extends Dialog {


    public ListDialog(Context context) {
        super(context);
    }

    public ListDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The deprecation warning is suppressed because create() uses FILL_PARENT.
     */
    @SuppressWarnings("deprecation")
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        private List<String> mDatas;
        /**
         * Text of the bottom button; when it is null, create() hides the button.
         */
        private String last_str;
        /**
         * Called on a button click with the dialog and BUTTON_POSITIVE. When it is null, the
         * button still shows its text but create() attaches no click handler.
         */
        private DialogInterface.OnClickListener Last_btnClickListener;
        private View contentView;
        private OnItemClickLister mOnItemClickLister;
        /**
         * The adapter is built on the first create() and kept, so later create() calls on the same
         * Builder reuse it.
         */
        private DialogListAdapter adapter;
        private int itemTextColor;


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


        /**
         * Set the last button text from a string resource
         *
         * @param last_btnText
         * @return
         */
        public Builder SetLastStr(int last_btnText) {
            if (PatchProxy.isSupport(new Object[]{new Integer(last_btnText)}, this, changeQuickRedirect, false, 3874, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(last_btnText)}, this, changeQuickRedirect, false, 3874, new Class[]{Integer.TYPE}, Builder.class);
            }
            // The text is looked up through the Builder's context. This overload leaves any
            // listener that is already set unchanged.
            this.last_str = (String) context.getText(last_btnText);
            return this;
        }

        public Builder SetLastStr(String bottom) {
            this.last_str = bottom;
            return this;
        }

        public Builder SetLastButton(int last_btnText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{new Integer(last_btnText), listener}, this, changeQuickRedirect, false, 3875, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(last_btnText), listener}, this, changeQuickRedirect, false, 3875, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class);
            }
            this.last_str = (String) context.getText(last_btnText);
            this.Last_btnClickListener = listener;
            return this;
        }

        public Builder SetLastButton(String last_btnText, DialogInterface.OnClickListener listener) {
            this.last_str = last_btnText;
            this.Last_btnClickListener = listener;
            return this;
        }

        public ListDialog create() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3876, new Class[0], ListDialog.class)) {
                return (ListDialog) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3876, new Class[0], ListDialog.class);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // instantiate the dialog with the custom Theme
            final ListDialog dialog = new ListDialog(context,
                    R.style.normaldialog_style);
            View layout = inflater.inflate(R.layout.dialog_list_layout, null);
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // For example, text with no listener shows a button with that text but no handler from
            // here, while no text at all hides the button.
            if (last_str != null) {
                ((TextView) layout
                        .findViewById(R.id.last_btn))
                        .setText(last_str);
                if (Last_btnClickListener != null) {
                    ((TextView) layout.findViewById(R.id.last_btn)).setOnClickListener(new View.OnClickListener() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void onClick(View v) {
                            if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 3871, new Class[]{View.class}, Void.TYPE)) {
                                PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 3871, new Class[]{View.class}, Void.TYPE);
                                return;
                            }
                            // The dialog is not dismissed here. The listener receives it so it can
                            // dismiss it if it needs to.
                            Last_btnClickListener.onClick(dialog,
                                    DialogInterface.BUTTON_POSITIVE);
                        }
                    });
                }
            } else {
                layout.findViewById(R.id.last_btn).setVisibility(View.GONE);
            }
            //Set List view for UI
            if (mDatas != null && mDatas.size() > 0) {
                RecyclerView dialog_list_rcv = ((RecyclerView) layout.findViewById(R.id.dialog_list_rcv));

                // A second create() on this Builder keeps the adapter made the first time and asks
                // it to refresh, instead of building a new one from mDatas.
                if (adapter == null) {
                    adapter = new DialogListAdapter(mDatas, itemTextColor, context);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // A new layout manager is made each time, because a RecyclerView layout manager
                // can belong to only one RecyclerView and every create() inflates a new one.
                FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
                dialog_list_rcv.setLayoutManager(linearLayoutManager);
                dialog_list_rcv.setAdapter(adapter);
                // The listener is replaced on every create(), so with a reused adapter, clicks
                // reach only the most recently created dialog.
                adapter.setOnItemClickLister(new DialogListAdapter.OnItemClickLister() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onItemClick(View v, int position) {
                        if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3872, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3872, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        // Clicks are ignored when no item listener was given.
                        if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemClick(dialog, v, position);
                        }
                    }

                    @Override
                    public void onItemLongClick(View v, int position) {
                        if (PatchProxy.isSupport(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3873, new Class[]{View.class, Integer.TYPE}, Void.TYPE)) {
                            PatchProxy.accessDispatch(new Object[]{v, new Integer(position)}, this, changeQuickRedirect, false, 3873, new Class[]{View.class, Integer.TYPE}, Void.TYPE);
                            return;
                        }
                        if (mOnItemClickLister != null) {
                            mOnItemClickLister.onItemLongClick(dialog, v, position);
                        }
                    }
                });

            } else {
                // This is reached only when the list is null or empty. If there is no content view
                // either, the list is hidden.
                if (contentView != null) {
                    ((RelativeLayout) layout.findViewById(R.id.message_layout))
                            .removeAllViews();
                    // A view can have only one parent, so it is first detached from any earlier
                    // one, for example the layout of a dialog from an earlier create(). Without
                    // this, addView would throw.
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
            // Touching outside cancels the dialog, and that path does not go through the
            // bottom-button listener.
            dialog.setCanceledOnTouchOutside(true);
            return dialog;
        }

        /**
         * The dialog is passed with each click so the handler can dismiss it, and position is the
         * value reported by DialogListAdapter.
         */
        public interface OnItemClickLister {

            void onItemClick(Dialog dialog, View v, int position);

            void onItemLongClick(Dialog dialog, View v, int position);
        }
    }

}
