package com.welreno.ydlcommon;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.bumptech.glide.Glide;

/**
 * The entry point that Glide's annotation processor generates for YdlGlideModule: like Glide.with,
 * but its requests are GlideRequests/GlideRequest with the app's GlideOptions.
 */
public final class GlideApp {
    /**
     * Only static entry points exist, so the class is never instantiated.
     */
    private GlideApp() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        // The cast holds because requests returns either the manager itself, when it is already a
        // GlideRequests, or a new wrapper.
        return (GlideRequests) requests(Glide.with(context), context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        return (GlideRequests) requests(Glide.with(activity), activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        return (GlideRequests) requests(Glide.with(activity), activity);
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        // getContext() is null once the fragment is detached, and wrap would then fail on
        // getApplicationContext.
        return (GlideRequests) requests(Glide.with(fragment), fragment.getContext());
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        return (GlideRequests) requests(Glide.with(view), view.getContext());
    }

    /** Glide hands out plain RequestManagers when no generated module is registered: wrap those. */
    private static Object requests(com.bumptech.glide.RequestManager manager, Context context) {
        if (manager instanceof GlideRequests) {
            return manager;
        }
        // The wrapper gets its own lifecycle and tree node, built in GlideRequests.wrap.
        return GlideRequests.wrap(manager, context);
    }
}
