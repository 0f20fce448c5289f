package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * The Resources of a context (the application's when the context is null).
 */
public class ResUtil {
    /**
     * With a null context this returns the system resources, which contain none of the app's own
     * resources.
     */
    public static Resources getResources(Context context) {
        return context != null ? context.getResources() : Resources.getSystem();
    }
}
