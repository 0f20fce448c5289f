/*
 * Builds each text in a SpannableStringBuilder, colouring the highlighted parts through append,
 * and sets it on the TextView in one call.
 */
package com.welreno.ydlcommon.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

/**
 * Puts trend and comment texts into TextViews: the topic as "#topic#" and the names in the
 * highlight colour, a "read more" tail, and the reply form "name 回复 toName: content". The app
 * ships no emoticon images, so emoticon codes stay as text (replaceEmoticons leaves the text as it is).
 */
public class MoonUtil {
    private static final int HIGHLIGHT = Color.parseColor("#4A90E2");

    /**
     * Only a TextView gets the text; any other view is left untouched.
     */
    public static void identifyFaceExpression(Context context, View textView, String value, int align) {
        if (textView instanceof TextView) {
            ((TextView) textView).setText(value);
        }
    }

    public static void replaceEmoticons(Context context, Editable editable, int start, int count) {
    }

    /**
     * With topic "run", content "today" and more "more", the text is "#run#todaymore", with
     * "#run#" and "more" coloured. Null content counts as empty, and an empty topic or more adds
     * nothing.
     */
    public static void SetTrendContent(Context context, TextView textView, String content, String topic, String more, int align) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(topic)) {
            append(text, "#" + topic + "#", HIGHLIGHT);
        }
        text.append(content == null ? "" : content);
        if (!TextUtils.isEmpty(more)) {
            append(text, more, HIGHLIGHT);
        }
        textView.setText(text);
    }

    /**
     * Uses the HIGHLIGHT colour value directly; the next overload takes a colour resource id and
     * resolves it through ContextCompat.
     */
    public static void SetDicuss(Context context, TextView textView, String content, String name, String toName, int align) {
        SetDicuss(context, textView, content, name, HIGHLIGHT, toName, align, false);
    }

    public static void SetDicuss(Context context, TextView textView, String content, String name, int nameColorRes, String toName, int align) {
        SetDicuss(context, textView, content, name, ContextCompat.getColor(context, nameColorRes), toName, align, false);
    }

    /**
     * Without toName the text is "name: content"; with it, "name 回复 toName: content". Only the
     * names are coloured. A null name still gives the leading ": ".
     */
    private static void SetDicuss(Context context, TextView textView, String content, String name, int nameColor, String toName, int align, boolean unused) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        append(text, name == null ? "" : name, nameColor);
        if (!TextUtils.isEmpty(toName)) {
            text.append(" 回复 ");
            append(text, toName, nameColor);
        }
        text.append(": ").append(content == null ? "" : content);
        textView.setText(text);
    }

    /**
     * The ": " sits inside the coloured span with the name; an empty name adds neither the name
     * nor the separator.
     */
    public static void SetItemDicussContent(Context context, TextView textView, String content, String name, String more, int align) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(name)) {
            append(text, name + ": ", HIGHLIGHT);
        }
        text.append(content == null ? "" : content);
        if (!TextUtils.isEmpty(more)) {
            append(text, more, HIGHLIGHT);
        }
        textView.setText(text);
    }

    /**
     * The span covers only the part just appended, from the old length to the new one.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of the colour.
     */
    private static void append(SpannableStringBuilder text, String part, int color) {
        int start = text.length();
        text.append(part);
        text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
