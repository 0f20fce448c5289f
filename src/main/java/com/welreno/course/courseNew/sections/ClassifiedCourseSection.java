/*
 * Lays out one course group as a run of rows in a RecyclerView: an optional title row, one row per
 * course in data.body, and an optional "more" row at the end. The row count is fixed in the
 * constructor by initTotlaNum. getItemViewType, isHeadType and isFooterType map a position counted
 * from 0 within this section onto one of the three kinds, tagging each with IDENTIFY_TYPE so
 * isBelongTo can claim it. onCreateViewHolder turns that type back into a holder, and
 * bindViewHolder fills it from data, opening the footer's or course's link URL on tap.
 */
package com.welreno.course.courseNew.sections;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welreno.course.R;
import com.welreno.course.courseNew.LinkUrlRouterProtocol;
import com.welreno.course.courseNew.PriceUtil;
import com.welreno.course.courseNew.viewholder.FooterMoreViewHolder;
import com.welreno.course.courseNew.viewholder.SingleTitleHeaderViewHolder;
import com.welreno.course.model.CourseBean;
import com.welreno.course.model.NormalCourseBean;
import com.welreno.ydlcommon.GlideApp;

/**
 * <p>
 * 栏目课专属组
 */
public class ClassifiedCourseSection extends Section {
    private final int IDENTIFY_TYPE = 100002;
    private NormalCourseBean data;
    /**
     * Number of rows this section shows; it is set only in initTotlaNum, so later changes to
     * data's lists are not reflected.
     */
    private int totalNum;
    private Context context;

    public ClassifiedCourseSection(Context context, NormalCourseBean data) {
        super(R.layout.item_classified_title, R.layout.item_more, R.layout.item_course_list);
        this.context = context;
        this.data = data;
        // Must run after data is assigned, since it reads data.head, data.footer and data.body.
        initTotlaNum();
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FooterMoreViewHolder) {
            ((FooterMoreViewHolder) holder).titleView.setText(data.footer.title);
            ((FooterMoreViewHolder) holder).linearLayout.setOnClickListener(view -> LinkUrlRouterProtocol.jump(context, data.footer.linkUrl));
        } else if (holder instanceof SingleTitleHeaderViewHolder) {
            ((SingleTitleHeaderViewHolder) holder).titleView.setText(data.head.title);
        } else if (holder instanceof CourseItemViewHolder) {
            CourseItemViewHolder viewHolderItem = (CourseItemViewHolder) holder;
            // Only the first course row (position 1 with a head, 0 without) hides its divider;
            // INVISIBLE keeps the view's space in the layout.
            if ((data.head != null && position == 1) || (data.head == null && position == 0)) {
                viewHolderItem.hideDividerLine();
            } else {
                // Holders are recycled, so a holder that once showed the first row must have its
                // divider made visible again here.
                viewHolderItem.dividerLine.setVisibility(View.VISIBLE);
            }
            // the head, when present, takes the first position
            CourseBean item = data.body.get(data.head != null ? position - 1 : position);
            viewHolderItem.tv_title.setText(item.title);
            PriceUtil.formatPrice(item.leftBottom, viewHolderItem.tv_price);
            viewHolderItem.tv_popularity.setText(String.format("%s人气", item.rightBottom));
            GlideApp.with(context).load(item.image).into(viewHolderItem.iv_head);
            // The listener captures this bind's item, so setting it on every bind keeps a recycled
            // row from opening the previous course's link.
            holder.itemView.setOnClickListener(view -> LinkUrlRouterProtocol.jump(context, item.linkUrl));
        }
    }

    /**
     * Counts head and footer as one row each when present, plus one per body entry; a null body
     * adds nothing. Example: head, footer and three courses give 5, so position 0 is the head, 1
     * to 3 are body[0] to body[2], and 4 is the footer.
     */
    private void initTotlaNum() {
        totalNum = 0;
        if (data.head != null)
            totalNum++;
        if (data.footer != null)
            totalNum++;
        if (data.body != null)
            totalNum = data.body.size() + totalNum;
    }

    @Override
    public int getTotalDataNum() {
        return totalNum;
    }

    @Override
    public int getItemViewType(int position) {
        // Suffix 0 marks the head, 1 the footer and 2 a course row; onCreateViewHolder must test
        // the same suffixes.
        return isHeadType(position) ? combineType(IDENTIFY_TYPE, 0) : isFooterType(position) ? combineType(IDENTIFY_TYPE, 1) : combineType(IDENTIFY_TYPE, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        RecyclerView.ViewHolder holder;
        if (viewType == combineType(IDENTIFY_TYPE, 0)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_classified_title, parent, false);
            holder = new SingleTitleHeaderViewHolder(view);
        } else if (viewType == combineType(IDENTIFY_TYPE, 1)) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_more, parent, false);
            holder = new FooterMoreViewHolder(view);
        } else {
            // Any type other than the head or footer type falls through to a course row.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_course_list, parent, false);
            holder = new CourseItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public boolean isBelongTo(int viewType) {
        // Matches on decimal text, so any view type whose digits begin with 100002 is claimed by
        // this section.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        return data.head != null && position == 0;
    }

    @Override
    public boolean isFooterType(int position) {
        // The footer, when present, is always the last position, totalNum - 1.
        return data.footer != null && position == totalNum - 1;
    }


    static class CourseItemViewHolder extends RecyclerView.ViewHolder {
        public View dividerLine;
        public TextView tv_title;
        public ImageView iv_head;
        public TextView tv_price;
        public TextView tv_popularity;

        public CourseItemViewHolder(View itemView) {
            super(itemView);
            dividerLine = itemView.findViewById(R.id.divider_line);
            dividerLine.setVisibility(View.VISIBLE);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            iv_head = (ImageView) itemView.findViewById(R.id.iv_head);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_popularity = (TextView) itemView.findViewById(R.id.tv_popularity);
        }

        public void hideDividerLine() {
            dividerLine.setVisibility(View.INVISIBLE);
        }
    }
}
