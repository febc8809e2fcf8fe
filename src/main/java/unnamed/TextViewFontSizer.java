/*
 * Wraps an AppCompatTextView and forwards the sizes passed to l and a to two of the text view's
 * static accessor methods.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewFontSizer extends pm7 {

    public final AppCompatTextView textView;

    public TextViewFontSizer(final AppCompatTextView textView) {
        super(textView, 7);
        this.textView = textView;
    }

    @Override
    public final void l(final int newSize) {
        AppCompatTextView.access$1001(this.textView, newSize);
    }

    @Override
    public final void a(final int newSize) {
        AppCompatTextView.access$1101(this.textView, newSize);
    }
}
