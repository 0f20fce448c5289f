/*
 * Formats a price string into a TextView. Free prices show a green 免费 label; all others show a ¥
 * prefix in orange with the whole-number part drawn larger.
 */
package com.welreno.course.courseNew;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.R;
import com.welreno.ydlcommon.app.YdlCommonApp;

public class PriceUtil {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void formatPrice(String price, TextView textView) {
        if (PatchProxy.isSupport(new Object[]{price, textView}, null, changeQuickRedirect, true, 2689, new Class[]{String.class, TextView.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{price, textView}, null, changeQuickRedirect, true, 2689, new Class[]{String.class, TextView.class}, Void.TYPE);

        } else {
            // An empty string, "0.00" and the literal text "null" all count as free. Other zero
            // forms such as "0" fall through to the priced branch.
            if (TextUtils.isEmpty(price) || "0.00".equals(price) || "null".equals(price)) {
                textView.setTextSize(15f);
                textView.setText("免费");
                textView.setTextColor(YdlCommonApp.INSTANCE.getApp().getResources().getColor(R.color.google_green));
            } else {
                textView.setTextSize(12f);
                textView.setTextColor(YdlCommonApp.INSTANCE.getApp().getResources().getColor(R.color.cube_holo_orange_dark));
                SpannableString sStr = new SpannableString("\u00A5" + price);
                // frash is one past the dot's index in price, and the ¥ adds one character in
                // front, so span 1..frash covers exactly the integer digits. For "19.90", indexOf
                // gives 2 and frash is 3, so "19" in "¥19.90" is drawn at 18dp. With no dot, frash
                // is 0 and no span is set.
                int frash = price.indexOf(".") + 1;
                if (frash > 0) {
                    sStr.setSpan(new AbsoluteSizeSpan(18, true), 1, frash, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                textView.setText(sStr);
            }
        }
    }

}
