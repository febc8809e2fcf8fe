/*
 * Ties a text size helper to an AppCompatTextView and passes each onItemScaled int and float to
 * that view's access$1201.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewSizeHelper extends TextSizeHelperBase {
    public final AppCompatTextView textView;

    public TextViewSizeHelper(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    @Override
    public final void onItemScaled(int i, float f) {
        AppCompatTextView.access$1201(this.textView, i, f);
    }
}
