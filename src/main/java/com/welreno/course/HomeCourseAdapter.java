/*
 * The adapter keeps the list it is given rather than a copy, and setCourses swaps it and redraws
 * every row. Whatever the viewType, each row is a new CourseListItemView made from the stored
 * context. Binding a row both fills its data and sets its click handler.
 */
package com.welreno.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.welreno.course.coursePlay.moudle.Course;

import java.util.List;

/**
 * The home page's hot courses: one CourseListItemView per course; a tap reports the position to the
 * listener.
 */
public class HomeCourseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private Context context;
    private List<Course> courses;
    private OnItemClickListener onItemClickListener;

    public HomeCourseAdapter(Context context, List<Course> courses) {
        this.context = context;
        this.courses = courses;
    }

    public void setCourses(List<Course> courses) {
        this.courses = courses;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, which is why an empty anonymous subclass is used
        // here.
        return new RecyclerView.ViewHolder(new CourseListItemView(context)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((CourseListItemView) holder.itemView).setData(courses.get(position));
        holder.itemView.setOnClickListener(view -> {
            // The listener is checked on each click, so a listener set after binding still
            // receives clicks.
            if (onItemClickListener != null) {
                // The position is read at click time, so it follows later moves. For a row that
                // has already been removed, it is RecyclerView.NO_POSITION (-1).
                onItemClickListener.onItemClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return courses == null ? 0 : courses.size();
    }
}
