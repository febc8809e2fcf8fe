/*
 * Parses one Lottie keyframe from a JSON reader and builds the easing interpolators it needs.
 * parseKeyframe has three modes. A non-animated value becomes a static keyframe. An animated
 * keyframe reads its start frame, start and end values, hold flag, tangents and one pair of
 * control points. A multi-dimensional animated keyframe may instead carry separate control points
 * for x and y. Control points go through createInterpolator, which clamps them, hashes them and
 * reuses PathInterpolator instances from a static cache of weak references guarded by the class
 * lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public abstract class KeyframeUtils {

   /**
    * Shared fallback, used for holds and whenever a keyframe has no usable control points.
    */
   public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
   /**
    * selectName returns the index in this list. The switch cases 0 to 7 therefore mean t, s, e, o,
    * i, h, to and ti, in that order.
    */
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options jsonKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("t", "s", "e", "o", "i", "h", "to", "ti");
   /**
    * Keys inside a split control-point object: index 0 is x and 1 is y.
    */
   public static final com.airbnb.lottie.parser.moshi.JsonReader.Options xyKeys = com.airbnb.lottie.parser.moshi.JsonReader.Options.of("x", "y");
   /**
    * Created lazily on first use. Every read and write of it happens inside synchronized on
    * KeyframeUtils.class.
    */
   public static IntSource interpolatorCache;


   /**
    * scale is handed to valueParser for the s and e values and applied to the to and ti tangents.
    * Control points from o and i are always read at scale 1.
    */
   public static Keyframe2 parseKeyframe(final ParserConfig reader, final LottieComposition composition, final float scale, final FloatEvaluator2 valueParser, final boolean animated, final boolean multiDimensional) {
        com.airbnb.lottie.parser.moshi.JsonReader.Options names = jsonKeys;
        LinearInterpolator linear = linearInterpolator;
        // multiDimensional only matters when animated. A non-animated call takes the last branch
        // whatever multiDimensional is.
        if (animated && multiDimensional) {
            reader.beginObject();
            PointF yOutPoint = null;
            PointF inTangent = null;
            PointF outTangent = null;
            boolean hold = false;
            PointF inPoint = null;
            PointF outPoint = null;
            PointF xInPoint = null;
            Object startValue = null;
            PointF yInPoint = null;
            PointF xOutPoint = null;
            // Without a t key the keyframe starts at frame 0. Missing s or e keys leave those
            // values null.
            float startFrame = 0.0F;
            Object endValue = null;

            while (reader.hasNext()) {
                int nameIndex = reader.selectName(names);
                com.airbnb.lottie.parser.moshi.JsonReader.Options xyNames = xyKeys;
                switch (nameIndex) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.evaluate(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.evaluate(reader, scale);
                        break;
                    case 3:
                        // An object holds separate control points for the x and y dimensions
                        if (reader.peek() == 3) {
                            reader.beginObject();
                            float xPointX = 0.0F;
                            float xPointY = 0.0F;
                            float yPointX = 0.0F;
                            float yPointY = 0.0F;

                            // Key x fills the first coordinates and key y the second. When peek
                            // reports 7, one nextDouble serves both dimensions. Otherwise an array
                            // is opened: its first entry goes to the x point, and its second goes
                            // to the y point if peek again reports 7, else the first is reused.
                            // For example, {"x":[0.2,0.4],"y":[0.1,0.9]} gives xInPoint (0.2, 0.1)
                            // and yInPoint (0.4, 0.9).
                            while (reader.hasNext()) {
                                int xyIndex = reader.selectName(xyNames);
                                if (xyIndex != 0) {
                                    if (xyIndex != 1) {
                                        // Keys other than x and y are skipped so the reader stays
                                        // aligned with the object.
                                        reader.skipValue();
                                    } else if (reader.peek() == 7) {
                                        yPointY = (float) reader.nextDouble();
                                        xPointY = yPointY;
                                    } else {
                                        reader.beginArray();
                                        xPointY = (float) reader.nextDouble();
                                        if (reader.peek() == 7) {
                                            yPointY = (float) reader.nextDouble();
                                        } else {
                                            yPointY = xPointY;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == 7) {
                                    yPointX = (float) reader.nextDouble();
                                    xPointX = yPointX;
                                } else {
                                    reader.beginArray();
                                    xPointX = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        yPointX = (float) reader.nextDouble();
                                    } else {
                                        yPointX = xPointX;
                                    }
                                    reader.endArray();
                                }
                            }

                            xInPoint = new PointF(xPointX, xPointY);
                            yInPoint = new PointF(yPointX, yPointY);
                            reader.endObject();
                        } else {
                            // Otherwise a single point shared by both dimensions is read,
                            // unscaled.
                            inPoint = JsonParsers.parsePoint(reader, 1.0F);
                        }
                        break;
                    case 4:
                        // Key i follows the same layout as key o, but its results become xOutPoint
                        // and yOutPoint, or outPoint.
                        if (reader.peek() == 3) {
                            reader.beginObject();
                            float xPointX = 0.0F;
                            float xPointY = 0.0F;
                            float yPointX = 0.0F;
                            float yPointY = 0.0F;

                            while (reader.hasNext()) {
                                int xyIndex = reader.selectName(xyNames);
                                if (xyIndex != 0) {
                                    if (xyIndex != 1) {
                                        reader.skipValue();
                                    } else if (reader.peek() == 7) {
                                        yPointY = (float) reader.nextDouble();
                                        xPointY = yPointY;
                                    } else {
                                        reader.beginArray();
                                        xPointY = (float) reader.nextDouble();
                                        if (reader.peek() == 7) {
                                            yPointY = (float) reader.nextDouble();
                                        } else {
                                            yPointY = xPointY;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == 7) {
                                    yPointX = (float) reader.nextDouble();
                                    xPointX = yPointX;
                                } else {
                                    reader.beginArray();
                                    xPointX = (float) reader.nextDouble();
                                    if (reader.peek() == 7) {
                                        yPointX = (float) reader.nextDouble();
                                    } else {
                                        yPointX = xPointX;
                                    }
                                    reader.endArray();
                                }
                            }

                            xOutPoint = new PointF(xPointX, xPointY);
                            yOutPoint = new PointF(yPointX, yPointY);
                            reader.endObject();
                        } else {
                            outPoint = JsonParsers.parsePoint(reader, 1.0F);
                        }
                        break;
                    case 5:
                        // Only the integer 1 marks a hold. Any other integer clears it.
                        if (reader.nextInt() == 1) {
                            hold = true;
                        } else {
                            hold = false;
                        }
                        break;
                    case 6:
                        // The tangents are scaled like values, unlike the control points.
                        inTangent = JsonParsers.parsePoint(reader, scale);
                        break;
                    case 7:
                        outTangent = JsonParsers.parsePoint(reader, scale);
                        break;
                    default:
                        // Keys outside the list are skipped whole.
                        reader.skipValue();
                }
            }

            // Starts as the linear fallback. It stays linear for holds and when no complete set of
            // control points was read.
            Interpolator interpolator = linear;
            reader.endObject();
            Interpolator xInterpolator;
            Interpolator yInterpolator;
            // A hold keeps the start value for the whole segment by copying it into endValue.
            if (hold) {
                endValue = startValue;
                xInterpolator = null;
                yInterpolator = null;
            } else if (inPoint != null && outPoint != null) {
                interpolator = createInterpolator(inPoint, outPoint);
                xInterpolator = null;
                yInterpolator = null;
            } else if (xInPoint != null && yInPoint != null && xOutPoint != null && yOutPoint != null) {
                xInterpolator = createInterpolator(xInPoint, xOutPoint);
                yInterpolator = createInterpolator(yInPoint, yOutPoint);
                // Set to null because the two split interpolators replace the single one.
                interpolator = null;
            } else {
                xInterpolator = null;
                yInterpolator = null;
            }

           Keyframe2 keyframe;
           // The two-interpolator constructor is used only when both split interpolators exist.
           // Otherwise the single interpolator, possibly linear, is passed.
           if (xInterpolator != null && yInterpolator != null) {
               keyframe = new Keyframe2(composition, startValue, endValue, xInterpolator, yInterpolator, startFrame);
           }
           else {
               keyframe = new Keyframe2(composition, startValue, endValue, interpolator, startFrame, null);
           }

           // Tangents are stored whatever interpolator was chosen, and may stay null.
           keyframe.inTangent = inTangent;
           keyframe.outTangent = outTangent;
           return keyframe;
        } else if (animated) {
            reader.beginObject();
            PointF outPoint = null;
            PointF inTangent = null;
            PointF outTangent = null;
            PointF inPoint = null;
            boolean hold = false;
            Object startValue = null;
            float startFrame = 0.0F;
            Object endValue = null;

            while (reader.hasNext()) {
                switch (reader.selectName(names)) {
                    case 0:
                        startFrame = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueParser.evaluate(reader, scale);
                        break;
                    case 2:
                        endValue = valueParser.evaluate(reader, scale);
                        break;
                    case 3:
                        inPoint = JsonParsers.parsePoint(reader, 1.0F);
                        break;
                    case 4:
                        outPoint = JsonParsers.parsePoint(reader, 1.0F);
                        break;
                    case 5:
                        if (reader.nextInt() == 1) {
                            hold = true;
                        } else {
                            hold = false;
                        }
                        break;
                    case 6:
                        inTangent = JsonParsers.parsePoint(reader, scale);
                        break;
                    case 7:
                        outTangent = JsonParsers.parsePoint(reader, scale);
                        break;
                    default:
                        reader.skipValue();
                }
            }

            reader.endObject();
            Interpolator interpolator;
            if (hold) {
                endValue = startValue;
                interpolator = linear;
            } else if (inPoint != null && outPoint != null) {
                interpolator = createInterpolator(inPoint, outPoint);
            } else {
                interpolator = linear;
            }

            Keyframe2 keyframe = new Keyframe2(composition, startValue, endValue, interpolator, startFrame, null);
            keyframe.inTangent = inTangent;
            keyframe.outTangent = outTangent;
            return keyframe;
        } else {
            // Non-animated input is the bare value, with no surrounding object, so no frame,
            // tangents or interpolator are read.
            Object value = valueParser.evaluate(reader, scale);
            return new Keyframe2(value);
        }
    }

   /**
    * Clamps the given points in place, so callers see the changed coordinates afterwards. x is
    * kept in [-1, 1] and y in [-100, 100].
    */
   public static Interpolator createInterpolator(final PointF inPoint, final PointF outPoint) {
      inPoint.x = MathUtils2.clamp(inPoint.x, -1.0F, 1.0F);
      inPoint.y = MathUtils2.clamp(inPoint.y, -100.0F, 100.0F);
      outPoint.x = MathUtils2.clamp(outPoint.x, -1.0F, 1.0F);
      outPoint.y = MathUtils2.clamp(outPoint.y, -100.0F, 100.0F);
      // Each nonzero coordinate is folded into the hash, and zero coordinates are skipped. Example
      // with in (0.5, 0) and out (0.5, 1): (int)(0.5*527) = 263, inY is skipped, (int)(263*31*0.5)
      // = 4076, then 4076*31*1 = 126356.
      int hash = 17;
      float inX = inPoint.x;
      float inY = inPoint.y;
      float outX = outPoint.x;
      float outY = outPoint.y;
      Matrix identity = MatrixHolder.identityMatrix;
      if (inX != 0.0F) {
         hash = (int)(inX * 527.0F);
      }

      if (inY != 0.0F) {
         hash = (int)((float)(hash * 31) * inY);
      }

      if (outX != 0.0F) {
         hash = (int)((float)(hash * 31) * outX);
      }

      if (outY != 0.0F) {
         hash = (int)((float)(hash * 31) * outY);
      }

      // Interpolators are cached by a hash of their control points
      Reference cached;
      // The cache is created and read under the class lock, because parsing may run on several
      // threads.
      synchronized (KeyframeUtils.class) {
         if (interpolatorCache == null) {
            interpolatorCache = new IntSource(0);
         }
         cached = (WeakReference) IntSourceUtils.get(interpolatorCache, hash);
      }

      Interpolator interpolator;
      // An entry can exist while its interpolator has already been collected. In that case a new
      // interpolator is built and stored under the same hash.
      if (cached != null) {
         interpolator = (Interpolator) cached.get();
      } else {
         interpolator = null;
      }

      if (cached != null && interpolator != null) {
         return interpolator;
      }

      BaseInterpolator created;
      try {
         // PathInterpolator throws IllegalArgumentException for control points whose curve loops
         // back on itself.
         created = new PathInterpolator(inPoint.x, inPoint.y, outPoint.x, outPoint.y);
      } catch (IllegalArgumentException e) {
         // For that message only, it retries with inPoint.x capped at 1 and outPoint.x raised to
         // at least 0, so an outPoint.x of -0.3 becomes 0. Any other failure falls back to a new
         // linear interpolator.
         if ("The Path cannot loop back on itself.".equals(e.getMessage())) {
            created = new PathInterpolator(Math.min(inPoint.x, 1.0F), inPoint.y, Math.max(outPoint.x, 0.0F), outPoint.y);
         } else {
            created = new LinearInterpolator();
         }
      }

      try {
         // A weak reference lets the interpolator be collected once no keyframe holds it.
         WeakReference reference = new WeakReference<>(created);
         synchronized (KeyframeUtils.class) {
            // Replaces any earlier entry under this hash, including one whose referent was
            // collected.
            interpolatorCache.put(hash, reference);
         }
      } catch (ArrayIndexOutOfBoundsException e) {
         // the interpolator is still returned when caching fails
      }

      return created;
   }
}
