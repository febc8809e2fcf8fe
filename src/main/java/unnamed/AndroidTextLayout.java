package unnamed;

import android.text.Layout;
import android.text.TextPaint;

/**
 * Public view of a Compose text layout (its platform layout, paint and word iterator) for the
 * handwriting range lookup in AndroidCompat.getRangeForRect.
 */
public final class AndroidTextLayout {

    public final androidx.compose.ui.text.android.TextLayout textLayout;

    public AndroidTextLayout(final androidx.compose.ui.text.android.TextLayout textLayout) {
        this.textLayout = textLayout;
    }

    public Layout getLayout() {
        return this.textLayout.getLayout();
    }

    public TextPaint getTextPaint() {
        return this.textLayout.getTextPaint();
    }

    /** The layout's word iterator, typed Object (the iterator class is internal to Compose). */
    public Object getWordIterator() {
        return this.textLayout.getWordIterator();
    }
}
