/*
 * Wraps a font callback. When a font arrives, it applies the typeface to the stored paint through
 * TextStyle2.applyTypeface and then forwards the same result to the wrapped delegate. A failure
 * leaves the paint untouched and is only forwarded.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

public final class FontCallbackDelegate extends CheckUtils {
    public final Context context;
    public final CheckUtils delegate;
    public final TextPaint paint;
    public final TextStyle2 typefaceApplier;

    public FontCallbackDelegate(TextStyle2 typefaceApplier, Context context, TextPaint paint, CheckUtils delegate) {
        this.typefaceApplier = typefaceApplier;
        this.context = context;
        this.paint = paint;
        this.delegate = delegate;
    }

    @Override // unnamed.CheckUtils
    public final void onFontRetrieved(Typeface typeface, boolean fromCache) {
        TextStyle2 textStyle2 = this.typefaceApplier;
        Context context = this.context;
        TextPaint textPaint = this.paint;
        // The paint is updated first, so the typeface is already applied by the time the delegate
        // runs.
        textStyle2.applyTypeface(context, textPaint, typeface);
        this.delegate.onFontRetrieved(typeface, fromCache);
    }

    @Override // unnamed.CheckUtils
    public final void onFontRequestFailed(int reason) {
        this.delegate.onFontRequestFailed(reason);
    }
}
