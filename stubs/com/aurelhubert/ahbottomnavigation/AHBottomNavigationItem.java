/*
 * Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation, not served by any
 * registry): one tab of the bar, an icon with a title.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;

public class AHBottomNavigationItem {
    private int titleRes;
    private final int drawableRes;
    private final int colorRes;

    public AHBottomNavigationItem(@StringRes int titleRes, @DrawableRes int drawableRes, @ColorRes int colorRes) {
        this.titleRes = titleRes;
        this.drawableRes = drawableRes;
        this.colorRes = colorRes;
    }

    public void setTitle(@StringRes int titleRes) {
        this.titleRes = titleRes;
    }

    String getTitle(Context context) {
        return titleRes == 0 ? "" : context.getString(titleRes);
    }

    Drawable getDrawable(Context context) {
        return drawableRes == 0 ? null : ContextCompat.getDrawable(context, drawableRes);
    }

    int getColor(Context context) {
        return colorRes == 0 ? 0 : ContextCompat.getColor(context, colorRes);
    }
}
