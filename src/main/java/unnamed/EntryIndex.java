package unnamed;

import java.util.ArrayList;

/**
 * Gives entries for a given time, plus a count and a timestamp for each index.
 */
public interface EntryIndex {
    ArrayList getEntries(long time);

    int count();

    long getTimestamp(int index);
}
