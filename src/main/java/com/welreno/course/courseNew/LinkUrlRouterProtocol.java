/*
 * Turns a banner link string into navigation. jump tests the link's prefix and opens the category
 * course list, a web page, a special topic page or a fine-course list, and splitParam extracts the
 * integer id from the query. Empty links are logged and ignored, and a link that matches no prefix
 * does nothing.
 */
package com.welreno.course.courseNew;

import android.content.Context;
import android.text.TextUtils;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.common.tools.LogUtil;
import com.welreno.course.courseNew.courseList.CourseListContainerActivity;
import com.welreno.ydlcommon.h5.H5Params;
import com.welreno.ydlcommon.h5.NewH5Activity;

public class LinkUrlRouterProtocol {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static void jump(Context context, String link) {
        if (PatchProxy.isSupport(new Object[]{context, link}, null, changeQuickRedirect, true, 2683, new Class[]{Context.class, String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{context, link}, null, changeQuickRedirect, true, 2683, new Class[]{Context.class, String.class}, Void.TYPE);

        } else {
            if (TextUtils.isEmpty(link)) {
                LogUtil.e("jump url is null");
                return;
            }
            if (link.startsWith("app://course/category")) { //分类
                int categoryId = splitParam(link);
                CourseListContainerActivity.Companion.start(context, categoryId);
            } else if (link.startsWith("http")) {//网页
                NewH5Activity.start(context, new H5Params(link, null));
            } else if (link.startsWith("app://course/special")) {//专题
                int id = splitParam(link);
                CourseTopicActivity.Companion.start(context, id);
            } else if (link.startsWith("app://course/fineCourse")) {//课程
                int courseId = splitParam(link);
                // Fine-course links start the course list container with 18 as the first argument,
                // followed by the parsed course id.
                CourseListContainerActivity.Companion.start(context, 18, courseId);
            }
        }
    }

    private static int splitParam(String link) {

        if (PatchProxy.isSupport(new Object[]{link}, null, changeQuickRedirect, true, 2684, new Class[]{String.class}, Integer.TYPE)) {
            return (int) PatchProxy.accessDispatch(new Object[]{link}, null, changeQuickRedirect, true, 2684, new Class[]{String.class}, Integer.TYPE);
        } else {
            int i = 0;
            try {
                String[] s0 = link.split("\\?");
                String[] s1 = s0[1].split("=");
                i = Integer.valueOf(s1[1]);
            } catch (Exception e) {
                LogUtil.e(e.toString());
            }
            return i;
        }
    }
}
