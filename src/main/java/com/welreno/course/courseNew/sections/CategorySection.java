/*
 * Supplies a single-row section that lays out categories as tappable icon-and-title items in a
 * flow layout. The owning list routes view types here through isBelongTo and creates the row with
 * onCreateViewHolder. That holder builds one item for each category in datas, and bindViewHolder
 * leaves the row as it was built. Tapping an item passes its link to LinkUrlRouterProtocol, but
 * only when the item has a link.
 */
package com.welreno.course.courseNew.sections;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.lankton.flowlayout.FlowLayout;

import com.welreno.common.tools.RxDeviceTool;
import com.welreno.course.R;
import com.welreno.course.courseNew.CategoryItemView;
import com.welreno.course.courseNew.LinkUrlRouterProtocol;
import com.welreno.course.model.CatogoryBean;

import java.util.List;

public class CategorySection extends Section {

    /**
     * Decimal prefix of this section's view types, distinct from the banner section's prefix so
     * that isBelongTo tells the two apart.
     */
    private final int IDENTIFY_TYPE = 100004;
    public List<CatogoryBean> datas;

    public CategorySection(List<CatogoryBean> dataList) {
        super(R.layout.item_category2);
        datas = dataList;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if (holder instanceof CategoryViewHolder) {
        }
    }

    @Override
    public int getTotalDataNum() {
        // The whole category grid is one row, however many categories there are.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return combineType(IDENTIFY_TYPE, 2);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup group, int i) {
        View view = LayoutInflater.from(group.getContext()).inflate(itemResourceId, group, false);
        return new CategoryViewHolder(view, datas);
    }

    @Override
    public boolean isBelongTo(int viewType) {
        // Matches by decimal prefix, so 1000042 belongs here and 1000012 does not.
        return String.valueOf(viewType).startsWith(String.valueOf(IDENTIFY_TYPE));
    }

    @Override
    public boolean isHeadType(int position) {
        return false;
    }

    @Override
    public boolean isFooterType(int position) {
        return false;
    }

    static class CategoryViewHolder extends RecyclerView.ViewHolder {
        /**
         * Items are added only here, once per holder, so the row shows the list as it stood when
         * the holder was created; an empty list leaves the layout empty.
         */
        public CategoryViewHolder(View itemView, List<CatogoryBean> datas) {
            super(itemView);
            int width = RxDeviceTool.getScreenWidth(itemView.getContext());
            FlowLayout flowLayout = (FlowLayout) itemView.findViewById(R.id.flow_layout);
            // Integer quarter of the screen width; for example, a 1080 px screen gives each item
            // 270 px.
            int itemWidth = width / 4;
            for (int i = 0; i < datas.size(); i++) {
                CatogoryBean category = datas.get(i);
                CategoryItemView ciView = new CategoryItemView(itemView.getContext());
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                ciView.setLayoutParams(params);
                ciView.setText(category.title);
                ciView.setImage(category.image);
                ciView.setOnClickListener(view -> {
                    // Each listener captures its own category, so every item opens its own link,
                    // and a null or empty link makes the tap do nothing.
                    if (!TextUtils.isEmpty(category.linkUrl))
                        LinkUrlRouterProtocol.jump(itemView.getContext(), category.linkUrl);
                });
                flowLayout.addView(ciView);
            }
        }
    }
}
