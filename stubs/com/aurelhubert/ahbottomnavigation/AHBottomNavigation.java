/*
 * Stand-in for AHBottomNavigation (com.aurelhubert.ahbottomnavigation, not served by any
 * registry): a bottom bar that shows its items (icon and title) in a row, selects one, reports
 * the selection to its listener and shows a badge text on an item.
 */
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class AHBottomNavigation extends FrameLayout {
    /** When the item titles show. */
    public enum TitleState {
        SHOW_WHEN_ACTIVE, ALWAYS_SHOW
    }

    /** Told when an item is selected; wasSelected is true when it already was the current one. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> itemViews = new ArrayList<>();
    private final SparseArray<String> notifications = new SparseArray<>();
    private final LinearLayout row;
    private OnTabSelectedListener tabSelectedListener;
    private int currentItem = 0;
    private int defaultBackgroundColor = Color.WHITE;
    private int accentColor = 0xFF3F51B5;
    private int inactiveColor = 0xFF747474;
    private int notificationBackgroundColor = Color.RED;
    private int notificationTextColor = Color.WHITE;
    private boolean forceTint;
    private boolean colored;
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;

    public AHBottomNavigation(Context context) {
        this(context, null);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = dp(56);
            if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
                height = Math.min(height, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void addItem(AHBottomNavigationItem item) {
        items.add(item);
        createItems();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects the item and tells the listener. */
    public void setCurrentItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        currentItem = position;
        updateItems();
        // The listener's boolean answer is ignored here and the item is already selected before
        // the listener hears of it, whereas in AHBottomNavigation a false answer from
        // onTabSelected refuses the selection and the current item stays as it was.
        if (tabSelectedListener != null) {
            tabSelectedListener.onTabSelected(position, wasSelected);
        }
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    /** The view of the item at the position, or null when there is no such item. */
    public View getViewAtPosition(int position) {
        return position >= 0 && position < itemViews.size() ? itemViews.get(position) : null;
    }

    /** Shows the text as a badge on the item; an empty or null text hides the badge. */
    public void setNotification(String title, int itemPosition) {
        notifications.put(itemPosition, title);
        updateItems();
    }

    public void setDefaultBackgroundColor(int color) {
        defaultBackgroundColor = color;
        updateItems();
    }

    public void setAccentColor(int color) {
        accentColor = color;
        updateItems();
    }

    public void setInactiveColor(int color) {
        inactiveColor = color;
        updateItems();
    }

    public void setForceTint(boolean forceTint) {
        this.forceTint = forceTint;
        updateItems();
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public void setColored(boolean colored) {
        this.colored = colored;
        updateItems();
    }

    public void setNotificationBackgroundColor(int color) {
        notificationBackgroundColor = color;
        updateItems();
    }

    public void setNotificationTextColor(int color) {
        notificationTextColor = color;
        updateItems();
    }

    private void createItems() {
        row.removeAllViews();
        itemViews.clear();
        Context context = getContext();
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            FrameLayout cell = new FrameLayout(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context));
            content.addView(icon, new LinearLayout.LayoutParams(dp(24), dp(24)));
            TextView title = new TextView(context);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine();
            content.addView(title, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            cell.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            TextView badge = new TextView(context);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
            badge.setGravity(Gravity.CENTER);
            badge.setMinWidth(dp(16));
            badge.setPadding(dp(4), 0, dp(4), 0);
            LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            badgeParams.leftMargin = dp(14);
            badgeParams.topMargin = dp(4);
            cell.addView(badge, badgeParams);
            cell.setTag(new Holder(icon, title, badge));
            final int position = i;
            cell.setOnClickListener(v -> setCurrentItem(position));
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            itemViews.add(cell);
        }
        updateItems();
    }

    private void updateItems() {
        Context context = getContext();
        int background = defaultBackgroundColor;
        if (colored && currentItem < items.size() && items.get(currentItem).getColor(context) != 0) {
            background = items.get(currentItem).getColor(context);
        }
        setBackgroundColor(background);
        for (int i = 0; i < itemViews.size(); i++) {
            View cell = itemViews.get(i);
            Holder holder = (Holder) cell.getTag();
            boolean selected = i == currentItem;
            int color = selected ? accentColor : inactiveColor;
            cell.setSelected(selected);
            holder.title.setText(items.get(i).getTitle(context));
            holder.title.setTextColor(color);
            holder.title.setVisibility(titleState == TitleState.ALWAYS_SHOW || selected ? VISIBLE : GONE);
            if (forceTint) {
                holder.icon.setColorFilter(color);
            } else {
                holder.icon.clearColorFilter();
            }
            String notification = notifications.get(i);
            if (TextUtils.isEmpty(notification)) {
                holder.badge.setVisibility(GONE);
            } else {
                GradientDrawable shape = new GradientDrawable();
                shape.setCornerRadius(dp(8));
                shape.setColor(notificationBackgroundColor);
                holder.badge.setBackground(shape);
                holder.badge.setTextColor(notificationTextColor);
                holder.badge.setText(notification);
                holder.badge.setVisibility(VISIBLE);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static final class Holder {
        final ImageView icon;
        final TextView title;
        final TextView badge;

        Holder(ImageView icon, TextView title, TextView badge) {
            this.icon = icon;
            this.title = title;
            this.badge = badge;
        }
    }
}
