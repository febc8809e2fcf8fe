/*
 * Keeps DownloadRecord entries addressed by int id, with add, lookup, listing, a two-value update
 * and removal.
 */
package unnamed;

import java.util.List;

public interface RecordStore {
    void add(DownloadRecord record);
    DownloadRecord get2(int id);
    List getAll();
    void update2(int id, long firstValue, long secondValue);

    void remove(int id);
}
