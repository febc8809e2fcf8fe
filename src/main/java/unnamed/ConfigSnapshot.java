/*
 * Mutable working copy of selection settings, either copied from a SelectionPreferences or filled
 * with defaults. The copy constructor shares the track lists and sort order by reference. It
 * copies tags and attributes into new HashSet and HashMap instances, so changing those collections
 * here leaves the preferences' collections untouched.
 */
package unnamed;

import java.util.HashMap;
import java.util.HashSet;

public class ConfigSnapshot {
    public int maxSize;
    public int maxCount;
    public final ImmutableTrackList primary;
    public final ImmutableTrackList secondary;
    public final ImmutableTrackList tertiary;
    public final SortOrder sortOrder;
    public ImmutableTrackList current;
    public int flags;
    public final HashMap attributes;
    public final HashSet tags;

    public ConfigSnapshot(SelectionPreferences prefs) {
        this.maxSize = prefs.maxSize;
        this.maxCount = prefs.maxCount;
        this.primary = prefs.primary;
        this.secondary = prefs.secondary;
        this.tertiary = prefs.tertiary;
        this.sortOrder = prefs.sortOrder;
        this.current = prefs.current;
        this.flags = prefs.flags;

        ImmutableSetBackend tags = prefs.tags;
        this.tags = new HashSet<>(tags);

        ImmutableMapBackend attrs = prefs.attributes;
        this.attributes = new HashMap<>(attrs);
    }

    public ConfigSnapshot() {
        // With no preferences, both limits start at Integer.MAX_VALUE, and every track list field,
        // current included, points to the single EmptyLists.EMPTY_TYPES instance.
        this.maxSize = Integer.MAX_VALUE;
        this.maxCount = Integer.MAX_VALUE;

        DefaultFailure defaultFailure = ImmutableTrackList.DEFAULT_FAILURE;
        EmptyLists emptyLists = EmptyLists.EMPTY_TYPES;

        this.primary = emptyLists;
        this.secondary = emptyLists;
        this.tertiary = emptyLists;
        this.sortOrder = SortOrder.DEFAULT;
        this.current = emptyLists;

        this.flags = 0;
        this.attributes = new HashMap<>();
        this.tags = new HashSet<>();
    }
}
