/*
 * Stand-in for FancyShowCaseView (me.toptas.fancyshowcase, not served by any registry): a small
 * working overlay that dims the activity, leaves the focused view visible, shows the title and
 * goes away on a tap. With showOnce it shows only the first time for its id.
 */
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FancyShowCaseView extends FrameLayout {
    private static final String PREFS = "FancyShowCaseView";
    private static final int DIM_COLOR = 0xBB000000;

    private final Activity activity;
    private final View focusView;
    private final FocusShape focusShape;
    private final int roundRectRadius;
    private final String showOnceId;
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF focusRect = new RectF();
    private final int[] location = new int[2];

    private FancyShowCaseView(Builder builder) {
        super(builder.activity);
        activity = builder.activity;
        focusView = builder.focusView;
        focusShape = builder.focusShape;
        roundRectRadius = builder.roundRectRadius;
        showOnceId = builder.showOnceId;
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
        setClickable(true);
        // Any tap on the overlay hides it; the library can be told not to close on a touch and can
        // report the dismissal to a listener, which this stub cannot.
        setOnClickListener(v -> hide());
        TextView title = new TextView(activity);
        title.setText(builder.title);
        title.setTextColor(Color.WHITE);
        title.setGravity(builder.titleGravity);
        if (builder.titleSize > 0) {
            title.setTextSize(builder.titleSizeUnit, builder.titleSize);
        }
        addView(title, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the overlay over the activity, unless it is a show-once overlay already shown. */
    public void show() {
        if (activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (showOnceId != null) {
            if (prefs.getBoolean(showOnceId, false)) {
                return;
            }
            prefs.edit().putBoolean(showOnceId, true).apply();
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is added at once, without the enter and exit animations that the library
        // plays by default.
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Takes the overlay away. */
    private void hide() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int layer = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
        canvas.drawColor(DIM_COLOR);
        if (focusView != null && focusView.getWidth() > 0) {
            focusView.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            getLocationInWindow(location);
            left -= location[0];
            top -= location[1];
            focusRect.set(left, top, left + focusView.getWidth(), top + focusView.getHeight());
            if (focusShape == FocusShape.CIRCLE) {
                float radius = (float) Math.hypot(focusRect.width(), focusRect.height()) / 2f;
                canvas.drawCircle(focusRect.centerX(), focusRect.centerY(), radius, clearPaint);
            } else {
                canvas.drawRoundRect(focusRect, roundRectRadius, roundRectRadius, clearPaint);
            }
        }
        canvas.restoreToCount(layer);
        super.onDraw(canvas);
    }

    public static class Builder {
        private final Activity activity;
        private View focusView;
        private String title;
        private FocusShape focusShape = FocusShape.CIRCLE;
        private int roundRectRadius = 15;
        private int titleGravity = Gravity.CENTER;
        private int titleSize;
        private int titleSizeUnit = TypedValue.COMPLEX_UNIT_SP;
        private String showOnceId;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder focusOn(View view) {
            focusView = view;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder focusShape(FocusShape focusShape) {
            this.focusShape = focusShape;
            return this;
        }

        public Builder roundRectRadius(int radius) {
            roundRectRadius = radius;
            return this;
        }

        public Builder titleGravity(int gravity) {
            titleGravity = gravity;
            return this;
        }

        public Builder titleSize(int size, int unit) {
            titleSize = size;
            titleSizeUnit = unit;
            return this;
        }

        /** Shows the overlay only the first time for this id. */
        public Builder showOnce(String id) {
            showOnceId = id;
            return this;
        }

        public FancyShowCaseView build() {
            return new FancyShowCaseView(this);
        }
    }
}
