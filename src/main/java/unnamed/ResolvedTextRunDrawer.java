/*
 * Draws a text run span. It picks a TextPaint that reflects the character styles covering the run
 * and fills a background rectangle if that paint has a background colour. It then draws two chars
 * from the styler's char array using the styler's typeface, and afterwards restores the paint's
 * previous typeface.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class ResolvedTextRunDrawer extends MeasuredRunSpan {
  /**
   * Reused across draw calls and reset from the incoming paint each time, so only the first styled
   * draw allocates it.
   */
  public TextPaint cachedPaint;

  public ResolvedTextRunDrawer(TrieKey info) {
    super(info);
  }

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int after, float x, int top, int y, int bottom, Paint paint) {
    TextPaint paint1 = null;
    if (text instanceof Spanned) {
      CharacterStyle[] spans = ((Spanned) text).getSpans(start, after, CharacterStyle.class);
      // Spans are applied only when something other than this span alone covers the range;
      // metric-affecting spans are skipped in the loop.
      if (spans.length != 0 && (spans.length != 1 || spans[0] != this)) {
        TextPaint existing = this.cachedPaint;
        TextPaint cachedPaint = existing != null ? existing : new TextPaint();
        this.cachedPaint = cachedPaint;
        cachedPaint.set(paint);
        int i = 0;

        for (int count = spans.length; i < count; ++i) {
          CharacterStyle style = spans[i];
          if (!(style instanceof MetricAffectingSpan)) {
            style.updateDrawState(cachedPaint);
          }

          paint1 = cachedPaint;
        }
      } else if (paint instanceof TextPaint) {
        paint1 = (TextPaint) paint;
      }
    }
    else if (paint instanceof TextPaint) {
      paint1 = (TextPaint) paint;
    }

    // The paint's colour and style are switched for the fill and then restored, so the text below
    // is drawn with the original colour.
    if (paint1 != null && paint1.bgColor != 0) {
      float right = x + this.width;
      int color = paint1.getColor();
      Paint.Style style = paint1.getStyle();
      paint1.setColor(paint1.bgColor);
      paint1.setStyle(Paint.Style.FILL);
      canvas.drawRect(x,
                      (float) top,
                      right,
                      (float) bottom,
                      (Paint) paint1);
      paint1.setStyle(style);
      paint1.setColor(color);
    }

    TypefaceRegistry.getInstance();
    float baseline = (float) y;
    TrieKey paramKey = this.info;
    // Falls back to the caller's paint when no TextPaint was resolved.
    Paint drawPaint = (Paint) (paint1 != null ? paint1 : paint);
    TabLayoutStyler styler = paramKey.styler;
    Typeface typeface = (Typeface) styler.typeface;
    Typeface previousTypeface = drawPaint.getTypeface();
    drawPaint.setTypeface(typeface);
    int nStart = paramKey.start;
    // Each entry spans two chars, so a start of 5 draws chars 10 and 11 of the styler's array.
    int offset = nStart * 2;
    canvas.drawText((char[]) styler.text, offset, 2, x, baseline, drawPaint);
    drawPaint.setTypeface(previousTypeface);
  }
}
