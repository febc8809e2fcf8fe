package unnamed;

import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/**
 * Source over a RefCountedFile from fileOffset on (what RefCountedFile.openSlice returns). Reads
 * go through the shared RandomAccessFile under the file's monitor; close drops this slice's
 * reference and closes the file once it is marked closed and no slice is left.
 */
public final class FileSlice implements Source {
    public final RefCountedFile fileHandle;
    public long position;
    public boolean closed;

    public FileSlice(RefCountedFile fileHandle, long position) {
        this.fileHandle = fileHandle;
        this.position = position;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (byteCount == 0L) {
            return 0L;
        }
        byte[] chunk = new byte[(int) Math.min(byteCount, 8192L)];
        int read;
        synchronized (this.fileHandle) {
            this.fileHandle.file.seek(this.position);
            read = this.fileHandle.file.read(chunk, 0, chunk.length);
        }
        if (read == -1) {
            return -1L;
        }
        sink.write(chunk, 0, read);
        this.position += read;
        return read;
    }

    @Override
    public Timeout timeout() {
        return Timeout.NONE;
    }

    @Override
    public void close() throws IOException {
        if (this.closed) {
            return;
        }
        this.closed = true;
        ReentrantLock lock = this.fileHandle.lock;
        lock.lock();
        try {
            this.fileHandle.refCount--;
            if (this.fileHandle.refCount != 0 || !this.fileHandle.closed) {
                return;
            }
        } finally {
            lock.unlock();
        }
        synchronized (this.fileHandle) {
            this.fileHandle.file.close();
        }
    }
}
