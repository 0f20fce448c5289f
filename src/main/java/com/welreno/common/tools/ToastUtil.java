/*
 * Shows short, long and image toasts, routing every public entry through PatchProxy so a
 * registered redirect can replace the method body. The short-toast path keeps one shared Toast in
 * static fields. A repeated message is shown again on that Toast, and a new message is written
 * into it with setText, so consecutive calls reuse one Toast rather than queueing new ones. The
 * bottom and long variants build a fresh Toast per call. Every text variant passes its view
 * through centerText, which walks the view tree and centers any TextView or LinearLayout it finds.
 */
package com.welreno.common.tools;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class ToastUtil {
    /**
     * Redirect table read by PatchProxy; while it holds no entry for a method's number, each
     * method runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared across all short-toast calls; created once on the first call and reused afterwards.
     */
    protected static Toast toast = null;
    /**
     * Last message written into the shared toast by setText; compared with the next message to
     * choose between a re-show and a text update.
     */
    private static String oldMsg;
    /**
     * Timestamps in milliseconds from System.currentTimeMillis; twoTime is taken on each reuse of
     * the shared toast and compared with oneTime.
     */
    private static long oneTime = 0L;
    private static long twoTime = 0L;

    public static void toastShort(String message) {
        // When PatchProxy.isSupport reports a redirect for number 10114, the call goes to
        // accessDispatch and the local body is skipped; the other methods follow the same pattern
        // with their own numbers.
        if (PatchProxy.isSupport(new Object[]{message}, (Object) null, changeQuickRedirect, true, 10114, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{message}, (Object) null, changeQuickRedirect, true, 10114, new Class[]{String.class}, Void.TYPE);
        } else {
            // Uses the context from RxTool and goes through the overload below, so null contexts
            // and empty messages are filtered out.
            toastShort(RxTool.getContext(), message);
        }
    }

    public static void showShortToast(Context context, String message) {
        if (PatchProxy.isSupport(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10115, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10115, new Class[]{Context.class, String.class}, Void.TYPE);
        } else {
            if (toast == null) {
                // The application context is used so the long-lived static toast holds no
                // reference to the caller's context.
                toast = Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT);
                centerText(toast.getView());
                toast.show();
                oneTime = System.currentTimeMillis();
            } else {
                twoTime = System.currentTimeMillis();
                // Same text as last time: the toast is shown again only when the clock has
                // advanced since the stored time, e.g. oneTime 1000 and twoTime 1000 skip the
                // show, twoTime 1001 shows it.
                if (message.equals(oldMsg)) {
                    if (twoTime - oneTime > 0L) {
                        centerText(toast.getView());
                        toast.show();
                    }
                } else {
                    // A different message replaces the text on the existing toast instead of
                    // creating a second one.
                    oldMsg = message;
                    toast.setText(message);
                    centerText(toast.getView());
                    toast.show();
                }
            }
            // Carries the latest timestamp into oneTime as the baseline for the next call.
            oneTime = twoTime;
        }
    }

    public static void toastShort(Context context, String message) {
        if (PatchProxy.isSupport(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10116, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10116, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (context != null && !TextUtils.isEmpty(message)) {
            showShortToast(context, message);
        }

    }

    private static View getView(Context context, Toast toast, String message) {
        if (PatchProxy.isSupport(new Object[]{context, toast, message}, (Object) null, changeQuickRedirect, true, 10117, new Class[]{Context.class, Toast.class, String.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{context, toast, message}, (Object) null, changeQuickRedirect, true, 10117, new Class[]{Context.class, Toast.class, String.class}, View.class);
        } else {
            View toastView = toast.getView();
            TextView textView = new TextView(context);
            textView.setText(message);
            LinearLayout layout = new LinearLayout(context);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(20, 10, 20, 10);
            layout.addView(textView);
            return toastView;
        }
    }

    public static void toastShortBottom(Context context, String message) {
        if (PatchProxy.isSupport(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10118, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10118, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (context != null) {
            // A new toast per call at the system's default position, unlike the shared one above.
            Toast shortToast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            centerText(shortToast.getView());
            shortToast.show();
        }
    }

    public static void toastLong(Context context, String message) {
        if (PatchProxy.isSupport(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10119, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, message}, (Object) null, changeQuickRedirect, true, 10119, new Class[]{Context.class, String.class}, Void.TYPE);
        } else if (context != null) {
            Toast longToast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            // The long toast is placed in the middle of the screen with no offset.
            longToast.setGravity(Gravity.CENTER, 0, 0);
            centerText(longToast.getView());
            longToast.show();
        }

    }

    public static void toastImg(Context context, int imageRes) {
        if (PatchProxy.isSupport(new Object[]{context, new Integer(imageRes)}, (Object) null, changeQuickRedirect, true, 10120, new Class[]{Context.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, new Integer(imageRes)}, (Object) null, changeQuickRedirect, true, 10120, new Class[]{Context.class, Integer.TYPE}, Void.TYPE);
        } else {
            // Created with empty text only to obtain a Toast instance; its view is replaced below
            // by a layout holding the image.
            Toast imageToast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
            imageToast.setGravity(Gravity.CENTER, 0, 0);
            imageToast.getView();
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(imageRes);
            LinearLayout layout = new LinearLayout(context);
            layout.addView(imageView);
            imageToast.setView(layout);
            imageToast.show();
        }
    }

    // Recursively centers every TextView (and LinearLayout) inside the toast view.
    static void centerText(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, (Object) null, changeQuickRedirect, true, 10121, new Class[]{View.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{view}, (Object) null, changeQuickRedirect, true, 10121, new Class[]{View.class}, Void.TYPE);
        } else if (view instanceof TextView) {
            ((TextView) view).setGravity(Gravity.CENTER);
            // Padding is left 20, top 10, right 20, bottom 10 in pixels.
            view.setPadding(20, 10, 20, 10);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if (view instanceof LinearLayout) {
                ((LinearLayout) view).setGravity(Gravity.CENTER);
            }

            int childCount = group.getChildCount();

            // Recurses into each child so TextViews nested at any depth get the same centering.
            for (int i = 0; i < childCount; ++i) {
                View child = group.getChildAt(i);
                centerText(child);
            }
        }

    }
}
