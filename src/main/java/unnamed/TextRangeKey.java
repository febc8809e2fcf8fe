/*
 * Key for a piece of text over a range, where a negative start counts as unknown and is left out
 * of equality. hashCode therefore hashes only text and end, so keys that compare equal under
 * either rule get the same hash.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class TextRangeKey {
    public final int end;
    public final int start;
    public final String text;

    public TextRangeKey(String text, int start, int end) {
        this.text = text;
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TextRangeKey)) return false;
        TextRangeKey that = (TextRangeKey) o;

        // The start only counts when both keys have one.
        if (start >= 0 && that.start >= 0) {
            // TextUtils.equals treats two null texts as equal. For example, ("a", -1, 5) equals
            // ("a", 3, 5), while ("a", 2, 5) and ("a", 3, 5) differ.
            return android.text.TextUtils.equals(text, that.text) && start == that.start && end == that.end;
        } else {
            return android.text.TextUtils.equals(text, that.text) && end == that.end;
        }
    }

    @Override
    public final int hashCode() {
        return Objects.hash(text, end);
    }
}
