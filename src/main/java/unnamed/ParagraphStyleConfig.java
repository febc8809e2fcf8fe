/*
 * Immutable paragraph style that holds only includeFontPadding. The int taken by the two-argument
 * constructor is dropped, so equals, hashCode and toString depend on the flag alone, and toString
 * always prints the Default emoji match. DEFAULT has font padding turned off.
 */
package unnamed;

public final class ParagraphStyleConfig {
    public static final ParagraphStyleConfig DEFAULT = new ParagraphStyleConfig(0, false);
    public final boolean includeFontPadding;

    public ParagraphStyleConfig(final boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    public ParagraphStyleConfig(final int emojiSupportMatch, final boolean includeFontPadding) {
        this.includeFontPadding = includeFontPadding;
    }

    @Override
    public final boolean equals(final Object that) {
        if (this == that) return true;
        if (!(that instanceof ParagraphStyleConfig)) return false;
        return this.includeFontPadding == ((ParagraphStyleConfig) that).includeFontPadding;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(0) adds 0, so true hashes to 1231 * 31 = 38161 and false to 1237 * 31 =
        // 38347.
        return (Boolean.hashCode(this.includeFontPadding) * 31) + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        return StringConcat.appendBoolean(", emojiSupportMatch=EmojiSupportMatch.Default)",
                new StringBuilder("PlatformParagraphStyle(includeFontPadding="), this.includeFontPadding);
    }
}
