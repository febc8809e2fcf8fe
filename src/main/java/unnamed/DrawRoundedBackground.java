/*
 * Draws a pill-shaped background on a canvas when invoked. The corner radius is half the height of
 * the packed size, and the rectangle's left edge sits at width, centred vertically on centerY.
 * Uniform corners use a direct drawRoundRect; otherwise a path is built and drawn with the canvas
 * translated to the same spot.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DrawRoundedBackground implements Function0 {
    public final float centerY;
    public final int cornerScale;
    public final Canvas canvas;
    public final Paint paint;
    public final long size;
    public final int width;

    public DrawRoundedBackground(RoundedRectPainter roundedRectPainter, long j, int i2, Canvas canvas, Paint paint, int i3, float f) {
        this.size = j;
        this.cornerScale = i2;
        this.canvas = canvas;
        this.paint = paint;
        this.width = i3;
        this.centerY = f;
    }


    @Override
    public final Object invoke() {
        int i2 = this.cornerScale;
        LayoutDirection layoutDirection = LayoutDirection.Ltr;
        long j = this.size;
        // The radius is half of SizeUtils.getHeight of size, e.g. height 40 gives 20 for every
        // corner.
        float height = SizeUtils.getHeight(j) / 2.0f;
        // Packs the same radius into both halves of the corner value
        long j3 = ((long) Float.floatToRawIntBits(height) << 32) | (Float.floatToRawIntBits(height) & 4294967295L);
        Bounds bounds = AdUtils.createBounds(0L, j);
        RoundedRect roundedRect = new RoundedRect(bounds.left, bounds.top, bounds.right, bounds.bottom, j3, j3, j3, j3);
        new RoundedRectWrapper(roundedRect);
        int i3 = this.width;
        Canvas canvas = this.canvas;
        Paint paint = this.paint;
        float f = this.centerY;
        if (!RoundedRectUtils.hasUniformCorners(roundedRect)) {
            PathBuilder create = PathFactory.create();
            PathBuilder.addRoundedRect(create, roundedRect);
            // save and restore keep the translation from affecting later drawing on the shared
            // canvas.
            canvas.save();
            canvas.translate(i3, f - (roundedRect.getHeight() / 2.0f));
            canvas.drawPath(create.path, paint);
            canvas.restore();
        } else {
            // The right edge scales the rectangle's width by cornerScale. With width 10, a 60-wide
            // rect, cornerScale 2, centerY 100 and height 40, the box is left 10, right 130, top
            // 80, bottom 120.
            canvas.drawRoundRect(i3, f - (roundedRect.getHeight() / 2.0f), (roundedRect.getWidth() * i2) + i3, f + (roundedRect.getHeight() / 2.0f), Float.intBitsToFloat((int) (j3 >> 32)), Float.intBitsToFloat((int) (j3 >> 32)), paint);
        }
        return Unit.INSTANCE;
    }
}
