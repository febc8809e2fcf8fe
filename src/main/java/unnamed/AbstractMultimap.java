/*
 * Abstract base for a multimap that keeps a map from keys to value collections and a running count
 * of all values. Subclasses supply the values, entries and key-set views through the three
 * abstract factory methods.
 */
package unnamed;

import android.content.pm.KeySet;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public abstract class AbstractMultimap extends MultimapBase implements Serializable {
    private static final long serialVersionUID = 2447537837011683357L;
    /**
     * Each value is a Collection of the values for one key, as clear casts them.
     */
    public transient Map map;
    public transient int totalSize;

    public AbstractMultimap() {
        super(0);
    }

    /**
     * Empties each value collection before dropping the map, so a collection still held elsewhere
     * also ends up empty. The total is then reset to match.
     */
    public final void clear() {
        Iterator it = this.map.values().iterator();
        while (it.hasNext()) {
            ((Collection) it.next()).clear();
        }
        this.map.clear();
        this.totalSize = 0;
    }

    public abstract Collection createValues();

    public abstract EntrySet createEntries();

    public abstract KeySet createKeySet();
}
