/*
 * Builds its whole layout in code: a white, padded vertical panel with a multi-line EditText above
 * a right-aligned row of two buttons. The window is full width, pinned to the bottom, and asks for
 * the soft keyboard. The setters return the dialog so they can be chained before show(). When no
 * CallBack is set, cancel dismisses the dialog by itself and commit does nothing.
 */
package com.welreno.ydlcommon.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A text box at the bottom of the screen with "取消" and "发表": the buttons hand the dialog (and
 * the typed text) to the CallBack, which decides when to dismiss it.
 */
public class InputTextDialog extends Dialog {
    public interface CallBack {
        void cancel(Dialog dia);

        void commit(Dialog dia, String content);
    }

    private final EditText editText;
    private CallBack callBack;

    public InputTextDialog(Activity activity) {
        super(activity);
        // Window features must be requested before any content is added, and setContentView comes
        // later in this constructor. Requesting one afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 12 dp in pixels, truncated: at density 2.75 the padding is 33 px.
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        editText = new EditText(activity);
        // The box is at least three lines tall even when empty, and its text starts in the
        // top-start corner.
        editText.setMinLines(3);
        editText.setGravity(Gravity.TOP | Gravity.START);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout buttons = new LinearLayout(activity);
        buttons.setGravity(Gravity.END);
        Button cancel = new Button(activity);
        cancel.setText("取消");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    callBack.cancel(InputTextDialog.this);
                } else {
                    dismiss();
                }
            }
        });
        Button commit = new Button(activity);
        commit.setText("发表");
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    // The text is passed exactly as typed, even when empty or only spaces. The
                    // CallBack has to check it and call dismiss itself.
                    callBack.commit(InputTextDialog.this, editText.getText().toString());
                }
            }
        });
        buttons.addView(cancel);
        buttons.addView(commit);
        root.addView(buttons);
        setContentView(root);
        // The window is set up after setContentView and only when getWindow returns one.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // MATCH_PARENT width lets the panel span the screen instead of the theme's dialog
            // width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Asks for the keyboard as soon as the window is shown, so the user can type at once.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        }
    }

    /**
     * Replaces any earlier CallBack. Passing null brings back the cancel button's own dismiss.
     */
    public InputTextDialog setCallBackListener(CallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public InputTextDialog setHintText(String hint) {
        editText.setHint(hint);
        return this;
    }
}
