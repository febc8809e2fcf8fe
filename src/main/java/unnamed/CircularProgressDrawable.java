/*
 * Draws an animated circular spinner: an arc whose start and end trims grow and shrink each cycle
 * while the whole ring turns, with an optional arrow at the arc's end. A ValueAnimator running
 * from 0 to 1 without end has two listeners built with this drawable and its ring.
 * applyTransformation maps a fraction to trims, rotation and color in the shared SweepState and in
 * groupRotation, and draw reads that state. start() and stop() snapshot or reset the state before
 * the animator runs. setStyle and setSizeParams turn dp sizes into pixels.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.animation.LinearInterpolator;

public final class CircularProgressDrawable
        extends Drawable implements Animatable {

  public static final LinearInterpolator   LINEAR_INTERPOLATOR = new LinearInterpolator();
  public static final SweepInterpolator    SWEEP_INTERPOLATOR  = new SweepInterpolator(1);
  public static final int[]                DEFAULT_COLORS      = {Color.BLACK};

  /**
   * Drawing state for the ring, shared by applyTransformation, draw, start and stop and handed to
   * both animator listeners. Trims and rotation are fractions of a full turn, because draw
   * multiplies them by 360.
   */
  public final SweepState          ring;
  public final ValueAnimator       animator;
  public final Resources           resources;

  /**
   * Degrees by which draw turns the whole canvas about the center of the bounds. It is set from
   * (rotationOffset + f) × 216 and cleared by stop().
   */
  public float groupRotation;
  public float rotationOffset;
  /**
   * Selects the restart path in applyTransformation. start() sets it when a visible arc is left
   * over.
   */
  public boolean isRestarting;


  // Blends from the current color toward the next one during the last quarter of the cycle.
  public static void interpolateColor(float f, SweepState state) {

    // At or below 0.75 the ring keeps its current palette color. At f = 0.875, t = 0.5 and each
    // 8-bit channel lands halfway between the two colors. The next index wraps with modulo, so the
    // one-color default palette blends to the same color.
    if(f > 0.75f) {
      float  t          = (f - 0.75f) / 0.25f;
      int[]  arr        = state.colors;
      int    colorIndex = state.colorIndex;
      int    startColor = arr[colorIndex];
      int    endColor   = arr[(colorIndex + 1) % arr.length];

      // Each channel is masked to 0–255 after the shift, so the sign-extended alpha byte blends as
      // an unsigned value.
      int startA = (startColor >> 24) & 255;
      int startR = (startColor >> 16) & 255;
      int startG = (startColor >> 8) & 255;
      int startB = startColor & 255;

      state.currentColor = ((startA + (int)((((endColor >> 24) & 255) - startA) * t)) << 24)
                         | ((startR + (int)((((endColor >> 16) & 255) - startR) * t)) << 16)
                         | ((startG + (int)((((endColor >> 8) & 255) - startG) * t)) << 8)
                         | (startB + (int)(t * ((endColor & 255) - startB)));
    }
    else {
      state.currentColor = state.colors[state.colorIndex];
    }
  }

  public final void applyTransformation(float f, SweepState state, boolean flag) {

    // Restart path: the start slides to 0.01 of a turn short of the fixed end, leaving a sliver,
    // while the color blends in the last quarter.
    if(isRestarting) {

      interpolateColor(f, state);

      // The next whole number above rotationStart / 0.8: for rotationStart 0.5, floor(0.625) + 1
      // gives 1.0. It goes to FloatUtils.interpolate together with the start value and f.
      float targetRotation = (float)(Math.floor(state.rotationStart / 0.8f) + 1.0);
      float startTrim      = state.startTrimStart;
      float endTrim        = state.endTrimStart;

      state.startTrim  = startTrim + ((endTrim - 0.01f) - startTrim) * f;

      state.endTrim    = endTrim;
      float rotationStart = state.rotationStart;
      state.rotation   = FloatUtils.interpolate(targetRotation, rotationStart, f, rotationStart);
    }
    else {

      // A fraction of exactly 1 is skipped unless flag is set, so the previous frame's values stay
      // in place.
      if(f == 1.0f && !flag) {
        return;
      }

      float rotationStart = state.rotationStart;
      float startTrimStart;
      float endTrimStart;
      float sweepInterp;

      // First half: the start holds and the end grows to startTrimStart + 0.01 + 0.79·s, where s
      // is the sweep interpolation of f/0.5. With s = 0.5 the arc spans 0.405 of a turn.
      if(f < 0.5f) {
        float sweepInterp1   = f / 0.5f;
        startTrimStart       = state.startTrimStart;
        sweepInterp          = SWEEP_INTERPOLATOR.getInterpolation(sweepInterp1);
        endTrimStart         = startTrimStart + (0.01f + sweepInterp * 0.79f);
      }
      else {
        // Second half: the end holds at startTrimStart + 0.79 and the start chases it, trailing by
        // 0.01 + 0.79·(1 − s). s = 1 leaves a 0.01 sliver.
        float sweepInterp2   = (f - 0.5f) / 0.5f;
        startTrimStart       = state.startTrimStart;
        sweepInterp          = SWEEP_INTERPOLATOR.getInterpolation(sweepInterp2);
        endTrimStart         = startTrimStart + 0.79f;
        startTrimStart       = endTrimStart - (0.01f + ((1.0f - sweepInterp) * 0.79f));
      }

      // Each cycle adds 0.21 of a turn to the ring's own rotation. groupRotation turns 216 degrees
      // per unit of f plus rotationOffset.
      float rotation = rotationStart + (0.20999998f * f);
      float floatVal3      = rotationOffset + f;
      float groupRotation1 = floatVal3 * 216.0f;

      state.startTrim  = startTrimStart;
      state.endTrim    = endTrimStart;
      state.rotation   = rotation;
      groupRotation    = groupRotation1;
    }
  }

  /**
   * Takes radius, stroke width, arrow width and arrow height in dp and scales them by density. At
   * density 2, style 0 gives a 22 px radius, a 6 px stroke and a 24 × 12 px arrow. Arrow sizes are
   * truncated to whole pixels, and the palette index returns to 0.
   */
  public final void setSizeParams(float f, float f1, float f2, float f3) {

    DisplayMetrics  metrics   = resources.getDisplayMetrics();
    float           density   = metrics.density;
    float           strokeW   = f1 * density;
    SweepState      ring      = this.ring;

    ring.strokeWidth          = strokeW;
    // The paint gets the same width as the field, so draw's geometry matches the stroked arc.
    ring.paint.setStrokeWidth(strokeW);

    ring.ringRadius           = f * density;
    ring.setColorIndex(0);

    ring.arrowWidth           = (int)(f2 * density);
    ring.arrowHeight          = (int)(f3 * density);
  }

  @Override
  public final void setAlpha(int alpha) {
    this.ring.alpha = alpha;
    this.invalidateSelf();
  }

  @Override
  public final void setColorFilter(ColorFilter cf) {
    this.ring.paint.setColorFilter(cf);
    this.invalidateSelf();
  }

  public final void setStyle(int style) {

    // Style 0 selects the larger sizes; any other value selects the smaller ones.
    if(style == 0) {
      setSizeParams(11.0f, 3.0f, 12.0f, 6.0f);
    }
    else {
      setSizeParams(7.5f, 2.5f, 10.0f, 5.0f);
    }

    this.invalidateSelf();
  }

  @Override
  public final int getAlpha() {
    return this.ring.alpha;
  }

  @Override
  public final boolean isRunning() {
    return this.animator.isRunning();
  }

  @Override
  public final void start() {

    Animator  animator  = this.animator;
    SweepState ring     = this.ring;

    // Cancelling first keeps a frame from the running cycle from overwriting the snapshot below.
    animator.cancel();

    float startTrim     =  ring.startTrim;
    float endTrim       =  ring.endTrim;
    float rotation      =  ring.rotation;

    ring.startTrimStart =  startTrim;
    ring.endTrimStart   =  endTrim;
    ring.rotationStart  =  rotation;

    // A visible arc (unequal trims) shrinks over a 666 ms run, half a normal cycle, with
    // isRestarting set. An empty arc starts from zero on 1332 ms cycles.
    if(endTrim != startTrim) {
      this.isRestarting  = true;

      animator.setDuration(666L);
      animator.start();

      return;
    }

    ring.setColorIndex(0);
    ring.startTrimStart  = 0.0f;
    ring.endTrimStart    = 0.0f;
    ring.rotationStart   = 0.0f;
    ring.startTrim       = 0.0f;
    ring.endTrim         = 0.0f;
    ring.rotation        = 0.0f;

    animator.setDuration(1332L);
    animator.start();
  }


  @Override
  public final void stop() {

    this.animator.cancel();
    this.groupRotation= 0.0f;

    SweepState ring   = this.ring;

    // Hiding the arrow and zeroing every trim and the rotation makes the next start() take the
    // from-zero path.
    if(ring.showArrow) {
      ring.showArrow  = false;
    }

    ring.setColorIndex(0);
    ring.startTrimStart = 0.0f;
    ring.endTrimStart   = 0.0f;
    ring.rotationStart  = 0.0f;
    ring.startTrim      = 0.0f;
    ring.endTrim        = 0.0f;
    ring.rotation       = 0.0f;

    this.invalidateSelf();
  }

  @Override
  public final void draw(Canvas  canvas ) {

    Rect        bounds  = this.getBounds();

    canvas.save();
    canvas.rotate(this.groupRotation, bounds.exactCenterX(), bounds.exactCenterY());

    SweepState  ring    = this.ring;
    Paint       paint   = ring.paint;
    RectF       arcBox  = ring.bounds;

    // The arc box reaches ring radius plus half the stroke; it is inset by half the stroke for the
    // circle and restored before the arc is drawn.
    float radius  = ring.ringRadius + (ring.strokeWidth / 2.0f);

    // A radius of zero or less fits the ring to the bounds: half the shorter side minus half the
    // larger of the stroke and the scaled arrow width. Bounds of 100 × 80, stroke 6 and no arrow
    // give 40 − 3 = 37.
    if(ring.ringRadius <= 0.0f) {

      radius = Math.min(bounds.width(), bounds.height()) / 2.0f -
                  Math.max(ring.arrowWidth * ring.arrowScale / 2.0f,
                                                  ring.strokeWidth / 2.0f);
    }

    arcBox.set(bounds.centerX() - radius, bounds.centerY() - radius,
                 bounds.centerX() + radius, bounds.centerY() + radius);

    // Both ends add the rotation, so the sweep depends only on the trims. startTrim 0.1, endTrim
    // 0.5 and rotation 0.2 give a 108 degree start and a 144 degree sweep.
    float startAngle = ring.startTrim + ring.rotation;
    float sweepAngle = ring.endTrim + ring.rotation;

    float startA     = 360.0f * startAngle;
    sweepAngle       = 360.0f * sweepAngle - startA;

    paint.setColor(ring.currentColor);
    paint.setAlpha(ring.alpha);

    float  strokeW = ring.strokeWidth / 2;

    arcBox.inset(strokeW, strokeW);
    canvas.drawCircle(arcBox.centerX(), arcBox.centerY(),
                         arcBox.width() / 2.0f, ring.circlePaint);

    arcBox.inset(-strokeW, -strokeW);
    canvas.drawArc(arcBox, startA, sweepAngle, false, paint);

    Paint arrowPaint = ring.arrowPaint;

    if(ring.showArrow) {

      Path  arrowPath = ring.arrowPath;

      // The path is created once with even-odd fill and reset on later frames.
      if(arrowPath == null) {
        arrowPath  = new Path();
        ring.arrowPath = arrowPath;
        arrowPath.setFillType(android.graphics.Path.FillType.EVEN_ODD);
      }
      else {
        arrowPath.reset();
      }

      float  arrowRadius  = Math.min(arcBox.width(), arcBox.height()) / 2.0f;
      float  centerX  = ring.arrowWidth * ring.arrowScale / 2.0f;

      // A downward triangle, arrowWidth × arrowScale wide, is moved to the right edge of the arc
      // box and then turned by the arc's end angle, so it sits at the arc's end.
      arrowPath.moveTo(0.0f, 0.0f);
      arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0.0f);
      arrowPath.lineTo(ring.arrowWidth * ring.arrowScale / 2.0f, ring.arrowHeight * ring.arrowScale);
      arrowPath.offset(arcBox.centerX() + arrowRadius - centerX, arcBox.centerY() + ring.strokeWidth / 2.0f);
      arrowPath.close();

      arrowPaint.setColor(ring.currentColor);
      arrowPaint.setAlpha(ring.alpha);

      // The inner save/restore confines the arrow rotation; the final restore undoes the group
      // rotation.
      canvas.save();
      canvas.rotate(startA + sweepAngle, arcBox.centerX(), arcBox.centerY());
      canvas.drawPath(arrowPath, arrowPaint);
      canvas.restore();
    }

    canvas.restore();
  }

  @Override
  public final int getOpacity() {
    return PixelFormat.TRANSLUCENT;
  }

  public CircularProgressDrawable(Context context) {

    // getClass() makes a null context fail here with NullPointerException.
    context.getClass();

    this.resources = context.getResources();

    SweepState ring    = new SweepState();
    this.ring          = ring;

    ring.colors        = DEFAULT_COLORS;
    ring.setColorIndex(0);

    ring.strokeWidth   = 2.5f;
    ring.paint.setStrokeWidth(2.5f);

    this.invalidateSelf();

    ValueAnimator  animator = ValueAnimator.ofFloat(0.0f, 1.0f);

    animator.addUpdateListener(new SweepUpdateListener(this, ring));
    // -1 is ValueAnimator.INFINITE, so cycles restart from 0 until cancel(). The linear
    // interpolator passes fractions to the listeners unchanged.
    animator.setRepeatCount(-1);
    animator.setRepeatMode(ValueAnimator.RESTART);
    animator.setInterpolator(LINEAR_INTERPOLATOR);
    animator.addListener(new SpinnerAnimatorListener(this, ring));

    this.animator = animator;
  }
}
