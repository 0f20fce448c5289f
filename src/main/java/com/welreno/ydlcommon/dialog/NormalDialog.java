/*
 * Builds a dialog with a title and a message and up to two buttons, where a custom view can take
 * the message's place. NormalDialog.Builder collects texts, colors, listeners and a cancel flag
 * through chained setters. create() uses dialog_common_left_layout when dialog_type is "left" and
 * dialog_normal_layout otherwise, then fills it. It also keeps the result in the builder, so
 * dismiss() and setCancleIsVisibility() act on the last dialog built. The confirm and cancel
 * buttons report BUTTON_POSITIVE and BUTTON_NEGATIVE to their DialogInterface.OnClickListener.
 */
package com.welreno.ydlcommon.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.ydlcommon.R;

public class NormalDialog extends Dialog {

    public NormalDialog(Context context) {
        super(context);
    }

    public NormalDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A part left null is hidden or kept as the layout defines it. A missing title hides the title
     * row, a missing button text hides that button, and a missing message keeps the layout's own
     * message text unless contentView replaces it.
     */
    public static class Builder {
        public static ChangeQuickRedirect changeQuickRedirect;
        private Context context;
        /**
         * Only the exact value "left" changes the layout; null or any other value uses the normal
         * layout.
         */
        String dialog_type;
        private String title;
        private String message;
        private String confirm_btnText;
        private String cancel_btnText;
        private View contentView;
        /**
         * Assigned by create() from the new layout, so it is null until the first create().
         */
        private Button left_btn;
        /**
         * Color strings for Color.parseColor, such as "#333333". A null or empty value keeps the
         * layout's color, and a value parseColor cannot read makes create() throw
         * IllegalArgumentException.
         */
        private String title_color, content_color, left_color, right_color;
        /**
         * Defaults to true. create() uses this flag both for outside touches and for
         * setCancelable, so false also stops the back key from cancelling.
         */
        private boolean CanceledOnTouchOutside = true;
        private DialogInterface.OnClickListener confirm_btnClickListener;
        private DialogInterface.OnClickListener cancel_btnClickListener;
        /**
         * Holds the dialog from the latest create(). The button listeners read this field at click
         * time, so after a second create() they pass the newer dialog.
         */
        private NormalDialog dialog;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder(Context context, boolean CanceledOnTouchOutsided) {
            this.context = context;
            this.CanceledOnTouchOutside = CanceledOnTouchOutsided;
        }

        public Builder(Context mContext, String dialog_type, boolean CanceledOnTouchOutsided) {
            this.context = mContext;
            this.dialog_type = dialog_type;
            this.CanceledOnTouchOutside = CanceledOnTouchOutsided;
        }

        /**
         * Acts only on the cancel button of the latest create() and does not store the value.
         * Called before create(), it does nothing, and the next create() starts from the new
         * layout's own visibility.
         */
        public Builder setCancleIsVisibility(int visibility) {
            if (PatchProxy.isSupport(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7923, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 7923, new Class[]{Integer.TYPE}, Builder.class);
            }
            if (left_btn != null) {
                left_btn.setVisibility(visibility);
            }
            return this;
        }


        /**
         * Set the Dialog message from String
         */
        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Set the Dialog message from resource
         */
        public Builder setMessage(int message) {
            if (PatchProxy.isSupport(new Object[]{new Integer(message)}, this, changeQuickRedirect, false, 7924, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(message)}, this, changeQuickRedirect, false, 7924, new Class[]{Integer.TYPE}, Builder.class);
            }
            this.message = (String) context.getText(message);
            return this;
        }

        /**
         * Set the Dialog title from resource
         */
        public Builder setTitle(int title) {
            if (PatchProxy.isSupport(new Object[]{new Integer(title)}, this, changeQuickRedirect, false, 7925, new Class[]{Integer.TYPE}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(title)}, this, changeQuickRedirect, false, 7925, new Class[]{Integer.TYPE}, Builder.class);
            }
            this.title = (String) context.getText(title);
            return this;
        }

        /**
         * Set the Dialog title from String
         */
        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitle_color(String title_color) {
            this.title_color = title_color;
            return this;
        }

        public Builder setContent_color(String content_color) {
            this.content_color = content_color;
            return this;
        }

        public Builder setLeft_color(String left_color) {
            this.left_color = left_color;
            return this;
        }

        public Builder setRight_color(String right_color) {
            this.right_color = right_color;
            return this;
        }

        /**
         * Set the Contain view in the dialog
         */
        public Builder setContentView(View v) {
            // Used only when no message is set; create() then puts this view where the message
            // text was.
            this.contentView = v;
            return this;
        }

        /**
         * Set the positive button resource and it's listener
         */
        public Builder setPositiveButton(int confirm_btnText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{new Integer(confirm_btnText), listener}, this, changeQuickRedirect, false, 7926, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(confirm_btnText), listener}, this, changeQuickRedirect, false, 7926, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class);
            }
            this.confirm_btnText = (String) context.getText(confirm_btnText);
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the positive button
         */
        public Builder setPositiveButton(String confirm_btnText, DialogInterface.OnClickListener listener) {
            this.confirm_btnText = confirm_btnText;
            this.confirm_btnClickListener = listener;
            return this;
        }

        /**
         * Set the cancel button resource and it's listener
         */
        public Builder setNegativeButton(int cancel_btnText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{new Integer(cancel_btnText), listener}, this, changeQuickRedirect, false, 7927, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{new Integer(cancel_btnText), listener}, this, changeQuickRedirect, false, 7927, new Class[]{Integer.TYPE, DialogInterface.OnClickListener.class}, Builder.class);
            }
            this.cancel_btnText = (String) context.getText(cancel_btnText);
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Set the cancel button
         */
        public Builder setNegativeButton(String cancel_btnText, DialogInterface.OnClickListener listener) {
            this.cancel_btnText = cancel_btnText;
            this.cancel_btnClickListener = listener;
            return this;
        }

        /**
         * Dismisses the dialog from the latest create(); before any create() it does nothing.
         */
        public void dismiss() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7928, new Class[0], Void.TYPE)) {
                PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7928, new Class[0], Void.TYPE);
                return;
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        }

        @SuppressLint("WrongViewCast")
        @SuppressWarnings("deprecation")
        public NormalDialog create() {
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], NormalDialog.class)) {
                return (NormalDialog) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 7929, new Class[0], NormalDialog.class);
            }
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            dialog = new NormalDialog(context, R.style.normaldialog_style);
            View layout;
            if("left".equals(dialog_type)){
                layout = inflater.inflate(R.layout.dialog_common_left_layout, null);
            }else {
                layout = inflater.inflate(R.layout.dialog_normal_layout, null);
            }
            dialog.addContentView(layout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView title_tv = (TextView) layout.findViewById(R.id.title);
            TextView message_tv = (TextView) layout.findViewById(R.id.message);
            // set the left_btn
            left_btn = (Button) layout.findViewById(R.id.cancel_btn);
            Button right_btn = (Button) layout.findViewById(R.id.confirm_btn);
            // set title
            if (!"".equals(title) && title != null) {
                // The title shows only for non-null, non-empty text, so "" hides it just as null
                // does. It is drawn with fake bold through the text paint.
                title_tv.setVisibility(View.VISIBLE);
                title_tv.setText(title);
                title_tv.getPaint().setFakeBoldText(true);
                if (title_color != null && !"".equals(title_color)) {
                    title_tv.setTextColor(Color.parseColor(title_color));
                }
            } else {
                title_tv.setVisibility(View.GONE);
            }
            // set the confirm button
            if (confirm_btnText != null) {
                // A null confirm text hides the right button even if a listener was set. With text
                // but no listener, the button shows and does nothing on tap.
                right_btn.setText(confirm_btnText);
                if (confirm_btnClickListener != null) {
                    right_btn
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7921, new Class[]{View.class}, Void.TYPE)) {
                                        PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 7921, new Class[]{View.class}, Void.TYPE);
                                    } else {
                                        // The dialog is not dismissed here; the listener gets it
                                        // with BUTTON_POSITIVE and must close it itself.
                                        confirm_btnClickListener.onClick(
                                                dialog,
                                                DialogInterface.BUTTON_POSITIVE);
                                    }
                                }
                            });
                }
                if (right_color != null && !"".equals(right_color)) {
                    right_btn.setTextColor(Color.parseColor(right_color));
                }
            } else {
                right_btn.setVisibility(View.GONE);
            }
            // findViewById can return null, so the cancel button is set up only when the layout
            // provides one. It follows the confirm button's rules for text, listener and color,
            // but reports BUTTON_NEGATIVE.
            if (left_btn != null) {
                // set the cancel button
                if (cancel_btnText != null) {
                    left_btn.setText(cancel_btnText);
                    if (cancel_btnClickListener != null) {
                        left_btn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 7922, new Class[]{View.class}, Void.TYPE)) {
                                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 7922, new Class[]{View.class}, Void.TYPE);
                                } else {
                                    cancel_btnClickListener.onClick(
                                            dialog,
                                            DialogInterface.BUTTON_NEGATIVE);
                                }
                            }
                        });
                    }
                    if (left_color != null && !"".equals(left_color)) {
                        left_btn.setTextColor(Color.parseColor(left_color));
                    }
                } else {
                    left_btn.setVisibility(View.GONE);
                }
            }
            // set the content message
            if (message != null) {
                // message takes precedence: when both message and contentView are set, contentView
                // is not used.
                message_tv.setText(message);
                if (content_color != null && !"".equals(content_color)) {
                    message_tv.setTextColor(Color.parseColor(content_color));
                }
            } else if (contentView != null) {
                // if no message set
                // add the contentView to the dialog body
                ViewGroup message_parent = (ViewGroup) message_tv.getParent();
                // The index is read before removal so contentView takes message_tv's slot. For
                // example, if message_tv was child 1 of its parent, contentView is inserted at 1
                // and the siblings keep their order.
                int message_index = message_parent.indexOfChild(message_tv);
                message_parent.removeView(message_tv);
                // Removing the view from any earlier parent first avoids an IllegalStateException
                // from addView when the same view was used in an earlier dialog.
                if (contentView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) contentView.getParent()).removeView(contentView);
                }
                message_parent.addView(
                        contentView, message_index, new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            dialog.setContentView(layout);
            // Example: new Builder(ctx, false) gives a dialog that stays open on outside touches
            // and on the back key, so it closes only through dismiss() or a listener.
            dialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
            dialog.setCancelable(CanceledOnTouchOutside);
            return dialog;
        }
    }
}
