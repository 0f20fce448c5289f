/*
 * Drives the footer row of a paging list: a LoadMoreContainer calls the three LoadMoreUIHandler
 * callbacks, and each callback sets the footer's visibility and the message and color of its
 * single text view. Texts and colors are plain fields that are read only when a callback runs, so
 * a setter takes effect from the next callback on. Each method first asks PatchProxy whether
 * changeQuickRedirect routes that call elsewhere; if it does, the call is dispatched there and the
 * local body does not run.
 */
package com.jalvitra.welreno.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;

public class LoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {
    /**
     * Being static, this one value is passed to every PatchProxy check in the class and so governs
     * all instances at once.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    TextView tv_content;
    ProgressBar circle_progress;
    String loadingText = "正在加载...";
    /**
     * Unlike the other two texts it has no initial value, so until setEmptyText is called the
     * empty-result message is null.
     */
    String emptyText;
    String finishText = "没有更多了";
    /**
     * The three colors are first filled from resources in setupViews; a setter called after
     * construction replaces that default.
     */
    int loadingcolor;
    int finishColor;
    int emptyColor;

    public LoadMoreFooterView(Context context) {
        super(context);
        // The callbacks dereference tv_content, so the views must be inflated here before the
        // container can call any of them.
        setupViews();
    }

    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
    }

    public void setEmptyText(String emptyText) {
        this.emptyText = emptyText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public void setFinishText(String finishText) {
        this.finishText = finishText;
    }

    public void setLoadingcolor(int loadingcolor) {
        this.loadingcolor = loadingcolor;
    }

    public void setFinishColor(int finishColor) {
        this.finishColor = finishColor;
    }

    private void setupViews() {
        // If PatchProxy reports a redirect, the dispatched call replaces the whole setup and the
        // local inflation is skipped.
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3880, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3880, new Class[0], Void.TYPE);
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ui_load_more_footer, this);
        tv_content = (TextView) findViewById(com.jalvitra.welreno_atk7.R.id.tv_content);
        circle_progress = (ProgressBar) findViewById(com.jalvitra.welreno_atk7.R.id.circle_progress);
        loadingcolor = getContext().getResources().getColor(R.color.default_text_color);
        finishColor = getContext().getResources().getColor(R.color.default_text_color_hint);
        emptyColor = getContext().getResources().getColor(R.color.default_text_color_hint);
        // The footer stays hidden until the container reports loading, waiting or a finished last
        // page.
        setVisibility(INVISIBLE);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 3881, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 3881, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        setVisibility(View.VISIBLE);
        tv_content.setText(loadingText);
        tv_content.setTextColor(loadingcolor);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // Both booleans are packed as Byte 1 or 0 in the dispatch argument array; the else-if
        // chain takes the place of the early return used in the other methods.
        if (PatchProxy.isSupport(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3882, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3882, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (!hasMore) {
            setVisibility(View.VISIBLE);
            if (empty) {
                tv_content.setTextColor(emptyColor);
                tv_content.setText(emptyText);
            } else {
                tv_content.setTextColor(finishColor);
                tv_content.setText(finishText);
            }
        } else {
            setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 3883, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 3883, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        setVisibility(View.VISIBLE);
        // The text is cleared but the view stays visible, so the footer keeps its space while
        // waiting; the text color stays whatever the last callback set.
        tv_content.setText("");
    }
}
