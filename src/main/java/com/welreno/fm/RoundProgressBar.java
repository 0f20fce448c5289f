/*
 * Strokes a fixed translucent white oval, 4 dp wide, that fills the view; it draws no progress
 * value.
 */
package com.welreno.fm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The ring drawn around the cover on the FM detail screen.
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setColor(0x66FFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting the oval by half the stroke width keeps
        // the whole ring inside the view's bounds.
        float half = paint.getStrokeWidth() / 2;
        canvas.drawOval(half, half, getWidth() - half, getHeight() - half, paint);
    }
}
