/*
 * Input filter for a TextView that runs newly entered text through the emoji processor once it has
 * loaded. Until then, the text passes through unchanged while a callback is registered for when
 * loading finishes.
 */
package unnamed;

import androidx.emoji2.text.EmojiProcessor;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public final TextView textView;
    public EmojiInitCallback initCallback;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        TextView textView = this.textView;
        if (textView.isInEditMode()) {
            return source;
        }
        // Only state 1 leads to processing. States 0 and 3 register the callback and pass the text
        // through, and any other state passes it through without registering.
        int filterTypeFlag = EmojiProcessor.getInstance().getLoadState();
        if (filterTypeFlag != 1) {
            if (filterTypeFlag != 0 && filterTypeFlag != 3) {
                return source;
            }
            EmojiProcessor emojiCompat = EmojiProcessor.getInstance();
            // The callback is created once and reused, so repeated filter calls register the same
            // object.
            if (this.initCallback == null) {
                this.initCallback = new EmojiInitCallback(textView, this);
            }
            emojiCompat.registerCallback(this.initCallback);
            return source;
        }
        // Skipped when the view's own text is being set into an empty field (dstart = dend = 0,
        // dest empty), so text the view already holds is not reprocessed.
        if (source == null || (dend == 0 && dstart == 0 && dest.length() == 0 && source == textView.getText())) {
            return source;
        } else {
            CharSequence newSource = source;
            // Only the range start..end is processed; for example, start 2 and end 5 on "abcdefg"
            // processes "cde".
            if (start != 0 || end != source.length()) {
                newSource = source.subSequence(start, end);
            }
            return EmojiProcessor.getInstance().process(0, newSource.length(), 0, newSource);
        }
    }
}
