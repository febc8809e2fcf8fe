/*
 * Serialized form of a Regex: stores the pattern text and flag bits, and on deserialization
 * readResolve swaps itself for a Regex compiled from them.
 */
package unnamed;

import java.io.Serializable;
import java.util.regex.Pattern;

import kotlin.text.Regex;

import org.jetbrains.annotations.NotNull;

public final class SerializableRegex implements Serializable {
    @NotNull
    public static final DefaultCtorMarker Companion = new DefaultCtorMarker(null);
    private static final long serialVersionUID = 0;
    public final String pattern;
    public final int flags;

    public SerializableRegex(@NotNull String str, int i) {
        str.getClass();
        this.pattern = str;
        this.flags = i;
    }

    private final Object readResolve() {
        // The pattern is compiled here, so an invalid stored pattern fails at deserialization with
        // PatternSyntaxException.
        return new Regex(Pattern.compile(this.pattern, this.flags));
    }
}
