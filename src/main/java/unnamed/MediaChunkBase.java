/*
 * Base for media chunk loads. It records the index of the chunk's last sample and leaves
 * isLastChunk to subclasses.
 */
package unnamed;

import androidx.media3.datasource.HttpDataSource;

public abstract class MediaChunkBase extends DataLoadTask {
   public final long lastSampleIndex;

   public MediaChunkBase(HttpDataSource dataSource, DataSpec3 dataSpec, androidx.media3.common.Format format, int selectionReason, Object selectionData, long startTime, long endTime, long lastSampleIndex) {
      super(dataSource, dataSpec, 1, format, selectionReason, selectionData, startTime, endTime);
      this.lastSampleIndex = lastSampleIndex;
   }

   public abstract boolean isLastChunk();

   public long getNextSampleIndex() {
      long index = this.lastSampleIndex;
      // -1 means no index is known, and the result stays -1. Otherwise the next index follows, so
      // 41 gives 42.
      return index != -1L ? index + 1L : -1L;
   }
}
