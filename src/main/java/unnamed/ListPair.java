/*
 * Holds either a name with an entries list, or a keys list with a values list. Each constructor
 * sets one pair and nulls the other two fields, so users must check which pair is present.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPair {
    public final ArrayList keys;
    public final String name;
    public final ArrayList values;
    public final ArrayList entries;

    public ListPair(String name, ArrayList entries) {
        super();
        this.name = name;
        this.entries = entries;
        this.keys = null;
        this.values = null;
    }

    public ListPair(ArrayList keys, ArrayList values) {
        super();
        this.keys = keys;
        this.values = values;
        this.entries = null;
        this.name = null;
    }
}
