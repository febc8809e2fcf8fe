/*
 * Draws overscroll edge effects around a Compose node. It records the content and the effects into
 * one RenderNode, then draws that node onto the real canvas. draw works out which edges have live
 * effects and sizes the node to match. It then draws each edge's effects rotated to that edge,
 * feeds a stretched effect's pull into its opposite negation effect, and invalidates the host
 * while effects still need frames. Content is drawn through a draw context whose canvas, size,
 * density and layout direction are swapped for the recording canvas and restored afterwards.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectDrawer extends BaseEffectNode implements EdgeEffectHost {
    public final DrawScope2 host;
    public final EdgeEffectState edgeEffects;
    /**
     * Created lazily by getRenderNode and reused on later frames, so read it only through that
     * method.
     */
    public RenderNode renderNode;

    public EdgeEffectDrawer(DrawScope2 host, EdgeEffectState edgeEffects) {
        this.host = host;
        this.edgeEffects = edgeEffects;
    }

    /**
     * One EdgeEffect is turned to face any edge by rotating about the canvas origin, and draw's
     * result (true while it needs more frames) is returned. An angle of 0 skips save and restore.
     */
    public static boolean drawEdgeEffect(float rotationDegrees, EdgeEffect edgeEffect, Canvas canvas) {
        if (rotationDegrees == 0.0f) {
            return edgeEffect.draw(canvas);
        }
        // save and restoreToCount keep the rotation from carrying over to the next effect drawn on
        // the same canvas.
        int checkpoint = canvas.save();
        canvas.rotate(rotationDegrees);
        boolean drawResult = edgeEffect.draw(canvas);
        canvas.restoreToCount(checkpoint);
        return drawResult;
    }

    public final RenderNode getRenderNode() {
        RenderNode renderNode = this.renderNode;
        if (renderNode == null) {
            renderNode = RenderNodeFactory.create();
            this.renderNode = renderNode;
        }
        return renderNode;
    }

    @Override
    public final void draw(DelegatingDrawScope delegatingDrawScope) {
        AndroidDrawScope drawScope = delegatingDrawScope.delegate;
        DrawScope2 contentScope = this.host;
        // The host gets the size even when it is empty, before the early return below.
        contentScope.updateSize(drawScope.getSize());
        if (PackedSize.isUnspecifiedOrEmpty(drawScope.getSize())) {
            delegatingDrawScope.drawContent2();
            return;
        }
        androidx.compose.runtime.MutableState redrawSignal = (androidx.compose.runtime.MutableState) contentScope.redrawSignal;
        // Reading this state inside draw makes the draw observe it, so a change to the signal runs
        // draw again.
        redrawSignal.getValue();
        ModifierCompanion modifierCompanion = FlowDefaults.primaryFlow;
        // This is a 30 dp margin in pixels. At density 2.0 it is 60.0, and the node grows by
        // roundToInt(60.0) * 2 = 120 px along the widened axis.
        float spacing = delegatingDrawScope.toPx(30.0f);
        Canvas composeCanvas = CanvasUtils.getCanvas(drawScope.drawContext.getCanvas());
        EdgeEffectState state = this.edgeEffects;
        // Main effects count while they animate, and negation effects only while stretched. The
        // top/bottom group and the left/right group decide the node size and the content offset
        // used below.
        boolean horizontalEffectsPresent = EdgeEffectState.isAnimating(state.topEffect) || EdgeEffectState.isStretched(state.topNegationEffect) || EdgeEffectState.isAnimating(state.bottomEffect) || EdgeEffectState.isStretched(state.bottomNegationEffect);
        boolean verticalEffectsPresent = EdgeEffectState.isAnimating(state.leftEffect) || EdgeEffectState.isStretched(state.leftNegationEffect) || EdgeEffectState.isAnimating(state.rightEffect) || EdgeEffectState.isStretched(state.rightNegationEffect);
        // With effects in both groups the node matches the canvas, and left and top later become
        // 0, so no margin is added.
        if (horizontalEffectsPresent && verticalEffectsPresent) {
            int canvasWidth = composeCanvas.getWidth();
            int canvasHeight = composeCanvas.getHeight();
            this.getRenderNode().setPosition(0, 0, canvasWidth, canvasHeight);
        } else {
            if (horizontalEffectsPresent) {
                RenderNode node = this.getRenderNode();
                int canvasWidth = composeCanvas.getWidth();
                // With only top or bottom effects the node widens by the margin on each side.
                // Content is recorded shifted by spacing in x and the node is drawn back at
                // -spacing, so the content lands where it would without effects.
                node.setPosition(0, 0, canvasWidth + MathUtils.roundToInt(spacing) * 2, composeCanvas.getHeight());
            } else {
                if (!verticalEffectsPresent) {
                    // With no live effect the content is drawn straight to the canvas and nothing
                    // is recorded.
                    delegatingDrawScope.drawContent2();
                    return;
                }

                RenderNode node = this.getRenderNode();
                int canvasWidth = composeCanvas.getWidth();
                int canvasHeight = composeCanvas.getHeight();
                node.setPosition(0, 0, canvasWidth, canvasHeight + MathUtils.roundToInt(spacing) * 2);
            }
        }

        RecordingCanvas recordingCanvas = this.getRenderNode().beginRecording();
        boolean redrawRequired = false;
        // Each edge first draws its negation effect, turned opposite to its main effect (left 90
        // versus 270), then finishes it. The pull it shows was set by the main effect on an
        // earlier frame.
        if (EdgeEffectState.isStretched(state.leftNegationEffect)) {
            EdgeEffect edgeEffect = state.leftNegationEffect;
            if (edgeEffect == null) {
                edgeEffect = state.createEdgeEffect();
                state.leftNegationEffect = edgeEffect;
            }

            drawEdgeEffect(90.0f, edgeEffect, recordingCanvas);
            edgeEffect.finish();
        }

        EdgeEffectPullHelper pullHelper = EdgeEffectPullHelper.INSTANCE;
        if (EdgeEffectState.isAnimating(state.leftEffect)) {
            EdgeEffect leftEffect = state.getOrCreateLeftEffect();
            // A plain assignment is fine here because redrawRequired is still false; later edges
            // OR their results in.
            redrawRequired = drawEdgeEffect(270.0f, leftEffect, recordingCanvas);
            if (EdgeEffectState.isStretched(state.leftEffect)) {
                // The negation effect is pulled with the main effect's distance at the mirrored
                // position. For the left edge, a y displacement of 0.25 gives 0.75.
                float displacementY = LatestTimestamp.getY(contentScope.displacement());
                EdgeEffect negationEffect = state.leftNegationEffect;
                if (negationEffect == null) {
                    negationEffect = state.createEdgeEffect();
                    state.leftNegationEffect = negationEffect;
                }
                int sdkInt = Build.VERSION.SDK_INT;
                float distance = 0.0f;
                // getDistance is only called on API 31 and above, so on older versions onPull
                // receives a distance of 0.
                if (sdkInt >= 31) {
                    distance = pullHelper.getDistance(leftEffect);
                }

                float pull = 1.0f - displacementY;
                if (sdkInt >= 31) {
                    pullHelper.onPullDistance(negationEffect, distance, pull);
                } else {
                    negationEffect.onPull(distance, pull);
                }
            }
        }

        if (EdgeEffectState.isStretched(state.topNegationEffect)) {
            EdgeEffect edgeEffect = state.topNegationEffect;
            if (edgeEffect == null) {
                edgeEffect = state.createEdgeEffect();
                state.topNegationEffect = edgeEffect;
            }

            drawEdgeEffect(180.0f, edgeEffect, recordingCanvas);
            edgeEffect.finish();
        }

        if (EdgeEffectState.isAnimating(state.topEffect)) {
            EdgeEffect topEffect = state.getOrCreateTopEffect();
            redrawRequired = drawEdgeEffect(0.0f, topEffect, recordingCanvas) || redrawRequired;
            if (EdgeEffectState.isStretched(state.topEffect)) {
                float displacementX = LatestTimestamp.getX(contentScope.displacement());
                EdgeEffect negationEffect = state.topNegationEffect;
                if (negationEffect == null) {
                    negationEffect = state.createEdgeEffect();
                    state.topNegationEffect = negationEffect;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance = 0.0f;
                if (sdkInt >= 31) {
                    distance = pullHelper.getDistance(topEffect);
                }

                if (sdkInt >= 31) {
                    // Top passes x directly while bottom passes 1 - x, and right passes y while
                    // left passes 1 - y, each mirroring its opposite edge.
                    pullHelper.onPullDistance(negationEffect, distance, displacementX);
                } else {
                    negationEffect.onPull(distance, displacementX);
                }
            }
        }

        if (EdgeEffectState.isStretched(state.rightNegationEffect)) {
            EdgeEffect edgeEffect = state.rightNegationEffect;
            if (edgeEffect == null) {
                edgeEffect = state.createEdgeEffect();
                state.rightNegationEffect = edgeEffect;
            }

            drawEdgeEffect(270.0f, edgeEffect, recordingCanvas);
            edgeEffect.finish();
        }

        if (EdgeEffectState.isAnimating(state.rightEffect)) {
            EdgeEffect rightEffect = state.getOrCreateRightEffect();
            redrawRequired = drawEdgeEffect(90.0f, rightEffect, recordingCanvas) || redrawRequired;
            if (EdgeEffectState.isStretched(state.rightEffect)) {
                float displacementY = LatestTimestamp.getY(contentScope.displacement());
                EdgeEffect negationEffect = state.rightNegationEffect;
                if (negationEffect == null) {
                    negationEffect = state.createEdgeEffect();
                    state.rightNegationEffect = negationEffect;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance = 0.0f;
                if (sdkInt >= 31) {
                    distance = pullHelper.getDistance(rightEffect);
                }

                if (sdkInt >= 31) {
                    pullHelper.onPullDistance(negationEffect, distance, displacementY);
                } else {
                    negationEffect.onPull(distance, displacementY);
                }
            }
        }

        if (EdgeEffectState.isStretched(state.bottomNegationEffect)) {
            EdgeEffect edgeEffect = state.bottomNegationEffect;
            if (edgeEffect == null) {
                edgeEffect = state.createEdgeEffect();
                state.bottomNegationEffect = edgeEffect;
            }

            drawEdgeEffect(0.0f, edgeEffect, recordingCanvas);
            edgeEffect.finish();
        }

        if (EdgeEffectState.isAnimating(state.bottomEffect)) {
            EdgeEffect bottomEffect = state.getOrCreateBottomEffect();
            redrawRequired = drawEdgeEffect(180.0f, bottomEffect, recordingCanvas) || redrawRequired;
            if (EdgeEffectState.isStretched(state.bottomEffect)) {
                float displacementX = LatestTimestamp.getX(contentScope.displacement());
                EdgeEffect negationEffect = state.bottomNegationEffect;
                if (negationEffect == null) {
                    negationEffect = state.createEdgeEffect();
                    state.bottomNegationEffect = negationEffect;
                }

                int sdkInt = Build.VERSION.SDK_INT;
                float distance = 0.0f;
                if (sdkInt >= 31) {
                    distance = pullHelper.getDistance(bottomEffect);
                }

                float pull = 1.0f - displacementX;
                if (sdkInt >= 31) {
                    pullHelper.onPullDistance(negationEffect, distance, pull);
                } else {
                    negationEffect.onPull(distance, pull);
                }
            }
        }

        // Only the main effects' draw results are counted; negation draws do not keep frames
        // coming.
        if (redrawRequired) {
            contentScope.invalidate();
        }

        // The content is offset by the margin only on the widened axis. For example, top/bottom
        // effects alone give left = spacing and top = 0.
        float left = verticalEffectsPresent ? 0.0f : spacing;
        float top = horizontalEffectsPresent ? 0.0f : spacing;
        LayoutDirection layoutDirection = delegatingDrawScope.getLayoutDirection();
        CanvasWrapper androidCanvas = new CanvasWrapper();
        androidCanvas.nativeCanvas = recordingCanvas;
        long canvasSize = drawScope.getSize();
        DrawContextState drawContext = drawScope.drawContext;
        // The current density, layout direction, canvas, size and graphics layer are saved so the
        // outer finally block can put them back.
        DrawParams previousState = ((AndroidDrawScope) drawContext.drawScope).drawParams;
        DensityProvider previousDensity = previousState.density;
        LayoutDirection previousLayoutDirection = previousState.layoutDirection;
        DrawCanvas previousCanvas = drawContext.getCanvas();
        long previousSize = drawScope.drawContext.getSize();
        DrawContextState drawcontext = drawScope.drawContext;
        GraphicsLayerState previousGraphicsLayer = (GraphicsLayerState) drawcontext.graphicsLayer;
        drawcontext.setDensity(delegatingDrawScope);
        drawcontext.setLayoutDirection(layoutDirection);
        // From here drawContent2 draws into the recording canvas instead of the screen canvas.
        drawcontext.setCanvas(androidCanvas);
        drawcontext.setSize(canvasSize);
        drawcontext.graphicsLayer = null;
        androidCanvas.save();

        try {
            AndroidDrawTransformer2 androidDrawTransformer2 = (AndroidDrawTransformer2) drawScope.drawContext.transformer;
            androidDrawTransformer2.translate(left, top);

            try {
                delegatingDrawScope.drawContent2();
            } finally {
                // The translation is undone even if drawing the content throws.
                androidDrawTransformer2 = (AndroidDrawTransformer2) drawScope.drawContext.transformer;
                androidDrawTransformer2.translate(-left, -top);
            }
        } finally {
            // Restoring in finally keeps the shared draw context on the real canvas for whatever
            // draws after this node.
            androidCanvas.restore();
            DrawContextState restoredContext = drawScope.drawContext;
            restoredContext.setDensity(previousDensity);
            restoredContext.setLayoutDirection(previousLayoutDirection);
            restoredContext.setCanvas(previousCanvas);
            restoredContext.setSize(previousSize);
            restoredContext.graphicsLayer = previousGraphicsLayer;
        }

        // Recording must end before the node can be drawn onto the compose canvas.
        this.getRenderNode().endRecording();
        int checkpoint = composeCanvas.save();
        // Shifting by -left, -top puts the recorded content back at its original position and
        // leaves the margin outside it.
        composeCanvas.translate(-left, -top);
        composeCanvas.drawRenderNode(this.getRenderNode());
        composeCanvas.restoreToCount(checkpoint);
    }
}
