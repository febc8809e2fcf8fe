/*
 * Pairs a ViewInfo owner with a string list that starts with the one given string.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder2 {
    public final ArrayList items = new ArrayList();
    public final ViewInfo owner;

    public StringListHolder2(ViewInfo viewInfo, String str) {
        this.owner = viewInfo;
        this.items.add(str);
    }
}
