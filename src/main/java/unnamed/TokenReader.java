/*
 * Keeps a growable token list with position and index counters, and shares static splitters on ':'
 * and '*'.
 */
package unnamed;

import java.util.ArrayList;

public final class TokenReader {

    public static final com.google.common.base.Splitter COLON_SPLITTER = com.google.common.base.Splitter.on(new SingleCharMatcher(':'));
    public static final com.google.common.base.Splitter STAR_SPLITTER = com.google.common.base.Splitter.on(new SingleCharMatcher('*'));

    public final ArrayList tokens;
    public int position;
    public int index;

    public TokenReader() {
        this.tokens = new ArrayList();
        // index is left at its default of 0.
        this.position = 0;
    }
}
