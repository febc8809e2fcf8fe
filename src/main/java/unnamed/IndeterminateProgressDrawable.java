/*
 * Draws an indeterminate progress indicator. The renderer draws the track and the moving segments,
 * and the controller holds the segments in its data list. When the system animator duration scale
 * is 0 and a fallback drawable exists, that static drawable is drawn and shown instead of the
 * animation. Otherwise draw sets up the renderer, paints the track parts that lie outside the
 * segments, then paints each segment. The constructor stores this drawable in the controller's
 * state field. updateVisibility resets the controller when it is not running and starts its
 * animation when the drawable becomes visible with animate set.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateProgressDrawable extends BaseIndicatorDrawable {

    public final IndicatorRenderer indicatorRenderer;
    public CompatDrawable reducedMotionDrawable;
    public CampaignController indicatorState;

    public IndeterminateProgressDrawable(Context context, IndicatorSpec indicatorSpec, IndicatorRenderer indicatorRenderer, CampaignController indicatorState) {
        super(context, indicatorSpec);
        this.indicatorRenderer = indicatorRenderer;
        this.indicatorState = indicatorState;
        indicatorState.state = this;
    }

    @Override
    public final void draw(Canvas canvas) {
        // getClipBounds fills clipBounds and returns false for an empty clip, so nothing is drawn
        // that could not show.
        if (getBounds().isEmpty() || !isVisible() || !canvas.getClipBounds(clipBounds)) return;

        DrawableState drawableState = this.drawableState;
        IndicatorSpec indicatorSpec = spec;

        // A scale of 0 means the user turned animations off; when the setting is missing it reads
        // as 1.0, so animation stays on.
        if (drawableState != null &&
                Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            CompatDrawable compatDrawable = reducedMotionDrawable;
            if (compatDrawable != null) {
                compatDrawable.setBounds(getBounds());
                // The fallback is tinted with the first indicator color, so it matches the
                // animated look.
                reducedMotionDrawable.setTint(indicatorSpec.indicatorColors[0]);
                reducedMotionDrawable.draw(canvas);
                return;
            }
        }

        // This save is paired with the restore at the end, so any transform the renderer applies
        // in prepareDraw does not leak out to the caller's canvas.
        canvas.save();
        Rect rect = getBounds();
        float indicatorValue = getGrowFraction();

        ValueAnimator valueAnimator = showAnimator;
        // The running state of the show and hide animators tells prepareDraw whether the indicator
        // is growing in or shrinking out.
        boolean animating = valueAnimator != null && valueAnimator.isRunning();

        valueAnimator = hideAnimator;
        boolean disappearing = valueAnimator != null && valueAnimator.isRunning();

        IndicatorRenderer renderer = indicatorRenderer;
        renderer.spec.validate();
        renderer.prepareDraw(canvas, rect, indicatorValue, animating, disappearing);

        int dividerInset = indicatorSpec.gapSize;
        int maxSweepAngle = drawAlpha;


        boolean isWavy = (indicatorSpec instanceof WavyIndicatorSpec) ||
                (indicatorSpec instanceof CustomAttributeView) && ((CustomAttributeView) indicatorSpec).animated;

        // A wavy indicator with no gap where checkGap(false) is false draws the whole track as one
        // segment from 0 to 1. It gets no per-segment gaps.
        boolean isThickStroke = isWavy && indicatorSpec.gapSize == 0 && !indicatorSpec.checkGap(false);

        Paint paint = this.paint;

        if (isThickStroke) {
            indicatorRenderer.drawIndicatorSegment(canvas, paint, 0.0f, 1.0f, indicatorSpec.trackColor, maxSweepAngle, 0);
        } else if (isWavy) {
            // Both the get(0) here and the last-element read below need the data list to hold at
            // least one segment.
            MotionState first = (MotionState) ((ArrayList) indicatorState.data).get(0);
            MotionState last = (MotionState) StringUtils.getFromEnd(1, (ArrayList) indicatorState.data);
            IndicatorRenderer renderer2 = indicatorRenderer;
            if (renderer2 instanceof WavyIndicatorDrawable) {
                // pivotX is used as a segment's start fraction and pivotY as its end. The track
                // runs from 0 to where the first segment starts, and from where the last one ends
                // to 1.
                indicatorRenderer.drawIndicatorSegment(canvas, paint, 0.0f, first.pivotX, indicatorSpec.trackColor, maxSweepAngle, indicatorSpec.gapSize);
                indicatorRenderer.drawIndicatorSegment(canvas, paint, last.pivotY, 1.0f, indicatorSpec.trackColor, maxSweepAngle, indicatorSpec.gapSize);
            } else {
                canvas.save();
                canvas.rotate(last.endScale);
                // In the rotated case the track wraps past 1. For example, a last end of 0.8 and a
                // first start of 0.1 give a segment from 0.8 to 1.1.
                indicatorRenderer.drawIndicatorSegment(canvas, paint, last.pivotY, first.pivotX + 1.0f, indicatorSpec.trackColor, maxSweepAngle, indicatorSpec.gapSize);
                canvas.restore();
            }
        }

        for (int i = 0; i < ((ArrayList) indicatorState.data).size(); ++i) {
            MotionState segment = (MotionState) ((ArrayList) indicatorState.data).get(i);
            segment.startScale = getSegmentScale();
            indicatorRenderer.drawActiveIndicator(canvas, paint, segment, drawAlpha);
            // Fills the track between the previous segment's end and this one's start. This only
            // happens for wavy, non-thick drawing.
            if (i > 0 && !isThickStroke && isWavy) {
                indicatorRenderer.drawIndicatorSegment(canvas, paint,
                        ((MotionState) ((ArrayList) indicatorState.data).get(i - 1)).pivotY, segment.pivotX,
                        indicatorSpec.trackColor, maxSweepAngle, indicatorSpec.gapSize);
            }
        }

        canvas.restore();
    }

    @Override
    public final boolean updateVisibility(boolean visible, boolean restart, boolean animate) {
        boolean changed = super.updateVisibility(visible, restart, animate);
        // In reduced-motion mode, the fallback's visibility result is returned and the controller
        // is left alone.
        if (drawableState != null && Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            CompatDrawable compatDrawable = reducedMotionDrawable;
            if (compatDrawable != null) {
                return compatDrawable.setVisible(visible, restart);
            }
        }
        if (!isRunning()) {
            indicatorState.reset();
        }
        if (visible && animate) {
            indicatorState.startAnimation();
        }
        return changed;
    }

    @Override
    public final int getIntrinsicHeight() {
        // Both intrinsic sizes come from the renderer.
        return indicatorRenderer.computeHeight();
    }

    @Override
    public final int getIntrinsicWidth() {
        return indicatorRenderer.getOpacity();
    }
}
