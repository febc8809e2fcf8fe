/*
 * Computes a keyframe's value at a fraction in one of three ways picked by kind. Kind 0 blends
 * integer start and end values through GammaEvaluator with the fraction clamped to 0..1; kind 1
 * interpolates integers linearly, caching the unboxed ends in the keyframe's int fields; any other
 * kind returns point values without blending. A value callback, when set, is asked first: in kinds
 * 0 and 1 only a non-null answer replaces the computed value, while in the point case its answer
 * is returned as is.
 */
package unnamed;

import com.airbnb.lottie.animation.keyframe.KeyframeAnimation;
import android.webkit.ValueCallback;

import android.graphics.PointF;

import java.util.List;

public final class KeyframeEvaluator2 extends KeyframeAnimation {
   public final int kind;

   public KeyframeEvaluator2(List keyframes, int kind) {
      super(keyframes);
      this.kind = kind;
   }

   @Override
   public final Object getValue(Keyframe2 keyframe, float fraction) {
        switch (kind) {
            case 0:
                return (Integer) this.evaluateInt(keyframe, fraction);
            case 1:
                {
                    Object startValue = keyframe.startValue;
                    Integer result;
                    if (startValue != null) {
                        Object endValue = keyframe.endValue;
                        int endInt;
                        // 784923401 marks a cached int value that has not been filled yet
                        if (endValue == null) {
                            if (keyframe.startValueInt == 784923401) {
                                keyframe.startValueInt = (Integer) startValue;
                            }
                            endInt = keyframe.startValueInt;
                        } else {
                            if (keyframe.endValueInt == 784923401) {
                                keyframe.endValueInt = (Integer) endValue;
                            }
                            endInt = keyframe.endValueInt;
                        }
                        ValueCallback callback = this.valueCallback;
                        Integer callbackValue;
                        int value;
                        // The callback may receive a null end frame here; a null answer falls back
                        // to the linear blend.
                        if (callback != null && (callbackValue = (Integer) callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, (Integer) startValue, endInt, fraction, linearKeyframeProgress(), progress)) != null) {
                            value = callbackValue;
                        } else {
                            if (keyframe.startValueInt == 784923401) {
                                keyframe.startValueInt = (Integer) startValue;
                            }
                            int startInt = keyframe.startValueInt;
                            PointF sharedPoint = MiscUtils.sharedPoint;
                            // Linear blend, truncated toward zero by the int cast: start 100, end
                            // 200, fraction 0.25 gives 0.25 * 100 + 100 = 125.
                            value = (int) (fraction * (endInt - startInt) + startInt);
                        }
                        result = value;
                    } else {
                        // A missing start value is reported through ThrowHelper; null is the
                        // result if that call returns.
                        ThrowHelper.throwIllegalStateMessage("Missing values for keyframe.");
                        result = null;
                    }
                    return result;
                }
            default:
                {
                    Object startValue = keyframe.startValue;
                    ValueCallback callback = this.valueCallback;
                    PointFValue pointFValue;
                    if (callback != null) {
                        float startFrame = keyframe.startFrame;
                        Float endFrame = keyframe.endFrame;
                        // A missing end frame reaches the callback as Float.MAX_VALUE, and a
                        // missing end value as the start point.
                        float endFrameValue = endFrame == null ? Float.MAX_VALUE : endFrame.floatValue();
                        PointFValue startPoint = (PointFValue) startValue;
                        Object endValue = keyframe.endValue;
                        pointFValue = (PointFValue) callback.getValueInternal(startFrame, endFrameValue, startPoint, endValue == null ? startPoint : (PointFValue) endValue, fraction, interpolatedKeyframeProgress(), progress);
                    } else {
                        // Without a callback the value jumps: any fraction below 1 yields the
                        // start point, and exactly 1.0 yields the end point when one exists.
                        if (fraction == 1.0F) {
                            Object endValue = keyframe.endValue;
                            if (endValue != null) {
                                return (PointFValue) endValue;
                            }
                        }
                        pointFValue = (PointFValue) startValue;
                    }
                    return pointFValue;
                }
        }
   }

   /**
    * Needs both ends; the callback is consulted only when the end frame is known, and a null
    * answer falls back to gamma blending, where a fraction of 1.4 is treated as 1.0.
    */
   public int evaluateInt(Keyframe2 keyframe, float fraction) {
      Object startValue = keyframe.startValue;
      Object start = keyframe.startValue;
      if (startValue != null && keyframe.endValue != null) {
         ValueCallback callback = this.valueCallback;
         if (callback != null) {
            Float endFrame = keyframe.endFrame;
            if (endFrame != null) {
               Integer callbackValue = (Integer) callback.getValueInternal(keyframe.startFrame, endFrame, (Integer) start, (Integer) keyframe.endValue, fraction, this.linearKeyframeProgress(), this.progress);
               if (callbackValue != null) {
                  return callbackValue;
               }
            }
         }

         return com.airbnb.lottie.utils.GammaEvaluator.evaluate(com.airbnb.lottie.utils.MiscUtils.clamp(fraction, 0.0F, 1.0F), (Integer) start, (Integer) keyframe.endValue);
      }
      // Reached when either end is missing; 0 is returned if the ThrowHelper call comes back.
      ThrowHelper.throwIllegalStateMessage("Missing values for keyframe.");
      return 0;
   }
}
