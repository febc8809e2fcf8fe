/*
 * Maps keys to lists of values in a HashMap and serializes them through a MapSerializationProxy.
 * writeReplace and appendToKey both do nothing when this instance is in CrashGuard.crashedObjects,
 * and they report any thrown error to CrashGuard instead of passing it up.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class SerializableListMultimap implements Serializable {

  private static final long serialVersionUID = 20160629001L;

  public final HashMap entries;

    public SerializableListMultimap(HashMap map) {
        // getClass() throws NullPointerException for a null map before anything is copied.
        map.getClass();
        entries = new HashMap();
        entries.putAll(map);
    }

    public SerializableListMultimap() {
        entries = new HashMap();
    }

    /**
     * When null is returned here, Java serialization writes null in place of this object.
     */
    private final Object writeReplace() {
        if (CrashGuard.crashedObjects.contains(this)) {
          return null;
        }

        try {
          Object obj = new MapSerializationProxy(entries);
          return obj;
        } catch (Throwable b2) {
          CrashGuard.reportCrash(this, b2);
        }
        return null;
    }

  public final void appendToKey(com.facebook.appevents.AccessTokenAppIdPair key, List values) {
    if (!CrashGuard.crashedObjects.contains(this)) {
      try {
        HashMap hashMap = entries;
        values.getClass();

        if (!hashMap.containsKey(key)) {
          // A new key gets its own ArrayList copy, so later changes to the caller's list do not
          // reach the stored values.
          hashMap.put(key, new ArrayList<>(values));
          return;
        }

        List existingValues = (List) hashMap.get(key);
        // A key already mapped to null stays null, and the incoming values are dropped.
        if (existingValues == null) {
          return;
        }

        existingValues.addAll(values);

      } catch (Throwable th) {
        CrashGuard.reportCrash(this, th);
        return;
      }
    }

  }

}
