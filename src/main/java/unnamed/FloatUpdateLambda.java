/*
 * One-argument Kotlin callback with two behaviours chosen by the constructor used. The
 * image-bitmap constructor gives a draw callback that draws the existing content and then the
 * bitmap shifted sideways. The Animatable3 constructor gives a frame-time callback that steps a
 * float animation and reports how far it moved. The target and callback fields hold differently
 * typed objects in each mode and are cast back in invoke.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.graphics.AndroidCanvas;
import androidx.compose.animation.core.Animation;
import androidx.compose.animation.core.AnimationVector1D;
import androidx.compose.ui.graphics.ImageBitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FloatUpdateLambda extends Lambda implements Function1 {
  /**
   * 0 for drawing, 1 for animation stepping; invoke treats any non-zero value as animation.
   */
  public final int type;
  public final float amount;
  public final Object target;
  public final Object callback;

  public FloatUpdateLambda(float amount, ImageBitmap imageBitmap, ColorFilterHolder colorFilterHolder) {
    super(1);
    type = 0;
    this.amount = amount;
    this.target = imageBitmap;
    this.callback = colorFilterHolder;
  }

  @Override
  public final Object invoke(Object obj) {
    int type = this.type;
    Object callback = this.callback;
    float amount = this.amount;
    Object target = this.target;
    switch (type) {
      case 0:
        {
          DelegatingDrawScope drawScope = (DelegatingDrawScope) obj;
          // Draws the existing content first so the bitmap lands on top of it.
          drawScope.drawContent2();
          ImageBitmap imageBitmap = (ImageBitmap) target;
          ColorFilterHolder colorFilterHolder = (ColorFilterHolder) callback;
          AndroidDrawScope delegate = drawScope.delegate;

          ClientServices drawContext = delegate.drawContext;
          // The value returned by save is handed back to restore so the canvas returns to exactly
          // this state.
          long size = drawContext.save();

          AndroidCanvas drawTransform = drawContext.getCanvas();
          drawTransform.enableZ();

          // The finally block turns Z off and restores the saved state even if drawing throws, so
          // later drawing is unaffected.
          try {
            CallbackAdapter2 transform = (CallbackAdapter2) drawContext.layer;

            transform.applyTranslation(amount, 0.0f);
            ClientServices drawContext2 = (ClientServices) transform.target;
            float intBitsToFloat = Float.intBitsToFloat(0);
            float intBitsToFloat2 = Float.intBitsToFloat( 0);
            AndroidCanvas receiver = drawContext2.getCanvas();
            receiver.translate(intBitsToFloat, intBitsToFloat2);
            receiver.save();
            receiver.translate(-Float.intBitsToFloat(0), -Float.intBitsToFloat(0));


            delegate.drawImageRect(imageBitmap, colorFilterHolder);
          } finally {
            drawTransform = drawContext.getCanvas();
            drawTransform.disableZ();
            drawContext.restore(size);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          long longValue = ((Number) obj).longValue();
          Animatable3 animatable = (Animatable3) target;
          // Long.MIN_VALUE means no frame has been seen yet, so the first frame measures zero
          // elapsed time.
          if (animatable.lastFrameTimeNanos == Long.MIN_VALUE) {
            animatable.lastFrameTimeNanos = longValue;
          }
          float current = animatable.velocity;
          AnimationVector1D value = animatable.value;
          AnimationVector1D currentVector = new AnimationVector1D(current);
          AnimationVector1D zeroVector = Animatable3.zeroValue;
          // With amount 0 the play time is the animation's full duration, so it goes straight to
          // its end; otherwise the time since the last frame is divided by amount, e.g. 16,000,000
          // ns between frames with amount 2 advances 8,000,000 ns.
          long durationNanos =
              (amount == 0.0f)
                  ? animatable.scope.getDurationNanos(
                      new AnimationVector1D(current),
                      zeroVector,
                      value)
                  : MathUtils.roundToLong((longValue - animatable.lastFrameTimeNanos) / amount);
          Animation animationModifierNode = animatable.scope;
          // Each step starts from the float held in velocity, with the vector held in value as
          // initial velocity, and heads toward zero.
          float newValue =
              ((AnimationVector1D) animationModifierNode.getValueFromNanos(
                      durationNanos,
                      currentVector,
                      zeroVector,
                      value))
                  .value;
          AnimationVector1D velocity = (AnimationVector1D) animatable.scope.getVelocityFromNanos(
                  durationNanos,
                  currentVector,
                  zeroVector,
                  value);
          animatable.value = velocity;

          animatable.lastFrameTimeNanos = longValue;
          // The callback receives the change since the last frame, not the new value, e.g. going
          // from 10.0 to 7.5 reports -2.5.
          float delta = newValue - animatable.velocity;
          animatable.velocity = newValue;
          ((Function1) callback).invoke(delta);
          return Unit.INSTANCE;
        }
    }
  }

  public FloatUpdateLambda(Animatable3 animatable3, float amount, Function1 function1) {
    super(1);
    type = 1;
    target = animatable3;
    this.amount = amount;
    this.callback = function1;
  }
}
