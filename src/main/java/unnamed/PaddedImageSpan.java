package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * An image span with extra room before and after its drawable, so an icon inside a sentence does
 * not touch the words around it.
 */
public final class PaddedImageSpan extends ImageSpan {
    public final int paddingStart;
    public final int paddingEnd;

    public PaddedImageSpan(Drawable drawable, int paddingStart, int paddingEnd) {
        super(drawable);
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        return paddingStart + super.getSize(paint, text, start, end, fm) + paddingEnd;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        super.draw(canvas, text, start, end, x + paddingStart, top, y, bottom, paint);
    }
}
