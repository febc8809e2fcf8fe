/*
 * Describes how text is measured: a TextPaint, a text direction, a break strategy and a
 * hyphenation frequency, plus a platform PrecomputedText.Params kept only on API 29 and above.
 * isSameMeasurement compares break strategy, hyphenation and paint attributes but not direction.
 * equals adds the direction check, and hashCode hashes a subset of the compared fields, so equal
 * objects share a hash. An instance can be built from parts or copied from existing platform
 * Params.
 */
package unnamed;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import java.util.Objects;

public final class TextLayoutParams {

    public final TextPaint textPaint;
    public final TextDirectionHeuristic textDirection;
    public final int breakStrategy;
    public final int hyphenationFrequency;
    public final PrecomputedText.Params platformParams;

    public TextLayoutParams(TextPaint paint, TextDirectionHeuristic layoutDirection, int breakStrategy, int hyphenationFrequency) {
        // Below Q (API 29) platformParams is null. On Q and above, the builder gets the same
        // paint, break strategy, hyphenation frequency and direction as the fields.
        PrecomputedText.Params params = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? new PrecomputedText.Params.Builder(paint).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).setTextDirection(layoutDirection).build() : null;
        this.platformParams = params;
        this.textPaint = paint;
        this.textDirection = layoutDirection;
        this.breakStrategy = breakStrategy;
        this.hyphenationFrequency = hyphenationFrequency;
    }

    /**
     * other must be non-null. Checks stop at the first difference, and two instances that differ
     * only in text direction still count as the same measurement.
     */
    public final boolean isSameMeasurement(TextLayoutParams other) {
        int breakStrategy = other.breakStrategy;
        TextPaint paint = other.textPaint;
        if (this.breakStrategy != breakStrategy) {
            return false;
        }
        if (this.hyphenationFrequency != other.hyphenationFrequency) {
            return false;
        }
        TextPaint paint2 = this.textPaint;
        if (paint2.getTextSize() != paint.getTextSize()) {
            return false;
        }
        if (paint2.getTextScaleX() != paint.getTextScaleX()) {
            return false;
        }
        if (paint2.getTextSkewX() != paint.getTextSkewX()) {
            return false;
        }
        if (paint2.getLetterSpacing() != paint.getLetterSpacing()) {
            return false;
        }
        if (paint2.isElegantTextHeight() != paint.isElegantTextHeight()) {
            return false;
        }
        // TextUtils.equals treats two null feature-settings strings as equal.
        if (!TextUtils.equals(paint2.getFontFeatureSettings(), paint.getFontFeatureSettings())) {
            return false;
        }
        if (paint2.getFlags() != paint.getFlags()) {
            return false;
        }
        if (!paint2.getTextLocales().equals(paint.getTextLocales())) {
            return false;
        }
        // The typeface check is null-safe: two nulls match, but one null against a typeface does
        // not.
        if (paint2.getTypeface() == null) {
            if (paint.getTypeface() != null) {
                return false;
            }
        } else if (!paint2.getTypeface().equals(paint.getTypeface())) {
            return false;
        }
        return true;
    }

    public final int getBreakStrategy() {
        return this.breakStrategy;
    }

    public final int getHyphenationFrequency() {
        return this.hyphenationFrequency;
    }

    public final TextDirectionHeuristic getTextDirection() {
        return this.textDirection;
    }

    public final TextPaint getTextPaint() {
        return this.textPaint;
    }

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TextLayoutParams)) {
            return false;
        }
        TextLayoutParams textLayoutParams = (TextLayoutParams) o;
        if (isSameMeasurement(textLayoutParams)) {
            // Direction is compared by reference, not with equals.
            return this.textDirection == textLayoutParams.textDirection;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        TextPaint textPaint = this.textPaint;
        // Font feature settings are compared in isSameMeasurement but left out of the hash. Every
        // hashed field is also compared by equals, so hashCode stays consistent with equals.
        return Objects.hash(Float.valueOf(textPaint.getTextSize()), Float.valueOf(textPaint.getTextScaleX()), Float.valueOf(textPaint.getTextSkewX()), Float.valueOf(textPaint.getLetterSpacing()), Integer.valueOf(textPaint.getFlags()), textPaint.getTextLocales(), textPaint.getTypeface(), Boolean.valueOf(textPaint.isElegantTextHeight()), this.textDirection, Integer.valueOf(this.breakStrategy), Integer.valueOf(this.hyphenationFrequency));
    }

    @Override // java.lang.Object
    public final String toString() {
        TextPaint textPaint = this.textPaint;
        StringBuilder sb = new StringBuilder("{");
        sb.append("textSize=" + textPaint.getTextSize());
        sb.append(", textScaleX=" + textPaint.getTextScaleX());
        sb.append(", textSkewX=" + textPaint.getTextSkewX());
        sb.append(", letterSpacing=" + textPaint.getLetterSpacing());
        sb.append(", elegantTextHeight=" + textPaint.isElegantTextHeight());
        sb.append(", textLocale=" + textPaint.getTextLocales());
        sb.append(", typeface=" + textPaint.getTypeface());
        // Variation settings are printed here but take no part in equals or hashCode.
        sb.append(", variationSettings=" + textPaint.getFontVariationSettings());
        sb.append(", textDir=" + this.textDirection);
        sb.append(", breakStrategy=" + this.breakStrategy);
        sb.append(", hyphenationFrequency=" + this.hyphenationFrequency);
        sb.append("}");
        return sb.toString();
    }

    /**
     * Copies every field from params. The params object itself is kept only on Q and above, so
     * below Q platformParams is null, just as with the other constructor.
     */
    public TextLayoutParams(PrecomputedText.Params params) {
        TextPaint textPaint = params.getTextPaint();
        this.textPaint = textPaint;
        this.textDirection = params.getTextDirection();
        this.breakStrategy = params.getBreakStrategy();
        this.hyphenationFrequency = params.getHyphenationFrequency();
        this.platformParams = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? params : null;
    }
}
