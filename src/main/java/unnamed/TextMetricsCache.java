/*
 * Caches the width and ascent of a string drawn with a TextPaint that a TextStyle2 configures, and
 * notifies a weakly held StatefulTarget when the style changes. measure fills both numbers and
 * clears dirty. measureWidth reuses the cached width until applyStyle sets dirty again.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextMetricsCache {
    public final TextPaint paint = new TextPaint(1);
    public final MeasureCallback measureCallback = new MeasureCallback(this, 1);
    public boolean dirty = true;
    public float width;
    public float ascent;
    public TextStyle2 style;
    public WeakReference viewRef;

    public TextMetricsCache(StatefulTarget statefulTarget) {
        this.viewRef = new WeakReference(null);
        this.viewRef = new WeakReference(statefulTarget);
    }

    public final float measureWidth(String str) {
        // While the cache is clean, the width of the string measured last is returned whatever str
        // is; in this class only applyStyle marks it dirty again.
        if (!this.dirty) {
            return this.width;
        }
        measure(str);
        return this.width;
    }

    public final void measure(String str) {
        TextPaint textPaint = this.paint;
        // A null string measures as zero width and zero ascent. Ascent is stored as a positive
        // number because font metrics report it as negative above the baseline.
        float measureText = str == null ? 0.0f : textPaint.measureText((CharSequence) str, 0, str.length());
        this.width = measureText;
        float f = 0.0f;
        if (str != null) {
            f = Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.ascent = f;
        this.dirty = false;
    }

    public final void applyStyle(TextStyle2 textStyle2, Context context) {
        // Applying the same style object again does nothing. A new style prepares the paint,
        // copies the target's drawable state into it, applies the style and marks the metrics
        // dirty; a null style only notifies the target.
        if (this.style != textStyle2) {
            this.style = textStyle2;
            WeakReference weakReference = this.viewRef;
            if (textStyle2 != null) {
                TextPaint textPaint = this.paint;
                MeasureCallback measureCallback = this.measureCallback;
                textStyle2.prepare(context, textPaint, measureCallback);
                StatefulTarget statefulTarget = (StatefulTarget) weakReference.get();
                if (statefulTarget != null) {
                    textPaint.drawableState = statefulTarget.getState();
                }
                textStyle2.apply(context, textPaint, measureCallback);
                this.dirty = true;
            }
            StatefulTarget statefulTarget2 = (StatefulTarget) weakReference.get();
            if (statefulTarget2 != null) {
                // The target is reset and then given its current state, whether or not the new
                // style is null.
                statefulTarget2.reset();
                statefulTarget2.onStateChange(statefulTarget2.getState());
            }
        }
    }
}
