/*
 * Marks the app's AppGlideModule so Glide's annotation processor builds the app-wide Glide setup
 * from it. registerComponents adds nothing of its own: unless a patch redirect applies, it only
 * calls the base class, so the registry keeps Glide's default components.
 */
package com.welreno.ydlcommon;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@com.bumptech.glide.annotation.GlideModule
public final class YdlGlideModule extends AppGlideModule {
    public static ChangeQuickRedirect changeQuickRedirect;

    public void registerComponents(Context context, Glide glide, Registry registry) {
        if (PatchProxy.isSupport(new Object[]{context, glide, registry}, this, changeQuickRedirect, false, 7863, new Class[]{Context.class, Glide.class, Registry.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, glide, registry}, this, changeQuickRedirect, false, 7863, new Class[]{Context.class, Glide.class, Registry.class}, Void.TYPE);
        } else {
            // Registering custom loaders or decoders on the registry would go here, after the base
            // call.
            super.registerComponents(context, glide, registry);
        }

    }
}
