/*
 * Turns touches into a stroke over nine hit circles and draws it. onTouchEvent maps each touch
 * point to a node through nodeAt and appends new nodes to path. onDraw reads path, finished and
 * the last touch position to paint the circles, the connecting lines and a trailing line to the
 * finger. Touch testing and drawing both take their geometry from cell, centerX and centerY, so
 * they agree on where each node is. A stroke runs from ACTION_DOWN, which clears the previous one
 * and calls onStart, to ACTION_UP, which marks it finished and hands the digits to onFinish.
 */
package com.welreno.ydlcommon.view.shoushi;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The gesture lock pad: nine points in a 3x3 grid, numbered 1 to 9 row by row. A stroke connects
 * the points it passes; when the finger lifts, the callback gets the points in order as a string
 * (e.g. "1235"). With a success pattern set, a stroke that differs from it is drawn in red.
 */
public class Lock9View extends View {
    public interface CallBack {
        void onStart();

        void onFinish(String password);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Holds one digit from 1 to 9 per node, each at most once, so the length never exceeds 9 and
     * charAt(i) - '0' gives the node back.
     */
    private final StringBuilder path = new StringBuilder();
    private CallBack callBack;
    private String successPass;
    /**
     * Set on ACTION_UP and cleared by reSet; while it is false, onDraw adds a line to the finger
     * and never uses the red colour.
     */
    private boolean finished;
    /**
     * Last touch position, kept for the trailing line that onDraw draws while the stroke is
     * unfinished.
     */
    private float touchX;
    private float touchY;

    public Lock9View(Context context) {
        super(context);
    }

    public Lock9View(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Lock9View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    /** The pattern a finished stroke is shown against; null shows every stroke as normal. */
    public void setSuccessPass(String successPass) {
        this.successPass = successPass;
        invalidate();
    }

    /** Clears the drawn stroke. */
    public void reSet() {
        path.setLength(0);
        finished = false;
        invalidate();
    }

    private float cell() {
        // The grid is square, anchored at the top-left and sized by the shorter side: a 300x450
        // view gives cells of 100, so node 5 is centred at (150, 150).
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float centerX(int node) {
        return cell() * ((node - 1) % 3) + cell() / 2;
    }

    private float centerY(int node) {
        return cell() * ((node - 1) / 3) + cell() / 2;
    }

    /** The point under (x, y), or 0 when the touch is outside every point's circle. */
    private int nodeAt(float x, float y) {
        // The hit radius is a third of a cell, so neighbouring circles, whose centres are a cell
        // apart, never overlap and at most one node can match; onDraw uses the same radius.
        float radius = cell() / 3;
        for (int node = 1; node <= 9; node++) {
            float dx = x - centerX(node);
            float dy = y - centerY(node);
            if (dx * dx + dy * dy <= radius * radius) {
                return node;
            }
        }
        return 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                reSet();
                if (callBack != null) {
                    callBack.onStart();
                }
                addNode(nodeAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_MOVE:
                addNode(nodeAt(touchX, touchY));
                break;
            case MotionEvent.ACTION_UP:
                finished = true;
                invalidate();
                // A tap that touched no circle leaves path empty and calls no onFinish, although
                // onStart was already called on the down event.
                if (path.length() > 0 && callBack != null) {
                    callBack.onFinish(path.toString());
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private void addNode(int node) {
        // Touches between circles give 0 and are dropped, and a node already in the stroke is not
        // added again, so passing back over it keeps the first order.
        if (node > 0 && path.indexOf(String.valueOf(node)) < 0) {
            path.append(node);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Red only after the finger lifts and only when a pattern is set that the stroke doesn't
        // equal; during the stroke, or with successPass null, the green colour is used.
        boolean wrong = finished && successPass != null && !successPass.equals(path.toString());
        int lineColor = wrong ? Color.RED : Color.rgb(0x52, 0xD0, 0x85);
        float radius = cell() / 3;
        paint.setStrokeWidth(radius / 6);
        for (int node = 1; node <= 9; node++) {
            boolean on = path.indexOf(String.valueOf(node)) >= 0;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? lineColor : Color.LTGRAY);
            canvas.drawCircle(centerX(node), centerY(node), radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(centerX(node), centerY(node), radius / 3, paint);
            }
        }
        paint.setColor(lineColor);
        // Joins consecutive digits in order, e.g. "125" draws 1 to 2 and then 2 to 5.
        for (int i = 1; i < path.length(); i++) {
            int from = path.charAt(i - 1) - '0';
            int to = path.charAt(i) - '0';
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
        // While the finger is still down, a line follows it from the last node reached.
        if (!finished && path.length() > 0) {
            int last = path.charAt(path.length() - 1) - '0';
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, paint);
        }
    }
}
