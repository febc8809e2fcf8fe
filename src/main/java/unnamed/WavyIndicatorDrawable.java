/*
 * Draws a progress indicator whose track is either a straight line or a wave built from cubic
 * curves, using the spec cast to WavySpec. prepareDraw runs first: it centres and clips the canvas
 * and stores the thickness, radii and gap, scaled by the indicator fraction, for the other draw
 * calls to read. rebuildPath keeps a unit wave path sized to trackWidth. drawWave cuts the
 * requested slice from that path with pathMeasure, scales it to the wave amplitude and strokes it,
 * and drawRoundedSegment fills caps and ranges too short to stroke.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Pair;

public final class WavyIndicatorDrawable extends IndicatorDrawable {
	/**
	 * Track width in pixels; a change triggers rebuildPath in prepareDraw.
	 */
	public float trackWidth;
	public boolean isWavy;
	public float trackThickness;
	public float startRadius;
	public float endRadius;
	public Pair pathPair;
	public float waveLength;
	/**
	 * The wavelength drawWave last used; a different spec wavelength rebuilds the path.
	 */
	public int wavePeriod;
	public float indicatorGap;
	/**
	 * Set to 1 except when clearing with orientation 3, where it follows the indicator fraction.
	 */
	public float animationProgress;
	
	@Override
	public final void prepareDraw(Canvas canvas, Rect rect, float indicatorFraction, boolean showIndicator, boolean clearIndicator) {
		if (trackWidth != rect.width()) {
			trackWidth = rect.width();
			rebuildPath();
		}
		float totalHeight = computeHeight();
		
		// Moves the origin to the rect centre, pushed down by half of any spare height. For
		// example, a rect 40 high with a computed height of 20 moves 10 further, while a shorter
		// rect adds nothing.
		canvas.translate(
				rect.left + rect.width() / 2F,
				rect.top + rect.height() / 2F + Math.max(0F, (rect.height() - totalHeight) / 2F));
		
		WavySpec spec = (WavySpec) this.spec;
		if (spec.isMirrored) {
			canvas.scale(-1f, 1f);
		}
		float clipHalfWidth = trackWidth / 2F;
		float clipHalfHeight = totalHeight / 2F;
		canvas.clipRect(-clipHalfWidth, -clipHalfHeight, clipHalfWidth, clipHalfHeight);
		
		// Sizes shrink with indicatorFraction, and the radii never exceed half the spec thickness;
		// for example, thickness 8 with a start limit of 6 gives 4 at full fraction.
		trackThickness = spec.trackThickness * indicatorFraction;
		startRadius = Math.min(spec.trackThickness / 2, spec.getStartRadiusLimit()) * indicatorFraction;
		indicatorGap = spec.indicatorGap * indicatorFraction;
		endRadius = Math.min(spec.trackThickness / 2F, spec.getEndRadiusLimit()) * indicatorFraction;
		
		if (showIndicator || clearIndicator) {
			if (showIndicator && spec.layoutDirection == 2 || clearIndicator && spec.orientation == 1)
				canvas.scale(1F, -1F);
			if (showIndicator || (clearIndicator && spec.orientation != 3)) {
				// Shifts by half the thickness lost to the fraction, so the shrunken track keeps
				// one edge in place; for example, thickness 10 at fraction 0.6 moves 2.
				canvas.translate(0F, (1F - indicatorFraction) * spec.trackThickness / 2F);
			}
		}
		animationProgress = clearIndicator && spec.orientation == 3 ? indicatorFraction : 1F;
	}
	
	@Override
	public final void drawStopIndicator(int color, int alpha, Canvas canvas, Paint paint) {
		int compositeColor = NetworkUtils2.compositeColors(color, alpha);
		isWavy = false;
		WavySpec spec = (WavySpec) this.spec;
		// Nothing is drawn when the stop size is zero or the composited colour is 0.
		if (spec.stopSize > 0 && compositeColor != 0) {
			paint.setStyle(Paint.Style.FILL);
			paint.setColor(compositeColor);
			// The stop centre's distance from the right end is stopGap plus half the stop size, or
			// half the track thickness when there is no gap. For example, width 200, gap 4 and
			// size 4 put the centre at 100 - 6 = 94.
			float stopOffset = spec.stopGap != null ? (float) spec.stopGap + spec.stopSize / 2F : trackThickness / 2F;
			stopOffset = trackWidth / 2F - stopOffset;
			TwoPointTransform twoPointTransform = new TwoPointTransform(new float[]{stopOffset, 0F}, new float[]{1F, 0F});
			
			// Scaling the start radius by stopSize / trackThickness keeps the track's corner
			// proportion on the stop.
			drawRoundedSegment(canvas, paint, twoPointTransform, spec.stopSize, spec.stopSize, (spec.stopSize * startRadius) / trackThickness, null, 0F, 0F, 0F, false);
		}
	}
	
	@Override
	public final void drawActiveIndicator(Canvas canvas, Paint paint, MotionState motionState, int alpha) {
		int compositeColor = NetworkUtils2.compositeColors(motionState.frameCount, alpha);
		isWavy = motionState.isAnimating;
		// Unlike drawIndicatorSegment, this call passes true, so a wave may be drawn.
		drawWave(canvas, paint, motionState.pivotX, motionState.pivotY, compositeColor, motionState.durationMs, motionState.durationMs, motionState.scale, motionState.startScale, true);
	}
	
	@Override
	public final void drawIndicatorSegment(Canvas canvas, Paint paint, float start, float end, int color, int alpha, int trackIndex) {
		int compositeColor = NetworkUtils2.compositeColors(color, alpha);
		isWavy = false;
		drawWave(canvas, paint, start, end, compositeColor, trackIndex, trackIndex, 0F, 0F, false);
	}
	
	@Override
	public final int computeHeight() {
		// The track plus a gap on each side; for example, 4 + 2 * 5 = 14.
		return ((WavySpec) spec).trackThickness + ((WavySpec) spec).indicatorGap * 2;
	}
	
	@Override
	public final int getOpacity() {
		return -1;
	}
	
	@Override
	public final void rebuildPath() {
		Path path = this.path;
		path.rewind();
		WavySpec wavySpec = (WavySpec) this.spec;
		if (wavySpec.usesWave(isWavy)) {
			int wavePeriod = isWavy ? wavySpec.wavelengthWavy : wavySpec.wavelengthLinear;
			// The period count is rounded down and the wavelength stretched to fit; for example,
			// width 100 and period 30 give 3 waves of about 33.3 each.
			int waveCount = (int) (trackWidth / wavePeriod);
			waveLength = ((float) trackWidth) / ((float) waveCount);
			// Unit-sized half waves (rising then falling), scaled to the track afterwards
			for (int i = 0; i <= waveCount; i++) {
				// The loop runs one period beyond waveCount, which gives drawWave's phase shift
				// room to move.
				float h1 = (float) (i * 2) + 0.48F;
				float h2 = (float) (i * 2) + 1F - 0.48F;
				float h3 = (float) (i * 2) + 1F;
				path.cubicTo(h1, 0F, h2, 1F, h3, 1F);
				h1 = (float) (i * 2) + 1F + 0.48F;
				h2 = (float) (i * 2) + 2F - 0.48F;
				h3 = (float) (i * 2) + 2F;
				path.cubicTo(h1, 1F, h2, 0F, h3, 0F);
			}
			Matrix matrix = this.matrix;
			matrix.reset();
			// Scaling x by half a wavelength turns each 2-unit period into one wavelength. Scaling
			// y by -2 and then shifting by 1 maps 0 to 1 and 1 to -1, so the wave spans -1 to 1.
			matrix.setScale(waveLength / 2F, -2F);
			matrix.postTranslate(0F, 1F);
			path.transform(matrix);
		} else {
			path.lineTo(trackWidth, 0F);
		}
		pathMeasure.setPath(path, false);
	}
	
	public final void drawWave(
			Canvas canvas,
			Paint paint,
			float indicatorStart,
			float indicatorEnd,
			int color,
			int roundStartRange,
			int roundEndRange,
			float currentScale,
			float indicatorOffset,
			boolean isWavy) {
		Pair pair = pathPair;
		indicatorStart = ObjectCodec.clampFloat(indicatorStart, 0.0F, 1.0F);
		indicatorEnd = ObjectCodec.clampFloat(indicatorEnd, 0.0F, 1.0F);
		indicatorStart = ConnectivityUtils.lerp(1.0F - animationProgress, 1.0F, indicatorStart);
		indicatorEnd = ConnectivityUtils.lerp(1.0F - animationProgress, 1.0F, indicatorEnd);
		float startRoundingRange;
		// Within the first 1% of the track, the start moves inward in proportion; for example,
		// start 0.005 with range 10 gives 0.005 * 10 / 0.01 = 5 px. From 0.01 onward, the full
		// range applies.
		startRoundingRange = ObjectCodec.clampFloat(indicatorStart, 0.0F, 0.01F) * (float) roundStartRange / 0.01F;
		int startRounding = (int) startRoundingRange;
		float endRoundingRange;
		// This mirrors the start rule: an end of 0.995 with range 10 pulls in 5 px, and an end of
		// 0.99 or lower pulls in the full range.
		endRoundingRange = 1.0F - ObjectCodec.clampFloat(indicatorEnd, 0.99F, 1.0F);
		endRoundingRange = (float) roundEndRange * endRoundingRange / 0.01F;
		int endRounding = (int) endRoundingRange;
		int drawStart = (int) (trackWidth * indicatorStart + startRounding);
		int drawEnd = (int) (trackWidth * indicatorEnd - endRounding);
		float currentStartRadius = startRadius;
		float currentEndRadius = endRadius;
		if (startRadius != endRadius) {
			// Blend the corner radius near the track ends
			float maxRadiusFraction = Math.max(startRadius, endRadius) / trackWidth;
			currentStartRadius = ConnectivityUtils.lerp(
					startRadius,
					endRadius,
					ObjectCodec.clampFloat((float) drawStart / trackWidth, 0.0F, maxRadiusFraction) / maxRadiusFraction);
			float progress = (trackWidth - (float)drawEnd) / trackWidth;
			currentEndRadius = ConnectivityUtils.lerp(
					startRadius,
					endRadius,
					ObjectCodec.clampFloat(progress, 0.0F, maxRadiusFraction) / maxRadiusFraction);
		}
		
		float startX = -trackWidth / 2f;
		WavySpec wavySpec = (WavySpec) spec;
		// A plain line is drawn unless the spec uses a wave, this call allows one and the scale is
		// positive.
		boolean isSimpleLine = !wavySpec.usesWave(this.isWavy) || !isWavy || !(currentScale > 0.0F);
		if (drawStart <= drawEnd) {
			float startOuterRadius = (float) drawStart + currentStartRadius;
			float endOuterRadius = (float) drawEnd - currentEndRadius;
			float startDiameter = currentStartRadius * 2.0F;
			float endDiameter = currentEndRadius * 2.0F;
			paint.setColor(color);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(trackThickness);
			((TwoPointTransform) pair.first).reset();
			((TwoPointTransform) pair.second).reset();
			((TwoPointTransform) pair.first).translate(startOuterRadius + startX);
			((TwoPointTransform) pair.second).translate(endOuterRadius + startX);
			// This case applies when drawEnd is below drawStart plus the start diameter, so a
			// range starting at 0 is too short for its start cap and is filled as clipped rounded
			// shapes.
			if (drawStart == 0 && endOuterRadius + currentEndRadius < startOuterRadius + currentStartRadius) {
				drawRoundedSegment(canvas, paint, (TwoPointTransform) pair.first, startDiameter, trackThickness, currentStartRadius, (TwoPointTransform) pair.second, endDiameter, trackThickness, currentEndRadius, true);
				return;
			}
			// This case applies when the range is shorter than the end cap's diameter, so the caps
			// are filled instead of stroked.
			if (startOuterRadius - currentStartRadius > endOuterRadius - currentEndRadius) {
				drawRoundedSegment(canvas, paint, (TwoPointTransform) pair.second, endDiameter, trackThickness, currentEndRadius, (TwoPointTransform) pair.first, startDiameter, trackThickness, currentStartRadius, false);
				return;
			}
			paint.setStyle(Paint.Style.STROKE);
			paint.setStrokeCap(wavySpec.isRoundCap() ? Paint.Cap.ROUND : Paint.Cap.BUTT);
			if (isSimpleLine) {
				canvas.drawLine(
						((TwoPointTransform) pair.first).position[0],
						((TwoPointTransform) pair.first).position[1],
						((TwoPointTransform) pair.second).position[0],
						((TwoPointTransform) pair.second).position[1],
						paint);
			} else {
				float startPos = startOuterRadius / trackWidth;
				float endPos = endOuterRadius / trackWidth;
				int currentWavelength = this.isWavy ? wavySpec.wavelengthWavy : wavySpec.wavelengthLinear;
				if (currentWavelength != wavePeriod) {
					wavePeriod = currentWavelength;
					rebuildPath();
				}
				Path activePath = this.activePath;
				activePath.rewind();
				float translateX = -trackWidth / 2F;
				boolean usesWave = wavySpec.usesWave(this.isWavy);
				if (usesWave) {
					// Shift along the wave path by the phase offset
					float numPeriods = trackWidth / waveLength;
					// The phase shift is converted to track fractions. The result is then rescaled
					// by numPeriods / (numPeriods + 1), because the path is one period longer than
					// the track, and the path is moved back left by the same shift in pixels.
					float offset = indicatorOffset / numPeriods;
					float scaleFactor = numPeriods / (numPeriods + 1F);
					startPos = (startPos + offset) * scaleFactor;
					endPos = (endPos + offset) * scaleFactor;
					translateX -= indicatorOffset * waveLength;
				}
				float start = pathMeasure.getLength() * startPos;
				float end = pathMeasure.getLength() * endPos;
				pathMeasure.getSegment(start, end, activePath, true);
				TwoPointTransform startPoint = (TwoPointTransform) pair.first;
				startPoint.reset();
				// getPosTan writes the point into position and the unit tangent into start, which
				// drawRoundedSegment turns into a rotation angle.
				pathMeasure.getPosTan(start, startPoint.position, startPoint.start);
				TwoPointTransform endPoint = (TwoPointTransform) pair.second;
				endPoint.reset();
				pathMeasure.getPosTan(end, endPoint.position, endPoint.start);
				Matrix matrix = this.matrix;
				matrix.reset();
				matrix.setTranslate(translateX, 0.0F);
				startPoint.translate(translateX);
				endPoint.translate(translateX);
				if (usesWave) {
					// The amplitude is the unit wave height times indicatorGap and scale; for
					// example, gap 5 at scale 0.5 swings 2.5 px each way.
					float waveAmplitude = indicatorGap * currentScale;
					matrix.postScale(1.0F, waveAmplitude);
					startPoint.scale(waveAmplitude);
					endPoint.scale(waveAmplitude);
				}
				activePath.transform(matrix);
				canvas.drawPath(activePath, paint);
			}
			
			// Butt caps leave square ends, so rounded caps are added where the radius is positive
			// and the cap centre lies within the track span.
			if (!wavySpec.isRoundCap()) {
				if (startOuterRadius > 0.0F && currentStartRadius > 0.0F) {
					drawRoundedSegment(canvas, paint, (TwoPointTransform) pair.first, startDiameter, trackThickness, currentStartRadius, null, 0.0F, 0.0F, 0.0F, false);
				}
				if (endOuterRadius < trackWidth && currentEndRadius > 0.0F) {
					drawRoundedSegment(canvas, paint, (TwoPointTransform) pair.second, endDiameter, trackThickness, currentEndRadius, null, 0.0F, 0.0F, 0.0F, false);
				}
			}
		}
	}
	
	/**
	 * Fills a rounded rectangle centred on currentPair's point and turned to its tangent. With
	 * nextPair, the canvas is first clipped to nextPair's rounded rectangle, so only the part
	 * inside that shape is painted.
	 */
	public final void drawRoundedSegment(Canvas canvas, Paint paint, TwoPointTransform currentPair, float currentWidth, float currentThickness, float currentRadius, TwoPointTransform nextPair, float nextWidth, float nextThickness, float nextRadius, boolean reversed) {
		currentThickness = Math.min(currentThickness, trackThickness);
		RectF rectF = new RectF(-currentWidth / 2F, -currentThickness / 2F, currentWidth / 2F, currentThickness / 2F);
		paint.setStyle(Paint.Style.FILL);
		canvas.save();
		if (nextPair != null) {
			float[] nextAngle = nextPair.start;
			float[] nextPos = nextPair.position;
			nextThickness = Math.min(nextThickness, trackThickness);
			// The next shape's corner is its radius scaled by its share of the track thickness,
			// capped at half its width.
			float nextCorner = Math.min(nextWidth / 2F, nextRadius * nextThickness / trackThickness);
			RectF rectToFill = new RectF();
			if (reversed) {
				float nextEndX = nextPair.position[0] - nextCorner;
				float currentEndX = currentPair.position[0] - currentRadius;
				// When the next shape's left end lies right of the current one's, the next shape
				// is widened by the overlap and moved half of it left, which lines up the left
				// ends.
				float overlap = nextEndX - currentEndX;
				if (overlap > 0.0F) {
					nextPair.translate(-overlap / 2.0F);
					nextWidth += overlap;
				}
				// The current shape's right half is filled square, so only its left side stays
				// rounded.
				rectToFill.set(0.0F, -currentThickness / 2f, currentWidth / 2f, currentThickness / 2f);
			} else {
				float nextStartX = nextPair.position[0] + nextCorner;
				float currentStartX = currentPair.position[0] + currentRadius;
				float overlap = nextStartX - currentStartX;
				// This mirrors the reversed case: a negative overlap widens the next shape so that
				// its right edge meets the current one's.
				if (overlap < 0.0F) {
					nextPair.translate(-overlap / 2.0F);
					nextWidth -= overlap;
				}
				rectToFill.set(-currentWidth / 2F, -currentThickness / 2F, 0F, currentThickness / 2F);
			}
			
			// Clip to the other segment's rounded shape before drawing this one
			RectF nextRect = new RectF(-nextWidth / 2F, -nextThickness / 2F, nextWidth / 2F, nextThickness / 2F);
			canvas.translate(nextPos[0], nextPos[1]);
			canvas.rotate(IndicatorDrawable.getAngle(nextAngle));
			Path currentClipPath = new Path();
			currentClipPath.addRoundRect(nextRect, nextCorner, nextCorner, Path.Direction.CCW);
			canvas.clipPath(currentClipPath);
			canvas.rotate(-IndicatorDrawable.getAngle(nextAngle));
			canvas.translate(-nextPos[0], -nextPos[1]);
			float[] currentPos = currentPair.position;
			canvas.translate(currentPos[0], currentPos[1]);
			canvas.rotate(IndicatorDrawable.getAngle(currentPair.start));
			canvas.drawRect(rectToFill, paint);
			canvas.drawRoundRect(rectF, currentRadius, currentRadius, paint);
		} else {
			float currentCenterX = currentPair.position[0];
			float currentCenterY = currentPair.position[1];
			canvas.translate(currentCenterX, currentCenterY);
			canvas.rotate(IndicatorDrawable.getAngle(currentPair.start));
			canvas.drawRoundRect(rectF, currentRadius, currentRadius, paint);
		}
		
		// Restoring drops both the clip and the transforms applied since save.
		canvas.restore();
	}
	
	public WavyIndicatorDrawable(IndicatorSpec indicatorSpec) {
		super(indicatorSpec);
	}
}
