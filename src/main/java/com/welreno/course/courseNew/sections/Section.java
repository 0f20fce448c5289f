/*
 * Base for the sections that share one RecyclerView adapter. Each section reports how many rows it
 * has and the view type of each row. It also says whether it owns a given view type, and it
 * creates and binds the holders for its own rows. A view type is made by combineType, which joins
 * a section prefix such as 100003 with a row kind of 0, 1 or 2. The header, footer and item layout
 * ids are kept here for subclasses to inflate.
 */
package com.welreno.course.courseNew.sections;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class Section<V extends RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    //各Section都有的类型
    protected final int TYPE_HEADER = 0;
    /**
     * Row kinds become the last digit of a composite type; keeping them single digits lets a
     * prefix match in isBelongTo recover the section.
     */
    protected final int TYPE_FOOTER = 1;
    protected final int TYPE_BODY = 2;
    //各Section类型，作为合成复合类型的前缀，后面再拼接上TYPE_HEADER等。
    //BANNER_SECTION，BannerSection的IDENTIFY_TYPE
    protected final int BANNER_SECTION = 100001;
    //CLASSIFY_COURSE_SECTION，ClassifiedCourseSection的IDENTIFY_TYPE
    protected final int CLASSIFY_COURSE_SECTION = 100002;
    //QULITY_COURSE_SECTION，QulityCourseSection的IDENTIFY_TYPE
    protected final int QULITY_COURSE_SECTION = 100003;
    //CATEGORY_SECTION，CategorySection的IDENTIFY_TYPE
    protected final int CATEGORY_SECTION = 100004;
    //TOPICS_COURSES_SECTION，TopicsCoursesSection的IDENTIFY_TYPE
    protected final int TOPICS_COURSES_SECTION = 100005;
    //LIST_END_SECTION，列表结尾Section的IDENTIFY_TYPE
    protected final int LIST_END_SECTION = 100006;
    /**
     * Subclasses decide from their own data whether a row is the header or the footer.
     */
    public abstract boolean isHeadType(int position);
    public abstract boolean isFooterType(int position);
    protected int itemResourceId;
    protected int headerResourceId;
    protected int footerResourceId;

    public boolean hasFooter() {
        // A layout id of 0 means no footer; the one-argument constructor leaves both the header
        // and footer ids at 0.
        return footerResourceId != 0;
    }

    public boolean hasHeader() {
        // Same rule as hasFooter: 0 means no header layout.
        return headerResourceId != 0;
    }

    public int getHeaderResourceId() {
        return headerResourceId;
    }

    public int getItemResourceId() {
        return itemResourceId;
    }

    public int getFooterResourceId() {
        return footerResourceId;
    }

    public void setHeaderResourceId(int headerResourceId) {
        this.headerResourceId = headerResourceId;
    }

    public void setFooterResourceId(int footerResourceId) {
        this.footerResourceId = footerResourceId;
    }

    public void setItemResourceId(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * Parameters arrive in header, footer, item order, although the fields below are assigned in
     * the reverse order.
     */
    public Section(int headerResourceId, int footerResourceId, int itemResourceId) {
        this.itemResourceId = itemResourceId;
        this.footerResourceId = footerResourceId;
        this.headerResourceId = headerResourceId;
    }

    public Section(int itemResourceId) {
        this.itemResourceId = itemResourceId;
    }

    /**
     * 组合前后两个int，同组合string
     */
    public int combineType(int i,int j){
        if (PatchProxy.isSupport(new Object[]{new Integer(i), new Integer(j)}, this, changeQuickRedirect, false, 2734, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)) {
            return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(i), new Integer(j)}, this, changeQuickRedirect, false, 2734, new Class[]{Integer.TYPE, Integer.TYPE}, Integer.TYPE)).intValue();
        }
        // Joins the decimal digits, so combineType(100003, 2) gives "1000032", which parses to
        // 1000032; digits beyond the int range, or a negative j, make Integer.valueOf throw
        // NumberFormatException.
        return Integer.valueOf(String.valueOf(i)+String.valueOf(j));
    }

    public abstract void bindViewHolder(V holder, int position);

    public abstract boolean isBelongTo(int viewType);

    /**
     * Number of rows this section contributes; in QulityCourseSection this includes the header and
     * footer.
     */
    public abstract int getTotalDataNum();

    public abstract int getItemViewType(int position);

    /**
     * These three return null unless a subclass overrides them.
     */
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return null;
    }

    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        return null;
    }

    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return null;
    }

    public abstract V onCreateViewHolder(ViewGroup parent, int viewType);

}
