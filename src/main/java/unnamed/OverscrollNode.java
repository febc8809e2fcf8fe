/*
 * Draws Android EdgeEffect overscroll glows over a node's content. draw always renders the content
 * first. It then draws each animating edge effect on the same canvas, rotated and shifted so the
 * effect sits on its edge inside the padding taken from insets. When any EdgeEffect.draw reports
 * it needs more frames, the node asks overscrollEffect for another redraw.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollNode extends gjd implements EdgeEffectHost
{
	public final DrawScope2 overscrollEffect;
	public final EdgeEffectState edgeEffects;
	public final e79 insets;

	public OverscrollNode(DrawScope2 overscrollEffect, EdgeEffectState edgeEffects, e79 insets)
	{
		this.overscrollEffect = overscrollEffect;
		this.edgeEffects = edgeEffects;
		this.insets = insets;
	}

	@Override
	public final void draw(DelegatingDrawScope drawScope)
	{
		z99 padding = insets.drawPadding;
		AndroidDrawScope canvasScope = drawScope.delegate;
		// The size is handed on even when it is empty; the early return then skips the glows but
		// still draws the content.
		overscrollEffect.updateSize(canvasScope.getSize());
		if (PackedSize.isUnspecifiedOrEmpty(canvasScope.getSize()))
		{
			drawScope.drawContent2();
			return;
		}
		drawScope.drawContent2();
		((fxb)overscrollEffect.redrawSignal).getValue();
		Canvas canvas = CanvasUtils.getCanvas(canvasScope.drawContext.getCanvas());
		EdgeEffectState effects = edgeEffects;
		boolean needsRedraw = false;
		// Each edge is drawn rotated so the effect faces into the content
		if (EdgeEffectState.isAnimating(effects.leftEffect))
		{
			EdgeEffect effect = effects.getLeftEffect();
			// A 270-degree turn maps the left edge onto the top of the rotated frame. Translating
			// by minus the height and the left padding puts the glow back on the left edge, moved
			// right by the padding.
			needsRedraw = drawEdgeEffect(270F, AtomicHelperBase.packOffset(-PackedSize.getHeight(canvasScope.getSize()), drawScope.toPx(padding.leftPadding(drawScope.getLayoutDirection()))), effect, canvas);
		}
		if (EdgeEffectState.isAnimating(effects.topEffect))
		{
			EdgeEffect effect = effects.getTopEffect();
			boolean drawnTop = drawEdgeEffect(0.0F, AtomicHelperBase.packOffset(0.0F, drawScope.toPx(padding.topPadding)), effect, canvas);
			needsRedraw = drawnTop || needsRedraw;
		}
		if (EdgeEffectState.isAnimating(effects.rightEffect))
		{
			EdgeEffect effect = effects.getRightEffect();
			int width = MathUtils.roundToInt(PackedSize.getWidth(canvasScope.getSize()));
			// For example, with a width of 400 and a right padding of 16 px, the y shift is 16 -
			// 400 = -384. After the 90-degree turn the glow's edge lands at x = 384, facing left.
			boolean drawnRight = drawEdgeEffect(90F, AtomicHelperBase.packOffset(0.0F, drawScope.toPx(padding.rightPadding(drawScope.getLayoutDirection())) + -(float)width), effect, canvas);
			needsRedraw = drawnRight || needsRedraw;
		}
		
		if (EdgeEffectState.isAnimating(effects.bottomEffect))
		{
			EdgeEffect effect = effects.getBottomEffect();
			float bottomPadding = drawScope.toPx(padding.bottomPadding);
			// A 180-degree turn flips both axes. Shifting by minus the width and minus the height
			// plus the bottom padding puts the glow at height minus padding, facing up.
			boolean drawnBottom = drawEdgeEffect(180F, AtomicHelperBase.packOffset(-PackedSize.getWidth(canvasScope.getSize()), -PackedSize.getHeight(canvasScope.getSize()) + bottomPadding), effect, canvas);
			needsRedraw = drawnBottom || needsRedraw;
		}
		if (needsRedraw)
		{
			overscrollEffect.requestRedraw();
		}
	}

	/**
	 * Saves and restores the canvas around the rotation and translation, so each edge starts from
	 * the unrotated canvas. Returns EdgeEffect.draw's result, which is true while the effect still
	 * needs frames.
	 */
	public static boolean drawEdgeEffect(float angle, long offset, EdgeEffect edgeEffect, Canvas canvas)
	{
		int saveCount = canvas.save();
		canvas.rotate(angle);
		canvas.translate(LatestTimestamp.getX(offset), LatestTimestamp.getY(offset));
		boolean drawn = edgeEffect.draw(canvas);
		canvas.restoreToCount(saveCount);
		return drawn;
	}


}
