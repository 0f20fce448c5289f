/*
 * textValueOfStart puts a 16dp icon in front of the text as an ImageSpan. The three isXxxDocument
 * checks compare a URI's authority with the system document providers, and getDataColumn queries a
 * content URI for its file path.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.welreno.ydlcommon.app.YdlCommonApp;

/**
 * Text with an icon in front (a pinned trend's mark, a failed-message mark); the kind of a
 * document URI and its file path (FileUtils.getPathByUri4kitkat).
 */
public class Utils {
    public static CharSequence textValueOfStart(int iconRes, String text) {
        Drawable icon = ContextCompat.getDrawable(YdlCommonApp.INSTANCE.getApp(), iconRes);
        // Two spaces lead the text: the icon replaces the first, and the second leaves a gap
        // before the text. Null text gives only the icon.
        SpannableString value = new SpannableString("  " + (text == null ? "" : text));
        // When the drawable is missing, the text keeps its two leading spaces and gets no icon.
        if (icon != null) {
            // 16dp in pixels, so at density 3.0 the icon is 48×48.
            int size = (int) (16 * YdlCommonApp.INSTANCE.getApp().getResources().getDisplayMetrics().density);
            icon.setBounds(0, 0, size, size);
            value.setSpan(new ImageSpan(icon), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return value;
    }

    public static CharSequence textValueOf(int iconRes, String text) {
        return textValueOfStart(iconRes, text);
    }

    public static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }

    /** The _data column (the file path) of the first row the query finds, or null. */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Returns null for a null URI, a null cursor or an empty result.
        if (uri == null) {
            return null;
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        // The finally block closes the cursor even when getColumnIndexOrThrow throws because the
        // column is missing.
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
        } finally {
            cursor.close();
        }
    }
}
