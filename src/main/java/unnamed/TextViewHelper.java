package unnamed;

import android.content.res.TypedArray;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

public final class TextViewHelper {
  public final TextView textView;
  public final ThemeHolder emojiHelper;

  public TextViewHelper(TextView textView) {
    this.textView = textView;
    this.emojiHelper = new ThemeHolder(textView);
  }


  public final InputFilter[] getFilters(InputFilter[] filters) {
    return ((EmojiFilterHelper) this.emojiHelper.helper).getFilters(filters);
  }

  public final void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
    TypedArray attributes = this.textView.getContext()
        .obtainStyledAttributes(attrs, StyleableAttrs5.textViewAttrs, defStyleAttr, 0);
    boolean enabled = true;

    try {
      if (attributes.hasValue(14)) {
        enabled = attributes.getBoolean(14, true);
      }
    } finally {
      attributes.recycle();

    }
    this.applyEnabled(enabled);
  }

  public final void setEnabled(boolean enabled) {
    ((EmojiFilterHelper) this.emojiHelper.helper).setEnabled(enabled);
  }

  public final void applyEnabled(boolean enabled) {
    ((EmojiFilterHelper) this.emojiHelper.helper).applyEnabled(enabled);
  }
}
