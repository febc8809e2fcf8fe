package unnamed;

import java.util.Objects;

/**
 * Newline and indent settings for formatted output. EMPTY writes everything on a single line.
 */
public final class LineFormatStyle {
    /**
     * An empty newline and an empty indent, with spaced set to false.
     */
    public static final LineFormatStyle EMPTY = new LineFormatStyle("", "", false);


    /**
     * Each line ends with \n, each level is indented by two spaces, and spaced is set to true.
     */
    public static final LineFormatStyle PRETTY = new LineFormatStyle("\n", "  ", true);


    public final String newline;


    public final String indent;

    public final boolean spaced;

    /**
     * Create a new LineFormatStyle using the supplied newline and indent.
     */
    public LineFormatStyle(String newline, String indent, boolean spaced) {
        // Rejects a null newline with the message "newline == null".
        Objects.requireNonNull(newline, "newline == null");
        if (!newline.matches("[\r\n]*")) {
            ThrowHelper.throwIllegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            // The throw ends the branch, so no instance is ever built from a rejected value.
            throw null;
        }

        // Only spaces and tabs pass. An empty string passes too.
        if (!indent.matches("[ \t]*")) {
            ThrowHelper.throwIllegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent = indent;
        this.spaced = spaced;
    }
}
