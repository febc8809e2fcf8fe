/*
 * Pair of flags with two presets. escapeAll rewrites each node string in place through
 * ColorSpaces.escape, but skips a null list and does nothing when lenient is set, so NONE escapes
 * and ALL leaves nodes untouched.
 */
package unnamed;

import kotlinx.coroutines.NodeList;

public final class TextSanitizer {
    public static final TextSanitizer NONE = new TextSanitizer(false, false);
    public static final TextSanitizer ALL = new TextSanitizer(true, true);
    public final boolean strict;
    public final boolean lenient;

    public TextSanitizer(boolean strict, boolean lenient) {
        this.strict = strict;
        this.lenient = lenient;
    }

    public void escapeAll(NodeList nodes) {
        if (nodes != null && !lenient) {
            for (int i = 0; i < nodes.length; i++) {
                String[] data = nodes.items;
                data[i] = ColorSpaces.escape(data[i]);
            }
        }
    }
}
