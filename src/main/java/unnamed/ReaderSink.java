/*
 * Contract for a component that loads, saves and caches its state through HashMaps. Loading also
 * takes a SparseArray. It is prepared and checked for readiness, both of which may throw
 * ParseException2, and it tracks per-ListKey registration and visibility.
 */
package unnamed;

import android.util.SparseArray;

import java.io.IOException;
import java.util.HashMap;

public interface ReaderSink {
    void loadState(HashMap hashMap, SparseArray sparseArray) throws IOException;

    void prepare() throws ParseException2;

    void register(ListKey listKey);

    boolean isReady() throws ParseException2;

    void saveState(HashMap hashMap) throws IOException;

    void setTimeout(long timeout);

    void saveCache(HashMap hashMap) throws IOException;

    void setVisible(ListKey listKey, boolean visible);
}
