/*
 * RecyclerView adapter that joins an ordered list of Section objects into one flat list. The item
 * count is the sum of each section's getTotalDataNum. For a flat position, getItemViewType and
 * onBindViewHolder walk the sections, adding up their counts to find the section that owns the
 * position, and pass it the position relative to that section's start. View holders are created by
 * the first section that claims the view type, so a type claimed by two sections goes to the one
 * added earlier.
 */
package com.welreno.course.courseNew.home;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.welreno.common.tools.LogUtil;
import com.welreno.course.courseNew.sections.Section;

import java.util.ArrayList;

public class CourseHomeAdapter extends RecyclerView.Adapter {

    private final int TYPE_FOOTER = 0;

    private final int TYPE_BODY = 1;

    private final int TYPE_HEADER = 2;

    private ArrayList<Section> mSections;

    public CourseHomeAdapter() {
        mSections = new ArrayList<>();
    }

    public void addSection(Section section) {
        mSections.add(section);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Returns null when no section claims the view type.
        for (Section section : mSections) {
            if (section.isBelongTo(viewType)) {
                return section.onCreateViewHolder(parent, viewType);
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int totalNum = 0;
        int currentPosition = 0;

        for (Section section : mSections) {
            totalNum = section.getTotalDataNum();

            // Example: with sections of 3 and 5 items, position 4 misses the range 0..2, so
            // currentPosition becomes 3. It then falls in 3..7, and the second section binds its
            // item 1.
            if (currentPosition <= position && position <= currentPosition + totalNum - 1) {
                section.bindViewHolder(holder, position - currentPosition);
                return;
            }
            currentPosition += totalNum;
        }
    }

    @Override
    public int getItemCount() {
        int totalCount = 0;
        for (Section section : mSections) {
            totalCount += section.getTotalDataNum();
        }
        return totalCount;
    }

    @Override
    public int getItemViewType(int position) {
        int totalNum = 0;
        int currentPosition = 0;

        for (Section section : mSections) {
            totalNum = section.getTotalDataNum();

            if (currentPosition <= position && position <= currentPosition + totalNum - 1) {
                return section.getItemViewType(position - currentPosition);
            }
            currentPosition += totalNum;
        }

        LogUtil.d("error return -1");

        // Reached only when the position lies beyond the summed section counts.
        return -1;
    }

    /**
     * Empties the sections but does not notify the RecyclerView of the change.
     */
    public void clearData() {
        if (mSections != null) {
            mSections.clear();
        }
    }
}
