/*
 * Footer view for a cube-views load-more list. The LoadMoreContainer calls the three
 * LoadMoreUIHandler callbacks, and each callback sets the footer's visibility, the text and color
 * of tv_content, and the spinner. Texts and colors are fields whose defaults come from the field
 * initializers and setupViews. The setters only change those fields, so a new value appears the
 * next time a callback runs, not right away. The footer starts invisible and is shown while
 * loading, while waiting, or once no more data remains.
 */
package com.welreno.phonecall;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;

public class LoadMoreFooterView extends RelativeLayout implements LoadMoreUIHandler {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Colors applied to tv_content in each state; setupViews fills them from resources during
     * construction, so setter calls made later override those defaults.
     */
    int loadingcolor;
    int emptyColor;
    int finishColor;
    String loadingText = "正在加载...";
    String finishText = "没有更多了";
    /**
     * No default, so unless setEmptyText is called the empty state sets null on tv_content and
     * shows no text.
     */
    String emptyText;
    TextView tv_content;
    ProgressBar circle_progress;

    public LoadMoreFooterView(Context context) {
        super(context);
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
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3192, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3192, new Class[0], Void.TYPE);
            return;
        }
        // Inflating with this view as root makes the layout's children part of the footer, and it
        // has to come before the findViewById calls below.
        LayoutInflater.from(getContext()).inflate(R.layout.ui_load_more_footer, this);
        this.tv_content = findViewById(R.id.tv_content);
        this.circle_progress = findViewById(R.id.circle_progress);
        this.loadingcolor = getContext().getResources().getColor(R.color.default_text_color);
        this.finishColor = getContext().getResources().getColor(R.color.default_text_color_hint);
        this.emptyColor = getContext().getResources().getColor(R.color.default_text_color_hint);
        // Hidden until the container reports loading or waiting.
        setVisibility(INVISIBLE);
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 3193, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 3193, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        setVisibility(VISIBLE);
        this.tv_content.setText(loadingText);
        this.tv_content.setTextColor(loadingcolor);
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        if (PatchProxy.isSupport(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3194, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3194, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);
        } else if (!hasMore) {
            setVisibility(VISIBLE);
            if (empty) {
                this.tv_content.setTextColor(emptyColor);
                this.tv_content.setText(emptyText);
            } else {
                this.tv_content.setTextColor(finishColor);
                this.tv_content.setText(finishText);
                this.circle_progress.setVisibility(INVISIBLE);
            }
        } else {
            // When more can load, the spinner is made visible again for the next round while the
            // footer itself is hidden until onLoading or onWaitToLoadMore shows it.
            circle_progress.setVisibility(VISIBLE);
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 3195, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 3195, new Class[]{LoadMoreContainer.class}, Void.TYPE);
            return;
        }
        setVisibility(VISIBLE);
        // Clears the label so old loading or finish text is not shown while waiting; the text
        // color is left unchanged.
        this.tv_content.setText("");
    }
}
