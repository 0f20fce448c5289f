/*
 * Fills MyTrendsActivity's annotated view fields by looking each id up in a root view and casting
 * the result to the field's type. It also routes clicks on the back image and the two tab labels
 * to the activity's click method. The constructor must run before the activity uses its fields.
 * unbind undoes every assignment and listener and may be called only once per binding.
 */
package com.jalvitra.welreno.trends.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;
import com.jalvitra.welreno.view.MyViewpager;

public class MyTrendsActivity_ViewBinding implements Unbinder {
    private MyTrendsActivity target;

    @UiThread
    public MyTrendsActivity_ViewBinding(MyTrendsActivity target) {
        // The window's decor view is the search root, so any id in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyTrendsActivity_ViewBinding(final MyTrendsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method. It goes into the error raised when
        // this required view is absent from the layout.
        view = Utils.findRequiredView(source, R.id.image_back, "field 'imageBack' and method 'click'");
        target.imageBack = Utils.castView(view, R.id.image_back, "field 'imageBack'", ImageView.class);
        // The clickable view is kept in a field so unbind can later detach its listener.
        view2131820765 = view;
        // The debouncing listener lets a rapid double tap reach click only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so click can choose its branch by the view's id.
                target.click(p0);
            }
        });
        // Views without click handlers are found and cast in one step.
        target.tvCenterTitle = Utils.findRequiredViewAsType(source, R.id.tv_center_title, "field 'tvCenterTitle'", TextView.class);
        target.imageRight = Utils.findRequiredViewAsType(source, R.id.image_right, "field 'imageRight'", ImageView.class);
        target.relaToolBar = Utils.findRequiredViewAsType(source, R.id.rela_toolBar, "field 'relaToolBar'", RelativeLayout.class);
        target.viewpagerFrag = Utils.findRequiredViewAsType(source, R.id.viewpager_frag, "field 'viewpagerFrag'", MyViewpager.class);
        view = Utils.findRequiredView(source, R.id.item_topic_detail_new_tv, "field 'itemTopicDetailNewTv' and method 'click'");
        target.itemTopicDetailNewTv = Utils.castView(view, R.id.item_topic_detail_new_tv, "field 'itemTopicDetailNewTv'", TextView.class);
        view2131820946 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.itemTopicDetailNewHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_new_hint_tv, "field 'itemTopicDetailNewHintTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_topic_detail_hot_tv, "field 'itemTopicDetailHotTv' and method 'click'");
        target.itemTopicDetailHotTv = Utils.castView(view, R.id.item_topic_detail_hot_tv, "field 'itemTopicDetailHotTv'", TextView.class);
        view2131820949 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.itemTopicDetailHotHintTv = Utils.findRequiredViewAsType(source, R.id.item_topic_detail_hot_hint_tv, "field 'itemTopicDetailHotHintTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyTrendsActivity target = this.target;
        // A null target marks bindings that are already cleared, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from holding references to its views.
        target.imageBack = null;
        target.tvCenterTitle = null;
        target.imageRight = null;
        target.relaToolBar = null;
        target.viewpagerFrag = null;
        target.itemTopicDetailNewTv = null;
        target.itemTopicDetailNewHintTv = null;
        target.itemTopicDetailHotTv = null;
        target.itemTopicDetailHotHintTv = null;

        // Removing the listeners drops the anonymous listeners, and with them the references they
        // hold to target.
        view2131820765.setOnClickListener(null);
        view2131820765 = null;
        view2131820946.setOnClickListener(null);
        view2131820946 = null;
        view2131820949.setOnClickListener(null);
        view2131820949 = null;
    }

    /**
     * These hold only the three clickable views, because unbind needs them to detach their
     * listeners.
     */
    private View view2131820765;
    private View view2131820946;
    private View view2131820949;

}
