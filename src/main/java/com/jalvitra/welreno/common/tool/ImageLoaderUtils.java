/*
 * Loads an image from a URL string into an ImageView through Glide. The request is bound to the
 * application context from YDLApplication, not to the screen that shows the view. The call goes
 * instead to PatchProxy.accessDispatch when PatchProxy.isSupport accepts the redirect held in
 * changeQuickRedirect.
 */
package com.jalvitra.welreno.common.tool;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvitra.welreno.application.YDLApplication;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ImageLoaderUtils {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void loadImage(String url, ImageView imageView) {
        if (PatchProxy.isSupport(new Object[]{url, imageView}, null, changeQuickRedirect, true, 934, new Class[]{String.class, ImageView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url, imageView}, null, changeQuickRedirect, true, 934, new Class[]{String.class, ImageView.class}, Void.TYPE);
            return;
        }
        try {
            // Only exceptions thrown while the request is being set up are caught, and they are
            // just logged, so callers never see them.
            Glide.with(YDLApplication.getInstance().getApplicationContext()).load(url).into(imageView);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }
}
