package com.welreno.ydlcommon.view.shoushi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The small 3x3 preview above the gesture pad: the points of the given pattern (digits 1 to 9, as
 * Lock9View reports them) are filled, the others outlined.
 */
public class LockIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String path;

    public LockIndicator(Context context) {
        super(context);
    }

    public LockIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LockIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Shows the pattern; null empties the preview. */
    public void setPath(String path) {
        this.path = path;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cells come from the shorter side, so the grid stays square: on a 300x240 view each cell
        // is 80 px and the grid fills the left 240 px.
        float cell = Math.min(getWidth(), getHeight()) / 3f;
        paint.setStrokeWidth(cell / 12);
        for (int node = 1; node <= 9; node++) {
            // A point is lit if its digit appears anywhere in the path, so order and repeats make
            // no difference and characters other than 1 to 9 light nothing.
            boolean on = path != null && path.indexOf(String.valueOf(node)) >= 0;
            paint.setStyle(on ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(on ? Color.rgb(0x52, 0xD0, 0x85) : Color.LTGRAY);
            // Point n sits in column (n-1)%3 and row (n-1)/3: point 6 is column 2, row 1, centred
            // at (2.5, 1.5) cells, with a radius of a quarter cell.
            canvas.drawCircle(cell * ((node - 1) % 3) + cell / 2, cell * ((node - 1) / 3) + cell / 2, cell / 4, paint);
        }
    }
}
