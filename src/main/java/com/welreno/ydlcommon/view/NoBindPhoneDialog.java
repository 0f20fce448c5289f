package com.welreno.ydlcommon.view;

import android.content.Context;
import android.view.View;

import com.welreno.ydlcommon.dialog.CommonDialog;

/**
 * Asks a user without a phone number to bind one; "果断绑定" hands over to the listener, which
 * opens the binding screen, and "忍痛放弃" just closes the dialog.
 */
public class NoBindPhoneDialog extends CommonDialog {
    public interface OnBindPhoneListener {
        void onBindPhone();
    }

    public NoBindPhoneDialog(Context context, final OnBindPhoneListener listener) {
        super(context);
        setMessage("为了您的账户安全，请先绑定手机");
        setLeftOnclick("忍痛放弃", null);
        setRightClick("果断绑定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be null; the bind button then calls nothing.
                if (listener != null) {
                    listener.onBindPhone();
                }
            }
        });
    }
}
