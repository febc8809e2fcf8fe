/*
 * Draws a shadow for one arc of an oval. A radial gradient in the renderer's colors is painted
 * into the arc's pie slice under the given transform, with the y axis scaled by the oval's height
 * to width ratio. The renderer supplies the paint, the scratch path and the color values. The
 * static color and position arrays on ShadowRenderer are rewritten on every call before the
 * gradient is built from them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class ArcShadowOperation extends MatrixDrawable {
    public final ArcShapePath shadowParams;

    public ArcShadowOperation(final ArcShapePath shadowParams) {
        this.shadowParams = shadowParams;
    }

    @Override
    public final void draw(final Matrix transform, final ShadowRenderer renderer, int size, final Canvas canvas) {
        final ArcShapePath shadowParams = this.shadowParams;
        final float startAngle = shadowParams.startAngle;
        final float sweepAngle = shadowParams.sweepAngle;
        final RectF ovalBounds = new RectF(shadowParams.left, shadowParams.top, shadowParams.right, shadowParams.bottom);

        final Paint paint = renderer.cornerShadowPaint;
        // A negative sweep takes the first branch: the colors run from end to start, the bounds
        // are not grown and no inner wedge is cut out.
        final boolean clockwise = sweepAngle < 0.0F;
        final Path shadowPath = renderer.scratchPath;

        final int[] colors = ShadowRenderer.cornerColors;
        if (clockwise) {
            colors[0] = 0;
            colors[1] = renderer.shadowEndColor;
            colors[2] = renderer.shadowMiddleColor;
            colors[3] = renderer.shadowStartColor;
        } else {
            shadowPath.rewind();
            shadowPath.moveTo(ovalBounds.centerX(), ovalBounds.centerY());
            shadowPath.arcTo(ovalBounds, startAngle, sweepAngle);
            shadowPath.close();
            // The wedge path is built from the ungrown bounds first; a negative inset then grows
            // the oval by size on every side so the gradient reaches past the arc.
            float inset = -size;
            ovalBounds.inset(inset, inset);

            colors[0] = 0;
            colors[1] = renderer.shadowStartColor;
            colors[2] = renderer.shadowMiddleColor;
            colors[3] = renderer.shadowEndColor;
        }

        float radius = ovalBounds.width() / 2.0F;
        // Empty or inverted bounds stop here, before size is divided by the radius.
        if (radius <= 0.0F) {
            return;
        }

        // The stops are fractions of the radius: radius 20 and size 4 give 1 - 4/20 = 0.8, and the
        // middle stop lands halfway to the edge at 0.9.
        float positionStart = 1.0F - (float) size / radius;
        ShadowRenderer.cornerPositions[1] = positionStart;
        ShadowRenderer.cornerPositions[2] = (1.0F - positionStart) / 2.0F + positionStart;

        paint.setShader(new RadialGradient(ovalBounds.centerX(), ovalBounds.centerY(),
                radius, colors, ShadowRenderer.cornerPositions, Shader.TileMode.CLAMP));

        canvas.save();
        canvas.concat(transform);
        canvas.scale(1.0F, ovalBounds.height() / ovalBounds.width());

        if (!clockwise) {
            // Removing the inner wedge from the clip keeps the shadow outside the original arc;
            // save and restore limit this clip, the transform and the scale to this one draw.
            canvas.clipPath(shadowPath, Region.Op.DIFFERENCE);
            canvas.drawPath(shadowPath, renderer.transparentPaint);
        }

        canvas.drawArc(ovalBounds, startAngle, sweepAngle, true, paint);
        canvas.restore();
    }
}
