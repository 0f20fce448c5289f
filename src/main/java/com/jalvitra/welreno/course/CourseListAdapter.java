/*
 * Supplies list rows for ResponseStruct.Course items kept in CommonAdapter's mDataList, drawing
 * each row with a CourseListItemView.
 */
package com.jalvitra.welreno.course;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.evbevia.lib.base.CommonAdapter;
import com.jalvitra.welreno.data.ResponseStruct;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class CourseListAdapter extends CommonAdapter<ResponseStruct.Course> {


    /**
     * Needed only to construct new row views when no recycled view is passed in.
     */
    private Context context;

    public CourseListAdapter(Context context) {
        this.context = context;
    }
    public static ChangeQuickRedirect changeQuickRedirect;
    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        if (PatchProxy.isSupport(new Object[]{new Integer(i), convertView, viewGroup}, this, changeQuickRedirect, false, 1113, new Class[]{int.class, View.class, ViewGroup.class}, View.class)) {
            return (View) PatchProxy.accessDispatch(new Object[]{new Integer(i), convertView, viewGroup}, this, changeQuickRedirect, false, 1113, new Class[]{int.class, View.class, ViewGroup.class}, View.class);
        } else {
            // A recycled row is reused and only rebound to item i. Because rows are only ever
            // created as CourseListItemView, the cast below relies on convertView being of that
            // type.
            if (convertView == null) {
                convertView = new CourseListItemView(context);
            }
            ((CourseListItemView) convertView).setData(mDataList.get(i));
            return convertView;
        }
    }
}
