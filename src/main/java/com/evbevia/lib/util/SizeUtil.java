/*
 * Screen size and unit conversion helpers. Width, height and metrics all read one static
 * DisplayMetrics that the first such call fills from the default display of the context's
 * WindowManager; later calls reuse it whatever context they pass. The dp and px conversions skip
 * that cache and read the density from the given context's resources on each call. Each method
 * first lets PatchProxy hand the call to a patch if one is installed.
 */
package com.evbevia.lib.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

/**
 * 关于获取屏幕像素相关的工具类
 */
public class SizeUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null until the first size or metrics call; nothing here resets it, so it keeps the values
     * measured on that first call.
     */
    private static DisplayMetrics displayMetrics = null;

    /**
     * 获取屏幕的宽度(单位：px)
     */
    public static int getScreenWidth(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 127, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 127, new Class[]{Context.class}, Integer.TYPE);
        }
        // The null check means getLocalDisplayMetrics is reached only once from here; that method
        // also stores into this field, so assigning its result again stores the same object.
        if (displayMetrics == null) {
            displayMetrics = getLocalDisplayMetrics(context);
        }
        return displayMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度(单位：px)
     */
    public static int getScreenHeight(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 128, new Class[]{Context.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 128, new Class[]{Context.class}, Integer.TYPE);
        }
        if (displayMetrics == null) {
            displayMetrics = getLocalDisplayMetrics(context);
        }
        return displayMetrics.heightPixels;
    }

    /**
     * 获取DisplayMetrics
     */
    public static DisplayMetrics getLocalDisplayMetrics(Context context) {
        if (PatchProxy.isSupport(new Object[]{context}, null, changeQuickRedirect, true, 129, new Class[]{Context.class}, DisplayMetrics.class)) {
            return (DisplayMetrics) PatchProxy.accessDispatch(new Object[]{context}, null, changeQuickRedirect, true, 129, new Class[]{Context.class}, DisplayMetrics.class);
        }
        if (displayMetrics == null) {
            // Needs a context that can supply WINDOW_SERVICE; getMetrics fills the fresh object in
            // place, and that object becomes the shared cache.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            displayMetrics = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            display.getMetrics(displayMetrics);
        }
        return displayMetrics;
    }

    /**
     * 将dp转换为px
     */
    public static int dp2px(Context context, float dpValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 130, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{context, new Float(dpValue)}, null, changeQuickRedirect, true, 130, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        }
        // Adding 0.5 before the int cast rounds positive values to nearest: 10.3 dp at density 1.5
        // gives 15.45 + 0.5 = 15.95, cast to 15 px.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 将px转换为dp
     */
    public static int px2dip(Context context, float pxValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 131, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 131, new Class[]{Context.class, Float.TYPE}, Integer.TYPE);
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in the other direction: 25 px at density 2.0 gives 12.5 + 0.5 = 13.0, so
        // 13 dp; for negative values the cast truncates toward zero, so they are not rounded to
        // nearest.
        return (int) (pxValue / scale + 0.5f);
    }


}
