/*
 * Measures how wide a piece of text wants to be when drawn with a given TextPaint and direction.
 * getDesiredWidth first tries single-line "boring" metrics from getMetrics. Otherwise it measures
 * with Layout.getDesiredWidth on a copy of the text from which non-metric CharacterStyle spans are
 * removed. Metrics, the stripped text and the width are each computed once and then cached in
 * fields, so a later change to the text or paint has no effect after the first call.
 */
package unnamed;

import android.os.Build;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.MetricAffectingSpan;

public final class TextWidthCalculator {
    public BoringLayout.Metrics metrics;
    /**
     * Set once metrics has been computed, so a computed null result is not computed again.
     */
    public boolean metricsComputed;
    public CharSequence strippedText;
    public final CharSequence text;
    public final TextPaint paint;
    public final int textDirection;
    /**
     * NaN marks the width as not yet computed. A real width, including 0, is returned from the
     * cache.
     */
    public float cachedWidth;
    public float cachedHeight;

    public TextWidthCalculator(CharSequence text2, TextPaint paint2, int textDirection2) {
        this.text = text2;
        this.paint = paint2;
        this.textDirection = textDirection2;
        this.cachedWidth = Float.NaN;
        this.cachedHeight = Float.NaN;
    }

    /**
     * From Android 13 on, a compat helper computes boring metrics with the direction heuristic.
     * Earlier versions call BoringLayout.isBoring only for non-RTL text. RTL text gets null, which
     * makes the caller do a full measurement.
     */
    public final BoringLayout.Metrics getMetrics() {
        BoringLayout.Metrics result;
        if (!this.metricsComputed) {
            TextDirectionHeuristic textDir = TextDirectionMapper.toHeuristic(this.textDirection);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result = AndroidCompat2.createBoringMetrics(this.text, this.paint, textDir);
            } else if (!textDir.isRtl(this.text, 0, this.text.length())) {
                result = BoringLayout.isBoring(this.text, this.paint, null);
            } else {
                result = null;
            }
            this.metrics = result;
            this.metricsComputed = true;
        }
        return this.metrics;
    }

    /**
     * Keeps MetricAffectingSpan instances and removes every other CharacterStyle span. Spans that
     * only change colour and similar do not change width, so removing them leaves measurement the
     * same. The SpannableString copy is made only on the first removal, so this.text itself is
     * never changed. Text without such spans is returned as it is.
     */
    public final CharSequence getTextWithoutCharacterStyles() {
        CharSequence stripped = this.strippedText;
        if (stripped == null) {
            CharSequence text2 = this.text;
            if (text2 instanceof Spanned) {
                Spanned spanned = (Spanned) text2;
                if (BitmapLoader.hasSpan(spanned, CharacterStyle.class)) {
                    CharacterStyle[] spans = spanned.getSpans(0, text2.length(), CharacterStyle.class);
                    if (spans != null && spans.length != 0) {
                        SpannableString copy = null;
                        int i = 0;
                        while (i < spans.length) {
                            int i2 = i + 1;
                            CharacterStyle element;
                            try {
                                element = spans[i];
                            } catch (ArrayIndexOutOfBoundsException e) {
                                ThrowHelper.throwNoSuchElementMessage(e.getMessage());
                                return null;
                            }
                            if (!(element instanceof MetricAffectingSpan)) {
                                if (copy == null) {
                                    copy = new SpannableString(text2);
                                }
                                copy.removeSpan(element);
                            }
                            i = i2;
                        }
                        if (copy != null) {
                            text2 = copy;
                        }
                    }
                }
            }
            stripped = text2;
            this.strippedText = stripped;
        }
        return stripped;
    }

    /**
     * Example: boring metrics width 100 with paint letter spacing gives 100.5. Text that is not
     * boring measuring 87.2 is rounded up to 88.
     */
    public final float getDesiredWidth() {
        float paddedDesiredWidth;
        int end;
        if (!Float.isNaN(this.cachedWidth)) {
            return this.cachedWidth;
        }
        BoringLayout.Metrics metrics2 = getMetrics();
        if (metrics2 != null) {
            paddedDesiredWidth = metrics2.width;
        } else {
            // -1 stands for "no boring metrics" and sends control to the full measurement below.
            paddedDesiredWidth = -1;
        }
        if (paddedDesiredWidth < 0.0f) {
            end = getTextWithoutCharacterStyles().length();
            paddedDesiredWidth = (float) Math.ceil((double) Layout.getDesiredWidth(getTextWithoutCharacterStyles(), 0, end, this.paint));
        }
        // A zero width, as for empty text, gets no padding.
        if (paddedDesiredWidth != 0.0f) {
            CharSequence charSequence = this.text;
            // spacing spans or paint letter spacing get half a pixel of extra room
            if (charSequence instanceof Spanned) {
                Spanned spanned = (Spanned) charSequence;
                // The early return means text with these spans gets 0.5 only once, even if the
                // paint also has letter spacing.
                if (BitmapLoader.hasSpan(spanned, ExtraSpacingSpan.class) || BitmapLoader.hasSpan(spanned, LetterSpacingSpan.class)) {
                    paddedDesiredWidth += 0.5f;
                    this.cachedWidth = paddedDesiredWidth;
                    return paddedDesiredWidth;
                }
            }
            if (this.paint.getLetterSpacing() != 0.0f) {
                paddedDesiredWidth += 0.5f;
            }
        }
        this.cachedWidth = paddedDesiredWidth;
        return paddedDesiredWidth;
    }
}
