/*
 * Draws an animated stroke for a shape layer. The constructor moves the fixed stroke settings into
 * the paint and turns the animatable values into keyframe animations, adds them to the layer and
 * listens to each one. setContents groups the sibling path providers under the trim content that
 * governs them, and getBounds and drawContent then walk those groups. drawContent loads the
 * current animation values into the paint and draws each group either whole or trimmed by its
 * trim's start, end and offset. combinedPath, pathMeasure and trimPathBuffer are scratch objects
 * that both methods reset before each use.
 */
package unnamed;

import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.layer.BaseLayer;
import com.airbnb.lottie.model.KeyPath;
import com.airbnb.lottie.model.KeyPathElement;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractStrokeContent implements AnimationListener, KeyPathElement, DrawableContent {
   public final AlphaCompatPaint paint = new AlphaCompatPaint(1, 0);
   public final PathMeasure pathMeasure = new PathMeasure();
   public final Path combinedPath = new Path();
   public final Path trimPathBuffer = new Path();
   public final RectF bounds = new RectF();
   /**
    * Groups built by setContents. Each holds a trim content, which may be null, and its path
    * providers in the reverse of their order in the contents list.
    */
   public final ArrayList pathGroups = new ArrayList();
   public final BaseLayer baseLayer;
   public final KeyframeEvaluator2 opacityAnimation;
   public final FloatAnimation widthAnimation;
   public final ArrayList dashPatternAnimations;
   public final FloatAnimation dashOffsetAnimation;
   public FixedValueAnimator colorFilterAnimation;
   public BaseKeyframeAnimation blurAnimation;
   public final ActionTarget2 lottieDrawable;
   /**
    * Radius last applied to the paint. drawContent compares against it so a new mask filter is
    * looked up only when the radius changes.
    */
   public float lastBlurRadius = 0.0F;
   /**
    * Sized once to the dash count and refilled on every draw with clamped dash and gap lengths.
    */
   public final float[] dashPatternValues;

   /**
    * dashOffset may be null. dashPattern may be empty but not null, since its size sets the size
    * of both dash collections.
    */
   public AbstractStrokeContent(ActionTarget2 lottieDrawable, BaseLayer inputLayer, Paint.Cap cap, Paint.Join join, float miterLimit, AnimatableShapeValue opacity, ListPagingSource width, ArrayList dashPattern, ListPagingSource dashOffset) {
      this.lottieDrawable = lottieDrawable;
      this.baseLayer = inputLayer;
      this.paint.setStyle(Paint.Style.STROKE);
      this.paint.setStrokeCap(cap);
      this.paint.setStrokeJoin(join);
      this.paint.setStrokeMiter(miterLimit);
      this.opacityAnimation = (KeyframeEvaluator2)opacity.toPagingState();
      this.widthAnimation = width.toPagingState();
      if (dashOffset == null) {
         this.dashOffsetAnimation = null;
      } else {
         this.dashOffsetAnimation = dashOffset.toPagingState();
      }

      this.dashPatternAnimations = new ArrayList(dashPattern.size());
      this.dashPatternValues = new float[dashPattern.size()];

      for(int i = 0; i < dashPattern.size(); ++i) {
         this.dashPatternAnimations.add(((ListPagingSource)dashPattern.get(i)).toPagingState());
      }

      inputLayer.addAnimation(this.opacityAnimation);
      inputLayer.addAnimation(this.widthAnimation);

      for(int i = 0; i < this.dashPatternAnimations.size(); ++i) {
         inputLayer.addAnimation((BaseKeyframeAnimation)this.dashPatternAnimations.get(i));
      }

      if (this.dashOffsetAnimation != null) {
         inputLayer.addAnimation(this.dashOffsetAnimation);
      }

      // Each listened animation calls onAnimationUpdate when it changes, which invalidates the
      // drawable so the stroke is redrawn.
      this.opacityAnimation.addListener(this);
      this.widthAnimation.addListener(this);

      int i;
      for(i = 0; i < dashPattern.size(); ++i) {
         ((BaseKeyframeAnimation)this.dashPatternAnimations.get(i)).addListener(this);
      }

      if (this.dashOffsetAnimation != null) {
         this.dashOffsetAnimation.addListener(this);
      }

      // A blur animation exists from the start only when the layer has a drop shadow effect.
      // Otherwise it stays null until a BLUR_RADIUS callback creates one.
      if (inputLayer.getDropShadowEffect() != null) {
         this.blurAnimation = ((ListPagingSource)inputLayer.getDropShadowEffect().value).toPagingState();
         this.blurAnimation.addListener(this);
         inputLayer.addAnimation(this.blurAnimation);
      }
   }

   @Override
   public final void onAnimationUpdate() {
      this.lottieDrawable.invalidateSelf();
   }

   @Override
   public final void setContents(List contentsBefore, List contentsAfter) {
      // Scanning backward and overwriting on each match leaves the lowest-index type 2 trim. That
      // trim governs the paths that come before any type 2 trim in contentsAfter.
      TrimPathContent2 trimPathContentBeforeGroup = null;

      int i;
      ContentItem content;
      TrimPathContent2 trimPath;
      for(i = contentsBefore.size() - 1; i >= 0; --i) {
         content = (ContentItem)contentsBefore.get(i);
         if (content instanceof TrimPathContent2) {
            trimPath = (TrimPathContent2)content;
            if (trimPath.type == 2) {
               trimPathContentBeforeGroup = trimPath;
            }
         }
      }

      if (trimPathContentBeforeGroup != null) {
         trimPathContentBeforeGroup.addListener((AnimationListener)this);
      }

      ChildrenHolder2 currentPathGroup = null;

      // Walking backward, each type 2 trim closes the open group and starts its own, and each path
      // provider joins the open group. Example: with contentsAfter [P1, T, P2] and T of type 2, P2
      // opens a group owned by the earlier trim, T closes it and opens its own, and P1 joins T's
      // group. The result is the groups {earlier trim: P2} and {T: P1}.
      for(i = contentsAfter.size() - 1; i >= 0; --i) {
         content = (ContentItem)contentsAfter.get(i);
         if (content instanceof TrimPathContent2) {
            trimPath = (TrimPathContent2)content;
            if (trimPath.type == 2) {
               if (currentPathGroup != null) {
                  this.pathGroups.add(currentPathGroup);
               }

               currentPathGroup = new ChildrenHolder2(trimPath);
               trimPath.addListener(this);
               continue;
            }
         }

         if (content instanceof PathProvider) {
            if (currentPathGroup == null) {
               currentPathGroup = new ChildrenHolder2(trimPathContentBeforeGroup);
            }

            currentPathGroup.children.add((PathProvider)content);
         }
      }

      if (currentPathGroup != null) {
         this.pathGroups.add(currentPathGroup);
      }

   }

   @Override
   public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      MiscUtils.addKeyPaths(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }

   @Override
   public void addValueCallback(DispatchHolder callback, Object property) {
      // the opacity property key
      if (property == Integer.valueOf(4)) {
         this.opacityAnimation.setValueCallback(callback);
      } else if (property == LottieProperty.STROKE_WIDTH) {
         this.widthAnimation.setValueCallback(callback);
      } else if (property == LottieProperty.COLOR_FILTER) {
         // The old color filter animation is removed from the layer before it is replaced, so only
         // the latest callback's animation stays registered.
         if (this.colorFilterAnimation != null) {
            this.baseLayer.removeAnimation(this.colorFilterAnimation);
         }

         this.colorFilterAnimation = new FixedValueAnimator(callback, null);
         this.colorFilterAnimation.addListener(this);
         this.baseLayer.addAnimation(this.colorFilterAnimation);
      } else if (property == LottieProperty.BLUR_RADIUS) {
         if (this.blurAnimation != null) {
            this.blurAnimation.setValueCallback(callback);
         } else {
            this.blurAnimation = new FixedValueAnimator(callback, null);
            this.blurAnimation.addListener(this);
            this.baseLayer.addAnimation(this.blurAnimation);
         }
      }

   }

   @Override
   public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
      // Reset because combinedPath is shared with drawContent. Paths are added through
      // parentMatrix, so the bounds are in parent coordinates.
      this.combinedPath.reset();

      for(int i = 0; i < this.pathGroups.size(); ++i) {
         ChildrenHolder2 group = (ChildrenHolder2)this.pathGroups.get(i);

         for(int j = 0; j < group.children.size(); ++j) {
            this.combinedPath.addPath(((PathProvider)group.children.get(j)).getPath(), parentMatrix);
         }
      }

      this.combinedPath.computeBounds(this.bounds, false);
      float width = this.widthAnimation.getFloatValue();
      // Half the stroke width is added on every side because the stroke straddles the path, then
      // one more unit. Example: path bounds (0, 0, 10, 10) with width 4 become (-2, -2, 12, 12)
      // and are reported as (-3, -3, 13, 13).
      this.bounds.set(this.bounds.left - width / 2.0F, this.bounds.top - width / 2.0F, this.bounds.right + width / 2.0F, this.bounds.bottom + width / 2.0F);
      outBounds.set(this.bounds);
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void drawContent(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowStyle shadowStyle) {
      float[] scale = (float[])MatrixHolder.threadPoints.get();
      // nothing is drawn when the matrix collapses either axis
      scale[0] = 0.0F;
      scale[1] = 0.0F;
      scale[2] = 37394.73F;
      scale[3] = 39575.234F;
      parentMatrix.mapPoints(scale);
      if (scale[0] != scale[2] && scale[1] != scale[3]) {
         // Opacity is a 0–100 percentage that scales parentAlpha before clamping: parentAlpha 255
         // with opacity 50 gives alpha 127.
         float opacity = ((Integer)this.opacityAnimation.getValue()) / 100.0F;
         int alpha = MiscUtils.clampAlpha((int)(parentAlpha * opacity));
         this.paint.setAlpha(alpha);
         this.paint.setStrokeWidth(this.widthAnimation.getFloatValue());
         // A zero or negative width draws nothing.
         if (!(this.paint.getStrokeWidth() <= 0.0F)) {
            if (!this.dashPatternAnimations.isEmpty()) {
               for(int i = 0; i < this.dashPatternAnimations.size(); ++i) {
                  this.dashPatternValues[i] = (Float)((BaseKeyframeAnimation)this.dashPatternAnimations.get(i)).getValue();
                  // Even indices are dash lengths, floored at 1, and odd indices are gaps, floored
                  // at 0.1. So [0.5, 0] becomes [1, 0.1].
                  if (i % 2 == 0) {
                     if (this.dashPatternValues[i] < 1.0F) {
                        this.dashPatternValues[i] = 1.0F;
                     }
                  } else if (this.dashPatternValues[i] < 0.1F) {
                     this.dashPatternValues[i] = 0.1F;
                  }
               }

               float offset = this.dashOffsetAnimation == null ? 0.0F : (Float)this.dashOffsetAnimation.getValue();
               this.paint.setPathEffect(new DashPathEffect(this.dashPatternValues, offset));
            }

            if (this.colorFilterAnimation != null) {
               this.paint.setColorFilter((ColorFilter)this.colorFilterAnimation.getValue());
            }

            if (this.blurAnimation != null) {
               float blurRadius = (Float)this.blurAnimation.getValue();
               // A radius of 0 clears the mask filter. A non-zero radius equal to lastBlurRadius
               // keeps the filter already on the paint.
               if (blurRadius == 0.0F) {
                  this.paint.setMaskFilter(null);
               } else if (blurRadius != this.lastBlurRadius) {
                  BlurMaskFilter filter;
                  // The filter is cached on the layer, so other contents of the same layer at the
                  // same radius reuse it instead of building one. The filter's radius is half the
                  // animated value.
                  if (this.baseLayer.cachedBlurRadius == blurRadius) {
                     filter = this.baseLayer.cachedBlurFilter;
                  } else {
                     filter = new BlurMaskFilter(blurRadius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                     this.baseLayer.cachedBlurRadius = blurRadius;
                     this.baseLayer.cachedBlurFilter = filter;
                  }

                  this.paint.setMaskFilter(filter);
               }

               this.lastBlurRadius = blurRadius;
            }

            if (shadowStyle != null) {
               // The shadow gets this content's own opacity scaled to 0–255, without parentAlpha.
               shadowStyle.applyShadow((int)(opacity * 255.0F), this.paint);
            }

            // Paths are drawn in their own coordinates with parentMatrix applied to the canvas.
            // restore at the end undoes the concat.
            canvas.save();
            canvas.concat(parentMatrix);

            for(int i = 0; i < this.pathGroups.size(); ++i) {
               ChildrenHolder2 pathGroup = (ChildrenHolder2)this.pathGroups.get(i);
               if (pathGroup.parent != null) {
                  this.combinedPath.reset();

                  // Children are stored in reverse, so iterating backward adds them in their
                  // original order.
                  for(int j = pathGroup.children.size() - 1; j >= 0; --j) {
                     this.combinedPath.addPath(((PathProvider)pathGroup.children.get(j)).getPath());
                  }

                  // Start and end are percentages and offset is in degrees, and each is turned
                  // into a fraction of the total length.
                  float startValue = (Float)pathGroup.parent.start.getValue() / 100.0F;
                  float endValue = (Float)pathGroup.parent.end.getValue() / 100.0F;
                  float offsetValue = (Float)pathGroup.parent.offset.getValue() / 360.0F;
                  // A range within one percent of the full path skips measuring and draws the
                  // whole combined path.
                  if (startValue < 0.01F && endValue > 0.99F) {
                     canvas.drawPath(this.combinedPath, this.paint);
                  } else {
                     this.pathMeasure.setPath(this.combinedPath, false);
                     // The total sums the lengths of every contour, because getLength covers only
                     // the current contour.
                     float totalLength = this.pathMeasure.getLength();

                     while(this.pathMeasure.nextContour()) {
                        totalLength += this.pathMeasure.getLength();
                     }

                     float offsetLength = offsetValue * totalLength;
                     float startLength = startValue * totalLength + offsetLength;
                     // endLength is capped one unit short of a full loop past startLength.
                     // Example: children of lengths 60 and 40 give a total of 100, and start 20%,
                     // end 90%, offset 0 give startLength 20 and endLength 90. The first child is
                     // trimmed to 20..60 (fractions 0.333 to 1) and the second to 60..90
                     // (fractions 0 to 0.75).
                     float endLength = Math.min(endValue * totalLength + offsetLength, startLength + totalLength - 1.0F);
                     float currentLength = 0.0F;

                     for(int j = pathGroup.children.size() - 1; j >= 0; --j) {
                        Path path = ((PathProvider)pathGroup.children.get(j)).getPath();
                        // The provider's path is copied, so trimming alters only the buffer.
                        this.trimPathBuffer.set(path);
                        this.pathMeasure.setPath(this.trimPathBuffer, false);
                        float length = this.pathMeasure.getLength();
                        // When endLength passes totalLength the span wraps, and the part beyond
                        // the end is drawn from the children at the start of the path.
                        if (endLength > totalLength && endLength - totalLength < currentLength + length && currentLength < endLength - totalLength) {
                           MatrixHolder.trimPath(this.trimPathBuffer, startLength > totalLength ? (startLength - totalLength) / length : 0.0F, Math.min((endLength - totalLength) / length, 1.0F), 0.0F);
                           canvas.drawPath(this.trimPathBuffer, this.paint);
                        } else if (!(currentLength + length < startLength) && !(currentLength > endLength)) {
                           if (currentLength + length <= endLength && startLength < currentLength) {
                              canvas.drawPath(this.trimPathBuffer, this.paint);
                           } else {
                              MatrixHolder.trimPath(this.trimPathBuffer, startLength < currentLength ? 0.0F : (startLength - currentLength) / length, endLength > currentLength + length ? 1.0F : (endLength - currentLength) / length, 0.0F);
                              canvas.drawPath(this.trimPathBuffer, this.paint);
                           }
                        }

                        // currentLength is the distance along the combined path at which the next
                        // child starts.
                        currentLength += length;
                     }
                  }
               } else {
                  this.combinedPath.reset();

                  for(int j = pathGroup.children.size() - 1; j >= 0; --j) {
                     this.combinedPath.addPath(((PathProvider)pathGroup.children.get(j)).getPath());
                  }

                  canvas.drawPath(this.combinedPath, this.paint);
               }
            }

            canvas.restore();
         }
      }
   }
}
