/*
 * Tracks one cache key's two clean files and two temporary dirty files, plus lengths, flags and a
 * sequence number shared with the owning DiskCache. newEditor checks those flags and that the
 * clean files still exist before handing out a Snapshot.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public final class CacheEntry4 {
    public final ArrayList cleanFiles;
    public final DiskCache cache;
    public ChromeCustomTabsLauncher currentEditor;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public boolean readable;
    public int sequenceNumber;
    public boolean writable;

    public CacheEntry4(DiskCache diskCache, String str) {
        this.cache = diskCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList(2);
        this.dirtyFiles = new ArrayList(2);
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        // Remembers the length of the "key." prefix so each pass of the loop can cut back to it.
        int length = sb.length();
        for (int i2 = 0; i2 < 2; i2++) {
            sb.append(i2);
            this.cleanFiles.add(this.cache.directory.file(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.cache.directory.file(sb.toString()));
            // Builds, for key "abc", clean files abc.0 and abc.1 and dirty files abc.0.tmp and
            // abc.1.tmp; setLength restores "abc." each time.
            sb.setLength(length);
        }
    }

    public final Snapshot newEditor() {
        DiskCache diskCache = this.cache;
        // A Snapshot is given only when the entry is readable, not being written and has no
        // current editor; otherwise null.
        if (this.readable && this.currentEditor == null && !this.writable) {
            ArrayList arrayList = this.cleanFiles;
            int size = arrayList.size();
            int i = 0;
            while (i < size) {
                if (diskCache.fileSystem.exists((CacheFile) arrayList.get(i))) {
                    i++;
                } else {
                    try {
                        // A missing clean file makes the cache complete an edit on this entry; an
                        // IOException from that is ignored and null is still returned.
                        diskCache.completeEdit(this);
                    } catch (IOException unused) {
                    }
                    return null;
                }
            }
            // Each Snapshot handed out bumps the sequence number first.
            this.sequenceNumber++;
            return new Snapshot(diskCache, this);
        }
        return null;
    }
}
