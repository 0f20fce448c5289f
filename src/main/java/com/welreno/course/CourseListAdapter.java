/*
 * List adapter that renders each Course in CommonAdapter's data list as a CourseListItemView. It
 * creates a new item view when no row is available to recycle and otherwise refills the recycled
 * one through setData.
 */
package com.welreno.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.ydlcommon.adapter.CommonAdapter;

public class CourseListAdapter extends CommonAdapter<Course> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept only so new item views can be constructed.
     */
    private Context context;

    public CourseListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2646, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 2646, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        } else {
            CourseListItemView courseListItemView;
            if (convertView == null) {
                courseListItemView = new CourseListItemView(context);
            } else {
                // The cast relies on every recycled row having been created by this method as a
                // CourseListItemView.
                courseListItemView = (CourseListItemView) convertView;
            }
            // Every row is refilled, including recycled ones, so no stale course survives reuse;
            // position must lie within mDataList.
            courseListItemView.setData(mDataList.get(position));
            return courseListItemView;
        }
    }
}
