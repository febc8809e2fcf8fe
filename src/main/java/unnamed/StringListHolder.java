/*
 * Keeps an OverlayAdInfo together with a mutable list that starts out holding just the given key.
 */
package unnamed;

import java.util.ArrayList;

public final class StringListHolder {
    public final OverlayAdInfo source;
    public final ArrayList items;

    public StringListHolder(OverlayAdInfo overlayAdInfo, String key) {
        ArrayList arrayList = new ArrayList();
        this.items = arrayList;
        this.source = overlayAdInfo;
        arrayList.add(key);
    }
}
