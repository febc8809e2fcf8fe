/*
 * Builds one CacheEntryWriter at class load from a map of seven classes to converter instances.
 */
package unnamed;

import androidx.room.Entity;

import java.util.HashMap;

public abstract class TypeConverterRegistry {
    public static final CacheEntryWriter registry;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        hashMap.put(TypeConverterRegistry.class, IdentityConverter.INSTANCE);
        // Each put is paired with a removal from the second map. That map starts empty, so it
        // stays empty and every class is mapped only in the first.
        hashMap2.remove(TypeConverterRegistry.class);
        hashMap.put(SectionData.class, VectorConverter.INSTANCE);
        hashMap2.remove(SectionData.class);
        hashMap.put(TimeRange3.class, SignatureConverter.INSTANCE);
        hashMap2.remove(TimeRange3.class);
        hashMap.put(NamedItemList.class, StringConverter.INSTANCE);
        hashMap2.remove(NamedItemList.class);
        hashMap.put(LogEventRecord.class, LogEventDroppedEncoder.INSTANCE);
        hashMap2.remove(LogEventRecord.class);
        hashMap.put(Entity.class, BooleanConverter.INSTANCE);
        hashMap2.remove(Entity.class);
        hashMap.put(LongPair.class, CacheStatsEncoder.INSTANCE);
        hashMap2.remove(LongPair.class);
        // Both maps are copied before being handed to the writer.
        registry = new CacheEntryWriter(new HashMap(hashMap), new HashMap(hashMap2), FlowWaiter.INSTANCE, false);
    }
}
