/*
 * Draws a pill-shaped on/off switch and moves its round spot between the two ends. init is called
 * from the three-argument constructor that the others chain to, and it sets up the paint, the
 * colors, a 500 ms overshoot animator and a click listener that calls toggle. onLayout turns the
 * view size into the geometry fields. The animator feeds a fraction into calculateToggleEffect,
 * which moves spotX, sizes the off bar and blends borderColor between onColor and offColor, and
 * onDraw paints from those fields. toggle, toggleOn and toggleOff animate and notify the listener,
 * while setToggleOn and setToggleOff jump straight to the end state without notifying it.
 */
package com.welreno.ydlcommon.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.jalvitra.welreno.R;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class MyToggleButton extends View {
  /**
   * The outer methods' PatchProxy checks consult this holder, and a registered replacement runs
   * instead of the method body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /** Listener fired when toggled **/
  private OnToggleChanged listener;

  /** If toggle is currently on **/
  private boolean toggleOn = false;

  /** Paint used for drawing **/
  private Paint paint;

  /** On color for toggle **/
  private int onColor;

  /** Off color for toggle **/
  private int offColor;

  /** Off border line width  **/
  private float offLineWidth;

  /** Off border color **/
  private int offBorderColor;

  /** Spot color for toggle **/
  private int spotColor;

  /** Spot size for toggle **/
  private int spotSize;

  /** Border color for toggle **/
  private int borderColor;

  /** Border width for toggle **/
  private int borderWidth = 1;

  /** Animation used when toggling **/
  private ValueAnimator animation;

  /**
   * Horizontal center of the spot. It is set from toggleOn at layout and moved by
   * calculateToggleEffect during animation, where the overshoot can carry it slightly past
   * spotMinX or spotMaxX.
   */
  private float spotX;
  /**
   * Vertical center of the track. It equals radius, so it is the true middle only when the view is
   * at least as wide as it is tall.
   */
  private float centerY;
  private float radius;
  /**
   * startX and endX are the centers of the track's rounded ends, one radius in from each side.
   */
  private float startX;
  private float endX;
  /**
   * Reused by every draw step, so onDraw allocates no rectangles.
   */
  private RectF rect = new RectF();
  /**
   * Spot travel limits, inset by borderWidth from startX and endX.
   */
  private float spotMinX;
  private float spotMaxX;


  public MyToggleButton(Context context) {
    this(context, null);
  }

  public MyToggleButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MyToggleButton(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // The shorter constructors reach init only through this one.
    init();
  }

  /**
   * Initialize the control
   */
  public void init() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3935, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3935, new Class[0], Void.TYPE);
      return;
    }
    // The paint and colors must exist before any draw, and the animator must exist before the
    // click listener can call toggle.
    initPaint();
    initColor();
    initAnimation();

    // Toggle on click
    setOnClickListener(new View.OnClickListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override public void onClick(View view) {
        if (PatchProxy.isSupport(new Object[]{view}, this, changeQuickRedirect, false, 3933, new Class[]{View.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{view}, this, changeQuickRedirect, false, 3933, new Class[]{View.class}, Void.TYPE);
          return;
        }
        // Each tap flips the state, starts the animation and notifies the listener.
        toggle();
      }
    });
  }

  private void initPaint() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3936, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3936, new Class[0], Void.TYPE);
      return;
    }
    // One fill paint is shared by every shape, and onDraw changes only its color between shapes.
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setStyle(Paint.Style.FILL);
    paint.setStrokeCap(Paint.Cap.ROUND);
  }

  private void initColor() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3937, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3937, new Class[0], Void.TYPE);
      return;
    }
    onColor = getResources().getColor(R.color.google_green);
    offColor = getResources().getColor(R.color.gray7);
    offBorderColor = getResources().getColor(R.color.gray7);
    spotColor = getResources().getColor(R.color.white);
    // borderColor starts at the off color, matching toggleOn false, until calculateToggleEffect
    // blends it.
    borderColor = offColor;
  }

  @SuppressLint("NewApi") private void initAnimation() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3938, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3938, new Class[0], Void.TYPE);
      return;
    }
    animation = new ValueAnimator();
    animation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
      public ChangeQuickRedirect changeQuickRedirect;

      @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (PatchProxy.isSupport(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 3934, new Class[]{ValueAnimator.class}, Void.TYPE)) {
          PatchProxy.accessDispatch(new Object[]{valueAnimator}, this, changeQuickRedirect, false, 3934, new Class[]{ValueAnimator.class}, Void.TYPE);
          return;
        }
        // The animated value is a Float and is converted through its string to double. With the
        // overshoot interpolator it briefly leaves the 0 to 1 range near the end of each run.
        calculateToggleEffect(Double.parseDouble(valueAnimator.getAnimatedValue().toString()));
      }
    });

    // A tension of 1.5 makes the spot pass its end point and spring back within the 500 ms run.
    animation.setInterpolator(new OvershootInterpolator(1.5f));
    animation.setDuration(500);
  }

  @Override public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (PatchProxy.isSupport(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3939, new Class[]{int.class, int.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Integer(widthMeasureSpec), new Integer(heightMeasureSpec)}, this, changeQuickRedirect, false, 3939, new Class[]{int.class, int.class}, Void.TYPE);
      return;
    }
    /**
     * Determine the width and height.
     */
    int widthSize  = MeasureSpec.getMode(widthMeasureSpec);
    // Despite their names, widthSize and heightSize hold measure modes, and width and height hold
    // the sizes.
    int heightSize = MeasureSpec.getMode(heightMeasureSpec);

    // when our parent tells you how big you can be, don't change
    int width  = MeasureSpec.getSize(widthMeasureSpec);
    int height = MeasureSpec.getSize(heightMeasureSpec);

    Resources r = Resources.getSystem();
    // Unless the parent gives an exact size, defaults of 55 by 30 dp apply, using system display
    // metrics. At density 2 that is 110 by 60 px, and both sizes are then passed on as EXACTLY.
    if (widthSize == MeasureSpec.UNSPECIFIED || widthSize == MeasureSpec.AT_MOST) {
      width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 55,
          r.getDisplayMetrics());
    }
    if (heightSize == MeasureSpec.UNSPECIFIED || heightSize == MeasureSpec.AT_MOST) {
      height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30,
          r.getDisplayMetrics());
    }
    widthMeasureSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
    heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override public void onLayout(boolean changed, int left, int top, int right, int bottom) {
    if (PatchProxy.isSupport(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3940, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(changed ? (byte) 1 : (byte) 0), new Integer(left), new Integer(top), new Integer(right), new Integer(bottom)}, this, changeQuickRedirect, false, 3940, new Class[]{boolean.class, int.class, int.class, int.class, int.class}, Void.TYPE);
      return;
    }
    super.onLayout(changed, left, top, right, bottom);    final int width = getWidth();
    final int height = getHeight();
    // For 110 by 60 px, radius is 30, so centerY and startX are 30, endX is 80, spotMinX is 31,
    // spotMaxX is 79 and spotSize is 56. The spot's 28 px radius therefore sits 2 px inside the
    // track.
    radius = Math.min(width, height) * 0.5f;
    centerY = radius;
    startX = radius;
    endX = width - radius;
    spotMinX = startX + borderWidth;
    spotMaxX = endX - borderWidth;
    spotSize = height - (4 * borderWidth);
    // Layout places the spot at rest for the current state and clears the off bar. borderColor is
    // left as the last animation frame or setter made it.
    spotX = toggleOn ? spotMaxX : spotMinX;
    offLineWidth = 0;
  }

  private int clamp(int value, int min, int max) {
    if (PatchProxy.isSupport(new Object[]{new Integer(value), new Integer(min), new Integer(max)}, this, changeQuickRedirect, false, 3941, new Class[]{int.class, int.class, int.class}, Integer.TYPE)) {
      return ((Integer) PatchProxy.accessDispatch(new Object[]{new Integer(value), new Integer(min), new Integer(max)}, this, changeQuickRedirect, false, 3941, new Class[]{int.class, int.class, int.class}, Integer.TYPE)).intValue();
    }
    // The lower bound is applied first, then the upper, so a value below min becomes min and one
    // above max becomes max. If min is above max, the result is max.
    return Math.min(Math.max(value, min), max);
  }

  @Override public void onDraw(Canvas canvas) {
    if (PatchProxy.isSupport(new Object[]{canvas}, this, changeQuickRedirect, false, 3942, new Class[]{Canvas.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{canvas}, this, changeQuickRedirect, false, 3942, new Class[]{Canvas.class}, Void.TYPE);
      return;
    }
    super.onDraw(canvas);

    // draw background
    rect.set(0, 0, getWidth(), getHeight());
    paint.setColor(borderColor);
    canvas.drawRoundRect(rect, radius, radius, paint);
    // The bar runs from the spot to the right end and is lineR thick on each side of centerY. It
    // is skipped while offLineWidth is 0, as it is after layout until the first animation frame or
    // setter call.
    if (offLineWidth > 0) {
      float lineR = offLineWidth / 2f;
      rect.set(spotX - lineR, centerY - lineR, endX + lineR, centerY + lineR);
      paint.setColor(offBorderColor);
      canvas.drawRoundRect(rect, lineR, lineR, paint);
    }
    // border
    rect.set(spotX - 1 - radius, centerY - radius, spotX + 1.1f + radius, centerY + radius);
    paint.setColor(borderColor);
    canvas.drawRoundRect(rect, radius, radius, paint);
    // Spot
    float spotR = spotSize * 0.5f;
    rect.set(spotX - spotR, centerY - spotR, spotX + spotR, centerY + spotR);
    paint.setColor(spotColor);
    canvas.drawRoundRect(rect, spotR, spotR, paint);

  }

  private double mapValueFromRangeToRange(double value, double fromLow, double fromHigh,
                                          double toLow, double toHigh) {
    // Maps linearly. For example, 0.25 from 0..1 onto 10..56 gives 10 + 0.25 * 46 = 21.5. Values
    // outside the source range map outside the target range, and equal fromLow and fromHigh would
    // divide by zero.
    double fromRangeSize = fromHigh - fromLow;
    double toRangeSize = toHigh - toLow;
    double valueScale = (value - fromLow) / fromRangeSize;
    return toLow + (valueScale * toRangeSize);
  }

  private void calculateToggleEffect(double scale) {
    if (PatchProxy.isSupport(new Object[]{new Double(scale)}, this, changeQuickRedirect, false, 3943, new Class[]{double.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Double(scale)}, this, changeQuickRedirect, false, 3943, new Class[]{double.class}, Void.TYPE);
      return;
    }
    // At scale 0.5, with the layout example, spotX is 55 and offLineWidth is 10 + 0.5 * 46 = 33.
    // At scale 1 the bar shrinks to 10 px, and at 0 it grows to spotSize.
    spotX = (float) mapValueFromRangeToRange(scale, 0.0, 1.0, spotMinX, spotMaxX);
    offLineWidth = (float) mapValueFromRangeToRange(1 - scale, 0.0, 1.0, 10, spotSize);

    // Interpolate changing color
    int fr = Color.red(onColor);
    int fg = Color.green(onColor);
    int fb = Color.blue(onColor);
    int tr = Color.red(offColor);
    int tg = Color.green(offColor);
    int tb = Color.blue(offColor);
    // Channels are blended on 1 - scale, so scale 1 gives onColor and scale 0 gives offColor.
    // Clamping keeps overshoot frames within 0 to 255 before Color.rgb.
    int sr = (int) mapValueFromRangeToRange(1 - scale, 0.0, 1.0, fr, tr);
    int sg = (int) mapValueFromRangeToRange(1 - scale, 0.0, 1.0, fg, tg);
    int sb = (int) mapValueFromRangeToRange(1 - scale, 0.0, 1.0, fb, tb);
    sr = clamp(sr, 0, 255);
    sg = clamp(sg, 0, 255);
    sb = clamp(sb, 0, 255);
    // set color
    borderColor = Color.rgb(sr, sg, sb);

    // invalidate is used only on the main thread, and from any other thread the redraw is posted
    // instead.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      invalidate();
    } else {
      postInvalidate();
    }
  }

  @SuppressLint("NewApi")
  private void takeToggleAction(boolean toggleOn) {
    if (PatchProxy.isSupport(new Object[]{new Byte(toggleOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3944, new Class[]{boolean.class}, Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[]{new Byte(toggleOn ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 3944, new Class[]{boolean.class}, Void.TYPE);
      return;
    }
    // The animator starts from an end value, not from the current spotX, so reversing mid-run
    // starts again from the far end.
    if (toggleOn) {
      animation.setFloatValues(0f, 1f);
    } else {
      animation.setFloatValues(1f, 0f);
    }
    animation.start();
  }

  /** Toggle on and off **/
  public void toggle() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3945, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3945, new Class[0], Void.TYPE);
      return;
    }
    // The state and the listener update at once, so the listener learns the new state before the
    // animation finishes.
    toggleOn = !toggleOn;
    takeToggleAction(toggleOn);
    if (listener != null) {
      listener.onToggle(toggleOn);
    }
  }

  /** Toggle on **/
  public void toggleOn() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3946, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3946, new Class[0], Void.TYPE);
      return;
    }
    // Calling this while already on still replays the 0 to 1 animation and notifies the listener
    // again.
    toggleOn = true;
    takeToggleAction(toggleOn);
    if (listener != null) {
      listener.onToggle(toggleOn);
    }
  }

  /** Toggle off **/
  public void toggleOff() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3947, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3947, new Class[0], Void.TYPE);
      return;
    }
    toggleOn = false;
    takeToggleAction(toggleOn);
    if (listener != null) {
      listener.onToggle(toggleOn);
    }
  }

  /** Set toggle, on **/
  public void setToggleOn() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3948, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3948, new Class[0], Void.TYPE);
      return;
    }
    // There is no animation and no listener call, and the spot, bar and color are set as at the
    // end of an on animation. Before the first layout spotMinX and spotMaxX are still 0, but
    // onLayout then repositions the spot from toggleOn.
    toggleOn = true;
    calculateToggleEffect(1);
  }

  /** Set toggle, off **/
  public void setToggleOff() {
    if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], Void.TYPE)) {
      PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 3949, new Class[0], Void.TYPE);
      return;
    }
    toggleOn = false;
    // Mirrors setToggleOn with scale 0, which leaves borderColor at offColor and the bar at the
    // full spotSize width.
    calculateToggleEffect(0);
  }

  /** Set a callback for listening to button toggle **/
  public void setOnToggleChanged(OnToggleChanged onToggleChanged) {
    // Only one listener is kept, so a new one replaces the old and null stops notifications.
    listener = onToggleChanged;
  }

  /**
   * Listener for button toggle.
   */
  public interface OnToggleChanged {

    /**
     * On toggle, true will be when toggle is on, false when off
     *
     * @param on whether the toggle is on or off
     */
    void onToggle(boolean on);
  }

}
