/*
 * A ConstraintLayout row for a course list. The constructor inflates item_course_list into itself
 * and binds the four annotated children. setData fills them from a Course: it loads the cover
 * picture through GlideApp, picks either a purchase-time line or a popularity count, and hands the
 * fee to PriceUtil.formatPrice for the price label. setData goes to PatchProxy first when
 * isSupport accepts the call.
 */
package com.welreno.course;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.courseNew.PriceUtil;
import com.welreno.course.coursePlay.moudle.Course;
import com.welreno.ydlcommon.GlideApp;

public class CourseListItemView extends ConstraintLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    @BindView(R2.id.iv_head)
    ImageView ivHead;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.tv_popularity)
    TextView tvPopularity;
    @BindView(R2.id.tv_price)
    TextView tvPrice;

    public CourseListItemView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout directly, so binding against the
        // returned view finds the children annotated above.
        View view = inflate(context, R.layout.item_course_list, this);
        ButterKnife.bind(this, view);
    }

    @SuppressLint("SetTextI18n")
    public  void setData(Course courseInfo){
        if (PatchProxy.isSupport(new Object[]{courseInfo}, this, changeQuickRedirect, false, 2667, new Class[]{Course.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{courseInfo}, this, changeQuickRedirect, false, 2667, new Class[]{Course.class}, Void.TYPE);

        } else {
            GlideApp.with(getContext())
                    .load(courseInfo.pic)
                    .placeholder(R.mipmap.default_img)
                    .centerCrop()
                    .error(R.mipmap.default_img)
                    .into(ivHead);
            tvTitle.setText(courseInfo.title);
            // report_time takes priority when it is present and gets " 购买" appended. Otherwise the
            // read count is shown, so a count of 120 becomes "120人气".
            if (courseInfo.report_time != null) {
                tvPopularity.setText(courseInfo.report_time + " 购买");
            } else {
                tvPopularity.setText(courseInfo.read_nums + "人气");
            }
            PriceUtil.formatPrice(courseInfo.apply_fee, tvPrice);
        }
    }
}
