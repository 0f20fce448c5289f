package com.welreno.ydlcommon.utils;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.welreno.ydlcommon.app.YdlCommonApp;

/**
 * Text with an icon in front (a pinned trend's mark, a failed-message mark).
 */
public class Utils {
    public static CharSequence textValueOfStart(int iconRes, String text) {
        Drawable icon = ContextCompat.getDrawable(YdlCommonApp.INSTANCE.getApp(), iconRes);
        SpannableString value = new SpannableString("  " + (text == null ? "" : text));
        if (icon != null) {
            int size = (int) (16 * YdlCommonApp.INSTANCE.getApp().getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            value.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return value;
    }

    public static CharSequence textValueOf(int iconRes, String text) {
        return textValueOfStart(iconRes, text);
    }
}
