/*
 * Hands out one CountdownTimer per string key, creating and storing it on the first request for
 * that key. When Utility reports the generic timer as disabled, every key gets a single shared
 * timer that is created lazily. clearInstances stops every keyed timer and empties the map.
 */
package unnamed;

import com.et.reader.util.Utility;

import java.util.Collection;
import java.util.HashMap;

public abstract class InstanceRegistry {
    public static final HashMap<String, CountdownTimer> instances = new HashMap<>();

    public static final SynchronizedLazy sharedInstance = LazyFactory3.create(() -> new CountdownTimer());

    public static CountdownTimer getInstance(String key) {
        // The shared timer is never placed in the map, so clearInstances neither stops nor removes
        // it.
        if (Utility.isGenericTimerDisabled()) {
            return (CountdownTimer) sharedInstance.getValue();
        }
        HashMap<String, CountdownTimer> hashMap = instances;
        // Later calls with the same key return the timer already stored.
        if (!hashMap.containsKey(key)) {
            hashMap.put(key, new CountdownTimer());
        }
        CountdownTimer countdownTimer = hashMap.get(key);
        return countdownTimer;
    }

    public static void clearInstances() {
        HashMap<String, CountdownTimer> hashMap = instances;
        Collection<CountdownTimer> values = hashMap.values();
        for (CountdownTimer countdownTimer : values) {
            countdownTimer.stop();
        }
        hashMap.clear();
    }
}
