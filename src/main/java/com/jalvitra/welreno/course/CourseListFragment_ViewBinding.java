/*
 * Connects the annotated fields of CourseListFragment to views in its inflated layout and forwards
 * list item clicks to its onItemClick method. unbind undoes both steps. After that the fragment
 * holds no views, and a second call is refused.
 */
package com.jalvitra.welreno.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvitra.welreno.R;

import in.srain.cube.views.loadmore.LoadMoreListViewContainer;
import in.srain.cube.views.ptr.PtrFrameLayout;

public class CourseListFragment_ViewBinding implements Unbinder {
  private CourseListFragment target;

  /**
   * Kept so that unbind can remove the click listener after the target's field has been cleared.
   */
  private View lvContentView;

  @UiThread
  public CourseListFragment_ViewBinding(final CourseListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout; the text passed in names the
    // field and the method for that error.
    view = Utils.findRequiredView(source, R.id.lv_content, "field 'lvContent' and method 'onItemClick'");
    target.lvContent = Utils.castView(view, R.id.lv_content, "field 'lvContent'", ListView.class);
    lvContentView = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        // Passes on the clicked row view and its position; the parent and the row id are dropped.
        target.onItemClick(p1, p2);
      }
    });
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.loadMoreListViewContainer = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.load_more_list_view_container, "field 'loadMoreListViewContainer'", LoadMoreListViewContainer.class);
    target.storeHousePtrFrame = Utils.findRequiredViewAsType(source, com.jalvitra.welreno_atk7.R.id.store_house_ptr_frame, "field 'storeHousePtrFrame'", PtrFrameLayout.class);
    target.tvEmptyPrompt = Utils.findRequiredViewAsType(source, R.id.tv_empty_prompt, "field 'tvEmptyPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseListFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields so the fragment keeps no views after onDestroyView.
    target.lvContent = null;
    target.llEmpty = null;
    target.loadMoreListViewContainer = null;
    target.storeHousePtrFrame = null;
    target.tvEmptyPrompt = null;

    ((AdapterView<?>) lvContentView).setOnItemClickListener(null);
    lvContentView = null;
  }
}
