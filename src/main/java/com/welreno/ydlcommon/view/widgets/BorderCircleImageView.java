/*
 * Draws a white ring over the round picture that CircleImageView paints.
 */
package com.welreno.ydlcommon.view.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.welreno.ydlcommon.view.CircleImageView;

/**
 * A round picture with a white ring around it (the user's head on the mine page).
 */
public class BorderCircleImageView extends CircleImageView {
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BorderCircleImageView(Context context) {
        this(context, null);
    }

    public BorderCircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderCircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(Color.WHITE);
        // Converts 2dp to pixels, e.g. 6px at density 3.
        border.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The picture is drawn first so the ring lies on top of it.
        super.onDraw(canvas);
        float width = border.getStrokeWidth();
        // The radius is inset by half the stroke so the ring's outer edge meets the shorter side:
        // a 100px view with a 6px stroke gets radius 47, painting from 44 to 50.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f - width / 2, border);
    }
}
