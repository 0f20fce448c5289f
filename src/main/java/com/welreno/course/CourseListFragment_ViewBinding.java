/*
 * Connects a CourseListFragment to the views of its layout. The constructor finds each required
 * view under the given source root and stores it in the fragment's fields. For the list and the
 * two pay-type labels it also installs listeners that forward item clicks to onItemClick and taps
 * to doClick. The three views that carry listeners are kept in fields here so unbind can detach
 * them later. unbind clears the fragment's fields, drops the target and removes those listeners,
 * and may run only once. unbind and each listener first offer PatchProxy the call and run their
 * own body only when isSupport returns false.
 */
package com.welreno.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class CourseListFragment_ViewBinding implements Unbinder {

    /**
     * Static redirect that unbind passes to PatchProxy.isSupport; the field with the same name
     * inside each anonymous listener is a separate per-instance field.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Fragment whose fields are filled; it becomes null after the first unbind, which is how a
     * second call is detected.
     */
    private CourseListFragment target;

    /**
     * Kept only so unbind can remove the listener set on each view, after the fragment's own
     * fields are already cleared.
     */
    private View lvContentView;
    private View payTypeFreeView;
    private View paiedCourseView;

    @UiThread
    public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with this description string if the id is absent, so a layout
        // without lv_content cannot bind. The raw view is kept before casting so that unbind
        // clears the listener on the same object that received it.
        view = Utils.findRequiredView(source, R.id.lv_content, "field 'lvContent' and method 'onItemClick'");
        target.lvContent = Utils.castView(view, R.id.lv_content, "field 'lvContent'", ListView.class);
        lvContentView = view;
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            // p1 is the clicked row and p2 its position; the parent p0 and the row id p3 are not
            // passed on.
            public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                if (PatchProxy.isSupport(new Object[]{p0, p1, new Integer(p2), new Long(p3)}, this, changeQuickRedirect, false, 2663, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0, p1, new Integer(p2), new Long(p3)}, this, changeQuickRedirect, false, 2663, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE);

                } else {

                    target.onItemClick(p1, p2);
                }
            }
        });
        // These views get no listeners, so unbind only has to clear the matching fragment fields.
        target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
        target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.tv_course_list_empty_prompt, "field 'emptyTv'", TextView.class);
        target.ivEmptyView = Utils.findRequiredViewAsType(source, R.id.iv_course_list_empty_view, "field 'ivEmptyView'", ImageView.class);
        target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.tv_pay_type_free, "field 'payTypeFree' and method 'doClick'");
        target.payTypeFree = Utils.castView(view, R.id.tv_pay_type_free, "field 'payTypeFree'", TextView.class);
        payTypeFreeView = view;
        // DebouncingOnClickListener drops rapid repeat taps before doClick runs. Both pay-type
        // labels call the fragment's single doClick, so it must tell them apart by the view
        // argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2664, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2664, new Class[]{View.class}, Void.TYPE);

                } else {

                    target.doClick(p0);
                }
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_paied_type, "field 'paiedCourse' and method 'doClick'");
        target.paiedCourse = Utils.castView(view, R.id.tv_paied_type, "field 'paiedCourse'", TextView.class);
        paiedCourseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public ChangeQuickRedirect changeQuickRedirect;

            public void doClick(View p0) {
                if (PatchProxy.isSupport(new Object[]{p0}, this, changeQuickRedirect, false, 2665, new Class[]{View.class}, Void.TYPE)) {
                    PatchProxy.accessDispatch(new Object[]{p0}, this, changeQuickRedirect, false, 2665, new Class[]{View.class}, Void.TYPE);

                } else {

                    target.doClick(p0);
                }
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2666, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2666, new Class[0], Void.TYPE);
            return;
        }
        CourseListFragment target = this.target;
        // The target is nulled on the first call, so a second unbind throws here rather than
        // touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fragment's fields stops it from reaching views from the torn-down layout.
        target.lvContent = null;
        target.loadMoreListViewContainer = null;
        target.storeHousePtrFrame = null;
        target.emptyTv = null;
        target.ivEmptyView = null;
        target.llPayType = null;
        target.payTypeFree = null;
        target.paiedCourse = null;

        ((AdapterView<?>) lvContentView).setOnItemClickListener(null);
        lvContentView = null;

        // Removing the listeners stops these views from holding the anonymous classes, which
        // capture the fragment.
        payTypeFreeView.setOnClickListener(null);
        payTypeFreeView = null;
        paiedCourseView.setOnClickListener(null);
        paiedCourseView = null;
    }
}
