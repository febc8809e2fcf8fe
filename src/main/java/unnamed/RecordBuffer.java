/*
 * Holds a list of CssSelector2 items and a counter; toString prints each item followed by a space,
 * then passes the builder with '[', count and ']' to StringBuilderUtils.appendAndBuild.
 */
package unnamed;

import java.util.ArrayList;

public final class RecordBuffer {
    public ArrayList items = null;
    public int count = 0;


    public final void advance() {
        // Each call adds 1000, so three calls from 0 give 3000.
        this.count += 1000;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        for (CssSelector2 recordRuleMatcher : (ArrayList<CssSelector2>) items) {
            builder.append(recordRuleMatcher);
            builder.append(' ');
        }
        return StringBuilderUtils.appendAndBuild(builder.append('['), count, ']');
    }
}
