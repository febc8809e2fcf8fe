/*
 * Holds a key set and a settings map as read-only values, plus two names and a KeyPolicy. The
 * constructor substitutes an empty set, an empty map or KeyPolicy.DEFAULT for null arguments.
 * keySnapshot is a separate HashSet copy of keys taken once at construction.
 */
package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class FilteredSettings {
    public final Set keys;
    public final Map entries;
    public final String primaryName;
    public final String secondaryName;
    public final KeyPolicy policy;
    public final Set keySnapshot;
    public Integer cachedHash;

    public FilteredSettings(Set set, SettingsMap settingsMap, String str, String str2, KeyPolicy keyPolicy) {
        Map map = settingsMap;
        // unmodifiableSet is a view and not a copy, so later changes to the caller's set still
        // show through keys. keySnapshot does not change after construction.
        this.keys = set == null ? Collections.EMPTY_SET : Collections.unmodifiableSet(set);
        if (settingsMap == null) {
            map = Collections.EMPTY_MAP;
        }
        this.entries = map;
        this.primaryName = str;
        this.secondaryName = str2;
        // With a null policy every instance falls back to the single shared KeyPolicy.DEFAULT.
        this.policy = keyPolicy == null ? KeyPolicy.DEFAULT : keyPolicy;
        HashSet hashSet = new HashSet(this.keys);
        Iterator it = map.values().iterator();
        if (it.hasNext()) {
            throw StringConcatUtils.newClassCastException(it);
        }
        this.keySnapshot = Collections.unmodifiableSet(hashSet);
    }


}
