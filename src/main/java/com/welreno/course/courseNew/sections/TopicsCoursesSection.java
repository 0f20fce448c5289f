/*
 * Renders a course-topics block in a sectioned RecyclerView: an optional title row taken from
 * data.head, then one row holding a horizontally scrolling list with one image per course in
 * data.body. The outer list asks getTotalDataNum, isHeadType and getItemViewType to lay out rows,
 * onCreateViewHolder picks the holder type from the view type, and bindViewHolder fills it. The
 * strip's inner Adapter is built once per row holder and gets a new list through notifyData on
 * each bind. Tapping an image hands that course's linkUrl to LinkUrlRouterProtocol.jump.
 */
package com.welreno.course.courseNew.sections;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.course.R;
import com.welreno.course.courseNew.LinkUrlRouterProtocol;
import com.welreno.course.courseNew.viewholder.SingleTitleHeaderViewHolder;
import com.welreno.course.model.CourseBean;
import com.welreno.course.model.NormalCourseBean;
import com.welreno.ydlcommon.view.BaseViewHolder;

import java.util.List;

public class TopicsCoursesSection extends Section {
    /**
     * isBelongTo treats a view type as this section's only when its decimal text starts with these
     * digits.
     */
    private final int IDENTIFY_TYPE = 100005;
    private NormalCourseBean data;


    public TopicsCoursesSection(NormalCourseBean data) {
        // The first layout is the title row and the last is the image strip row.
        super(R.layout.item_classified_title, 0, R.layout.item_topics_courses);
        this.data = data;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The title is written only when head exists and its title is non-empty; otherwise the
        // view keeps whatever text it already shows.
        if (holder instanceof SingleTitleHeaderViewHolder) {
            if (data.head != null && !TextUtils.isEmpty(data.head.title
            )) {
                ((SingleTitleHeaderViewHolder) holder).titleView.setText(data.head.title);
            }
        } else if (holder instanceof TopicsCoursesVH) {
            ((TopicsCoursesVH) holder).notifyData(data.body);
        }
    }

    @Override
    public int getTotalDataNum() {
        // Two rows, header and strip, when data.head is set; otherwise only the strip.
        return data.head != null ? 2 : 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header gets subtype 0 and every other row gets subtype 2; onCreateViewHolder tests
        // for the same subtype-0 value, so the two must stay in step.
        return isHeadType(position) ? combineType(IDENTIFY_TYPE, 0) : combineType(IDENTIFY_TYPE, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        // Any view type other than the header's falls through to the strip holder.
        if (viewType == combineType(IDENTIFY_TYPE, 0)) {
            view = LayoutInflater.from(parent.getContext()).inflate(headerResourceId, parent, false);
            holder = new SingleTitleHeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(itemResourceId, parent, false);
            // The strip starts with data.body here, and bindViewHolder pushes data.body again
            // through notifyData.
            holder = new TopicsCoursesVH(view, data.body);

        }
        return holder;
    }

    @Override
    public boolean isBelongTo(int viewType) {
        // A string prefix check, so 1000052 and 10000512 both match.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        // With no head, position 0 is the strip itself.
        return data.head != null && position == 0;
    }

    @Override
    public boolean isFooterType(int position) {
        return false;
    }

    /**
     * Row holder whose RecyclerView scrolls horizontally and keeps one Adapter for as long as the
     * holder lives.
     */
    static class TopicsCoursesVH extends RecyclerView.ViewHolder {
        private RecyclerView mRecyclerView;
        private Adapter mAdapter;

        public TopicsCoursesVH(View itemView, List<CourseBean> data) {
            super(itemView);
            mRecyclerView = itemView.findViewById(R.id.rcv_topics_courses);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            mAdapter = new Adapter(data, itemView.getContext());
            mRecyclerView.setAdapter(mAdapter);
        }

        public void notifyData(List<CourseBean> list) {
            // Replaces the adapter's list, then asks for a full rebind because no change details
            // are known.
            mAdapter.data = list;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Binds one image per CourseBean; data must be non-null, because getItemCount calls size on
     * it.
     */
    static class Adapter extends RecyclerView.Adapter<BaseViewHolder> {
        private List<CourseBean> data;
        private Context mContext;

        public Adapter(List<CourseBean> data, Context context) {
            this.data = data;
            // The context is kept so that a click can route to a course link.
            this.mContext = context;

        }

        /**
         * Only swaps the reference; the caller has to call notifyDataSetChanged for the change to
         * show.
         */
        public void setData(List<CourseBean> data) {
            this.data = data;
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_imag, parent, false);
            return new BaseViewHolder(view);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            holder.setImageWithUrl(R.id.img, data.get(position).image);
            holder.setOnClickListener(R.id.img, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The list is read at click time, using the position captured when the row was
                    // bound.
                    LinkUrlRouterProtocol.jump(mContext, data.get(position).linkUrl);
                }
            });
        }


        @Override
        public int getItemCount() {
            return data.size();
        }
    }
}
