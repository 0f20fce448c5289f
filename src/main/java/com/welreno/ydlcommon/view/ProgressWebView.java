package com.welreno.ydlcommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.tencent.smtt.sdk.WebView;

/**
 * The H5 pages' WebView with a thin loading bar along its top; the page shows its progress there
 * and keeps the title it received.
 */
public class ProgressWebView extends WebView {
    private final ProgressBar progressbar;
    private String title;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The horizontal style makes setProgress fill a bar instead of showing a spinner.
        progressbar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // 3dp tall across the full width, e.g. 9px at density 3.
        int height = (int) (3 * context.getResources().getDisplayMetrics().density);
        progressbar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        progressbar.setMax(100);
        // Added as a child of the WebView, so the bar lies over the top of the page.
        addView(progressbar);
    }

    /**
     * This view never changes the bar's progress or visibility; callers do.
     */
    public ProgressBar getProgressbar() {
        return progressbar;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A title given to setTitle takes priority; until one is given, the page's own title is
     * returned.
     */
    @Override
    public String getTitle() {
        return title != null ? title : super.getTitle();
    }
}
