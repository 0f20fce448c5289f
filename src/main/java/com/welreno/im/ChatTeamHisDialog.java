/*
 * Shows a title-less dialog pinned to the top-right corner of the screen on a transparent window
 * background, filled with the dialog_chatteam_his layout. Tapping its image records through ImIn
 * that the tip has been shown, then closes the dialog. Back presses and touches outside the window
 * are both ignored, so the image tap is the way out that this class wires up.
 */
package com.welreno.im;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.im.router.ImIn;

public class ChatTeamHisDialog extends Dialog {
    public static ChangeQuickRedirect changeQuickRedirect;
    private Context context;
    private ImageView img;

    public ChatTeamHisDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Robust hot-patch hook: when a patch is loaded for this method, the patched body runs
        // through accessDispatch and the return skips the original code.
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3638, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3638, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        // This has to come before setContentView, because requesting a window feature after
        // content has been set throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chatteam_his);

        img = (ImageView) findViewById(R.id.img_tip);
        img.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 4635, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 4635, new Class[]{View.class}, Void.TYPE);
                } else {
                    // The shown state is recorded before dismissing, so it is stored even though
                    // the dialog closes at once.
                    ImIn.INSTANCE.setChatTeamHisShowed();
                    dismiss();
                }
            }
        });
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Together with the transparent background this drops the default dialog frame and anchors
        // the layout to the top-right corner.
        getWindow().setGravity(Gravity.RIGHT | Gravity.TOP);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }

}
