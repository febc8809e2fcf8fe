/*
 * Runs one of three storage actions on a ChunkWriter2, chosen by type. Type 0 writes an entry for
 * (first, second), type 1 removes first from the writer's pending indexes, and any other type
 * deletes a chunk. Every branch returns -1 from getElapsedTime. IOExceptions in the write and
 * delete branches are passed to chunkWriter.fail(2, 2, e) and are not rethrown.
 */
package unnamed;

import java.io.IOException;

public final class CacheTask extends TimedTask {
    public final int type;
    public final ChunkWriter2 chunkWriter;
    public final int first;
    public final int second;

    public CacheTask(String str, ChunkWriter2 chunkWriter, int first, int second, int type) {
        super(str, true);
        this.type = type;
        this.chunkWriter = chunkWriter;
        this.first = first;
        this.second = second;
    }

    @Override
    public final long getElapsedTime() {
        switch (this.type) {
            case 0: {
                ChunkWriter2 chunkWriter = this.chunkWriter;
                int first = this.first;
                int second = this.second;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    chunkWriter.store.writeEntry(first, second, true);
                } catch (IOException e) {
                    chunkWriter.fail(2, 2, e);
                }
                return -1L;
            }
            case 1: {
                ChunkMatcher matcher = this.chunkWriter.matcher;
                int second = this.second;
                // getClass() throws a NullPointerException when the writer has no matcher.
                matcher.getClass();
                // A second of 0 throws a NullPointerException before the index is removed, so
                // first stays pending.
                if (second == 0) {
                    throw null;
                }
                // Locks on the writer so this removal is serialized with other code that
                // synchronizes on the same writer.
                synchronized (this.chunkWriter) {
                    this.chunkWriter.pendingIndexes.remove(this.first);
                }
                return -1L;
            }
            default: {
                ChunkWriter2 chunkWriter = this.chunkWriter;
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    int first = this.first;
                    int second = this.second;
                    // second goes through StringUtils.validate before deleteChunk, so a failure
                    // there stops the delete.
                    StringUtils.validate(second);
                    chunkWriter.store.deleteChunk(first, second);
                } catch (IOException e) {
                    chunkWriter.fail(2, 2, e);
                }
                return -1L;
            }
        }
    }
}
