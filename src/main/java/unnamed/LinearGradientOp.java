/*
 * Draws a straight shadow edge between the anchor (pointX, pointY) and point as a gradient-filled
 * rectangle. The rectangle is laid out along the local x axis with the segment's length, and a
 * copy of the caller's matrix, translated to the anchor and rotated by angle(), places it on the
 * segment. Colors come from the ShadowPainter's shared arrays.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class LinearGradientOp extends MatrixDrawable {

	public final PathPoint point;
	public final float pointX;
	public final float pointY;

	public LinearGradientOp(PathPoint pathpoint, float f, float f1) {
		point = pathpoint;
		pointX = f;
		pointY = f1;
	}

	public final float angle() {
		// Slope turned into degrees within (-90, 90); for example dy 10 and dx 10 give 45.
		return (float) Math.toDegrees(Math.atan((point.y - pointY) /
				(point.x - pointX)));
	}

	@Override
	public final void draw(Matrix matrix, ShadowPainter shadowPainter1,
						   int i, Canvas canvas) {
		// Segment length, e.g. dx 3 and dy 4 give 5.
		float f = (float) Math.hypot(point.y - pointY, point.x - pointX);
		RectF rectf = new RectF(0.0F, 0.0F, f, 0.0F);
		Matrix matrix1 = matrix;
		Matrix matrix2 = this.matrix;
		// Works on this object's own matrix, so the caller's matrix stays unchanged; the pre
		// operations apply translation and rotation in local space.
		matrix2.set(matrix1);
		matrix2.preTranslate(pointX, pointY);
		matrix2.preRotate(angle());
		ShadowPainter shadowPainter = shadowPainter1;
		shadowPainter.getClass();
		// Grows the rectangle to height i and then shifts it up by i, so with i 8 it spans y -8 to
		// 0, lying just above the segment.
		rectf.bottom = rectf.bottom + (float) i;
		rectf.offset(0.0F, -i);
		// The shared static arrays are overwritten on every draw; end, mid, start runs top to
		// bottom, putting the start color on the segment itself.
		int ai[] = ShadowPainter.edgeColors;
		ai[0] = shadowPainter.endShadowColor;
		ai[1] = shadowPainter.midShadowColor;
		ai[2] = shadowPainter.startShadowColor;
		Paint paint = shadowPainter.cornerPaint;
		float f2 = rectf.left;
		float f3 = rectf.top;
		float f4 = rectf.bottom;
		Shader.TileMode tilemode = Shader.TileMode.CLAMP;
		float af[] = ShadowPainter.edgePositions;
		LinearGradient lineargradient = new LinearGradient(f2, f3, f2, f4, ai,
				af, tilemode);
		paint.setShader(lineargradient);
		// Save and restore keep the concatenated matrix from leaking into later drawing on the
		// canvas.
		canvas.save();
		canvas.concat(matrix2);
		canvas.drawRect(rectf, paint);
		canvas.restore();
	}
}
