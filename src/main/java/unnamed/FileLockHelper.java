/*
 * Serializes work on a named key across threads and, when asked, across processes. Threads in one
 * process share one ReentrantLock per key through a static map, and lock can also take an
 * exclusive OS lock on a .lck file in the given directory. Calls to lock and unlock must be paired
 * on the same thread, because unlock releases the ReentrantLock.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHelper {
    /**
     * Maps each key to its shared Lock. Entries are never removed, so every helper built with the
     * same key uses the same Lock.
     */
    public static final HashMap LOCKS = new HashMap();
    public final Lock mutex;
    public final boolean shared;
    public final File lockFile;
    public FileChannel channel;

    public FileLockHelper(String lockKey, File fileLockDir, boolean fDLEnabled) {
        lockKey.getClass();
        this.shared = fDLEnabled;
        // A key named k maps to k.lck inside the directory. A null directory leaves no file, so a
        // later file-lock request fails and falls back to the in-process lock alone.
        this.lockFile = fileLockDir != null ? new File(fileLockDir, lockKey + ".lck") : null;
        HashMap hashMap = LOCKS;
        synchronized (hashMap) {
            Lock lock = (Lock) hashMap.get(lockKey);
            if (lock == null) {
                Lock reentrantLock = new ReentrantLock();
                hashMap.put(lockKey, reentrantLock);
                lock = reentrantLock;
            }
            this.mutex = lock;
        }
    }

    public final void lock(boolean enableFixedDirectLock) {
        // The in-process lock is taken first and stays held even if the file lock fails; a failure
        // only leaves channel null.
        mutex.lock();
        if (enableFixedDirectLock) {
            File fileToLock = lockFile;
            try {
                if (fileToLock == null) {
                    throw new IOException("No lock directory was provided.");
                } else {
                    File parent = fileToLock.getParentFile();
                    if (parent != null) {
                        //noinspection ResultOfMethodCallIgnored
                        parent.mkdirs();
                    }
                    // FileChannel.lock blocks until no other process holds the file. If it fails,
                    // the channel is closed before the exception is rethrown.
                    FileChannel lockedChannel = new FileOutputStream(fileToLock).getChannel();
                    try {
                        lockedChannel.lock();
                    } catch (IOException lockEx) {
                        try {
                            lockedChannel.close();
                        } catch (IOException ignored) {
                        }
                        throw lockEx;
                    }
                    channel = lockedChannel;
                }
            } catch (IOException ex) {
                channel = null;
            }
        }
    }

    public final void unlock() {
        // Closing the channel releases the file lock. IOExceptions from close are ignored so that
        // they cannot keep the mutex held.
        try {
            FileChannel fDL = channel;
            if (fDL != null) {
                fDL.close();
            }
        } catch (IOException ignored2) {
        }
        mutex.unlock();
    }
}
