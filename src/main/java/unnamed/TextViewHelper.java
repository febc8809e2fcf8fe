/*
 * Routes a TextView's input filters and emoji support through an EmojiTextViewHelper created for
 * that view. loadFromAttributes reads one boolean from the view's styled attributes, defaults it
 * to enabled, and passes it to the emoji helper.
 */
package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
  public final TextView textView;
  public final androidx.emoji2.viewsintegration.EmojiTextViewHelper emojiHelper;

  public TextViewHelper(TextView textView) {
    this.textView = textView;
    this.emojiHelper = new androidx.emoji2.viewsintegration.EmojiTextViewHelper(textView, false);
  }


  /**
   * Returns whatever the emoji helper makes of the given filters, so callers use the returned
   * array rather than the one passed in.
   */
  public final InputFilter[] getFilters(InputFilter[] filters) {
    return this.emojiHelper.getFilters(filters);
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray attributes = this.textView.getContext()
        .obtainStyledAttributes(attrs, StyleableAttrs5.textViewAttrs, defStyleAttr, 0);
    boolean enabled = true;

    // The TypedArray is recycled in finally, so it is released even when reading the attribute
    // throws; the flag is applied only after recycling.
    try {
      if (attributes.hasValue(14)) {
        enabled = attributes.getBoolean(14, true);
      }
    } finally {
      attributes.recycle();

    }
    this.applyEnabled(enabled);
  }

  /**
   * setEnabled and applyEnabled behave the same: both forward the flag to the emoji helper.
   */
  public final void setEnabled(boolean enabled) {
    this.emojiHelper.setEnabled(enabled);
  }

  public final void applyEnabled(boolean enabled) {
    this.emojiHelper.setEnabled(enabled);
  }
}
