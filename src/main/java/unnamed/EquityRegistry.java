/*
 * Process-wide set of watchlist entries, each keyed by lowercased name, lowercased type and a
 * watchlist type number. Every lookup or change lowercases with Locale.ROOT and substitutes
 * "Equity" for a null type, so letter case never affects matching. Instance methods and
 * getFilteredEntries synchronize on the single INSTANCE, while the static clearEntries locks the
 * class object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class EquityRegistry {
    public static boolean enabled = true;
    public static final EquityRegistry INSTANCE = new EquityRegistry();
    /**
     * Insertion-ordered, so filtered results keep the order in which entries were added.
     * Duplicates collapse according to WatchlistItem2 equality.
     */
    public static final LinkedHashSet entries;

    static {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        entries = linkedHashSet;
    }

    public final synchronized void addEntry(String name, String type, final Integer watchlistType) {
        name.getClass();
        final Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        lowerCase.getClass();
        // Example: addEntry("ABC", null, 11) stores ("abc", "equity", 11). Locale.ROOT keeps the
        // lowercasing independent of the device language.
        String lowerCase2 = (type == null ? "Equity" : type).toLowerCase(locale);
        lowerCase2.getClass();
        final WatchlistItem2 watchlistItem2 = new WatchlistItem2(lowerCase, lowerCase2, watchlistType);
        entries.add(watchlistItem2);
    }

    public final synchronized boolean containsKeyCode(String name, String type) {
        name.getClass();
        final Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        lowerCase.getClass();
        String lowerCase2 = (type == null ? "Equity" : type).toLowerCase(locale);
        lowerCase2.getClass();
        // The watchlist type is fixed at 11, so an entry added under any other type is not found
        // here.
        final WatchlistItem2 watchlistItem2 = new WatchlistItem2(lowerCase, lowerCase2, 11);
        return entries.contains(watchlistItem2);
    }

    public final boolean containsEntry(String name, String type, final Integer watchlistType) {
        synchronized (this) {
            // A null or empty name returns false without building a key, whereas addEntry and
            // removeEntry throw on a null name.
            if (name != null && name.length() != 0) {
                String lowerCase = name.toLowerCase(Locale.ROOT);
                lowerCase.getClass();
                boolean found = false;
                final WatchlistItem2 watchlistItem2 = new WatchlistItem2(lowerCase, Objects.requireNonNull((type == null ? "Equity" : type).toLowerCase(Locale.ROOT)), watchlistType);
                if (entries.contains(watchlistItem2)) {
                    found = true;
                }
                return found;
            }
            return false;
        }
    }

    public final synchronized void removeEntry(String name, String type, final Integer watchlistType) {
        name.getClass();
        final Locale locale = Locale.ROOT;
        String lowerCase = name.toLowerCase(locale);
        lowerCase.getClass();
        String lowerCase2 = (type == null ? "Equity" : type).toLowerCase(locale);
        lowerCase2.getClass();
        final WatchlistItem2 watchlistItem2 = new WatchlistItem2(lowerCase, lowerCase2, watchlistType);
        entries.remove(watchlistItem2);
    }

    public static final synchronized void clearEntries() {
        // Clearing also resets enabled to true.
        enabled = true;
        entries.clear();
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isEquityKnown(final String keyCode) {
        return INSTANCE.containsEntry(keyCode, null, 11);
    }

    public static LinkedHashSet getFilteredEntries() {
        // With the type set to 11, the first branch runs and keeps only entries whose type is 11.
        // Entries with a null type are dropped.
        Integer watchlistType = 11;
        LinkedHashSet filtered;
        synchronized (INSTANCE) {
            // Filtering works on a list copied under the lock and returns a new set, so changes to
            // the result never reach the registry.
            Iterable snapshot = CollectionsKt.toList(entries);
            if (watchlistType.intValue() == 11) {
                // keep only entries of the requested type
                ArrayList list = new ArrayList();
                for (Object obj : snapshot) {
                    Integer entryType = ((WatchlistItem2) obj).getWatchlistType();
                    if (entryType == null || entryType.intValue() != watchlistType) {
                        continue;
                    }
                    list.add(obj);
                }
                filtered = new LinkedHashSet(list);
            } else {
                ArrayList list = new ArrayList();
                for (Object obj : snapshot) {
                    Integer entryType = ((WatchlistItem2) obj).getWatchlistType();
                    if (entryType == null || entryType.intValue() != 11) {
                        list.add(obj);
                    }
                }
                filtered = new LinkedHashSet(list);
            }
        }
        return filtered;
    }
}
