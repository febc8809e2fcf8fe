/*
 * Wraps a RandomAccessFile that is shared by FileSlice views. openSlice counts each slice under
 * lock and refuses once the file is closed. close marks the wrapper closed and closes the
 * underlying file only when no slices are counted. Calls on the file itself are serialized by
 * synchronizing on this object.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.concurrent.locks.ReentrantLock;

public final class RefCountedFile implements Closeable {
    public boolean closed;
    public final RandomAccessFile file;
    public final ReentrantLock lock = new ReentrantLock();
    public int refCount;

    public RefCountedFile(RandomAccessFile file) {
        this.file = file;
    }

    public final FileSlice openSlice(long fileOffset) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            // The count is raised under the lock before the slice exists, so a concurrent close
            // sees it and leaves the file open.
            this.refCount++;
        } finally {
            reentrantLock.unlock();
        }
        return new FileSlice(this, fileOffset);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // A repeated close returns at once.
            if (this.closed) {
                return;
            }
            this.closed = true;
            // While refCount is non-zero, the file is left open here even though closed is already
            // true.
            if (this.refCount != 0) {
                return;
            }
        } finally {
            reentrantLock.unlock();
        }
        try {
            synchronized (this) {
                this.file.close();
            }
        } catch (IOException e) {
            // The IOException is rethrown unchecked, so close needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final long size() throws IOException {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
        } finally {
            reentrantLock.unlock();
        }
        long length;
        // Uses the same monitor as close does around file.close.
        synchronized (this) {
            length = this.file.length();
        }
        return length;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
