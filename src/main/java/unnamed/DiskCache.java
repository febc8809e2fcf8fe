/*
 * Key-addressed disk storage: find a key's file, or write it through a writer.
 */
package unnamed;

import java.io.File;

public interface DiskCache {

    File getFileForKey(CacheKey key);

    void writeToCache(CacheKey key, SurveyTrackerHelper writer);
}
