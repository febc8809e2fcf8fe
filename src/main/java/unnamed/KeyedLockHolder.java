/*
 * Gives every holder built with the same key the same ReentrantLock, created on first use and kept
 * in a static registry. Lookup and insertion both happen under lockMutex, so two threads can't
 * make two locks for one key. Registry entries are never removed. fileHandle is built from the key
 * only when useHandle is true; otherwise it is null.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class KeyedLockHolder {
    public static final ScaleCalculator lockMutex = new ScaleCalculator(22);
    public static final LinkedHashMap lockRegistry = new LinkedHashMap<>();
    public final ReentrantLock lock;
    public final MultiRoleWrapper fileHandle;

    public KeyedLockHolder(String key, boolean useHandle) {
        ReentrantLock reentrantLock;
        ScaleCalculator sc = lockMutex;
        synchronized (sc) {
            LinkedHashMap linkedHashMap = lockRegistry;
            reentrantLock = (ReentrantLock) linkedHashMap.get(key);
            if (reentrantLock == null) {
                reentrantLock = new ReentrantLock();
                linkedHashMap.put(key, reentrantLock);
            }
        }
        this.lock = reentrantLock;
        this.fileHandle = useHandle ? new MultiRoleWrapper(key) : null;
    }
}
