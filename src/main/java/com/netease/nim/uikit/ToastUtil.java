/*
 * Toast helpers that center their text. showShortToast reuses one cached toast and changes its
 * text only when the message differs from the last one. The other methods build a new toast on
 * each call. centerText walks a toast's view tree, centering and padding each TextView it finds.
 */
package com.netease.nim.uikit;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

public class ToastUtil {

    // Toast
    protected static Toast toast = null;
    /**
     * oneTime holds the time of the previous call and twoTime the time of the current one, both in
     * milliseconds.
     */
    private static long oneTime = 0;
    private static long twoTime = 0;
    /**
     * The last text set through the text-changing branch; it is not set when the toast is first
     * created.
     */
    private static String oldMsg;
    /**
     * 显示短暂提示toast
     * @param context
     * @param msg
     */
    public static void showShortToast(Context context, String msg) {

        if (toast == null) {
            toast = Toast.makeText(context.getApplicationContext(),msg, Toast.LENGTH_SHORT);
            centerText(toast.getView());
            toast.show();
            oneTime = System.currentTimeMillis();
        } else {
            twoTime = System.currentTimeMillis();
            // msg must not be null here, since equals is called on it; toastShort filters out null
            // and empty messages before this point.
            if (msg.equals(oldMsg)) {
                // Example: if the previous call was at 1000 ms and this one is at 1500 ms, 500 is
                // greater than 0, so the same text is shown again. Two calls within the same
                // millisecond show it only once.
                if (twoTime - oneTime > 0) {
                    centerText(toast.getView());
                    toast.show();
                }
            } else {
                oldMsg = msg;
                toast.setText(msg);
                centerText(toast.getView());
                toast.show();
            }
        }
        // Saves this call's time so the next call can compare against it.
        oneTime = twoTime;
    }

    /**
     * Ignores a null context or an empty message, then passes the rest to the cached short toast.
     */
    public static void toastShort(Context context, String message) {
        if(context == null || TextUtils.isEmpty(message)){
            return;
        }
        showShortToast(context,message);
    }
    private static View getView(Context context, Toast toast, String msg) {
        View toastView = toast.getView();
        TextView text = new TextView(context);
        text.setText(msg);
        LinearLayout ll = new LinearLayout(context);
        ll.setGravity(Gravity.CENTER);
        ll.setPadding(20, 10, 20, 10);
        ll.addView(text);
        return toastView;
    }

    /**
     * Unlike showShortToast, this creates a new toast on every call at the default position and
     * does not check the message.
     */
    public static void toastShortBottom(Context context, String message) {
        if(context!=null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
            centerText(toast.getView());
            toast.show();
        }
    }

    /**
     * 显示较长提示toast
     * @param context
     * @param message
     */
    public static void toastLong(Context context, String message) {
        // Creates a new long-duration toast on each call and places it in the middle of the
        // screen.
        if(context!=null) {
            Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
            toast.setGravity(Gravity.CENTER, 0, 0);
            centerText(toast.getView());
            toast.show();
        }
    }

    /**
     * 显示带图片的Toast
     * @param context
     * @param img
     */
    public static void toastImg(Context context, int img) {
        Toast toast = Toast.makeText(context, "", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.getView();
        ImageView image = new ImageView(context);
        image.setImageResource(img);
        LinearLayout toastView = new LinearLayout(context);
        toastView.addView(image);
        toast.setView(toastView);
        toast.show();
    }

    /**
     * Works recursively. A TextView is centered and padded 20 pixels left and right and 10 top and
     * bottom. A LinearLayout has its own gravity centered before its children are visited. Any
     * other view, or null, fails both instanceof checks and is left unchanged.
     */
    static void centerText(View view) {
        // Center align text.
        if (view instanceof TextView) {
            ((TextView) view).setGravity(Gravity.CENTER);
            view.setPadding(20, 10, 20, 10);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            if(view instanceof LinearLayout)
                ((LinearLayout) view).setGravity(Gravity.CENTER);
            int count = group.getChildCount();
            for (int i = 0; i < count; ++i) {
                centerText(group.getChildAt(i));
            }
        }
    }
}
