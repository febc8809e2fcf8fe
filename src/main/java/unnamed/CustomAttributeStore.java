/*
 * Stores string attributes in a map capped at 64 entries, and trims and truncates both keys and
 * values to maxKeyLength. Both writers synchronize on the instance and share the cache. Once the
 * map is full, existing keys can still be updated, but new keys are refused.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CustomAttributeStore {

    public final int maxKeyLength;
    public final HashMap cache;
    public final int maxSize;

    public CustomAttributeStore(int maxKeyLength) {
        this.cache = new HashMap();
        this.maxSize = 64;
        this.maxKeyLength = maxKeyLength;
    }

    /**
     * Null passes through unchanged. Otherwise the value is trimmed and then cut to maxLength, so
     * a maxLength of 5 turns "  hello world " into "hello".
     */
    public static String truncate(int maxLength, String value) {
        if (value == null) {
            return value;
        }
        String trimmed = value.trim();
        return trimmed != null && trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }

    public final synchronized boolean putAttribute(String key, String value) {
        String truncatedKey = truncate(maxKeyLength, key);
        if (cache.size() >= maxSize && !cache.containsKey(truncatedKey)) {
            return false;
        }

        String truncatedValue = truncate(maxKeyLength, value);
        Object currentValue = cache.get(truncatedKey);
        // This comparison handles null, so true is returned only when the map actually changes. A
        // null value for an absent key stores nothing and returns false.
        if (currentValue == null ? truncatedValue == null : ((String) currentValue).equals(truncatedValue)) {
            return false;
        }

        cache.put(truncatedKey, truncatedValue);
        return true;
    }

    public final synchronized void putAllAttributes(Map map) {
        Iterator iterator = map.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            String rawKey = (String) entry.getKey();
            if (rawKey == null) {
                throw new IllegalArgumentException("Custom attribute key must not be null.");
            }

            String truncatedKey = truncate(maxKeyLength, rawKey);
            // Unlike putAttribute, a full map skips this entry without an error. Null values below
            // become empty strings, and null keys throw.
            if (cache.size() >= maxSize && !cache.containsKey(truncatedKey)) {
                continue;
            }

            String rawValue = (String) entry.getValue();
            String truncatedValue = rawValue == null ? "" : truncate(maxKeyLength, rawValue);
            cache.put(truncatedKey, truncatedValue);
        }
    }
}
