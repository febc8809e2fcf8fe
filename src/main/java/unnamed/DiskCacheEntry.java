/*
 * Holds one key's state inside a DiskLruCache. That state is two value slots, each with a clean
 * file and a temporary dirty file in the cache directory, plus their lengths, the readable and
 * discarded flags, the current editor, a count of open readers and a sequence number. snapshot
 * opens readers on the clean files and bundles them with a copy of the lengths into a
 * DiskCacheSnapshot.
 */
package unnamed;

import okhttp3.internal.cache.DiskLruCache;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public final class DiskCacheEntry {
   public final DiskLruCache cache;
   public final String key;
   public final long[] lengths;
   public final ArrayList cleanFiles;
   public final ArrayList dirtyFiles;
   public boolean readable;
   public boolean discarded;
   public DiskCacheEditor currentEditor;
   public int openReaderCount;
   public long sequenceNumber;

   public DiskCacheEntry(DiskLruCache cache, String key) {
      if(key != null) {
         this.cache = cache;
         this.key = key;
         cache.getClass();
         // Every entry has exactly two value slots. The lengths, cleanFiles and dirtyFiles are all
         // indexed by slot 0 and 1.
         this.lengths = new long[2];
         this.cleanFiles = new ArrayList();
         this.dirtyFiles = new ArrayList();
         StringBuilder builder = new StringBuilder(key);
         builder.append('.');
         // prefixLength marks the end of "key." so each loop pass can truncate back to it. For the
         // key abc, the files are abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
         int prefixLength = builder.length();

         for(int index = 0; index < 2; ++index) {
            builder.append(index);
            this.cleanFiles.add(new File(this.cache.directory, builder.toString()));
            builder.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.directory, builder.toString()));
            builder.setLength(prefixLength);
         }

      } else {
         throw new NullPointerException();
      }
   }

   public final DiskCacheSnapshot snapshot() throws CloneNotSupportedException {
      byte[] emptyBytes = TimeoutUtils.EMPTY_BYTE_ARRAY;
      if(this.readable) {
         DiskLruCache cache = this.cache;
         // A snapshot is given only while no editor is active and the entry is not discarded. The
         // exception is when the cache skips reader tracking, in which case it is always given
         // once readable.
         if(cache.skipReaderTracking || this.currentEditor == null && !this.discarded) {
            ArrayList sources = new ArrayList();
            // The lengths array is cloned, so the snapshot keeps today's sizes even if this
            // entry's array is later changed by an edit.
            long[] lengths = (long[])this.lengths.clone();

            int index;
            try {
               if(false) {
                  throw new FileNotFoundException();
               }

               for(index = 0; index < 2; ++index) {
                  Source3 fileSource = ResourceHelper.systemFileSystem.openFileSource((File)this.cleanFiles.get(index));
                  Object source = fileSource;
                  // When readers are tracked, each opened file raises openReaderCount and is
                  // wrapped in a ReferenceCountedStream together with the cache and this entry.
                  if(!cache.skipReaderTracking) {
                     ++this.openReaderCount;
                     source = new ReferenceCountedStream(fileSource, cache, this);
                  }

                  sources.add(source);
               }

               DiskCacheSnapshot snapshot = new DiskCacheSnapshot(this.cache, this.key, this.sequenceNumber, sources, lengths);
               return snapshot;
            } catch (FileNotFoundException missing) {
               for(ClosableSource opened : (ArrayList<ClosableSource>)sources) {
                  TimeoutUtils.closeQuietly(opened);
               }

               try {
                  if(false) {
                     throw new IOException();
                  }

                  cache.removeEntry(this);
                  return null;
               } catch (IOException removeFailure) {
                  return null;
               }
            }
         } else {
            return null;
         }
      } else {
         return null;
      }
   }
}
