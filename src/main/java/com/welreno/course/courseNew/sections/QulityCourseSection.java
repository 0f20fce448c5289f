/*
 * Renders one block of a RecyclerView list: an optional header row with two tabs, the course rows
 * for the selected tab, and an optional footer row that links to more courses. The static type
 * field picks which list in data.body is shown. Tab one selects FREE (0) and tab two selects PAY
 * (1). setType switches the tab and asks the shared adapter to redraw. getTotalDataNum must run
 * before isFooterType, because it sets the totalNum that the footer check reads. View types are
 * built by combineType from IDENTIFY_TYPE, so isBelongTo can route a type back to this section.
 */
package com.welreno.course.courseNew.sections;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.welreno.course.R;
import com.welreno.course.courseNew.LinkUrlRouterProtocol;
import com.welreno.course.courseNew.PriceUtil;
import com.welreno.course.courseNew.viewholder.FooterMoreViewHolder;
import com.welreno.course.model.CourseBean;
import com.welreno.course.model.QulityCourseBean;
import com.welreno.ydlcommon.GlideApp;

/**
 * Description:精品课程Section
 */
public class QulityCourseSection extends Section {
    public static ChangeQuickRedirect changeQuickRedirect;
    //默认为付费课程
    public static int type = 1;
    /**
     * FREE and PAY double as indexes into data.body, so body.get(0) holds the free courses and
     * body.get(1) the paid ones.
     */
    private static final int FREE = 0;
    private static final int PAY = 1;
    /**
     * Prefix for this section's view types; through combineType it yields 1000030 for the header,
     * 1000031 for the footer and 1000032 for course rows.
     */
    private final int IDENTIFY_TYPE = 100003;
    private Context context;
    private QulityCourseBean data;
    /**
     * Row count stored by getTotalDataNum and read by isFooterType; while it is still 0, no row
     * counts as the footer.
     */
    private int totalNum = 0;
    private RecyclerView.Adapter adapter;

    public QulityCourseSection(Context context, QulityCourseBean data, RecyclerView.Adapter adapter) {
        // Arguments are the header, footer and item layouts in that order, matching Section's
        // three-argument constructor.
        super(R.layout.item_head_quality_course, R.layout.item_more, R.layout.item_course_list);
        this.context = context;
        this.adapter = adapter;
        this.data = data;
        // Resets the shared static tab to PAY, so a newly built section starts on tab two whatever
        // an earlier instance had selected.
        type = PAY;
        initTotlaNum();
    }

    public void setType(int type) {
        // When PatchProxy reports a redirect for this method, the call is handed to it and the
        // body below is skipped; the same guard opens the other guarded methods here.
        if (PatchProxy.isSupport(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 2728, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(type)}, this, changeQuickRedirect, false, 2728, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
        // this.type names the static field, so the change reaches every QulityCourseSection and
        // lasts until the next constructor resets it.
        this.type = type;
        initTotlaNum();
        // Redraws the whole adapter, not just this section, because both the row count and the row
        // contents depend on type.
        adapter.notifyDataSetChanged();
    }

    private void initTotlaNum() {
    }

    @Override
    public boolean isBelongTo(int viewType) {
        if (PatchProxy.isSupport(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 2733, new Class[]{Integer.TYPE}, Boolean.TYPE)) {
            return ((Boolean) PatchProxy.accessDispatch(new Object[]{new Integer(viewType)}, this, changeQuickRedirect, false, 2733, new Class[]{Integer.TYPE}, Boolean.TYPE)).booleanValue();
        }
        // Matches by decimal prefix: 1000032 starts with "100003" and is accepted, as would any
        // longer number with that prefix.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        // Positions here are counted within this section, so the header can only be row 0.
        return data.head != null && position == 0;
    }

    @Override
    public boolean isFooterType(int position) {
        // Relies on totalNum from getTotalDataNum: with a header, a footer and 5 courses, totalNum
        // is 7 and the footer is row 6.
        return data.footer != null && position == totalNum - 1;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (PatchProxy.isSupport(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2729, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{holder, new Integer(position)}, this, changeQuickRedirect, false, 2729, new Class[]{RecyclerView.ViewHolder.class, Integer.TYPE}, Void.TYPE);
            return;
        }
        // The holder's class, not the view type, chooses the branch, so this depends on
        // onCreateViewHolder having built the matching class.
        if (holder instanceof FooterMoreViewHolder) {
            ((FooterMoreViewHolder) holder).titleView.setText(data.footer.title);
            ((FooterMoreViewHolder) holder).linearLayout.setOnClickListener(v -> {
                // childId is type plus one, giving 1 for the free tab and 2 for the paid tab; type
                // is read at click time, not at bind time.
                LinkUrlRouterProtocol.jump(context, data.footer.linkUrl + "?childId=" + (type + 1));
            });
        } else if (holder instanceof QulityCourseHeaderVH) {
            ((QulityCourseHeaderVH) holder).tv_title.setText(data.head.title);
            ((QulityCourseHeaderVH) holder).tv_tab1.setText(data.head.tab1Name);
            ((QulityCourseHeaderVH) holder).tv_tab2.setText(data.head.tab2Name);
            // Repeats the colours set by the header's click handlers, so a rebind after
            // notifyDataSetChanged keeps the selected tab green and the other grey.
            if (type == PAY) {
                ((QulityCourseHeaderVH) holder).tv_tab2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_34cd65));
                ((QulityCourseHeaderVH) holder).iv_tab2.setVisibility(View.VISIBLE);
                ((QulityCourseHeaderVH) holder).tv_tab1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_909599));
                ((QulityCourseHeaderVH) holder).iv_tab1.setVisibility(View.INVISIBLE);
            } else {
                ((QulityCourseHeaderVH) holder).tv_tab1.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.green_34cd65));
                ((QulityCourseHeaderVH) holder).iv_tab1.setVisibility(View.VISIBLE);
                ((QulityCourseHeaderVH) holder).tv_tab2.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.grey_909599));
                ((QulityCourseHeaderVH) holder).iv_tab2.setVisibility(View.INVISIBLE);
            }
        } else if (holder instanceof ClassifiedCourseSection.CourseItemViewHolder) {
            ClassifiedCourseSection.CourseItemViewHolder realHolder = (ClassifiedCourseSection.CourseItemViewHolder) holder;
            // The first course row is row 1 when a header exists and row 0 when it does not.
            if ((data.head != null && position == 1) || (data.head == null && position == 0)) {
                realHolder.hideDividerLine();//第一行就不用显示分割线了
            } else {
                realHolder.dividerLine.setVisibility(View.VISIBLE);//其他行都要分割线
            }
            // Steps past the header: with a header, row 3 reads index 2 of the course list for the
            // current tab.
            final CourseBean course = data.body.get(type).get(data.head != null ? position - 1 : position);
            realHolder.tv_title.setText(course.title);
            PriceUtil.formatPrice(course.leftBottom, realHolder.tv_price);
            // rightBottom is placed before the 人气 suffix, so a value of 120 shows as 120人气.
            realHolder.tv_popularity.setText(String.format("%s人气", course.rightBottom));
            GlideApp.with(context).load(course.image).into(realHolder.iv_head);
            holder.itemView.setOnClickListener(v -> {
                LinkUrlRouterProtocol.jump(context, course.linkUrl);
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (PatchProxy.isSupport(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2732, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class)) {
            return (RecyclerView.ViewHolder) PatchProxy.accessDispatch(new Object[]{parent, new Integer(viewType)}, this, changeQuickRedirect, false, 2732, new Class[]{ViewGroup.class, Integer.TYPE}, RecyclerView.ViewHolder.class);
        }
        // Compares against the composite values that getItemViewType returns; any other type gets
        // a course row holder borrowed from ClassifiedCourseSection.
        if (viewType == combineType(IDENTIFY_TYPE, TYPE_HEADER)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(headerResourceId, parent, false);
            return new QulityCourseHeaderVH(this, view);
        } else if (viewType == combineType(IDENTIFY_TYPE, TYPE_FOOTER)) {
            View view = LayoutInflater.from(parent.getContext()).inflate(footerResourceId, parent, false);
            return new FooterMoreViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
            return new ClassifiedCourseSection.CourseItemViewHolder(view);
        }
    }

    @Override
    public int getTotalDataNum() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 2730, new Class[0], Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 2730, new Class[0], Integer.TYPE)).intValue();
        }
        // Recounted from zero on each call and stored, because isFooterType reads the stored
        // value.
        totalNum = 0;
        if (data.head != null)
            totalNum++;
        if (data.footer != null)
            totalNum++;
        // Adds only the list for the current tab, so switching tabs changes the row count; body
        // must hold an entry at index type.
        if (data.body != null)
            totalNum += data.body.get(type).size();
        return totalNum;
    }

    @Override
    public int getItemViewType(int position) {
        if (PatchProxy.isSupport(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2731, new Class[]{Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 2731, new Class[]{Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // The header is tested first, and any row that is neither header nor footer is treated as
        // a course row.
        if (isHeadType(position))
            return combineType(IDENTIFY_TYPE, TYPE_HEADER);
        if (isFooterType(position))
            return combineType(IDENTIFY_TYPE, TYPE_FOOTER);
        return combineType(IDENTIFY_TYPE, TYPE_BODY);
    }

    static class QulityCourseHeaderVH extends RecyclerView.ViewHolder {
        public static ChangeQuickRedirect changeQuickRedirect;
        public TextView tv_title, tv_tab1, tv_tab2;
        public ImageView iv_tab1, iv_tab2;

        /**
         * Each tab handler recolours both tabs at once, then calls setType, which reloads the rows
         * for that tab.
         */
        public QulityCourseHeaderVH(final QulityCourseSection section, View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_tab1 = (TextView) itemView.findViewById(R.id.tv_tab1);
            iv_tab1 = (ImageView) itemView.findViewById(R.id.iv_tab1);
            tv_tab2 = (TextView) itemView.findViewById(R.id.tv_tab2);
            iv_tab2 = (ImageView) itemView.findViewById(R.id.iv_tab2);
            // Tab one selects FREE.
            itemView.findViewById(R.id.ll_tab1).setOnClickListener(v -> {
                tv_tab1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_34cd65));
                iv_tab1.setVisibility(View.VISIBLE);
                tv_tab2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_909599));
                iv_tab2.setVisibility(View.INVISIBLE);
                section.setType(FREE);
            });
            // Tab two selects PAY.
            itemView.findViewById(R.id.ll_tab2).setOnClickListener(v -> {
                tv_tab2.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.green_34cd65));
                iv_tab2.setVisibility(View.VISIBLE);
                tv_tab1.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.grey_909599));
                iv_tab1.setVisibility(View.INVISIBLE);
                section.setType(PAY);
            });
        }
    }
}
