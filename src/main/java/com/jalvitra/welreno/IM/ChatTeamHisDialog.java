/*
 * Top-right tip dialog shown over the chat screen that cannot be cancelled, so tapping its image
 * is how the shown code closes it. The tap records in the user settings held by LoginHelper that
 * the tip has been seen, then dismisses. onCreate sets up the window in order: no title bar, the
 * layout, the click handler, and finally gravity and a transparent background.
 */
package com.jalvitra.welreno.IM;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.manager.LoginHelper;
import com.jalvitra.welreno.manager.moudle.UserSettingBean;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * Description 聊天界面右上角提示红点dialog
 */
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
        if (PatchProxy.isSupport(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1961, new Class[]{Bundle.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 1961, new Class[]{Bundle.class}, Void.TYPE);
            return;
        }
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_chatteam_his);
        this.img = (ImageView) findViewById(R.id.img_tip);
        img.setOnClickListener(new View.OnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.isSupport(new Object[]{v}, this, changeQuickRedirect, false, 1960, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{v}, this, changeQuickRedirect, false, 1960, new Class[]{View.class}, Void.TYPE);
                    return;
                }
                // Read, set, write back: the settings bean is fetched, its chat-team tip flag is
                // set to true, and the bean is passed back through setUserSetting before the
                // dialog closes.
                UserSettingBean userSettingBean = LoginHelper.getInstance().getUserSettings();
                userSettingBean.setChatTeamHisShowed(true);

                LoginHelper.getInstance().setUserSetting(userSettingBean);
                dismiss();
            }
        });
        // With cancel and outside-touch both disabled, the back key and taps outside leave the
        // dialog open, so the image tap above is the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Pins the window to the top-right corner and clears the default dialog background so only
        // the layout shows.
        getWindow().setGravity(Gravity.TOP | Gravity.RIGHT);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
    }
}
