/*
 * Builds a dialog with three rows: a title row, a message row and a bottom confirm row. Each row
 * can show text and can also act as a clickable button. The Builder only records text, an optional
 * custom view and three click listeners, and nothing touches views until create() inflates the
 * layout, fills or hides each row, wires the clicks and returns the dialog. The button setters
 * write the same text fields as setTitle, setMessage and setbottom, so whichever call comes last
 * decides what a row shows. Most Builder methods and each click handler first offer the call to
 * the Robust PatchProxy, and run the local body only when isSupport declines.
 */
package com.welreno.ydlcommon.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ThreeLinesDialog extends Dialog {

    public ThreeLinesDialog(Context context) {
        super(context);
    }

    /**
     * Used by Builder.create with the normaldialog_style theme.
     */
    public ThreeLinesDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * Mutable, single-threaded collector of settings; each create() call builds a new dialog from
     * the fields as they stand at that moment.
     */
    public static class Builder {
        /**
         * Static, so one value is shared by every Builder and handed to each PatchProxy guard
         * here; the anonymous click handlers carry their own instance field instead.
         */
        public static ChangeQuickRedirect changeQuickRedirect;

        /**
         * Used for string lookups, for the inflater and as the dialog's context, so it must be
         * non-null before any int overload or create() runs.
         */
        private Context context;
        /**
         * Title row text, also written by setFirstButton; null hides the title row.
         */
        private String title;
        /**
         * Message row text, also written by setSecondButton; when null, contentView is shown
         * instead if set, otherwise the row is hidden.
         */
        private String message;
        /**
         * Confirm row text, written by both setbottom overloads and by setThridButton; null hides
         * that row.
         */
        private String confirm_btnText;
        private View contentView;
        /**
         * Each listener is attached only when its row's text is non-null, so a listener set
         * without text is never called.
         */
        private DialogInterface.OnClickListener first_btnClickListener;
        private DialogInterface.OnClickListener send_btnClickListener;
        private DialogInterface.OnClickListener thirid_btnClickListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessage(int message) {
            // When PatchProxy reports a redirect, the patched body supplies the returned Builder
            // and the assignment below is skipped.
            if (PatchProxy.isSupport(new Object[]{message}, this, changeQuickRedirect, false, 4015, new Class[]{int.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{message}, this, changeQuickRedirect, false, 4015, new Class[]{int.class}, Builder.class);
            } else {
                // The resource must be plain, unstyled text, because getText returns a
                // CharSequence and this line casts it to String.
                this.message = (String) context.getText(message);
                return this;
            }
        }

        public Builder setTitle(int title) {
            if (PatchProxy.isSupport(new Object[]{title}, this, changeQuickRedirect, false, 4016, new Class[]{int.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{title}, this, changeQuickRedirect, false, 4016, new Class[]{int.class}, Builder.class);
            } else {
                // Same plain-text requirement as setMessage(int), since the CharSequence is cast
                // to String.
                this.title = (String) context.getText(title);
                return this;
            }
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Sets only the confirm row text and leaves its listener as it is; without a
         * setThridButton call the row shows text but does nothing on click.
         */
        public Builder setbottom(int bottom) {
            if (PatchProxy.isSupport(new Object[]{bottom}, this, changeQuickRedirect, false, 4017, new Class[]{int.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{bottom}, this, changeQuickRedirect, false, 4017, new Class[]{int.class}, Builder.class);
            } else {
                this.confirm_btnText = (String) context.getText(bottom);
                return this;
            }
        }

        public Builder setbottom(String bottom) {
            this.confirm_btnText = bottom;
            return this;
        }

        /**
         * Custom view shown in the message area when no message text is set.
         */
        public Builder setContentView(View v) {
            this.contentView = v;
            return this;
        }

        public Builder setFirstButton(int firstText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{firstText, listener}, this, changeQuickRedirect, false, 4018, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{firstText, listener}, this, changeQuickRedirect, false, 4018, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class);
            } else {
                // Writes the shared title field, so the later of setTitle and setFirstButton wins;
                // e.g. setTitle("A") then setFirstButton("B", l) leaves "B" in the title row.
                this.title = (String) context.getText(firstText);
                this.first_btnClickListener = listener;
                return this;
            }
        }

        public Builder setFirstButton(String firstText, DialogInterface.OnClickListener listener) {
            this.title = firstText;
            this.first_btnClickListener = listener;
            return this;
        }

        public Builder setSecondButton(int secondText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{secondText, listener}, this, changeQuickRedirect, false, 4019, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{secondText, listener}, this, changeQuickRedirect, false, 4019, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class);
            } else {
                // Writes the shared message field, so the later call wins; e.g. setMessage("A")
                // then setSecondButton("B", l) shows "B".
                this.message = (String) context.getText(secondText);
                this.send_btnClickListener = listener;
                return this;
            }
        }

        public Builder setSecondButton(String secondText, DialogInterface.OnClickListener listener) {
            this.message = secondText;
            this.send_btnClickListener = listener;
            return this;
        }

        public Builder setThridButton(int thridText, DialogInterface.OnClickListener listener) {
            if (PatchProxy.isSupport(new Object[]{thridText, listener}, this, changeQuickRedirect, false, 4020, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class)) {
                return (Builder) PatchProxy.accessDispatch(new Object[]{thridText, listener}, this, changeQuickRedirect, false, 4020, new Class[]{int.class, DialogInterface.OnClickListener.class}, Builder.class);
            } else {
                // Overwrites any text given to setbottom, and the reverse holds too.
                this.confirm_btnText = (String) context.getText(thridText);
                this.thirid_btnClickListener = listener;
                return this;
            }
        }

        public Builder setThridButton(String thridText, DialogInterface.OnClickListener listener) {
            this.confirm_btnText = thridText;
            this.thirid_btnClickListener = listener;
            return this;
        }

        @SuppressWarnings("deprecation")
        public ThreeLinesDialog create() {
            // Offers the whole build to PatchProxy first; the local build below runs only when no
            // redirect is reported.
            if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 4021, new Class[0], ThreeLinesDialog.class)) {

                return (ThreeLinesDialog) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 4021, new Class[0], ThreeLinesDialog.class);
            } else {
                LayoutInflater inflater = (LayoutInflater) context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // instantiate the dialog with the custom Theme
                final ThreeLinesDialog dialog = new ThreeLinesDialog(context,
                        R.style.normaldialog_style);
                // Inflated without a parent, so its size comes from the LayoutParams passed to
                // addContentView below.
                View layout = inflater.inflate(R.layout.dialog_trend_layout, null);
                // FILL_PARENT is the deprecated name for MATCH_PARENT, which is why create()
                // suppresses deprecation warnings.
                dialog.addContentView(layout, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.FILL_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                // set the title row
                if (title != null) {
                    ((TextView) layout.findViewById(R.id.title)).setText(title);
                    // The handler does not dismiss the dialog, so the listener has to call dismiss
                    // on the passed dialog if it should close.
                    if (first_btnClickListener != null) {

                        ((TextView) layout.findViewById(R.id.title))
                                .setOnClickListener(new View.OnClickListener() {
                                    // Per-handler patch field, separate from the Builder's static
                                    // one; each click is offered to PatchProxy before the row
                                    // listener runs.
                                    public ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View view) {
                                        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 4012, new Class[]{View.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 4012, new Class[]{View.class}, Void.TYPE);
                                        } else {
                                            // All three rows report BUTTON_POSITIVE, so one shared
                                            // listener cannot tell the rows apart by its which
                                            // argument; give each row its own listener.
                                            first_btnClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                        }
                                    }
                                });
                    }
                } else {
                    // if no title just set the visibility to GONE
                    ((TextView) layout.findViewById(R.id.title)).setVisibility(View.GONE);
                }
                // set the confirm button
                if (confirm_btnText != null) {
                    ((TextView) layout.findViewById(R.id.confirm_btn))
                            .setText(confirm_btnText);

                    // Same pattern as the title row: the listener is wired only because the
                    // confirm text is set, and the row stays visible.
                    if (thirid_btnClickListener != null) {
                        ((TextView) layout.findViewById(R.id.confirm_btn))
                                .setOnClickListener(new View.OnClickListener() {
                                    public ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4013, new Class[]{View.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4013, new Class[]{View.class}, Void.TYPE);
                                        } else {
                                            // Receives the same dialog instance and
                                            // BUTTON_POSITIVE as the other two rows.
                                            thirid_btnClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                        }
                                    }
                                });
                    }
                } else {
                    // if no confirm button just set the visibility to GONE
                    layout.findViewById(R.id.confirm_btn).setVisibility(
                            View.GONE);
                }
                // set the content message
                if (message != null) {
                    ((TextView) layout.findViewById(R.id.message)).setText(message);
                    // The message row only becomes clickable when message text exists; a custom
                    // contentView gets no listener from this Builder.
                    if (send_btnClickListener != null) {
                        ((TextView) layout.findViewById(R.id.message))
                                .setOnClickListener(new View.OnClickListener() {
                                    public ChangeQuickRedirect changeQuickRedirect;

                                    @Override
                                    public void onClick(View v) {
                                        if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4014, new Class[]{View.class}, Void.TYPE)) {
                                            PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4014, new Class[]{View.class}, Void.TYPE);
                                        } else {
                                            // Calls the second-button listener, which still
                                            // receives BUTTON_POSITIVE like the other rows.
                                            send_btnClickListener.onClick(dialog,
                                                    DialogInterface.BUTTON_POSITIVE);
                                        }
                                    }
                                });
                    }
                } else if (contentView != null) {
                    // if no message set
                    // add the contentView to the dialog body
                    ((RelativeLayout) layout.findViewById(R.id.message_layout))
                            .removeAllViews();
                    // The message area has just been cleared, and a view may have only one parent:
                    // addView throws IllegalStateException if contentView is still attached, e.g.
                    // from an earlier create() on the same Builder. Detaching it first lets the
                    // view move into this dialog, which leaves any earlier dialog without it.
                    if (contentView.getParent() instanceof ViewGroup) {
                        ((ViewGroup) contentView.getParent()).removeView(contentView);
                    }
                    ((RelativeLayout) layout.findViewById(R.id.message_layout))
                            .addView(contentView, new ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT));
                } else {
                    ((TextView) layout.findViewById(R.id.message)).setVisibility(View.GONE);
                }
                // Installs the filled layout as the dialog's content once every row is configured.
                dialog.setContentView(layout);
                // Tapping outside the dialog cancels it without calling any row listener.
                dialog.setCanceledOnTouchOutside(true);
                // Returned unshown; the caller still has to call show().
                return dialog;
            }
        }
    }

}
