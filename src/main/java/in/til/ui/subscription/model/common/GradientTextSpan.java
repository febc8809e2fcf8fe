/*
 * Replaces a run of text with the same characters drawn through a horizontal linear gradient.
 * getSize and draw both measure the range with measureText, so the width reserved in layout
 * matches the length the gradient spans.
 */
package in.til.ui.subscription.model.common;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.ReplacementSpan;

public final class GradientTextSpan extends ReplacementSpan {

    public final int startColor;

    public final int endColor;

    public GradientTextSpan(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        canvas.getClass();
        paint.getClass();
        if (charSequence == null) {
            return;
        }
        // Copies the incoming paint so the gradient shader set below stays off the caller's paint
        // and off other text drawn with it.
        TextPaint textPaint = new TextPaint(paint);
        textPaint.setShader(new LinearGradient(x, 0.0f, x + textPaint.measureText(charSequence, start, end), 0.0f, this.startColor, this.endColor, Shader.TileMode.CLAMP));
        canvas.drawText(charSequence, start, end, x, y, textPaint);
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int start, int end, Paint.FontMetricsInt fontMetricsInt) {
        paint.getClass();
        if (charSequence != null) {
            return (int) paint.measureText(charSequence, start, end);
        }
        return 0;
    }
}
