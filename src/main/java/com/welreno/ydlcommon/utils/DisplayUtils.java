/*
 * Converts sizes between pixels, dp and sp using the display metrics that ResUtil.getResources
 * returns for the given context. px2dip, dip2px, px2sp and sp2px round by adding 0.5 before the
 * int cast, while dp2px relies on TypedValue and truncates instead. Each method first offers the
 * call to PatchProxy and returns the patched result if one is supported.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.util.TypedValue;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class DisplayUtils {
    /**
     * Consulted by each PatchProxy.isSupport check below; on a hit, the method returns the
     * dispatched Integer unboxed.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(Context context, float pxValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 906, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 906, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        float scale = ResUtil.getResources(context).getDisplayMetrics().density;
        // Example: 45 px at density 2.0 gives 22.5 + 0.5 = 23. For negative input the int cast
        // truncates toward zero, so -45 px gives -22.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(Context context, float dipValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(dipValue)}, null, changeQuickRedirect, true, 907, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(dipValue)}, null, changeQuickRedirect, true, 907, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        float scale = ResUtil.getResources(context).getDisplayMetrics().density;
        // Example: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, so the result is 28.
        return (int) (dipValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(Context context,float pxValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 908, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(pxValue)}, null, changeQuickRedirect, true, 908, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        // scaledDensity is density times the user's font scale, so sp results follow the system
        // text size setting.
        float fontScale = ResUtil.getResources(context).getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    public static int sp2px(Context context,float spValue) {
        if (PatchProxy.isSupport(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 909, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Float(spValue)}, null, changeQuickRedirect, true, 909, new Class[]{Context.class, Float.TYPE}, Integer.TYPE)).intValue();
        }
        float fontScale = ResUtil.getResources(context).getDisplayMetrics().scaledDensity;
        // Example: 14 sp at scaledDensity 3.0 gives 42 + 0.5 = 42.5, so the result is 42.
        return (int) (spValue * fontScale + 0.5f);
    }
    /**
     * dp换算成px
     */
    public static int dp2px(Context context,int dpValue) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the cast truncates without rounding: 10 dp at
        // density 2.75 gives 27.5, so the result is 27, one less than dip2px's 28.
        return PatchProxy.isSupport(new Object[]{context, new Integer(dpValue)}, null, changeQuickRedirect, true, 910, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE) ? ((Integer) PatchProxy.accessDispatch(new Object[]{context, new Integer(dpValue)}, null, changeQuickRedirect, true, 910, new Class[]{Context.class, Integer.TYPE}, Integer.TYPE)).intValue() : (int) TypedValue.applyDimension(1, (float) dpValue, ResUtil.getResources(context).getDisplayMetrics());
    }
}
