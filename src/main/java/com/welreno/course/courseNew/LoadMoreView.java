/*
 * Footer for a load-more container that shows a single small grey line of status text. It inflates
 * the library's default footer layout into itself. The container's callbacks then set the
 * visibility and text for each state: loading, waiting for a tap, finished with nothing more, or
 * hidden while more remain. setupViews and each callback go to PatchProxy first when isSupport
 * accepts the call.
 */
package com.welreno.course.courseNew;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.R;
import in.srain.cube.views.loadmore.LoadMoreContainer;
import in.srain.cube.views.loadmore.LoadMoreUIHandler;

public class LoadMoreView extends RelativeLayout implements LoadMoreUIHandler {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Status label inside the inflated footer. It is set once in setupViews, which every
     * constructor reaches, so the callbacks can rely on it.
     */
    private TextView mTextView;

    public LoadMoreView(Context context) {
        // Constructors chain down to the three-argument form, so setupViews runs exactly once
        // however the view is created.
        this(context, null);
    }

    public LoadMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupViews();
    }

    private void setupViews() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2685, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2685, new Class[0], Void.TYPE);

        } else {
            // R here is the load-more library's resource class, so the layout, the text view id
            // and the strings all come from that library.
            LayoutInflater.from(getContext()).inflate(R.layout.cube_views_load_more_default_footer, this);
            mTextView = (TextView) findViewById(R.id.cube_views_load_more_default_footer_text_view);
            mTextView.setTextColor(Color.parseColor("#909599"));
            // With a bare number, setTextSize uses scaled pixels, so 11 follows the user's font
            // scale.
            mTextView.setTextSize(11);
        }
    }

    @Override
    public void onLoading(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 2686, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 2686, new Class[]{LoadMoreContainer.class}, Void.TYPE);

        } else {
            setVisibility(VISIBLE);
            mTextView.setText(R.string.cube_views_load_more_loading);
        }
    }

    @Override
    public void onLoadFinish(LoadMoreContainer container, boolean empty, boolean hasMore) {
        // The two booleans travel in the argument array as bytes, 1 for true and 0 for false.
        if (PatchProxy.isSupport(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2687, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container, new Byte(empty ? (byte) 1 : (byte) 0), new Byte(hasMore ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 2687, new Class[]{LoadMoreContainer.class, Boolean.TYPE, Boolean.TYPE}, Void.TYPE);

        } else if (!hasMore) {
            // The footer stays visible only when nothing more remains. An empty result shows the
            // library's empty text; otherwise a fixed end-of-list message appears. While more
            // remain, INVISIBLE hides the footer but keeps its space.
            setVisibility(VISIBLE);
            if (empty) {
                mTextView.setText(R.string.cube_views_load_more_loaded_empty);
            } else {
                mTextView.setText("没有更多咯～");
            }
        } else {
            setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onWaitToLoadMore(LoadMoreContainer container) {
        if (PatchProxy.isSupport(new Object[]{container}, this, changeQuickRedirect, false, 2688, new Class[]{LoadMoreContainer.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{container}, this, changeQuickRedirect, false, 2688, new Class[]{LoadMoreContainer.class}, Void.TYPE);

        } else {
            setVisibility(VISIBLE);
            mTextView.setText(R.string.cube_views_load_more_click_to_load_more);
        }
    }
}
